/*
 * Broadcast receiver component whose enabled setting KeepAlive.isAutoLauncher reads through the
 * PackageManager.
 */
package com.galdelin.hzb.driver.module.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
