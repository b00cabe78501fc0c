// Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport): reports nothing, so no run sends
// anything off the machine.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
