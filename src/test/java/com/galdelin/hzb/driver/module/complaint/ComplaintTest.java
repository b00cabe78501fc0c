package com.galdelin.hzb.driver.module.complaint;

import static com.galdelin.hzb.driver.AppFlow.pick;
import static com.galdelin.hzb.driver.AppFlow.tap;
import static com.galdelin.hzb.driver.AppFlow.waitFor;
import static com.galdelin.hzb.driver.module.bill.MineFlow.closed;
import static com.galdelin.hzb.driver.module.bill.MineFlow.next;
import static com.galdelin.hzb.driver.module.bill.MineFlow.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.bill.MineFlow;
import com.galdelin.hzb.driver.module.complaint.ui.ComplaintDetailActivity;
import com.galdelin.hzb.driver.module.complaint.ui.ComplaintFilterActivity;
import com.galdelin.hzb.driver.module.complaint.ui.MyComplaintActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ComplaintTest {
    /**
     * Seeded waybill numbers. The list shows them in the order C1, C3, C2.
     */
    private static final String C1 = "YD202605040001";
    private static final String C2 = "YD202605010001";
    private static final String C3 = "YD202605030001";

    private Activity list;

    @Before
    public void setUp() throws Exception {
        Backend.fresh();
        list = MineFlow.row("13800000001", "我的投诉");
        assertEquals(MyComplaintActivity.class, list.getClass());
        // Waits until C2, the last of the three listed, is on screen before tests read the list.
        waitFor(list, C2);
    }

    @After
    public void tearDown() {
        AppFlow.idle();
    }

    /**
     * Keeps only the known waybill numbers, in the order they appear. YD202605060003 is included
     * so that an unexpected extra complaint would break an equality check.
     */
    private List<String> shown() {
        List<String> out = new ArrayList<>(AppFlow.texts(list));
        out.retainAll(List.of(C1, C2, C3, "YD202605060003"));
        return out;
    }

    /** Opens the filter, taps the status (if any), picks the days (year, month, day; none if null) and confirms. */
    private void filter(String status, int[] start, int[] end) throws Exception {
        // The filter opens as its own screen, and next pauses and stops the list while it is
        // shown.
        tap(list.findViewById(R.id.iv_filter));
        Activity f = next(list);
        assertEquals(ComplaintFilterActivity.class, f.getClass());
        if (status != null) {
            AppFlow.click(f, status);
        }
        // Both day pickers are set, or neither is. Only the start field's text is checked; month
        // and day are padded to two digits, so month 5 shows as 05.
        if (start != null) {
            tap(f.findViewById(R.id.tv_complaint_starttime));
            pick(start);
            tap(f.findViewById(R.id.tv_complaint_endtime));
            pick(end);
            assertEquals(String.format("%d-%02d-%02d", start[0], start[1], start[2]),
                    ((TextView) f.findViewById(R.id.tv_complaint_starttime)).getText().toString());
        }
        // Confirming closes the filter. closed waits for it to finish and resumes the list, which
        // the callers then wait on to show the new criteria.
        AppFlow.click(f, "确定");
        closed(f, list);
    }

    @Test
    public void listSearchAndFilterComplaints() throws Exception {
        assertEquals(List.of(C1, C3, C2), shown());
        List<String> t = AppFlow.texts(list);
        assertTrue(t.toString(), t.containsAll(List.of("济南鑫源水泥有限公司", "其他", "装货排队时间过长", "2026-05-04 12:00")));
        assertEquals(1, record("complaints", 1).get("status").getAsInt());

        ((EditText) list.findViewById(R.id.et_search)).setText("0501");
        tap(list.findViewById(R.id.iv_search));
        AppFlow.waitUntil(() -> shown().equals(List.of(C2)));
        ((EditText) list.findViewById(R.id.et_search)).setText("");
        tap(list.findViewById(R.id.iv_search));
        AppFlow.waitUntil(() -> shown().size() == 3);

        // The status filter alone narrows the list to C1. Status together with a day range gives
        // C2, the only handled complaint in that range.
        filter("待处理", null, null);
        AppFlow.waitUntil(() -> shown().equals(List.of(C1)));
        filter("已处理", new int[] {2026, 5, 1}, new int[] {2026, 5, 3});
        AppFlow.waitUntil(() -> shown().equals(List.of(C2)));
    }

    @Test
    public void complaintDetailWithResultWhenHandled() throws Exception {
        // Opens the detail by tapping the complaint's description text in the list.
        tap(list, "收货方卸货时损坏车厢挡板");
        Activity d = next(list);
        assertEquals(ComplaintDetailActivity.class, d.getClass());
        // Waiting for the handling-result text ensures the detail request has answered before the
        // texts are read.
        waitFor(d, "已与收货方协调，赔偿维修费用");
        List<String> t = AppFlow.texts(d);
        assertTrue(t.toString(), t.containsAll(List.of("我的投诉", C2, "2026-05-01 15:00", "济南鑫源水泥有限公司", "破损",
                "处理结果", "客服小王", "2026-05-03 10:00", "返回")));
        assertEquals("已与收货方协调，赔偿维修费用", record("complaints", 2).get("backDesc").getAsString());
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        AppFlow.tap(d.findViewById(R.id.btn_back));
        closed(d, list);
    }

    @Test
    public void filterParametersAndStatusBranches() throws Exception {
        // C1 and C2 show a status label, while C3's label is hidden.
        assertEquals("处理中", text(C1, R.id.tv_status));
        assertEquals("已处理", text(C2, R.id.tv_status));
        assertEquals(View.GONE, row(C3).findViewById(R.id.tv_status).getVisibility());
        // Each pair holds a description to tap and a text to wait for on the detail. Neither
        // complaint has a handling result, so the result block is gone.
        for (String[] c : new String[][] {{"收货方拒收部分货物", "退货"}, {"装货排队时间过长", "其他"}}) {
            tap(list, c[0]);
            Activity d = next(list);
            waitFor(d, c[1]);
            assertEquals(View.GONE, d.findViewById(R.id.rl_dealresult).getVisibility());
            assertFalse(AppFlow.texts(d).contains("处理结果"));
            tap(d.findViewById(R.id.btn_back));
            closed(d, list);
        }

        // Day ranges include both ends: from the first day to the third gives C3 and C2, and the
        // first day alone gives C2. Confirming with no status and no days lists all three again.
        filter(null, new int[] {2026, 5, 1}, new int[] {2026, 5, 3});
        AppFlow.waitUntil(() -> shown().equals(List.of(C3, C2)));
        filter(null, new int[] {2026, 5, 1}, new int[] {2026, 5, 1});
        AppFlow.waitUntil(() -> shown().equals(List.of(C2)));
        filter(null, null, null);
        AppFlow.waitUntil(() -> shown().size() == 3);
    }

    /**
     * Walks up from the view showing the waybill number until it reaches the complaint row. The
     * number must be on screen inside such a row.
     */
    private View row(String waybillNo) {
        View v = AppFlow.byText(list, waybillNo);
        while (v.getId() != R.id.item_complaint) {
            v = (View) v.getParent();
        }
        return v;
    }

    private String text(String waybillNo, int id) {
        return ((TextView) row(waybillNo).findViewById(id)).getText().toString();
    }
}
