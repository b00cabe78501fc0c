/*
 * Drives a screen built from a ViewBinding: the subclass supplies the binding, whose root becomes
 * the content view, and onDestroy cancels the requests tagged TAG and drops the EventBus
 * registration. Unlike BaseActivity there is no presenter or ButterKnife step.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.base.view.IBaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity base for ViewBinding screens: mViewBinding is set and shown before initView and
 * initData run, all inside onCreate.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends AppCompatActivity implements IBaseView {

    // Per instance, so that destroying one screen cancels only its own requests.
    protected String TAG = getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));

    protected VB mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateViewBinding must return a non-null binding, since its root is read on the next
        // line.
        mViewBinding = onCreateViewBinding();
        setContentView(mViewBinding.getRoot());
        // Skipping an existing registration avoids the exception EventBus throws on a second
        // register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    protected abstract VB onCreateViewBinding();

    protected abstract void initView();

    public abstract void initData();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MKClient.cancelRequest(TAG);
        // Guarded so onDestroy does not throw if the activity is not registered at this point.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
