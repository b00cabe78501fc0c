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
import androidx.recyclerview.widget.RecyclerView;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** What a person does on the home, mine and personal-info screens, for the tests of those jobs. */
public final class Steps {
    private Steps() {
    }

    /** Visible TextViews under root that show text (any text if null). */
    private static List<TextView> textViews(View v, String text) {
        List<TextView> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).length() > 0 && (text == null || text.contentEquals(((TextView) v).getText()))) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(textViews(((ViewGroup) v).getChildAt(i), text));
            }
        }
        return out;
    }

    private static View first(View root, String text) {
        List<TextView> hits = textViews(root, text);
        if (hits.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" in " + AppFlow.texts(root));
        }
        return hits.get(0);
    }

    /** Taps the text, or the tab or button that holds it. */
    public static void tap(View root, String text) {
        View v = first(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** Taps a view; what the app started before is dropped, so started() returns what the tap starts. */
    public static void tap(View view) {
        drain();
        view.performClick();
        AppFlow.idle();
    }

    /** The list row that shows this text. */
    public static View row(View root, String text) {
        View v = first(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    public static void waitForText(View root, String text) {
        AppFlow.waitUntil(() -> AppFlow.texts(root).contains(text));
    }

    public static <F extends Fragment> F page(Activity home, Class<F> cls) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Opens the Mine tab and waits for the stand-in's answers. */
    public static View mine(Activity home) {
        tap(home.findViewById(R.id.tab_home), "我的");
        View mine = page(home, MineFragment.class).getView();
        AppFlow.waitUntil(() -> ((TextView) mine.findViewById(R.id.tv_phoneno)).length() > 0
                && AppFlow.texts(mine).stream().anyMatch(t -> t.startsWith("共") || t.equals("未绑定")));
        AppFlow.settled();
        return mine;
    }

    public static void drain() {
        AppFlow.idle();
        AppFlow.drain();
    }

    public static void assertNothingStarted() {
        AppFlow.idle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i != null) {
            throw new AssertionError("started " + i);
        }
    }

    /** Hands an intent to a running singleTask screen as the system does: paused, onNewIntent, resumed. */
    public static void newIntent(Activity activity, Intent intent) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(activity);
        i.callActivityOnNewIntent(activity, intent);
        i.callActivityOnResume(activity);
        AppFlow.idle();
    }

    /** The screen goes to the background (another app in front) and comes back. */
    public static void leaveAndReturn(Activity activity) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(activity);
        i.callActivityOnResume(activity);
        AppFlow.idle();
    }

    /** The system destroys a finished screen (Robolectric leaves it alive and subscribed). */
    public static void destroy(Activity activity) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(activity);
        i.callActivityOnStop(activity);
        i.callActivityOnDestroy(activity);
        AppFlow.idle();
    }

    /** A small image file on the device, as a picked photo. */
    public static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    public static int uploads() {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            return st.has("uploads") ? st.getAsJsonArray("uploads").size() : 0;
        }
    }

    /** No request of the app is under way (its answers then wait on the main looper). */
    public static boolean httpIdle() {
        okhttp3.Dispatcher d = MKClient.getHttpClient().dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount() == 0;
    }

    /**
     * Taps a photo field and picks the file: the picker's result goes to the app's listener as PictureSelector
     * hands it on; waits until the upload and what follows it are done.
     */
    public static void upload(View photoField, File file) throws Exception {
        Thread.sleep(850); // PictureSelector ignores a tap within 800 ms of the last
        int before = uploads();
        tap(photoField);
        Intent picker = AppFlow.nextIntent();
        if (!picker.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("not the picker: " + picker);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        AppFlow.waitUntil(() -> uploads() > before && httpIdle());
    }

    public static JsonObject driverIn(JsonObject st, String mobile) {
        for (JsonElement d : st.getAsJsonArray("drivers")) {
            if (mobile.equals(d.getAsJsonObject().get("mobile").getAsString())) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    /** Screens left open by a test stay subscribed to the app's EventBus: let them go. */
    public static void tearDown() {
        Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object s : new ArrayList<>(subscribers.keySet())) {
            EventBus.getDefault().unregister(s);
        }
    }
}
