package com.galdelin.hzb.driver.module.verify;

import static com.galdelin.hzb.driver.module.verify.Steps.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.verify.ui.CarLicenseUploadActivity;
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

    /** Logs in, follows the first-login prompt "去认证" to Mine and opens the hub from the verify badge. */
    private Activity hub(String mobile) throws Exception {
        boolean first = driver(mobile).get("lastLoginTime") == null;
        Activity home = AppFlow.loginBySms(mobile);
        settle();
        if (first) {
            inDialog("去认证");
        }
        tap(home, R.id.ll_verify);
        return nextScreen(VerifyActivity.class);
    }

    @Test
    public void hubShowsStatusesAndOpensEachStep() throws Exception {
        Activity hub = hub("13800000004");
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
}
