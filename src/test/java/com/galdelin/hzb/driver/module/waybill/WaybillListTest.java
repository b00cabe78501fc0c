package com.galdelin.hzb.driver.module.waybill;

import static com.galdelin.hzb.driver.AppFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.home.ui.MineFragment;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.ui.AllWaybillActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillDetailActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Needed because the "photos" extra is cast to List<PhotoItemBean> without a type check, both in
 * preview() and in qrCodeOpensInThePreview.
 */
@SuppressWarnings("unchecked")
public class WaybillListTest extends WaybillCase {

    /**
     * Gives null when btn_action is hidden, so the asserts can check that rows of statuses 500 and
     * 700 offer no action button.
     */
    private static String action(View row) {
        return shown(row, R.id.btn_action) ? ((TextView) row.findViewById(R.id.btn_action)).getText().toString() : null;
    }

    /**
     * Takes the next PhotoPreviewActivity the app started and returns the first entry of its
     * "photos" extra; an empty list throws IndexOutOfBoundsException.
     */
    private static PhotoItemBean preview() {
        return ((List<PhotoItemBean>) open(PhotoPreviewActivity.class).getIntent().getSerializableExtra("photos")).get(0);
    }

    @Test
    public void listsByStatusWithTheirActionsOnHomeAndInAllWaybills() throws Exception {
        FragmentActivity home = home("13800000001");
        // A status 500 row must show the QR and reject icons and no action button.
        View dispatched = around(page(home, 500), "YD202605060001", R.id.item_waybill);
        assertTrue(shown(dispatched, R.id.iv_qr) && shown(dispatched, R.id.iv_delete) && action(dispatched) == null);
        // Another row on the same page hides its reject icon, so the icon depends on the waybill,
        // not only on the page.
        assertFalse(shown(around(page(home, 500), "YD202605060002", R.id.item_waybill), R.id.iv_delete));
        View dcc = around(page(home, 550), "YD202605050001", R.id.item_waybill);
        assertEquals("发车上报", action(dcc));
        assertFalse(shown(dcc, R.id.btn_upload_pound) || shown(dcc, R.id.iv_qr));
        View ysz = around(page(home, 600), "YD202605040001", R.id.item_waybill);
        assertEquals("到达上报", action(ysz));
        assertTrue(texts(ysz).containsAll(List.of("上传磅单", "济南鑫源水泥有限公司", "北京城业混凝土有限公司", " | 实载33.90吨",
                "P.O 42.5 袋装水泥 | 包装 | 34.00吨", "2026-05-21 08:00 装货 2026-05-23 12:00 卸货", "13米 / 重型半挂牵引车")));
        View ysd = around(page(home, 700), "YD202605030001", R.id.item_waybill);
        assertTrue(texts(ysd).containsAll(List.of("已送达", "上传磅单")) && action(ysd) == null);
        // Signed and voided waybills must not appear on home. YD202605060003 must not appear
        // either; it is the second driver's waybill in carrierDriverChangesTheTruckNumber.
        List<String> all = AppFlow.texts(home);
        assertFalse(all.contains("YD202605010001") || all.contains("YD202604300001") || all.contains("YD202605060003"));

        MineFragment mine = (MineFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        around(mine.getView(), "我的运单", R.id.item_mine).performClick();
        FragmentActivity allWaybills = open(AllWaybillActivity.class);
        // Waits until the status-1 page has loaded its row before reading the tab titles and the
        // other pages.
        AppFlow.waitUntil(() -> texts(page(allWaybills, 1)).contains("YD202604300001"));
        assertTrue(AppFlow.texts(allWaybills).containsAll(List.of("全部", "待接单", "待出厂", "运输中", "已送达", "已签收", "已作废")));
        assertTrue(texts(around(page(allWaybills, 800), "YD202605010001", R.id.item_waybill)).contains("已签收"));
        assertTrue(texts(around(page(allWaybills, 1), "YD202604300001", R.id.item_waybill)).contains("已作废"));
        assertEquals(entries("waybills").stream().filter(w -> w.get("driverId").getAsInt() == 1)
                .map(w -> w.get("waybillNo").getAsString()).sorted().collect(Collectors.toList()),
                texts(page(allWaybills, 0)).stream().filter(t -> t.startsWith("YD")).sorted().collect(Collectors.toList()));
    }

    @Test
    public void detailShowsPoundsAndPhotosFromTheStandIn() throws Exception {
        FragmentActivity home = home("13800000001");
        around(page(home, 700), "YD202605030001", R.id.item_waybill).performClick();
        Activity detail = open(WaybillDetailActivity.class);
        // Waits for the sign-for photo section to appear before reading the detail texts.
        AppFlow.waitUntil(() -> AppFlow.texts(detail).contains("签收照片"));
        List<String> t = AppFlow.texts(detail);
        assertTrue(t.toString(), t.containsAll(List.of("运单详情", "YD202605030001", "济南鑫源水泥有限公司", "鲁A12345",
                "皮重14.60吨 毛重44.40吨 净重29.80吨", "装货磅单", "皮重14.70吨 毛重44.30吨 净重29.60吨", "卸货磅单",
                "异常上报", "投诉")));
        assertFalse(t.contains("到达上报") || t.contains("修改"));
        // The preview's path must equal the url of the last pound record of type 6, as pound()
        // picks it.
        around(detail.getWindow().getDecorView(), "签收照片", R.id.item_waybill).findViewById(R.id.iv_photo).performClick();
        assertEquals(pound("YD202605030001", 6), preview().getPath());

        // The home activity is still alive under the detail screen, so its rows can be clicked
        // again without logging in.
        around(page(home, 600), "YD202605040001", R.id.item_waybill).performClick();
        Activity transit = open(WaybillDetailActivity.class);
        AppFlow.waitUntil(() -> AppFlow.texts(transit).contains("装货磅单"));
        t = AppFlow.texts(transit);
        assertTrue(t.contains("皮重15.00吨 毛重48.90吨 净重33.90吨") && t.contains("到达上报"));
        assertFalse(t.contains("卸货磅单") || t.contains("签收照片"));
        // On an in-transit waybill, btn_1 carries "到达上报"; tapping it must start
        // ArrivedReportActivity, and open waits for that intent.
        tap(transit, R.id.btn_1);
        open(ArrivedReportActivity.class);
    }

    @Test
    public void carrierDriverChangesTheTruckNumber() throws Exception {
        // The second driver is used here because the truck-number edit is tried on that driver's
        // waybill.
        FragmentActivity home = home("13800000002");
        around(page(home, 600), "YD202605060003", R.id.item_waybill).performClick();
        Activity detail = open(WaybillDetailActivity.class);
        around(detail.getWindow().getDecorView(), "车牌号", R.id.item_waybill).findViewById(R.id.tv_updatecarno).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty field must only toast and leave the dialog open.
        assertEquals("请输入车牌号", toast(() -> dialog.findViewById(R.id.tv_ok).performClick()));
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_update_truck_no)).setText("鲁b54321");
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        AppFlow.waitUntil(() -> "鲁B54321".equals(waybill("YD202605060003").get("truckNo").getAsString()));
        home.findViewById(R.id.tv_allwaybill).performClick();
        FragmentActivity all = open(AllWaybillActivity.class);
        AppFlow.waitUntil(() -> texts(page(all, 600)).contains("YD202605060003"));
        around(page(all, 600), "YD202605060003", R.id.item_waybill).performClick();
        assertTrue(AppFlow.texts(open(WaybillDetailActivity.class)).contains("鲁B54321"));
    }

    @Test
    public void rejectsADispatchedWaybillAfterConfirming() throws Exception {
        FragmentActivity home = home("13800000001");
        View row = around(page(home, 500), "YD202605060001", R.id.item_waybill);
        tap(row, R.id.iv_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请确认，是否要拒接此单？"));
        // Cancel must close the prompt without a request, so the waybill stays at status 500.
        tap(dialog.getWindow().getDecorView(), R.id.tv_cancel);
        assertEquals(500, status("YD202605060001"));
        tap(row, R.id.iv_delete);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_ok);
        AppFlow.waitUntil(() -> !texts(page(home, 500)).contains("YD202605060001"));
        // After the confirmation the waybill moves to status 1, the status of the voided page. Its
        // sibling YD202605060002 stays listed.
        assertEquals(1, status("YD202605060001"));
        assertTrue(texts(page(home, 500)).contains("YD202605060002"));
        assertEquals(300, entries("goodsSources").stream().filter(g -> "DD202605010001".equals(g.get("orderNo").getAsString()))
                .findFirst().get().get("canAllocationGoodsWeight").getAsDouble(), 0.001);
    }

    @Test
    public void qrCodeOpensInThePreview() throws Exception {
        FragmentActivity home = home("13800000001");
        tap(around(page(home, 500), "YD202605060002", R.id.item_waybill), R.id.iv_qr);
        Activity preview = open(PhotoPreviewActivity.class);
        PhotoItemBean photo = ((List<PhotoItemBean>) preview.getIntent().getSerializableExtra("photos")).get(0);
        // The QR is handed over as base64 data: the photo's path is the waybill's waybillQrCode
        // string itself, not a url.
        assertTrue(photo.isBase64());
        assertEquals(waybill("YD202605060002").get("waybillQrCode").getAsString(), photo.getPath());
        // The content view's first child holds a ViewPager whose first page is the ImageView; a
        // decoded bitmap in it shows the base64 was turned into an image.
        ViewGroup root = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        ImageView shown = (ImageView) ((ViewPager) root.getChildAt(0)).getChildAt(0);
        assertEquals(116, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }
}
