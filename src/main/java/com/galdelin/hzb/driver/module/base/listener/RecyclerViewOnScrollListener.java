/*
 * Scroll listener that counts pages and calls onLoadMore with the next page number whenever the
 * list is scrolled to its last item.
 */
package com.galdelin.hzb.driver.module.base.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager mLinearLayoutManager;

    private int lastInScreen;//最后一个可见的条目

    private int totalItemCount;//总条目数量

    /**
     * Starts at 1, so the first trigger requests page 2.
     */
    private int current_page = 1;//当前页

    /**
     * Uses the manager given here, not the list's own, so it must be the one the RecyclerView lays
     * out with.
     */
    public RecyclerViewOnScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        lastInScreen = mLinearLayoutManager.findFirstVisibleItemPosition()+mLinearLayoutManager.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        if ((lastInScreen != 0) && (lastInScreen >= totalItemCount)) {
            // Incremented before the callback on every trigger; 1 becomes 2, then 3.
            current_page++;
            onLoadMore(current_page);
        }

    }

    public abstract void onLoadMore(int current_page);

}
