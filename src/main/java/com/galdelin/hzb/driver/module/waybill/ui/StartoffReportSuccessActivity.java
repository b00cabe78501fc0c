/*
 * Shows a confirmation screen with a title supplied by the caller and a countdown that closes it
 * after three seconds. runActivity passes the title as an extra, and initData shows it and starts
 * the countdown. A single background scheduler ticks once per second and posts each tick to the UI
 * thread, where mWaitTime is decremented and then either shown or, at zero, the screen exits. The
 * close icon, the back key and the countdown all leave through exit with a fade-out, and onDestroy
 * shuts the scheduler down.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StartoffReportSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    private ScheduledExecutorService mWaitService;
    /**
     * Seconds left, changed only on the UI thread; ticks go 3 to 2 showing "(2s)", then 1 showing
     * "(1s)", then 0, which exits, so the screen lasts about three seconds.
     */
    private int mWaitTime = 3;

    public static void runActivity(Activity activity, String title) {
        Intent rIntent = new Intent(activity, StartoffReportSuccessActivity.class);
        rIntent.putExtra("title", title);
        activity.startActivity(rIntent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_startoffreportsuccess;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWaitService != null) {
            // stop the countdown timer thread
            mWaitService.shutdown();
        }
    }

    @Override
    public void initData() {
        tv_title.setText(getIntent().getStringExtra("title"));
        waitTime();
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed so that it takes the same fade-out exit as the close icon.
            case KeyEvent.KEYCODE_BACK:
                exit();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void exit() {
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    private void waitTime() {
        // The initial text matches mWaitTime's starting value, and the first tick arrives one
        // second later.
        tv_time.setText("(3s)");
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override public void run() {
                StartoffReportSuccessActivity.this.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        // Ticks already queued after exit must not count down further or call exit
                        // again.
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
}
