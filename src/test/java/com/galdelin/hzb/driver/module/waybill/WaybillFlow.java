package com.galdelin.hzb.driver.module.waybill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Waybill screens as a driver uses them: rows, pages, pickers, the location fix, and the stand-in's waybills. */
final class WaybillFlow {
    private static int photos;

    private WaybillFlow() {
    }

    /** Logs in from the launcher and waits for the waybill tab's rows. */
    static FragmentActivity home(String mobile) throws Exception {
        return home(mobile, () -> { });
    }

    /** The same, after the seed state was changed, as a tester would change the seed. */
    static FragmentActivity home(String mobile, Runnable seed) throws Exception {
        Backend.fresh();
        seed.run();
        LocationOpenApi.calls().clear();
        FragmentActivity home = (FragmentActivity) AppFlow.loginBySms(mobile);
        AppFlow.waitUntil(() -> AppFlow.texts(home).stream().anyMatch(t -> t.startsWith("YD")));
        return home;
    }

    /** Subscribers of earlier tests' screens stay on the process-wide EventBus; they go. */
    static void forgetScreens() throws Exception {
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) f.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The list page showing this status (0 = all). */
    static View page(FragmentActivity a, int status) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof WaybillListFragment && f.getArguments().getInt("waybill_status") == status) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + status);
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        walk(v, out, null);
        return out;
    }

    static TextView find(View root, String text) {
        List<TextView> hits = new ArrayList<>();
        walk(root, new ArrayList<>(), t -> {
            if (text.contentEquals(t.getText())) {
                hits.add(t);
            }
        });
        if (hits.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        return hits.get(0);
    }

    private static void walk(View v, List<String> out, java.util.function.Consumer<TextView> each) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
            if (each != null) {
                each.accept((TextView) v);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                walk(((ViewGroup) v).getChildAt(i), out, each);
            }
        }
    }

    /** The nearest view around the one showing this text that has the given id (a row). */
    static View around(View root, String text, int id) {
        View v = find(root, text);
        while (v.getId() != id) {
            v = (View) v.getParent();
        }
        return v;
    }

    static boolean shown(View root, int id) {
        View v = root.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /** A person's taps: PictureSelector drops one that comes within 800 ms of the last (by its clock). */
    static void tap(View root, int id) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        root.findViewById(id).performClick();
        AppFlow.idle();
    }

    static void tap(Activity a, int id) throws Exception {
        tap(a.getWindow().getDecorView(), id);
    }

    /** The next screen of this class the app started (others started before it are passed over). */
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

    static <T extends Activity> T open(Class<T> cls) {
        return AppFlow.start(cls, started(cls.getName()));
    }

    /** Answers the PictureSelector screen the app opened (camera or gallery) with a fresh photo, as it would. */
    static File pick() throws Exception {
        started("com.luck.picture.lib.");
        File file = new File(app().getCacheDir(), "photo" + (++photos) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 90, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        PictureSelectionConfig.listener.onResult(list);
        AppFlow.idle();
        return file;
    }

    /** The device's location fix, which the AMap stand-in reads. */
    static void locate(double lat, double lng) {
        LocationManager lm = (LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Runs the action and waits for a toast from it (ToastUtil shows its text in its own view). */
    interface Action {
        void run() throws Exception;
    }

    static String toast(Action action) throws Exception {
        ShadowToast.reset();
        action.run();
        AppFlow.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** A copy of the stand-in's waybill. */
    static JsonObject waybill(String no) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            for (JsonElement e : st.getAsJsonArray("waybills")) {
                if (no.equals(e.getAsJsonObject().get("waybillNo").getAsString())) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        throw new AssertionError("no waybill " + no);
    }

    /** Changes the stand-in's waybill, as a tester editing the seed would. */
    static void edit(String no, java.util.function.Consumer<JsonObject> change) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            for (JsonElement e : st.getAsJsonArray("waybills")) {
                if (no.equals(e.getAsJsonObject().get("waybillNo").getAsString())) {
                    change.accept(e.getAsJsonObject());
                }
            }
        }
    }

    /** Adds a copy of a seeded waybill under another number. */
    static void copy(String from, String to, java.util.function.Consumer<JsonObject> change) {
        JsonObject w = waybill(from);
        w.addProperty("waybillNo", to);
        change.accept(w);
        JsonObject st = Backend.get().state();
        synchronized (st) {
            st.getAsJsonArray("waybills").add(w);
        }
    }

    /** The stand-in's entries of a list (exceptions, complaints, sdkRecords, uploads). */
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
}
