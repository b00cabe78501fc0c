package com.galdelin.hzb.driver.module.wallet;

import static com.galdelin.hzb.driver.module.wallet.WalletFlow.closed;
import static com.galdelin.hzb.driver.module.wallet.WalletFlow.next;
import static com.galdelin.hzb.driver.module.wallet.WalletFlow.tap;
import static com.galdelin.hzb.driver.module.wallet.WalletFlow.waitFor;
import static com.galdelin.hzb.driver.module.wallet.WalletFlow.waitToast;
import static com.galdelin.hzb.driver.module.wallet.WalletFlow.walletOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.wallet.ui.BindBankcardActivity;
import com.galdelin.hzb.driver.module.wallet.ui.MyBankcardActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletTransactionListActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WithdrawActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class WalletTest {

    @Before
    public void setUp() {
        Backend.fresh();
    }

    @Test
    public void openWalletShowsBalanceAndCards() throws Exception {
        Activity home = WalletFlow.home("13800000001");
        assertEquals("已开通", WalletFlow.rowText(home, "我的钱包"));
        tap(home, "我的钱包");
        Activity w = next(null);
        assertEquals(WalletActivity.class, w.getClass());
        waitFor(w, "已绑定2张");
        List<String> t = AppFlow.texts(w);
        assertTrue(t.toString(), t.containsAll(List.of("张三", "钱包账户：M100001", "手机号：138****0001", "15,549.50", "0.00")));
        assertEquals("S", walletOf(1).get("status").getAsString());
    }

    @Test
    public void unbindCardsThenWithdrawAsksToBind() throws Exception {
        Activity w = WalletFlow.wallet("13800000001");
        waitFor(w, "已绑定2张");
        tap(w, "我的银行卡");
        Activity cards = next(w);
        assertEquals(MyBankcardActivity.class, cards.getClass());
        waitFor(cards, "尾号5678");
        assertTrue(AppFlow.texts(cards).containsAll(List.of("招商银行", "尾号1234", "中国建设银行", "个人账户")));
        AppFlow.click(cards, "解绑");
        AppFlow.waitUntil(() -> !AppFlow.texts(cards).contains("招商银行"));
        assertEquals(1, walletOf(1).getAsJsonArray("cards").size());
        assertEquals("6217000010002345678", card(walletOf(1), 0).get("accNo").getAsString());
        AppFlow.click(cards, "解绑");
        waitFor(cards, "暂无银行卡");
        assertEquals(0, walletOf(1).getAsJsonArray("cards").size());
        cards.findViewById(R.id.iv_back).performClick();
        closed(cards, w);
        waitFor(w, "未绑定");

        tap(w, "提现");
        Activity wd = next(w);
        AppFlow.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) d.findViewById(R.id.tv_message)).getText().toString().equals("没有绑定银行卡，不能提现"));
        d.findViewById(R.id.tv_ok).performClick();
        assertTrue(wd.isFinishing());
        assertEquals(MyBankcardActivity.class, next(wd).getClass());
    }

    @Test
    public void bindCardWithPickedBankAndCity() throws Exception {
        Activity w = WalletFlow.wallet("13800000001");
        waitFor(w, "已绑定2张");
        tap(w, "我的银行卡");
        Activity cards = next(w);
        waitFor(cards, "尾号1234");
        tap(cards, "+ 添加银行卡");
        Activity bind = next(cards);
        assertEquals(BindBankcardActivity.class, bind.getClass());
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        EditText bank = bind.findViewById(R.id.et_bankname);
        AppFlow.waitUntil(() -> ((RecyclerView) bind.findViewById(R.id.recyclerview_bankname)).getAdapter() != null);
        bank.requestFocus();
        bank.setText("工商");
        AppFlow.idle();
        assertTrue(AppFlow.texts(bind).contains("中国工商银行"));
        assertTrue(!AppFlow.texts(bind).contains("中国银行"));
        tap(bind, "中国工商银行");
        ((EditText) bind.findViewById(R.id.et_bankcardno)).setText("6222020200112233445");
        ((EditText) bind.findViewById(R.id.et_phonenno)).setText("13800000001");
        bind.findViewById(R.id.rl_chooseaddress).performClick();
        AppFlow.idle();
        WalletFlow.pick(1, 1);
        assertEquals("山东省", ((TextView) bind.findViewById(R.id.tv_province)).getText().toString());
        assertEquals("青岛市", ((TextView) bind.findViewById(R.id.tv_city)).getText().toString());
        tap(bind, "绑定");
        closed(bind, cards);
        waitFor(cards, "中国工商银行");
        JsonObject card = card(walletOf(1), 2);
        assertEquals("6222020200112233445", card.get("accNo").getAsString());
        assertEquals("山东省青岛市", card.get("bnkAddress").getAsString());
        assertEquals("N", card.get("isCmbAcc").getAsString());
        assertEquals("P", card.get("accType").getAsString());
    }

    @Test
    public void withdrawToSecondCardWithSmsCode() throws Exception {
        Activity w = WalletFlow.wallet("13800000001");
        waitFor(w, "已绑定2张");
        tap(w, "提现");
        Activity wd = next(w);
        assertEquals(WithdrawActivity.class, wd.getClass());
        waitFor(wd, "可用余额15,549.50元");
        waitFor(wd, "招商银行(尾号1234)");
        tap(wd, "招商银行(尾号1234)");
        WalletFlow.pick(1);
        waitFor(wd, "中国建设银行(尾号5678)");
        ((EditText) wd.findViewById(R.id.et_withdraw_amount)).setText("1000");
        wd.findViewById(R.id.tv_getverifycode).performClick();
        AppFlow.waitUntil(() -> Backend.get().lastSmsCode("13800000001") != null
                && !((TextView) wd.findViewById(R.id.tv_getverifycode)).isEnabled());
        ((EditText) wd.findViewById(R.id.et_verifycode)).setText(Backend.get().lastSmsCode("13800000001"));
        wd.findViewById(R.id.btn_withdraw).performClick();
        closed(wd, w);
        waitFor(w, "14,549.50");
        JsonObject wallet = walletOf(1);
        assertEquals(14549.5, wallet.get("avaBal").getAsDouble(), 0.001);
        JsonArray txs = wallet.getAsJsonArray("transactions");
        JsonObject tx = txs.get(txs.size() - 1).getAsJsonObject();
        assertEquals(-1000, tx.get("amount").getAsDouble(), 0.001);
        assertEquals("6217000010002345678", tx.get("accNo").getAsString());

        tap(w, "钱包明细");
        Activity list = next(w);
        waitFor(list, "-1,000.00");
        assertEquals("提现", AppFlow.texts(list).get(AppFlow.texts(list).indexOf("-1,000.00") - 2));
    }

    @Test
    public void transactionsPageByTen() throws Exception {
        Activity w = WalletFlow.wallet("13800000001");
        waitFor(w, "已绑定2张");
        tap(w, "钱包明细");
        WalletTransactionListActivity list = (WalletTransactionListActivity) next(w);
        AppFlow.waitUntil(() -> list.mItems.size() == 10);
        waitFor(list, "-1,800.00");
        assertEquals(List.of("提现", "2026-04-25 10:00", "-1,800.00"), AppFlow.texts(list).subList(1, 4));
        list.mRefreshLayout.autoLoadMore();
        AppFlow.waitUntil(() -> list.mItems.size() == 12);
        list.mRefreshLayout.autoLoadMore();
        AppFlow.idle();
        assertEquals(12, list.mItems.size());
        assertEquals(12, walletOf(1).getAsJsonArray("transactions").size());
    }

    private static JsonObject card(JsonObject wallet, int i) {
        return wallet.getAsJsonArray("cards").get(i).getAsJsonObject();
    }
}
