/*
 * Sets up the process-wide application. A static block installs default pull-to-refresh header and
 * footer styles, attachBaseContext installs multidex, and onCreate stores the singleton and
 * registers foreground/background tracking. onCreate then starts crash reporting, WebView
 * directory handling, the location SDK, MMKV, dialogs and the LitePal database. The class is also
 * its own foreground/background listener, recording each switch as a boolean under the
 * backstage_running key.
 */
package com.galdelin.hzb.driver;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.amap.api.location.AMapLocationClient;
import com.galdelin.hzb.driver.common.util.AppForeBackUtil;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.hdgq.locationlib.LocationOpenApi;
import com.kongzue.dialogx.DialogX;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import org.litepal.LitePalApplication;
import org.litepal.tablemanager.Connector;

public class MKApplication extends LitePalApplication implements AppForeBackUtil.AppForeBackExchangeListener {

    private static MKApplication mInstance;

    public static ArrayList<VehicleTypeBean> vehicleTypeBeans;

    private AppForeBackUtil mAppForeBackUtil;

    /**
     * Null until onCreate has run.
     */
    public static MKApplication getInstance() {
        return mInstance;
    }

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Registered in a static initializer, so it is in place before any layout is created.
            // For each layout without a header of its own, it also sets the primary colors.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.gray_7b7b7b, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mAppForeBackUtil = new AppForeBackUtil();
        mAppForeBackUtil.register(this, this);
        initBugly();
        initWebView();
        //初始化定位SDK
        initLocationOpenApi();
        // MMKV is initialized here, before any activity starts, so toFront/toBack writes through
        // MMKVManager only happen after it.
        MMKV.initialize(this);
        DialogX.init(this);
        // LitePal creates or upgrades its tables on this first database access.
        Connector.getDatabase();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so that classes in secondary dex files can load.
        MultiDex.install(this);
    }

    private void initLocationOpenApi() {
        // The AMap location SDK needs its privacy-shown and privacy-agreed calls before use; both
        // are reported as true here.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        /**
         * 初始化定位SDK
         */
        LocationOpenApi.init(this);
    }

    /**
     * 初始化bugly
     */
    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Utils.getProcessName(getApplicationContext());
            // On API 28+, WebView may not share its data directory across processes, so each
            // non-main process gets a suffix. The main process name equals the package name and is
            // left alone, and an empty name falls back to mk.
            if (!getPackageName().equals(processName)) {
                if (Utils.isEmpty(processName)){
                    processName = "mk";
                }
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void toFront() {
        LogUtil.i("MKApp", "应用进入前台后的操作");
        MMKVManager.get().encode("backstage_running",false);
    }

    @Override
    public void toBack() {
        LogUtil.i("MKApp", "应用进入后台后的操作:"+System.currentTimeMillis());
        MMKVManager.get().encode("backstage_running",true);
    }
}
