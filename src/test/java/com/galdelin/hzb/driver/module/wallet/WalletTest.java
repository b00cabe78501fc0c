/*
 * Drives the driver app's wallet screens end to end under Robolectric against the Backend's
 * in-memory JSON state. Each test logs in, walks from the Mine tab into the wallet, card list,
 * bind-card, withdraw, transaction-list and wallet-opening screens through WalletFlow, and checks
 * both what the screens show and what the backend state holds afterwards. Every WalletFlow.next
 * that opens a child screen is paired with a closed call, so the screen below stays paused while
 * the child runs and is resumed once the child finishes. setUp reseeds the backend before each
 * test, and settle waits out in-flight HTTP calls after it.
 */
package com.galdelin.hzb.driver.module.wallet;

import static com.galdelin.hzb.driver.AppFlow.tap;
import static com.galdelin.hzb.driver.AppFlow.waitFor;
import static com.galdelin.hzb.driver.AppFlow.waitToast;
import static com.galdelin.hzb.driver.module.wallet.WalletFlow.closed;
import static com.galdelin.hzb.driver.module.wallet.WalletFlow.next;
import static com.galdelin.hzb.driver.module.wallet.WalletFlow.press;
import static com.galdelin.hzb.driver.module.wallet.WalletFlow.toast;
import static com.galdelin.hzb.driver.module.wallet.WalletFlow.walletOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.wallet.ui.BindBankcardActivity;
import com.galdelin.hzb.driver.module.wallet.ui.CreateWalletActivity;
import com.galdelin.hzb.driver.module.wallet.ui.MyBankcardActivity;
import com.galdelin.hzb.driver.module.wallet.ui.PayAgreementActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletTransactionListActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WithdrawActivity;
import com.google.gson.JsonArray;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every test runs with a screen height of 1200dp, which decides how much of each screen and list
 * gets laid out for the text checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class WalletTest {

    @Before
    public void setUp() {
        // Reseeding gives every test the same starting data; the checks below depend on it, such
        // as two bound cards, twelve transactions and the available balance of the first driver.
        Backend.fresh();
    }

    /** Lets the app's last answers arrive in this test: one coming after the next test's reset would end its session. */
    @After
    public void settle() {
        // The dispatcher's running count covers calls OkHttp is still executing; waiting for zero
        // and then idling the main looper delivers their callbacks in this test rather than after
        // the next reset.
        AppFlow.waitUntil(() -> MKClient.getHttpClient().dispatcher().runningCallsCount() == 0);
        AppFlow.idle();
    }

    /**
     * The first driver's wallet has status S in the backend, so the Mine row shows the opened
     * label and the wallet screen shows the card count, balance, wallet account and masked mobile
     * read from that state.
     */
    @Test
    public void openWalletShowsBalanceAndCards() throws Exception {
        Activity home = WalletFlow.home("13800000001");
        assertEquals("已开通", WalletFlow.rowText(home, "我的钱包"));
        tap(home, "我的钱包");
        // The home screen was not opened through next, so there is no controller to pause and null
        // is passed.
        Activity w = next(null);
        assertEquals(WalletActivity.class, w.getClass());
        // The card count and balance arrive over HTTP after the screen opens, so the test waits
        // for them before reading all texts.
        waitFor(w, "已绑定2张");
        waitFor(w, "15,549.50");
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
        // The first card's real number is kept so it can be put back after the refused unbind.
        String accNo = card(walletOf(1), 0).get("accNo").getAsString();
        firstCardNo("0"); // the stand-in no longer knows the shown card: unbinding is refused
        AppFlow.click(cards, "解绑");
        AppFlow.waitToast("银行卡不存在");
        // Every dialog shown for the refused unbind must be closed again, even though the call
        // failed.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        firstCardNo(accNo);
        AppFlow.click(cards, "解绑");
        // Unbinding answers asynchronously; the first card's bank name leaving the list marks the
        // reply as applied.
        AppFlow.waitUntil(() -> !AppFlow.texts(cards).contains("招商银行"));
        assertEquals(1, walletOf(1).getAsJsonArray("cards").size());
        // With the first card removed, the remaining card moves to index 0 of the backend's cards
        // array.
        assertEquals("6217000010002345678", card(walletOf(1), 0).get("accNo").getAsString());
        AppFlow.click(cards, "解绑");
        waitFor(cards, "暂无银行卡");
        assertEquals(0, walletOf(1).getAsJsonArray("cards").size());
        // The back arrow makes the card screen finish itself; closed then tears it down and
        // resumes the wallet screen, which then shows the unbound label.
        cards.findViewById(R.id.iv_back).performClick();
        closed(cards, w);
        waitFor(w, "未绑定");

        tap(w, "提现");
        Activity wd = next(w);
        // The dialog is found by the view it holds rather than taken as the latest one, since
        // another dialog may have been shown after it.
        Dialog d = WalletFlow.dialogWith(R.id.tv_message);
        assertEquals("没有绑定银行卡，不能提现", ((TextView) d.findViewById(R.id.tv_message)).getText().toString());
        // Confirming the prompt finishes the withdraw screen and starts the card list, which the
        // following next call picks up.
        d.findViewById(R.id.tv_ok).performClick();
        assertTrue(wd.isFinishing());
        Activity again = next(wd);
        assertEquals(MyBankcardActivity.class, again.getClass());
        tap(again, "+ 添加银行卡");
        assertEquals(BindBankcardActivity.class, next(again).getClass());
    }

    /**
     * Typing part of a bank name filters the suggestion list, a two-wheel picker sets province and
     * city, and the bound card is appended after the two seeded ones.
     */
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
        AppFlow.settled(); // the bank list (for the search) and the city list (for rl_chooseaddress) have arrived
        bank.requestFocus();
        bank.setText("工商");
        AppFlow.idle();
        assertTrue(AppFlow.texts(bind).contains("中国工商银行"));
        // The filter keeps only banks whose name contains the typed text.
        assertTrue(!AppFlow.texts(bind).contains("中国银行"));
        tap(bind, "中国工商银行");
        ((EditText) bind.findViewById(R.id.et_bankcardno)).setText("6222020200112233445");
        ((EditText) bind.findViewById(R.id.et_phonenno)).setText("13800000001");
        bind.findViewById(R.id.rl_chooseaddress).performClick();
        AppFlow.idle();
        // Index 1 on each of the two wheels gives the province and city asserted next.
        AppFlow.pick(1, 1);
        assertEquals("山东省", ((TextView) bind.findViewById(R.id.tv_province)).getText().toString());
        assertEquals("青岛市", ((TextView) bind.findViewById(R.id.tv_city)).getText().toString());
        tap(bind, "绑定");
        closed(bind, cards);
        waitFor(cards, "中国工商银行");
        // Index 2 is the new card, following the two seeded cards.
        JsonObject card = card(walletOf(1), 2);
        assertEquals("6222020200112233445", card.get("accNo").getAsString());
        // The stored address is the province and city joined with no separator.
        assertEquals("山东省青岛市", card.get("bnkAddress").getAsString());
        // isCmbAcc is N for the bank chosen here and Y for the one chosen in
        // bindCardChecksEachField, so it follows the picked bank.
        assertEquals("N", card.get("isCmbAcc").getAsString());
        assertEquals("P", card.get("accType").getAsString());
    }

    /**
     * Withdraws to the second card using a freshly requested SMS code; the balance drops by the
     * amount and a negative transaction records the target card.
     */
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
        // Choosing index 1 on the card wheel moves the target from the first card to the second.
        AppFlow.pick(1);
        waitFor(wd, "中国建设银行(尾号5678)");
        ((EditText) wd.findViewById(R.id.et_withdraw_amount)).setText("1000");
        // Login already sent a code to this mobile, so the old code is kept and the test waits for
        // a different one, proving the get-code tap reached the backend.
        String loginSms = Backend.get().lastSmsCode("13800000001");
        wd.findViewById(R.id.tv_getverifycode).performClick();
        // The get-code button turning disabled is awaited together with the new code, so the code
        // read next belongs to this request.
        AppFlow.waitUntil(() -> !loginSms.equals(Backend.get().lastSmsCode("13800000001"))
                && !((TextView) wd.findViewById(R.id.tv_getverifycode)).isEnabled());
        ((EditText) wd.findViewById(R.id.et_verifycode)).setText(Backend.get().lastSmsCode("13800000001"));
        wd.findViewById(R.id.btn_withdraw).performClick();
        closed(wd, w);
        // 15,549.50 minus 1000 leaves 14,549.50, both on the wallet screen after it resumes and in
        // avaBal.
        waitFor(w, "14,549.50");
        JsonObject wallet = walletOf(1);
        assertEquals(14549.5, wallet.get("avaBal").getAsDouble(), 0.001);
        JsonArray txs = wallet.getAsJsonArray("transactions");
        // The withdrawal is appended as the last transaction, with a negative amount and the
        // second card's number.
        JsonObject tx = txs.get(txs.size() - 1).getAsJsonObject();
        assertEquals(-1000, tx.get("amount").getAsDouble(), 0.001);
        assertEquals("6217000010002345678", tx.get("accNo").getAsString());

        tap(w, "钱包明细");
        Activity list = next(w);
        waitFor(list, "-1,000.00");
        // In the list's text order each row reads type, time, amount, so the type sits two texts
        // before the amount.
        assertEquals("提现", AppFlow.texts(list).get(AppFlow.texts(list).indexOf("-1,000.00") - 2));
    }

    /**
     * Of the twelve seeded transactions the first page shows ten, one load-more brings the
     * remaining two, and a further load-more adds nothing.
     */
    @Test
    public void transactionsPageByTen() throws Exception {
        Activity w = WalletFlow.wallet("13800000001");
        waitFor(w, "已绑定2张");
        tap(w, "钱包明细");
        WalletTransactionListActivity list = (WalletTransactionListActivity) next(w);
        AppFlow.waitUntil(() -> list.mItems.size() == 10);
        waitFor(list, "-1,800.00");
        // subList(2, 5) skips the two texts above the first row and reads its type, time and
        // amount.
        assertEquals(List.of("提现", "2026-04-25 10:00", "-1,800.00"), AppFlow.texts(list).subList(2, 5));
        list.mRefreshLayout.autoLoadMore();
        AppFlow.waitUntil(() -> list.mItems.size() == 12);
        // No items remain to load, so the count must stay at twelve with nothing added twice.
        list.mRefreshLayout.autoLoadMore();
        AppFlow.idle();
        assertEquals(12, list.mItems.size());
        assertEquals(12, walletOf(1).getAsJsonArray("transactions").size());
    }

    /**
     * The second driver's wallet opening failed; reopening it needs the agreement, both ID photos,
     * a new expiry end and a mobile, after which the backend status becomes I.
     */
    @Test
    public void reopenFailedWalletAfterAgreeing() throws Exception {
        Activity home = WalletFlow.home("13800000002");
        assertEquals("开通钱包失败", WalletFlow.rowText(home, "我的钱包"));
        tap(home, "我的钱包");
        Activity w = next(null);
        // The failure reason comes from the backend and is shown on the wallet screen.
        waitFor(w, "身份证有效期已过期，请重新上传证件");
        assertTrue(AppFlow.texts(w).contains("开通钱包失败"));
        tap(w, "重新开通钱包");
        Activity create = next(w);
        assertEquals(CreateWalletActivity.class, create.getClass());
        // The form comes filled from the driver's record: name, ID number, expiry start and
        // mobile.
        assertTrue(AppFlow.texts(create).containsAll(List.of("李四", "370202198805054321", "2018-01-01", "13800000002")));
        tap(create, "《支付服务协议》");
        Activity pay = next(create);
        assertEquals(PayAgreementActivity.class, pay.getClass());
        AppFlow.waitUntil(() -> AppFlow.texts(pay).toString().contains("钱包由合作银行提供资金存管服务"));
        assertTrue(AppFlow.texts(pay).contains("招商银行支付服务协议"));
        tap(pay, "同意");
        // closed stops and destroys the agreement screen and resumes the form so the taps below
        // reach it.
        closed(pay, create);

        tap(create, "上传身份证人像面");
        // upload answers the picker this tap opened and returns the URL the backend stored, so
        // each side's photo can be matched at the end.
        String url = upload();
        tap(create, "上传身份证国徽面");
        String backUrl = upload();
        create.findViewById(R.id.tv_idcard_expire_end).performClick();
        // The picker takes a one-based month, while GregorianCalendar below takes a zero-based
        // one, so 6 here and 5 there are the same month.
        AppFlow.pick(2040, 6, 30);
        assertTrue(AppFlow.texts(create).contains("2040-06-30"));
        EditText phone = create.findViewById(R.id.et_phonenno);
        // With the mobile cleared the submit is refused; press idles the looper so the toast is
        // there to read.
        phone.setText("");
        tap(create, "我已阅读并同意");
        press(create.findViewById(R.id.btn_createwallet));
        assertEquals("请输入手机号", toast());
        phone.setText("13900000002");
        // No idle here: closed waits until the form finishes after the backend accepts the
        // request.
        create.findViewById(R.id.btn_createwallet).performClick();
        closed(create, w);
        waitFor(w, "提交银行审核中，请耐心等待。");
        assertTrue(!AppFlow.texts(w).contains("重新开通钱包"));
        JsonObject wallet = walletOf(2);
        assertEquals("I", wallet.get("status").getAsString());
        assertEquals("13900000002", wallet.get("mgrMobile").getAsString());
        JsonObject info = wallet.getAsJsonObject("openAccountInfo");
        assertEquals(url, info.get("certFrontPhoto").getAsString());
        assertEquals(backUrl, info.get("certBackPhoto").getAsString());
        // certEndDate holds the picked date's local midnight in milliseconds.
        assertEquals(new GregorianCalendar(2040, 5, 30).getTimeInMillis(), info.get("certEndDate").getAsLong());
        assertEquals(2, info.get("userId").getAsInt());
    }

    /** Picks a photo in the gallery as PictureSelector hands it back, and waits for the stand-in to keep it. */
    private static String upload() throws Exception {
        AppFlow.drain();
        // The nanoTime suffix gives each call its own cache file, which matters because Files.copy
        // fails when the target already exists.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "idcard" + System.nanoTime() + ".png");
        Files.copy(Paths.get("stubs/server/files/samples/photo.png"), f.toPath());
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // The item is marked compressed with the compressed path equal to the source, so whichever
        // path the app reads points at the copied file.
        m.setCompressed(true);
        m.setCompressPath(f.getPath());
        JsonArray ups = Backend.get().state().getAsJsonArray("uploads");
        // The uploads array may not exist before the first upload, so null counts as zero.
        int before = ups == null ? 0 : ups.size();
        // Calling the listener registered when the picker was opened plays the gallery's reply.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(m)));
        AppFlow.waitUntil(() -> Backend.get().state().getAsJsonArray("uploads") != null
                && Backend.get().state().getAsJsonArray("uploads").size() > before);
        long end = System.currentTimeMillis() + 500;
        AppFlow.waitUntil(() -> System.currentTimeMillis() > end);
        JsonArray now = Backend.get().state().getAsJsonArray("uploads");
        // The URL is built from the base URL, the files path and the name of the newest upload,
        // the form the backend stores in certFrontPhoto and certBackPhoto.
        return Backend.get().baseUrl() + "/bizApi/files/" + now.get(now.size() - 1).getAsJsonObject().get("name").getAsString();
    }

    /**
     * The fourth driver has no wallet; the form is read-only and its button is enabled only while
     * the agreement box is ticked.
     */
    @Test
    public void notOpenedWalletFormNeedsAgreement() throws Exception {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            // Index 3 is the fourth driver, who logs in below; the state is edited under its lock,
            // as walletOf reads it.
            st.getAsJsonArray("drivers").get(3).getAsJsonObject().addProperty("verifyStatus", 5);
        }
        Activity home = WalletFlow.home("13800000004");
        assertEquals("未开通", WalletFlow.rowText(home, "我的钱包"));
        tap(home, "我的钱包");
        Activity w = next(null);
        waitFor(w, "您尚未开通钱包");
        tap(w, "开通钱包");
        Activity create = next(w);
        List<String> t = AppFlow.texts(create);
        assertTrue(t.toString(), t.containsAll(List.of("赵六", "370114198003031111", "2005-03-01", "2025-03-01", "13800000004")));
        // For this driver the form offers no photo upload and the expiry end cannot be changed.
        assertTrue(!t.contains("上传身份证人像面") && !create.findViewById(R.id.tv_idcard_expire_end).isEnabled());
        View button = create.findViewById(R.id.btn_createwallet);
        assertTrue(!button.isEnabled());
        tap(create, "我已阅读并同意");
        assertTrue(button.isEnabled());
        // The agreement text toggles the box, so a second tap disables the button again.
        tap(create, "我已阅读并同意");
        assertTrue(!button.isEnabled());
        tap(create, "《支付服务协议》");
        Activity pay = next(create);
        tap(pay, "同意");
        closed(pay, create);
        // Agreeing on the agreement screen does not tick the box, and since nothing was submitted
        // the status stays N.
        assertTrue(!button.isEnabled());
        assertEquals("N", walletOf(4).get("status").getAsString());
    }

    /**
     * The third driver is turned away with a toast on tapping the row, and no screen is started.
     */
    @Test
    public void unverifiedDriverIsRefusedTheWallet() throws Exception {
        Activity home = WalletFlow.home("13800000003");
        assertEquals("提交银行审核中", WalletFlow.rowText(home, "我的钱包"));
        tap(home, "我的钱包");
        assertEquals("认证未通过，不能查看钱包", toast());
        // A null next started activity shows the tap opened nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Empty fields are refused one at a time in the order the form checks them; the backend then
     * refuses a bad card number and a holder other than the wallet owner before the corrected form
     * binds.
     */
    @Test
    public void bindCardChecksEachField() throws Exception {
        Activity w = WalletFlow.wallet("13800000001");
        waitFor(w, "已绑定2张");
        tap(w, "我的银行卡");
        Activity cards = next(w);
        waitFor(cards, "尾号1234");
        tap(cards, "+ 添加银行卡");
        Activity bind = next(cards);
        AppFlow.settled();
        View submit = bind.findViewById(R.id.btn_submit);
        press(submit);
        assertEquals("请输入姓名", toast());
        ((EditText) bind.findViewById(R.id.et_name)).setText("李四");
        EditText bank = bind.findViewById(R.id.et_bankname);
        // A bank name typed without picking a suggestion still counts as no bank chosen.
        bank.setText("中国银行");
        press(submit);
        assertEquals("请输入开户行", toast());
        bank.requestFocus();
        bank.setText("招商");
        AppFlow.idle();
        tap(bind, "招商银行");
        press(submit);
        assertEquals("请输入银行卡号", toast());
        EditText no = bind.findViewById(R.id.et_bankcardno);
        // The short number passes the local check but is refused by the backend; the longer one is
        // later stored with its spaces removed.
        no.setText("6214 8301");
        press(submit);
        assertEquals("请输入手机号码", toast());
        ((EditText) bind.findViewById(R.id.et_phonenno)).setText("13800000001");
        press(submit);
        assertEquals("请输入开户行地址", toast());
        bind.findViewById(R.id.rl_chooseaddress).performClick();
        AppFlow.idle();
        // Wheel 1 lists the first province's districts; pick(0, 2) keeps that province and takes
        // the third entry.
        assertEquals(List.of("东城区", "朝阳区", "海淀区"), List.of(WalletFlow.wheel(1)));
        AppFlow.pick(0, 2);
        assertEquals("海淀区", ((TextView) bind.findViewById(R.id.tv_city)).getText().toString());
        submit.performClick();
        waitToast("银行卡号格式错误");
        no.setText("6214 8301 0000 9999");
        submit.performClick();
        waitToast("持卡人须与钱包开户人一致");
        // Neither refusal added a card, so two remain.
        assertEquals(2, walletOf(1).getAsJsonArray("cards").size());
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        submit.performClick();
        closed(bind, cards);
        JsonObject card = card(walletOf(1), 2);
        assertEquals("6214830100009999", card.get("accNo").getAsString());
        assertEquals("北京市海淀区", card.get("bnkAddress").getAsString());
        assertEquals("Y", card.get("isCmbAcc").getAsString());
    }

    /**
     * Amount checks run on both get-code and submit, and a code is refused until one has been
     * requested and matches.
     */
    @Test
    public void withdrawChecksAmountAndCode() throws Exception {
        Activity w = WalletFlow.wallet("13800000001");
        waitFor(w, "已绑定2张");
        tap(w, "提现");
        Activity wd = next(w);
        waitFor(wd, "可用余额15,549.50元");
        waitFor(wd, "招商银行(尾号1234)");
        EditText amount = wd.findViewById(R.id.et_withdraw_amount);
        EditText code = wd.findViewById(R.id.et_verifycode);
        View getCode = wd.findViewById(R.id.tv_getverifycode);
        View submit = wd.findViewById(R.id.btn_withdraw);
        press(getCode);
        assertEquals("请输入提现金额", toast());
        // Zero counts as no amount.
        amount.setText("0");
        press(getCode);
        assertEquals("请输入提现金额", toast());
        // One cent over the available balance is refused before any code is sent.
        amount.setText("15549.51");
        press(getCode);
        assertEquals("输入的提现金额不能大于可用余额", toast());
        tap(wd, "全部提现");
        // The full-amount button fills in the whole balance, written without a trailing zero.
        assertEquals("15549.5", amount.getText().toString());
        press(submit);
        assertEquals("请输入短信验证码", toast());
        code.setText("123456");
        // A code submitted before any was requested is refused by the backend.
        submit.performClick();
        waitToast("请先获取验证码");
        String loginSms = Backend.get().lastSmsCode("13800000001");
        getCode.performClick();
        AppFlow.waitUntil(() -> !getCode.isEnabled() && !loginSms.equals(Backend.get().lastSmsCode("13800000001")));
        String sms = Backend.get().lastSmsCode("13800000001");
        // Picks a code guaranteed to differ from the one sent.
        code.setText(sms.equals("000000") ? "111111" : "000000");
        submit.performClick();
        waitToast("验证码错误");
        assertEquals(15549.5, walletOf(1).get("avaBal").getAsDouble(), 0.001);
        // The wrong code changes neither the balance nor the twelve seeded transactions.
        assertEquals(12, walletOf(1).getAsJsonArray("transactions").size());
        code.setText(sms);
        submit.performClick();
        closed(wd, w);
        // Withdrawing the whole balance leaves zero.
        waitFor(w, "0.00");
        assertEquals(0, walletOf(1).get("avaBal").getAsDouble(), 0.001);
    }

    /**
     * Rewrites the first card's number in the first driver's wallet through AppFlow.edit, leaving
     * the card list showing a card the backend no longer holds.
     */
    private static void firstCardNo(String accNo) {
        AppFlow.edit(st -> st.getAsJsonArray("wallets").forEach(e -> {
            if (e.getAsJsonObject().get("driverId").getAsInt() == 1) {
                card(e.getAsJsonObject(), 0).addProperty("accNo", accNo);
            }
        }));
    }

    /**
     * JsonArray.get throws when i is past the end, so callers ask only for cards the backend
     * holds.
     */
    private static JsonObject card(JsonObject wallet, int i) {
        return wallet.getAsJsonArray("cards").get(i).getAsJsonObject();
    }
}
