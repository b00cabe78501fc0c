/*
 * Checks personal info for three seeded drivers. A verified driver gets a read-only detail screen.
 * A rejected driver re-uploads four photos and submits. A driver whose ID card can't be recognised
 * meets each submit check in turn. The last test opens the photo preview twice, from a waybill's
 * QR icon and from an ID photo on the detail screen. openInfo decides nothing itself: which info
 * screen opens depends only on the seeded driver. shownImage waits for the preview to show a
 * drawable before returning it.
 */
package com.galdelin.hzb.driver.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.home.Steps;
import com.galdelin.hzb.driver.module.mine.ui.CarListActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyInfoDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyInfoEditActivity;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Personal info viewed, edited and submitted, the submit-success screen, photo preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class MyInfoTest {

    @Before
    public void setUp() {
        Backend.fresh();
    }

    @After
    public void tearDown() {
        Steps.tearDown();
    }

    /**
     * Returns whatever screen the app opens next: MyInfoDetailActivity for the verified driver and
     * MyInfoEditActivity for the others, as the tests assert.
     */
    private static Activity openInfo(String mobile) throws Exception {
        Activity home = AppFlow.loginBySms(mobile);
        Steps.tap(Steps.mine(home), "个人信息");
        return AppFlow.next();
    }

    @Test
    public void verifiedDriverSeesHisInfo() throws Exception {
        Activity detail = openInfo("13800000001");
        assertEquals(MyInfoDetailActivity.class, detail.getClass());
        View screen = detail.getWindow().getDecorView();
        // Waiting for one late value ensures the info request has filled the screen before all
        // texts are collected.
        Steps.waitForText(screen, "370181199001011234");
        List<String> texts = AppFlow.texts(screen);
        // Each expected value must equal one text view's whole text, not just a substring of it.
        for (String t : new String[] {"实名认证:", "已通过", "审核状态:", "审核通过", "张三", "2019-06-01 至 2039-06-01",
                "准驾车型:", "A2", "济南市公安局交通警察支队", "2012-03-01", "2021-03-01 至 2031-03-01", "370101011234",
                "2029-06-30"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
        assertFalse(texts.contains("审核拒绝原因:"));
        // A literal "null" anywhere would show that a field was bound from a missing JSON value.
        assertFalse("every field found", texts.toString().contains("null"));
    }

    @Test
    public void rejectedDriverResubmitsFourPhotosAndIsUnderReview() throws Exception {
        // With faceVerifyStatus already 3, submitting leads straight to SubmitSuccessActivity
        // rather than to face verification.
        AppFlow.edit(st -> Steps.driverIn(st, "13800000004").addProperty("faceVerifyStatus", 3));
        Activity edit = openInfo("13800000004");
        assertEquals(MyInfoEditActivity.class, edit.getClass());
        Steps.waitForText(edit.getWindow().getDecorView(), "身份证已过期，请重新上传");
        assertTrue(AppFlow.texts(edit.getWindow().getDecorView()).contains("系统审核未通过"));
        // The four slots in the order the edit screen expects; each upload gets its own file name.
        int[] fields = {R.id.iv_idcard_front, R.id.iv_idcard_back, R.id.iv_driverlicense, R.id.iv_employmentLicense_license};
        for (int i = 0; i < fields.length; i++) {
            Steps.upload(edit.findViewById(fields[i]), Steps.photo("photo" + i + ".png"));
        }
        Steps.tap(edit.findViewById(R.id.btn_verify));
        Activity done = AppFlow.next();
        assertEquals(SubmitSuccessActivity.class, done.getClass());
        assertTrue(edit.isFinishing());

        JsonObject d = AppFlow.driver("13800000004");
        // Both statuses become 1, and the personal and license records hold a name and licence
        // number that the test never typed.
        assertEquals(1, d.get("verifyStatus").getAsInt());
        assertEquals(1, d.get("licenseVerifyStatus").getAsInt());
        JsonObject personal = d.getAsJsonObject("personal");
        JsonObject license = d.getAsJsonObject("license");
        assertEquals("赵六", personal.get("name").getAsString());
        // The message names the long-term case: the expiry date must be absent or JSON null.
        assertFalse("长期", personal.has("idCardExpireDate") && !personal.get("idCardExpireDate").isJsonNull());
        assertEquals("370181199202023456", license.get("licenseNo").getAsString());
        Set<String> pics = new HashSet<>();
        for (JsonElement p : new JsonElement[] {personal.get("idCardFrontPic"), personal.get("idCardBackPic"),
                license.get("licenseCardFrontPic"), license.get("qualificationCertificateFrontPic")}) {
            // Each picture URL must fall under the backend's upload path. Collecting the URLs into
            // a set then shows four distinct uploads, not one reused.
            assertTrue(p.getAsString(), p.getAsString().startsWith(Backend.get().baseUrl() + "/bizApi/files/u"));
            pics.add(p.getAsString());
        }
        assertEquals("four uploaded photos", 4, pics.size());

        // The success screen's add-vehicle button starts CarListActivity and closes the success
        // screen.
        Steps.tap(done.getWindow().getDecorView(), "添加车辆信息");
        assertEquals(CarListActivity.class.getName(), AppFlow.nextIntent().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void submitNeedsAllPhotosAndARecognisedIdCard() throws Exception {
        String mobile = "13900000021";
        // Setting this mobile's idcard entry under "ocr" to JSON null makes the ID card upload
        // come back unrecognised.
        AppFlow.edit(st -> {
            JsonObject fx = new JsonObject();
            fx.add("idcard", JsonNull.INSTANCE);
            st.getAsJsonObject("ocr").add(mobile, fx);
        });
        Activity edit = openInfo(mobile);
        assertEquals(MyInfoEditActivity.class, edit.getClass());
        View submit = edit.findViewById(R.id.btn_verify);
        // Each submit tap stops at the first missing photo, in order: ID front, ID back, driving
        // licence, qualification certificate.
        Steps.tap(submit);
        assertEquals("请上传身份证头像页照片", AppFlow.lastToast());
        Steps.upload(edit.findViewById(R.id.iv_idcard_front), Steps.photo("front.png"));
        Steps.tap(submit);
        assertEquals("请上传身份证国徽页照片", AppFlow.lastToast());
        Steps.upload(edit.findViewById(R.id.iv_idcard_back), Steps.photo("back.png"));
        // This toast comes from the upload of the back photo itself, before any submit.
        assertEquals("未识别到证件信息", AppFlow.lastToast());
        Steps.tap(submit);
        assertEquals("请上传驾驶证照片", AppFlow.lastToast());
        Steps.upload(edit.findViewById(R.id.iv_driverlicense), Steps.photo("licence.png"));
        Steps.tap(submit);
        assertEquals("请上传从业资格证照片", AppFlow.lastToast());
        Steps.upload(edit.findViewById(R.id.iv_employmentLicense_license), Steps.photo("qualification.png"));
        Steps.tap(submit);
        // Even with all four photos present, the unrecognised ID card still blocks submission, and
        // this check runs after the photo checks.
        assertEquals("上传的身份证照片未识别到有效的人员信息，请重新上传正确的身份证照片", AppFlow.lastToast());
        // Nothing was sent or started, the driver gained no personal or license object, and
        // verifyStatus stays 0.
        assertTrue(Steps.httpIdle());
        Steps.assertNothingStarted();
        JsonObject d = AppFlow.driver(mobile);
        assertFalse(d.has("personal") || d.has("license"));
        assertEquals(0, d.get("verifyStatus").getAsInt());
    }

    private static ImageView shownImage(Activity preview) {
        // The preview fills its image later, so the test waits until a drawable appears and then
        // searches again to return it.
        AppFlow.waitUntil(() -> image(preview.getWindow().getDecorView()) != null);
        return image(preview.getWindow().getDecorView());
    }

    /**
     * Depth-first search in child order, returning the first ImageView whose drawable is set, or
     * null if none is.
     */
    private static ImageView image(View v) {
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            return (ImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = image(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void previewsTheWaybillQrCodeAndAnUploadedPhoto() throws Exception {
        Activity home = AppFlow.loginBySms("13800000001");
        View waybills = Steps.page(home, com.galdelin.hzb.driver.module.home.ui.MyWaybillFragment.class).getView();
        Steps.waitForText(waybills, "YD202605060001");
        View row = Steps.row(waybills, "YD202605060001");
        // The QR icon on a known waybill row opens PhotoPreviewActivity. The intent is then
        // started explicitly through AppFlow.open.
        Steps.tap(row.findViewById(R.id.iv_qr));
        Intent qr = AppFlow.nextIntent();
        assertEquals(PhotoPreviewActivity.class.getName(), qr.getComponent().getClassName());
        ImageView code = shownImage(AppFlow.open(qr).get());
        // The generated QR bitmap must be 116 pixels wide.
        assertEquals(116, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());

        Steps.tap(Steps.mine(home), "个人信息");
        Activity detail = AppFlow.next();
        Steps.waitForText(detail.getWindow().getDecorView(), "身份证照片:");
        View photos = Steps.row(detail.getWindow().getDecorView(), "身份证照片:");
        // The ID photo row's icon passes a list of PhotoItemBean in the "photos" extra, and its
        // first path must equal the driver's idCardBackPic URL.
        Steps.tap(photos.findViewById(R.id.iv_right));
        Intent photo = AppFlow.nextIntent();
        assertEquals(PhotoPreviewActivity.class.getName(), photo.getComponent().getClassName());
        String url = AppFlow.driver("13800000001").getAsJsonObject("personal").get("idCardBackPic").getAsString();
        @SuppressWarnings("unchecked")
        List<PhotoItemBean> shown = (List<PhotoItemBean>) photo.getSerializableExtra("photos");
        assertEquals(url, shown.get(0).getPath());
        assertTrue(shownImage(AppFlow.open(photo).get()).isShown());
    }
}
