/*
 * Runs the driver login screen, which has two modes: SMS-code login, and password login with an
 * image captcha. The flag mIsVerifyLogin switches between them, and initUI shows the matching
 * input panels. The login button checks the phone number, builds a LoginParamsBean for the current
 * mode and hands it to driverLogin. On success, the driver data is written to MMKV, then the
 * tax-source config and the general config are fetched in turn, and HomeActivity opens however
 * those two requests end. A countdown on a scheduled executor throttles SMS requests, and a layout
 * listener keeps the scroll view's bottom margin equal to the keyboard height.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.BuildConfig;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.RestfulCallback;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.config.ConfigInfo;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.location.TaxConfigPOJO;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.login.bean.LoginPOJO;
import com.galdelin.hzb.driver.module.login.bean.LoginParamsBean;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.codec.digest.DigestUtils;
import org.litepal.LitePal;

/**
 * 司机登录页面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_logo) ImageView mLogoIv;
    @BindView(R.id.et_phonenno) EditText mPhoneNoEt;//手机号
    @BindView(R.id.rl_phoneno) RelativeLayout rl_phoneno;

    /** 登录方式切换 */
    @BindView(R.id.tab_verifylogin) TextView tab_verifylogin;
    @BindView(R.id.tab_verifylogin_line) View tab_verifylogin_line;
    @BindView(R.id.tab_passwordlogin) TextView tab_passwordlogin;
    @BindView(R.id.tab_passwordlogin_line) View tab_passwordlogin_line;

    /** 验证码登录操作区 */
    @BindView(R.id.rl_verifycode) RelativeLayout rl_verifycode;
    @BindView(R.id.et_verifycode) EditText mVerifycodeEt;//手机验证码
    @BindView(R.id.tv_getverifycode) TextView mGetVerifycodeTv;

    /** 密码登录操作区 */
    @BindView(R.id.rl_password) RelativeLayout rl_password;
    @BindView(R.id.et_password) EditText et_password;//密码
    @BindView(R.id.iv_showpassword) ImageView iv_showpassword;

    @BindView(R.id.rl_imagecaptcha) RelativeLayout rl_imagecaptcha;
    @BindView(R.id.et_imagecaptcha) EditText et_imagecaptcha;//图片验证码
    @BindView(R.id.iv_imagecaptcha) ImageView iv_imagecaptcha;

    @BindView(R.id.rl_rememberpassword) RelativeLayout rl_rememberpassword;
    @BindView(R.id.tv_rememberpassword) TextView tv_rememberpassword;//记住密码
    @BindView(R.id.tv_forgetpassword) TextView tv_forgetpassword;//忘记密码

    @BindView(R.id.btn_login)Button btn_login;//登录

    @BindView(R.id.tv_appversion) TextView mAppversionTv;
    @BindView(R.id.tv_user_agreement) TextView mUserAgreementTv;

    @BindView(R.id.scroll_view) NestedScrollView mNestedScrollView;

    /**
     * Seconds left on the SMS resend countdown. waitTime lowers it by one per tick, and
     * initGetVerifycodeTv puts it back to 60.
     */
    private int mWaitTime = 60;
    /**
     * Read from the phone field by login and getPhoneCaptcha, then used by the request builders
     * and saved under "driver_phoneno" after a successful login.
     */
    private String mPhoneNo;
    /**
     * Replaced by a new executor each time waitTime runs. onDestroy and initGetVerifycodeTv shut
     * down whichever executor this field holds at that moment.
     */
    private ScheduledExecutorService mWaitService;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * True selects SMS login. It also decides whether a successful login writes "login_password".
     */
    private boolean mIsVerifyLogin = true;//验证码登录方式
    /**
     * Loaded from "remember_password", defaulting to true. When it is false, a password login
     * saves an empty string as the stored password.
     */
    private boolean mIsRememberPassword = true;//是否记住密码
    /**
     * Holds the password as typed. The request carries only its SHA-1 hex, but this typed value is
     * what gets saved and later refilled by initData.
     */
    private String mPassword;
    /**
     * The current time in milliseconds as a string, renewed by getImageCaptcha. The same value
     * goes into the captcha image URL and into the password-login request.
     */
    private String mCaptchaToken;
    /**
     * Starts false, matching the masking set in initView. Each tap on the eye icon flips it.
     */
    private boolean showPassword = false;

    /**
     * Opens this screen with a slide transition and finishes the calling activity, so pressing
     * back from login does not return to it.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The executor stays null until the first SMS request, hence the check. Shutting it down
        // stops countdown ticks after the screen is gone.
        if (mWaitService != null) mWaitService.shutdown();
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Returns null because this screen sends its requests directly through MKClient.
     */
    @Override protected BasePresenter getPresenter() {
        return null;
    }

    @Override protected void initView() {
        // Masks the password from the start; showOrHidePassword toggles away from this state.
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());

        updateScrollView();
    }

    @Override public void initData() {
        // With nothing saved, remember-password defaults to on. The phone and password fields are
        // refilled from the values written by the last successful login.
        mIsRememberPassword = MMKVManager.get().decodeBool("remember_password", true);
        mPhoneNoEt.setText(MMKVManager.get().decodeString("driver_phoneno"));
        et_password.setText(MMKVManager.get().decodeString("login_password"));

        mProgressDialogUtil = new ProgressDialogUtil(this);

        mAppversionTv.setText("Version " + Utils.getVersionName());

        showRememberPasswordUI();

        initUI();

        // Loads a captcha image even in SMS mode, so mCaptchaToken is already set and an image is
        // ready if the user switches to the password tab.
        getImageCaptcha();
    }

    /**
     * Every visibility here depends only on mIsVerifyLogin, so calling this after a mode change
     * always leaves the screen consistent. The password, image-captcha and remember-password rows
     * show only in password mode. The agreement text is rebuilt too, because its wording differs
     * by mode.
     */
    private void initUI(){
        tab_verifylogin_line.setVisibility(mIsVerifyLogin ? View.VISIBLE : View.GONE);
        tab_passwordlogin_line.setVisibility(mIsVerifyLogin ? View.GONE : View.VISIBLE);
        rl_verifycode.setVisibility(mIsVerifyLogin ? View.VISIBLE : View.GONE);
        rl_password.setVisibility(mIsVerifyLogin ? View.GONE : View.VISIBLE);
        rl_imagecaptcha.setVisibility(mIsVerifyLogin ? View.GONE : View.VISIBLE);
        rl_rememberpassword.setVisibility(mIsVerifyLogin ? View.GONE : View.VISIBLE);
        btn_login.setText(mIsVerifyLogin?"同意协议并注册/登录" : "同意协议并登录");

        initUserAgreementTv();
    }


    @OnClick(R.id.tab_verifylogin) void showVerifyLogin() {
        mIsVerifyLogin = true;
        initUI();

    }

    @OnClick(R.id.tab_passwordlogin) void showPasswordLogin() {
        mIsVerifyLogin = false;
        initUI();
    }

    /**
     * The phone check covers only emptiness and a length of exactly 11. For example, a 10-digit
     * number is rejected with the format-error toast. The mode then picks which request builder
     * runs.
     */
    @OnClick(R.id.btn_login) void login() {
        mPhoneNo = String.valueOf(mPhoneNoEt.getText());
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        } else if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }
        if (mIsVerifyLogin) verifyLogin();
        else passwordLogin();
    }

    /**
     * Both the password and the image-captcha text must be non-empty before the progress dialog
     * opens. The password is sent as the 40-character lowercase SHA-1 hex digest from Apache
     * Commons Codec.
     */
    private void passwordLogin() {
        mPassword = String.valueOf(et_password.getText());
        String imageCaptcha = String.valueOf(et_imagecaptcha.getText());
        if (Utils.isEmpty(mPassword)) {
            ToastUtil.showShortToast(this, "请输入密码");
            return;
        }else if (Utils.isEmpty(imageCaptcha)) {
            ToastUtil.showShortToast(this, "请输入图形验证码");
            return;
        }
        mProgressDialogUtil.showProgressDialog();
        LoginParamsBean paramsBean = new LoginParamsBean();
        paramsBean.setMobile(mPhoneNo);
        paramsBean.setCaptchaToken(mCaptchaToken);
        paramsBean.setCaptchaText(imageCaptcha);
        paramsBean.setTerminalType(402);
        paramsBean.setPassword(DigestUtils.sha1Hex(mPassword));
        paramsBean.setSmsLogin(false);
        driverLogin(paramsBean);
    }


    /**
     * Only the SMS code is checked here, since login already checked the phone. No password is set
     * on the request, and smsLogin is true.
     */
    private void verifyLogin() {
        String verifyCode = String.valueOf(mVerifycodeEt.getText());
        if (Utils.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonecaptcha_error));
            return;
        }

        mProgressDialogUtil.showProgressDialog();

        LoginParamsBean paramsBean = new LoginParamsBean();
        paramsBean.setMobile(mPhoneNo);
        paramsBean.setCaptchaToken("123");
        paramsBean.setCaptchaText(verifyCode);
        paramsBean.setTerminalType(402);
        paramsBean.setSmsLogin(true);
        driverLogin(paramsBean);
    }

    /**
     * Each callback returns early if the activity is finishing, so a closed screen does no UI or
     * storage work. A response carrying data saves the session and moves on to getTaxSourceConfig
     * with the progress dialog still showing. A response without data, or a failure, closes the
     * dialog and loads a new image captcha.
     */
    private void driverLogin(LoginParamsBean paramsBean) {
        MKClient.getDownloadService().login(TAG, paramsBean).enqueue(new MKCallback<LoginPOJO>() {
            @Override public void onSuccess(LoginPOJO pojo) {
                if (isFinishing()) return;

                if (pojo != null && pojo.getData() != null) {
                    DriverInfoBean bean = pojo.getData();

                    MMKVManager.get()
                            //判断是否是第一次登陆，如果 lastLoginTime 为空，说明是第一次登陆
                            .encode("is_firstlogin", Utils.isEmpty(pojo.getData().getLastLoginTime()))
                            .encode("driver_phoneno", mPhoneNo)
                            .encode("token", bean.getToken())
                            .encode("driver_type", bean.getType())
                            .encode("driver_id", bean.getId())
                            .encode("user_id", bean.getUserId());
                    // Only password logins change the saved password; an SMS login leaves the
                    // earlier saved value as it is.
                    if (!mIsVerifyLogin) {
                        MMKVManager.get().encode("login_password", mIsRememberPassword?mPassword:"");
                    }

                    getTaxSourceConfig();
                } else {
                    // When the response or its data is null, the dialog closes without a toast,
                    // and a fresh captcha is loaded for the retry.
                    mProgressDialogUtil.closeProgressDialog();
                    getImageCaptcha();
                }
            }

            @Override public void onFail(String msg, int code) {
                if (isFinishing()) return;

                mProgressDialogUtil.closeProgressDialog();

                // A new image is loaded after every failed login, so the retry must use the text
                // shown in the new image.
                getImageCaptcha();

                ToastUtil.showShortToast(LoginActivity.this, msg);
            }

            @Override public void onComplete() {
            }
        });
    }

    /**
     * Requests the "release" tax-source config. A non-empty list replaces all locally stored
     * TaxConfigBean rows through LitePal; an empty or missing list keeps the old rows. Both
     * success and failure go on to getConfig, so this step never stops the user from reaching the
     * home screen.
     */
    private void getTaxSourceConfig(){
        MKClient.getDownloadService().getTaxSourceConfig(TAG,"release",null).enqueue(new MKCallback<TaxConfigPOJO>() {
            @Override
            public void onSuccess(TaxConfigPOJO pojo) {
                if (isFinishing()) return;

                if (pojo!=null && !Utils.isEmpty(pojo.getData())){
                    // Clearing the table before saving keeps rows from earlier downloads from
                    // piling up alongside the new list.
                    LitePal.deleteAll(TaxConfigBean.class);
                    for (TaxConfigBean config : pojo.getData()) { config.save(); }
                }

                getConfig();
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) return;

                getConfig();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Last step of the login chain. It saves the config when one is returned, closes the progress
     * dialog that driverLogin left open, and opens HomeActivity. A failure still opens the home
     * screen, just without saving new config.
     */
    private void getConfig() {
        RestfulCallback.<ConfigInfo>onSuccess(responseDataBean -> {
                    if (isFinishing()) return;
                    if (responseDataBean != null) ConfigUtil.saveData(responseDataBean);

                    mProgressDialogUtil.closeProgressDialog();

                    HomeActivity.runActivity(this);
                })
                .onFail((code, message) -> {
                    if (isFinishing()) return;

                    mProgressDialogUtil.closeProgressDialog();

                    HomeActivity.runActivity(this);
                })
                .enqueue(MKClient.getDownloadService().getConfig(TAG));
    }

    /**
     * Moves focus to the code field first, then runs the same phone checks as login before asking
     * for an SMS.
     */
    @OnClick(R.id.tv_getverifycode) void getPhoneCaptcha() {
        mVerifycodeEt.requestFocus();

        // Objects.requireNonNull throws a NullPointerException if getText returns null, instead of
        // going on with a null phone number.
        mPhoneNo = Objects.requireNonNull(mPhoneNoEt.getText()).toString();
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        } else if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }

        getSmsCaptcha();
    }

    @OnClick(R.id.iv_imagecaptcha) void getImageCaptcha() {
        // A new timestamp gives each reload a distinct URL for Glide to fetch. The same token is
        // later sent with the typed captcha text.
        mCaptchaToken = String.valueOf(System.currentTimeMillis());
        Glide.with(this).load(BuildConfig.BASE_URL + MKClient.CONTEXT_PATH + "captcha/images?captchaToken=" + mCaptchaToken).into(iv_imagecaptcha);
    }

    @OnClick(R.id.iv_showpassword) void showOrHidePassword(){
        // The assignment flips showPassword before it is tested. A false result after the flip
        // means the password is now hidden, so the closed-eye icon and masking are applied.
        if (!(showPassword = !showPassword)){
            iv_showpassword.setImageResource(R.drawable.ic_hide);
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }else{
            iv_showpassword.setImageResource(R.drawable.ic_show);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor at the end of the text after the transformation method changes.
        et_password.setSelection(et_password.length()) ;
    }

    /**
     * Saves the new choice at once, so it lasts even if no login follows. The stored password
     * itself changes only on the next successful password login.
     */
    @OnClick(R.id.tv_rememberpassword) void onRememberPasswordStatusChange(){
        mIsRememberPassword = !mIsRememberPassword;
        MMKVManager.get().encode("remember_password",mIsRememberPassword);
        showRememberPasswordUI();
    }

    /**
     * Shows the state only through the text colour and the left-hand drawable; the label text
     * stays the same.
     */
    private void showRememberPasswordUI(){
        if (mIsRememberPassword) {
            tv_rememberpassword.setTextColor(ContextCompat.getColor(this,R.color.black_262f52));
            tv_rememberpassword.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_selected), null, null, null);
        }else{
            tv_rememberpassword.setTextColor(ContextCompat.getColor(this,R.color.gray_b9c1cc));
            tv_rememberpassword.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect), null, null, null);
        }
    }

    @OnClick(R.id.tv_forgetpassword) void gotoForgetPassword(){
        ActivityUtils.startActivity(this, UpdatePasswordActivity.class, false);
    }

    /**
     * Starts the countdown before the request returns, which disables the button right away. A
     * failure resets the counter, re-enables the button and shows the server message; a success
     * lets the countdown run on.
     */
    private void getSmsCaptcha() {
        waitTime();
        MKClient.getDownloadService().getSmsCaptcha(TAG, mPhoneNo, "123").enqueue(new MKCallback<BasePOJO>() {
            @Override public void onSuccess(BasePOJO pojo) {
                if (isFinishing()) return;
            }

            @Override public void onFail(String msg, int code) {
                if (isFinishing()) return;

                mWaitTime = 60;
                initGetVerifycodeTv();
                ToastUtil.showShortToast(LoginActivity.this, msg);
            }

            @Override public void onComplete() {
            }
        });
    }

    /**
     * The first tick has no delay, so it runs at once and shows 59. Each tick is posted to the UI
     * thread because views can only be changed there. The sixtieth tick, about 59 seconds later,
     * reaches 0 and calls initGetVerifycodeTv, which restores the button and stops the executor.
     */
    private void waitTime() {
        mGetVerifycodeTv.setEnabled(false);
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override public void run() {
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        if (isFinishing()) return;

                        mWaitTime -= 1;
                        if (mWaitTime == 0) {
                            initGetVerifycodeTv();
                        } else {
                            // Fills the residue_time format with the remaining seconds, passed as
                            // a string.
                            mGetVerifycodeTv.setText(String.format(getString(R.string.residue_time), String.valueOf(mWaitTime)));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Shared by the end of the countdown and the SMS failure path. Shutting down the executor
     * stops any further ticks.
     */
    private void initGetVerifycodeTv() {
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        mWaitService.shutdown();
    }

    /**
     * Builds the agreement line from plain and clickable pieces. setText clears the old content
     * first, so rebuilding it on a mode switch does not repeat the text. Only the lead-in wording
     * depends on the mode. The three bracketed document links are the same in both modes and open
     * AgreementActivity with 2, 3 and 1.
     */
    private void initUserAgreementTv() {

        String textStr;
        String companyNameStr;
        String textStr1;
        String textStr2;
        if (mIsVerifyLogin) {
            textStr = "首次登录自动注册";
            companyNameStr = "示例物流";
            textStr1 = "账号，且已阅读\n";
            textStr2 = "同意";
        } else {
            textStr = "首次请使用验证码登录，登录后系统自动注册\n";
            companyNameStr = "示例物流";
            textStr1 = "账号，登录前请阅读并同意\n";
            textStr2 = "";
        }

        SpannableString companyName = new SpannableString(companyNameStr);
        //设置点击富文本事件
        ClickableSpan companyNameSpan = new ClickableSpan() {
            @Override public void onClick(View view) {
            }

            @Override public void updateDrawState(TextPaint ds) {
                //设置文字颜色
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.black_0a0a0a));
            }
        };
        //SPAN_EXCLUSIVE_EXCLUSIVE：前后都不包括
        companyName.setSpan(companyNameSpan, 0, companyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mUserAgreementTv.setText(textStr);
        mUserAgreementTv.append(companyName);
        mUserAgreementTv.append(new SpannableString(textStr1));
        mUserAgreementTv.append(new SpannableString(textStr2));



        SpannableString privacyPolicy = new SpannableString("《隐私政策》");
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override public void onClick(View view) {
                AgreementActivity.runActivity(LoginActivity.this, 2);
            }

            @Override public void updateDrawState(TextPaint ds) {
                //设置文字颜色
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.blue_5668e9));
            }
        };
        //SPAN_EXCLUSIVE_EXCLUSIVE：前后都不包括
        privacyPolicy.setSpan(privacyPolicySpan, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString userAuthorization = new SpannableString("《用户授权协议》");
        ClickableSpan userAuthorizationSpan = new ClickableSpan() {
            @Override public void onClick(View view) {
                AgreementActivity.runActivity(LoginActivity.this, 3);
            }

            @Override public void updateDrawState(TextPaint ds) {
                //设置文字颜色
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.blue_5668e9));
            }
        };
        //SPAN_EXCLUSIVE_EXCLUSIVE：前后都不包括
        userAuthorization.setSpan(userAuthorizationSpan, 0, userAuthorization.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString userServiceAgreement = new SpannableString("《用户服务协议》");
        //设置点击富文本事件
        ClickableSpan userServiceAgreementSpan = new ClickableSpan() {
            @Override public void onClick(View view) {
                AgreementActivity.runActivity(LoginActivity.this, 1);
            }

            @Override public void updateDrawState(TextPaint ds) {
                //设置文字颜色
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.blue_5668e9));
            }
        };
        //SPAN_EXCLUSIVE_EXCLUSIVE：前后都不包括
        userServiceAgreement.setSpan(userServiceAgreementSpan, 0, userServiceAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mUserAgreementTv.append(privacyPolicy);
        mUserAgreementTv.append(userAuthorization);
        mUserAgreementTv.append(userServiceAgreement);
        // LinkMovementMethod is what delivers taps to the ClickableSpan onClick methods; without
        // it the links would be coloured but do nothing.
        mUserAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * The last visible display frame seen by the layout listener; it stays null until the first
     * layout pass.
     */
    private Rect mRect;

    /**
     * On each global layout, compares the window's visible frame with the last one seen and
     * returns if nothing changed. That check also stops the requestLayout below from re-running
     * the work endlessly. Otherwise the bottom margin is set to screen height minus the visible
     * bottom. For example, a 2340 px screen with the visible area ending at 1500 gives an 840 px
     * margin; it drops to 0 once the frame reaches the screen bottom again.
     */
    private void updateScrollView() {
        try {
            mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                final Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                if (mRect != null && mRect.left == rect.left && mRect.top == rect.top && mRect.right == rect.right && mRect.bottom == rect.bottom) {
                    return;
                }

                this.mRect = rect;

                int keyboardHeight = getResources().getDisplayMetrics().heightPixels - rect.bottom;
                // This cast only works when the scroll view's parent is a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mNestedScrollView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, keyboardHeight);
                mNestedScrollView.requestLayout();
            });
        } catch (Exception e) {
        }
    }
}
