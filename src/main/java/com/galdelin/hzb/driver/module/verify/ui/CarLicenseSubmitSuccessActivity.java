/*
 * Static confirmation screen: initData sets the toolbar title, getLayoutId supplies the layout,
 * and the bound btn_back click calls back(). It has no presenter, so getPresenter returns null.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;

/**
 * 添加车辆，车牌信息提交成功界面
 */

public class CarLicenseSubmitSuccessActivity extends BaseToolbarActivity {

    @Override
    public void initData() {
        initToolBar("添加车辆");
    }

    /**
     * 返回监听
     */
    @OnClick(R.id.btn_back)
    void backAction(){
        back();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain a view with id btn_back, because the binding looks it up as a
        // required view.
        return R.layout.activity_carinfo_submitsuccess;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
