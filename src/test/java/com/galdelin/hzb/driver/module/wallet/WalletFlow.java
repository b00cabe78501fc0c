package com.galdelin.hzb.driver.module.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Walks the wallet screens from login; keeps each screen's lifecycle so a screen resumes when the next one closes. */
final class WalletFlow {
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    private WalletFlow() {
    }

    /** Logs in, opens the 我的 tab and taps 我的钱包 once the row shows the wallet status. */
    static Activity home(String mobile) throws Exception {
        Activity home = AppFlow.loginBySms(mobile);
        AppFlow.tap(home, "我的");
        AppFlow.waitUntil(() -> rowText(home, "我的钱包") != null && !rowText(home, "我的钱包").isEmpty());
        AppFlow.settled();
        AppFlow.drain();
        return home;
    }

    static Activity wallet(String mobile) throws Exception {
        Activity home = home(mobile);
        AppFlow.tap(home, "我的钱包");
        return next(null);
    }

    /** The text beside a Mine row's title. */
    static String rowText(Activity home, String title) {
        ViewGroup row = (ViewGroup) clickable(AppFlow.byText(home, title));
        List<String> t = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            collect(row.getChildAt(i), t);
        }
        t.remove(title);
        return t.isEmpty() ? null : t.get(0);
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static View clickable(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The screen the app starts next; the one it came from (if given) is paused meanwhile (a stopped window would not lay out its lists again here). */
    static Activity next(Activity from) throws Exception {
        Intent found = AppFlow.nextIntent();
        if (from != null && CONTROLLERS.containsKey(from)) {
            CONTROLLERS.get(from).pause();
        }
        ActivityController<Activity> c = AppFlow.open(found);
        CONTROLLERS.put(c.get(), c);
        return c.get();
    }

    /** Waits until this screen closes itself, then brings the one below back to the front. */
    static void closed(Activity screen, Activity below) {
        AppFlow.waitUntil(screen::isFinishing);
        CONTROLLERS.remove(screen).pause().stop().destroy();
        CONTROLLERS.get(below).resume();
        AppFlow.idle();
    }

    static String toast() {
        AppFlow.idle();
        return AppFlow.lastToast();
    }

    /** Taps a view and lets the app answer. */
    static void press(View v) {
        v.performClick();
        AppFlow.idle();
    }

    /** The showing dialog that holds this view (a progress dialog of an earlier step may be the latest one). */
    static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        AppFlow.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String[] wheel(int i) {
        return AppFlow.wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(i).getDisplayedValues();
    }

    /** The stand-in's wallet of this driver (a copy, read under the state lock). */
    static JsonObject walletOf(int driverId) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            for (JsonElement e : st.getAsJsonArray("wallets")) {
                if (e.getAsJsonObject().get("driverId").getAsInt() == driverId) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }
}
