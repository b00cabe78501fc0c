package com.galdelin.hzb.driver.module.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Small steps of the launch and login tests. */
public final class Screens {
    private Screens() {
    }

    /** The texts of the dialogs on screen. */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                collect(d.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks the view and checks the toast it shows. */
    public static void expectToast(Activity a, int id, String text) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        AppFlow.idle();
        assertEquals(text, AppFlow.lastToast());
    }

    /** Clicks the view and waits for the stand-in's answer shown as a toast. */
    public static void awaitToast(Activity a, int id, String text) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        AppFlow.waitUntil(() -> AppFlow.lastToast() != null);
        assertEquals(text, AppFlow.lastToast());
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view as a finger would: the first clickable view under it gets the click. */
    public static void tap(View v) {
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppFlow.idle();
    }

    /** Clicks the get-code button and returns the new code that the stand-in logged for the mobile. */
    public static String smsCode(Activity a, String mobile) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            if (st.has("lastSms")) {
                st.getAsJsonObject("lastSms").remove(mobile);
            }
        }
        a.findViewById(R.id.tv_getverifycode).performClick();
        AppFlow.waitUntil(() -> Backend.get().lastSmsCode(mobile) != null);
        return Backend.get().lastSmsCode(mobile);
    }

    /** The login screen's image-captcha token (mCaptchaToken), once Glide has fetched its image. */
    public static String captchaToken(LoginActivity login) throws Exception {
        Field f = LoginActivity.class.getDeclaredField("mCaptchaToken");
        f.setAccessible(true);
        String[] token = new String[1];
        AppFlow.waitUntil(() -> {
            try {
                token[0] = (String) f.get(login);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            return Backend.get().captchaText(token[0]) != null;
        });
        return token[0];
    }

    /** Fills the password tab (phone, password, the captcha text the stand-in drew) and logs in. */
    public static void passwordLogin(LoginActivity login, String mobile, String password) throws Exception {
        type(login, R.id.et_phonenno, mobile);
        type(login, R.id.et_password, password);
        type(login, R.id.et_imagecaptcha, Backend.get().captchaText(captchaToken(login)));
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
    }

    /**
     * FileProvider keeps its roots in a static cache; Robolectric gives every test new directories but keeps
     * classes, so the cache is emptied for a test that hands a file to the installer.
     */
    @SuppressWarnings("unchecked")
    public static void clearFileProviderCache() throws Exception {
        Field f = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        synchronized (f.get(null)) {
            ((Map<String, ?>) f.get(null)).clear();
        }
    }
}
