/*
 * Confirms a successful arrival report, then either offers a choice or closes itself. A dispatch
 * type of 0 shows continue and reject buttons, and each posts an EventBus event with a fixed
 * action string before closing. Any other value hides the buttons and runs a three-second
 * countdown that closes the screen on its own. Every way out, including the back key, goes through
 * exit() for the fade-out, and onDestroy stops the countdown executor.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 司机到达上报成功
 */
public class ArrivedReportSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_reject)
    TextView tv_reject;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.view_divider)
    View view_divider;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    public static final String DISPATCH_TYPE = "dispatchType";
    /**
     * Puts the dispatch type in the intent under DISPATCH_TYPE and fades this screen in without
     * animating the caller out.
     */
    public static void runActivity( Activity activity, Integer dispatchType ) {
        Intent intent = new Intent(activity, ArrivedReportSuccessActivity.class);
        intent.putExtra(DISPATCH_TYPE, dispatchType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    /**
     * Created only on the countdown branch, so it stays null when the buttons are shown.
     */
    private ScheduledExecutorService mWaitService;
    /**
     * Seconds left before the screen closes itself. It is read and changed only on the UI thread.
     */
    private int mWaitTime = 3;
    private Integer dispatchType;

    @Override
    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWaitService != null) {
            // shutdownNow stops further ticks once the activity is destroyed.
            mWaitService.shutdownNow();
        }
    }

    @Override
    public void initData() {
        // If the extra is missing, the value falls back to 1, which takes the countdown branch.
        dispatchType = getIntent().getIntExtra(DISPATCH_TYPE, 1);
        if (dispatchType == 0) {
            tv_title.setText("到达上报成功，是否接下一单?");
            tv_time.setVisibility(View.GONE);
            view_divider.setVisibility(View.VISIBLE);
            ll_button.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("到达上报成功！");
            tv_time.setVisibility(View.VISIBLE);
            view_divider.setVisibility(View.GONE);
            ll_button.setVisibility(View.GONE);
            waitTime();
        }
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();
    }

    @OnClick(R.id.tv_continue)
    void continueWaybill() {
        // Subscribers tell continue from reject only by this action string, so it must match what
        // they listen for.
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.drivercontinue_WAYBILL"));
        exit();
    }

    @OnClick(R.id.tv_reject)
    void rejectWaybill() {
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverreject_waybill"));
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /*
         * 监听返回按钮的动画
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed so the screen closes through exit() with its fade-out, not
            // the default transition.
            exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exit() {
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * 等待时间
     */
    private void waitTime() {
        tv_time.setText("(3s)");
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        // Ticks run on a background thread, so each one switches to the UI thread before touching
        // mWaitTime or tv_time. Trace: the label starts at (3s), shows (2s) after 1 s and (1s)
        // after 2 s, and at 3 s the count reaches 0 and exit() runs.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips ticks that arrive after the screen started closing, for example
                        // after a tap on close or after the count reached 0, so exit() is not
                        // called again.
                        if (isFinishing()) {
                            return;
                        }
                        mWaitTime--;
                        if (mWaitTime == 0) {
                            exit();
                        } else {
                            tv_time.setText("(" + mWaitTime + "s)");
                        }
                    }
                });
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrivedreportsuccess;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

}
