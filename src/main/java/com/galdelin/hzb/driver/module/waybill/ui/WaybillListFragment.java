/*
 * Shows a paged list of waybills filtered by a status passed in the fragment arguments, and turns
 * taps on a row into navigation, a reject request or a weight lookup before a report screen.
 * initData reads the status, sets up the adapter and fetches page 1. After that, getData is the
 * only code that changes mItems and mPage, and pull-to-refresh, load-more and event-bus messages
 * all reach it. mPage holds the next page to request and advances only after that page's response
 * is accepted. autoStartoffReport and refreshDataAndReject send their own page-1 queries and only
 * open a follow-on screen or dialog.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.waybill.bean.ConchPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.RejectWaybillParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillParamsBean;
import com.galdelin.hzb.driver.module.waybill.viewbinder.WaybillItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:运单列表
 */
public class WaybillListFragment extends BaseSmartRefreshFragment implements OnItemClickListener {
    /**
     * This is the argument key. If the key is absent, the status falls back to -1 and getData
     * sends nothing.
     */
    public static final String EXTRA_WAYBILL_STATUS = "waybill_status";

    private Activity mActivity;
    /**
     * This is the next page to request. It starts at 1 and increases by one for each accepted
     * response.
     */
    private int mPage = 1;
    /**
     * This is set when the server reports no next page. While it is set, onLoadMore ends without a
     * request, until refreshData clears it.
     */
    private boolean isLoadFinish = false;
    private boolean mIsLoading = false;
    /**
     * -1 means no status was given. 0 sends an empty status array. Any other value is sent as the
     * only status in the filter.
     */
    private int mWaybillStatus = -1;
    private ProgressDialogUtil mProgressDialogUtil;

