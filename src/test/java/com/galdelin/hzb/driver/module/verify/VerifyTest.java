package com.galdelin.hzb.driver.module.verify;

import static com.galdelin.hzb.driver.module.verify.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.google.gson.JsonObject;
import com.galdelin.hzb.driver.module.mine.ui.FaceVerifyActivity;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;
import com.galdelin.hzb.driver.module.verify.ui.CarLicenseUploadActivity;
import com.galdelin.hzb.driver.module.verify.ui.IdCardInfoActivity;
import com.galdelin.hzb.driver.module.verify.ui.QualificationLicenseInfoActivity;
import com.galdelin.hzb.driver.module.verify.ui.QualificationVerifyDetailActivity;
import com.galdelin.hzb.driver.module.verify.ui.IdCardUploadActivity;
import com.galdelin.hzb.driver.module.verify.ui.QualificationLicenseUploadActivity;
import com.galdelin.hzb.driver.module.verify.ui.SignContractActivity;
import com.galdelin.hzb.driver.module.verify.ui.VerifyActivity;

@RunWith(RobolectricTestRunner.class)
public class VerifyTest {

    @Before
    public void setUp() {
        Backend.fresh();
    }

    private Activity home;

    /** Logs in, follows the first-login prompt "去认证" to Mine and opens the hub from the verify badge. */
    private ActivityController<Activity> hub(String mobile) throws Exception {
        boolean first = driver(mobile).get("lastLoginTime") == null;
        home = AppFlow.loginBySms(mobile);
        settle();
        if (first) {
            inDialog("去认证");
        }
        tap(home, R.id.ll_verify);
        ActivityController<Activity> hub = next();
        assertEquals(VerifyActivity.class, hub.get().getClass());
        return hub;
    }

    @Test
    public void hubShowsStatusesAndOpensEachStep() throws Exception {
        Activity hub = hub("13800000004").get();
        assertEquals(driver("13800000004").get("failInfo").getAsString(), text(hub, R.id.tv_failInfo));
        assertEquals("未绑定车辆", text(hub, R.id.tv_carverifystatus));
        int[] rows = {R.id.rl_verify_realperson, R.id.rl_verifylicense, R.id.rl_boundcar, R.id.rl_signcontract};
        Class<?>[] steps = {IdCardUploadActivity.class, QualificationLicenseUploadActivity.class,
            CarLicenseUploadActivity.class, SignContractActivity.class};
        for (int k = 0; k < rows.length; k++) {
            tap(hub, rows[k]);
            assertEquals(steps[k].getName(), nextIntent().getComponent().getClassName());
        }
    }

