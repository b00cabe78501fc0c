/*
 * Checks the Mine tab: its overview texts against the backend's driver, vehicle, wallet and
 * contract records, the screen each row starts, and the verify badge. It also covers how an
 * unverified driver is treated and the customer-service call that depends on the CALL_PHONE
 * permission. Rows are tapped through Steps, and the started screen is read from the next queued
 * intent rather than from a created activity.
 */
package com.galdelin.hzb.driver.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.bill.ui.BillActivity;
import com.galdelin.hzb.driver.module.complaint.ui.MyComplaintActivity;
import com.galdelin.hzb.driver.module.cost.ui.CostActivity;
import com.galdelin.hzb.driver.module.exception.ui.MyExceptionActivity;
import com.galdelin.hzb.driver.module.mine.ui.CarListActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyInfoDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyInfoEditActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;
import com.galdelin.hzb.driver.module.mine.ui.TrailerListActivity;
import com.galdelin.hzb.driver.module.verify.ui.SignContractActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletActivity;
import com.galdelin.hzb.driver.module.waybill.ui.AllWaybillActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Mine overview, its rows and the customer-service call. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class MineTest {

    @Before
    public void setUp() {
        Backend.fresh();
    }

    @After
    public void tearDown() {
        Steps.tearDown();
    }

    private static String opened(View mine, String row) {
        // Taps the row with that label and returns the class name of the component that the next
        // started intent names.
        Steps.tap(mine, row);
        return AppFlow.nextIntent().getComponent().getClassName();
    }

    @Test
    public void overviewShowsTheStandInsStatesAndEachRowOpensItsScreen() throws Exception {
        Activity home = AppFlow.loginBySms("13800000001");
        View mine = Steps.mine(home);
        String[] plate = new String[1];
        // AppFlow.edit hands over the backend state. The one-element array carries the default
        // vehicle's plate out of the lambda, which cannot assign a local variable.
        AppFlow.edit(st -> {
            plate[0] = find(st, "vehicles", 1, "isDefault", 1).get("vehicleNo").getAsString();
            // Driver 1's wallet is checked to have status "S", the state in which the overview is
            // expected to read 已开通.
            assertEquals("S", find(st, "wallets", 1, "driverId", 1).get("status").getAsString());
        });
        List<String> want = List.of("张三", "13800000001", "审核通过", "已开通", "共1辆，当前绑定" + plate[0], "共2辆", "已签订");
        // Waits for all the texts at once, then asserts each one, so a failure names the missing
        // text and lists what was shown.
        AppFlow.waitUntil(() -> AppFlow.texts(mine).containsAll(want));
        List<String> texts = AppFlow.texts(mine);
        for (String t : want) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
        // A literal "null" anywhere means some field was bound from a missing value.
        assertFalse("every field found", texts.toString().contains("null"));
        assertTrue(MMKVManager.get().decodeBool("is_sign_contract", false));
        // A verified driver shows no badge on the Mine tab.
        assertEquals(View.GONE, badge(home));

        // A LinkedHashMap keeps insertion order, so rows are tapped in the order listed, and each
        // must start exactly its screen.
        Map<String, Class<?>> rows = new LinkedHashMap<>();
        rows.put("个人信息", MyInfoDetailActivity.class);
        rows.put("我的钱包", WalletActivity.class);
        rows.put("我的车辆", CarListActivity.class);
        rows.put("我的挂车", TrailerListActivity.class);
        rows.put("我的协议", SignContractActivity.class);
        rows.put("我的运单", AllWaybillActivity.class);
        rows.put("费用信息", CostActivity.class);
        rows.put("结算单据", BillActivity.class);
        rows.put("我的异常", MyExceptionActivity.class);
        rows.put("我的投诉", MyComplaintActivity.class);
        for (Map.Entry<String, Class<?>> row : rows.entrySet()) {
            assertEquals(row.getKey(), row.getValue().getName(), opened(mine, row.getKey()));
        }
        // The settings icon has no label, so it is tapped as a view.
        Steps.tap(mine.findViewById(R.id.iv_setting));
        assertEquals(SettingActivity.class.getName(), AppFlow.nextIntent().getComponent().getClassName());
    }

    @Test
    public void unverifiedDriverIsRefusedTheWalletAndEditsHisInfo() throws Exception {
        Activity home = AppFlow.loginBySms("13800000004");
        View mine = Steps.mine(home);
        List<String> texts = AppFlow.texts(mine);
        // This driver has not passed verification, so each status shows its negative text.
        for (String t : new String[] {"赵六", "系统审核未通过", "未开通", "未绑定", "未签订"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
        assertEquals("verify badge on the Mine tab", View.VISIBLE, badge(home));
        // The wallet is refused with a toast and no screen starts. Meanwhile 个人信息 opens the edit
        // screen instead of the detail screen.
        Steps.tap(mine, "我的钱包");
        assertEquals("认证未通过，不能查看钱包", AppFlow.lastToast());
        Steps.assertNothingStarted();
        assertEquals(MyInfoEditActivity.class.getName(), opened(mine, "个人信息"));
        assertTrue("type 1 has the exceptions row", texts.contains("我的异常"));
    }

    @Test
    public void customerServiceDialsOnlyWithThePhonePermission() throws Exception {
        Activity home = AppFlow.loginBySms("13800000002");
        View mine = Steps.mine(home);
        // A type-2 driver's Mine tab has no 我的异常 row.
        assertFalse("type 2 has no exceptions row", AppFlow.texts(mine).contains("我的异常"));
        Steps.tap(mine, "客服电话");
        Intent call = AppFlow.nextIntent();
        // While the permission is held, the tap starts an ACTION_CALL intent directly, with no
        // dialer step.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        // Once CALL_PHONE is denied, the same tap only shows a toast and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        Steps.tap(mine, "客服电话");
        assertEquals("请授予拨打电话权限", AppFlow.lastToast());
        Steps.assertNothingStarted();
    }

    private static int badge(Activity home) {
        TabLayout tabs = home.findViewById(R.id.tab_home);
        // The Mine tab is the last tab, and this returns the visibility of its iv_verifyicon.
        return tabs.getTabAt(tabs.getTabCount() - 1).getCustomView().findViewById(R.id.iv_verifyicon).getVisibility();
    }

    private static JsonObject find(JsonObject st, String list, int driverId, String key, Object value) {
        for (JsonElement e : st.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            // Matches on driverId and on the key's value compared as strings, so an int 1 matches
            // a JSON 1. When nothing matches, the test fails with an AssertionError naming the
            // list.
            if (o.get("driverId").getAsInt() == driverId && String.valueOf(value).equals(o.get(key).getAsString())) {
                return o;
            }
        }
        throw new AssertionError("none in " + list);
    }
}
