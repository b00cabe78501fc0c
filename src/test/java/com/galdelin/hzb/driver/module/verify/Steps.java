package com.galdelin.hzb.driver.module.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

/** A person's steps on the verification screens: photos from the gallery, pickers, dialogs, the stand-in's pages. */
final class Steps {
    private Steps() {
    }

    /** The next screen the app started, as a controller (to pause and resume it). */
    static ActivityController<Activity> next() throws Exception {
        return AppFlow.open(AppFlow.nextIntent());
    }

    static Activity nextScreen(Class<?> expected) throws Exception {
        Activity a = next().get();
        assertEquals(expected, a.getClass());
        return a;
    }

    static Intent nextIntent() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppFlow.idle();
        return i;
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppFlow.settled();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps and checks which screen the app starts (without opening it). */
    static void opens(Activity a, int id, Class<?> screen) {
        tap(a, id);
        assertEquals(screen.getName(), nextIntent().getComponent().getClassName());
    }

    /** Taps and checks the toast the screen shows. */
    static void says(Activity a, int id, String message) {
        tap(a, id);
        assertEquals(message, AppFlow.lastToast());
    }

    /** Back on a screen (it reloads in onResume). */
    static void back(ActivityController<Activity> c) {
        c.pause().resume();
        AppFlow.settled();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a photo slot and picks a small image in PictureSelector's gallery; waits for its upload to the stand-in. */
    static void pick(Activity a, int id) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0); // a person's taps are more than 800 ms apart
        a.findViewById(id).performClick();
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), nextIntent().getComponent().getClassName());
        File file = File.createTempFile("IMG_", ".png", a.getCacheDir());
        Files.copy(Paths.get("stubs/server/files/samples/photo.png"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        PictureSelectionConfig.listener.onResult(result);
        AppFlow.settled();
    }

    /** The button with this text in the dialog shown last (pickers: "确定"; prompts). */
    static void inDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int k = shown.size() - 1; k >= 0; k--) {
            if (shown.get(k).isShowing() && clickText(shown.get(k).getWindow().getDecorView(), text)) {
                AppFlow.settled();
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Opens a picker by its field and takes the entry at index of its first wheel ("确定"). */
    static void choose(Activity a, int id, int index) {
        a.findViewById(id).performClick();
        AppFlow.idle();
        NumberPicker wheel = AppFlow.wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
        wheel.setValue(index);
        inDialog("确定");
    }

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v.performClick() || true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                if (clickText(((android.view.ViewGroup) v).getChildAt(k), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The href of the link with this id in a page. */
    static String link(String html, String id) {
        Matcher m = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(html);
        return m.find() ? m.group(1) : null;
    }

    /** Signs out on the device (the token is gone), so the next start shows the login screen. */
    static void signOut() {
        MMKVManager.get().encode("token", "");
        AppFlow.drain(); // screens the old session asked for are not shown any more
    }
}
