/*
 * Lets a driver reset or change the account password with an SMS code, in two steps. Tapping the
 * code button checks the phone number, sends an SMS request tagged with a timestamp token and
 * starts a one-second countdown that keeps the button disabled. The confirm button checks the
 * form, then verifies the code; only after the server returns a verify token does it submit the
 * SHA-1 hashed passwords. The progress dialog shown on confirm stays open across both requests.
 * The launch extra picks the mode: in update mode the stored phone number is locked and the link
 * back to login is hidden.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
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
import com.galdelin.hzb.driver.module.login.bean.UpdatePasswordParams;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsPOJO;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsParams;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 修改密码
 */
public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.et_phonenno)
    EditText et_phonenno;
    @BindView(R.id.et_verifycode)
    EditText et_verifycode;
    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;
    @BindView(R.id.tv_appversion)
    TextView mAppversionTv;

    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_clearpassword)
    ImageView iv_clearpassword;
    @BindView(R.id.iv_showpassword)
    ImageView iv_showpassword;
    @BindView(R.id.et_confirmpassword)
    EditText et_confirmpassword;
    @BindView(R.id.iv_clearconfirmpassword)
    ImageView iv_clearconfirmpassword;
    @BindView(R.id.iv_showconfirmpassword)
    ImageView iv_showconfirmpassword;
    @BindView(R.id.tv_gotologin)
    TextView tv_gotologin;

    /**
     * Overwritten both when a code is requested and on confirm, so the number verified and updated
     * is whatever the field held at the last confirm.
     */
    private String mPhoneNo;
    /**
     * Both passwords are captured in confirm and read later in verifySms's success callback, where
     * they are hashed.
     */
    private String password;
    private String confirmPassword;
    /**
     * False means the field is masked; each tap on the matching eye icon flips it.
     */
    private boolean showPassword = false;
    private boolean showConfirmPassword = false;
    /**
     * Set by getSmsCaptcha to the current time in milliseconds and sent with both the SMS request
     * and the verification, which pairs the two; stays null until a code has been requested on
     * this screen.
     */
    private String captchaToken;

    private ScheduledExecutorService mWaitService;
    /**
     * Seconds left before another code can be requested; set back to 60 whenever the button is
     * re-enabled.
     */
    private int mWaitTime = 60;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Last visible display frame seen by the layout listener, kept so an unchanged frame can be
     * skipped.
     */
    private Rect mRect;

    /**
     * Read from the "updatepassword" extra in initData; true locks the phone field and hides the
     * login link.
     */
    private boolean isUpdatePassword = false;

    /**
     * Stores the flag under the same key that initData reads, then starts the screen with a
     * slide-in from the right.
     */
    public static void runActivity(Activity activity, boolean isUpdatePassword) {
        Intent intent = new Intent(activity, UpdatePasswordActivity.class);
        intent.putExtra("updatepassword", isUpdatePassword);
        activity.startActivity(intent);
        activity.overridePendingTransition(
                R.anim.right_in, R.anim.left_out
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatepassword;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer reach this activity; the field stays null if
        // no code was requested.
        if (mWaitService != null) {
            mWaitService.shutdown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        updateScrollView();
    }

    @Override
    public void initData() {
        // Defaults to false, so a launch without the extra gets an editable number and a visible
        // login link.
        isUpdatePassword = getIntent().getBooleanExtra("updatepassword", false);
        // Prefills the number stored in MMKV under "driver_phoneno".
        et_phonenno.setText(MMKVManager.get().decodeString("driver_phoneno"));
        et_phonenno.setEnabled(!isUpdatePassword);

        tv_gotologin.setVisibility(isUpdatePassword ? View.GONE : View.VISIBLE);

        mProgressDialogUtil = new ProgressDialogUtil(this);
        mAppversionTv.setText("Version " + Utils.getVersionName());
    }

    /**
     * Checks the fields in order and stops at the first problem with a toast: phone present, code
     * present, password present, password length 6 to 16 inclusive (5 characters is rejected, 16
     * accepted), confirmation present, then equality; the phone length is not checked here.
     */
    @OnClick(R.id.btn_confirm)
    void confirm() {
        mPhoneNo = et_phonenno.getText().toString();
        String verifycode = et_verifycode.getText().toString();

        password = et_password.getText().toString();
        confirmPassword = et_confirmpassword.getText().toString();

        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, "请输入手机号");
            return;
        }
        if (Utils.isEmpty(verifycode)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return;
        }

        if (Utils.isEmpty(password)) {
            ToastUtil.showShortToast(this, "请输入新密码");
            return;
        }

        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showShortToast(this, "密码必须6-16位！");
            return;
        }

        if (Utils.isEmpty(confirmPassword)) {
            ToastUtil.showShortToast(this, "请输入确认新密码");
            return;
        }

        if (!password.equals(confirmPassword)) {
            ToastUtil.showShortToast(this, "两次密码输入不一致");
            return;
        }

        // The dialog opened here is closed by verifySms on failure, or by updatePassword once that
        // request completes.
        mProgressDialogUtil.showProgressDialog();
        verifySms();

    }

    @OnClick(R.id.tv_gotologin)
    void gotoLogin() {
        LoginActivity.runActivity(this);
    }

    @OnClick(R.id.iv_clearpassword)
    void clearPassword() {
        et_password.setText("");
    }

    @OnClick(R.id.iv_clearconfirmpassword)
    void clearConfirmPassword() {
        et_confirmpassword.setText("");
    }

    @OnClick(R.id.iv_showpassword)
    void showPassword() {
        showPassword = !showPassword;
        if (showPassword) {
            iv_showpassword.setImageResource(R.drawable.ic_show);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iv_showpassword.setImageResource(R.drawable.ic_hide);
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Keeps the cursor after the last character, so typing continues at the end after the mask
        // toggles.
        et_password.setSelection(et_password.length());
    }

    @OnClick(R.id.iv_showconfirmpassword)
    void showConfirmPassword() {
        // Mirrors showPassword for the confirmation field, with its own flag.
        showConfirmPassword = !showConfirmPassword;
        if (showConfirmPassword) {
            iv_showconfirmpassword.setImageResource(R.drawable.ic_show);
            et_confirmpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iv_showconfirmpassword.setImageResource(R.drawable.ic_hide);
            et_confirmpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        et_confirmpassword.setSelection(et_confirmpassword.length());
    }

    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        // Focus moves to the code field before validation, so it takes focus even when the number
        // is rejected.
        et_verifycode.requestFocus();
        mPhoneNo = Objects.requireNonNull(et_phonenno.getText()).toString();
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        } else if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }
        getSmsCaptcha();
    }

    private void getSmsCaptcha() {
        // The countdown starts before the request is sent; onFail resets it so the user can retry
        // at once.
        waitTime();
        captchaToken = String.valueOf(System.currentTimeMillis());
        MKClient.getDownloadService().getSms(TAG, captchaToken, mPhoneNo, true)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO object) {
                        // Nothing else happens on success, so the countdown keeps running until it
                        // reaches zero.
                        if (isFinishing()) {
                            return;
                        }

                    }

                    @Override
                    public void onFail(final String err, final int errcode) {
                        if (isFinishing()) {
                            return;
                        }
                        mWaitTime = 60;
                        initGetVerifycodeTv();
                        ToastUtil.showShortToast(UpdatePasswordActivity.this, err);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the code field's current text with captchaToken from the last SMS request; role 4 is
     * sent again in the update request.
     */
    private void verifySms() {
        VerifySmsParams params = new VerifySmsParams();
        params.setCaptchaText(et_verifycode.getText().toString());
        params.setCaptchaToken(captchaToken);
        params.setMobile(mPhoneNo);
        params.setRole(4);
        MKClient.getDownloadService().verifySms(TAG, params).enqueue(new MKCallback<VerifySmsPOJO>() {
            @Override
            public void onSuccess(VerifySmsPOJO object) {
                if (isFinishing()) {
                    return;
                }
                UpdatePasswordParams params = new UpdatePasswordParams();
                params.setMobile(mPhoneNo);
                params.setRole(4);
                params.setTerminalType(402);
                // The data field of the verification response serves as the verify token for the
                // update, and each password is sent as a 40-character lowercase hex SHA-1 digest.
                params.setVerifyToken(object.getData());
                params.setPassword(DigestUtils.sha1Hex(password));
                params.setRePassword(DigestUtils.sha1Hex(confirmPassword));
                updatePassword(params);
            }

            @Override
            public void onFail(String err, int errcode) {
                if (isFinishing()) {
                    return;
                }
                // The dialog is closed only on failure, because on success it must stay open while
                // updatePassword runs.
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(UpdatePasswordActivity.this, err);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void updatePassword(UpdatePasswordParams params) {

        MKClient.getDownloadService().updatePassword(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO object) {
                if (isFinishing()) {
                    return;
                }
                // Empties the stored session token and saved login password, notifies EventBus
                // subscribers of the change, then opens the login screen.
                MMKVManager.get().encode("token", "");
                MMKVManager.get().encode("login_password", "");
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverupdatepassword_success"));
                LoginActivity.runActivity(UpdatePasswordActivity.this);
            }

            @Override
            public void onFail(String err, int errcode) {
                if (isFinishing()) {
                    return;
                }
                // The toast is the only action on failure; the dialog is closed in onComplete
                // instead.
                ToastUtil.showShortToast(UpdatePasswordActivity.this, err);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * Builds a new single-thread scheduler on each call, which first runs with zero delay and then
     * every second. Each tick hops to the UI thread because views may only be changed there.
     * Trace: the first tick takes 60 to 59 and shows 59 at once; the 60th tick reaches 0 and
     * restores the button.
     */
    private void waitTime() {
        mGetVerifycodeTv.setEnabled(false);
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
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
     * Restores the label, re-enables the button and stops the scheduler that waitTime started
     * last; also reached from getSmsCaptcha's onFail.
     */
    private void initGetVerifycodeTv() {
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        mWaitService.shutdown();
    }

    /**
     * Keeps the scroll view above the soft keyboard by setting its bottom margin to the part of
     * the screen below the visible window frame.
     */
    private void updateScrollView() {
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect tRect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(tRect);

                // Global layout fires often, including after the requestLayout below; returning
                // early on an unchanged frame stops that from looping.
                if (mRect != null && mRect.left == tRect.left && mRect.top == tRect.top
                        && mRect.right == tRect.right && mRect.bottom == tRect.bottom) {
                    return;
                }
                mRect = tRect;

                // Example: a 1920 px screen whose visible frame ends at 1100 while the keyboard is
                // up gives a margin of 820; when the frame ends at 1920 the margin is 0.
                int bottom = getResources().getDisplayMetrics().heightPixels - tRect.bottom;
                // The cast requires the scroll view's parent to be a FrameLayout; any other parent
                // throws ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mNestedScrollView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, bottom);
                mNestedScrollView.requestLayout();
            }
        });
    }
}
