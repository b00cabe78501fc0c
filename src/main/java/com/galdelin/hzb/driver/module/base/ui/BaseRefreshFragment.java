/*
 * Fragment base that takes refresh callbacks and lets a presenter hide the SwipeRefreshLayout
 * spinner held in mRefreshLayout.
 */
package com.galdelin.hzb.driver.module.base.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdelin.hzb.driver.module.base.listener.OnRefreshListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.view.IRefreshView;

public abstract class BaseRefreshFragment<P extends BasePresenter> extends BaseFragment<P> implements
        OnRefreshListener, IRefreshView {

    protected SwipeRefreshLayout mRefreshLayout;

    @Override
    public void hideRefreshLoading() {
        if (mRefreshLayout != null) {
            if (mRefreshLayout.isRefreshing()) {
                // Posting the stop defers it to the layout's message queue; hiding does nothing
                // while the layout is unset or not refreshing.
                mRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }
    }
}
