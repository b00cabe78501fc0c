/*
 * Covers location reporting by LocationService through LocationOpenApi, the stopping of stale
 * waybill notes at home, keep-alive prompts, the SDK-failed screen and the home websocket.
 * LocationOpenApi records each call as a string in calls(), and a System property
 * stub.hdgq.fail.<method> set to a code makes that method answer with the code; tests compare
 * those strings and Backend's state (sdkRecords, wsOpen). The service's send tick is the end of a
 * silent clip, so clipEnds() advances the main looper by the CLIP length that setUp registers for
 * that clip. Services and started activities are only recorded by Robolectric, so tests build the
 * service and start screens from the recorded intents.
 */
package com.galdelin.hzb.driver.module.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.home.ui.InitSdkFailedActivity;
import com.galdelin.hzb.driver.module.launch.ui.LaunchActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.websocket.NotificationClickReceiver;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Location reporting, stale-waybill cleanup, keep-alive, the SDK-failed screen, the websocket. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    /**
     * The waybill the logged-in driver has in transit; every send and restart the service makes
     * names this note.
     */
    private static final String RUNNING = "YD202605040001";
    /**
     * Channel id expected on the service's foreground notification.
     */
    private static final String CHANNEL = "com.galdelin.hzb.driver.channel.location";
    /**
     * Length in ms given to the silent clip; one clipEnds() advances the main looper by exactly
     * this much, so each call is one full play and one tick.
     */
    private static final int CLIP = 10_000;

    @Before
    public void setUp() throws Exception {
        Backend.fresh();
        // calls() is a static list, so it is cleared before each test so that an earlier test's
        // calls are not counted.
        LocationOpenApi.calls().clear();
        // The host plays no sound: the silent clip gets a length so that its end comes round.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/"
                + R.raw.music), new ShadowMediaPlayer.MediaInfo(CLIP, 0));
    }

    /** Home starts tracking the waybill in transit; the clip loop sends once the interval has passed; logout stops it. */
    @Test
    public void trackingSendsTheRunningWaybillAndLogoutStopsIt() throws Exception {
        // Set before login so the service reads 2000 ms: the first tick comes before that much
        // real time has passed and sends nothing, and the 2100 ms sleep below lets the next tick
        // send.
        MMKVManager.get().encode("send_interval", 2000L);
        Activity home = AppFlow.loginBySms("13800000001");
        Intent intent = startedService();
        assertEquals(RUNNING, ((WaybillBean) intent.getSerializableExtra("waybill_info")).getWaybillNo());
        // Home only asks for the service to start; it is built and started here from the same
        // intent.
        ServiceController<LocationService> c = Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
        Notification n = shadowOf(c.get()).getLastForegroundNotification();
        assertEquals(CHANNEL, n.getChannelId());
        assertEquals("正在运行", n.extras.getString(Notification.EXTRA_TEXT));
        // The channel is created with default importance.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, nm().getNotificationChannel(CHANNEL).getImportance());

        clipEnds();
        assertTrue("no send before the interval", calls("send").isEmpty());
        Thread.sleep(2100);
        clipEnds();
        AppFlow.waitUntil(() -> calls("send").size() == 1);
        assertEquals("send(鲁A12345,张三,,[" + RUNNING + "])", calls("send").get(0));
        // After a send the saved interval is replaced by LocationOpenApi.INTERVAL.
        assertEquals(LocationOpenApi.INTERVAL, MMKVManager.get().decodeLong("send_interval", 0));

        // Empties the queue of started activities so the checks after logout see only what logout
        // starts.
        drainActivities();
        ((TabLayout) home.findViewById(R.id.tab_home)).getTabAt(2).select();
        home.findViewById(R.id.iv_setting).performClick();
        Activity setting = AppFlow.next();
        assertEquals(SettingActivity.class, setting.getClass());
        AppFlow.click(setting, "退出登录");
        AppFlow.waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // Logout also stops the service, but the stop is only recorded, so destroy() runs its
        // teardown by hand.
        assertEquals(LocationService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        c.destroy();
        assertFalse(LocationService.SERVICE_IS_ALIVE);
        // After destroy the service's notification is gone as well.
        assertTrue(shadowOf(nm()).getAllNotifications().isEmpty());
    }

    /** Send failures: back off, re-auth, restart the note, or report to sdk/record and stop (auth and restart failures too). */
    @Test
    public void sendFailuresRetryOrReportAndStop() throws Exception {
        AppFlow.loginBySms("13800000001");
        Intent intent = startedService();
        String send = "send(鲁A12345,张三,,[" + RUNNING + "])";
        String auth = "auth(stub-android-app-id,stub-android-app-secret,3701000001,release)";
        // Each case gives the fail properties to set and the exact call sequence expected: 100026
        // sends once and backs off, 888889 re-auths and sends again, 888884 restarts the note as
        // "[02]换手机" and sends again, 888888 re-auths and, when auth fails with 888888 too, runs
        // init() and auths once more; the last three stop after the failing call.
        String[][] cases = {
                {"send=100026", send},
                {"send=888889", send + " " + auth + " " + send},
                {"send=888884", send + " restart(鲁A12345,张三,[02]换手机,[" + RUNNING + "]) " + send},
                {"send=888888 auth=888888", send + " " + auth + " init() " + auth + " " + send},
                {"send=123456", send},
                {"send=888888 auth=100001", send + " " + auth},
                {"send=888884 restart=100002", send + " restart(鲁A12345,张三,[02]换手机,[" + RUNNING + "])"},
        };
        // The type expected in the newest sdkRecords entry for each case, or null where the
        // service must keep running.
        String[] recorded = {null, null, null, null, "send", "auth", "restart"};
        for (int i = 0; i < cases.length; i++) {
            String[] c = cases[i];
            for (String f : c[0].split(" ")) {
                // Each "method=code" pair becomes the System property stub.hdgq.fail.<method>
                // holding that code.
                System.setProperty("stub.hdgq.fail." + f.split("=")[0], f.split("=")[1]);
            }
            LocationOpenApi.calls().clear();
            // An interval of 0 lets the first tick send at once.
            MMKVManager.get().encode("send_interval", 0L);
            // A new service for each case, so no state from the previous case's service carries
            // over.
            ServiceController<LocationService> s = Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
            clipEnds();
            try {
                AppFlow.waitUntil(() -> String.join(" ", LocationOpenApi.calls()).equals(c[1]));
            } catch (AssertionError e) {
                // Rethrown with the case and the calls actually made, as waitUntil's own error
                // says neither.
                throw new AssertionError(c[0] + ": " + LocationOpenApi.calls());
            }
            if (c[0].equals("send=100026")) { // the refused send backs off: the next tick sends nothing
                clipEnds();
                AppFlow.idle();
                assertEquals(c[1], String.join(" ", LocationOpenApi.calls()));
            }
            if (recorded[i] == null) {
                assertFalse(c[0], shadowOf(s.get()).isStoppedBySelf());
            } else {
                // The recorded code is the last one in the case: "send=888888 auth=100001" gives
                // 100001.
                String code = c[0].replaceAll(".*=", "");
                AppFlow.waitUntil(() -> shadowOf(s.get()).isStoppedBySelf());
                JsonObject rec = lastSdkRecord();
                assertEquals(recorded[i], rec.get("type").getAsString());
                assertEquals(code, rec.get("code").getAsString());
                assertEquals("13800000001", rec.get("mobile").getAsString());
            }
            // Destroyed so that only the next case's service reacts to its ticks.
            s.destroy();
        }
    }

    /** A later start keeps the first waybill; a stop cancels the notification and drops SDK answers that come after it. */
    @Test
    public void startAndStopBranches() throws Exception {
        AppFlow.loginBySms("13800000001");
        Intent intent = startedService();
        MMKVManager.get().encode("send_interval", 0L);
        // Created without startCommand so onStartCommand can be called directly and its return
        // value checked.
        ServiceController<LocationService> c = Robolectric.buildService(LocationService.class, intent).create();
        WaybillBean other = new WaybillBean();
        other.setWaybillNo("YD202605050001");
        assertEquals(Service.START_REDELIVER_INTENT, c.get().onStartCommand(intent, 0, 1));
        // A second start naming another waybill; the send below still names only RUNNING, so the
        // first waybill is kept.
        c.get().onStartCommand(new Intent(app(), LocationService.class).putExtra("waybill_info", other), 0, 2);
        int records = sdkRecords();
        System.setProperty("stub.hdgq.fail.send", "123456");
        // One tick by hand; the send then fails with 123456, but that answer comes after the
        // destroy below.
        c.get().onCompletion(null);
        assertEquals(List.of("send(鲁A12345,张三,,[" + RUNNING + "])"), calls("send"));
        c.destroy();
        AppFlow.idle();
        assertFalse(LocationService.SERVICE_IS_ALIVE);
        // Stopped by destroy, not by itself, and no sdk record is added: the failure that arrives
        // after the stop is dropped.
        assertFalse(shadowOf(c.get()).isStoppedBySelf());
        assertEquals(records, sdkRecords());
        assertTrue(shadowOf(nm()).getAllNotifications().isEmpty());
    }

    /** Home stops, through the SDK, the waybills the stand-in lists as needing a stop. */
    @Test
    public void homeStopsStaleWaybills() throws Exception {
        // Three notes are tracked before login; home must stop the two that are not RUNNING.
        sdkTracks(RUNNING, "YD202605030001", "YD202605010001");
        AppFlow.loginBySms("13800000001");
        AppFlow.waitUntil(() -> calls("stop").size() == 2);
        assertEquals(List.of("stop(鲁A12345,张三,,[YD202605030001])", "stop(鲁A12345,张三,,[YD202605010001])"), calls("stop"));
        assertEquals(List.of(RUNNING), tracked());
    }

    /** A stop refused with 888884 restarts the note and stops it again; two or fewer notes are left alone. */
    @Test
    public void cleanupRetriesAfterRestartAndSkipsFewNotes() throws Exception {
        sdkTracks(RUNNING, "YD202605030001", "YD202605010001");
        // Every stop is refused with 888884, so the first stale note is restarted and stopped
        // again before the second is stopped.
        System.setProperty("stub.hdgq.fail.stop", "888884");
        AppFlow.loginBySms("13800000001");
        AppFlow.waitUntil(() -> calls("stop").size() == 3);
        assertEquals(List.of("stop(鲁A12345,张三,,[YD202605030001])", "restart(鲁A12345,张三,,[YD202605030001])",
                "stop(鲁A12345,张三,,[YD202605030001])", "stop(鲁A12345,张三,,[YD202605010001])"),
                LocationOpenApi.calls().stream().filter(s -> s.startsWith("stop") || s.startsWith("restart")).collect(Collectors.toList()));
        assertEquals(List.of(RUNNING), tracked());

        // With only two notes tracked home must leave both alone.
        sdkTracks(RUNNING, "YD202605030001");
        drainActivities();
        AppFlow.start(LaunchActivity.class);
        assertEquals(HomeActivity.class, AppFlow.next().getClass());
        AppFlow.waitUntil(() -> calls("auth").size() == 1);
        // The wait on auth shows home has reached the SDK; the short sleep and idle give any stop
        // the time to be made before checking that none was.
        Thread.sleep(300);
        AppFlow.idle();
        assertTrue(calls("stop").isEmpty());
        assertEquals(List.of(RUNNING, "YD202605030001"), tracked());
    }

    /** Battery exemption request, autostart and notification prompts; none when all is set. */
    @Test
    public void keepAlivePrompts() throws Exception {
        ComponentName boot = new ComponentName(app(), BootReceiver.class);
        // BootReceiver must be declared for BOOT_COMPLETED, since disabling it below is what makes
        // autostart read as off.
        assertTrue(app().getPackageManager().queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0)
                .stream().anyMatch(r -> r.activityInfo.name.equals(BootReceiver.class.getName())));
        // The phone's autostart manager disables boot receivers; notifications are off.
        app().getPackageManager().setComponentEnabledSetting(boot, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        shadowOf(nm()).setNotificationsEnabled(false);
        // The autostart intent checked below depends on this brand.
        ShadowBuild.setBrand("Xiaomi");
        AppFlow.loginBySms("13800000001");
        // The battery exemption request is the first activity started after login.
        Intent battery = shadowOf(app()).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", battery.getAction());
        assertEquals("package:com.galdelin.hzb.driver", battery.getDataString());
        List<String> shown = dialogTexts();
        assertTrue(shown.toString(), shown.contains("为了更好的服务，请添加自启动权限。") && shown.contains("为了更好的服务，请开启通知权限。"));

        drainActivities();
        tapInDialog("为了更好的服务，请添加自启动权限。");
        // The autostart prompt opens this brand's autostart manager component.
        assertEquals(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                shadowOf(app()).getNextStartedActivity().getComponent());
        tapInDialog("为了更好的服务，请开启通知权限。");
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals("com.galdelin.hzb.driver", settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        // All set: the app started again asks nothing.
        app().getPackageManager().setComponentEnabledSetting(boot, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0);
        shadowOf(nm()).setNotificationsEnabled(true);
        shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations("com.galdelin.hzb.driver", true);
        // Forgets the dialogs shown so far, so dialogTexts() below sees only what the new launch
        // shows.
        ShadowDialog.reset();
        AppFlow.start(LaunchActivity.class);
        assertEquals(HomeActivity.class, AppFlow.next().getClass());
        // With all three settings in place nothing is started and no prompt is shown.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(dialogTexts().isEmpty());
    }

    /** A failed SDK auth at home opens the blocking screen; Back does not close it, 确定 does. */
    @Test
    public void failedSdkAuthOpensTheBlockingScreen() throws Exception {
        // Every auth answers with 888890, so home's SDK auth fails.
        System.setProperty("stub.hdgq.fail.auth", "888890");
        AppFlow.loginBySms("13800000001");
        Intent failed;
        // Started intents without a component, such as the battery request, are skipped until the
        // one naming a screen.
        do {
            failed = shadowOf(app()).getNextStartedActivity();
        } while (failed.getComponent() == null);
        assertEquals(InitSdkFailedActivity.class.getName(), failed.getComponent().getClassName());
        // The recorded intent is only queued, so the screen is started from it here.
        Activity screen = AppFlow.start(InitSdkFailedActivity.class, failed);
        assertTrue(AppFlow.texts(screen).contains("初始化失败，请退出后重新打开应用"));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A full Back press, down and up, leaves the screen open.
        assertFalse(screen.isFinishing());
        AppFlow.click(screen, "确定");
        assertTrue(screen.isFinishing());
    }

    /** Home keeps a websocket to the stand-in while it lives; a notification click opens home on 待出厂. */
    @Test
    public void websocketAndNotificationClick() throws Exception {
        String path = "/sysApi/imserver/1";
        // Counted first so sockets opened before this test do not affect the check.
        long before = wsOpen(path);
        Activity home = AppFlow.loginBySms("13800000001");
        AppFlow.waitUntil(() -> wsOpen(path) == before + 1);

        ((TabLayout) home.findViewById(R.id.tab_home)).getTabAt(2).select();
        drainActivities();
        // The broadcast a tap on the websocket notification sends.
        app().sendBroadcast(new Intent(app(), NotificationClickReceiver.class));
        AppFlow.idle();
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // HomeActivity is singleTask: the system hands the intent to the running screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, open);
        AppFlow.idle();
        assertEquals("我的运单", selectedTab(home.findViewById(R.id.tab_home)));
        assertEquals("待出厂", selectedTab(home.findViewById(R.id.tablayout)));

        home.finish();
        // Finishing alone does not destroy the screen here, so onDestroy is called so that the
        // socket is closed.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        AppFlow.waitUntil(() -> wsOpen(path) == before);
    }

    /**
     * Returns the selected tab's title from its custom view's tv_item when it has one, else from
     * the tab's own text.
     */
    private static String selectedTab(View tabs) {
        TabLayout.Tab t = ((TabLayout) tabs).getTabAt(((TabLayout) tabs).getSelectedTabPosition());
        return t.getCustomView() != null ? ((TextView) t.getCustomView().findViewById(R.id.tv_item)).getText().toString()
                : String.valueOf(t.getText());
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static NotificationManager nm() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Waits until a service start is recorded, takes it off the queue and checks that it targets
     * LocationService.
     */
    private static Intent startedService() {
        AppFlow.waitUntil(() -> shadowOf(app()).peekNextStartedService() != null);
        Intent i = shadowOf(app()).getNextStartedService();
        assertEquals(LocationService.class.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The silent clip plays to its end once (the service's send tick). */
    private static void clipEnds() {
        // Advances the main looper by one full clip, running whatever the clip's end triggers on
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP));
    }

    private static List<String> calls(String method) {
        // Filtered while holding the list's lock, so it is not read while another thread adds a
        // call.
        synchronized (LocationOpenApi.calls()) {
            return LocationOpenApi.calls().stream().filter(s -> s.startsWith(method + "(")).collect(Collectors.toList());
        }
    }

    /**
     * Runs pending work, then takes every recorded activity start off the queue, so later checks
     * see only new starts.
     */
    private static void drainActivities() {
        AppFlow.idle();
        while (shadowOf(app()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** The SDK stand-in already tracks these notes (departure reports of earlier days) under the seed's app id. */
    private static void sdkTracks(String... waybillNos) {
        // A listener that ignores every answer, as only the notes left in the SDK matter here.
        OnResultListener none = new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        };
        // Auth under the app id used in the auth call strings above, so the notes started below
        // are tracked under that id.
        LocationOpenApi.auth(app(), "stub-android-app-id", "", "", "release", none);
        List<ShippingNoteInfo> notes = new ArrayList<>();
        for (String no : waybillNos) {
            ShippingNoteInfo n = new ShippingNoteInfo();
            n.setShippingNoteNumber(no);
            notes.add(n);
        }
        // Clears the SDK's preferences file so only the notes given here are tracked.
        app().getSharedPreferences("hdgq_locationlib", Context.MODE_PRIVATE).edit().clear().commit();
        LocationOpenApi.start(app(), "", "", "", notes.toArray(new ShippingNoteInfo[0]), none);
        AppFlow.idle();
        // Setup calls are cleared so tests count only the calls the app makes.
        LocationOpenApi.calls().clear();
    }

    /** The notes the SDK stand-in still tracks. */
    private static List<String> tracked() {
        List<String> out = new ArrayList<>();
        // Auth's success list is the tracked notes; the idle below runs that callback before the
        // list is returned.
        LocationOpenApi.auth(app(), "stub-android-app-id", "", "", "release", new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                list.forEach(n -> out.add(n.getShippingNoteNumber()));
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
        AppFlow.idle();
        return out;
    }

    private static JsonObject lastSdkRecord() {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            List<JsonElement> l = new ArrayList<>();
            st.getAsJsonArray("sdkRecords").forEach(l::add);
            // The newest record is the last element; at least one record must exist.
            return l.get(l.size() - 1).getAsJsonObject();
        }
    }

    private static int sdkRecords() {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            // 0 when no record was ever written.
            return st.has("sdkRecords") ? st.getAsJsonArray("sdkRecords").size() : 0;
        }
    }

    private static long wsOpen(String path) {
        // Counts the entries of wsOpen() equal to this path, one for each socket open on it.
        return Backend.get().wsOpen().stream().filter(path::equals).count();
    }

    /**
     * Messages of the shown dialogs that are still showing and have a tv_message view.
     */
    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(R.id.tv_message);
            if (d.isShowing() && m != null) {
                out.add(m.getText().toString());
            }
        }
        return out;
    }

    private static void tapInDialog(String message) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(R.id.tv_message);
            if (d.isShowing() && m != null && message.contentEquals(m.getText())) {
                // Taps tv_ok of the first showing dialog whose message matches, then runs what the
                // tap posts.
                d.findViewById(R.id.tv_ok).performClick();
                AppFlow.idle();
                return;
            }
        }
        throw new AssertionError("no dialog " + message);
    }
}
