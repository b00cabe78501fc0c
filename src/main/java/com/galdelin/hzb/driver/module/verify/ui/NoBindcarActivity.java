/*
 * Shows a toolbar with a title, plus a button that leaves through the base class's back(); it has
 * no presenter and loads no data.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;

public class NoBindcarActivity extends BaseToolbarActivity{

    @Override
    public void initData() {
        initToolBar("添加车辆");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nobindcar;
    }

    /**
     * Bound to btn_back by the matching ViewBinding class.
     */
    @OnClick(R.id.btn_back)
    void backAction(){
        back();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

}
