package com.galdelin.hzb.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.launch.ui.LaunchActivity;
import com.google.gson.JsonObject;

/** Drives the app as a person would: starts activities the app starts, waits for the stand-in's answers. */
public final class AppFlow {
    private AppFlow() {
    }

    /** Grants every permission the manifest asks for, as a user who taps "allow". */
    public static void grantAll() throws Exception {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(info.requestedPermissions);
        }
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        settled(); // its first answers are on screen, and what they start is the latest started activity
        return c.get();
    }

    /** The next activity the app started, created and resumed; waits for it up to ten seconds. */
    public static Activity next() throws Exception {
        return open(nextIntent()).get();
    }

    /** The next intent the app started (not opened); waits for it up to ten seconds. */
    public static Intent nextIntent() {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Opens an intent the app started, as the system would (created, started, resumed), and waits for its answers. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> open(Intent intent) throws Exception {
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<Activity> c = Robolectric.buildActivity(cls, intent).setup();
        settled();
        return c;
    }

    /** Forgets the activities started so far (home's system prompts, earlier screens). */
    public static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    /**
     * Starts the app from its launcher with no token and logs in on the login screen with an SMS code, which the
     * stand-in writes to its log (and keeps). Returns the screen that login opens (HomeActivity).
     */
    public static Activity loginBySms(String mobile) throws Exception {
        grantAll();
        start(LaunchActivity.class);
        Activity login = next();
        ((EditText) login.findViewById(R.id.et_phonenno)).setText(mobile);
        String before = Backend.get().lastSmsCode(mobile);
        login.findViewById(R.id.tv_getverifycode).performClick();
        waitUntil(() -> Backend.get().lastSmsCode(mobile) != null && !Backend.get().lastSmsCode(mobile).equals(before));
        ((EditText) login.findViewById(R.id.et_verifycode)).setText(Backend.get().lastSmsCode(mobile));
        login.findViewById(R.id.btn_login).performClick();
        Activity home = next();
        settled();
        return home;
    }

    /** Waits until the app has no request in flight and every answer has reached its screen. */
    public static void settled() {
        okhttp3.Dispatcher d = MKClient.getHttpClient().dispatcher();
        // an answer may start the next request (the launch's tax config, then its config)
        waitUntil(() -> d.runningCallsCount() + d.queuedCallsCount() == 0 && idleThenNone(d));
    }

    private static boolean idleThenNone(okhttp3.Dispatcher d) {
        idle();
        return d.runningCallsCount() + d.queuedCallsCount() == 0;
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting (last toast: " + lastToast() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible texts under this view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static void waitFor(Activity activity, String text) {
        waitUntil(() -> texts(activity).contains(text));
    }

    public static void waitToast(String text) {
        waitUntil(() -> text.equals(lastToast()));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first visible view showing this text. */
    public static TextView byText(Activity activity, String text) {
        List<TextView> hits = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, hits);
        if (hits.isEmpty()) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(activity));
        }
        return hits.get(0);
    }

    private static void find(View v, String text, List<TextView> hits) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            hits.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, hits);
            }
        }
    }

    public static void click(Activity activity, String text) {
        byText(activity, text).performClick();
        idle();
    }

    /** Taps the nearest view that listens for clicks (or the tab) around the view showing this text. */
    public static void tap(Activity activity, String text) {
        tap(byText(activity, text));
    }

    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        while (!v.hasOnClickListeners() && !(v instanceof TabLayout.TabView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** The latest toast's text: ToastUtil shows its own view (tv_message), so the shadow keeps no text. */
    public static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return null;
        }
        TextView v = t.getView().findViewById(R.id.tv_message);
        return v == null ? null : v.getText().toString();
    }

    /** Waits for the picker dialog, sets its wheels to these indexes and taps 确定. */
    public static void pick(int... values) {
        List<NumberPicker> pickers = new ArrayList<>();
        waitUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing()) {
                pickers.addAll(wheels(latest.getWindow().getDecorView()));
            }
            return !pickers.isEmpty();
        });
        Dialog d = ShadowDialog.getLatestDialog();
        for (int i = 0; i < values.length; i++) {
            NumberPicker p = pickers.get(i);
            int old = p.getValue();
            p.setValue(values[i]);
            if (shadowOf(p).getOnValueChangeListener() != null) {
                shadowOf(p).getOnValueChangeListener().onValueChange(p, old, values[i]);
            }
        }
        for (View b : d.getWindow().getDecorView().getTouchables()) {
            if (b instanceof TextView && "确定".contentEquals(((TextView) b).getText())) {
                b.performClick();
            }
        }
        idle();
    }

    /** The picker wheels under the view, in layout order. */
    public static List<NumberPicker> wheels(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** Reads or changes the stand-in's state (as a reviewer or the seed would). */
    public static void edit(Consumer<JsonObject> change) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            change.accept(st);
        }
    }

    /** The stand-in's driver record (a copy) for a mobile. */
    public static JsonObject driver(String mobile) {
        JsonObject[] d = new JsonObject[1];
        edit(st -> st.getAsJsonArray("drivers").forEach(e -> {
            if (d[0] == null && mobile.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                d[0] = e.getAsJsonObject().deepCopy();
            }
        }));
        return d[0];
    }

    /** What a browser gets for this address. */
    public static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
