/*
 * Drives the driver-verification screens end to end under Robolectric against the test Backend.
 * Each test logs in through hub(), which lands on VerifyActivity, then taps rows and buttons with
 * the Steps helpers and checks both what the screens show and the records the Backend holds
 * afterwards. Backend data is read through driver() and vehicles() and changed through edit()
 * between steps to stage review outcomes; back() reloads the hub so those changes show. Intents
 * the app starts are taken one at a time, either only checked (opens) or opened (nextScreen), so
 * each step must consume the intent it triggered before the next step reads one. The home field
 * carries the logged-in home screen from hub() to faceCheck().
 */
package com.galdelin.hzb.driver.module.verify;

import static com.galdelin.hzb.driver.AppFlow.driver;
import static com.galdelin.hzb.driver.AppFlow.edit;
import static com.galdelin.hzb.driver.AppFlow.get;
import static com.galdelin.hzb.driver.AppFlow.settled;
import static com.galdelin.hzb.driver.module.verify.Steps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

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
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.module.mine.ui.CarDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.FaceVerifyActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyInfoDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;
import com.galdelin.hzb.driver.module.verify.ui.CarLicenseSubmitSuccessActivity;
import com.galdelin.hzb.driver.module.verify.ui.CarLicenseUploadActivity;
import com.galdelin.hzb.driver.module.verify.ui.CarVehicleLicenseInfoActivity;
import com.galdelin.hzb.driver.module.verify.ui.CarVerifyFailedActivity;
import com.galdelin.hzb.driver.module.verify.ui.IdCardInfoActivity;
import com.galdelin.hzb.driver.module.verify.ui.IdCardUploadActivity;
import com.galdelin.hzb.driver.module.verify.ui.InsureInfoActivity;
import com.galdelin.hzb.driver.module.verify.ui.LeaseAgreeUploadActivity;
import com.galdelin.hzb.driver.module.verify.ui.NoBindcarActivity;
import com.galdelin.hzb.driver.module.verify.ui.OwnerDeclareUploadActivity;
import com.galdelin.hzb.driver.module.verify.ui.QualificationLicenseInfoActivity;
import com.galdelin.hzb.driver.module.verify.ui.QualificationLicenseUploadActivity;
import com.galdelin.hzb.driver.module.verify.ui.QualificationVerifyDetailActivity;
import com.galdelin.hzb.driver.module.verify.ui.SignContractActivity;
import com.galdelin.hzb.driver.module.verify.ui.VerifyActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

@RunWith(RobolectricTestRunner.class)
public class VerifyTest {

    /**
     * Runs before every test, so each test begins from Backend.fresh() rather than from the
     * records and edits an earlier test left behind.
     */
    @Before
    public void setUp() {
        Backend.fresh();
    }

    /**
     * Set by hub() on each login; faceCheck() delivers the face-check callback intent to this
     * activity.
     */
    private Activity home;

    /** Logs in, follows the first-login prompt "去认证" to Mine and opens the hub from the verify badge. */
    private ActivityController<Activity> hub(String mobile) throws Exception {
        // The first-login prompt appears only for a driver the Backend doesn't know (driver()
        // returns null) or one with no lastLoginTime. Both checks run before loginBySms, which may
        // set that field.
        boolean first = driver(mobile) == null || driver(mobile).get("lastLoginTime") == null;
        home = AppFlow.loginBySms(mobile);
        settled();
        // Without tapping the prompt's button, it would stay open and the tap on the verify badge
        // below would not reach the home screen as intended.
        if (first) {
            inDialog("去认证");
        }
        tap(home, R.id.ll_verify);
        // next() opens the screen the badge tap started and returns its controller, so tests can
        // later pause and resume the hub through back().
        ActivityController<Activity> hub = next();
        assertEquals(VerifyActivity.class, hub.get().getClass());
        return hub;
    }

