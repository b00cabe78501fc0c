/*
 * Shows a screen after an order is grabbed, with a button that posts two EventBus events and then
 * closes the screen. The activity registers with the default EventBus in onCreate and unregisters
 * in onDestroy. Callers open it through runActivity, and it uses no presenter.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;

import org.greenrobot.eventbus.EventBus;

public class GrabOrderSuccessActivity extends BaseToolbarActivity {
    /**
     * Starts the screen with the right_in and left_out transition animations, which are applied
     * after startActivity.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, GrabOrderSuccessActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_graborder_success;
    }

    @Override
    public void initData() {
        // Sets the toolbar title for this screen.
        initToolBar("抢单结果");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The isRegistered check is needed because EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Registration comes before super.onCreate, so the subscriber is already registered while
        // the base class's creation code runs.
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btn_goto_mywaybill)
    void gotoMyWaybill() {
        // The two events are posted in this order, the waybill one first, and only then does
        // back() leave the screen.
        EventBusItem myWaybillItem = new EventBusItem<>("com.galdelin.hzb.drivergoto_mywaybill");
        EventBus.getDefault().post(myWaybillItem);
        EventBusItem continueItem = new EventBusItem<>("com.galdelin.hzb.drivercontinue_WAYBILL");
        EventBus.getDefault().post(continueItem);
        back();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, which balances the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null because this screen uses no presenter.
        return null;
    }
}
