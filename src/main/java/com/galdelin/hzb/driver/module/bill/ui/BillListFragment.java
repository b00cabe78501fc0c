/*
 * Shows one page-by-page list of bills, where the bill type from the fragment arguments picks the
 * query sent to the server. initData reads the type, builds the adapter over the shared mItems
 * list and asks for page 1. getData then fetches the page in mPage and, on success, replaces or
 * extends mItems and advances mPage. Pull-to-refresh and search reset mPage to 1 and fetch again,
 * while load-more fetches the next page until the server reports no further pages. Row clicks
 * either expand a bill's fee details, fetched on demand, or open the bill's dissent list.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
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
import com.galdelin.hzb.driver.module.bill.viewbinder.BillItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.litepal.LitePal;

public class BillListFragment extends BaseSmartRefreshFragment implements OnItemClickListener {
    /**
     * Next page to request, starting at 1; it only advances after a page reply is accepted in
     * onSuccess.
     */
    private int mPage = 1;
    /**
     * Set from the last accepted page's hasNextPage flag; when true, load-more stops without
     * sending a request.
     */
    private boolean isLoadFinish = false;
    private BillParams mBillParams;
    public static final String EXTRA_BILLTYPE = "extra_billtype";
    public static final int BILLTYPE_DSK = 1;
    public static final int BILLTYPE_YSK = 2;
    private Activity mActivity;
    private ProgressDialogUtil mProgressDialogUtil;

    private int mBillType;
    private ArrayList<InvoiceStatusBean> mInvoiceStatusBeans;

    /**
     * The type goes into the arguments bundle so initData can read it back; any value other than
     * BILLTYPE_DSK gets the query used for all other types.
     */
    public static BillListFragment newInstance(int billtype) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_BILLTYPE, billtype);
        BillListFragment fragment = new BillListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_smartrefresh_recyclerview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        mActivity = getActivity();
        mBillParams = new BillParams();

        mProgressDialogUtil = new ProgressDialogUtil(mActivity);
        // Arguments must have been set through newInstance, since getArguments returns null on a
        // fragment created without them.
        mBillType = getArguments().getInt(EXTRA_BILLTYPE);
        initRecyclerView();
        getData();
    }



    /**
     * RecyclerView初始化
     */
    private void initRecyclerView() {
        // Invoice status rows are read from the local LitePal store each time the list is set up
        // and handed to the row binder.
        mInvoiceStatusBeans= (ArrayList<InvoiceStatusBean>) LitePal.findAll(InvoiceStatusBean.class);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(BillBean.class, new BillItemViewBinder(this,mInvoiceStatusBeans));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(llManager);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter keeps this same mItems list, so the later clear and addAll calls followed by
        // notifyDataSetChanged are what update the rows.
        mAdapter.setItems(mItems);
        showLoading();
    }

    private void getData() {
        // The page is captured so the reply can be matched: if a refresh resets mPage to 1 while a
        // page 3 request is in flight, that reply sees requestPage 3 against mPage 1 and is
        // dropped.
        final int requestPage = mPage;
        mBillParams.setPageNum(requestPage);
        mBillParams.setPageSize(10);
        // BILLTYPE_DSK sends query type 5 and does not set pay status; any other type sends query
        // type 3 with pay status 2. These are written on each call because search replaces
        // mBillParams with a fresh object.
        if (mBillType == BILLTYPE_DSK) {
            mBillParams.setQueryType(5);
        } else {
            mBillParams.setQueryType(3);
            mBillParams.setPayStatus(2);
        }
        MKClient.getDownloadService().getBillList(this.TAG, mBillParams).enqueue(new MKCallback<BillPOJO>() {
            @Override
            public void onSuccess(BillPOJO billPOJO) {
                // Ignores responses that arrive after the activity is finishing, or for a page other
                // than the one now expected. A null body also returns here, before hideLoading, so
                // the loading view stays up.
                if (mActivity == null || mActivity.isFinishing() || requestPage != mPage || billPOJO == null || billPOJO.getData() == null) {
                    return;
                }
                hideLoading();
                // Computed before the empty check, so an empty first page still records whether
                // more pages exist.
                isLoadFinish = !billPOJO.getData().isHasNextPage();
                // Page 1 replaces the list so old rows vanish on refresh; an empty page 1 shows
                // the no-data view and leaves mPage and the old items as they were.
                if (mPage == 1) {
                    if (billPOJO.getData() == null || Utils.isEmpty(billPOJO.getData().getList())) {
                        showNodata();
                        return;
                    }
                    mItems.clear();
                    mItems.addAll(billPOJO.getData().getList());
                } else if (billPOJO.getData() != null && !Utils.isEmpty(billPOJO.getData().getList())) {
                    mItems.addAll(billPOJO.getData().getList());
                }
                mPage++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                hideLoading();
                // On failure mPage is unchanged, so the next load-more asks for the same page
                // again.
                ToastUtil.showShortToast(getActivity(), message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // finishLoadMore(1000) ends the load-more spinner after one second, whether or not the
        // reply has arrived by then.
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
            refreshLayout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        refreshLayout.finishRefresh(1000);
    }

    /**
     * A fresh BillParams drops any earlier bill number filter, so an empty billno lists all bills
     * again.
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
        getData();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mItems directly, so it must point at a BillBean row.
        final BillBean billBean = (BillBean) mItems.get(position);
        if (view.getId() == R.id.tv_showdetail) {
            // Collapsing only redraws; expanding fetches details when the bill has none yet,
            // otherwise it redraws from the list already held.
            billBean.setShowDetail(!billBean.isShowDetail());
            if (billBean.isShowDetail() == false) {
                mAdapter.notifyDataSetChanged();
            } else {
                if (Utils.isEmpty(billBean.getBillDetailBeans())) {

                    MKClient.getDownloadService().getBillDetail(this.TAG, billBean.getId()).enqueue(new MKCallback<BIllDetailPOJO>() {
                        @Override
                        public void onSuccess(BIllDetailPOJO pojo) {
                            // A missing or empty detail reply returns without a redraw, leaving
                            // showDetail true with no detail rows, so a later collapse and expand
                            // asks again.
                            if (pojo == null || pojo.getData() == null) {
                                return;
                            }
                            if (Utils.isEmpty(pojo.getData().getBizPayFeeVoList())) {
                                return;
                            }
                            // The detail list is filled in place on the bean captured by the
                            // click, so the redraw shows it under that row.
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
        } else if (view.getId() == R.id.iv_showdissent) {
            // Bills without dissent entries get a short toast instead of opening the dissent list.
            if (Utils.isEmpty(billBean.getDissentEntities())) {
                ToastUtil.showShortToast(getActivity(), "没有异议");
                return;
            }
            DissentListActivity.runActivity(getActivity(), billBean.getDissentEntities());

        }

    }
}