    @Test
    public void hubShowsStatusesAndOpensEachStep() throws Exception {
        Activity hub = hub("13800000004").get();
        // The hub's failure text is whatever the Backend's driver record holds in failInfo,
        // compared directly rather than as a fixed string.
        assertEquals(driver("13800000004").get("failInfo").getAsString(), text(hub, R.id.tv_failInfo));
        assertEquals("未绑定车辆", text(hub, R.id.tv_carverifystatus));
        int[] rows = {R.id.rl_verify_realperson, R.id.rl_verifylicense, R.id.rl_boundcar, R.id.rl_signcontract};
        Class<?>[] steps = {IdCardUploadActivity.class, QualificationLicenseUploadActivity.class,
            CarLicenseUploadActivity.class, SignContractActivity.class};
        // rows and steps are paired by index. opens() only checks the started intent and never
        // opens it, so the hub stays current for the next row.
        for (int k = 0; k < rows.length; k++) {
            opens(hub, rows[k], steps[k]);
        }
    }

    /** The face check in the stand-in's H5 page: the verdict, then back to the app as the SDK reports it. */
    private ActivityController<Activity> faceCheck(ActivityController<Activity> face, String verdict) throws Exception {
        // The face button starts an ACTION_VIEW intent for the H5 page rather than an app screen.
        tap(face.get(), R.id.btn_faceverify);
        Intent h5 = nextIntent();
        assertEquals(Intent.ACTION_VIEW, h5.getAction());
        get(link(get(h5.getDataString()), verdict));
        // Pausing and resuming the face screen acts as the return from the browser; the app then
        // starts the callback intent checked below.
        face.pause().resume();
        settled();
        Intent callback = nextIntent();
        assertEquals("esign://facesdk", callback.getDataString());
        // onNewIntent is protected, so it is called by reflection on the home activity with the
        // callback intent.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "onNewIntent", ClassParameter.from(Intent.class, callback));
        // Opens whatever screen the app started in answer to the callback and hands back its
        // controller.
        return next();
    }

