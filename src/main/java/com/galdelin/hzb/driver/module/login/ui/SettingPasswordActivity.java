/*
 * Lets a driver enter a phone number and request an SMS verification code. initData fills in the
 * number from local storage. The get-code click checks the number and then calls the SMS service.
 * A successful reply starts a once-per-second countdown on the get-code label; it ticks on a
 * scheduled executor but updates the view on the UI thread, and runs until it resets itself or the
 * activity is destroyed. initView installs a layout listener that gives the scroll view a bottom
 * margin equal to the screen height below the visible window frame.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 设置密码页面
 */
public class SettingPasswordActivity extends BaseActivity {

    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.et_phonenno)
    EditText mPhoneNoEt;
    @BindView(R.id.et_verifycode)
    EditText mVerifycodeEt;
    @BindView(R.id.iv_logo)
    ImageView mLogoIv;
    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;
    @BindView(R.id.tv_user_agreement)
    TextView mUserAgreementTv;
    @BindView(R.id.tv_appversion)
    TextView mAppversionTv;

    private ProgressDialogUtil mProgressDialogUtil;
    private String mPhoneNo;
    /**
     * A new executor is created for each countdown. It is shut down when the count reaches zero or
     * when the activity is destroyed.
     */
    private ScheduledExecutorService mWaitService;
    /**
     * Seconds left in the countdown. It is decremented before display, so the first label shown is
     * 59, and it is set back to 60 on reset.
     */
    private int mWaitTime = 60;
    /**
     * The last visible window frame seen by the layout listener, used to skip layouts where the
     * frame has not changed.
     */
    private Rect mRect;


    /**
     * Finishes the calling activity after starting this one, so the caller is removed from the
     * back stack. The transition replaces the default animation.
     */
    public static void runActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, SettingPasswordActivity.class);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        mActivity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown thread so that no more ticks are posted once the activity is gone.
        super.onDestroy();
        if (mWaitService != null) {
            mWaitService.shutdown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settingpassword;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        updateScrollView();
    }

    @Override
    public void initData() {
        // 获取本地手机号
        mPhoneNoEt.setText(MMKVManager.get().decodeString("driver_phoneno"));
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mAppversionTv.setText("Version " + Utils.getVersionName());
    }

    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        // Focus moves to the code field before validation, so it moves even when the number is
        // rejected.
        mVerifycodeEt.requestFocus();
        mPhoneNo = Objects.requireNonNull(mPhoneNoEt.getText()).toString();
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        }
        // Only the length is checked. An entry of ten digits shows the error toast, while any 11
        // characters go on to the request.
        if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }
        getSmsCaptcha();
    }

    private void getSmsCaptcha() {
        // The callbacks return early once the activity is finishing, so a late reply neither
        // starts a countdown nor shows a toast on a closing screen.
        MKClient.getDownloadService().getSmsCaptcha(TAG, mPhoneNo, "123").enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO responseObject) {
                if (isFinishing()) return;
                waitTime();
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(SettingPasswordActivity.this, message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // 验证码倒计时
    private void waitTime() {
        // Disabling the label blocks another request, and so another executor, while the countdown
        // runs.
        mGetVerifycodeTv.setEnabled(false);
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        // With an initial delay of 0, the first tick runs at once. The label changes to 59
        // immediately and the count reaches 0 on the sixtieth tick, about 59 seconds later.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Ticks run on the executor thread, so the view updates are posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        mWaitTime--;
                        if (mWaitTime == 0) {
                            initGetVerifycodeTv();
                        } else {
                            mGetVerifycodeTv.setText(String.format(getString(R.string.residue_time), String.valueOf(mWaitTime)));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Prepares for the next request: the counter goes back to 60 and the label is enabled again
     * before the executor stops.
     */
    private void initGetVerifycodeTv() {
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        mWaitService.shutdown();
    }

    private void updateScrollView() {
        final ViewTreeObserver viewTreeObserver = mNestedScrollView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Only a changed frame gets past this check. The requestLayout call below triggers
                // another global layout, and this check is what ends that cycle.
                if (mRect != null && mRect.left == rect.left && mRect.top == rect.top && mRect.right == rect.right && mRect.bottom == rect.bottom) {
                    return;
                }
                mRect = rect;
                DisplayMetrics dm = getResources().getDisplayMetrics();
                int totalHeight = dm.heightPixels;
                // Example: on a 2000-pixel screen, a visible frame ending at 1200 while the
                // keyboard is up gives a margin of 800. A frame ending at 2000 gives 0.
                int bottom = totalHeight - rect.bottom;
                // The cast assumes the scroll view's parent is a FrameLayout. Any other parent
                // throws ClassCastException here.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mNestedScrollView.getLayoutParams();
                params.setMargins(0, 0, 0, bottom);
                mNestedScrollView.requestLayout();
            }

        });
    }

    /********************  EventBus  *************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem event){}

    /***********************  Button  *************************************/

    @OnClick(R.id.btn_next)
    void next() {
    }

    @OnClick(R.id.tv_gotologin)
    void gotoLogin() {
    }




}
