package com.galdelin.hzb.driver.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.home.Steps;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.mine.ui.FaceVerifyActivity;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Face verification through the e-sign page and back through the home screen's esign:// callback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class FaceVerifyTest {

    @Before
    public void setUp() {
        Backend.fresh();
    }

    @After
    public void tearDown() {
        Steps.tearDown();
    }

    /** Starts the face check, answers the e-sign page, comes back: the screen the app reopens. */
    private static Activity faceCheck(Activity home, Activity face, String answer) throws Exception {
        Steps.tap(face.findViewById(R.id.btn_faceverify));
        // Only the URL matters: the page is never rendered, and its content is fetched directly
        // with AppFlow.get.
        Intent page = AppFlow.nextIntent();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(AppFlow.get(page.getDataString()).contains("人脸识别"));
        assertTrue(AppFlow.get(page.getDataString() + "/" + answer).contains("esign://facesdk"));
        // Leaving and returning lets the app react. The next started intent must target
        // HomeActivity with exactly that URI, and the face screen must already be finishing.
        Steps.leaveAndReturn(face);
        Intent callback = AppFlow.nextIntent();
        assertEquals(HomeActivity.class.getName(), callback.getComponent().getClassName());
        assertEquals("esign://facesdk", callback.getDataString());
        assertTrue(face.isFinishing());
        // The face screen is destroyed before the callback reaches home, so the activity returned
        // is whatever home opens in response, for example a new FaceVerifyActivity after "fail".
        Steps.destroy(face);
        Steps.newIntent(home, callback);
        return AppFlow.next();
    }

    @Test
    public void failedFaceIsRetriedThenTheDriverIsSubmitted() throws Exception {
        // verifyStatus 4 with faceVerifyStatus 0 and a failInfo is the state in which the
        // personal-info row opens the edit screen showing that message.
        AppFlow.edit(st -> {
            JsonObject d = Steps.driverIn(st, "13800000002");
            d.addProperty("verifyStatus", 4);
            d.addProperty("faceVerifyStatus", 0);
            d.addProperty("failInfo", "人脸识别未通过，请重新认证");
        });
        Activity home = AppFlow.loginBySms("13800000002");
        Steps.tap(Steps.mine(home), "个人信息");
        Activity edit = AppFlow.next();
        Steps.waitForText(edit.getWindow().getDecorView(), "人脸识别未通过，请重新认证");
        Steps.tap(edit.findViewById(R.id.btn_verify));
        Activity face = AppFlow.next();
        assertEquals(FaceVerifyActivity.class, face.getClass());
        // Tapping verify has already set personalVerifyStatus to 1 before any face attempt.
        assertEquals(1, AppFlow.driver("13800000002").get("personalVerifyStatus").getAsInt());

        // A failed answer reopens FaceVerifyActivity with the retry text, sets faceVerifyStatus to
        // 2, and leaves verifyStatus at 4.
        face = faceCheck(home, face, "fail");
        assertEquals(FaceVerifyActivity.class, face.getClass());
        View screen = face.getWindow().getDecorView();
        Steps.waitForText(screen, "重新进行人脸识别");
        assertTrue(AppFlow.texts(screen).contains("人脸识别未通过"));
        assertEquals(2, AppFlow.driver("13800000002").get("faceVerifyStatus").getAsInt());
        assertEquals(4, AppFlow.driver("13800000002").get("verifyStatus").getAsInt());

        // A passing answer reopens a screen that is at once replaced by SubmitSuccessActivity.
        // faceVerifyStatus becomes 3 and verifyStatus 1.
        Activity callback = faceCheck(home, face, "pass");
        Activity done = AppFlow.next();
        assertTrue("SubmitSuccess replaces it", callback.isFinishing());
        assertEquals(SubmitSuccessActivity.class, done.getClass());
        List<String> texts = AppFlow.texts(done.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("提交成功，请等待审核") && texts.contains("返回"));
        assertTrue("personal_submit_success closes the edit screen", edit.isFinishing());
        JsonObject d = AppFlow.driver("13800000002");
        assertEquals(3, d.get("faceVerifyStatus").getAsInt());
        assertEquals(1, d.get("verifyStatus").getAsInt());
        // The success screen's button only closes it; no further activity is started.
        Steps.tap(done.findViewById(R.id.btn_next));
        Steps.assertNothingStarted();
        assertTrue(done.isFinishing());
    }
}
