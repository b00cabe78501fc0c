/*
 * Loads the driver's exceptions page by page through getDriverExceptionList, sending an
 * ExceptionListParamsBean, and appends them to mItems. Paging works as in the cost list: mPage is
 * the next page, each applied reply advances it, and refreshData resets it along with
 * isLoadFinish. A reply for a page other than mPage is dropped. Row clicks come back through
 * onItemClick: the action button recalls the exception, and the row itself opens
 * ExceptionDetailActivity with the exception's id. A successful recall posts the refresh event, so
 * this tab and the other tabs reload.
 */
package com.galdelin.hzb.driver.module.exception.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionBean;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionListParamsBean;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionPOJO;
import com.galdelin.hzb.driver.module.exception.viewbinder.ExceptionItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of MyExceptionActivity: the driver's exceptions of one status (all when none is given),
 * 10 per page. A pending exception can be recalled; a row opens its detail.
 */
public class ExceptionListFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

    public static final String EXTRA_EXCEPTIONSTATUS = "extra_exceptionstatus";

    /**
     * This is the next page to request, counting from 1, and only an applied reply advances it.
     */
    private int mPage = 1;
    /**
     * Set when the server reports no next page, and cleared by refreshData.
     */
    private boolean isLoadFinish = false;
    /**
     * A null value lists every status; it is set only from the arguments.
     */
    private Integer mExceptionStatus;
    private Activity mActivity;

    /**
     * The status goes into the bundle only when it is non-null, so for 全部 the key is absent
     * instead of holding 0, which is 待处理.
     */
    public static ExceptionListFragment newInstance(Integer exceptionStatus) {
        Bundle bundle = new Bundle();
        if (exceptionStatus != null) {
            bundle.putInt(EXTRA_EXCEPTIONSTATUS, exceptionStatus);
        }
        ExceptionListFragment fragment = new ExceptionListFragment();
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
        // containsKey is needed because getInt would return 0 for the missing key of the 全部 tab.
        if (getArguments() != null && getArguments().containsKey(EXTRA_EXCEPTIONSTATUS)) {
            mExceptionStatus = getArguments().getInt(EXTRA_EXCEPTIONSTATUS);
        }
        mAdapter = new MultiTypeAdapter();
        // The fragment passes itself, so clicks on both the row and its button arrive at
        // onItemClick.
        mAdapter.register(ExceptionBean.class, new ExceptionItemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        showLoading();
        getData();
    }

    private void getData() {
        // The criteria go into a body object, so the status is set even when it is null, unlike
        // the query map of the cost list.
        ExceptionListParamsBean params = new ExceptionListParamsBean();
        // Captured so that a reply for an older page is ignored. For example, a page-3 request
        // still in flight when a refresh sets mPage to 1 has 3 != 1 and returns.
        final int requestPage = mPage;
        params.setPageNum(requestPage);
        params.setPageSize(10);
        params.setExceptionStatus(mExceptionStatus);
        MKClient.getDownloadService().getDriverExceptionList(TAG, params).enqueue(new MKCallback<ExceptionPOJO>() {
            @Override
            public void onSuccess(ExceptionPOJO pojo) {
                // A missing pojo or data also returns before hideLoading, so the loading view
                // stays shown and mPage is unchanged.
                if (mActivity == null || mActivity.isFinishing() || requestPage != mPage || pojo == null || pojo.getData() == null) {
                    return;
                }
                hideLoading();
                // Set before the empty check, so an empty first page with no next page also ends
                // load-more.
                isLoadFinish = !pojo.getData().isHasNextPage();
                // An empty first page shows the no-data view and returns early, leaving mPage at 1
                // without notifying the adapter.
                if (mPage == 1) {
                    if (Utils.isEmpty(pojo.getData().getList())) {
                        showNodata();
                        return;
                    }
                    // The list is cleared only after page 1 has arrived, so the old rows stay
                    // visible while a refresh is running.
                    mItems.clear();
                    mItems.addAll(pojo.getData().getList());
                } else if (!Utils.isEmpty(pojo.getData().getList())) {
                    // Later pages are appended, and an empty later page still advances mPage.
                    mItems.addAll(pojo.getData().getList());
                }
                mPage++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message, int code) {
                // A failure leaves mPage unchanged, so the next load-more asks for the same page
                // again.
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
        // When no next page was reported, the footer shows no-more without sending a request.
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
            // The footer closes after a fixed 1000 ms, not when the reply arrives.
            refreshLayout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        refreshLayout.finishRefresh(1000);
    }

    public void refreshData() {
        // Resetting paging makes the next applied reply replace mItems instead of appending to it.
        isLoadFinish = false;
        mPage = 1;
        getData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        // Posted by ExceptionDetailActivity after a confirm and here after a recall: every tab
        // reloads, since the exception changes tab.
        if ("com.galdelin.hzb.driverrefresh_exceptionllist".equals(item.getEventType())) {
            refreshData();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mItems, and the cast assumes the clicked row is one of the
        // ExceptionBean rows that getData adds.
        final ExceptionBean bean = (ExceptionBean) mItems.get(position);
        // The binder shows btn_action only for status 0, so a recall is offered only for pending
        // exceptions.
        if (view.getId() == R.id.btn_action) {
            recallException(bean);
        } else {
            ExceptionDetailActivity.runActivity(mActivity, bean.getId());
        }
    }

    private void recallException(ExceptionBean bean) {
        // The id goes out as a one-element string array.
        MKClient.getDownloadService().recallWaybillException(TAG, new String[]{String.valueOf(bean.getId())}).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // A success shows no message; the refresh event reloads this tab and the others,
                // so each shows the new status.
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverrefresh_exceptionllist"));
            }

            @Override
            public void onFail(String message, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(mActivity, message);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
