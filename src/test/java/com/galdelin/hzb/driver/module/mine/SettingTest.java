/*
 * Logs in as a seeded driver and opens settings from the Mine tab's gear icon before each test.
 * The home activity and the settings decor view are kept in fields for the tests to share. The
 * first test checks the version check with no update, then with a newer version in the backend,
 * and then opens password change. The second checks that logout removes the session on both sides
 * and returns to login. sessions() reads the backend's session keys into a new set.
 */
package com.galdelin.hzb.driver.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.AppUpgradeBean;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.Steps;
import com.galdelin.hzb.driver.module.launch.ui.UpgradeDialogActiviy;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.login.ui.UpdatePasswordActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SettingTest {
    /**
     * Kept so that the logout test can check that home is finishing.
     */
    private Activity home;
    private View settings;

    @Before
    public void setUp() throws Exception {
        Backend.fresh();
        home = AppFlow.loginBySms("13800000001");
        Steps.tap(Steps.mine(home).findViewById(R.id.iv_setting));
        settings = AppFlow.next().getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        Steps.tearDown();
    }

    @Test
    public void checkVersionThenChangePassword() throws Exception {
        Steps.tap(settings, "检查更新");
        // The check answers asynchronously with a toast and opens no screen when the backend's
        // latest version is not newer.
        AppFlow.waitUntil(() -> "无更新".equals(AppFlow.lastToast()));
        Steps.assertNothingStarted();

        // Raising the latest version to 9.0.0 makes the same tap start UpgradeDialogActiviy. Its
        // AppUpgradeBean carries the download URL under the backend's base URL.
        AppFlow.edit(st -> st.getAsJsonObject("appVersion").addProperty("latest", "9.0.0"));
        Steps.tap(settings, "检查更新");
        Intent upgrade = AppFlow.nextIntent();
        assertEquals(UpgradeDialogActiviy.class.getName(), upgrade.getComponent().getClassName());
        AppUpgradeBean bean = (AppUpgradeBean) upgrade.getSerializableExtra("AppUpgradeBean");
        assertEquals("old", bean.getVersion());
        assertEquals(Backend.get().baseUrl() + "/bizApi/files/app.apk", bean.getUrl());

        Steps.tap(settings, "修改密码");
        Intent password = AppFlow.nextIntent();
        assertEquals(UpdatePasswordActivity.class.getName(), password.getComponent().getClassName());
        // Password change is opened with the updatepassword flag set to true.
        assertTrue(password.getBooleanExtra("updatepassword", false));
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        // The token stored in MMKV at login must be a key in the backend's sessions before logout.
        String token = MMKVManager.get().decodeString("token");
        assertTrue(sessions().contains(token));
        Steps.tap(settings, "退出登录");
        Intent login = AppFlow.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("退出登录成功", AppFlow.lastToast());
        assertFalse(sessions().contains(token));
        // After logout the stored token is the empty string rather than absent, and the backend no
        // longer holds it.
        assertEquals("", MMKVManager.get().decodeString("token"));
        assertTrue("signout closes home", home.isFinishing());
    }

    private static Set<String> sessions() {
        Set<String> out = new HashSet<>();
        // AppFlow.edit is used here only to read; the keys are copied out, so the result does not
        // change with later edits.
        AppFlow.edit(st -> out.addAll(st.getAsJsonObject("sessions").keySet()));
        return out;
    }
}
