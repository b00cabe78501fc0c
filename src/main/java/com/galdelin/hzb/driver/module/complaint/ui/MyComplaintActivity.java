/*
 * Shows the driver's complaints as a paged list. The list is narrowed by a waybill number typed in
 * the search box and by a status and time range chosen on ComplaintFilterActivity. The filter
 * values live in the m* fields and are copied into a ComplaintListParamsBean on every request.
 * getData fetches page mPage of 10 items; on success it replaces or appends mItems and advances
 * mPage. A new search, a filter result and pull-to-refresh all go through refreshData, which
 * restarts at page 1. The filter screen reports back through an EventBus event received in
 * onEventMainThread, so the activity stays registered with EventBus from onCreate to onDestroy.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintFilterBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintListParamsBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintPOJO;
import com.galdelin.hzb.driver.module.complaint.viewbinder.ComplaintItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyComplaintActivity extends BaseSmartRefreshActivity implements OnItemClickListener {

    @BindView(R.id.et_search)
    EditText mSearchEt;

    /**
     * The next page to request, starting at 1. getData advances it only after it has handled a
     * successful response.
     */
    private int mPage = 1;
    /**
     * Becomes true once the server reports no next page, and load-more then stops sending
     * requests.
     */
    private boolean isLoadFinish = false;
    /**
     * Null means the user has set no value for that filter, and it is sent as null.
     */
    private Integer mComplaintStatus = null;
    private String mWaybillNo = null;
    private Long mStartTime = null;
    private Long mEndTime = null;

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, MyComplaintActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycomplaint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering before super.onCreate puts the subscriber in place before the base setup
        // runs. The isRegistered check avoids EventBus rejecting a second registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so EventBus no longer holds this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // The adapter must be attached to mItems before the first getData result is added to it.
        initRecyclerView();
        getData();
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @OnClick(R.id.iv_search)
    void search() {
        String waybillNo = mSearchEt.getText().toString();
        // Text that Utils.isEmpty treats as empty clears the waybill filter instead of searching
        // for an empty number.
        if (Utils.isEmpty(waybillNo)) {
            mWaybillNo = null;
        } else {
            mWaybillNo = waybillNo;
        }
        // A new search restarts at page 1 and keeps the current status and time filters.
        refreshData();
    }

    @OnClick(R.id.iv_filter)
    void filter() {
        ComplaintFilterActivity.runActivity(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Once the last page has arrived, the footer shows no more data and no request is sent.
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
            // The load-more indicator closes after 1000 ms, whether or not the response has
            // arrived.
            refreshLayout.finishLoadMore(1000);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
        // Only the filter screen's event type is handled here.
        if ("com.galdelin.hzb.driverfilter_complaintstatus".equals(eventBusItem.getEventType())) {
            ComplaintFilterBean complaintFilterBean = (ComplaintFilterBean) eventBusItem.getEventObj();
            // All three filter values are replaced, so a field left blank on the filter screen
            // clears the earlier value. The waybill search is kept.
            mComplaintStatus = complaintFilterBean.getComplaintStatus();
            mStartTime = complaintFilterBean.getStartTime();
            mEndTime = complaintFilterBean.getEndTime();
            refreshData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        refreshLayout.finishRefresh(1000);
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // Complaints are bound with this activity as the click listener, so taps come back to
        // onItemClick. String items use the shared common binder.
        mAdapter.register(ComplaintBean.class, new ComplaintItemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        // The loading view stays until a response with data arrives or the request fails.
        showLoading();
    }

    private void getData() {
        ComplaintListParamsBean complaintListParamsBean = new ComplaintListParamsBean();
        // requestPage records which page this call asked for, so the callback can tell whether
        // mPage has moved on since. For example, a page 3 request still in flight when the user
        // refreshes comes back with requestPage 3 while mPage is 1, and is ignored.
        final int requestPage = mPage;
        complaintListParamsBean.setPageNum(requestPage);
        complaintListParamsBean.setPageSize(10);
        complaintListParamsBean.setStatus(mComplaintStatus);
        complaintListParamsBean.setWaybillNo(mWaybillNo);
        complaintListParamsBean.setStartTime(mStartTime);
        complaintListParamsBean.setEndTime(mEndTime);
        MKClient.getDownloadService().getComplaintList(TAG, complaintListParamsBean).enqueue(new MKCallback<ComplaintPOJO>() {
            @Override
            public void onSuccess(ComplaintPOJO complaintPOJO) {

                // Responses arriving while the screen is closing, or for a page other than the
                // one now expected, are dropped.
                if (isFinishing() || requestPage != mPage) return;

                if (complaintPOJO == null || complaintPOJO.getData() == null) {
                    return;
                }
                hideLoading();

                // hasNextPage false sets isLoadFinish, which stops later load-more requests.
                isLoadFinish = !complaintPOJO.getData().isHasNextPage();

                // The first page replaces the list, and later pages are appended. An empty first
                // page shows the no-data view and returns before mPage advances.
                if (mPage == 1) {
                    if (complaintPOJO.getData() == null || Utils.isEmpty(complaintPOJO.getData().getList())) {
                        showNodata();
                        return;
                    }
                    mItems.clear();
                    mItems.addAll(complaintPOJO.getData().getList());
                } else {
                    if (complaintPOJO.getData() != null && !Utils.isEmpty(complaintPOJO.getData().getList())) {
                        mItems.addAll(complaintPOJO.getData().getList());
                    }
                }
                // After page 1 is shown mPage becomes 2, so the next load-more asks for page 2.
                mPage++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message, int code) {
                // A failure leaves mPage unchanged, so the next load-more asks for the same page
                // again.
                if (isFinishing()) return;
                hideLoading();
                ToastUtil.showShortToast(MyComplaintActivity.this, message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void refreshData() {
        isLoadFinish = false;
        mPage = 1;
        getData();
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.item_complaint:
                // position indexes mItems directly. The item there is cast to ComplaintBean, and
                // its id opens the detail screen.
                ComplaintDetailActivity.runActivity(this, ((ComplaintBean) mItems.get(position)).getId());
                break;
            default:
                break;
        }
    }
}
