/*
 * Checks the home shell after SMS login: which tabs a driver type gets and which tab opens first,
 * and the first-login verification tip that leads to the Mine tab. It also covers the two-press
 * back exit and how new intents switch pages or start face verification. Each test starts from a
 * fresh backend and ends with Steps.tearDown.
 */
package com.galdelin.hzb.driver.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.home.ui.MineFragment;
import com.galdelin.hzb.driver.module.home.ui.MyWaybillFragment;
import com.galdelin.hzb.driver.module.mine.ui.FaceVerifyActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home shell. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class HomeTest {

    @Before
    public void setUp() {
        Backend.fresh();
    }

    @After
    public void tearDown() {
        Steps.tearDown();
    }

    /**
     * Reads each tab's label from the tv_item view inside its custom view, in tab order.
     */
    private static List<String> tabs(Activity home) {
        TabLayout tabs = home.findViewById(R.id.tab_home);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_item)).getText().toString());
        }
        return out;
    }

    /** The first-login tip ("您还未完成认证，请先完成认证"), if shown. */
    private static Dialog tip() {
        // Only a showing dialog whose tv_message carries the tip text counts. Other dialogs are
        // skipped, and null means no tip is shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_message) != null
                    && "您还未完成认证，请先完成认证".contentEquals(((TextView) d.findViewById(R.id.tv_message)).getText())) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void tabsFollowDriverTypeAndFirstLoginTipOpensMine() throws Exception {
        Activity home = AppFlow.loginBySms("13800000002");
        // This driver gets two tabs and opens on the first. Having logged in before, the driver
        // sees no tip.
        assertEquals(Arrays.asList("我的运单", "我的"), tabs(home));
        assertEquals(0, ((ViewPager2) home.findViewById(R.id.viewpager_home)).getCurrentItem());
        assertNull("no tip for a driver who logged in before", tip());

        // The saved token is cleared and queued steps are drained before a different driver logs
        // in.
        MMKVManager.get().encode("token", "");
        Steps.drain();
        home = AppFlow.loginBySms("13900000011");
        assertEquals(1, AppFlow.driver("13900000011").get("type").getAsInt());
        assertEquals(Arrays.asList("货源大厅", "我的运单", "我的"), tabs(home));
        ViewPager2 pager = home.findViewById(R.id.viewpager_home);
        // A type-1 driver also gets the hall tab, so the app opens on 我的运单 at index 1.
        assertEquals(1, pager.getCurrentItem());
        Dialog tip = tip();
        assertTrue(tip.isShowing());
        // Confirming the tip jumps to the Mine tab at index 2. is_firstlogin is then stored as
        // false, so the tip shows only once.
        tip.findViewById(R.id.tv_ok).performClick();
        AppFlow.idle();
        assertFalse(tip.isShowing());
        assertEquals(2, pager.getCurrentItem());
        Steps.waitForText(Steps.page(home, MineFragment.class).getView(), "13900000011");
        assertFalse("shown once", MMKVManager.get().decodeBool("is_firstlogin", true));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() throws Exception {
        HomeActivity home = (HomeActivity) AppFlow.loginBySms("13800000001");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // on a phone (touch mode) no focused view takes the key first
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(home.getString(R.string.closeapp_message), AppFlow.lastToast());
        // Sleeping 2100 ms passes the two-second window. The next press therefore counts as a
        // first press again and shows a second toast.
        Thread.sleep(2100);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("too late: the toast again", 2, ShadowToast.shownToastCount());
        assertFalse(shadowOf(home).isTaskMovedToBack());
        // This press comes within two seconds: the task moves to the back with no new toast, and
        // the activity is not finished.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(shadowOf(home).isTaskMovedToBack());
        assertFalse(home.isFinishing());
    }

    @Test
    public void newIntentsOpenTheFactoryPageAndTheFaceResult() throws Exception {
        Activity home = AppFlow.loginBySms("13800000001");
        Steps.mine(home);
        ViewPager2 pager = home.findViewById(R.id.viewpager_home);
        assertEquals(2, pager.getCurrentItem());
        // goto_dcc switches the outer pager to the waybill tab at index 1 and its inner pager to
        // 待出厂, also at index 1.
        Steps.newIntent(home, new Intent(home, HomeActivity.class).putExtra("goto_dcc", true));
        assertEquals(1, pager.getCurrentItem());
        ViewPager2 inner = Steps.page(home, MyWaybillFragment.class).getView().findViewById(R.id.viewpager);
        assertEquals("待出厂", 1, inner.getCurrentItem());

        Steps.newIntent(home, new Intent(Intent.ACTION_VIEW, Uri.parse("esign://facesdk")));
        Intent face = AppFlow.nextIntent();
        assertEquals(FaceVerifyActivity.class.getName(), face.getComponent().getClassName());
        assertTrue(face.getBooleanExtra(FaceVerifyActivity.EXTRA_ISFACEVERIFYCALLBACK, false));
    }
}
