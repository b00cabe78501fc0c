/*
 * Lists bills fetched with query type 2 page by page, lets the user tick bills, and either sends
 * the ticked ones in a confirm request or passes them to the dissent screen. Paging works as in
 * the plain bill list: mPage is captured per request, replies for other pages are dropped, page 1
 * replaces mItems and later pages append. Ticking a row flips its select flag, and updateSelect
 * rebuilds mBillBeans, the count and the summed remaining amount shown in the bottom bar. Refresh,
 * search and a successful confirm all go through refreshData, which clears the selection before
 * reloading page 1.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bill.bean.BIllDetailPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillBean;
import com.galdelin.hzb.driver.module.bill.bean.BillPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillParams;
import com.galdelin.hzb.driver.module.bill.bean.InvoiceStatusBean;
import com.galdelin.hzb.driver.module.bill.bean.OprateBillParams;
import com.galdelin.hzb.driver.module.bill.viewbinder.BillItemViewBinder_dqr;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.litepal.LitePal;

public class BillListFragment_dqr extends BaseSmartRefreshFragment implements OnItemClickListener {
    /**
     * Next page to request; it advances only after a page reply is accepted.
     */
    private int mPage = 1;
    private boolean isLoadFinish = false;
    private BillParams mBillParams;
    public static final String EXTRA_ORDERBILLSTATUS = "EXTRA_ORDERBILLSTATUS";
    private Activity mActivity;
    private ProgressDialogUtil mProgressDialogUtil;

    private ArrayList<InvoiceStatusBean> mInvoiceStatusBeans;
    /**
     * Ticked bills, rebuilt from the select flags in mItems by updateSelect and emptied by
     * resetSelect; addDissent and confirm act on this list.
     */
    private ArrayList<BillBean> mBillBeans = new ArrayList<>();
    private int mCount;
    /**
     * Sum of getRemainAmount over the ticked bills, kept as a float and shown with String.valueOf.
     */
    private float mTotalAmount;

    /**
     * An empty bundle is attached; this fragment reads no arguments.
     */
    public static BillListFragment_dqr newInstance() {
        Bundle bundle = new Bundle();
        BillListFragment_dqr fragment = new BillListFragment_dqr();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_billlist_dqr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // Both totals start as "0"; after the first reset the total reads "0.0", because it is
        // then written from the float.
        mCountTv.setText("0");
        mTotalAmountTv.setText("0");
    }

    @Override
    public void initData() {
        mActivity = getActivity();
        mBillParams = new BillParams();

        mProgressDialogUtil = new ProgressDialogUtil(mActivity);
        initRecyclerView();
        getData();
    }

    /**
     * RecyclerView初始化
     */
    private void initRecyclerView() {
        mInvoiceStatusBeans = (ArrayList<InvoiceStatusBean>) LitePal.findAll(InvoiceStatusBean.class);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(BillBean.class, new BillItemViewBinder_dqr(this, mInvoiceStatusBeans));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(llManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        // The loading view stays until a page reply passes the checks in getData.
        showLoading();
    }

    /**
     * The bottom bar with count and total is hidden when page 1 is empty and shown again after any
     * accepted page.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout mBottomLayout;
    @BindView(R.id.tv_count)
    TextView mCountTv;
    @BindView(R.id.tv_totalamount)
    TextView mTotalAmountTv;

    private void getData() {
        final int requestPage = mPage;
        mBillParams.setPageNum(requestPage);
        mBillParams.setPageSize(10);
        // Query type is always 2 and pay status is set back to null, so a new BillParams from
        // search gets the same filter plus its bill number.
        mBillParams.setQueryType(2);
        mBillParams.setPayStatus(null);
        MKClient.getDownloadService().getBillList(this.TAG, mBillParams).enqueue(new MKCallback<BillPOJO>() {
            @Override
            public void onSuccess(BillPOJO billPOJO) {
                // A finishing activity, a reply for a page other than mPage, or a null body
                // returns early with the loading view still up.
                if (mActivity == null || mActivity.isFinishing() || requestPage != mPage || billPOJO == null || billPOJO.getData() == null) {
                    return;
                }
                hideLoading();
                isLoadFinish = !billPOJO.getData().isHasNextPage();
                if (mPage == 1) {
                    if (billPOJO.getData() == null || Utils.isEmpty(billPOJO.getData().getList())) {
                        // An empty page 1 hides the bottom bar, shows the no-data view and leaves
                        // mPage and mItems unchanged.
                        mBottomLayout.setVisibility(View.GONE);
                        showNodata();
                        return;
                    }
                    mItems.clear();
                    mItems.addAll(billPOJO.getData().getList());
                } else if (billPOJO.getData() != null && !Utils.isEmpty(billPOJO.getData().getList())) {
                    mItems.addAll(billPOJO.getData().getList());
                }
                // An empty later page adds nothing but still advances mPage.
                mPage++;
                mAdapter.notifyDataSetChanged();
                mBottomLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(String message, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                hideLoading();
                ToastUtil.showShortToast(getActivity(), message);
            }

            @Override
            public void onComplete() {
                // Closes the progress dialog that confirm opened; after a successful confirm, this
                // reload's completion is what closes it.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @OnClick(R.id.tv_adddissent)
    void addDissent() {
        // Both actions need at least one ticked bill; otherwise a short toast is shown and nothing
        // is sent.
        if (Utils.isEmpty(mBillBeans)) {
            ToastUtil.showShortToast(getActivity(), "请选择对账单");
            return;
        }
        // Hands the current selection list to the dissent screen.
        AddDissentActivity.runActivity(getActivity(), mBillBeans);
    }

    @OnClick(R.id.tv_confirm)
    void confirm() {
        if (Utils.isEmpty(mBillBeans)) {
            ToastUtil.showShortToast(getActivity(), "请选择对账单");
            return;
        }
        // Builds the confirm request with bizType 1, action "confirm", and the ids in the order
        // the bills sit in mItems; for example, ticked bills with ids 7 and 9 give the array {7,
        // 9}.
        OprateBillParams params = new OprateBillParams();
        params.setBizType(1);
        params.setAction("confirm");
        params.setBillIdList(new int[mBillBeans.size()]);
        for (int i = 0; i < mBillBeans.size(); i++) {
            params.getBillIdList()[i] = mBillBeans.get(i).getId();
        }
        // The dialog is not closed in onSuccess; the getData started by refreshData closes it in
        // its onComplete.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().oprateBill(this.TAG, params).enqueue(new MKCallback<BasePOJO>() {

            @Override
            public void onSuccess(BasePOJO pojo) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Reloading clears the selection and fetches page 1 again.
                refreshData();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(String message, int code) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // On failure the selection and list are left as they were.
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(getActivity(), message);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
            // The spinner is ended after one second, regardless of when the reply arrives.
            refreshLayout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        refreshLayout.finishRefresh(1000);
    }

    /**
     * A new BillParams drops any earlier bill number, and an empty billno lists without that
     * filter.
     */
    public void search(String billno) {
        mBillParams = new BillParams();
        if (!Utils.isEmpty(billno)) {
            mBillParams.setBillNo(billno);
        }
        refreshData();
    }

    public void refreshData() {
        isLoadFinish = false;
        mPage = 1;
        // The selection is cleared before reloading because page 1 replaces mItems, and beans
        // ticked in the old list would otherwise stay in mBillBeans.
        resetSelect();
        getData();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position must index a BillBean in mItems.
        final BillBean billBean = (BillBean) mItems.get(position);
        if (view.getId() == R.id.tv_showdetail) {
            // Collapsing only redraws; expanding fetches fee details when the bean has none yet,
            // otherwise it redraws from the list it already holds.
            billBean.setShowDetail(!billBean.isShowDetail());
            if (billBean.isShowDetail() == false) {
                mAdapter.notifyDataSetChanged();
            } else {
                if (Utils.isEmpty(billBean.getBillDetailBeans())) {

                    MKClient.getDownloadService().getBillDetail(this.TAG, billBean.getId()).enqueue(new MKCallback<BIllDetailPOJO>() {
                        @Override
                        public void onSuccess(BIllDetailPOJO pojo) {
                            // A missing or empty reply leaves showDetail true with no details, so
                            // a later collapse and expand asks again.
                            if (pojo == null || pojo.getData() == null) {
                                return;
                            }
                            if (Utils.isEmpty(pojo.getData().getBizPayFeeVoList())) {
                                return;
                            }
                            billBean.getBillDetailBeans().clear();
                            billBean.getBillDetailBeans().addAll(pojo.getData().getBizPayFeeVoList());
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String message, int code) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (view.getId() == R.id.iv_select) {
            // Each tick flips the bean's flag and redraws, then recomputes the whole selection
            // from mItems rather than adjusting it by one.
            billBean.setSelect(!billBean.isSelect());
            mAdapter.notifyDataSetChanged();
            updateSelect();
        } else if (view.getId() == R.id.iv_showdissent) {
            // A bill with no dissent entries gets a toast instead of opening the list.
            if (Utils.isEmpty(billBean.getDissentEntities())) {
                ToastUtil.showShortToast(getActivity(), "没有异议");
                return;
            }
            DissentListActivity.runActivity(getActivity(), billBean.getDissentEntities());

        }
    }

    private void resetSelect() {
        mBillBeans.clear();
        mCount = 0;
        mTotalAmount = 0;
        mCountTv.setText(String.valueOf(0));
        mTotalAmountTv.setText(String.valueOf(mTotalAmount));
    }

    private void updateSelect() {
        mBillBeans.clear();
        mCount = 0;
        mTotalAmount = 0;
        // Non-bill items are skipped. For example, ticked bills with remainAmount 12.5 and 7.5
        // give a count of 2 and the total text "20.0".
        for (int i = 0; i < mItems.size(); i++) {
            if (!(mItems.get(i) instanceof BillBean)) {
                continue;
            }
            BillBean billBean = (BillBean) mItems.get(i);
            if (billBean.isSelect() == true) {
                mCount++;
                mTotalAmount = mTotalAmount + billBean.getRemainAmount();
                mBillBeans.add(billBean);
            }
        }
        mCountTv.setText(String.valueOf(mCount));
        mTotalAmountTv.setText(String.valueOf(mTotalAmount));
    }
}
