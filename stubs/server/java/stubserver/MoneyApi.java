package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

import static stubserver.Json.arr;
import static stubserver.Json.blank;
import static stubserver.Json.copy;
import static stubserver.Json.d;
import static stubserver.Json.eq;
import static stubserver.Json.find;
import static stubserver.Json.i;
import static stubserver.Json.list;
import static stubserver.Json.money;
import static stubserver.Json.newestFirst;
import static stubserver.Json.nextId;
import static stubserver.Json.nz;
import static stubserver.Json.obj;
import static stubserver.Json.objOrNull;
import static stubserver.Json.of;
import static stubserver.Json.put;
import static stubserver.Json.s;

/**
 * Wallet, bank cards, payments, bills and carrier payments: wallet/*, payment/*, bizBill/*,
 * bizWaybillPayment/carrierPayment. Wallet status: N none, I under bank review, S open, F failed;
 * only the seed (or a person editing it) moves I to S or F.
 */
final class MoneyApi {

    private static final String[] BILL_HIDDEN = {"driverId", "details"};

    private final StubServer server;
    private final JsonObject st;

    MoneyApi(StubServer server) {
        this.server = server;
        this.st = server.state();
    }

    void register() {
        server.route("wallet/info", false, this::walletInfo);
        server.route("wallet/create", false, this::createWallet);
        server.route("wallet/balance", false, r -> {
            JsonObject w = openWallet(r, r.q("mbrNo"));
            return of("avaBal", money(d(w, "avaBal")), "frzBal", money(d(w, "frzBal")));
        });
        server.route("wallet/bank/list", false, r -> arr(st, "banks"));
        server.route("wallet/bankcard/bind", false, this::bindCard);
        server.route("wallet/bankcard/list", false, r -> arr(openWallet(r, s(r.obj(), "mbrNo")), "cards"));
        server.route("wallet/bankcard/unbind", false, r -> {
            JsonObject b = r.obj();
            JsonArray cards = arr(openWallet(r, s(b, "mbrNo")), "cards");
            JsonObject card = find(cards, "accNo", s(b, "accNo"));
            if (card == null) {
                throw new ApiError("银行卡不存在");
            }
            cards.remove(card);
            return null;
        });
        server.route("payment/msgCode", false, this::paymentCode);
        server.route("payment/withDrawCash", false, this::withdraw);
        server.route("payment/transaction/list", false, r -> {
            JsonObject b = r.obj();
            JsonObject w = openWallet(r, s(b, "mbrNo"));
            return Json.page(newestFirst(list(arr(w, "transactions"), t -> true), "time"), b);
        });
        server.route("bizBill/bill/list", false, this::bills);
        server.route("bizBill/detail", false, r -> of("bizPayFeeVoList", arr(bill(r, r.q("billId")), "details")));
        server.route("bizBill/operate", false, this::operateBills);
        server.route("bizBill/dissent/add", false, this::addDissent);
        // payStatus 2 lists the paid payments, any other value those not fully paid (待收款).
        server.route("bizWaybillPayment/carrierPayment", false, r -> {
            String no = r.q("waybillNo");
            String pay = r.q("payStatus");
            List<JsonObject> l = list(arr(st, "payments"), p -> mine(r, p)
                    && (blank(no) || String.valueOf(s(p, "waybillNo")).contains(no.trim()))
                    && (blank(pay) || "2".equals(pay.trim()) == eq(p.get("payStatus"), 2)));
            return Json.page(newestFirst(l, "completeTime"), parseInt(r.q("pageNum")), parseInt(r.q("pageSize")),
                    "driverId");
        });
    }

    private static Integer parseInt(String v) {
        return blank(v) ? null : Integer.valueOf(v.trim());
    }

    private static boolean mine(StubServer.Req r, JsonObject o) {
        return eq(o.get("driverId"), r.driver.get("id"));
    }

    // ---------------------------------------------------------------- wallet

    private JsonObject wallet(StubServer.Req r) {
        return find(arr(st, "wallets"), "driverId", r.driver.get("id"));
    }

    /** The driver's wallet with that member number, which must be open (S). */
    private JsonObject openWallet(StubServer.Req r, String mbrNo) {
        JsonObject w = wallet(r);
        if (w == null || !"S".equals(s(w, "status"))) {
            throw new ApiError("钱包未开通");
        }
        if (!blank(mbrNo) && !eq(w.get("mbrNo"), mbrNo)) {
            throw new ApiError("会员编号不匹配");
        }
        return w;
    }

