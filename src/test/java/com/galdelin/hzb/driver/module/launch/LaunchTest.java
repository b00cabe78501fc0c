/*
 * Drives LaunchActivity under Robolectric against the JSON state held by Backend, and checks where
 * launch leads: to login without a token, to home with one, to UpgradeDialogActiviy when the
 * state's appVersion carries a newer "latest", and back to login once the backend drops the
 * session. Each test steers the app only by editing MMKV values, LitePal tables and
 * Backend.get().state(), then reads the outcome from AppFlow.next(), the last toast and the
 * intents Robolectric records. Every read or edit of the backend state is done while holding that
 * object's lock, as the helpers in Steps also do.
 */
package com.galdelin.hzb.driver.module.launch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.view.NumberProgressBar;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.launch.ui.LaunchActivity;
import com.galdelin.hzb.driver.module.launch.ui.UpgradeDialogActiviy;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.login.Screens;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        Backend.fresh();
        AppFlow.grantAll();
    }

    @Test
    public void startWithoutTokenReachesLogin() throws Exception {
        AppFlow.start(LaunchActivity.class);
        // With no token saved, the first screen the launcher opens is the login screen.
        assertEquals(LoginActivity.class, AppFlow.next().getClass());
    }

    /** A saved token: the launcher saves the tax config and the dictionaries, then opens home (type 1 and 2). */
    @Test
    public void startWithTokenSavesConfigAndOpensHome() throws Exception {
        // Each case pairs a login phone number with the tab title its driver should see; the
        // stream below keeps the first of the two titles found on screen, so the first number must
        // show "货源大厅" and the second "我的运单".
        String[][] cases = {{"13800000001", "货源大厅"}, {"13800000002", "我的运单"}};
        for (String[] c : cases) {
            // The token is emptied before each login so the second case cannot launch on the first
            // case's session.
            MMKVManager.get().encode("token", "");
            AppFlow.drain();
            AppFlow.loginBySms(c[0]);
            // Kept so the driver id can later be looked up in the backend's sessions map under
            // this exact token.
            String token = MMKVManager.get().decodeString("token");
            // Both tables are emptied first, so the size checks below can only pass if this launch
            // wrote the rows.
            LitePal.deleteAll(TaxConfigBean.class);
            LitePal.deleteAll(VehicleTypeBean.class);
            AppFlow.drain();
            AppFlow.start(LaunchActivity.class);
            Activity home = AppFlow.next();
            assertEquals(HomeActivity.class, home.getClass());
            assertEquals(c[1], AppFlow.texts(home).stream().filter(t -> t.equals("货源大厅") || t.equals("我的运单"))
                    .findFirst().orElse(null));
            JsonObject st = Backend.get().state();
            synchronized (st) {
                assertEquals(st.getAsJsonArray("taxConfigs").size(), LitePal.findAll(TaxConfigBean.class).size());
                assertEquals(st.getAsJsonObject("dict").getAsJsonArray("vehicleType").size(),
                        LitePal.findAll(VehicleTypeBean.class).size());
                // sessions maps a token to a driver id string; the launcher stores the id as an
                // int under driver_id, so the int is turned back into a string to compare.
                String driverId = st.getAsJsonObject("sessions").get(token).getAsString();
                assertEquals(driverId, String.valueOf(MMKVManager.get().decodeInt("driver_id")));
            }
        }
    }

    /** A newer version in the seed: the dialog downloads the stand-in's apk and hands it to the installer. */
    @Test
    public void upgradeDownloadsAndInstalls() throws Exception {
        // The apk is written under getExternalCacheDir(), so external storage is reported as
        // mounted before the dialog opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Screens.clearFileProviderCache();
        synchronized (Backend.get().state()) {
            // With "latest" set to 2.8.0 the launcher opens the upgrade dialog instead of going on
            // to login.
            Backend.get().state().getAsJsonObject("appVersion").addProperty("latest", "2.8.0");
        }
        LaunchActivity launch = AppFlow.start(LaunchActivity.class);
        Activity dialog = AppFlow.next();
        assertEquals(UpgradeDialogActiviy.class, dialog.getClass());
        assertTrue(AppFlow.texts(dialog).containsAll(List.of("发现新版本", "取消", "立即升级")));
        AppFlow.click(dialog, "立即升级");
        // The progress row must be on screen once the download starts; the message lists the
        // dialog's texts if it is not.
        assertTrue(AppFlow.texts(dialog).toString(), dialog.findViewById(R.id.ll_progress).isShown());
        Intent[] install = new Intent[1];
        // A one-slot array lets the lambda keep the intent it finds; waitUntil polls until an
        // install intent has been recorded.
        AppFlow.waitUntil(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme());
        // The apk is offered as a content URI through the app's FileProvider, with read permission
        // granted to the installer.
        assertEquals("com.galdelin.hzb.driver.fileprovider", install[0].getData().getAuthority());
        assertTrue(install[0].getData().getPath().endsWith("/hzb_driver.apk"));
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Accepts 99 as well as 100 as the last progress shown.
        assertTrue(((NumberProgressBar) dialog.findViewById(R.id.progressbar)).getProgress() >= 99);
        File apk = new File(dialog.getExternalCacheDir(), "upgradeapk/hzb_driver.apk");
        // The saved file must equal stubs/server/files/app.apk byte for byte, so the whole body
        // was written.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/app.apk")), Files.readAllBytes(apk.toPath()));
        assertTrue(dialog.isFinishing());
        // the dialog's result goes back to the launcher, which goes on into the app
        shadowOf(launch).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), null);
        assertEquals(LoginActivity.class, AppFlow.next().getClass());
    }

    /** A download the server refuses closes the dialog with the network toast and goes on into the app. */
    @Test
    public void upgradeDownloadFailureGoesOnIntoTheApp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        synchronized (Backend.get().state()) {
            JsonObject v = Backend.get().state().getAsJsonObject("appVersion");
            v.addProperty("latest", "2.8.0");
            // Only the file name in the url changes, so the version check still sees 2.8.0 and
            // opens the dialog, but the download is refused.
            v.addProperty("url", v.get("url").getAsString().replace("app.apk", "missing.apk"));
        }
        LaunchActivity launch = AppFlow.start(LaunchActivity.class);
        Activity dialog = AppFlow.next();
        AppFlow.click(dialog, "立即升级");
        AppFlow.waitUntil(dialog::isFinishing);
        // A refused download ends with the network error toast and the dialog finishing, not with
        // an install intent.
        assertEquals("网络请求失败，请稍后重试", AppFlow.lastToast());
        shadowOf(launch).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), null);
        assertEquals(LoginActivity.class, AppFlow.next().getClass());
    }

    /** Cancel goes on into the app; a stale apk is installed at once; no newer version opens no dialog. */
    @Test
    public void upgradeCancelAndExistingApk() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Screens.clearFileProviderCache();
        synchronized (Backend.get().state()) {
            // A "latest" of 3.0 is enough for the dialog to open.
            Backend.get().state().getAsJsonObject("appVersion").addProperty("latest", "3.0");
        }
        LaunchActivity launch = AppFlow.start(LaunchActivity.class);
        Activity dialog = AppFlow.next();
        AppFlow.click(dialog, "取消");
        assertTrue(dialog.isFinishing());
        // Cancel finishes with RESULT_NOUPGRADE, and the launcher goes on to login when it gets
        // that code.
        assertEquals(UpgradeDialogActiviy.RESULT_NOUPGRADE, shadowOf(dialog).getResultCode());
        shadowOf(launch).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), null);
        assertEquals(LoginActivity.class, AppFlow.next().getClass());

        // An empty file at the path a download would use; on the next launch the dialog finishes
        // at once and starts the install view intent without downloading.
        File apk = new File(launch.getExternalCacheDir(), "upgradeapk/hzb_driver.apk");
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile());
        AppFlow.start(LaunchActivity.class);
        dialog = AppFlow.next();
        assertTrue(dialog.isFinishing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getAction());

        synchronized (Backend.get().state()) {
            // With "latest" at 2.7.2 no dialog opens: launch goes straight to login, and the apk
            // left over from above is deleted.
            Backend.get().state().getAsJsonObject("appVersion").addProperty("latest", "2.7.2");
        }
        AppFlow.start(LaunchActivity.class);
        assertEquals(LoginActivity.class, AppFlow.next().getClass());
        assertFalse(apk.exists());
    }

    /** A 1001 answer (session gone in the stand-in) clears the token and opens login, from home and at start. */
    @Test
    public void tokenExpiryOpensLogin() throws Exception {
        Activity home = AppFlow.loginBySms("13800000001");
        synchronized (Backend.get().state()) {
            // An empty sessions object makes every token unknown, so the next request gets the
            // 1001 answer.
            Backend.get().state().add("sessions", new JsonObject());
        }
        AppFlow.drain();
        // Opening the Mine tab sends a request that is refused, which clears the token, shows
        // token_expire and opens login.
        Screens.tap(AppFlow.byText(home, "我的"));
        assertEquals(LoginActivity.class, AppFlow.next().getClass());
        assertEquals("", MMKVManager.get().decodeString("token"));
        assertEquals(home.getString(R.string.token_expire), AppFlow.lastToast());

        AppFlow.settled();
        // A token that never had a session; with any token saved the launcher goes to home first.
        MMKVManager.get().encode("token", "unknown-token");
        AppFlow.drain();
        AppFlow.start(LaunchActivity.class);
        assertEquals(HomeActivity.class, AppFlow.next().getClass());
        // Home's first refused request then opens login and clears the token again.
        assertEquals(LoginActivity.class, AppFlow.next().getClass());
        assertEquals("", MMKVManager.get().decodeString("token"));
    }

}
