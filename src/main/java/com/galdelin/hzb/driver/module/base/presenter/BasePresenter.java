package com.galdelin.hzb.driver.module.base.presenter;

import com.galdelin.hzb.driver.module.base.view.IBaseView;

/**
 * Holds the attached view in mView; it is null before attachView and after detachView.
 */
public class BasePresenter<V extends IBaseView> implements Presenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }
}