    /** Always has data: a driver without a wallet gets status N and the account form prefilled. */
    private JsonElement walletInfo(StubServer.Req r) {
        JsonObject w = wallet(r);
        JsonObject info = w == null ? of("status", "N")
                : copy(w, "driverId", "avaBal", "frzBal", "cards", "transactions");
        if (objOrNull(info, "openAccountInfo") == null) {
            JsonObject d = r.driver;
            JsonObject p = objOrNull(d, "personal") == null ? new JsonObject() : obj(d, "personal");
            Object userId = blank(r.q("userId")) ? d.get("id") : parseInt(r.q("userId"));
            info.add("openAccountInfo", of("userId", userId, "userType", r.q("userType"),
                    "userName", d.get("name"), "certName", p.get("name"), "certNo", p.get("idCardNo"),
                    "certStartDate", p.get("idCardExpireFrom"), "certEndDate", p.get("idCardExpireDate"),
                    "certFrontPhoto", p.get("idCardFrontPic"), "certBackPhoto", p.get("idCardBackPic"),
                    "mgrMobile", d.get("mobile")));
        }
        return info;
    }

    /** Opens (or re-submits after F) the wallet: status I until the bank's answer is put in the seed. */
    private JsonElement createWallet(StubServer.Req r) {
        JsonObject b = r.obj();
        JsonObject w = wallet(r);
        if (w != null && ("S".equals(s(w, "status")) || "I".equals(s(w, "status")))) {
            throw new ApiError("钱包已开通或正在审核");
        }
        for (String k : new String[] {"certName", "certNo", "mgrMobile", "certFrontPhoto", "certBackPhoto"}) {
            if (blank(s(b, k))) {
                throw new ApiError("开户信息不完整: " + k);
            }
        }
        if (w == null) {
            w = of("driverId", r.driver.get("id"));
            arr(st, "wallets").add(w);
        }
        if (blank(s(w, "mbrNo"))) {
            String mbrNo;
            int n = arr(st, "wallets").size();
            do {
                mbrNo = "M" + (100000 + n++);
            } while (find(arr(st, "wallets"), "mbrNo", mbrNo) != null);
            w.addProperty("mbrNo", mbrNo);
        }
        w.addProperty("status", "I");
        w.remove("result");
        w.add("openAccountInfo", b.deepCopy());
        w.add("certName", b.get("certName"));
        w.add("mgrMobile", b.get("mgrMobile"));
        Json.fill(w, of("avaBal", 0, "frzBal", 0), "avaBal", "frzBal");
        return null;
    }

    private JsonElement bindCard(StubServer.Req r) {
        JsonObject b = r.obj();
        JsonObject w = openWallet(r, s(b, "mbrNo"));
        String accNo = s(b, "accNo") == null ? "" : s(b, "accNo").replace(" ", "");
        if (!accNo.matches("\\d{12,19}")) {
            throw new ApiError("银行卡号格式错误");
        }
        if (!eq(w.get("certName"), s(b, "accName"))) {
            throw new ApiError("持卡人须与钱包开户人一致");
        }
        if (blank(s(b, "bnkName"))) {
            throw new ApiError("请选择开户银行");
        }
        JsonArray cards = arr(w, "cards");
        if (find(cards, "accNo", accNo) != null) {
            throw new ApiError("该银行卡已绑定");
        }
        JsonObject card = copy(b, "mbrNo");
        card.addProperty("accNo", accNo);
        card.addProperty("bindTime", System.currentTimeMillis());
        cards.add(card);
        return null;
    }

    /** Payment SMS: a code for this amount, sent to the wallet's manager mobile. */
    private JsonElement paymentCode(StubServer.Req r) {
        JsonObject b = r.obj();
        JsonObject w = openWallet(r, s(b, "mbrNo"));
        BigDecimal amount = d(b, "tranAmt");
        if (amount == null || amount.signum() <= 0) {
            throw new ApiError("请输入正确的金额");
        }
        if (amount.compareTo(nz(d(w, "avaBal"))) > 0) {
            throw new ApiError("余额不足");
        }
        String respNo = "P" + server.newToken().substring(0, 16);
        String code = server.code(6);
        obj(st, "paymentAuths").add(respNo, of("mbrNo", w.get("mbrNo"), "amount", money(amount),
                "tranType", s(b, "tranType"), "code", code));
        server.sms(s(w, "mgrMobile"), code);
        return of("respNo", respNo);
    }

