package com.galdelin.hzb.driver.module.exception;

import static com.galdelin.hzb.driver.AppFlow.tap;
import static com.galdelin.hzb.driver.AppFlow.waitFor;
import static com.galdelin.hzb.driver.module.bill.MineFlow.closed;
import static com.galdelin.hzb.driver.module.bill.MineFlow.inPage;
import static com.galdelin.hzb.driver.module.bill.MineFlow.inRow;
import static com.galdelin.hzb.driver.module.bill.MineFlow.next;
import static com.galdelin.hzb.driver.module.bill.MineFlow.page;
import static com.galdelin.hzb.driver.module.bill.MineFlow.pageWith;
import static com.galdelin.hzb.driver.module.bill.MineFlow.record;
import static com.galdelin.hzb.driver.module.bill.MineFlow.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.bill.MineFlow;
import com.galdelin.hzb.driver.module.exception.ui.ExceptionDetailActivity;
import com.galdelin.hzb.driver.module.exception.ui.MyExceptionActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
public class ExceptionTest {
    /**
     * Exception descriptions used to find rows. The 全部 tab lists them in the order E4, E1, E2, E3.
     */
    private static final String E1 = "装车时外包装破损3袋";
    private static final String E2 = "卸货时发现少0.5吨";
    private static final String E3 = "途中遇雨，部分货物受潮";
    private static final String E4 = "误报，已找到";

    private Activity list;

    @Before
    public void setUp() throws Exception {
        Backend.fresh();
        list = MineFlow.row("13800000001", "我的异常");
        assertEquals(MyExceptionActivity.class, list.getClass());
        // Waits until E3 is on the first page before any test reads it.
        pageWith(list, E3);
    }

    @After
    public void tearDown() {
        AppFlow.idle();
    }

    /**
     * The page's texts cut down to the four descriptions, in the order they appear.
     */
    private List<String> shown() {
        List<String> out = new ArrayList<>(page(list));
        out.retainAll(List.of(E1, E2, E3, E4));
        return out;
    }

    private static void setStatus(int id, int status) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            for (JsonElement e : st.getAsJsonArray("exceptions")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    e.getAsJsonObject().addProperty("exceptionStatus", status);
                }
            }
        }
    }

    /**
     * Opens an exception's detail by tapping its description, then waits for the detail to show
     * the same text, so the detail request has been answered.
     */
    private Activity detail(String des) throws Exception {
        tap(inPage(list, des));
        Activity d = next(list);
        assertEquals(ExceptionDetailActivity.class, d.getClass());
        waitFor(d, des);
        return d;
    }

    @Test
    public void listByTabAndRecallPending() throws Exception {
        // Each state tab holds one exception: 待确认 has E2, 已处理 has E3, and 待处理 has E1.
        assertEquals(List.of(E4, E1, E2, E3), shown());
        List<String> all = page(list);
        assertTrue(all.toString(), all.containsAll(List.of("YD202605040001", "2026-05-04 11:40", "货损", "丢失",
                "待处理", "待确认", "已处理", "已撤销")));
        tab(list, "待确认");
        AppFlow.waitUntil(() -> shown().equals(List.of(E2)));
        tab(list, "已处理");
        AppFlow.waitUntil(() -> shown().equals(List.of(E3)));
        tab(list, "待处理");
        AppFlow.waitUntil(() -> shown().equals(List.of(E1)));

        // Recalling E1 from the 待处理 tab removes it there and sets its stored exceptionStatus to 3.
        // Under 全部 the row then reads 已撤销, and the order is unchanged.
        tap(inRow(list, E1, R.id.item_exception, R.id.btn_action));
        AppFlow.waitUntil(() -> shown().isEmpty());
        assertEquals(3, record("exceptions", 1).get("exceptionStatus").getAsInt());
        tab(list, "全部");
        AppFlow.waitUntil(() -> "已撤销".equals(MineFlow.rowText(list, E1, R.id.item_exception, R.id.tv_exceptionstatus)));
        assertEquals(List.of(E4, E1, E2, E3), shown());
    }

    @Test
    public void detailAndConfirmHandled() throws Exception {
        // E2 is waiting for confirmation. Its detail shows the result, the amount and a confirm
        // button.
        tab(list, "待确认");
        pageWith(list, E2);
        Activity d = detail(E2);
        List<String> t = AppFlow.texts(d);
        assertTrue(t.toString(), t.containsAll(List.of("异常详情", "YD202605030001", "2026-05-03 16:00", "丢失", "处理结果",
                "客服小刘", "2026-05-05 10:00", "经核实丢失0.5吨，由承运方赔付", "赔付金额:", "180.0", "确认")));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // Confirming stores exceptionStatus 2 and hides the button. After returning, the 待确认 tab
        // is empty, and 已处理 lists E2 then E3.
        AppFlow.click(d, "确认");
        AppFlow.waitUntil(() -> d.findViewById(R.id.btn_confirm).getVisibility() == View.GONE);
        assertEquals(2, record("exceptions", 2).get("exceptionStatus").getAsInt());
        tap(d.findViewById(R.id.iv_back));
        closed(d, list);
        AppFlow.waitUntil(() -> shown().isEmpty());
        tab(list, "已处理");
        AppFlow.waitUntil(() -> shown().equals(List.of(E2, E3)));
    }

    @Test
    public void statusBranchesAndRefusedChanges() throws Exception {
        // Only E1 shows its action button, labelled 撤回; the other rows hide it.
        for (String des : new String[] {E2, E3, E4}) {
            assertEquals(View.GONE, inRow(list, des, R.id.item_exception, R.id.btn_action).getVisibility());
        }
        assertEquals("撤回", MineFlow.rowText(list, E1, R.id.item_exception, R.id.btn_action));

        // E3 is handled: its amount shows under the 获赔金额 label, with no confirm button. E1 and E4
        // have no result block at all.
        Activity d = detail(E3);
        waitFor(d, "获赔金额:");
        assertTrue(AppFlow.texts(d).containsAll(List.of("120.0", "属不可抗力，托运方补偿司机")));
        assertEquals(View.GONE, d.findViewById(R.id.btn_confirm).getVisibility());
        tap(d.findViewById(R.id.iv_back));
        closed(d, list);
        for (String des : new String[] {E1, E4}) {
            d = detail(des);
            assertEquals(View.GONE, d.findViewById(R.id.rl_dealresult).getVisibility());
            assertEquals(View.GONE, d.findViewById(R.id.btn_confirm).getVisibility());
            tap(d.findViewById(R.id.iv_back));
            closed(d, list);
        }

        d = detail(E2);
        setStatus(2, 3);
        AppFlow.click(d, "确认");
        AppFlow.waitToast("该异常当前不可确认");
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(3, record("exceptions", 2).get("exceptionStatus").getAsInt());
        tap(d.findViewById(R.id.iv_back));
        closed(d, list);

        setStatus(1, 1);
        tap(inRow(list, E1, R.id.item_exception, R.id.btn_action));
        AppFlow.waitToast("该异常当前不可撤回");
        assertEquals(1, record("exceptions", 1).get("exceptionStatus").getAsInt());
    }
}
