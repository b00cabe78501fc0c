/*
 * Shows a paged list of goods sources that can be narrowed by loading and unloading region, opened
 * in a detail screen, or found by a six-digit order code. initData builds the query parameters,
 * fetches the city list for the region picker and requests page 1. Region picks, filter results
 * and grab-order notices arrive as bus events; they update mQueryGoodsSourceListParams and reload
 * from page 1. getData is the only list request path: it stamps the page number on the shared
 * params, replaces or extends mItems, and advances mPage only when the response still matches the
 * page it asked for.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.function.Handler;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.RestfulCallback;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceDetailActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.ProvinceActivity;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.GoodsSourcetemViewBinder;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class GoodsSourceFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

    /**
     * Shows the chosen loading region, or "不限" when the chosen region has no name.
     */
    @BindView(R.id.tv_loadgoods_address)
    TextView mLoadGoodsAddressTv;
    @BindView(R.id.tv_unloadgoods_address)
    TextView mUnloadGoodsAddressTv;

    /**
     * 城市列表数据
     */
    private ArrayList<CityBean> mCityList = new ArrayList<>();

    /**
     * Records which address row opened the province picker, so the later choose_city event knows
     * whether to fill the consigner or the receiver codes.
     */
    private boolean mIsChooseLoadAddress = true;
    /**
     * Last region delivered by the choose_city event; the same object is handed to saveHistory.
     */
    private ChooseCityBean mChooseCityBean;

    /**
     * One params object shared by every list request; getData overwrites pageNum and pageSize on
     * it before each call, and the REFRESH_GOODSSOURCE event replaces it outright.
     */
    private QueryGoodsSourceListParams mQueryGoodsSourceListParams;
    /**
     * Next page to request, starting at 1; reset to 1 on refresh and incremented only after a
     * current, applied response.
     */
    private int mPage = 1;
    /**
     * Taken from the server's hasNextPage flag; once true, onLoadMore stops requesting and marks
     * the footer as having no more data.
     */
    private boolean isLoadFinish = false;

    /**
     * Captured in initData and checked in the callbacks so results arriving while the host
     * activity is finishing are dropped.
     */
    private Activity mActivity;


    public static GoodsSourceFragment newInstance() {
        return new GoodsSourceFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goodssource;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        // Must be set before getData, which returns without requesting when the params are null.
        mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();
        mActivity = getActivity();
        // The city request is asynchronous; until it succeeds the pickers are opened with the
        // empty mCityList.
        getCityList();
        getData(null);
        initRecyclerView();
    }

    @OnClick(R.id.ll_loadgoods_address)
    void chooseLoadAddress() {
        mIsChooseLoadAddress = true;
        ProvinceActivity.runActivity(getActivity(), mCityList);
    }

    @OnClick(R.id.iv_header_add_goods)
    void addGoodsSource() {
        InputDialog dialog = new InputDialog(
                "接单码抢单",
                "请输入6位接单码",
                "确定",
                "取消",
                "")
                .setCancelable(false);
        // Blank input after trimming shows a toast and returns true so the dialog stays open for
        // another try; otherwise the request is sent and false lets the dialog close.
        dialog.setOkButton((OnInputDialogButtonClickListener<InputDialog>) (baseDialog, v, inputStr) -> {
            String orderNo = StringUtils.trimToEmpty(inputStr);
            if (StringUtils.isEmpty(orderNo)) {
                ToastUtil.showShortToast(getActivity(), "请输入接单码");
                return true;
            }

            // On success the server returns an order number; the list is reloaded from page 1 and
            // then searched for that number.
            RestfulCallback.<String>onSuccess(it -> {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                isLoadFinish = false;
                mPage = 1;
                // The search runs only in getData's handler, after page 1 has replaced mItems; if
                // page 1 comes back empty, getData returns before the handler and no toast
                // appears.
                getData(() -> {
                    boolean isGrabOrderSuccess = false;
                    //获取到接单码后在当前货源列表中寻找对应的货源信息，找到了就直接跳转至货源详情页面，反之则提示重新刷新货源列表
                    for (Object item : mItems) {
                        // Relies on mItems holding only GoodsSourceBean entries after a page-1
                        // load.
                        GoodsSourceBean goodsSourceBean = (GoodsSourceBean) item;
                        if (Objects.equals(goodsSourceBean.getOrderNo(), it)) {
                            //找到了就跳转至货运详情页面
                            GoodsSourceDetailActivity.runActivity(mActivity, goodsSourceBean);
                            isGrabOrderSuccess = true;
                            break;
                        }
                    }
                    // Only the reloaded first page of ten items is searched, so an order further
                    // down the list also ends here.
                    if (!isGrabOrderSuccess) {
                        ToastUtil.showShortToast(getActivity(), "请刷新货源列表查看是否接单成功");
                    }
                });
            }).onFail((i, s) -> {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), s);
            }).enqueue(MKClient.getDownloadService().orderCode(TAG, orderNo));

            return false;
        });
        dialog.show();
    }

    @OnClick(R.id.ll_unloadgoods_address)
    void chooseUnLoadAddress() {
        mIsChooseLoadAddress = false;
        ProvinceActivity.runActivity(getActivity(), mCityList);
    }

    @OnClick(R.id.ll_filter)
    void showFilter() {
        GoodsSourceFilterActivity.runActivity(getActivity(), mQueryGoodsSourceListParams);
    }

    /**
     * Dispatches on the event-type string; each of the three branches ends in refreshData, so the
     * list reloads from page 1 with the current params.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
        String type = eventBusItem.getEventType();
        if ("com.galdelin.hzb.driverchoose_city".equals(type)) {
            // The picker result carries province, city and county codes; they are copied to either
            // the consigner or the receiver fields, leaving the other side's codes unchanged.
            mChooseCityBean = (ChooseCityBean) eventBusItem.getEventObj();
            if (mIsChooseLoadAddress) {
                if (Utils.isEmpty(mChooseCityBean.getName())) {
                    mLoadGoodsAddressTv.setText("不限");
                } else {
                    mLoadGoodsAddressTv.setText(mChooseCityBean.getName());
                }
                mQueryGoodsSourceListParams.setConsignerProvinceCode(mChooseCityBean.getProvinceCode());
                mQueryGoodsSourceListParams.setConsignerCityCode(mChooseCityBean.getCityCode());
                mQueryGoodsSourceListParams.setConsignerCountyCode(mChooseCityBean.getCountyCode());
            } else {
                if (Utils.isEmpty(mChooseCityBean.getName())) {
                    mUnloadGoodsAddressTv.setText("不限");
                } else {
                    mUnloadGoodsAddressTv.setText(mChooseCityBean.getName());
                }
                mQueryGoodsSourceListParams.setReceiverProvinceCode(mChooseCityBean.getProvinceCode());
                mQueryGoodsSourceListParams.setReceiverCityCode(mChooseCityBean.getCityCode());
                mQueryGoodsSourceListParams.setReceiverCountyCode(mChooseCityBean.getCountyCode());
            }
            refreshData();
            // Runs after the reload is queued; saveHistory skips null and nameless ("不限") choices.
            saveHistory(mChooseCityBean);
        } else if ("com.galdelin.hzb.drivergraborder_success".equals(type)) {
            refreshData();
        } else if ("com.galdelin.hzb.driverREFRESH_GOODSSOURCE".equals(type)) {
            mQueryGoodsSourceListParams = (QueryGoodsSourceListParams) eventBusItem.getEventObj();
            refreshData();
        }
    }

    /**
     * Keeps a LitePal table of recently chosen regions, capped at ten rows.
     */
    private void saveHistory(ChooseCityBean mChooseCityBean) {

        if (mChooseCityBean == null) {
            return;
        }

        if (Utils.isEmpty(mChooseCityBean.getName())) {
            return;
        }

        // Cleared before the duplicate check and save, so stored history rows have the location
        // flag false.
        mChooseCityBean.setLocation(false);

        ArrayList<ChooseCityBean> histories = (ArrayList<ChooseCityBean>) LitePal.findAll(ChooseCityBean.class);
        if (Utils.isEmpty(histories)) {
            mChooseCityBean.save();
        } else {

            // The duplicate check uses ChooseCityBean's equals; a match means nothing is saved.
            if (histories.contains(mChooseCityBean)) {
                return;
            }
            mChooseCityBean.save();
            // The size is read before the save: with ten stored rows the save makes eleven, and
            // deleting the first row LitePal returns brings it back to ten.
            if (histories.size() == 10) {
                LitePal.findFirst(ChooseCityBean.class).delete();
            }
        }
    }

    private void initRecyclerView() {
        // GoodsSourceBean rows use this fragment as their click listener, which routes taps to
        // onItemClick; String rows use the common binder.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(GoodsSourceBean.class, new GoodsSourcetemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mAdapter);

        // The adapter shares the same mItems list that getData mutates, so notifyDataSetChanged is
        // enough to show new rows.
        mAdapter.setItems(mItems);

        // The loading view stays up until a non-null success or a failure calls hideLoading.
        showLoading();

    }

    /**
     * handler runs only after a current, non-null response has been applied and page 1 was not
     * empty.
     */
    private void getData(final Handler handler) {

        if (mQueryGoodsSourceListParams == null) {
            return;
        }

        // Captured so stale pages are ignored: if a refresh resets mPage to 1 while page 3 is in
        // flight, the page-3 response sees 3 != 1 and is discarded.
        final int requestPage = mPage;
        mQueryGoodsSourceListParams.setPageNum(requestPage);
        mQueryGoodsSourceListParams.setPageSize(10);

        RestfulCallback.<GoodsSourcePOJO.DataBean>onSuccess(it -> {
            if (mActivity == null || mActivity.isFinishing() || requestPage != mPage) {
                return;
            }
            if (it == null) {
                return;
            }
            hideLoading();
            isLoadFinish = !it.isHasNextPage();
            // Page 1 replaces the list; an empty page 1 shows the no-data view and returns before
            // mPage++ and the notify, so mPage stays 1.
            if (mPage == 1) {
                if (Utils.isEmpty(it.getList())) {
                    showNodata();
                    return;
                } else {
                    mItems.clear();
                    mItems.addAll(it.getList());
                }
            } else {
                if (!Utils.isEmpty(it.getList())) {
                    mItems.addAll(it.getList());
                }
            }
            // Advanced only here, so after a failure the next load-more asks for the same page
            // again.
            mPage++;
            mAdapter.notifyDataSetChanged();

            if (handler != null) {
                handler.handle();
            }
        }).onFail((i, s) -> {
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            ToastUtil.showShortToast(getActivity(), s);
            hideLoading();
        }).onComplete(() -> {
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            finishSmartRefreshLayout();
        }).enqueue(MKClient.getDownloadService().queryGoodsSourceList(TAG, mQueryGoodsSourceListParams));
    }

    private void getCityList() {

        // mCityList is replaced only by a non-empty result; failures are ignored and the previous
        // list is kept.
        MKClient.getDownloadService().getCityList(TAG).enqueue(new MKCallback<CityPOJO>() {

            @Override
            public void onSuccess(CityPOJO cityPOJO) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (cityPOJO == null) {
                    return;
                }

                if (!Utils.isEmpty(cityPOJO.getData())) {
                    mCityList.clear();
                    mCityList.addAll(cityPOJO.getData());
                }
            }

            @Override
            public void onFail(String errMsg, int errCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.item_goodssource:
                // position indexes mItems directly, the same list the adapter displays.
                GoodsSourceBean bean = (GoodsSourceBean) mItems.get(position);
                GoodsSourceDetailActivity.runActivity(mActivity, bean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
        } else {
            getData(null);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Resetting mPage to 1 makes getData take its page-1 branch and replace mItems instead of
     * appending.
     */
    public void refreshData() {
        isLoadFinish = false;
        mPage = 1;
        getData(null);
    }
}
