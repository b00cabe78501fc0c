package com.galdelin.hzb.driver.module.bill;

import static com.galdelin.hzb.driver.AppFlow.tap;
import static com.galdelin.hzb.driver.module.bill.MineFlow.inRow;
import static com.galdelin.hzb.driver.module.bill.MineFlow.next;
import static com.galdelin.hzb.driver.module.bill.MineFlow.page;
import static com.galdelin.hzb.driver.module.bill.MineFlow.pageWith;
import static com.galdelin.hzb.driver.module.bill.MineFlow.record;
import static com.galdelin.hzb.driver.module.bill.MineFlow.reloadTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.bill.ui.AddDissentActivity;
import com.galdelin.hzb.driver.module.bill.ui.BillActivity;
import com.galdelin.hzb.driver.module.bill.ui.DissentListActivity;
import com.google.gson.JsonArray;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class BillTest {
    /**
     * Two seeded bills on the default tab. Their amounts, 5626.0 for B1 and 2533.0 for B2, add up
     * to the 8159.0 total checked when both are selected.
     */
    private static final String B1 = "ZD202605070001";
    private static final String B2 = "ZD202605070002";

    /**
     * The bill list screen, opened anew before each test; MineFlow keeps its controller so that
     * later screens can pause it and bring it back.
     */
    private Activity bills;

    @Before
    public void setUp() throws Exception {
        // Reloads the seed, so that records an earlier test changed (confirm status, dissent
        // entries) start from their seeded values.
        Backend.fresh();
        bills = MineFlow.row("13800000001", "结算单据");
        assertEquals(BillActivity.class, bills.getClass());
        // Waits for B1 to appear on the first page before any test taps into the list.
        pageWith(bills, B1);
    }

    @After
    public void tearDown() {
        AppFlow.idle();
    }

    private void select(String billNo) {
        // Taps the select icon in the row showing this bill number. A second tap on the same row
        // clears the selection again, as selectionTotalsAndChecks relies on.
        tap(inRow(bills, billNo, R.id.item_bill, R.id.iv_select));
    }

    private String bar(int id) {
        // Reads a bottom-bar TextView, such as the selected count or the total amount, as plain
        // text.
        return ((TextView) bills.findViewById(id)).getText().toString();
    }

    @Test
    public void viewBillsByTabSearchAndExpand() throws Exception {
        // On the default tab, B2 is listed above B1, and a bill that belongs to another tab is
        // absent.
        List<String> dqr = page(bills);
        assertTrue(dqr.toString(), dqr.indexOf(B2) < dqr.indexOf(B1) && dqr.contains("5626.0") && dqr.contains("开票状态：未开票"));
        assertFalse(dqr.contains("ZD202604300001"));
        // reloadTab waits until the page's last item changes, so the texts read here belong to the
        // new tab and not to the one shown before.
        List<String> dsk = reloadTab(bills, "待收款");
        assertTrue(dsk.toString(), dsk.containsAll(List.of("ZD202604300001", "待收款", "3120.0", "开票状态：部分开票")));
        assertFalse(dsk.contains("ZD202604150001") || dsk.contains(B1));
        List<String> ysk = reloadTab(bills, "已收款");
        assertTrue(ysk.toString(), ysk.containsAll(List.of("ZD202604150001", "已收款")));
        assertFalse(ysk.contains("ZD202604300001"));

        // Searches within the 待收款 tab. The text 0428 is part of ZD202604280001 and not of
        // ZD202604300001, so only the former stays listed.
        reloadTab(bills, "待收款");
        ((EditText) bills.findViewById(R.id.et_search)).setText("0428");
        MineFlow.reload(bills, bills.findViewById(R.id.iv_search));
        assertFalse(page(bills).contains("ZD202604300001"));
        assertTrue(page(bills).contains("ZD202604280001"));

        tap(inRow(bills, "ZD202604280001", R.id.item_bill, R.id.tv_showdetail));
        List<String> open = pageWith(bills, "YD202604180001");
        assertTrue(open.toString(), open.contains("车牌号：鲁A12345") && open.contains("结算方式："));
        assertEquals(1, record("bills", 4).getAsJsonArray("details").size());
        tap(inRow(bills, "ZD202604280001", R.id.item_bill, R.id.tv_showdetail));
        assertFalse(page(bills).contains("YD202604180001"));
    }

    @Test
    public void confirmSelectedBills() throws Exception {
        // Selecting both bills gives a count of 2 and a total of 5626.0 + 2533.0 = 8159.0.
        select(B1);
        select(B2);
        assertEquals("2", bar(R.id.tv_count));
        assertEquals("8159.0", bar(R.id.tv_totalamount));
        AppFlow.click(bills, "确认");
        AppFlow.waitUntil(() -> !page(bills).contains(B1));
        assertFalse(page(bills).contains(B2));
        assertEquals(1, record("bills", 1).get("confirmStatus").getAsInt());
        assertEquals(1, record("bills", 2).get("confirmStatus").getAsInt());
        assertEquals("0", bar(R.id.tv_count));
        assertTrue(reloadTab(bills, "待收款").containsAll(List.of(B1, B2)));
    }

    @Test
    public void raiseDissentOnSelectedBills() throws Exception {
        // The selection order, B2 then B1, is kept in the dissent screen's text, which joins the
        // bill numbers with 、 in that order.
        select(B2);
        select(B1);
        AppFlow.click(bills, "提出异议");
        Activity add = next(bills);
        assertEquals(AddDissentActivity.class, add.getClass());
        assertTrue(AppFlow.texts(add).contains(B2 + "、" + B1));
        ((EditText) add.findViewById(R.id.et_dissentcontent)).setText("磅单重量与实际不符");
        AppFlow.click(add, "提交");
        // After submitting, each selected bill's dissent list grows from its one seeded entry to
        // two, with the new text last.
        AppFlow.waitUntil(add::isFinishing);
        for (int id : new int[] {1, 2}) {
            JsonArray d = record("bills", id).getAsJsonArray("dissentEntities");
            assertEquals(2, d.size());
            assertEquals("磅单重量与实际不符", d.get(1).getAsJsonObject().get("dissentContents").getAsString());
        }
        // closed destroys the dissent screen and resumes the list. The list is then reloaded
        // before B2's dissents are opened, and they show both the seeded entry and the new one.
        MineFlow.closed(add, bills);
        MineFlow.reload(bills, bills.findViewById(R.id.iv_search));
        tap(inRow(bills, B2, R.id.item_bill, R.id.iv_showdissent));
        Activity list = next(bills);
        assertTrue(AppFlow.texts(list).containsAll(List.of("卸货磅单重量有误，请核实", "磅单重量与实际不符")));
    }

    @Test
    public void readDissents() throws Exception {
        // Opens B1's dissent list. Its first stored entry is the seeded text that is also shown on
        // screen.
        tap(inRow(bills, B1, R.id.item_bill, R.id.iv_showdissent));
        Activity list = next(bills);
        assertEquals(DissentListActivity.class, list.getClass());
        List<String> t = AppFlow.texts(list);
        assertTrue(t.toString(), t.containsAll(List.of("异议记录", "运费单价与合同不符", "已核对，按合同单价结算")));
        assertEquals("运费单价与合同不符",
                record("bills", 1).getAsJsonArray("dissentEntities").get(0).getAsJsonObject().get("dissentContents").getAsString());
        tap(list.findViewById(R.id.iv_close));
        assertTrue(list.isFinishing());
    }

    @Test
    public void selectionTotalsAndChecks() throws Exception {
        // With nothing selected, both buttons give the same toast, and no new screen is started.
        AppFlow.click(bills, "确认");
        assertEquals("请选择对账单", AppFlow.lastToast());
        AppFlow.click(bills, "提出异议");
        assertEquals("请选择对账单", AppFlow.lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Worked selection: B1 alone gives 1 and 5626.0. Tapping B2 and then B1 again removes B1,
        // leaving 1 and 2533.0.
        select(B1);
        assertEquals("1", bar(R.id.tv_count));
        assertEquals("5626.0", bar(R.id.tv_totalamount));
        select(B2);
        select(B1);
        assertEquals("1", bar(R.id.tv_count));
        assertEquals("2533.0", bar(R.id.tv_totalamount));
        // Reloading the list clears the selection to 0 and 0.0. Confirm therefore refuses again,
        // and bill 2 stays at confirmStatus 0.
        MineFlow.reload(bills, bills.findViewById(R.id.iv_search));
        assertEquals("0", bar(R.id.tv_count));
        assertEquals("0.0", bar(R.id.tv_totalamount));
        AppFlow.click(bills, "确认");
        assertEquals("请选择对账单", AppFlow.lastToast());
        assertEquals(0, record("bills", 2).get("confirmStatus").getAsInt());

        // Submitting an empty dissent keeps the screen open with a toast and stores nothing: bill
        // 2 still has only its seeded entry.
        select(B2);
        AppFlow.click(bills, "提出异议");
        Activity add = next(bills);
        AppFlow.click(add, "提交");
        assertEquals("请输入描述内容", AppFlow.lastToast());
        assertFalse(add.isFinishing());
        assertEquals(1, record("bills", 2).getAsJsonArray("dissentEntities").size());
        AppFlow.click(add, "取消");
        MineFlow.closed(add, bills);

        // ZD202604280001 has no dissents, so tapping its dissent icon gives the toast checked
        // here.
        reloadTab(bills, "待收款");
        tap(inRow(bills, "ZD202604280001", R.id.item_bill, R.id.iv_showdissent));
        assertEquals("没有异议", AppFlow.lastToast());
    }
}
