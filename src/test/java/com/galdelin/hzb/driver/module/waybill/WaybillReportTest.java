package com.galdelin.hzb.driver.module.waybill;

import static com.galdelin.hzb.driver.module.waybill.WaybillFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportSuccessActivity;
import android.widget.EditText;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportSuccessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.hdgq.locationlib.LocationOpenApi;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class WaybillReportTest {

    @After
    public void tearDown() throws Exception {
        forgetScreens();
    }

    /** From the 待出厂 row through the photo to 完成; returns the report screen. */
    static Activity startoff(FragmentActivity home, String no) throws Exception {
        tap(around(page(home, 550), no, R.id.item_waybill), R.id.btn_action);
        Activity screen = open(StartoffReportActivity.class);
        tap(screen, R.id.iv_upload_poundphoto);
        pick();
        AppFlow.waitUntil(() -> shown(screen.getWindow().getDecorView(), R.id.iv_poundphoto));
        tap(screen, R.id.tv_done);
        return screen;
    }

    static WaybillBean trackedWaybill() {
        for (Intent i : shadowOf(app()).getAllStartedServices()) {
            if (i.getComponent().getClassName().equals(LocationService.class.getName())) {
                return (WaybillBean) i.getSerializableExtra("waybill_info");
            }
        }
        return null;
    }

    @Test
    public void departureReportUploadsTheStampedPhotoStartsTrackingAndMovesTheWaybillToTransit() throws Exception {
        FragmentActivity home = home("13800000001");
        shadowOf(app()).clearStartedServices();
        locate(36.7001, 117.5002);
        tap(around(page(home, 550), "YD202605050001", R.id.item_waybill), R.id.btn_action);
        Activity screen = open(StartoffReportActivity.class);
        assertTrue(AppFlow.texts(screen).containsAll(List.of("YD202605050001", "15.20吨", "49.80吨", "34.60吨")));
        tap(screen, R.id.iv_upload_poundphoto);
        pick();
        AppFlow.waitUntil(() -> shown(screen.getWindow().getDecorView(), R.id.iv_poundphoto));
        tap(screen, R.id.tv_done);
        Activity success = open(StartoffReportSuccessActivity.class);
        assertTrue(AppFlow.texts(success).contains("发车上报成功！"));
        assertTrue(screen.isFinishing());

        JsonObject w = waybill("YD202605050001");
        assertEquals(600, w.get("waybillStatus").getAsInt());
        assertEquals(36.7001, w.get("realOriginLat").getAsDouble(), 1e-6);
        JsonArray pounds = w.getAsJsonArray("pounds");
        JsonObject pound = pounds.get(pounds.size() - 1).getAsJsonObject();
        assertEquals(1, pound.get("type").getAsInt());
        assertEquals(34.6, pound.get("shippingWeight").getAsDouble(), 1e-6);
        try (InputStream in = new URL(pound.get("urls").getAsString()).openStream()) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        assertTrue(LocationOpenApi.calls().toString(), LocationOpenApi.calls().containsAll(List.of(
                "auth(stub-android-app-id,stub-android-app-secret,3701000001,release)",
                "start(鲁A12345,张三,,[YD202605050001])")));
        assertEquals("YD202605050001", trackedWaybill().getWaybillNo());
        assertEquals(2, ((ViewPager2) page(home, 600).getRootView().findViewById(R.id.viewpager)).getCurrentItem());
        AppFlow.waitUntil(() -> texts(page(home, 600)).contains("YD202605050001"));
    }

    private static final String FAILED = "上报失败，请重试，如果多次失败，请联系客服";

    private static boolean recorded(String type, String code) {
        return entries("sdkRecords").stream().anyMatch(r -> type.equals(r.get("type").getAsString())
                && code.equals(r.get("code").getAsString()) && "13800000001".equals(r.get("mobile").getAsString()));
    }

    @Test
    public void departureChecksAndTheSdkChainBranches() throws Exception {
        FragmentActivity home = home("13800000001", () -> {
            copy("YD202605050001", "YD202605050002", w -> w.add("sdkReject", JsonParser.parseString("{rejectType:0}")));
            copy("YD202605050001", "YD202605050003", w -> w.addProperty("sdkProcess", 1));
            copy("YD202605050001", "YD202605050004", w -> w.addProperty("taxId", "91370200MA3D5QW02B"));
            copy("YD202605050001", "YD202605050005", w -> w.remove("gatePound"));
        });
        locate(36.7001, 117.5002);
        assertEquals("暂无过磅数据", toast(() -> tap(around(page(home, 550), "YD202605050005", R.id.item_waybill), R.id.btn_action)));
        tap(around(page(home, 550), "YD202605050001", R.id.item_waybill), R.id.btn_action);
        Activity screen = open(StartoffReportActivity.class);
        assertEquals("请上传磅单照片", toast(() -> tap(screen, R.id.tv_done)));
        tap(screen, R.id.iv_upload_poundphoto);
        pick();
        AppFlow.waitUntil(() -> shown(screen.getWindow().getDecorView(), R.id.iv_poundphoto));
        System.setProperty("stub.hdgq.fail.auth", "888888");
        assertEquals(FAILED, toast(() -> tap(screen, R.id.tv_done)));
        AppFlow.waitUntil(() -> recorded("auth", "888888"));
        System.setProperty("stub.hdgq.fail.start", "100001");
        assertEquals(FAILED, toast(() -> tap(screen, R.id.tv_done)));
        AppFlow.waitUntil(() -> recorded("start", "100001"));
        assertEquals(550, waybill("YD202605050001").get("waybillStatus").getAsInt());
        assertFalse(screen.isFinishing());
        tap(screen, R.id.tv_done);
        AppFlow.waitUntil(() -> waybill("YD202605050001").get("waybillStatus").getAsInt() == 600);
        assertTrue(LocationOpenApi.calls().contains("start(鲁A12345,张三,,[YD202605050001])"));

        for (String no : List.of("YD202605050002", "YD202605050003", "YD202605050004")) {
            LocationOpenApi.calls().clear();
            startoff(home, no);
            AppFlow.waitUntil(() -> waybill(no).get("waybillStatus").getAsInt() == 600);
            assertTrue(no + LocationOpenApi.calls(), LocationOpenApi.calls().isEmpty());
            assertTrue(AppFlow.texts(open(StartoffReportSuccessActivity.class)).contains("发车上报成功！"));
        }
    }

    /** From the 运输中 row to the arrival screen with a pound photo taken. */
    static Activity arrival(FragmentActivity home, String no) throws Exception {
        tap(around(page(home, 600), no, R.id.item_waybill), R.id.btn_action);
        Activity screen = open(ArrivedReportActivity.class);
        tap(screen, R.id.iv_upload_poundphoto);
        pick();
        AppFlow.waitUntil(() -> shown(screen.getWindow().getDecorView(), R.id.iv_poundphoto));
        return screen;
    }

    private static JsonObject pound(String no, int type) {
        JsonObject found = null;
        for (JsonElement p : waybill(no).getAsJsonArray("pounds")) {
            found = p.getAsJsonObject().get("type").getAsInt() == type ? p.getAsJsonObject() : found;
        }
        return found;
    }

    @Test
    public void arrivalReportSavesWeightsAndPhotosStopsTrackingAndOffersTheNextWaybill() throws Exception {
        FragmentActivity home = home("13800000001");
        locate(39.9220, 116.4437);
        tap(around(page(home, 600), "YD202605040001", R.id.item_waybill), R.id.btn_action);
        Activity screen = open(ArrivedReportActivity.class);
        EditText tare = screen.findViewById(R.id.et_emptycarweight);
        EditText gross = screen.findViewById(R.id.et_fullcarweight);
        assertEquals("15.00", tare.getText().toString());
        assertEquals("48.90", gross.getText().toString());
        tare.setText("15.10");
        gross.setText("48.70");
        tap(screen, R.id.iv_upload_poundphoto);
        pick();
        AppFlow.waitUntil(() -> shown(screen.getWindow().getDecorView(), R.id.iv_poundphoto));
        tap(screen, R.id.iv_upload_signforphoto);
        pick();
        AppFlow.waitUntil(() -> shown(screen.getWindow().getDecorView(), R.id.iv_signforphoto));
        tap(screen, R.id.tv_done);
        Activity success = open(ArrivedReportSuccessActivity.class);
        assertTrue(AppFlow.texts(success).containsAll(List.of("到达上报成功，是否接下一单?", "暂不接单", "继续接单")));

        JsonObject w = waybill("YD202605040001");
        assertEquals(700, w.get("waybillStatus").getAsInt());
        JsonObject unload = pound("YD202605040001", 2);
        assertEquals(15.1, unload.get("tareWeight").getAsDouble(), 1e-6);
        assertEquals(33.6, unload.get("shippingWeight").getAsDouble(), 1e-6);
        assertTrue(pound("YD202605040001", 6).get("urls").getAsString().contains("/bizApi/files/u"));
        assertEquals(39.922, w.get("realDestLat").getAsDouble(), 1e-6);
        assertTrue(LocationOpenApi.calls().toString(), LocationOpenApi.calls().contains("stop(鲁A12345,张三,,[YD202605040001])"));
        assertEquals(LocationService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        AppFlow.waitUntil(() -> texts(page(home, 700)).contains("YD202605040001"));
        tap(success, R.id.tv_continue);
        assertTrue(success.isFinishing());
        assertEquals(0, ((ViewPager2) page(home, 600).getRootView().findViewById(R.id.viewpager)).getCurrentItem());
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
        Activity screen = arrival(home, "YD202605040001");
        EditText tare = screen.findViewById(R.id.et_emptycarweight);
        EditText gross = screen.findViewById(R.id.et_fullcarweight);
        tare.setText("");
        assertEquals("请输入空车数量", toast(() -> tap(screen, R.id.tv_done)));
        tare.setText("15");
        gross.setText("");
        assertEquals("请输入重车数量", toast(() -> tap(screen, R.id.tv_done)));
        gross.setText("14.9");
        assertEquals("重车数量不能小于空数重量", toast(() -> tap(screen, R.id.tv_done)));
        gross.setText("48");
        System.setProperty("stub.hdgq.fail.stop", "100100");
        assertEquals(FAILED, toast(() -> tap(screen, R.id.tv_done)));
        AppFlow.waitUntil(() -> recorded("stop", "100100"));
        assertEquals(600, waybill("YD202605040001").get("waybillStatus").getAsInt());
        System.setProperty("stub.hdgq.fail.stop", "888884");
        LocationOpenApi.calls().clear();
        tap(screen, R.id.tv_done);
        open(ArrivedReportSuccessActivity.class);
        assertEquals(700, waybill("YD202605040001").get("waybillStatus").getAsInt());
        assertEquals(List.of("auth(stub-android-app-id,stub-android-app-secret,3701000001,release)",
                "stop(鲁A12345,张三,,[YD202605040001])", "restart(鲁A12345,张三,[02]换手机,[YD202605040001])",
                "stop(鲁A12345,张三,,[YD202605040001])"), LocationOpenApi.calls());

        for (String no : List.of("YD202605040002", "YD202605040003")) {
            LocationOpenApi.calls().clear();
            tap(arrival(home, no), R.id.tv_done);
            List<String> shown = AppFlow.texts(open(ArrivedReportSuccessActivity.class));
            assertEquals(700, waybill(no).get("waybillStatus").getAsInt());
            assertTrue(no + LocationOpenApi.calls(), LocationOpenApi.calls().isEmpty());
            assertEquals(no.endsWith("2") ? "[到达上报成功！, (3s)]" : "[到达上报成功，是否接下一单?, 暂不接单, 继续接单]",
                    shown.toString());
        }
    }
}
