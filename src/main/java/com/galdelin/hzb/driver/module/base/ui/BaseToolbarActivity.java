/*
 * Activity base with a title bar whose back button closes the activity with a slide animation,
 * plus a subscriber for auth events.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esign.esignsdk.data.AuthEvent;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.view.IBaseView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 标题栏标题
 */
public abstract class BaseToolbarActivity<P extends BasePresenter> extends BaseActivity<P> implements IBaseView {

    @BindView(R.id.iv_back)
    ImageView mBackIv;

    @BindView(R.id.tv_title)
    TextView mTitleTv;


    /**
     * Sets the title only when the title view is bound.
     */
    public void initToolBar(String title){
        if (mTitleTv!=null){
            mTitleTv.setText(title);
        }
    }


    @OnClick(R.id.iv_back)
    public void back(){
        finish();
        // Called right after finish so this pair of animations replaces the default exit
        // transition.
        overridePendingTransition(R.anim.left_in,R.anim.right_out);
    }
    /**
     * Runs only while this object is registered with the event bus; the body is empty.
     */
    @Subscribe
    public void processResult(AuthEvent event) {

    }
}
