package com.galdelin.hzb.driver.module.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Collections;

import org.robolectric.RuntimeEnvironment;

/** Taps, photos and the stand-in's records for the vehicle and trailer screens. */
final class FleetUi {
    private static long lastPick;

    private FleetUi() {
    }

    /** Logs in as the seed's type-1 driver and opens a row of the Mine tab. */
    static Activity mineRow(String row) throws Exception {
        Backend.fresh();
        Activity home = AppFlow.loginBySms("13800000001");
        tap(home, "我的");
        quiet();
        tap(home, row);
        Activity screen = next();
        quiet();
        return screen;
    }

    /** The next screen of the app; Home's delayed keep-alive prompt (a system settings screen) is passed over. */
    @SuppressWarnings("unchecked")
    static Activity next() throws Exception {
        Intent i = nextIntent();
        return AppFlow.start((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
    }

    private static Intent nextIntent() {
        Intent[] found = new Intent[1];
        AppFlow.waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A finger's tap on the view showing this text (DialogX menus take touches, not performClick). */
    static void tap(Activity a, String text) {
        touch(AppFlow.byText(a, text));
    }

    static void touch(View v) {
        settle(100);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(300);
    }

    /** A view in the list's row at this position. */
    static View inRow(Activity a, int position, int id) {
        return ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(position).findViewById(id);
    }

    /** Lets animations (dialogs sliding in) and delayed posts run. */
    static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until no request is running and the main thread has nothing left to do. */
    static void quiet() {
        AppFlow.waitUntil(() -> MKClient.getHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Taps a photo slot and picks an image in PictureSelector: the app uploads it to the stand-in. */
    static void photo(Activity a, int slot, String fileName) throws Exception {
        // PictureSelector ignores a second opening within 800 ms of wall-clock time, as a quick double tap.
        Thread.sleep(Math.max(0, lastPick + 850 - System.currentTimeMillis()));
        lastPick = System.currentTimeMillis();
        a.findViewById(slot).performClick();
        AppFlow.idle();
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), nextIntent().getComponent().getClassName());
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), fileName);
        Files.copy(Paths.get("stubs/server/files/samples/photo.png"), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setMimeType("image/png");
        m.setCompressed(true);
        m.setCompressPath(f.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
        quiet();
    }

    /** A copy of one record of the stand-in's state. */
    static JsonObject row(String collection, long id) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            for (JsonElement e : st.getAsJsonArray(collection)) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    static JsonObject rowWith(String collection, String key, String value) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            for (JsonElement e : st.getAsJsonArray(collection)) {
                JsonElement v = e.getAsJsonObject().get(key);
                if (v != null && value.equals(v.getAsString())) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
