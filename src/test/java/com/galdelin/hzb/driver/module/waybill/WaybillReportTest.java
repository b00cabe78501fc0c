package com.galdelin.hzb.driver.module.waybill;

import static com.galdelin.hzb.driver.AppFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportSuccessActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hdgq.locationlib.LocationOpenApi;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WaybillReportTest extends WaybillCase {
    /**
     * The toast expected whenever a step of the location SDK chain fails.
     */
    private static final String FAILED = "上报失败，请重试，如果多次失败，请联系客服";
    /**
     * The entry the LocationOpenApi stub logs for an auth call; it must come just before each
     * start or stop.
     */
    private static final String AUTH = "auth(stub-android-app-id,stub-android-app-secret,3701000001,release)";

    /** The report screen the row's action button opens, with a pound photo taken unless a check needs none. */
    private static Activity report(FragmentActivity home, int status, String no, boolean photo) throws Exception {
        // Status 550 opens the departure screen; any other status is taken as arrival. With photo
        // false the screen stays bare so the missing-photo check can run.
        tap(around(page(home, status), no, R.id.item_waybill), R.id.btn_action);
        Class<? extends Activity> cls = status == 550 ? StartoffReportActivity.class : ArrivedReportActivity.class;
        Activity screen = open(cls);
        if (photo) {
            photo(screen, R.id.iv_upload_poundphoto, R.id.iv_poundphoto);
        }
        return screen;
    }

    private static boolean recorded(String type, String code) {
        return entries("sdkRecords").stream().anyMatch(r -> type.equals(r.get("type").getAsString())
                && code.equals(r.get("code").getAsString()) && "13800000001".equals(r.get("mobile").getAsString()));
    }

    private static int tab(FragmentActivity home) {
        // Finds the home ViewPager2 from the root of page 600's view and returns its current
        // index: 2 after a departure, 0 after "继续接单".
        return ((ViewPager2) page(home, 600).getRootView().findViewById(R.id.viewpager)).getCurrentItem();
    }

    private static List<String> lastCalls() {
        List<String> c = LocationOpenApi.calls();
        // The last two log entries, for example [AUTH, "start(...)"]; a log with fewer than two
        // entries throws IndexOutOfBoundsException.
        return c.subList(c.size() - 2, c.size());
    }

    @Test
    public void departureReportUploadsTheStampedPhotoStartsTrackingAndMovesTheWaybillToTransit() throws Exception {
        FragmentActivity home = home("13800000001");
        locate(36.7001, 117.5002);
        Activity screen = report(home, 550, "YD202605050001", true);
        assertTrue(AppFlow.texts(screen).containsAll(List.of("YD202605050001", "15.20吨", "49.80吨", "34.60吨")));
        tap(screen, R.id.tv_done);
        assertTrue(AppFlow.texts(open(StartoffReportSuccessActivity.class)).contains("发车上报成功！"));
        assertTrue(screen.isFinishing());

        JsonObject w = waybill("YD202605050001");
        assertEquals(600, w.get("waybillStatus").getAsInt());
        assertEquals(36.7001, w.get("realOriginLat").getAsDouble(), 1e-6);
        assertEquals(34.6, w.get("realGoodsWeight").getAsDouble(), 1e-6);
        try (InputStream in = new URL(pound("YD202605050001", 1)).openStream()) {
            // pick() wrote a PNG, but the uploaded file starts with the JPEG marker 0xFFD8, so the
            // photo was re-encoded before upload.
            assertEquals(0xFFD8, in.read() << 8 | in.read());
        }
        // The start entry lists plate, driver name, an empty field and the waybill numbers.
        assertEquals(List.of(AUTH, "start(鲁A12345,张三,,[YD202605050001])"), lastCalls());
        assertEquals(LocationOpenApi.INTERVAL, MMKV.defaultMMKV().decodeLong("send_interval", 0));
        // The tracking service must be started with this waybill in its "waybill_info" extra.
        assertTrue(shadowOf(app()).getAllStartedServices().stream().anyMatch(i -> i.getComponent().getClassName()
                .equals(LocationService.class.getName())
                && "YD202605050001".equals(((WaybillBean) i.getSerializableExtra("waybill_info")).getWaybillNo())));
        assertEquals(2, tab(home));
        AppFlow.waitUntil(() -> texts(page(home, 600)).contains("YD202605050001"));
    }

    @Test
    public void departureChecksAndTheSdkChainBranches() throws Exception {
        // The seed runs after Backend.fresh(), so the copies exist when the rows load. Copy 0005
        // without gatePound is refused at the row.
        FragmentActivity home = home("13800000001", () -> {
            copy("YD202605050001", "YD202605050002", w -> w.add("sdkReject", JsonParser.parseString("{rejectType:0}")));
            copy("YD202605050001", "YD202605050003", w -> w.addProperty("sdkProcess", 1));
            copy("YD202605050001", "YD202605050004", w -> w.addProperty("taxId", "91370200MA3D5QW02B"));
            copy("YD202605050001", "YD202605050005", w -> w.remove("gatePound"));
        });
        locate(36.7001, 117.5002);
        assertEquals("暂无过磅数据", toast(() -> tap(around(page(home, 550), "YD202605050005", R.id.item_waybill), R.id.btn_action)));
        Activity screen = report(home, 550, "YD202605050001", false);
        assertEquals("请上传磅单照片", toast(() -> tap(screen, R.id.tv_done)));
        photo(screen, R.id.iv_upload_poundphoto, R.id.iv_poundphoto);
        System.setProperty("stub.hdgq.fail.auth", "888888");
        assertEquals(FAILED, toast(() -> tap(screen, R.id.tv_done)));
        AppFlow.waitUntil(() -> recorded("auth", "888888"));
        System.setProperty("stub.hdgq.fail.start", "100001");
        assertEquals(FAILED, toast(() -> tap(screen, R.id.tv_done)));
        AppFlow.waitUntil(() -> recorded("start", "100001"));
        // Both failed taps leave the waybill at 550; only the next tap moves it.
        assertEquals(550, status("YD202605050001"));
        tap(screen, R.id.tv_done);
        open(StartoffReportSuccessActivity.class);
        assertEquals(600, status("YD202605050001"));

        // For a previous reject, an sdkProcess of 1 or a set taxId, the report succeeds with no
        // SDK call logged.
        for (String no : List.of("YD202605050002", "YD202605050003", "YD202605050004")) {
            LocationOpenApi.calls().clear();
            tap(report(home, 550, no, true), R.id.tv_done);
            assertTrue(AppFlow.texts(open(StartoffReportSuccessActivity.class)).contains("发车上报成功！"));
            assertEquals(600, status(no));
            assertTrue(no + LocationOpenApi.calls(), LocationOpenApi.calls().isEmpty());
        }
    }

    @Test
    public void arrivalReportSavesWeightsAndPhotosStopsTrackingAndOffersTheNextWaybill() throws Exception {
        FragmentActivity home = home("13800000001");
        locate(39.9220, 116.4437);
        Activity screen = report(home, 600, "YD202605040001", true);
        EditText tare = screen.findViewById(R.id.et_emptycarweight);
        EditText gross = screen.findViewById(R.id.et_fullcarweight);
        // The form is prefilled from the loading pound: tare 15.00, gross 48.90.
        assertEquals("15.00 48.90", tare.getText() + " " + gross.getText());
        tare.setText("15.10");
        gross.setText("48.70");
        photo(screen, R.id.iv_upload_signforphoto, R.id.iv_signforphoto);
        tap(screen, R.id.tv_done);
        Activity success = open(ArrivedReportSuccessActivity.class);
        assertTrue(AppFlow.texts(success).containsAll(List.of("到达上报成功，是否接下一单?", "暂不接单", "继续接单")));

        JsonObject w = waybill("YD202605040001");
        assertEquals(700, w.get("waybillStatus").getAsInt());
        assertEquals(39.922, w.get("realDestLat").getAsDouble(), 1e-6);
        JsonObject unload = w.getAsJsonArray("pounds").get(1).getAsJsonObject();
        // The unloading pound is the second record, type 2, with 48.70 − 15.10 = 33.60.
        // JsonElement.toString() would quote strings, so the weights must be stored as numbers.
        assertEquals("2 15.10 48.70 33.60", unload.get("type") + " " + unload.get("tareWeight") + " "
                + unload.get("grossLoadingWeight") + " " + unload.get("shippingWeight"));
        assertTrue(pound("YD202605040001", 6).contains("/bizApi/files/u"));
        assertEquals(List.of(AUTH, "stop(鲁A12345,张三,,[YD202605040001])"), lastCalls());
        // Arrival must stop the tracking service that departure started.
        assertEquals(LocationService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        AppFlow.waitUntil(() -> texts(page(home, 700)).contains("YD202605040001"));
        tap(success, R.id.tv_continue);
        assertTrue(success.isFinishing());
        assertEquals(0, tab(home));
    }

    @Test
    public void arrivalChecksAndTheSdkChainBranches() throws Exception {
        FragmentActivity home = home("13800000001", () -> {
            copy("YD202605040001", "YD202605040002", w -> {
                w.add("sdkReject", JsonParser.parseString("{rejectType:1}"));
                w.addProperty("dispatchType", 1);
            });
            copy("YD202605040001", "YD202605040003", w -> w.addProperty("sdkProcess", 2));
        });
        locate(39.9220, 116.4437);
        Activity screen = report(home, 600, "YD202605040001", false);
        EditText tare = screen.findViewById(R.id.et_emptycarweight);
        EditText gross = screen.findViewById(R.id.et_fullcarweight);
        tare.setText("");
        // The checks run in order: empty tare, empty gross, gross below tare (14.9 < 15), then the
        // missing photo at 48.
        assertEquals("请输入空车数量", toast(() -> tap(screen, R.id.tv_done)));
        tare.setText("15");
        gross.setText("");
        assertEquals("请输入重车数量", toast(() -> tap(screen, R.id.tv_done)));
        gross.setText("14.9");
        assertEquals("重车数量不能小于空数重量", toast(() -> tap(screen, R.id.tv_done)));
        gross.setText("48");
        assertEquals("请上传磅单照片", toast(() -> tap(screen, R.id.tv_done)));
        photo(screen, R.id.iv_upload_poundphoto, R.id.iv_poundphoto);
        System.setProperty("stub.hdgq.fail.stop", "100100");
        assertEquals(FAILED, toast(() -> tap(screen, R.id.tv_done)));
        AppFlow.waitUntil(() -> recorded("stop", "100100"));
        assertEquals(600, status("YD202605040001"));
        // With this code the stub's stop fails, and the chain runs restart with reason "[02]换手机"
        // and stops again. The log must read AUTH, stop, restart, stop.
        System.setProperty("stub.hdgq.fail.stop", "888884");
        LocationOpenApi.calls().clear();
        tap(screen, R.id.tv_done);
        open(ArrivedReportSuccessActivity.class);
        assertEquals(700, status("YD202605040001"));
        String note = "(鲁A12345,张三,,[YD202605040001])";
        assertEquals(List.of(AUTH, "stop" + note, "restart" + note.replace(",,", ",[02]换手机,"), "stop" + note),
                LocationOpenApi.calls());

        Activity success = null;
        for (String no : List.of("YD202605040002", "YD202605040003")) {
            LocationOpenApi.calls().clear();
            tap(report(home, 600, no, true), R.id.tv_done);
            success = open(ArrivedReportSuccessActivity.class);
            assertEquals(700, status(no));
            assertTrue(no + LocationOpenApi.calls(), LocationOpenApi.calls().isEmpty());
            // YD202605040002 (rejectType 1, dispatchType 1) gets the short success screen with a
            // "(3s)" count. YD202605040003 (sdkProcess 2) gets the next-waybill prompt; neither
            // logs an SDK call.
            assertEquals(no.endsWith("2") ? "[关闭, 到达上报成功！, (3s)]" : "[关闭, 到达上报成功，是否接下一单?, 暂不接单, 继续接单]",
                    AppFlow.texts(success).toString());
        }
        // "暂不接单" on the last success screen opens the same reject confirmation used on dispatched
        // rows.
        tap(success, R.id.tv_reject);
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请确认，是否要拒接此单？"));
    }
}