    @Test
    public void idCardAndFaceCheckSubmitTheDriver() throws Exception {
        // deepCopy gives the driver at index 3 its own licence object, so later changes to either
        // record don't reach the other.
        edit(st -> driverIn(st, 3).add("license", driverIn(st, 0).get("license").deepCopy())); // as after the licence step
        Activity hub = hub("13800000004").get();
        tap(hub, R.id.rl_verify_realperson);
        Activity upload = nextScreen(IdCardUploadActivity.class);
        // The next-button checks run in order: the front photo is demanded first, then the back.
        says(upload, R.id.btn_next, "请上传身份证正面照");
        pick(upload, R.id.iv_uploadfront);
        says(upload, R.id.btn_next, "请上传身份证反面照");
        pick(upload, R.id.iv_uploadback);
        tap(upload, R.id.btn_next);
        Activity info = nextScreen(IdCardInfoActivity.class);
        assertEquals("赵六", text(info, R.id.tv_drivername));
        assertEquals("370114198003031111", text(info, R.id.tv_idcardno));
        assertEquals("2025-03-01 至 长期", text(info, R.id.tv_idcard_expire));
        tap(info, R.id.btn_next);
        JsonObject personal = driver("13800000004").getAsJsonObject("personal");
        // Uploaded photos are stored as URLs under the Backend's base URL with the /bizApi/files/u
        // prefix.
        assertTrue(personal.get("idCardFrontPic").getAsString().startsWith(Backend.get().baseUrl() + "/bizApi/files/u"));
        assertTrue(!personal.has("idCardExpireDate") || personal.get("idCardExpireDate").isJsonNull());
        assertEquals(1, driver("13800000004").get("personalVerifyStatus").getAsInt());

        ActivityController<Activity> face = next();
        assertEquals(FaceVerifyActivity.class, face.get().getClass());
        // A "fail" verdict brings the app back to the face screen, whose button text changes to a
        // retry label, and the driver's faceVerifyStatus becomes 2.
        face = faceCheck(face, "fail");
        assertEquals("重新进行人脸识别", text(face.get(), R.id.btn_faceverify));
        assertEquals(2, driver("13800000004").get("faceVerifyStatus").getAsInt());
        // After "pass", the screen the test checks is SubmitSuccessActivity, and the statuses
        // become verifyStatus 1 and faceVerifyStatus 3.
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
        // Only the driving-licence photo is demanded here; the employment-licence photo is picked
        // without a check for it being missing.
        says(upload, R.id.btn_next, "请上传驾驶证照片");
        pick(upload, R.id.iv_upload_driverlicense);
        pick(upload, R.id.iv_upload_employmentlicense);
        tap(upload, R.id.btn_next);
        Activity form = nextScreen(QualificationLicenseInfoActivity.class);
        // These values are prefilled from what the Backend reads from the uploaded photos. The
        // test at 517 empties that reading to get a blank form.
        assertEquals("370181199202023456", text(form, R.id.et_driverlicense_no));
        assertEquals("A2", text(form, R.id.et_candrivertype));
        assertEquals("2015-03-01", text(form, R.id.tv_driverlicense_gettime));
        assertEquals("2021-03-01", text(form, R.id.tv_driverlicense_expire_start));
        type(form, R.id.et_org, "济南市公安局交通警察支队");
        type(form, R.id.et_employmentLicenseno, "370101019999");
        // Opens the date dialog for the employment-licence expiry and accepts its default date.
        tap(form, R.id.tv_employmentLicense_expire);
        inDialog("确定");
        tap(form, R.id.btn_submit);
        nextScreen(SubmitSuccessActivity.class);
        JsonObject license = driver("13800000004").getAsJsonObject("license");
        assertEquals("370181199202023456", license.get("licenseNo").getAsString());
        assertEquals("370101019999", license.get("qualificationCertificate").getAsString());
        assertTrue(license.get("qualificationCertificateFrontPic").getAsString().contains("/bizApi/files/u"));
        assertEquals(1, driver("13800000004").get("licenseVerifyStatus").getAsInt());

        // driverIn returns the live record, so this edit changes the Backend. back(hub) then
        // reloads the hub so the new status decides which screen the row opens.
        edit(st -> driverIn(st, 3).addProperty("licenseVerifyStatus", 5)); // the review passes the licence only
        back(hub);
        tap(hub.get(), R.id.rl_verifylicense);
        Activity detail = nextScreen(QualificationVerifyDetailActivity.class);
        assertEquals("系统审核未通过", text(detail, R.id.tv_failedmessage));
        tap(detail, R.id.btn_editinfo);
        // When editing, the upload screen moves on without new photos, because the earlier uploads
        // are kept.
        tap(nextScreen(QualificationLicenseUploadActivity.class), R.id.btn_next);
        Activity again = nextScreen(QualificationLicenseInfoActivity.class);
        // The form is refilled from the previous submission, so only the changed number needs
        // typing.
        assertEquals("370101019999", text(again, R.id.et_employmentLicenseno));
        type(again, R.id.et_employmentLicenseno, "370101018888");
        tap(again, R.id.btn_submit);
        nextScreen(SubmitSuccessActivity.class);
        assertEquals("370101018888", driver("13800000004").getAsJsonObject("license").get("qualificationCertificate").getAsString());
        // Resubmitting sets licenseVerifyStatus back to 1, replacing the 5 set above.
        assertEquals(1, driver("13800000004").get("licenseVerifyStatus").getAsInt());
    }

    /**
     * Returns the live object inside st, not a copy, so it is meant for use inside edit().
     */
    private static JsonObject driverIn(JsonObject st, int index) {
        return st.getAsJsonArray("drivers").get(index).getAsJsonObject();
    }

    /** The driver's vehicles in the stand-in (copies). */
    private static List<JsonObject> vehicles(int driverId) {
        // edit() is used here only to read the state. deepCopy keeps the returned objects fixed,
        // so one result can be compared with a later one, as at 452.
        List<JsonObject> out = new ArrayList<>();
        edit(st -> st.getAsJsonArray("vehicles").forEach(e -> {
            if (e.getAsJsonObject().get("driverId").getAsInt() == driverId) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }));
        return out;
    }

