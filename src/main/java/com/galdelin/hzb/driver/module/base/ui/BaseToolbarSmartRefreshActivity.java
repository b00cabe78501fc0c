/*
 * Activity base with a title bar over a refreshable list: on top of the back button and title, it
 * binds the refresh layout and list, listens for refresh and load-more, and puts marker strings
 * into mItems to show loading or no-data states through mAdapter.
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

/**
 * 带标题栏，带下拉刷新的列表
 */
public abstract class BaseToolbarSmartRefreshActivity<P extends BasePresenter> extends BaseToolbarActivity<P> implements OnRefreshLoadMoreListener, OnLoadMoreListener {

    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    public MultiTypeAdapter mAdapter;

    /**
     * Holds items and marker strings; mAdapter must be assigned before any show or hide call.
     */
    public ArrayList<Object> mItems = new ArrayList<>();

    @Override
    protected void initView() {
        // Views must be bound before this runs, as both are used at once.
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
        // The contains check keeps a single loading marker, placed at the top.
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
        // remove(Object) drops the first equal string, and the adapter is refreshed only if one
        // was there.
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
        // A single no-data marker at the top; existing items stay below it.
        if (!mItems.contains("item_nodata")) {
            mItems.add(0, "item_nodata");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 隐藏没有数据状态
     */
    public void hideNodata() {
        if (mItems == null) {
            return;
        }
        // Refreshes the adapter only when a marker was actually removed.
        if (mItems.contains("item_nodata")) {
            mItems.remove("item_nodata");
            mAdapter.notifyDataSetChanged();
        }
    }
}
