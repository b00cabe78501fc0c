/*
 * Robolectric tests of the vehicle screens reached from "我的车辆": the list with its default and
 * trailer binding, the detail page, adding a vehicle, resubmitting a rejected one, and the form's
 * checks. They drive the screens through FleetUi helpers and AppFlow texts. Then they compare what
 * is shown with backend records read through FleetUi.row and rowWith, keyed by table name and id
 * or by field value.
 */
package com.galdelin.hzb.driver.module.mine;

import static com.galdelin.hzb.driver.module.mine.FleetUi.photo;
import static com.galdelin.hzb.driver.module.mine.FleetUi.quiet;
import static com.galdelin.hzb.driver.module.mine.FleetUi.row;
import static com.galdelin.hzb.driver.module.mine.FleetUi.str;
import static com.galdelin.hzb.driver.module.mine.FleetUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.ui.CarDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.CarEditActivity;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;
import com.galdelin.hzb.driver.module.mine.ui.TrailerEditActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The "h3000dp" qualifier gives a 3000dp-tall screen, so the list rows and form slots the tests
 * look up by text or position can all be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class CarTest {

    @Test
    public void carListMakesDefaultAndBindsTrailer() throws Exception {
        Activity cars = FleetUi.mineRow("我的车辆");
        List<String> t = AppFlow.texts(cars);
        // Vehicle 101 shows its summary line with its trailer, 102 shows its rejection reason, and
        // 103 shows that it is under review. The list's toString is the failure message.
        assertTrue(t.toString(), t.containsAll(List.of("鲁A12345", "重型半挂牵引车 | 13米 | 核载40.0吨 | 鲁A6789挂",
                "鲁A23456", "原因: 行驶证照片不清晰，请重新上传", "鲁A34567", "审核中")));
        // Texts come in screen order, so the label right after a plate belongs to that vehicle's
        // row.
        assertEquals("默认", t.get(t.indexOf("鲁A12345") + 1));

        tap(cars, "管理");
        tap(cars, "完成");
        // Finishing manage mode without picking a vehicle only shows a toast.
        assertEquals("请选择车辆", AppFlow.lastToast());
        // Row 2 is the vehicle with plate 鲁A34567, which the next check shows as the new default.
        FleetUi.touch(FleetUi.inRow(cars, 2, R.id.ll_set_default));
        tap(cars, "完成");
        quiet();
        t = AppFlow.texts(cars);
        assertEquals("默认", t.get(t.indexOf("鲁A34567") + 1));
        assertTrue(t.contains("管理"));
        // Only one vehicle keeps the default flag in the backend: it moves from 101 to 103.
        assertEquals(1, row("vehicles", 103).get("isDefault").getAsInt());
        assertEquals(0, row("vehicles", 101).get("isDefault").getAsInt());

        tap(cars, "绑定挂车");
        FleetUi.settle(1000);
        t = AppFlow.texts(cars);
        // The trailer sheet lists "无" first, then the two trailers, then the add entry, and
        // nothing follows them.
        assertEquals(List.of("无", "鲁A6789挂", "鲁A7890挂", "添加挂车"), t.subList(t.indexOf("无"), t.size()));
        tap(cars, "鲁A7890挂");
        quiet();
        assertEquals("关联挂车成功", AppFlow.lastToast());
        assertTrue(AppFlow.texts(cars).contains("重型半挂牵引车 | 13米 | 核载40.0吨 | 鲁A7890挂"));
        // Binding writes both sides. The vehicle's trailerId becomes 202, trailer 202 gets the
        // vehicle's plate, and trailer 201 loses its plate.
        assertEquals(202, row("vehicles", 101).get("trailerId").getAsInt());
        assertEquals("鲁A12345", str(row("trailers", 202), "vehicleNo"));
        assertNull(str(row("trailers", 201), "vehicleNo"));

        tap(cars, "绑定挂车");
        FleetUi.settle(1000);
        tap(cars, "无");
        quiet();
        assertTrue(AppFlow.texts(cars).contains("重型半挂牵引车 | 13米 | 核载40.0吨"));
        // Choosing "无" removes the trailerId field altogether rather than zeroing it, and clears
        // the trailer's plate.
        assertFalse(row("vehicles", 101).has("trailerId"));
        assertNull(str(row("trailers", 202), "vehicleNo"));

        tap(cars, "绑定挂车");
        FleetUi.settle(1000);
        tap(cars, "添加挂车");
        assertEquals(TrailerEditActivity.class, FleetUi.next().getClass());
    }

    @Test
    public void carDetailShowsTheVehicle() throws Exception {
        Activity cars = FleetUi.mineRow("我的车辆");
        tap(cars, "鲁A12345");
        Activity detail = FleetUi.next();
        assertEquals(CarDetailActivity.class, detail.getClass());
        quiet();
        List<String> t = AppFlow.texts(detail);
        JsonObject v = row("vehicles", 101);
        // Each pair is a label and the value expected right after it. Fields copied as stored come
        // from record 101, while type, use, size and colour are compared with the names shown.
        for (String[] kv : new String[][] {{"车牌号:", str(v, "vehicleNo")}, {"车辆类型:", "重型半挂牵引车"},
                {"所有人:", str(v, "vehicleOwner")}, {"使用性质:", "货运"}, {"车辆识别代码:", str(v, "vehicleVin")},
                {"经营许可证号:", str(v, "businessPermitNo")}, {"外廓尺寸(毫米):", "6850*2550*3900"},
                {"挂车车牌号:", str(v, "trailerNo")}, {"车牌颜色:", "黄色"}}) {
            assertEquals(kv[0], kv[1], t.get(t.indexOf(kv[0]) + 1));
        }
        // Pins the trailer value compared above to the fixture's own trailer, so the pair cannot
        // pass on two empty values.
        assertEquals("鲁A6789挂", str(v, "trailerNo"));
    }

    @Test
    public void carAddAndEditAfterRejection() throws Exception {
        Activity cars = FleetUi.mineRow("我的车辆");
        tap(cars, "添加车辆");
        Activity edit = FleetUi.next();
        assertEquals(CarEditActivity.class, edit.getClass());
        photo(edit, R.id.iv_vehicle_license_front, "licence.png");
        photo(edit, R.id.iv_vehicle_license_back, "licence-back.png");
        photo(edit, R.id.iv_transport_front, "transport.png");
        photo(edit, R.id.iv_transport_expire, "transport-year.png");
        photo(edit, R.id.iv_business_permit_pic, "permit.png");
        photo(edit, R.id.iv_person_car, "with-car.png");
        ((EditText) edit.findViewById(R.id.et_permit_no)).setText("37011099999");
        tap(edit, "提交审核");
        Activity done = FleetUi.next();
        assertEquals(SubmitSuccessActivity.class, done.getClass());
        JsonObject v = FleetUi.rowWith("vehicles", "vehicleNo", "鲁A56789");
        assertEquals(1, v.get("reviewStatus").getAsInt());
        assertEquals("1", str(v, "vehicleTypeCode"));
        assertEquals("37011099999", str(v, "businessPermitNo"));
        for (String pic : new String[] {"vehicleLicenseMainPic", "vehicleLicenseSidePic", "roadTransportPic",
                "roadTransportCopyPic", "businessPermitPic", "peopleVehiclePic"}) {
            // Each of the six picture fields must hold an uploaded file path rather than a local
            // name.
            assertTrue(pic, str(v, pic).contains("/bizApi/files/u"));
        }
        quiet();
        assertTrue(AppFlow.texts(cars).contains("鲁A56789"));

        // Row 1 is the rejected vehicle 102, whose edit form opens filled with its saved permit
        // number.
        FleetUi.touch(FleetUi.inRow(cars, 1, R.id.tv_edit));
        Activity again = FleetUi.next();
        quiet();
        assertEquals("37011020000", ((EditText) again.findViewById(R.id.et_permit_no)).getText().toString());
        photo(again, R.id.iv_vehicle_license_back, "licence-back-new.png");
        tap(again, "提交审核");
        // After only the back photo is replaced, submitting names the transport validity page as
        // missing; adding it lets the submission through.
        assertEquals("运输证检验有效期页不能为空", AppFlow.lastToast());
        photo(again, R.id.iv_transport_expire, "transport-year.png");
        tap(again, "提交审核");
        quiet();
        assertEquals("提交成功", AppFlow.lastToast());
        assertTrue(again.isFinishing());
        JsonObject changed = row("vehicles", 102);
        // Resubmitting puts 102 back under review and removes its rejection reason, while the
        // plate stays the same.
        assertEquals(1, changed.get("reviewStatus").getAsInt());
        assertFalse(changed.has("failInfo"));
        assertEquals("鲁A23456", str(changed, "vehicleNo"));
        assertTrue(str(changed, "vehicleLicenseSidePic").contains("/bizApi/files/u"));
        assertTrue(str(changed, "roadTransportCopyPic").contains("/bizApi/files/u"));
        quiet();
        List<String> t = AppFlow.texts(cars);
        assertEquals("审核中", t.get(t.indexOf("鲁A23456") + 1));
    }

    @Test
    public void carEditNamesEachMissingPart() throws Exception {
        Activity cars = FleetUi.mineRow("我的车辆");
        tap(cars, "添加车辆");
        Activity edit = FleetUi.next();
        tap(edit, "提交审核");
        // With no licence photo, and again after a photo that yields no data, the first check
        // reports that no vehicle data was read.
        assertEquals("上传的行驶证未识别到有效的车辆信息，请重新上传", AppFlow.lastToast());
        photo(edit, R.id.iv_vehicle_license_front, "blurred-licence.png");
        assertEquals("未识别到证件信息", AppFlow.lastToast());
        tap(edit, "提交审核");
        assertEquals("上传的行驶证未识别到有效的车辆信息，请重新上传", AppFlow.lastToast());
        photo(edit, R.id.iv_vehicle_license_front, "licence.png");
        int[] slots = {R.id.iv_vehicle_license_back, R.id.iv_transport_front, R.id.iv_transport_expire};
        String[] messages = {"行驶证检验有效期照片不能为空", "运输证主副页合照不能为空", "运输证检验有效期页不能为空"};
        // Each submit reports only the first missing slot, in a fixed order: licence back,
        // transport front, transport validity. Filling each one moves the message to the next.
        for (int i = 0; i < slots.length; i++) {
            tap(edit, "提交审核");
            assertEquals(messages[i], AppFlow.lastToast());
            photo(edit, slots[i], "p" + i + ".png");
        }
        tap(edit, "提交审核");
        assertEquals("经营许可证号不能为空", AppFlow.lastToast());
        // No submit here reached the backend. No record with the plate exists, and fixture vehicle
        // 103 is untouched.
        assertNull(FleetUi.rowWith("vehicles", "vehicleNo", "鲁A56789"));
        assertNotNull(row("vehicles", 103));
    }
}
