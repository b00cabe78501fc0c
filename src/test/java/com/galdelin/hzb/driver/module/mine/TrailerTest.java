/*
 * Tests the trailer screens reached from the Mine tab's trailer row, through FleetUi's helpers for
 * logging in, touching, settling and reading copies of backend records. The list test binds a
 * vehicle to one trailer, sees a rejected trailer's bind refused, and deletes that trailer. The
 * detail test matches each label against its following text. The last two tests add a trailer from
 * four photos, resubmit a rejected one, and walk the edit screen's submit checks in order. After
 * each action the tests compare the screen with the backend's "trailers" and "vehicles" records.
 */
package com.galdelin.hzb.driver.module.mine;

import static com.galdelin.hzb.driver.module.mine.FleetUi.inRow;
import static com.galdelin.hzb.driver.module.mine.FleetUi.photo;
import static com.galdelin.hzb.driver.module.mine.FleetUi.quiet;
import static com.galdelin.hzb.driver.module.mine.FleetUi.row;
import static com.galdelin.hzb.driver.module.mine.FleetUi.settle;
import static com.galdelin.hzb.driver.module.mine.FleetUi.str;
import static com.galdelin.hzb.driver.module.mine.FleetUi.tap;
import static com.galdelin.hzb.driver.module.mine.FleetUi.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.ui.TrailerDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.TrailerEditActivity;
import com.galdelin.hzb.driver.module.mine.ui.TrailerListActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The very tall screen matters because inRow uses RecyclerView.getChildAt, which only sees rows
 * that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class TrailerTest {

    @Test
    public void trailerListBindsVehicleAndDeletes() throws Exception {
        Activity trailers = FleetUi.mineRow("我的挂车");
        List<String> t = AppFlow.texts(trailers);
        assertTrue(t.toString(), t.containsAll(List.of("鲁A6789挂", "13米 | 核载32000kg | 鲁A12345", "鲁A7890挂",
                "鲁A8901挂", "系统审核未通过", "原因: 道路运输证已过期")));

        // The second row's bind button opens a menu of vehicles plus a "none" choice; one of the
        // driver's vehicle plates must not be offered. The 1000 ms settle lets the menu slide in.
        touch(inRow(trailers, 1, R.id.tv_edit_vehicle));
        settle(1000);
        assertTrue(AppFlow.texts(trailers).containsAll(List.of("绑定车辆", "请选择车辆绑定到当前挂车", "无")));
        assertFalse(AppFlow.texts(trailers).contains("鲁A34567"));
        tap(trailers, "鲁A12345");
        quiet();
        assertEquals("关联车辆成功", AppFlow.lastToast());
        // The vehicle moves: trailer 202 now holds vehicleId 101, trailer 201 loses its vehicleNo,
        // and vehicle 101 names trailer 202's plate.
        assertEquals(101, row("trailers", 202).get("vehicleId").getAsInt());
        assertNull(str(row("trailers", 201), "vehicleNo"));
        assertEquals("鲁A7890挂", str(row("vehicles", 101), "trailerNo"));
        assertTrue(AppFlow.texts(trailers).contains("13米 | 核载32000kg | 鲁A12345"));

        touch(inRow(trailers, 2, R.id.tv_edit_vehicle));
        settle(1000);
        tap(trailers, "鲁A12345");
        quiet();
        // The third row is trailer 203, the rejected one. Binding it is refused with a toast, and
        // no vehicleId is written.
        assertEquals("挂车未通过审核", AppFlow.lastToast());
        assertFalse(row("trailers", 203).has("vehicleId"));
        assertTrue(AppFlow.texts(trailers).contains("请选择车辆绑定到当前挂车"));
        // A refused bind keeps the menu open; a tap beside it closes it.
        touch(inRow(trailers, 2, R.id.tv_delete_trailer));
        settle(1000);
        assertFalse(AppFlow.texts(trailers).contains("请选择车辆绑定到当前挂车"));

        // On a second touch the delete button opens a confirmation. Confirming marks trailer 203
        // as deleted, keeping its record, and drops its plate from the list.
        touch(inRow(trailers, 2, R.id.tv_delete_trailer));
        settle(1000);
        assertTrue(AppFlow.texts(trailers).contains("删除挂车后您将无法在挂车列表中看到该挂车信息"));
        tap(trailers, "确定");
        quiet();
        assertEquals("删除挂车成功", AppFlow.lastToast());
        assertTrue(row("trailers", 203).get("deleted").getAsBoolean());
        assertFalse(AppFlow.texts(trailers).contains("鲁A8901挂"));
    }

    @Test
    public void trailerDetailShowsTheTrailer() throws Exception {
        Activity trailers = FleetUi.mineRow("我的挂车");
        tap(trailers, "鲁A6789挂");
        Activity detail = FleetUi.next();
        assertEquals(TrailerDetailActivity.class, detail.getClass());
        quiet();
        List<String> t = AppFlow.texts(detail);
        JsonObject tr = row("trailers", 201);
        for (String[] kv : new String[][] {{"车牌号:", str(tr, "trailerNo")}, {"所有人:", str(tr, "trailerOwner")},
                {"使用性质:", "货运"}, {"核定载质量(kg):", "32000"}, {"档案编号:", str(tr, "fileNumber")},
                {"道路运输证号:", str(tr, "roadTransportNo")}, {"道路运输经营许可证号:", str(tr, "permitNo")},
                {"车长(米):", "13"}, {"车头车牌号:", "鲁A12345"}}) {
            // Each label must be followed directly by its value in the screen's text order. Values
            // are taken from record 201 where they are copied as is, and fixed strings are used
            // where the screen formats or maps them.
            assertEquals(kv[0], kv[1], t.get(t.indexOf(kv[0]) + 1));
        }
    }

    @Test
    public void trailerAddAndEditAfterRejection() throws Exception {
        Activity trailers = FleetUi.mineRow("我的挂车");
        tap(trailers, "添加挂车");
        Activity edit = FleetUi.next();
        assertEquals(TrailerEditActivity.class, edit.getClass());
        // The four photo slots are filled in turn; photo() spaces out the picks itself.
        photo(edit, R.id.iv_trailer_license, "trailer-licence.png");
        photo(edit, R.id.iv_trailer_license_date, "licence-year.png");
        photo(edit, R.id.iv_transport_permit_pic, "transport.png");
        photo(edit, R.id.iv_transport_permit_date_pic, "transport-year.png");
        tap(edit, "提交审核");
        // Submitting a new trailer opens TrailerListActivity, where the text after the new plate
        // is the review status. The test never types that plate.
        Activity list = FleetUi.next();
        assertEquals(TrailerListActivity.class, list.getClass());
        quiet();
        List<String> t = AppFlow.texts(list);
        assertEquals("审核中", t.get(t.indexOf("鲁A9012挂") + 1));
        JsonObject added = FleetUi.rowWith("trailers", "trailerNo", "鲁A9012挂");
        // The added record is under review (reviewStatus 1), has useType "1", and holds an
        // uploaded URL in each of its four picture fields.
        assertEquals(1, added.get("reviewStatus").getAsInt());
        assertEquals("1", str(added, "useType"));
        for (String pic : new String[] {"licensePic", "licenseBackPic", "roadTransportPermitPic",
                "roadTransportPermitBackPic"}) {
            assertTrue(pic, str(added, pic).contains("/bizApi/files/u"));
        }

        // This touches the first list activity, which is still alive under the new one. Its third
        // row is trailer 203, whose editor opens with the trailer loaded.
        touch(inRow(trailers, 2, R.id.tv_edit));
        Activity again = FleetUi.next();
        quiet();
        photo(again, R.id.iv_transport_permit_pic, "transport-new.png");
        tap(again, "提交审核");
        quiet();
        // Replacing only the transport permit photo is enough. The editor closes, the review
        // resets to 1, failReason is removed and the plate is kept.
        assertEquals("提交成功", AppFlow.lastToast());
        assertTrue(again.isFinishing());
        JsonObject changed = row("trailers", 203);
        assertEquals(1, changed.get("reviewStatus").getAsInt());
        assertFalse(changed.has("failReason"));
        assertEquals("鲁A8901挂", str(changed, "trailerNo"));
        assertTrue(str(changed, "roadTransportPermitPic").contains("/bizApi/files/u"));
    }

    @Test
    public void trailerEditNamesEachMissingPart() throws Exception {
        Activity trailers = FleetUi.mineRow("我的挂车");
        tap(trailers, "添加挂车");
        Activity edit = FleetUi.next();
        tap(edit, "提交审核");
        // The licence photo is checked first. An unrecognised photo still fills the slot, but
        // submit then reports that no trailer data was found.
        assertEquals("行驶证主副页合照不能为空", AppFlow.lastToast());
        photo(edit, R.id.iv_trailer_license, "blurred-licence.png");
        assertEquals("未识别到证件信息", AppFlow.lastToast());
        tap(edit, "提交审核");
        assertEquals("上传的行驶证未识别到有效的挂车信息，请重新上传正确的行驶证照片", AppFlow.lastToast());
        photo(edit, R.id.iv_trailer_license, "trailer-licence.png");
        // Each remaining empty slot is reported in this order, and filling it moves the check on
        // to the next one.
        int[] slots = {R.id.iv_trailer_license_date, R.id.iv_transport_permit_pic};
        String[] messages = {"行驶证检验有效期页不能为空", "运输证主副页合照不能为空"};
        for (int i = 0; i < slots.length; i++) {
            tap(edit, "提交审核");
            assertEquals(messages[i], AppFlow.lastToast());
            photo(edit, slots[i], "p" + i + ".png");
        }
        tap(edit, "提交审核");
        assertEquals("运输证检验有效期页不能为空", AppFlow.lastToast());
        // No submit in this test got through, so no record with the recognised plate exists.
        assertNull(FleetUi.rowWith("trailers", "trailerNo", "鲁A9012挂"));
    }
}
