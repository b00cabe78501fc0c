package com.galdelin.hzb.driver.module.launch;

import static org.junit.Assert.assertEquals;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.module.launch.ui.LaunchActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        Backend.fresh();
        AppFlow.grantAll();
    }

    @Test
    public void startWithoutTokenReachesLogin() throws Exception {
        AppFlow.start(LaunchActivity.class);
        assertEquals(LoginActivity.class, AppFlow.next().getClass());
    }
}
