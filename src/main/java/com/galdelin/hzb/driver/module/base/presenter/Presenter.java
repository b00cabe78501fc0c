/*
 * Contract for attaching a view to a presenter, detaching it and asking if one is attached.
 */
package com.galdelin.hzb.driver.module.base.presenter;

import com.galdelin.hzb.driver.module.base.view.IBaseView;

public interface Presenter<V extends IBaseView> {

    void attachView(V view);

    void detachView();

    boolean isViewAttached();

}
