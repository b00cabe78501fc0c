/*
 * Splash screen that drives app startup as a chain of callbacks. initData asks for location,
 * camera, phone and storage permissions, then checks the app version whatever the user granted. An
 * "old" version opens UpgradeDialogActiviy for a result, and onActivityResult resumes startup when
 * that dialog closes with RESULT_NOUPGRADE. openApp sends a user with no stored token to login.
 * Otherwise it fetches tax source config, then general config, and opens HomeActivity. A
 * token-expire event on the bus also routes to login.
 */
package com.galdelin.hzb.driver.module.launch.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.AppUpgradeBean;
import com.galdelin.hzb.driver.common.bean.AppUpgradePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.RestfulCallback;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.config.ConfigInfo;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.location.TaxConfigPOJO;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 描述：启动页
 */

public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    /**
     * The result callback ignores allGranted and the granted and denied lists. checkUpgrade
     * therefore runs even when every permission is refused. The explain and forward-to-settings
     * handlers do nothing.
     */
    @Override
    public void initData(){
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.CALL_PHONE);
        permissionList.add(Manifest.permission.READ_PHONE_STATE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionX.init(this)
                .permissions(permissionList)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                })
                .request((allGranted, grantedList, deniedList) -> {
                    checkUpgrade();
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. UpgradeDialogActiviy closes through dismiss, which always sets
        // RESULT_NOUPGRADE, so startup continues after a cancel, a failed download or a launched
        // install.
        if (resultCode == UpgradeDialogActiviy.RESULT_NOUPGRADE && requestCode == UpgradeDialogActiviy.REQUEST_UPGRADE) {
            openApp();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    private void checkUpgrade() {

        // Sends the platform name and the current version name. The server decides whether an
        // upgrade is needed.
        MKClient.getDownloadService().checkVersion(TAG, "android", Utils.getVersionName()).enqueue(new MKCallback<AppUpgradePOJO>() {
            @Override
            public void onSuccess(AppUpgradePOJO pojo) {
                // The reply can arrive after the activity started finishing. Returning here avoids
                // opening screens from a dead splash.
                if (isFinishing()) {
                    return;
                }
                AppUpgradeBean bean = pojo.getData();
                // Only a non-null bean whose version field equals "old" shows the upgrade dialog.
                // A null bean or any other value takes the normal startup path.
                if (bean != null  && "old".equals(bean.getVersion())) {
                    if(!isFinishing()){
                        UpgradeDialogActiviy.runActivity(LaunchActivity.this, bean);
                    }
                } else {
                    // UpgradeDialogActiviy installs any apk already present in this directory
                    // without downloading. Clearing the directory when no upgrade is needed keeps
                    // a leftover package from being offered on a later launch.
                    FileUtil.deleteAllFiles(new File(FileUtil.getApkPath(LaunchActivity.this)));
                    openApp();
                }
            }

            @Override
            public void onFail(String error, int type) {
                if (isFinishing()) {
                    return;
                }
                // A failed version check does not block startup. The app opens as if no upgrade
                // were needed.
                openApp();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Last step of the logged-in chain. HomeActivity is opened on every branch (null config, saved
     * config or failed request), so config problems never stop startup.
     */
    private void getConfig() {
        RestfulCallback.onSuccess((ConfigInfo configInfo)->{
            if(configInfo==null){
                HomeActivity.runActivity(LaunchActivity.this);
                return;
            }
            // The config is stored before HomeActivity starts.
            ConfigUtil.saveData(configInfo);
            HomeActivity.runActivity(LaunchActivity.this);

        }).onFail((code,error)->{
            if (isFinishing()) {
                return;
            }
            HomeActivity.runActivity(LaunchActivity.this);
        }).enqueue(MKClient.getDownloadService().getConfig(TAG));

    }

    private void getTaxSourceConfig() {
        MKClient.getDownloadService().getTaxSourceConfig(TAG,"release",null).enqueue(new MKCallback<TaxConfigPOJO>() {
            @Override
            public void onSuccess(TaxConfigPOJO pojo) {
                if(isFinishing()){
                    return;
                }
                // The cached table is replaced only when the response carries rows. A null or
                // empty response leaves the previously saved rows in place.
                if(pojo!=null&&!Utils.isEmpty(pojo.getData())){
                    // All old rows are cleared before saving, so each bean's save() does not add
                    // duplicates of rows stored on an earlier launch.
                    LitePal.deleteAll(TaxConfigBean.class);
                    for (TaxConfigBean bean : pojo.getData()) {
                        bean.save();
                    }
                }
            }

            @Override
            public void onFail(String error, int type) {

            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // getConfig is started from onComplete rather than onSuccess, so moving on does
                // not depend on the tax rows having been stored.
                getConfig();
            }
        });
    }

    /**
     * 打开app
     */
    private void openApp() {
        // A missing or empty "token" entry in MMKV counts as not logged in.
        boolean isFirstTime = Utils.isEmpty(MMKVManager.get().decodeString("token"));
        if (isFirstTime) {
            LogUtil.i("wwuwei","runlogin");
            LoginActivity.runActivity(this);
        } else {
            getTaxSourceConfig();
        }
    }

    /**
     * token过期
     * @param item
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem item) {
        // Only the token-expire event type reacts here. Every other event type is ignored.
        String eventType = item.getEventType();
        if ("com.galdelin.hzb.drivertoken_expire".equals(eventType)) {
            LoginActivity.runActivity(this);
        }
    }
}
