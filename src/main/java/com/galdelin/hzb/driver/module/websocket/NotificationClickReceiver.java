/*
 * Turns a notification-click broadcast into a launch of HomeActivity that carries the goto_dcc
 * extra set to true.
 */
package com.galdelin.hzb.driver.module.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdelin.hzb.driver.module.home.ui.HomeActivity;

public class NotificationClickReceiver extends BroadcastReceiver {

    public static final String EXTRA_GOTO_DCC = "goto_dcc";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver's context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        Intent homeIntent = new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.putExtra(EXTRA_GOTO_DCC, true);
        context.startActivity(homeIntent);
    }
}
