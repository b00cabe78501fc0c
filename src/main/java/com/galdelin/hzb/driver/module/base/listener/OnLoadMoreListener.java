/*
 * Scroll listener that calls onLoadMore once a linear list is scrolled far enough that its last
 * item is on screen; it reads the layout manager from the list on each scroll.
 */
package com.galdelin.hzb.driver.module.base.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager mLinearLayoutManager;

    private int lastInScreen;//最后一个可见的条目

    private int totalItemCount;//总条目数量

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The visible-range end is the first visible position plus the on-screen child count; with
        // first 15, 5 children and 20 items, 15+5=20 >= 20 triggers a load.
        lastInScreen = mLinearLayoutManager.findFirstVisibleItemPosition()+mLinearLayoutManager.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        if ((lastInScreen != 0) && (lastInScreen >= totalItemCount)) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();

}