    private JsonElement withdraw(StubServer.Req r) {
        JsonObject b = r.obj();
        JsonObject w = openWallet(r, s(b, "mbrNo"));
        BigDecimal amount = d(b, "tranAmt");
        JsonObject auths = obj(st, "paymentAuths");
        JsonObject auth = objOrNull(auths, String.valueOf(s(b, "origAuthRespNo")));
        if (auth == null || amount == null || !eq(auth.get("mbrNo"), w.get("mbrNo"))
                || money(amount).compareTo(d(auth, "amount")) != 0) {
            throw new ApiError("请先获取验证码");
        }
        if (!eq(auth.get("code"), s(b, "verifyCode") == null ? null : s(b, "verifyCode").trim())) {
            throw new ApiError("验证码错误");
        }
        JsonObject card = find(arr(w, "cards"), "accNo", s(b, "accNo"));
        if (card == null) {
            throw new ApiError("请选择已绑定的银行卡");
        }
        BigDecimal balance = nz(d(w, "avaBal"));
        if (amount.compareTo(balance) > 0) {
            throw new ApiError("余额不足");
        }
        auths.remove(s(b, "origAuthRespNo"));
        BigDecimal left = money(balance.subtract(amount));
        put(w, "avaBal", left);
        String tranType = s(auth, "tranType");
        String title = s(obj(server.settings(), "tranTypeLabels"), String.valueOf(tranType));
        JsonArray txs = arr(w, "transactions");
        txs.add(of("id", nextId(txs), "tranType", tranType, "title", title == null ? tranType : title,
                "amount", money(amount).negate(), "balance", left, "time", System.currentTimeMillis(),
                "accNo", card.get("accNo"), "bnkName", card.get("bnkName"), "remark", s(b, "remark")));
        return null;
    }

    // ---------------------------------------------------------------- bills

    private JsonObject bill(StubServer.Req r, String id) {
        JsonObject bill = blank(id) ? null : find(arr(st, "bills"), "id", id);
        if (bill == null || !mine(r, bill)) {
            throw new ApiError("账单不存在");
        }
        return bill;
    }

    /** queryType 2: to confirm; 5: confirmed, not fully paid; 3: confirmed (payStatus narrows further). */
    private JsonElement bills(StubServer.Req r) {
        JsonObject b = r.obj();
        Integer queryType = i(b, "queryType");
        Integer payStatus = i(b, "payStatus");
        String no = s(b, "billNo");
        List<JsonObject> l = list(arr(st, "bills"), x -> {
            boolean confirmed = eq(x.get("confirmStatus"), 1);
            boolean byType = queryType == null
                    || queryType == 2 && !confirmed
                    || queryType == 5 && confirmed && !eq(x.get("payStatus"), 2)
                    || queryType == 3 && confirmed;
            return mine(r, x) && byType && (payStatus == null || eq(x.get("payStatus"), payStatus))
                    && (blank(no) || String.valueOf(s(x, "billNo")).contains(no.trim()));
        });
        JsonObject page = Json.page(newestFirst(l, "createTime"), b, BILL_HIDDEN);
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject x = e.getAsJsonObject();
            arr(x, "dissentEntities");
        }
        return page;
    }

    private JsonElement operateBills(StubServer.Req r) {
        JsonObject b = r.obj();
        if (!"confirm".equals(s(b, "action"))) {
            throw new ApiError("不支持的操作");
        }
        JsonArray ids = arr(b, "billIdList");
        if (ids.isEmpty()) {
            throw new ApiError("请选择账单");
        }
        for (JsonElement id : ids) {
            if (eq(bill(r, s(id)).get("confirmStatus"), 1)) {
                throw new ApiError("账单已确认");
            }
        }
        for (JsonElement id : ids) {
            bill(r, s(id)).addProperty("confirmStatus", 1);
        }
        return null;
    }

    private JsonElement addDissent(StubServer.Req r) {
        JsonObject b = r.obj();
        if (blank(s(b, "contents"))) {
            throw new ApiError("请填写异议内容");
        }
        JsonArray ids = arr(b, "billIds");
        if (ids.isEmpty()) {
            throw new ApiError("请选择账单");
        }
        for (JsonElement id : ids) {
            bill(r, s(id));
        }
        for (JsonElement id : ids) {
            arr(bill(r, s(id)), "dissentEntities").add(of("createTime", System.currentTimeMillis(),
                    "answerTime", 0, "dissentContents", s(b, "contents")));
        }
        return null;
    }
}