    /** The face check in the stand-in's H5 page: the verdict, then back to the app as the SDK reports it. */
    private ActivityController<Activity> faceCheck(ActivityController<Activity> face, String verdict) throws Exception {
        tap(face.get(), R.id.btn_faceverify);
        Intent h5 = nextIntent();
        assertEquals(Intent.ACTION_VIEW, h5.getAction());
        get(link(get(h5.getDataString()), verdict));
        face.pause().resume();
        settle();
        Intent callback = nextIntent();
        assertEquals("esign://facesdk", callback.getDataString());
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "onNewIntent", ClassParameter.from(Intent.class, callback));
        return next();
    }

    @Test
    public void idCardAndFaceCheckSubmitTheDriver() throws Exception {
        JsonObject st = Backend.get().state();
        synchronized (st) { // the driving licence is on file, as after the qualification step
            JsonObject d = st.getAsJsonArray("drivers").get(3).getAsJsonObject();
            d.add("license", st.getAsJsonArray("drivers").get(0).getAsJsonObject().get("license").deepCopy());
        }
        Activity hub = hub("13800000004").get();
        tap(hub, R.id.rl_verify_realperson);
        Activity upload = nextScreen(IdCardUploadActivity.class);
        tap(upload, R.id.btn_next);
        assertEquals("请上传身份证正面照", toast());
        pick(upload, R.id.iv_uploadfront);
        tap(upload, R.id.btn_next);
        assertEquals("请上传身份证反面照", toast());
        pick(upload, R.id.iv_uploadback);
        tap(upload, R.id.btn_next);
        Activity info = nextScreen(IdCardInfoActivity.class);
        assertEquals("赵六", text(info, R.id.tv_drivername));
        assertEquals("370114198003031111", text(info, R.id.tv_idcardno));
        assertEquals("2025-03-01 至 长期", text(info, R.id.tv_idcard_expire));
        tap(info, R.id.btn_next);
        JsonObject personal = driver("13800000004").getAsJsonObject("personal");
        assertTrue(personal.get("idCardFrontPic").getAsString().startsWith(Backend.get().baseUrl() + "/bizApi/files/u"));
        assertTrue(!personal.has("idCardExpireDate") || personal.get("idCardExpireDate").isJsonNull());
        assertEquals(1, driver("13800000004").get("personalVerifyStatus").getAsInt());

        ActivityController<Activity> face = next();
        assertEquals(FaceVerifyActivity.class, face.get().getClass());
        face = faceCheck(face, "fail");
        assertEquals("重新进行人脸识别", text(face.get(), R.id.btn_faceverify));
        assertEquals(2, driver("13800000004").get("faceVerifyStatus").getAsInt());
        faceCheck(face, "pass");
        Activity done = nextScreen(SubmitSuccessActivity.class);
        assertTrue(AppFlow.texts(done).contains("提交成功，请等待审核"));
        assertEquals(1, driver("13800000004").get("verifyStatus").getAsInt());
        assertEquals(3, driver("13800000004").get("faceVerifyStatus").getAsInt());
    }

    @Test
    public void qualificationIsSubmittedThenShownAndEdited() throws Exception {
        ActivityController<Activity> hub = hub("13800000004");
        tap(hub.get(), R.id.rl_verifylicense);
        Activity upload = nextScreen(QualificationLicenseUploadActivity.class);
        tap(upload, R.id.btn_next);
        assertEquals("请上传驾驶证照片", toast());
        pick(upload, R.id.iv_upload_driverlicense);
        pick(upload, R.id.iv_upload_employmentlicense);
        tap(upload, R.id.btn_next);
        Activity form = nextScreen(QualificationLicenseInfoActivity.class);
        assertEquals("370181199202023456", text(form, R.id.et_driverlicense_no));
        assertEquals("A2", text(form, R.id.et_candrivertype));
        assertEquals("2015-03-01", text(form, R.id.tv_driverlicense_gettime));
        assertEquals("2021-03-01", text(form, R.id.tv_driverlicense_expire_start));
        type(form, R.id.et_org, "济南市公安局交通警察支队");
        type(form, R.id.et_employmentLicenseno, "370101019999");
        tap(form, R.id.tv_employmentLicense_expire);
        inDialog("确定");
        tap(form, R.id.btn_submit);
        nextScreen(SubmitSuccessActivity.class);
        JsonObject license = driver("13800000004").getAsJsonObject("license");
        assertEquals("370181199202023456", license.get("licenseNo").getAsString());
        assertEquals("370101019999", license.get("qualificationCertificate").getAsString());
        assertTrue(license.get("qualificationCertificateFrontPic").getAsString().contains("/bizApi/files/u"));
        assertEquals(1, driver("13800000004").get("licenseVerifyStatus").getAsInt());

        JsonObject st = Backend.get().state();
        synchronized (st) { // the review passes the licence; the driver stays rejected
            st.getAsJsonArray("drivers").get(3).getAsJsonObject().addProperty("licenseVerifyStatus", 5);
        }
        hub.pause().resume();
        settle();
        tap(hub.get(), R.id.rl_verifylicense);
        Activity detail = nextScreen(QualificationVerifyDetailActivity.class);
        assertEquals("系统审核未通过", text(detail, R.id.tv_failedmessage));
        tap(detail, R.id.btn_editinfo);
        tap(nextScreen(QualificationLicenseUploadActivity.class), R.id.btn_next);
        Activity again = nextScreen(QualificationLicenseInfoActivity.class);
        assertEquals("370101019999", text(again, R.id.et_employmentLicenseno));
        type(again, R.id.et_employmentLicenseno, "370101018888");
        tap(again, R.id.btn_submit);
        nextScreen(SubmitSuccessActivity.class);
        assertEquals("370101018888", driver("13800000004").getAsJsonObject("license").get("qualificationCertificate").getAsString());
        assertEquals(1, driver("13800000004").get("licenseVerifyStatus").getAsInt());
    }
}
