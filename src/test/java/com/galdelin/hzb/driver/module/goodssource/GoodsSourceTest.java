/*
 * Drives the goods-source hall of a type-1 driver end to end under Robolectric. Each test resets
 * the backend state, logs in by SMS and opens the 货源大厅 tab, then works the list, the place and
 * filter pickers, the order-code dialog, and the detail, contract and route screens. Expected
 * lists come from the backend's live JSON state through stateSources, which keeps the sources the
 * list shows and orders them newest first. Helpers that read or edit that state lock it first.
 * AppFlow.next only sees activities started after openHall has drained the ones home launched.
 */
package com.galdelin.hzb.driver.module.goodssource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsRouteActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceDetailActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GrabOrderSuccessActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.ProvinceActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.TransportAgreementActivity;
import com.galdelin.hzb.driver.module.home.ui.GoodsSourceFragment;
import com.galdelin.hzb.driver.module.home.ui.MyWaybillFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Goods-source jobs of a type-1 driver, from the home tab "货源大厅" against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class GoodsSourceTest {
    /**
     * Set by openHall. It is the logged-in home activity whose views and toasts the tests inspect.
     */
    private Activity home;
    /**
     * The hall fragment. Its mItems, mRecyclerView and mRefreshLayout are read directly rather
     * than through the screen.
     */
    private GoodsSourceFragment list;

    @Before
    public void setUp() throws Exception {
        // Resets the backend so counts such as the 13 open sources in browseWithRefreshAndPaging
        // hold in every test.
        Backend.fresh();
    }

    /**
     * Must run before any step that uses home or list. It waits for exactly 10 rows, the size of
     * the first page, so a load still in flight cannot leak into later assertions.
     */
    private void openHall() throws Exception {
        home = AppFlow.loginBySms("13800000001");
        AppFlow.click(home, "货源大厅");
        list = (GoodsSourceFragment) fragment(((FragmentActivity) home).getSupportFragmentManager(), GoodsSourceFragment.class);
        AppFlow.waitUntil(() -> orderNos().size() == 10);
        // what home started besides (the keep-alive settings) is left unopened
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Idling between polls lets each pending start surface. The loop ends once none is
            // queued, so the next AppFlow.next returns an activity the test itself triggered.
            AppFlow.idle();
        }
    }

    /**
     * Returns the first attached fragment of that class. If none is attached, get() throws
     * NoSuchElementException and the test fails at once.
     */
    private static Fragment fragment(FragmentManager fm, Class<?> cls) {
        return fm.getFragments().stream().filter(cls::isInstance).findFirst().get();
    }

    /**
     * Collects the text of every shown TextView, EditTexts included, depth first in child order.
     * Children of a hidden group are still visited, but isShown excludes them, so only visible
     * text is returned.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.isShown() && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The order numbers of the goods sources the list holds, in order. */
    private List<String> orderNos() {
        List<String> out = new ArrayList<>();
        // Non-bean entries such as the "item_nodata" marker are skipped, so an empty result means
        // there are no goods rows.
        for (Object o : list.mItems) {
            if (o instanceof GoodsSourceBean) {
                out.add(((GoodsSourceBean) o).getOrderNo());
            }
        }
        return out;
    }

    /** Order numbers of the open sources in the stand-in's state that match, newest first as the list shows them. */
    private static List<String> stateSources(Predicate<JsonObject> p) {
        JsonObject st = Backend.get().state();
        List<JsonObject> l = new ArrayList<>();
        // Iterates under the same lock that the other state helpers take, so this read does not
        // interleave with their edits.
        synchronized (st) {
            for (JsonElement e : st.getAsJsonArray("goodsSources")) {
                JsonObject g = e.getAsJsonObject();
                // A source with a checkCode stays out of the list until a driver unlocks it by
                // code, and a source with no weight left is not listed. The predicate narrows
                // further, for example to consignerCityCode 370100 after 济南市 is chosen.
                if (!g.has("checkCode") && g.get("canAllocationGoodsWeight").getAsDouble() > 0 && p.test(g)) {
                    l.add(g);
                }
            }
        }
        // b is compared to a, so the larger orderTime comes first.
        l.sort((a, b) -> Long.compare(b.get("orderTime").getAsLong(), a.get("orderTime").getAsLong()));
        List<String> out = new ArrayList<>();
        l.forEach(g -> out.add(g.get("orderNo").getAsString()));
        return out;
    }

    /**
     * Returns the live JsonObject held in the state, so addProperty on it changes what the backend
     * serves. Callers that edit it hold the lock. An unknown order number fails with an
     * AssertionError naming it.
     */
    private static JsonObject source(String orderNo) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            for (JsonElement e : st.getAsJsonArray("goodsSources")) {
                if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new AssertionError(orderNo);
    }

    private void reloaded(List<String> expected) {
        // Compares whole lists, order included, so a stale page or a wrong sort keeps the wait
        // going.
        AppFlow.waitUntil(() -> orderNos().equals(expected));
    }

    /** Lets SmartRefreshLayout's and DialogX's animations run. */
    private static void settle() {
        // Advances the main looper by two seconds of virtual time and runs the delayed posts due
        // in that span. No real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Activity openDetail(String orderNo) throws Exception {
        RecyclerView rv = list.mRecyclerView;
        int pos = orderNos().indexOf(orderNo);
        // Scrolling first makes the row bound. findViewHolderForAdapterPosition returns null for a
        // position that is not laid out, and indexOf gives -1 when the order is not listed.
        rv.scrollToPosition(pos);
        AppFlow.idle();
        // The click goes to the item_goodssource view inside the row, not to the row view itself.
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.item_goodssource).performClick();
        Activity detail = AppFlow.next();
        assertEquals(GoodsSourceDetailActivity.class, detail.getClass());
        return detail;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Idles so anything the text change posts, such as the freight preview, has run before the
        // next assertion.
        AppFlow.idle();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppFlow.idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the item view (by id) that holds the text. */
    private static void clickItem(Activity a, String text, int itemId) {
        View v = AppFlow.byText(a, text);
        // Climbs from the label to its ancestor with itemId, so the click reaches the item view
        // rather than the text. If no ancestor has that id, the climb passes the root and the cast
        // fails.
        while (v.getId() != itemId) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppFlow.idle();
    }

    private void enterCode(String code) {
        home.findViewById(R.id.iv_header_add_goods).performClick();
        // Waits out the dialog's animation so its input is attached and shown before the search.
        settle();
        List<EditText> edits = new ArrayList<>();
        collectEdits(home.getWindow().getDecorView(), edits);
        // The last shown EditText in the decor view is taken as the code field. This relies on the
        // dialog's field coming after any shown field of the page in traversal order.
        edits.get(edits.size() - 1).setText(code);
        // An empty code is passed through as well, which lets grabByOrderCode check the empty-code
        // toast.
        AppFlow.click(home, "确定");
    }

    private static void collectEdits(View v, List<EditText> out) {
        if (v instanceof EditText && v.isShown()) {
            out.add((EditText) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectEdits(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void browseWithRefreshAndPaging() throws Exception {
        openHall();
        List<String> all = stateSources(g -> true);
        // Thirteen open sources: the first page holds the newest 10, load-more brings in the other
        // 3, and refresh drops back to the first 10.
        assertEquals(13, all.size());
        assertEquals(all.subList(0, 10), orderNos());
        List<String> screen = AppFlow.texts(home);
        assertTrue(screen.contains("青岛市黄岛区"));
        assertTrue(screen.contains("苏州高成建设工程有限公司"));
        assertTrue(screen.contains("9.6米 / 重型厢式货车 / 总1200.00件(剩1200.00件)"));
        assertTrue(screen.contains("烟煤 | 散装 | "));

        // autoLoadMore and autoRefresh animate first, and settle lets them reach the request
        // before reloaded polls.
        list.mRefreshLayout.autoLoadMore();
        settle();
        reloaded(all);
        assertTrue(AppFlow.texts(home).contains("济南市章丘区"));
        settle();
        list.mRefreshLayout.autoRefresh();
        settle();
        reloaded(all.subList(0, 10));
    }

    @Test
    public void filterByLoadingAndUnloadingPlace() throws Exception {
        openHall();
        tap(home, R.id.ll_loadgoods_address);
        Activity picker = AppFlow.next();
        assertEquals(ProvinceActivity.class, picker.getClass());
        AppFlow.waitUntil(() -> AppFlow.texts(picker).contains("山东省"));
        AppFlow.click(picker, "山东省");
        AppFlow.click(picker, "济南市");
        assertTrue(AppFlow.texts(picker).containsAll(List.of("不限", "历下区", "章丘区")));
        // "不限" under a city picks the whole city with no county, and the picker finishes itself.
        AppFlow.click(picker, "不限");
        assertTrue(picker.isFinishing());
        reloaded(stateSources(g -> g.get("consignerCityCode").getAsInt() == 370100));
        assertEquals("济南市", text(home, R.id.tv_loadgoods_address));

        tap(home, R.id.ll_unloadgoods_address);
        Activity picker2 = AppFlow.next();
        // Typing pinyin in the search field still lists 苏州市.
        type(picker2, R.id.et_search, "suzhou");
        AppFlow.click(picker2, "苏州市");
        reloaded(stateSources(g -> g.get("consignerCityCode").getAsInt() == 370100
                && g.get("receiverCityCode").getAsInt() == 320500));
        // Both filters combine, so exactly two sources go from 济南市 to 苏州市, newest first.
        assertEquals(List.of("DD202605010010", "DD202605010001"), orderNos());
        assertEquals("苏州市", text(home, R.id.tv_unloadgoods_address));

        // Each confirmed choice is saved as a ChooseCityBean. After two choices there are two
        // rows, and the first is the loading city with a null county code because "不限" was chosen.
        List<ChooseCityBean> history = LitePal.findAll(ChooseCityBean.class);
        assertEquals(2, history.size());
        assertEquals(Integer.valueOf(370100), history.get(0).getCityCode());
        assertEquals(null, history.get(0).getCountyCode());
        // the history comes back in the picker: "不限" clears the unloading place, "济南市" chooses it again
        tap(home, R.id.ll_unloadgoods_address);
        Activity picker3 = AppFlow.next();
        assertTrue(AppFlow.texts(picker3).containsAll(List.of("苏州市", "济南市")));
        clickItem(picker3, "不限", R.id.item_history);
        reloaded(stateSources(g -> g.get("consignerCityCode").getAsInt() == 370100));
        assertEquals("不限", text(home, R.id.tv_unloadgoods_address));
        tap(home, R.id.ll_unloadgoods_address);
        clickItem(AppFlow.next(), "济南市", R.id.item_history);
        reloaded(stateSources(g -> g.get("consignerCityCode").getAsInt() == 370100
                && g.get("receiverCityCode").getAsInt() == 370100));
        // Choosing 济南市 again from the history adds no row, so the count stays at 2.
        assertEquals(2, LitePal.findAll(ChooseCityBean.class).size());
        // a place without sources: Beijing (one 市辖区, its districts listed at once) shows the no-data row
        tap(home, R.id.ll_loadgoods_address);
        Activity picker5 = AppFlow.next();
        AppFlow.click(picker5, "北京市");
        assertTrue(AppFlow.texts(picker5).containsAll(List.of("不限", "东城区", "朝阳区")));
        AppFlow.click(picker5, "不限");
        // A place with no sources leaves mItems holding only the "item_nodata" marker, and Beijing
        // becomes the third history row.
        AppFlow.waitUntil(() -> list.mItems.equals(List.of("item_nodata")));
        assertEquals("北京市", text(home, R.id.tv_loadgoods_address));
        assertEquals(3, LitePal.findAll(ChooseCityBean.class).size());
    }

    @Test
    public void filterByCarTypeLengthDayAndWeightThenReset() throws Exception {
        openHall();
        // Kept so the final reset can be checked against the unfiltered first page.
        List<String> firstPage = orderNos();
        tap(home, R.id.ll_filter);
        Activity filter = AppFlow.next();
        assertEquals(GoodsSourceFilterActivity.class, filter.getClass());
        clickItem(filter, "重型厢式货车", R.id.item_cartype);
        clickItem(filter, "9.6米", R.id.item_carlength);
        AppFlow.click(filter, "60以上");
        AppFlow.click(filter, "确定");
        // Car type 3 and length "9.6" are how the backend stores the chosen 重型厢式货车 and 9.6米.
        // "60以上" means a goodsWeight of at least 60.
        reloaded(stateSources(g -> g.get("requireCarType").getAsInt() == 3
                && g.get("requireCarLength").getAsString().equals("9.6") && g.get("goodsWeight").getAsDouble() >= 60));
        assertEquals(List.of("DD202605010013", "DD202605010006"), orderNos());

        // a loading day: one source is moved to today noon, one to noon the day after tomorrow
        long noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        synchronized (Backend.get().state()) {
            source("DD202605010011").addProperty("requireLastEntruckingTime", noon);
            source("DD202605010005").addProperty("requireLastEntruckingTime", noon + 2 * 86_400_000L);
        }
        tap(home, R.id.ll_filter);
        Activity filter2 = AppFlow.next();
        // 重置 clears the car and weight choices first, so only the day filter applies and the list
        // narrows to the one source moved to today.
        AppFlow.click(filter2, "重置");
        AppFlow.click(filter2, "今天");
        AppFlow.click(filter2, "确定");
        reloaded(List.of("DD202605010011"));
        tap(home, R.id.ll_filter);
        Activity filter3 = AppFlow.next();
        // No reset this time: choosing 今天以后 replaces 今天 rather than adding to it.
        AppFlow.click(filter3, "今天以后");
        AppFlow.click(filter3, "确定");
        reloaded(List.of("DD202605010005"));

        tap(home, R.id.ll_filter);
        Activity filter4 = AppFlow.next();
        AppFlow.click(filter4, "重置");
        // Both bounds are inclusive, since the expected predicate uses >= and <=. Three sources
        // fall between 100 and 200.
        type(filter4, R.id.et_goodsweightbegin, "100");
        type(filter4, R.id.et_goodsweightend, "200");
        AppFlow.click(filter4, "确定");
        reloaded(stateSources(g -> g.get("goodsWeight").getAsDouble() >= 100 && g.get("goodsWeight").getAsDouble() <= 200));
        assertEquals(3, orderNos().size());

        tap(home, R.id.ll_filter);
        Activity filter5 = AppFlow.next();
        // The filter screen reopens with the last applied values, and 重置 empties them. Confirming
        // with no filters reloads the original first page.
        assertEquals("100", text(filter5, R.id.et_goodsweightbegin));
        AppFlow.click(filter5, "重置");
        assertEquals("", text(filter5, R.id.et_goodsweightbegin));
        AppFlow.click(filter5, "确定");
        reloaded(firstPage);
    }

    @Test
    public void grabByOrderCode() throws Exception {
        openHall();
        // An empty code is refused at once with a toast, before any request, so no wait is needed.
        // 取消 then closes the dialog.
        enterCode("");
        assertEquals("请输入接单码", AppFlow.lastToast());
        AppFlow.click(home, "取消");
        settle();
        enterCode("123456");
        // A code the backend does not know gives an asynchronous toast. DD202605010014 carries a
        // check code, so it stays out of the list.
        AppFlow.waitUntil(() -> "接单码无效".equals(AppFlow.lastToast()));
        assertFalse(orderNos().contains("DD202605010014"));

        settle();
        // The right code opens that source's detail and puts the source at the top of the list.
        // The backend also records driver 1 as unlocked.
        enterCode("886600");
        Activity detail = AppFlow.next();
        assertEquals(GoodsSourceDetailActivity.class, detail.getClass());
        assertEquals("散装水泥（专线）", text(detail, R.id.tv_goodsname));
        assertEquals("DD202605010014", orderNos().get(0));
        synchronized (Backend.get().state()) {
            assertEquals("[1]", source("DD202605010014").get("unlockedDriverIds").toString());
        }
    }

    @Test
    public void codeGrabSearchesTheReloadedFirstPage() throws Exception {
        openHall();
        // an unlocked source that the first page does not hold
        synchronized (Backend.get().state()) {
            source("DD202605010001").addProperty("checkCode", "135790");
        }
        // The backend accepts the code, but the reloaded first page lacks that source. The app
        // therefore asks for a manual refresh instead of opening a detail.
        enterCode("135790");
        AppFlow.waitUntil(() -> "请刷新货源列表查看是否接单成功".equals(AppFlow.lastToast()));
        // the code of a source with nothing left to grab
        settle();
        synchronized (Backend.get().state()) {
            // With zero weight left, the same valid code now ends in 该货源已抢完.
            source("DD202605010014").addProperty("canAllocationGoodsWeight", 0);
        }
        enterCode("886600");
        AppFlow.waitUntil(() -> "该货源已抢完".equals(AppFlow.lastToast()));
    }

    @Test
    public void detailAgreeAndGrabMakesAWaybill() throws Exception {
        openHall();
        // Counted before grabbing, so the new waybill is found at exactly this index afterwards.
        int waybills = Backend.get().state().getAsJsonArray("waybills").size();
        Activity detail = openDetail("DD202605010013");
        assertEquals("青岛港发建材有限公司", text(detail, R.id.tv_consigner));
        assertEquals("李主任 13900000022", text(detail, R.id.tv_consigner_name));
        assertEquals("钢材", text(detail, R.id.tv_goodstype));
        assertEquals("1200.00件", text(detail, R.id.tv_canallocationgoodsweight));
        // The grab button stays disabled until a quantity is typed and the agreement is ticked.
        assertFalse(detail.findViewById(R.id.btn_graborder).isEnabled());
        type(detail, R.id.et_grabweight, "10");
        assertEquals("95.0元", text(detail, R.id.tv_transportpay));
        AppFlow.click(detail, "我已阅读并同意");
        assertTrue(detail.findViewById(R.id.btn_graborder).isEnabled());
        tap(detail, R.id.btn_graborder);
        Activity success = AppFlow.next();
        assertEquals(GrabOrderSuccessActivity.class, success.getClass());
        assertTrue(AppFlow.texts(success).contains("抢单成功"));

        JsonObject st = Backend.get().state();
        JsonObject w;
        synchronized (st) {
            assertEquals(waybills + 1, st.getAsJsonArray("waybills").size());
            w = st.getAsJsonArray("waybills").get(waybills).getAsJsonObject();
            assertEquals("DD202605010013", w.get("orderNo").getAsString());
            assertEquals(500, w.get("waybillStatus").getAsInt());
            assertEquals(1, w.get("driverId").getAsInt());
            // Grabbing 10 of 1200 leaves 1190, and the list row then shows that remainder.
            assertEquals(1190.0, source("DD202605010013").get("canAllocationGoodsWeight").getAsDouble(), 0);
        }
        AppFlow.waitUntil(() -> AppFlow.texts(home).contains("9.6米 / 重型厢式货车 / 总1200.00件(剩1190.00件)"));
        AppFlow.click(success, "查看我的运单");
        // the waybill tab opens on its first page (status 500), which lists the new waybill
        Fragment waybillTab = fragment(((FragmentActivity) home).getSupportFragmentManager(), MyWaybillFragment.class);
        TabLayout tabs = waybillTab.getView().findViewById(R.id.tablayout);
        assertEquals(0, tabs.getSelectedTabPosition());
        Fragment page = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // The waybill tab holds one page per status. The page whose waybill_status argument is
            // 500 is the first tab and must list the new waybill. If several pages match, the last
            // one wins.
            if (f.getArguments() != null && f.getArguments().getInt("waybill_status") == 500) {
                page = f;
            }
        }
        View pageView = page.getView();
        String no = w.get("waybillNo").getAsString();
        AppFlow.waitUntil(() -> texts(pageView).contains(no));
    }

    @Test
    public void freightPreviewByPriceRuleAndGrabChecks() throws Exception {
        openHall();
        // rule 2: quantity x price x mileage
        Activity d2 = openDetail("DD202605010012");
        assertEquals("0.28元/吨·公里", text(d2, R.id.tv_pricetaxunitdown));
        // At 0.28 per tonne-kilometre, 30 tonnes giving 3444.0元 means the mileage used is 410 km
        // (30 × 0.28 × 410 = 3444).
        type(d2, R.id.et_grabweight, "30");
        assertEquals("3444.0元", text(d2, R.id.tv_transportpay));
        // A lone "." is not a number, so the preview keeps its last value.
        type(d2, R.id.et_grabweight, ".");
        assertEquals("3444.0元", text(d2, R.id.tv_transportpay));
        d2.finish();
        // rule 1: the price per truck, whatever the quantity
        Activity d1 = openDetail("DD202605010008");
        // Rule 1 shows the price per truck, 2600.00元, before any quantity is typed and unchanged
        // at 30.
        assertEquals("2600.00元", text(d1, R.id.tv_transportpay));
        type(d1, R.id.et_grabweight, "30");
        assertEquals("2600.00元", text(d1, R.id.tv_transportpay));
        // empty quantity, then more than is left: nothing is grabbed
        AppFlow.click(d1, "我已阅读并同意");
        // An empty quantity is refused locally with an immediate toast.
        type(d1, R.id.et_grabweight, "");
        tap(d1, R.id.btn_graborder);
        assertEquals("请输入接单数量", AppFlow.lastToast());
        // 100 exceeds the 90 left, so the grab is refused: the detail stays open and the backend's
        // remainder is still 90.
        type(d1, R.id.et_grabweight, "100");
        tap(d1, R.id.btn_graborder);
        AppFlow.waitUntil(() -> "抢单量超出剩余可抢量".equals(AppFlow.lastToast()));
        assertFalse(d1.isFinishing());
        synchronized (Backend.get().state()) {
            assertEquals(90.0, source("DD202605010008").get("canAllocationGoodsWeight").getAsDouble(), 0);
        }
        // unticking the agreement disables the button again
        AppFlow.click(d1, "我已阅读并同意");
        assertFalse(d1.findViewById(R.id.btn_graborder).isEnabled());
    }

    @Test
    public void readTransportContractAndAgree() throws Exception {
        openHall();
        Activity detail = openDetail("DD202605010013");
        type(detail, R.id.et_grabweight, "10");
        AppFlow.click(detail, "《运输协议》");
        // Declining the contract leaves the agreement unticked, so the button stays disabled.
        AppFlow.click(AppFlow.next(), "不同意");
        assertFalse(detail.findViewById(R.id.btn_graborder).isEnabled());
        AppFlow.click(detail, "《运输协议》");
        Activity contract = AppFlow.next();
        assertEquals(TransportAgreementActivity.class, contract.getClass());
        // The contract text is filled in asynchronously with the order, the carrier and the
        // freight for the typed quantity: 10 gives 95.00 元.
        AppFlow.waitUntil(() -> text(contract, R.id.tv_content).contains("运费合计 95.00 元"));
        String content = text(contract, R.id.tv_content);
        assertTrue(content, content.contains("订单号：DD202605010013"));
        assertTrue(content, content.contains("承运司机：张三"));
        assertEquals("货物运输协议", text(contract, R.id.tv_title));
        // Agreeing finishes the contract screen and ticks the agreement, which enables the grab
        // button.
        AppFlow.click(contract, "同意");
        assertTrue(contract.isFinishing());
        assertTrue(detail.findViewById(R.id.btn_graborder).isEnabled());
    }

    @Test
    public void showRoute() throws Exception {
        openHall();
        Activity detail = openDetail("DD202605010013");
        AppFlow.click(detail, "查看路线");
        Activity route = AppFlow.next();
        assertEquals(GoodsRouteActivity.class, route.getClass());
        JsonObject g = source("DD202605010013");
        assertEquals("山东省青岛市黄岛区", text(route, R.id.tv_consigner_area));
        assertEquals(g.get("consignerAddress").getAsString(), text(route, R.id.tv_consigneraddress));
        assertEquals("江苏省苏州市姑苏区", text(route, R.id.tv_receiver_area));
        // The destination is shown as the raw latitude and longitude joined by a comma and a
        // space.
        assertEquals(g.get("destLat").getAsDouble() + ", " + g.get("destLng").getAsDouble(), text(route, R.id.tv_dest));
        assertEquals("里程 720.00千米", text(route, R.id.tv_mileage));
    }
}
