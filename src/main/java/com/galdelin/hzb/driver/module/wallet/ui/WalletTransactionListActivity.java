/*
 * Pages through a member's transaction records, ten per request, into a list shown by a
 * MultiTypeAdapter. initData reads the member number, builds the adapter over the shared mItems
 * list and requests page 1; onRefresh restarts at page 1 and onLoadMore asks for the next page
 * unless the end was reached or a request is pending. Each request gets a sequence number, and
 * only the response of the latest one is applied. Page 1 replaces the list or shows the no-data
 * view, while later pages append and mark the end when they come back short or empty.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionItemBean;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListParams;
import com.galdelin.hzb.driver.module.wallet.viewbinder.WalletTransactionItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 交易流水
 */
public class WalletTransactionListActivity extends BaseToolbarSmartRefreshActivity {
  /**
   * Page to request next; advanced only after an applied non-null response, and it stays at 1 when
   * the first page is empty.
   */
  private int    mPage         = 1;
  private String mbrNo;
  /**
   * Set when a later page returns empty or with fewer than 10 items; only onRefresh clears it.
   */
  private boolean isLoadFinish = false;
  /**
   * Sequence number of the latest request; responses of older requests are dropped.
   */
  private int     mRequestSeq  = 0;
  /**
   * True while the latest request has not returned yet.
   */
  private boolean mLoading     = false;

  @Override
  protected BasePresenter getPresenter() {
    return null;
  }

  /**
   * Passes the member number under the "mbrno" extra, which initData reads back.
   */
  public static void runActivity(Activity activity, String mbrno) {
    Intent i = new Intent(activity, WalletTransactionListActivity.class);
    i.putExtra("mbrno", mbrno);
    activity.startActivity(i);
    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_walletdetail;
  }

  @Override
  public void initData() {
    // mbrNo must be set before getData, which puts it in the request parameters.
    mbrNo = getIntent().getStringExtra("mbrno");
    initToolBar("资金流水");
    initRecyclerView();
    getData();
  }

  private void initRecyclerView() {
    mAdapter = new MultiTypeAdapter();
    mAdapter.register(TransactionItemBean.class, new WalletTransactionItemViewBinder());
    mAdapter.register(String.class, new RecyclerViewCommonBinder());
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    mRecyclerView.setAdapter(mAdapter);
    // The adapter shares mItems, so the clear and addAll in getData only show up after
    // notifyDataSetChanged.
    mAdapter.setItems(mItems);
    showLoading();
  }

  private void getData() {
    TransactionListParams params = new TransactionListParams();
    params.setMbrNo(mbrNo);
    params.setPageNum(mPage);
    params.setPageSize(10);
    // Example: a load-more request gets seq 3, then a refresh gets seq 4; when response 3 arrives,
    // 3 != 4 so it is dropped and mLoading stays true until response 4.
    final int seq = ++mRequestSeq;
    mLoading = true;
    MKClient.getDownloadService().getTransactionList(TAG, params).enqueue(new MKCallback<TransactionListPOJO>() {
      @Override
      public void onSuccess(TransactionListPOJO response) {
        if (isFinishing()) {
          return;
        }
        if (seq != mRequestSeq) {
          return;
        }
        mLoading = false;
        hideLoading();
        if (response == null) {
          return;
        }
        // mPage is read when the response arrives; onRefresh has already reset it to 1 before
        // issuing the request.
        if (mPage == 1) {
          if (response.getData() == null || Utils.isEmpty(response.getData().getList())) {
            showNodata();
            return;
          }
          mItems.clear();
          mItems.addAll(response.getData().getList());
        } else {
          if (response.getData() == null || Utils.isEmpty(response.getData().getList())) {
            isLoadFinish = true;
          } else {
            mItems.addAll(response.getData().getList());
            // A page shorter than the page size of 10 is the last one; for example, 7 items on
            // page 3 sets isLoadFinish.
            if (response.getData().getList().size() < 10) {
              isLoadFinish = true;
            }
          }
        }
        // After a full first page of 10, mPage becomes 2 so the next onLoadMore asks for page 2.
        mPage++;
        mAdapter.notifyDataSetChanged();
      }

      @Override
      public void onFail(String errMsg, int errorCode) {
        if (isFinishing()) {
          return;
        }
        if (seq != mRequestSeq) {
          return;
        }
        mLoading = false;
        hideLoading();
        // A failure leaves mPage unchanged, so the next load asks for the same page again.
        ToastUtil.showShortToast(WalletTransactionListActivity.this, errMsg);
      }

      @Override
      public void onComplete() {
      }
    });
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    if (isLoadFinish) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      // Skipping while a request is pending keeps the same page from being appended twice; the
      // footer is still closed after 1000 ms either way.
      if (!mLoading) {
        getData();
      }
      refreshLayout.finishLoadMore(1000);
    }
  }

  @Override
  public void onRefresh(RefreshLayout mRefreshLayout) {
    // Going through getData also bumps mRequestSeq, so a pending load-more response is discarded.
    isLoadFinish = false;
    mPage = 1;
    getData();
    mRefreshLayout.finishRefresh(1000);
  }
}
