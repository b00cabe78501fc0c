/*
 * Fragment base for a refreshable list: views are bound from common ids, the fragment listens for
 * refresh and load-more, and marker strings in mItems show loading or no-data states through
 * mAdapter. finishSmartRefreshLayout ends both layout animations once a request completes.
 */
package com.galdelin.hzb.driver.module.base.ui;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class BaseSmartRefreshFragment<P extends BasePresenter> extends BaseFragment<P> implements
        OnRefreshLoadMoreListener, OnLoadMoreListener {

    @BindView(R.id.common_layout_smartrefreshlayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.common_recycler_view)
    public RecyclerView mRecyclerView;
    public MultiTypeAdapter mAdapter;

    /**
     * Holds items and marker strings; mAdapter must be assigned before the show and hide methods
     * run.
     */
    public ArrayList<Object> mItems = new ArrayList<>();

    @Override
    public void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

    }

    /**
     * 显示加载状态
     */
    public void showLoading() {
        if (mItems == null) {
            return;
        }
        // At most one loading marker, always inserted at the top.
        if (!mItems.contains("item_loading")) {
            mItems.add(0, "item_loading");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 隐藏加载状态
     */
    public void hideLoading() {
        if (mItems == null) {
            return;
        }
        if (mItems.contains("item_loading")) {
            mItems.remove("item_loading");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示没有数据状态
     */
    public void showNodata() {
        if (mItems == null) {
            return;
        }

        // Clearing first leaves the no-data marker as the only item, dropping any loaded data and
        // loading marker.
        mItems.clear();
        mItems.add(0, "item_nodata");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏没有数据状态
     */
    public void hideNodata() {
        if (mItems == null) {
            return;
        }
        // remove(Object) drops the first matching string; the adapter is refreshed only when one
        // was removed.
        if (mItems.contains("item_nodata")) {
            mItems.remove("item_nodata");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops both the refresh and load-more animations, whichever one is running; does nothing
     * while the layout is unset.
     */
    public void finishSmartRefreshLayout() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

}
