/*
 * Settings screen with three buttons, bound through a generated ButterKnife binding: version
 * check, password change and sign-out. The version check and sign-out call the download service
 * asynchronously, and each callback that touches the UI first checks isFinishing. The activity
 * subscribes to the default EventBus while it lives and closes itself when the password-change
 * success event arrives. Sign-out stops location reporting, broadcasts a sign-out event, clears
 * the stored token and opens the login screen.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.AppUpgradeBean;
import com.galdelin.hzb.driver.common.bean.AppUpgradePOJO;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.launch.ui.UpgradeDialogActiviy;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.login.ui.UpdatePasswordActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class SettingActivity extends BaseToolbarActivity {

    /**
     * Created in initData and used only by signout, to show and close a loading dialog around the
     * logout request.
     */
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Starts this screen with a right-in, left-out slide and leaves the caller on the back stack.
     */
    public static void runActivity(Activity context) {
        context.startActivity(new Intent(context, SettingActivity.class));
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration comes before the base onCreate so the subscriber is in place while the base
        // class builds the screen; the isRegistered check stops EventBus from rejecting a second
        // registration of the same object.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so EventBus stops holding this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar(getString(R.string.personalcenter_setting));
    }

    @OnClick(R.id.btn_checkversion)
    void checkVersion() {
        // Sends the platform and the current version name. Only a response whose version field
        // equals the literal old opens the upgrade dialog; missing data or any other value shows a
        // no-update toast.
        MKClient.getDownloadService().checkVersion(TAG, "android", Utils.getVersionName()).enqueue(new MKCallback<AppUpgradePOJO>() {
            @Override
            public void onSuccess(AppUpgradePOJO data) {
                // The response can arrive after the user has left the screen, so a finishing
                // activity gets no dialog or toast.
                if (isFinishing()) {
                    return;
                }
                AppUpgradeBean appupgraderes = data.getData();
                if (appupgraderes != null && appupgraderes.getVersion() != null && "old".equals(appupgraderes.getVersion())) {
                    //有更新
                    if (!isFinishing()) {
                        UpgradeDialogActiviy.runActivity(SettingActivity.this, appupgraderes);
                    }
                } else {
                    ToastUtil.showShortToast(SettingActivity.this, "无更新");
                }

            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(SettingActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /*更改登陆密码*/
    @OnClick(R.id.btn_updatepassword)
    void updatePassword() {
        UpdatePasswordActivity.runActivity(SettingActivity.this, true);
    }

    /*退出登录*/
    @OnClick(R.id.btn_signout)
    void signout() {
        // The dialog stays open until onComplete closes it.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().logout(TAG).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                if (isFinishing()) {
                    return;
                }
                // The order matters for the next session: location reporting stops, listeners
                // learn of the sign-out, and the stored token is overwritten before the login
                // screen opens.
                LocationService.stopLocationService();
                ToastUtil.showShortToast(SettingActivity.this, "退出登录成功");
                EventBus.getDefault().post(new EventBusItem("com.galdelin.hzb.driversignout"));
                MMKVManager.get().encode("token", "");
                LoginActivity.runActivity(SettingActivity.this);
            }

            // A failed logout shows the error message. The dialog is still closed by onComplete.
            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(SettingActivity.this, errorMsg);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem event) {
        super.onEventMainThread(event);
        // Closes settings once a password update reports success, after the base class has handled
        // the event.
        if ("com.galdelin.hzb.driverupdatepassword_success".equals(event.getEventType())) {
            finish();
        }
    }
}
