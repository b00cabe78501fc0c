/*
 * Robolectric tests that walk the driver app from launch through SMS login, password login with an
 * image captcha, the agreement pages, password reset and change, and the input checks on each
 * screen. Each test drives real activities through the AppFlow and Screens helpers. It then checks
 * three things: what the screen shows, what MMKV stored, and what the Backend JSON state holds.
 * Every read of that state holds its monitor, which is the same lock Screens.smsCode takes when it
 * edits the state.
 */
package com.galdelin.hzb.driver.module.login;

import static com.galdelin.hzb.driver.module.login.Screens.awaitToast;
import static com.galdelin.hzb.driver.module.login.Screens.expectToast;
import static com.galdelin.hzb.driver.module.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.launch.ui.LaunchActivity;
import com.galdelin.hzb.driver.module.login.ui.AgreementActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.login.ui.SettingPasswordActivity;
import com.galdelin.hzb.driver.module.login.ui.UpdatePasswordActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs on the JVM under Robolectric, so toasts and dialogs are read back through Robolectric
 * shadows instead of a device.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * JUnit builds a new instance for each test method, so each test takes its own Backend.fresh()
     * state. The assertions read this object after the app has acted, so they rely on it
     * reflecting the backend's later updates.
     */
    private final JsonObject st = Backend.fresh().state();

    @Before
    public void setUp() throws Exception {
        AppFlow.grantAll();
    }

    /** Lets the last answers and layout passes run while the app is still there. */
    @After
    public void settle() {
        AppFlow.settled();
    }

    /**
     * The cast throws ClassCastException if launch leads anywhere but the login screen. That is
     * why callers that have already logged in empty the stored token before calling it, as the
     * third step of the remember-password test does.
     */
    private LoginActivity openLogin() throws Exception {
        AppFlow.drain();
        AppFlow.start(LaunchActivity.class);
        return (LoginActivity) AppFlow.next();
    }

    /**
     * Linear scan that returns the first driver whose mobile matches, or null. Every driver entry
     * must carry a mobile field, and the argument must be non-null, since it is the receiver of
     * equals.
     */
    private JsonObject driver(String mobile) {
        synchronized (st) {
            for (JsonElement d : st.getAsJsonArray("drivers")) {
                if (mobile.equals(d.getAsJsonObject().get("mobile").getAsString())) {
                    return d.getAsJsonObject();
                }
            }
            return null;
        }
    }

    /**
     * Resolves a token to its driver id string, or null when there is no sessions object yet or
     * the token is absent. For example, after a password login as 13800000001 it returns "1".
     */
    private String sessionDriver(String token) {
        synchronized (st) {
            JsonElement id = st.has("sessions") ? st.getAsJsonObject("sessions").get(token) : null;
            return id == null ? null : id.getAsString();
        }
    }

    /** SMS login of a known driver (type 2) and of a new mobile, which the stand-in registers. */
    @Test
    public void smsLoginSavesSessionAndOpensHome() throws Exception {
        // Each row holds a mobile, the driver_type expected in MMKV, and whether the certification
        // dialog should appear. The second mobile is not among the fixture drivers, so driver()
        // only finds it after this login adds it.
        String[][] cases = {{"13800000002", "2", "false"}, {"13912345678", "1", "true"}};
        for (String[] c : cases) {
            // Empties the stored token so each pass starts logged out; without this, the second
            // pass would inherit the first pass's session.
            MMKVManager.get().encode("token", "");
            AppFlow.drain();
            Activity home = AppFlow.loginBySms(c[0]);
            assertEquals(HomeActivity.class, home.getClass());
            assertTrue(AppFlow.texts(home).contains("我的"));
            JsonObject d = driver(c[0]);
            String token = MMKVManager.get().decodeString("token");
            // The token saved in MMKV must map in the backend to the same driver id that MMKV
            // stores under driver_id.
            assertEquals(d.get("id").getAsString(), sessionDriver(token));
            assertEquals(d.get("id").getAsInt(), MMKVManager.get().decodeInt("driver_id"));
            assertEquals(Integer.parseInt(c[1]), MMKVManager.get().decodeInt("driver_type"));
            assertEquals(c[0], MMKVManager.get().decodeString("driver_phoneno"));
            // Compared as booleans, so the dialog must appear for the new mobile and must not
            // appear for the known one.
            assertEquals(Boolean.parseBoolean(c[2]), Screens.dialogTexts().contains("您还未完成认证，请先完成认证"));
            synchronized (st) {
                // The code used to log in is gone from smsCodes under the "mobile|login" key, so
                // it cannot be used a second time.
                assertFalse(st.getAsJsonObject("smsCodes").has(c[0] + "|login"));
            }
        }
    }

    /** Password + image captcha; remember-password keeps the password for the next login, an SMS login
     * leaves it, off clears it. */
    @Test
    public void passwordLoginWithCaptchaAndRememberPassword() throws Exception {
        LoginActivity login = openLogin();
        AppFlow.click(login, "密码登录");
        // Switching to the password tab changes the login button's label, which confirms the tab
        // really switched.
        assertEquals("同意协议并登录", ((TextView) login.findViewById(R.id.btn_login)).getText().toString());
        // The token is taken before logging in so that the check after the home screen opens can
        // show the backend has dropped the captcha once it was used.
        String captcha = Screens.captchaToken(login);
        Screens.passwordLogin(login, "13800000001", "abc123");
        assertEquals(HomeActivity.class, AppFlow.next().getClass());
        assertEquals("1", sessionDriver(MMKVManager.get().decodeString("token")));
        assertEquals("abc123", MMKVManager.get().decodeString("login_password"));
        assertNull(Backend.get().captchaText(captcha));

        // Logs in again by SMS with the token cleared; the saved password must survive an SMS
        // login.
        MMKVManager.get().encode("token", "");
        AppFlow.drain();
        AppFlow.loginBySms("13800000001");
        assertEquals("abc123", MMKVManager.get().decodeString("login_password"));

        MMKVManager.get().encode("token", "");
        login = openLogin();
        // Reopening the login screen fills the phone and password fields from what the earlier
        // login saved.
        assertEquals("13800000001", ((TextView) login.findViewById(R.id.et_phonenno)).getText().toString());
        assertEquals("abc123", ((TextView) login.findViewById(R.id.et_password)).getText().toString());
        AppFlow.click(login, "密码登录");
        AppFlow.click(login, "记住密码");
        // The default of true passed to decodeBool means a false result can only come from a value
        // stored when the option was switched off.
        assertFalse(MMKVManager.get().decodeBool("remember_password", true));
        Screens.passwordLogin(login, "13800000004", "abc123");
        assertEquals(HomeActivity.class, AppFlow.next().getClass());
        assertEquals("4", sessionDriver(MMKVManager.get().decodeString("token")));
        // With remember-password off, a successful login stores an empty string rather than
        // keeping the earlier "abc123".
        assertEquals("", MMKVManager.get().decodeString("login_password"));
        assertTrue(Screens.dialogTexts().contains("您还未完成认证，请先完成认证"));
    }

    /** Each agreement link on the login screen opens its text from the stand-in; 同意 closes it. */
    @Test
    public void agreementsShowTheStandInTexts() throws Exception {
        LoginActivity login = openLogin();
        TextView links = login.findViewById(R.id.tv_user_agreement);
        Spanned text = (Spanned) links.getText();
        String[][] cases = {{"《用户服务协议》", "1", "用户服务协议"}, {"《隐私政策》", "2", "隐私政策"},
                {"《用户授权协议》", "3", "用户授权协议"}};
        for (String[] c : cases) {
            // The position of each link's text picks the ClickableSpan covering its first
            // character; the [0] index fails the test if no span is there.
            int at = text.toString().indexOf(c[0]);
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(links);
            Activity page = AppFlow.next();
            assertEquals(AgreementActivity.class, page.getClass());
            assertEquals(c[2], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            TextView content = page.findViewById(R.id.tv_content);
            // The agreement text arrives after the page opens, so the test waits for content
            // before comparing.
            AppFlow.waitUntil(() -> content.getText().length() > 0);
            synchronized (st) {
                // The stored agreement is HTML, so it goes through the same Html.fromHtml
                // conversion before the plain texts are compared; c[1] is the key into the
                // agreements object.
                assertEquals(Html.fromHtml(st.getAsJsonObject("agreements").get(c[1]).getAsString()).toString(),
                        content.getText().toString());
            }
            AppFlow.click(page, "同意");
            assertTrue(page.isFinishing());
        }
    }

    /**
     * Forgot password from login: the old password fails, the new one logs in; then change it again from
     * settings ("updatepassword": phone fixed, no way back to login), which ends the session.
     */
    @Test
    public void resetFromLoginAndChangeFromSettings() throws Exception {
        LoginActivity login = openLogin();
        AppFlow.click(login, "密码登录");
        AppFlow.click(login, "忘记密码");
        Activity reset = AppFlow.next();
        assertEquals(UpdatePasswordActivity.class, reset.getClass());
        // Reached from the login screen, the reset page offers a way back to login; the settings
        // path checked later does not.
        assertTrue(AppFlow.texts(reset).contains("返回登录"));
        type(reset, R.id.et_phonenno, "13800000001");
        type(reset, R.id.et_verifycode, Screens.smsCode(reset, "13800000001"));
        type(reset, R.id.et_password, "newpass1");
        type(reset, R.id.et_confirmpassword, "newpass1");
        // Confirming returns to a new LoginActivity. The backend then holds only the SHA-1 hex of
        // "newpass1" under passwordSha1.
        reset.findViewById(R.id.btn_confirm).performClick();
        login = (LoginActivity) AppFlow.next();
        assertEquals(DigestUtils.sha1Hex("newpass1"), driver("13800000001").get("passwordSha1").getAsString());
        AppFlow.click(login, "密码登录");
        // The old password "abc123" must now be refused. The refusal arrives as a toast, which the
        // test waits for.
        Screens.passwordLogin(login, "13800000001", "abc123");
        AppFlow.waitUntil(() -> AppFlow.lastToast() != null);
        assertEquals("账号或密码错误", AppFlow.lastToast());
        Screens.passwordLogin(login, "13800000001", "newpass1");
        Activity home = AppFlow.next();
        // This token is kept so that, after the change from settings, the test can show the
        // backend dropped that very session.
        String token = MMKVManager.get().decodeString("token");
        assertEquals("1", sessionDriver(token));

        AppFlow.drain();
        // Screens.tap climbs to the first clickable parent of the "我的" text, as a finger on that
        // tab would.
        Screens.tap(AppFlow.byText(home, "我的"));
        home.findViewById(R.id.iv_setting).performClick();
        Activity settings = AppFlow.next();
        assertEquals(SettingActivity.class, settings.getClass());
        settings.findViewById(R.id.btn_updatepassword).performClick();
        Activity change = AppFlow.next();
        TextView phone = change.findViewById(R.id.et_phonenno);
        assertEquals("13800000001", phone.getText().toString());
        // On the settings path the phone comes prefilled with the session's mobile and cannot be
        // edited.
        assertFalse(phone.isEnabled());
        assertFalse(AppFlow.texts(change).contains("返回登录"));
        type(change, R.id.et_verifycode, Screens.smsCode(change, "13800000001"));
        type(change, R.id.et_password, "newpass2");
        type(change, R.id.et_confirmpassword, "newpass2");
        change.findViewById(R.id.btn_confirm).performClick();
        // Changing the password from settings ends the session. Login opens, home is finishing,
        // the MMKV token is emptied, and the old token no longer maps to a driver.
        assertEquals(LoginActivity.class, AppFlow.next().getClass());
        assertTrue(home.isFinishing());
        assertEquals("", MMKVManager.get().decodeString("token"));
        assertNull(sessionDriver(token));
        assertEquals(DigestUtils.sha1Hex("newpass2"), driver("13800000001").get("passwordSha1").getAsString());
    }

    /** SettingPasswordActivity: nothing in the app starts it; the manifest does. It asks the stand-in for a code. */
    @Test
    public void settingPasswordSendsCode() throws Exception {
        // The activity is started directly because nothing in the app navigates to it.
        Activity page = AppFlow.start(SettingPasswordActivity.class);
        expectToast(page, R.id.tv_getverifycode, page.getString(R.string.tip_nophonenumber));
        // Ten digits are one short of a mobile, so the get-code button reports a format error
        // instead of sending.
        type(page, R.id.et_phonenno, "1380000000");
        expectToast(page, R.id.tv_getverifycode, page.getString(R.string.tip_phonenumber_error));
        type(page, R.id.et_phonenno, "13800000003");
        String code = Screens.smsCode(page, "13800000003");
        synchronized (st) {
            // Even this screen's request is stored under the "|login" key, and the returned code
            // matches it.
            assertEquals(code, st.getAsJsonObject("smsCodes").get("13800000003|login").getAsString());
        }
        TextView button = page.findViewById(R.id.tv_getverifycode);
        // Formatting residue_time with an empty argument leaves only the text around the number.
        // The countdown is matched as digits followed by that text, for example "59" plus the
        // suffix.
        String counting = page.getString(R.string.residue_time, "");
        AppFlow.waitUntil(() -> button.getText().toString().matches("\\d+" + counting));
        assertFalse(button.isEnabled());
    }

    /** The login screen's checks, then the stand-in's refusals; none of them makes a session. */
    @Test
    public void loginChecks() throws Exception {
        LoginActivity login = openLogin();
        // An empty phone stops both the get-code button and the login button before anything is
        // sent.
        type(login, R.id.et_phonenno, "");
        expectToast(login, R.id.tv_getverifycode, login.getString(R.string.tip_nophonenumber));
        expectToast(login, R.id.btn_login, login.getString(R.string.tip_nophonenumber));
        // Twelve digits are one too many, so both buttons report the format error.
        type(login, R.id.et_phonenno, "138000000011");
        expectToast(login, R.id.tv_getverifycode, login.getString(R.string.tip_phonenumber_error));
        expectToast(login, R.id.btn_login, login.getString(R.string.tip_phonenumber_error));
        type(login, R.id.et_phonenno, "13800000001");
        expectToast(login, R.id.btn_login, login.getString(R.string.tip_phonecaptcha_error));
        String code = Screens.smsCode(login, "13800000001");
        // Picks a code that cannot be the real one: "111111" if the backend sent "000000",
        // otherwise "000000".
        type(login, R.id.et_verifycode, code.equals("000000") ? "111111" : "000000");
        // This refusal comes from the backend, so the toast is awaited rather than read right
        // after idling.
        awaitToast(login, R.id.btn_login, "验证码错误");

        AppFlow.click(login, "密码登录");
        type(login, R.id.et_password, "");
        expectToast(login, R.id.btn_login, "请输入密码");
        type(login, R.id.et_password, "abc123");
        type(login, R.id.et_imagecaptcha, "");
        expectToast(login, R.id.btn_login, "请输入图形验证码");
        String captcha = Screens.captchaToken(login);
        type(login, R.id.et_imagecaptcha, "x");
        awaitToast(login, R.id.btn_login, "图形验证码错误");
        // A wrong captcha makes the screen fetch a new one, so the token after the refusal differs
        // from the one before.
        assertNotEquals(captcha, Screens.captchaToken(login));
        // The fixture driver 13800000003 has no password set, so the backend asks for an SMS login
        // instead.
        Screens.passwordLogin(login, "13800000003", "abc123");
        AppFlow.waitUntil(() -> AppFlow.lastToast() != null);
        assertEquals("未设置密码，请使用验证码登录", AppFlow.lastToast());
        assertTrue(AppFlow.texts(login).contains("密码登录"));
        synchronized (st) {
            // No attempt in this test may leave a session: either the sessions object was never
            // created or it is empty.
            assertFalse(st.has("sessions") && st.getAsJsonObject("sessions").size() > 0);
        }
    }

    /** The reset screen's checks, then the stand-in's refusals; the password stays as it was. */
    @Test
    public void resetChecks() throws Exception {
        LoginActivity login = openLogin();
        AppFlow.click(login, "密码登录");
        AppFlow.click(login, "忘记密码");
        Activity reset = AppFlow.next();
        type(reset, R.id.et_phonenno, "");
        expectToast(reset, R.id.tv_getverifycode, reset.getString(R.string.tip_nophonenumber));
        // On an empty phone, the confirm button shows a literal message while the get-code button
        // uses a string resource.
        expectToast(reset, R.id.btn_confirm, "请输入手机号");
        type(reset, R.id.et_phonenno, "1380000");
        expectToast(reset, R.id.tv_getverifycode, reset.getString(R.string.tip_phonenumber_error));
        type(reset, R.id.et_phonenno, "13911112222");
        // A well-formed mobile that no driver has is refused by the backend, so the toast is
        // awaited.
        awaitToast(reset, R.id.tv_getverifycode, "该手机号未注册");
        type(reset, R.id.et_phonenno, "13800000002");
        expectToast(reset, R.id.btn_confirm, "请输入验证码");
        String code = Screens.smsCode(reset, "13800000002");
        type(reset, R.id.et_verifycode, code.equals("000000") ? "111111" : "000000");
        expectToast(reset, R.id.btn_confirm, "请输入新密码");
        // Five and seventeen characters fall just outside the accepted 6 to 16 range; "123456" on
        // the next step passes.
        for (String bad : new String[] {"12345", "12345678901234567"}) {
            type(reset, R.id.et_password, bad);
            expectToast(reset, R.id.btn_confirm, "密码必须6-16位！");
        }
        type(reset, R.id.et_password, "123456");
        expectToast(reset, R.id.btn_confirm, "请输入确认新密码");
        type(reset, R.id.et_confirmpassword, "1234567");
        expectToast(reset, R.id.btn_confirm, "两次密码输入不一致");
        type(reset, R.id.et_confirmpassword, "123456");
        // With every local check passing, the request reaches the backend and is refused over the
        // wrong code. The plain password field stays "abc123", and the reset page stays open.
        awaitToast(reset, R.id.btn_confirm, "验证码错误");
        assertEquals("abc123", driver("13800000002").get("password").getAsString());
        assertFalse(reset.isFinishing());
    }
}
