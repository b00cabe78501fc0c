/*
 * Loads the carrier's payments page by page through getCostList and appends them to the shared
 * mItems list shown by a MultiTypeAdapter. mPage is the next page to fetch: getData sends it, an
 * applied reply increments it, and refreshData resets it to 1 along with isLoadFinish.
 * Pull-to-refresh, load-more and the search event all end in getData, and a reply for a page other
 * than the current mPage is dropped. The search text stays in mWaybillNo and goes into every later
 * request until another search replaces it.
 */
package com.galdelin.hzb.driver.module.cost.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.cost.bean.CostBean;
import com.galdelin.hzb.driver.module.cost.bean.CostPOJO;
import com.galdelin.hzb.driver.module.cost.viewbinder.CostItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of CostActivity: the waybill payments of one pay status (all when none is given), 10 per
 * page, narrowed by the waybill number that CostActivity's search posts.
 */
public class CostListFragment extends BaseSmartRefreshFragment {

    public static final String EXTRA_PAYSTATUS = "extra_paystatus";

    /**
     * This is the next page to request, counting from 1, and it advances only after a reply has
     * been applied.
     */
    private int mPage = 1;
    /**
     * Set when the server reports no next page; it blocks load-more until refreshData clears it.
     */
    private boolean isLoadFinish = false;
    /**
     * A null value means no pay-status filter; it is set only from the arguments.
     */
    private Integer mPayStatus;
    private String mWaybillNo;
    private Activity mActivity;

    /**
     * The status goes into the bundle only when it is non-null, so for 全部 the key is absent
     * instead of holding 0, which means 待收款.
     */
    public static CostListFragment newInstance(Integer payStatus) {
        Bundle bundle = new Bundle();
        if (payStatus != null) {
            bundle.putInt(EXTRA_PAYSTATUS, payStatus);
        }
        CostListFragment fragment = new CostListFragment();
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
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        mActivity = getActivity();
        // containsKey tells the 全部 tab apart, since getInt returns 0 for a missing key.
        if (getArguments() != null && getArguments().containsKey(EXTRA_PAYSTATUS)) {
            mPayStatus = getArguments().getInt(EXTRA_PAYSTATUS);
        }
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(CostBean.class, new CostItemViewBinder(null));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is handed mItems itself, so later changes to that list only need
        // notifyDataSetChanged.
        mAdapter.setItems(mItems);
        showLoading();
        getData();
    }

    private void getData() {
        // Retrofit refuses null query values, so unset criteria are left out.
        Map<String, Object> params = new HashMap<>();
        // Captured so that the callback can tell whether mPage changed meanwhile. For example, a
        // page-2 request still in flight when refreshData sets mPage to 1 compares 2 against 1 and
        // is ignored. Two load-mores for the same page both capture that page, so only the first
        // reply is applied.
        final int requestPage = mPage;
        params.put("pageNum", requestPage);
        params.put("pageSize", 10);
        if (mPayStatus != null) {
            params.put("payStatus", mPayStatus);
        }
        // Skipped when mWaybillNo is empty, so posting an empty string removes the filter.
        if (!Utils.isEmpty(mWaybillNo)) {
            params.put("waybillNo", mWaybillNo);
        }
        MKClient.getDownloadService().getCostList(TAG, params).enqueue(new MKCallback<CostPOJO>() {
            @Override
            public void onSuccess(CostPOJO pojo) {
                // A stale reply returns before hideLoading and leaves the loading state to the
                // newer request.
                if (mActivity == null || mActivity.isFinishing() || requestPage != mPage) {
                    return;
                }
                hideLoading();
                // A reply without data hides loading and changes nothing else, so mPage stays put
                // and the same page is asked for again.
                if (pojo == null || pojo.getData() == null) {
                    return;
                }
                // Set before the empty check, so an empty first page with no next page also stops
                // load-more.
                isLoadFinish = !pojo.getData().isHasNextPage();
                // On page 1 an empty list shows the no-data view and returns early, so mPage stays
                // 1 and the adapter is not notified.
                if (mPage == 1) {
                    if (Utils.isEmpty(pojo.getData().getList())) {
                        showNodata();
                        return;
                    }
                    // The list is cleared only once the first page has arrived, so the old rows
                    // stay on screen during a refresh.
                    mItems.clear();
                    mItems.addAll(pojo.getData().getList());
                } else if (!Utils.isEmpty(pojo.getData().getList())) {
                    mItems.addAll(pojo.getData().getList());
                }
                mPage++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message, int code) {
                // A failure leaves mPage unchanged, so the next load-more retries the same page.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                hideLoading();
                ToastUtil.showShortToast(mActivity, message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When no next page was reported, the footer shows its no-more state without sending a
        // request.
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
            // The footer closes after a fixed 1000 ms rather than when the reply arrives.
            refreshLayout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        refreshLayout.finishRefresh(1000);
    }

    public void refreshData() {
        // Resetting paging makes the next applied reply replace the list instead of appending to
        // it.
        isLoadFinish = false;
        mPage = 1;
        getData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        // CostActivity's search: every tab reloads with the waybill number ("" clears it).
        if ("com.galdelin.hzb.driversearchcost".equals(item.getEventType())) {
            // The cast relies on CostActivity always posting a String under this event type.
            mWaybillNo = (String) item.getEventObj();
            refreshData();
        }
    }
}
