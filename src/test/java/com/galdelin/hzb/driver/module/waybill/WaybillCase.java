package com.galdelin.hzb.driver.module.waybill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillListFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hdgq.locationlib.LocationOpenApi;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Waybill screens as a driver uses them (rows, pages, pickers, the location fix) and the stand-in's waybills. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public abstract class WaybillCase {
    private static int photos;

    interface Action {
        void run() throws Exception;
    }

    static FragmentActivity home(String mobile) throws Exception {
        return home(mobile, () -> { });
    }

    /** Logs in from the launcher (after the seed change, as a tester makes it) and waits for the rows. */
    static FragmentActivity home(String mobile, Runnable seed) throws Exception {
        Backend.fresh();
        seed.run();
        LocationOpenApi.calls().clear();
        FragmentActivity home = (FragmentActivity) AppFlow.loginBySms(mobile);
        AppFlow.waitUntil(() -> AppFlow.texts(home).stream().anyMatch(t -> t.startsWith("YD")));
        return home;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The list page of this status (0 = all). */
    static View page(FragmentActivity a, int status) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof WaybillListFragment && f.getArguments().getInt("waybill_status") == status) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + status);
    }

    private static List<TextView> views(View v) {
        List<TextView> out = new ArrayList<>();
        walk(v, out);
        return out;
    }

    private static void walk(View v, List<TextView> out) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add((TextView) v);
        }
        for (int i = 0; v.getVisibility() == View.VISIBLE && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            walk(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The nearest view with this id around the one showing the text (its row). */
    static View around(View root, String text, int id) {
        View v = views(root).stream().filter(t -> text.contentEquals(t.getText())).findFirst()
                .orElseThrow(() -> new AssertionError("no \"" + text + "\" in " + AppFlow.texts(root)));
        while (v.getId() != id) {
            v = (View) v.getParent();
        }
        return v;
    }

    static boolean shown(View root, int id) {
        View v = root.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    static void photo(Activity screen, int button, int view) throws Exception {
        tap(screen, button);
        pick();
        AppFlow.waitUntil(() -> loaded(screen, view));
    }

    /** Shown, and Glide was asked to load the uploaded picture into it. */
    static boolean loaded(Activity a, int id) {
        View v = a.findViewById(id);
        return v.getVisibility() == View.VISIBLE && v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null;
    }

    /** A person's tap (PictureSelector drops one within 800 ms of the last, as a test's taps are). */
    static void tap(View root, int id) throws Exception {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        root.findViewById(id).performClick();
        AppFlow.idle();
    }

    static void tap(Activity a, int id) throws Exception {
        tap(a.getWindow().getDecorView(), id);
    }

    /** The next screen of this class the app started (others before it are passed over). */
    static Intent started(String className) {
        Intent[] hit = new Intent[1];
        AppFlow.waitUntil(() -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().startsWith(className)) {
                    hit[0] = i;
                    return true;
                }
            }
            return false;
        });
        return hit[0];
    }

    static <T extends Activity> T open(Class<? extends T> cls) {
        return AppFlow.start(cls, started(cls.getName()));
    }

    /** Answers the PictureSelector screen the app opened (camera or gallery) with a new photo, as it does. */
    static void pick() throws Exception {
        started("com.luck.picture.lib.");
        File file = new File(app().getCacheDir(), "photo" + (++photos) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff1e5ac8);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(media)));
        AppFlow.idle();
    }

    /** The device's location fix, which the AMap stand-in reads. */
    static void locate(double lat, double lng) {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Runs the action and waits for its toast (ToastUtil shows the text in its own view). */
    static String toast(Action action) throws Exception {
        ShadowToast.reset();
        action.run();
        AppFlow.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        return AppFlow.lastToast();
    }

    /** Copies of the stand-in's entries of a list. */
    static List<JsonObject> entries(String key) {
        JsonObject st = Backend.get().state();
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            if (st.has(key)) {
                st.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject().deepCopy()));
            }
        }
        return out;
    }

    static JsonObject waybill(String no) {
        return entries("waybills").stream().filter(w -> no.equals(w.get("waybillNo").getAsString())).findFirst().get();
    }

    static int status(String no) {
        return waybill(no).get("waybillStatus").getAsInt();
    }

    /** The url of the waybill's last pound record of this type. */
    static String pound(String no, int type) {
        String url = null;
        for (JsonElement p : waybill(no).getAsJsonArray("pounds")) {
            url = p.getAsJsonObject().get("type").getAsInt() == type ? p.getAsJsonObject().get("urls").getAsString() : url;
        }
        return url;
    }

    /** Adds a copy of a seeded waybill under another number. */
    static void copy(String from, String to, Consumer<JsonObject> change) {
        JsonObject w = waybill(from);
        w.addProperty("waybillNo", to);
        change.accept(w);
        JsonObject st = Backend.get().state();
        synchronized (st) {
            st.getAsJsonArray("waybills").add(w);
        }
    }
}