    public static WaybillListFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_WAYBILL_STATUS, status);
        WaybillListFragment fragment=new WaybillListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // There is no presenter, and every request is made directly through MKClient.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        mActivity = getActivity();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);
        // The status must be read before getData runs, because getData returns at once while it is
        // -1.
        mWaybillStatus = getArguments().getInt(EXTRA_WAYBILL_STATUS, -1);

        initRecyclerView();

        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_smartrefresh_recyclerview;
    }

    /**
     * description:初始化recyclerView
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // Rows are rendered with this fragment as the click listener, so row taps reach
        // onItemClick.
        mAdapter.register(WaybillBean.class, new WaybillItemViewBinder(this));

        // Registering String lets the same list also hold plain text rows drawn by
        // RecyclerViewCommonBinder.
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is given mItems itself, so the later clear, addAll and notifyDataSetChanged
        // calls are enough to update the screen.
        mAdapter.setItems(mItems);
        // The loading state stays until the first response, when onSuccess or onFail hides it.
        showLoading();
    }

    /**
     * description:获取最新运单列表
     */
    private void getData() {
        if (mWaybillStatus == -1) {
            // With no status argument no request is sent, so the loading state shown by
            // initRecyclerView stays.
            return;
        }

        WaybillParamsBean paramsBean = new WaybillParamsBean();
        paramsBean.setPageSize(10);
        // The page is captured so the response can be checked against mPage. For example, if page
        // 3 is in flight and a refresh resets mPage to 1, the page-3 response has requestPage 3,
        // which is not 1, so it is dropped.
        final int requestPage = mPage;
        paramsBean.setPageNum(requestPage);
        if (mWaybillStatus == 0) {
            // Status 0 sends an empty array rather than an array holding 0.
            paramsBean.setWaybillStatus(new int[]{});
        } else{
            paramsBean.setWaybillStatus(new int[]{mWaybillStatus});
        }

        MKClient.getDownloadService().getWaybillList(TAG, paramsBean).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO waybillPOJO) {
                // Responses can arrive after the activity finishes, or for a page other than the one
                // now expected; the guard stops all UI work then.
                if (mActivity == null || mActivity.isFinishing() || requestPage != mPage || null == waybillPOJO || null == waybillPOJO.getData()) {
                    return;
                }
                hideLoading();
                // 没有下一页了，停止加载更多
                isLoadFinish = !waybillPOJO.getData().isHasNextPage();
                // 第一页，下拉刷新数据
                if (mPage == 1) {
                    if (waybillPOJO.getData() == null || Utils.isEmpty(waybillPOJO.getData().getList())) {
                        // The method returns here, before mPage++, so mPage stays 1 and the next
                        // load-more asks for page 1 again.
                        showNodata();
                        return;
                    }

                    // Clearing first makes page 1 replace all earlier pages instead of adding to
                    // them.
                    mItems.clear();
                    mItems.addAll(waybillPOJO.getData().getList());
                } else {
                    // 上拉加载数据
                    if (waybillPOJO.getData() != null && !Utils.isEmpty(waybillPOJO.getData().getList())) {
                        mItems.addAll(waybillPOJO.getData().getList());
                    }
                }
                // The page advances even when a later page comes back empty. For example, after
                // page 2 is accepted, mPage becomes 3.
                mPage++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // This ends the pull-to-refresh or load-more animation of the SmartRefreshLayout.
                finishSmartRefreshLayout();
            }

            @Override
            public void onFail(String message, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // mPage is left unchanged on failure, so the next attempt requests the same page.
                hideLoading();
                ToastUtil.showShortToast(getActivity(), message);
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        // The first event type refreshes only the instance showing status 500. The second
        // refreshes every instance that receives it.
        if ("com.galdelin.hzb.drivergraborder_success".equals(item.getEventType())) {
            if ( mWaybillStatus ==  500) {
                refreshData();
            }
        } else if ("com.galdelin.hzb.driverrefresh_waybilllist".equals(item.getEventType())) {
            refreshData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isLoadFinish) {
            // No request is sent once the last page is known, and the layout shows its
            // no-more-data footer.
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Both values are reset before getData, so requestPage captures 1, and any older page
        // still in flight fails the page check and is discarded.
        isLoadFinish = false;
        mPage = 1;
        getData();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mItems directly, and the item is cast to WaybillBean for every view
        // id handled below.
        WaybillBean bean = (WaybillBean) mItems.get(position);
        switch (view.getId()) {
            case R.id.item_waybill:
                // 进入运单详情
                WaybillDetailActivity.runActivity(mActivity, bean);
                break;
            case R.id.btn_action:
                // 跳转到起运上报界面
                if (bean.getWaybillStatus() == 550) {
                    mProgressDialogUtil.showProgressDialog();
                    // 先查询该运单号下过衡信息
                    this.queryWaybillPoundInfo(bean);
                }
                // 跳转到到达上报界面
                else if (bean.getWaybillStatus() == 600) {
                    ArrivedReportActivity.runActivity(mActivity, bean);
                }
                break;
            case R.id.iv_qr:
                // The waybill's QR code is opened in the photo preview screen.
                PhotoItemBean photoItemBean = new PhotoItemBean( bean.getWaybillQrCode() , true );
                PhotoPreviewActivity.runActivity( mActivity , photoItemBean );
                break;
            // 拒接
            case R.id.iv_delete:
                showRejectWaybillDialog(bean);
                break;
            case R.id.btn_upload_pound:
                UploadPoundActivity.runActivity(mActivity, bean);
                break;
        }

    }

    /**
     * description:展示拒接弹框
     */
    private void showRejectWaybillDialog(final WaybillBean bean) {
        // Only okAction sends the reject request. Cancel closes the dialog and does nothing else.
        DialogUtil.showCommonDialog(mActivity, "请确认，是否要拒接此单？", "确定", "取消", new DialogUtil.DialogClickListener() {
            @Override
            public void okAction() {
                mProgressDialogUtil.showProgressDialog();
                // The request is keyed by the waybill's order number and waybill number.
                MKClient.getDownloadService().rejectWaybill(TAG, new RejectWaybillParams(bean.getOrderNo(), bean.getWaybillNo())).enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }

                        // 刷新运单列表数据
                        refreshData();
                    }

                    @Override
                    public void onComplete() {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        // The progress dialog shown in okAction is closed here rather than in
                        // onSuccess or onFail.
                        mProgressDialogUtil.closeProgressDialog();
                    }

                    @Override
                    public void onFail(String message, int code) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(mActivity, message);
                    }
                });
            }

            @Override
            public void cancelAction() {

            }
        });
    }

    /**
     * description:查询过衡信息
     */
    private void queryWaybillPoundInfo(final WaybillBean bean) {
        // Callers are expected to have shown the progress dialog, because onComplete closes it.
        MKClient.getDownloadService().queryConchPound(TAG, bean.getWaybillNo())
                .enqueue(new MKCallback<ConchPoundInfoPOJO>() {
                    @Override
                    public void onSuccess(ConchPoundInfoPOJO pojo) {
                        if (mActivity == null || mActivity.isFinishing() || pojo == null || pojo.getData() == null) {
                            return;
                        }
                        // Code 0 means success. The three weights are copied onto the bean before
                        // the report screen opens, so a bean taken from mItems is updated in the
                        // list as well.
                        if (pojo.getCode() == 0) {
                            bean.setTareWeight(pojo.getData().getTareWeight());
                            bean.setGrossLoadingWeight(pojo.getData().getGrossLoadingWeight());
                            bean.setShippingWeight(pojo.getData().getShippingWeight());
                            // 跳转到起运上报界面
                            StartoffReportActivity.runActivity(mActivity, bean);
                        } else {
                            // Any other code shows the server's message, and no screen is opened.
                            ToastUtil.showShortToast(mActivity, pojo.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(mActivity, msg);
                    }

                    @Override
                    public void onComplete() {
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    /**
     * description:刷新运单数据，刷新起运上报界面
     *
     * @param waybillNo 运单号
     */
    public void autoStartoffReport(String waybillNo) {
        WaybillParamsBean paramsBean = new WaybillParamsBean();
        paramsBean.setPageSize(10);
        paramsBean.setPageNum(1);
        // Only the first 10 waybills with status 550 are searched. For example, if the matching
        // waybill is the eleventh, nothing happens.
        paramsBean.setWaybillStatus(new int[]{550});

        MKClient.getDownloadService().getWaybillList(TAG, paramsBean).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO waybillPOJO) {
                if (mActivity == null || mActivity.isFinishing() || null == waybillPOJO || null == waybillPOJO.getData()) {
                    return;
                }
                if (Utils.isEmpty(waybillPOJO.getData().getList())) {
                    return;
                }

                // The first row whose waybill number matches is used, and the loop stops there.
                for (WaybillBean bean : waybillPOJO.getData().getList()) {
                    if (bean.getWaybillNo().equals(waybillNo)) {
                        // 查询过衡信息，跳转到起运上报界面
                        queryWaybillPoundInfo(bean);
                        break;
                    }
                }
            }

            // Failures and completion are ignored, so this lookup ends silently when it cannot
            // find the waybill.
            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(String message, int code) {

            }
        });
    }

    /**
     * description:刷新运单数据，并弹出拒接弹框
     */
    public void refreshDataAndReject() {
        // Paging is left as it is, and this response never touches mItems or mPage. It only
        // opens the reject dialog.

        WaybillParamsBean paramsBean = new WaybillParamsBean();
        paramsBean.setPageSize(10);
        paramsBean.setPageNum(1);
        // The filter follows the same rules as getData, but always asks for page 1.
        if (mWaybillStatus == 0) {
            paramsBean.setWaybillStatus(new int[]{});
        } else{
            paramsBean.setWaybillStatus(new int[]{mWaybillStatus});
        }

        MKClient.getDownloadService().getWaybillList(TAG, paramsBean).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO waybillPOJO) {
                if (mActivity == null || mActivity.isFinishing() || null == waybillPOJO || null == waybillPOJO.getData()) {
                    return;
                }
                if (Utils.isEmpty(waybillPOJO.getData().getList())) {
                    return;
                }

                // Only the first row of the response is offered for rejection.
                if (null != waybillPOJO.getData().getList().get(0)) {
                    showRejectWaybillDialog(waybillPOJO.getData().getList().get(0));
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(String message, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // A failed lookup is shown as a toast, and no dialog opens.
                ToastUtil.showShortToast(getActivity(), message);
            }
        });
    }

}