    /** Taps a template link: the docx is downloaded from the stand-in and handed to a viewer. */
    private static void template(Activity a, int link, String saved, String served) throws Exception {
        // tap() waits for the app to settle, so the download has finished before the saved file is
        // compared.
        tap(a, link);
        Intent view = nextIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", view.getType());
        // The file saved under FileUtil.getFilePath() with the name `saved` must match the served
        // template byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/templates/" + served)),
                Files.readAllBytes(Paths.get(FileUtil.getFilePath() + saved)));
    }

    @Test
    public void vehicleWizardAddsTheCarAndEditsItAfterFailedReview() throws Exception {
        ActivityController<Activity> hub = hub("13800000004");
        tap(hub.get(), R.id.rl_boundcar);
        Activity upload = nextScreen(CarLicenseUploadActivity.class);
        // The main licence photo is checked first and the road transport photo second; the side
        // photo at 371 has no check of its own here.
        says(upload, R.id.btn_next, "请上传行驶证正面照片");
        pick(upload, R.id.iv_vehiclelicensemainpic);
        says(upload, R.id.btn_next, "请上传道路运输许可证照片");
        pick(upload, R.id.iv_vehiclelicensesidepic);
        pick(upload, R.id.iv_roadtransportpic);
        tap(upload, R.id.btn_next);
        Activity info = nextScreen(CarVehicleLicenseInfoActivity.class);
        assertEquals("鲁A56789", text(info, R.id.et_vehicleno));
        // The plate read from the photo fills the field and leaves it disabled, so the person
        // can't change it on this screen.
        assertFalse(info.findViewById(R.id.et_vehicleno).isEnabled());
        assertEquals("重型半挂牵引车", text(info, R.id.tv_vehicletype));
        assertEquals("2022-06-15", text(info, R.id.tv_issuetime));
        choose(info, R.id.tv_vehiclecolor, 0);
        choose(info, R.id.tv_energytype, 0);
        choose(info, R.id.tv_vehicletotallength, 3);
        // typed and fields are paired by index and have the same length (8). "40" in the first
        // slot becomes loadWeight 40.0 at 415.
        String[] typed = {"40", "8.5", "6850", "2500", "3800", "济南市公安局交通警察支队", "370100123456", "13800000004"};
        int[] fields = {R.id.et_loadweight, R.id.et_vehicleweight, R.id.et_vehiclelength, R.id.et_vehiclewidth,
            R.id.et_vehicleheight, R.id.et_org, R.id.et_roadtansportno, R.id.et_ownerphone};
        for (int k = 0; k < fields.length; k++) {
            type(info, fields[k], typed[k]);
        }
        pick(info, R.id.iv_peoplevehiclepic);
        tap(info, R.id.btn_next);
        Activity declare = nextScreen(OwnerDeclareUploadActivity.class);
        // On the declaration screen, the owner declaration is demanded before the dependency
        // declaration.
        says(declare, R.id.btn_next, "请上传车主声明");
        template(declare, R.id.tv_ownerdeclarefile, "车主声明.docx", "ownerDeclare.docx");
        pick(declare, R.id.iv_ownerdeclare);
        says(declare, R.id.btn_next, "请上传挂靠声明");
        pick(declare, R.id.iv_dependdeclarepic);
        tap(declare, R.id.btn_next);
        Activity insure = nextScreen(InsureInfoActivity.class);
        // The insurance checks come in this order: expiry date, then insurer, then policy photo.
        // Each fix is made just before the next check is expected.
        says(insure, R.id.btn_next, "请输入交强险有效期");
        tap(insure, R.id.tv_compulsoryinsuranceexpiredate);
        inDialog("确定");
        says(insure, R.id.btn_next, "请输入保险公司");
        type(insure, R.id.et_insurecompany, "中国人保");
        says(insure, R.id.btn_next, "请上传交强险保单");
        pick(insure, R.id.iv_compulsoryinsurancepic);
        tap(insure, R.id.btn_next);
        assertTrue(AppFlow.texts(nextScreen(CarLicenseSubmitSuccessActivity.class)).contains("车辆信息已提交，请等待审核"));
        // Reaching the success screen finishes all four wizard screens, so none of them is left on
        // the back stack.
        assertTrue(upload.isFinishing() && info.isFinishing() && declare.isFinishing() && insure.isFinishing());
        // The new car is the only vehicle with driverId 4. The test took no owner-type step, yet
        // ownerType is stored as 1.
        List<JsonObject> cars = vehicles(4);
        assertEquals(1, cars.size());
        JsonObject car = cars.get(0);
        assertEquals("鲁A56789", car.get("vehicleNo").getAsString());
        assertEquals(1, car.get("reviewStatus").getAsInt());
        assertEquals("2", car.get("vehiclePlateColorCode").getAsString());
        assertEquals("13", car.get("vehicleTotalLength").getAsString());
        assertEquals(40.0, car.get("loadWeight").getAsDouble(), 0);
        assertEquals(1, car.get("ownerType").getAsInt());
        assertTrue(car.get("dependDeclarePic").getAsString().contains("/bizApi/files/u"));
        assertTrue(car.get("compulsoryInsuranceExpireDate").getAsString().matches("\\d{13}"));

        // Addresses the car by its array position 5, so this relies on the new car sitting at that
        // index in the Backend's vehicle list.
        edit(st -> { // the review rejects it, and the record has lost its owner type
            JsonObject v = st.getAsJsonArray("vehicles").get(5).getAsJsonObject();
            v.addProperty("reviewStatus", 2);
            v.addProperty("failInfo", "行驶证照片不清晰");
            v.remove("ownerType");
        });
        back(hub);
        // After the reload, the hub's car row shows the review failure text.
        assertEquals("系统审核未通过", text(hub.get(), R.id.tv_carverifystatus));
        tap(hub.get(), R.id.rl_boundcar);
        Activity failed = nextScreen(CarVerifyFailedActivity.class);
        assertEquals("行驶证照片不清晰", text(failed, R.id.tv_failedreason));
        tap(failed, R.id.btn_editinfo);
        Activity upload2 = nextScreen(CarLicenseUploadActivity.class);
        // When editing, the front licence photo slot is disabled and can't be replaced.
        assertFalse(upload2.findViewById(R.id.iv_vehiclelicensemainpic).isEnabled());
        tap(upload2, R.id.btn_next);
        Activity info2 = nextScreen(CarVehicleLicenseInfoActivity.class);
        // The stored loadWeight of 40.0 comes back formatted with two decimals as "40.00".
        assertEquals("40.00", text(info2, R.id.et_loadweight));
        tap(info2, R.id.btn_next); // no owner type: straight on to the insurance
        // The intent is only checked, not opened, so the test stays on info2 to choose an owner
        // type and try again.
        assertEquals(InsureInfoActivity.class.getName(), nextIntent().getComponent().getClassName());
        tap(info2, R.id.tv_ownertype_qiye);
        tap(info2, R.id.tv_isdepend_no);
        tap(info2, R.id.btn_next);
        Activity lease = nextScreen(LeaseAgreeUploadActivity.class);
        says(lease, R.id.btn_next, "请上传租赁协议");
        template(lease, R.id.tv_dependdeclarefile, "挂靠声明.docx", "dependDeclare.docx");
        pick(lease, R.id.iv_leaseagree);
        tap(lease, R.id.btn_next);
        Activity insure2 = nextScreen(InsureInfoActivity.class);
        // The insurer from the first submission is kept, so the insurance screen passes without
        // new input.
        assertEquals("中国人保", text(insure2, R.id.et_insurecompany));
        tap(insure2, R.id.btn_next);
        nextScreen(CarLicenseSubmitSuccessActivity.class);
        JsonObject edited = vehicles(4).get(0);
        // The same id shows that the rejected record was updated in place, not replaced by a
        // second car.
        assertEquals(car.get("id"), edited.get("id"));
        assertEquals(0, edited.get("ownerType").getAsInt());
        assertEquals(0, edited.get("isDepend").getAsInt());
        assertTrue(edited.get("leaseAgreePic").getAsString().contains("/bizApi/files/u"));
        assertEquals(1, edited.get("reviewStatus").getAsInt());
        // Resubmitting drops the failure reason along with resetting reviewStatus to 1.
        assertFalse(edited.has("failInfo"));
    }

    @Test
    public void contractIsSignedOnTheStandInsPageThenOpenedSigned() throws Exception {
        ActivityController<Activity> hub = hub("13800000004");
        tap(hub.get(), R.id.rl_signcontract);
        Activity sign = nextScreen(SignContractActivity.class);
        WebView web = sign.findViewById(R.id.webview);
        // The sign screen loads the contract page in its WebView, and the test fetches that same
        // URL with get().
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.startsWith(Backend.get().baseUrl() + "/bizApi/seal/contract/"));
        String page = get(url);
        assertTrue(page.contains("赵六") && page.contains("370114198003031111"));
        String signLink = link(page, "sign");
        // Calls the WebView client directly with the page's sign link, as a tap on the link would.
        // The next line checks that the client loads that link itself in the WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, signLink); // the person taps 签署
        assertEquals(signLink, shadowOf(web).getLastLoadedUrl());
        assertTrue(get(signLink).contains("id=\"signed\""));
        // Once the sign link has been fetched, the driver's record has sign set to true.
        assertTrue(driver("13800000004").get("sign").getAsBoolean());

        // signOut() clears the token and drops intents still queued from the old session, so hub()
        // can log in a second driver from the home screen.
        signOut(); // a signed driver reads the signed contract
        tap(hub("13800000001").get(), R.id.rl_signcontract);
        Activity signed = nextScreen(SignContractActivity.class);
        String view = shadowOf((WebView) signed.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(get(view).contains("张三") && get(view).contains("id=\"signed\""));

        // This mobile goes through hub() like the others. The sign screen still opens, but it only
        // shows a toast instead of a contract.
        signOut(); // a new driver without the real-name step is refused
        tap(hub("13800000009").get(), R.id.rl_signcontract);
        nextScreen(SignContractActivity.class);
        assertEquals("请先完成实名认证", AppFlow.lastToast());
    }

    /** Runs each step and checks the message the screen's check shows before it. */
    private static void checks(Activity a, int submit, Object[][] steps) throws Exception {
        // Each row is a message and a fix: the submit tap must show that message, and the fix then
        // fills only that field. The messages therefore have to appear in this order, and the
        // caller taps submit once more after the last fix.
        for (Object[] step : steps) {
            says(a, submit, (String) step[0]);
            ((Step) step[1]).run();
        }
    }

    /**
     * Unlike Runnable, run() may throw, which fixes that call pick() need.
     */
    private interface Step {
        void run() throws Exception;
    }

    private static Step typeIn(Activity a, int... ids) {
        return () -> {
            for (int id : ids) {
                // Every field gets "12345", which is why licenseNo is "12345" at 539.
                type(a, id, "12345");
            }
        };
    }

    private static Step date(Activity a, int id) {
        return () -> {
            // Opens the date dialog for the field and accepts its default date with the confirm
            // button.
            tap(a, id);
            inDialog("确定");
        };
    }

    @Test
    public void formChecksNameEachEmptyFieldAndTheTakenPlate() throws Exception {
        // Empty readings for this mobile make the Backend read nothing from the photos, so each
        // form starts blank and every check fires.
        edit(st -> { // the OCR reads nothing from these photos
            JsonObject nothing = new JsonObject();
            nothing.add("drivingLicense", new JsonObject());
            nothing.add("vehicleLicense", new JsonObject());
            st.getAsJsonObject("ocr").add("13800000004", nothing);
        });
        ActivityController<Activity> hub = hub("13800000004");
        tap(hub.get(), R.id.rl_verifylicense);
        Activity upload = nextScreen(QualificationLicenseUploadActivity.class);
        pick(upload, R.id.iv_upload_driverlicense);
        tap(upload, R.id.btn_next);
        Activity q = nextScreen(QualificationLicenseInfoActivity.class);
        checks(q, R.id.btn_submit, new Object[][] {
            {"请输入驾驶证号码", typeIn(q, R.id.et_driverlicense_no)},
            {"请输入准驾车型", typeIn(q, R.id.et_candrivertype)},
            {"请输入发证机关", typeIn(q, R.id.et_org)},
            {"请输入驾驶证领证日期", date(q, R.id.tv_driverlicense_gettime)},
            {"请输入驾驶证有效期起", date(q, R.id.tv_driverlicense_expire_start)},
            {"请输入从业资格证编号", typeIn(q, R.id.et_employmentLicenseno)},
            {"请输入从业资格证有效期止", date(q, R.id.tv_employmentLicense_expire)}});
        tap(q, R.id.btn_submit);
        nextScreen(SubmitSuccessActivity.class);
        assertEquals("12345", driver("13800000004").getAsJsonObject("license").get("licenseNo").getAsString());

        tap(hub.get(), R.id.rl_boundcar);
        Activity carUpload = nextScreen(CarLicenseUploadActivity.class);
        pick(carUpload, R.id.iv_vehiclelicensemainpic);
        pick(carUpload, R.id.iv_roadtransportpic);
        tap(carUpload, R.id.btn_next);
        Activity c = nextScreen(CarVehicleLicenseInfoActivity.class);
        checks(c, R.id.btn_next, new Object[][] {
            {"车牌号不能为空", (Step) () -> type(c, R.id.et_vehicleno, "鲁a12345")},
            {"车牌颜色不能为空", (Step) () -> choose(c, R.id.tv_vehiclecolor, 1)},
            {"车辆类型不能为空", (Step) () -> choose(c, R.id.tv_vehicletype, 2)},
            {"车辆能源类型不能为空", (Step) () -> choose(c, R.id.tv_energytype, 1)},
            {"核定载质量(吨)/准牵引质量(吨)不能为空", typeIn(c, R.id.et_loadweight)},
            {"整备质量不能为空", typeIn(c, R.id.et_vehicleweight)},
            {"车长不能为空", (Step) () -> choose(c, R.id.tv_vehicletotallength, 0)},
            {"外廓尺寸(毫米)不能为空", typeIn(c, R.id.et_vehiclelength, R.id.et_vehiclewidth)},
            {"外廓尺寸(毫米)不能为空", typeIn(c, R.id.et_vehicleheight)},
            {"发证机关不能为空", typeIn(c, R.id.et_org)},
            {"发证日期不能为空", date(c, R.id.tv_issuetime)},
            {"注册日期不能为空", date(c, R.id.tv_registertime)},
            {"车辆所有人不能为空", typeIn(c, R.id.et_vehicleowner)},
            {"使用性质不能为空", (Step) () -> choose(c, R.id.tv_usetype, 0)},
            {"车辆识别代码不能为空", typeIn(c, R.id.et_vehiclevin)},
            {"道路运输证号不能为空", typeIn(c, R.id.et_roadtansportno)},
            {"车辆所有人联系方式不能为空", typeIn(c, R.id.et_ownerphone)},
            {"人车合照不能为空", (Step) () -> pick(c, R.id.iv_peoplevehiclepic)},
            {"车牌号已存在", (Step) () -> type(c, R.id.et_vehicleno, "鲁a88888")}});
        tap(c, R.id.btn_next);
        nextScreen(OwnerDeclareUploadActivity.class);
        // Index 2 on the vehicle-type wheel is displayed as the type text checked here.
        assertEquals("重型厢式货车", text(c, R.id.tv_vehicletype));
        // No vehicle exists yet, because the car is only saved at the end of the wizard.
        assertEquals(0, vehicles(4).size());
    }

    @Test
    public void hubOpensStepsByStatusAndDriverType() throws Exception {
        // This driver has passed every step, so each row opens a detail screen instead of an
        // upload step.
        ActivityController<Activity> hub = hub("13800000001");
        Object[][] passed = {{R.id.rl_verify_realperson, MyInfoDetailActivity.class},
            {R.id.rl_verifylicense, QualificationVerifyDetailActivity.class}, {R.id.rl_boundcar, CarDetailActivity.class}};
        for (Object[] row : passed) {
            opens(hub.get(), (Integer) row[0], (Class<?>) row[1]);
        }
        tap(hub.get(), R.id.rl_verifylicense);
        Activity detail = nextScreen(QualificationVerifyDetailActivity.class);
        assertEquals("已认证", text(detail, R.id.tv_verifystatus));
        assertEquals("370181199001011234", text(detail, R.id.tv_driverlicenseno));

        // States are applied cumulatively, not reset between rows. For example, faceVerifyStatus
        // stays 2 while the row with personalVerifyStatus 4 is checked, and that row still opens
        // the ID upload.
        Object[][] states = { // driver field or default vehicle, value, row, text of the car row, screen
            {"faceVerifyStatus", 2, R.id.rl_verify_realperson, "", FaceVerifyActivity.class},
            {"personalVerifyStatus", 4, R.id.rl_verify_realperson, "", IdCardUploadActivity.class},
            {"licenseVerifyStatus", 1, R.id.rl_verifylicense, "", QualificationLicenseUploadActivity.class},
            {"103", 1, R.id.rl_boundcar, "审核中", CarLicenseSubmitSuccessActivity.class},
            {"102", 1, R.id.rl_boundcar, "人工审核未通过", CarVerifyFailedActivity.class}};
        for (Object[] s : states) {
            edit(st -> {
                // A numeric key is a vehicle id: that vehicle gets isDefault 1 and every other
                // vehicle gets 0, so the car row follows that vehicle's review.
                if (((String) s[0]).matches("\\d+")) {
                    for (JsonElement v : st.getAsJsonArray("vehicles")) {
                        v.getAsJsonObject().addProperty("isDefault", v.getAsJsonObject().get("id").getAsString().equals(s[0]) ? 1 : 0);
                    }
                } else {
                    // Any other key is set on the driver record at index 0 to the row's value.
                    driverIn(st, 0).addProperty((String) s[0], (Integer) s[1]);
                }
            });
            back(hub);
            // The rows that change a driver field expect an empty car-row text.
            assertEquals(s[3], text(hub.get(), R.id.tv_carverifystatus));
            opens(hub.get(), (Integer) s[2], (Class<?>) s[4]);
        }
        tap(hub.get(), R.id.rl_boundcar);
        Activity failed = nextScreen(CarVerifyFailedActivity.class);
        // After the loop, vehicle 102 is the default. The reason shown is compared with the
        // failInfo of this driver's second vehicle in array order.
        assertEquals(vehicles(1).get(1).get("failInfo").getAsString(), text(failed, R.id.tv_failedreason));

        signOut(); // a carrier's driver: the car row follows the carrier's vehicle only
        hub = hub("13800000002");
        opens(hub.get(), R.id.rl_boundcar, CarDetailActivity.class);
        // Marking the vehicle at index 3 deleted leaves the carrier's driver with no bound car, so
        // after the reload the row shows no car and opens NoBindcarActivity.
        edit(st -> st.getAsJsonArray("vehicles").get(3).getAsJsonObject().addProperty("deleted", true));
        back(hub);
        assertEquals("未绑定车辆", text(hub.get(), R.id.tv_carverifystatus));
        opens(hub.get(), R.id.rl_boundcar, NoBindcarActivity.class);
    }
}
