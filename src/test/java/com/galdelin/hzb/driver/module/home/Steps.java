package com.galdelin.hzb.driver.module.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.home.ui.MineFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** What a person does on the home, mine and personal-info screens, for the tests of those jobs. */
public final class Steps {
    private Steps() {
    }

    /** The texts shown under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        walk(root, v -> {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        });
        return out;
    }

    private static void walk(View v, Consumer<View> visit) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        visit.accept(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                walk(((ViewGroup) v).getChildAt(i), visit);
            }
        }
    }

    /** Taps the text, or the tab or list row that holds it, and returns nothing started before the tap. */
    public static void tap(View root, String text) {
        drain();
        List<View> hits = new ArrayList<>();
        walk(root, v -> {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                hits.add(v);
            }
        });
        if (hits.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        View v = hits.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppFlow.idle();
    }

    /** The list row that shows this text. */
    public static View row(View root, String text) {
        List<View> hits = new ArrayList<>();
        walk(root, v -> {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                hits.add(v);
            }
        });
        View v = hits.get(0);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    public static void tap(View view) {
        drain();
        view.performClick();
        AppFlow.idle();
    }

    public static void waitForText(View root, String text) {
        AppFlow.waitUntil(() -> texts(root).contains(text));
    }

    /** A page of the home screen, by its class. */
    public static <F extends Fragment> F page(Activity home, Class<F> cls) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Opens the Mine tab and waits for the stand-in's driver info. */
    public static View mine(Activity home) {
        tap(home.findViewById(R.id.tab_home), "我的");
        View mine = page(home, MineFragment.class).getView();
        AppFlow.waitUntil(() -> ((TextView) mine.findViewById(R.id.tv_phoneno)).length() > 0
                && texts(mine).stream().anyMatch(t -> t.startsWith("共") || t.equals("未绑定")));
        return mine;
    }

    /** The text of the last toast (the app's toasts have their own view). */
    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_message)).getText().toString();
    }

    public static void drain() {
        AppFlow.idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** The next intent the app started, not yet opened. */
    public static Intent started() {
        Intent[] found = new Intent[1];
        AppFlow.waitUntil(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    public static void assertNothingStarted() {
        AppFlow.idle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i != null) {
            throw new AssertionError("started " + i);
        }
    }

    /** Opens the intent the app started, as the system would: created, started, resumed. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> open(Intent intent) throws Exception {
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<Activity> c = Robolectric.buildActivity(cls, intent).setup();
        AppFlow.idle();
        return c;
    }

    /** Hands an intent to a running singleTask screen, as the system does: paused, onNewIntent, resumed. */
    public static void newIntent(Activity activity, Intent intent) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(activity);
        i.callActivityOnNewIntent(activity, intent);
        i.callActivityOnResume(activity);
        AppFlow.idle();
    }

    /** The screen leaves the front and comes back (another app was in front meanwhile). */
    public static void leaveAndReturn(Activity activity) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(activity);
        i.callActivityOnResume(activity);
        AppFlow.idle();
    }

    public static Activity next() throws Exception {
        return open(started()).get();
    }

    /** Time passes (PictureSelector ignores a second tap within 800 ms of the clock). */
    public static void later() throws InterruptedException {
        Thread.sleep(850);
    }

    /** A small image file on the device, as a picked photo. */
    public static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Hands the picked photo to the app's listener, as PictureSelector does when the person confirms. */
    public static void pick(File file) {
        Intent picker = started();
        if (!picker.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("not the picker: " + picker);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        AppFlow.idle();
    }

    /** Photos the stand-in has received. */
    public static int uploads() {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            return st.has("uploads") ? st.getAsJsonArray("uploads").size() : 0;
        }
    }

    /** No request of the app is under way (its answers are then waiting on the main looper). */
    public static boolean httpIdle() {
        okhttp3.Dispatcher d = MKClient.getHttpClient().dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount() == 0;
    }

    /** Taps a photo field, picks the file and waits until the upload and what follows it are done. */
    public static void upload(View photoField, File file) throws Exception {
        later();
        int before = uploads();
        tap(photoField);
        pick(file);
        AppFlow.waitUntil(() -> uploads() > before && httpIdle());
    }

    /** A copy of the stand-in's driver with this mobile. */
    public static JsonObject driver(String mobile) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            for (JsonElement d : st.getAsJsonArray("drivers")) {
                if (mobile.equals(d.getAsJsonObject().get("mobile").getAsString())) {
                    return d.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    /** Changes the stand-in's state, as a tester edits the seed. */
    public static void edit(Consumer<JsonObject> change) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            change.accept(st);
        }
    }

    public static JsonObject driverIn(JsonObject st, String mobile) {
        for (JsonElement d : st.getAsJsonArray("drivers")) {
            if (mobile.equals(d.getAsJsonObject().get("mobile").getAsString())) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    /** What a browser gets for this address. */
    public static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Screens left open by a test stay subscribed to the app's EventBus: let them go. */
    public static void tearDown() {
        Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object s : new ArrayList<>(subscribers.keySet())) {
            EventBus.getDefault().unregister(s);
        }
    }
}
