/*
 * Helps the app keep running in the background by checking and requesting exemption from the
 * platform's battery optimizations, and by opening the device vendor's startup-management screen.
 * checkPhoneFirm maps Build.BRAND to one of the IS_ constants. gotoWhiteListSetting switches on
 * that constant to pick which package or activity to launch through the two showActivity
 * overloads. isAutoLauncher separately reads the enabled setting of the BootReceiver component.
 * All methods are static and keep no state; failures to start an activity are swallowed rather
 * than passed to the caller.
 */
package com.galdelin.hzb.driver.module.location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.galdelin.hzb.driver.MKApplication;

/**
 * 保活
 */
public class KeepAlive {

    /**
     * 6.0省电模式和应用待机模式
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Battery optimization exemptions exist only from API 23, so below that the method reports
        // true.
        if (Build.VERSION.SDK_INT >= 23) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A missing PowerManager counts as not exempt; the check is made for the hard-coded
            // package name, not the context's own package.
            return powerManager != null && powerManager.isIgnoringBatteryOptimizations("com.galdelin.hzb.driver");
        }
        return true;
    }
    public static void ignoreOptimizations(Context context) {
        // Any exception from the system service or from starting the settings activity is caught
        // and printed, so callers never see a failure.
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (powerManager != null) {
                    // The request screen opens only while the package is not yet exempt, so once
                    // the user accepts, later calls do nothing.
                    if (!powerManager.isIgnoringBatteryOptimizations("com.galdelin.hzb.driver")) {
                        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        // The request action expects its target package as a package: URI in the
                        // intent data.
                        intent.setData(Uri.parse("package:com.galdelin.hzb.driver"));
                        context.startActivity(intent);
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Brand tags returned by checkPhoneFirm and used as switch labels in gotoWhiteListSetting.
     */
    static final String IS_HUAWEI = "isHuawei";
    static final String IS_XIAOMI = "isXiaomi";
    static final String IS_LETV = "isLetv";
    static final String IS_SAMSUNG = "isSamsung";
    static final String IS_MEIZU = "isMeizu";
    static final String IS_OPPO = "isOppo";
    static final String IS_VIVO = "isVivo";
    static final String IS_SMARTISAN = "isSmartisan";

    /**
     * 打开一个页面
     */
    public static void showActivity(String packageName, Context context) {
        try {
            // If the package is not installed, getLaunchIntentForPackage returns null; the
            // exception startActivity then throws is swallowed along with any other.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        }catch (Exception e){
        }
    }

    /**
     * 打开一个页面
     */
    public static void showActivity(String packageName, String activityDir, Context context) {
        try {
            Intent intent = new Intent();
            // The second argument must be a fully qualified activity class name inside that
            // package; FLAG_ACTIVITY_NEW_TASK allows the start from a non-activity context.
            intent.setComponent(new ComponentName(packageName, activityDir));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (Exception e){
        }
    }

    /**
     * 设备品牌
     */
    public static String checkPhoneFirm(){
        String result="";
        // The brand is lower-cased before matching, so a brand reported in any letter case still
        // reaches its case; unmatched brands return the initial empty string.
        switch (Build.BRAND.toLowerCase()){
            case "xiaomi":
                result=IS_XIAOMI;
                break;
            case "huawei":
            // Two brand names share one tag and so lead to the same settings screens.
            case "honor":
                result=IS_HUAWEI;
                break;
            case "samsung":
                result=IS_SAMSUNG;
                break;
            case "letv":
                result=IS_LETV;
                break;
            case "meizu":
                result=IS_MEIZU;
                break;
            case "oppo":
                result=IS_OPPO;
                break;
            case "vivo":
                result=IS_VIVO;
                break;
            case "smartisan":
                result=IS_SMARTISAN;
                break;
        }
        return result;
    }

    /**
     * 判断BootReceiver组件是否处于默认启用状态
     */
    public static boolean isAutoLauncher(Context context) {
        ComponentName componentName = new ComponentName(MKApplication.getInstance(), BootReceiver.class);
        int state = MKApplication.getInstance().getPackageManager().getComponentEnabledSetting(componentName);
        // Only COMPONENT_ENABLED_STATE_DEFAULT counts as true; a component explicitly set to
        // enabled at runtime reports ENABLED, and the method then returns false.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return true;
        }
        return false;
    }

    public static void gotoWhiteListSetting(Context context){
        // Each tag opens a vendor security or startup-manager app, either at a named activity or
        // through its launcher entry; an unknown brand's empty tag reaches default and opens
        // nothing.
        switch (checkPhoneFirm()){
            case IS_XIAOMI:
                showActivity("com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity",
                        context);
                break;
            case IS_HUAWEI:
                try {
                    showActivity("com.huawei.systemmanager",
                            "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
                            context);
                }catch (Exception e){
                    showActivity("com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.bootstart.BootStartActivity",
                            context);
                }
                break;
            case IS_SAMSUNG:
                try {
                    showActivity("com.samsung.android.sm_cn", context);
                }catch (Exception e){
                    showActivity("com.samsung.android.sm", context);
                }
                break;
            case IS_LETV:
                showActivity("com.letv.android.letvsafe",
                        "com.letv.android.letvsafe.AutobootManageActivity",
                        context);
                break;
            case IS_MEIZU:
                showActivity("com.meizu.safe", context);
                break;
            case IS_OPPO:
                try {
                    showActivity("com.coloros.phonemanager", context);
                }catch (Exception e){
                    try {
                        showActivity("com.oppo.safe", context);
                    }catch (Exception e1){
                        try {
                            showActivity("com.coloros.oppoguardelf", context);
                        }catch (Exception e2){
                            showActivity("com.coloros.safecenter", context);
                        }
                    }
                }
                break;
            case IS_VIVO:
                showActivity("com.iqoo.secure", context);
                break;
            case IS_SMARTISAN:
                showActivity("com.smartisanos.security", context);
                break;
            default:
                break;
        }
    }
}
