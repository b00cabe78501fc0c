package com.galdelin.hzb.driver.module.cost;

import static com.galdelin.hzb.driver.AppFlow.tap;
import static com.galdelin.hzb.driver.module.bill.MineFlow.page;
import static com.galdelin.hzb.driver.module.bill.MineFlow.pageWith;
import static com.galdelin.hzb.driver.module.bill.MineFlow.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.bill.MineFlow;
import com.galdelin.hzb.driver.module.cost.ui.CostActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class CostTest {
    /**
     * shown() reports matches in this array's order, not the screen's. Its checks therefore cover
     * which waybills appear, not how the list sorts them.
     */
    private static final String[] ALL = {"YD202605030001", "YD202605010001", "YD202604200001", "YD202604100001"};

    @After
    public void tearDown() {
        AppFlow.idle();
    }

    private static List<String> shown(List<String> texts) {
        List<String> out = new ArrayList<>();
        for (String no : ALL) {
            if (texts.contains(no)) {
                out.add(no);
            }
        }
        return out;
    }

    @Test
    public void costsByPayStatusAndSearch() throws Exception {
        Backend.fresh();
        Activity cost = MineFlow.row("13800000001", "费用信息");
        assertEquals(CostActivity.class, cost.getClass());
        assertTrue(AppFlow.texts(cost).containsAll(List.of("费用信息", "全部", "待收款", "已收款")));
        List<String> all = pageWith(cost, "YD202604100001");
        assertEquals(List.of(ALL), shown(all));
        assertTrue(all.toString(), all.containsAll(List.of("货主名称：王经理", "车牌号：鲁A12345", "司机：张三", "3060.00", "3000.00", "60.00")));
        // 待收款 holds the first three waybills and 已收款 only the last one.
        tab(cost, "待收款");
        AppFlow.waitUntil(() -> shown(page(cost)).size() == 3);
        assertEquals(List.of(ALL).subList(0, 3), shown(page(cost)));
        tab(cost, "已收款");
        AppFlow.waitUntil(() -> shown(page(cost)).size() == 1);
        assertEquals(List.of(ALL[3]), shown(page(cost)));
        // Reads the live state under its lock: each payment has payStatus 2 exactly when its
        // waybill is ALL[3], the one waybill listed under 已收款.
        JsonObject st = Backend.get().state();
        synchronized (st) {
            for (JsonElement e : st.getAsJsonArray("payments")) {
                JsonObject p = e.getAsJsonObject();
                assertEquals(p.get("waybillNo").getAsString().equals(ALL[3]), p.get("payStatus").getAsInt() == 2);
            }
        }

        ((EditText) cost.findViewById(R.id.et_search)).setText("0420");
        tap(cost.findViewById(R.id.iv_search));
        AppFlow.waitUntil(() -> shown(page(cost)).isEmpty());
        tab(cost, "全部");
        AppFlow.waitUntil(() -> shown(page(cost)).size() == 1);
        assertEquals(List.of("YD202604200001"), shown(page(cost)));
        tab(cost, "待收款");
        AppFlow.waitUntil(() -> shown(page(cost)).equals(List.of("YD202604200001")));
        ((EditText) cost.findViewById(R.id.et_search)).setText("");
        tap(cost.findViewById(R.id.iv_search));
        AppFlow.waitUntil(() -> shown(page(cost)).size() == 3);
        assertFalse(page(cost).contains(ALL[3]));
    }
}
