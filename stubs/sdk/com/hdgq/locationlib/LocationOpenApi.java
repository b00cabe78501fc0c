// Stand-in for the freight-monitoring location SDK (com.hdgq.locationlib, a government platform's AAR,
// not on Maven): keeps the started shipping notes, answers on the main thread, records every call.
package com.hdgq.locationlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Started notes are kept per appId (that of the last auth) in the app's SharedPreferences. A test injects one
 * failure with the system property {@code stub.hdgq.fail.<method>=<code>} (cleared when used); else all succeed.
 */
public class LocationOpenApi {

    /** The send period (ms) every answered note carries. */
    public static final long INTERVAL = 60_000L;

    private static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());
    private static final Gson GSON = new Gson();
    private static String appId = "";

    /** Every call so far, e.g. "auth(appId,appSecurity,senderCode,release)", "start(truck,driver,remark,[W1])". */
    public static List<String> calls() {
        return CALLS;
    }

    public static void init(Context context) {
        record("init");
    }

    /** Answers the notes started under this appId. */
    public static synchronized void auth(Context context, String appId, String appSecurity,
                                         String enterpriseSenderCode, String env, OnResultListener listener) {
        record("auth", appId, appSecurity, enterpriseSenderCode, env);
        String code = failure("auth");
        if (code == null) {
            LocationOpenApi.appId = appId == null ? "" : appId;
        }
        answer(listener, code, code == null ? new ArrayList<>(load(context).values()) : null);
    }

    public static synchronized void start(Context context, String vehicleNumber, String driverName, String remark,
                                          ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        change(context, "start", vehicleNumber, driverName, remark, shippingNoteInfos, listener, true);
    }

    public static synchronized void restart(Context context, String vehicleNumber, String driverName, String remark,
                                            ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        change(context, "restart", vehicleNumber, driverName, remark, shippingNoteInfos, listener, true);
    }

    public static synchronized void stop(Context context, String vehicleNumber, String driverName, String remark,
                                         ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        change(context, "stop", vehicleNumber, driverName, remark, shippingNoteInfos, listener, false);
    }

    /** Keeps the notes started. */
    public static synchronized void pause(Context context, String vehicleNumber, String driverName, String remark,
                                          ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        change(context, "pause", vehicleNumber, driverName, remark, shippingNoteInfos, listener, null);
    }

    public static synchronized void send(Context context, String vehicleNumber, String driverName, String remark,
                                         ShippingNoteInfo[] shippingNoteInfos, OnSendResultListener listener) {
        record("send", vehicleNumber, driverName, remark, numbers(shippingNoteInfos));
        String code = failure("send");
        List<ShippingNoteInfo> notes = copies(shippingNoteInfos);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == null) {
                listener.onSuccess(notes);
            } else {
                listener.onFailure(code, "stub failure " + code, notes);
            }
        });
    }

    /** started: true adds the notes, false removes them, null leaves the set as it is. */
    private static void change(Context context, String method, String vehicleNumber, String driverName, String remark,
                               ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener, Boolean started) {
        record(method, vehicleNumber, driverName, remark, numbers(shippingNoteInfos));
        String code = failure(method);
        List<ShippingNoteInfo> notes = copies(shippingNoteInfos);
        if (code == null && started != null) {
            Map<String, ShippingNoteInfo> map = load(context);
            for (ShippingNoteInfo n : notes) {
                if (started) {
                    map.put(n.getShippingNoteNumber(), n);
                } else {
                    map.remove(n.getShippingNoteNumber());
                }
            }
            prefs(context).edit().putString(appId, GSON.toJson(new ArrayList<>(map.values()))).apply();
        }
        answer(listener, code, notes);
    }

    private static void answer(OnResultListener listener, String code, List<ShippingNoteInfo> notes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == null) {
                listener.onSuccess(notes);
            } else {
                listener.onFailure(code, "stub failure " + code);
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("hdgq_locationlib", Context.MODE_PRIVATE);
    }

    private static Map<String, ShippingNoteInfo> load(Context context) {
        Map<String, ShippingNoteInfo> map = new LinkedHashMap<>();
        List<ShippingNoteInfo> list = GSON.fromJson(prefs(context).getString(appId, "[]"),
                new TypeToken<List<ShippingNoteInfo>>() { }.getType());
        for (ShippingNoteInfo n : list) {
            map.put(n.getShippingNoteNumber(), n);
        }
        return map;
    }

    private static List<ShippingNoteInfo> copies(ShippingNoteInfo[] notes) {
        List<ShippingNoteInfo> list = new ArrayList<>();
        if (notes != null) {
            for (ShippingNoteInfo n : notes) {
                ShippingNoteInfo copy = GSON.fromJson(GSON.toJson(n), ShippingNoteInfo.class);
                copy.setInterval(INTERVAL);
                list.add(copy);
            }
        }
        return list;
    }

    private static String numbers(ShippingNoteInfo[] notes) {
        List<String> list = new ArrayList<>();
        if (notes != null) {
            for (ShippingNoteInfo n : notes) {
                list.add(n == null ? null : n.getShippingNoteNumber());
            }
        }
        return list.toString().replace(", ", "|");
    }

    private static void record(String method, String... args) {
        CALLS.add(method + "(" + String.join(",", args) + ")");
    }

    private static String failure(String method) {
        String key = "stub.hdgq.fail." + method;
        String code = System.getProperty(key);
        if (code != null) {
            System.clearProperty(key);
        }
        return code;
    }
}
