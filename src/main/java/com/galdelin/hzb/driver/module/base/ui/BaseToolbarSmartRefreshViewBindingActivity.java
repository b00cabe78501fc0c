/*
 * Combines the toolbar activity with a SmartRefreshLayout whose pull-to-refresh and load-more
 * gestures call back into the subclass, and keeps placeholder rows in the shared mItems list. The
 * loading and no-data helpers add or remove the RecyclerViewCommonBinder marker strings and then
 * refresh mAdapter, which the subclass must assign before calling them.
 */
package com.galdelin.hzb.driver.module.base.ui;

import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class BaseToolbarSmartRefreshViewBindingActivity<VB extends ViewBinding> extends BaseViewBindingToolbarActivity<VB> implements OnRefreshLoadMoreListener, OnLoadMoreListener {

    public ArrayList<Object> mItems = new ArrayList<>();
    public SmartRefreshLayout mRefreshLayout;
    public MultiTypeAdapter mAdapter;

    @Override
    protected void initView() {
        // Runs from initView, so the subclass's getSmartRefreshLayout must already return an
        // inflated view at that point.
        mRefreshLayout = getSmartRefreshLayout();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    public void showLoading() {
        if (mItems == null) return;
        if (!mItems.contains(RecyclerViewCommonBinder.ITEM_LOADING)) {
            // Inserted at index 0 so the spinner row sits above any existing items; the contains
            // check keeps it from being added twice.
            mItems.add(0, RecyclerViewCommonBinder.ITEM_LOADING);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void hideLoading() {
        if (mItems == null) return;
        if (mItems.contains(RecyclerViewCommonBinder.ITEM_LOADING)) {
            mItems.remove(RecyclerViewCommonBinder.ITEM_LOADING);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void showNodata() {
        if (mItems == null) return;
        if (!mItems.contains(RecyclerViewCommonBinder.ITEM_NODATA)) {
            // Clears every item first, so afterwards the list holds only the no-data marker, for
            // example ten rows become one.
            mItems.clear();
            mItems.add(0, RecyclerViewCommonBinder.ITEM_NODATA);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void hideNodata() {
        if (mItems == null) return;
        if (mItems.contains(RecyclerViewCommonBinder.ITEM_NODATA)) {
            mItems.remove(RecyclerViewCommonBinder.ITEM_NODATA);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends both the refresh and load-more animations, whichever one was running.
     */
    public void finishSmartRefreshLayout() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
