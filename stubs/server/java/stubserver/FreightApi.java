package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Json.arr;
import static stubserver.Json.blank;
import static stubserver.Json.copy;
import static stubserver.Json.copyAll;
import static stubserver.Json.d;
import static stubserver.Json.eq;
import static stubserver.Json.find;
import static stubserver.Json.i;
import static stubserver.Json.l;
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
 * Goods sources, waybills and what hangs off them: bizOrder/*, agreement/transport, bizWaybill/*, sdk/*,
 * tranException/*, complaint/*.
 *
 * <p>Seed shortcuts: a goods source names its parties ("consignerParty", "receiverParty" → seed "parties"),
 * which fill the consigner and receiver fields; a seeded waybill names its goods source ("orderNo") and
 * driver ("driverId"), which fill the fields it leaves out, exactly as a grab does.
 */
final class FreightApi {

    private static final String[] SOURCE_HIDDEN = {"checkCode", "unlockedDriverIds", "status",
        "consignerParty", "receiverParty"};
    private static final String[] WAYBILL_HIDDEN = {"driverId", "gatePound", "pounds", "sdkProcess", "sdkReject"};
    private static final String[] PARTY_FIELDS = {"", "name", "Name", "contact", "Phone", "phone", "Address", "address",
        "ProvinceCode", "provinceCode", "ProvinceName", "provinceName", "CityCode", "cityCode", "CityName", "cityName",
        "CountyCode", "countyCode", "CountyName", "countyName"};
    private static final String[] SOURCE_KEYS = {"originLat", "originLng", "destLat", "destLng", "goodsName",
        "goodsType", "goodsUnit", "orderNo", "orderPriceRuler", "orderSettlement", "orderTime", "packageType",
        "requireCarLength", "requireCarType", "specialRequest", "taxId", "realCarrierType", "priceTaxUnitDown",
        "mileage"};

    private final StubServer server;
    private final JsonObject st;

    FreightApi(StubServer server) {
        this.server = server;
        this.st = server.state();
        fillSeed();
    }

    /** Fills what goods sources and waybills leave out from their parties; run on every load of the seed. */
    void fillSeed() {
        for (JsonObject g : list(arr(st, "goodsSources"), x -> true)) {
            party(g, "consigner", "origin");
            party(g, "receiver", "dest");
        }
        for (JsonObject w : list(arr(st, "waybills"), x -> true)) {
            fillWaybill(w);
        }
    }

    private void party(JsonObject g, String role, String point) {
        JsonObject p = objOrNull(obj(st, "parties"), s(g, role + "Party"));
        if (p == null) {
            return;
        }
        for (int k = 0; k < PARTY_FIELDS.length; k += 2) {
            if (!g.has(role + PARTY_FIELDS[k]) && p.has(PARTY_FIELDS[k + 1])) {
                g.add(role + PARTY_FIELDS[k], p.get(PARTY_FIELDS[k + 1]));
            }
        }
        Json.fill(g, of(point + "Lat", p.get("lat"), point + "Lng", p.get("lng")), point + "Lat", point + "Lng");
        if (role.equals("consigner")) {
            Json.fill(g, p, "taxId");
        }
    }

    /** Fills what a waybill leaves out from its goods source, its driver and the driver's default vehicle. */
    private void fillWaybill(JsonObject w) {
        JsonObject g = find(arr(st, "goodsSources"), "orderNo", w.get("orderNo"));
        if (g != null) {
            List<String> keys = new ArrayList<>(List.of(SOURCE_KEYS));
            for (String role : new String[] {"consigner", "receiver"}) {
                for (int k = 0; k < PARTY_FIELDS.length; k += 2) {
                    keys.add(role + PARTY_FIELDS[k]);
                }
            }
            Json.fill(w, g, keys.toArray(new String[0]));
            Json.fill(w, of("shipPlanTime", g.get("requireLastEntruckingTime"),
                    "unloadingPlanTime", g.get("requireLastArrivalTime")), "shipPlanTime", "unloadingPlanTime");
        }
        JsonObject d = find(arr(st, "drivers"), "id", w.get("driverId"));
        if (d != null) {
            Json.fill(w, of("driverName", d.get("name"), "driverPhone", d.get("mobile")), "driverName", "driverPhone");
            JsonObject car = FleetApi.defaultVehicle(st, d);
            if (car != null) {
                Json.fill(w, of("truckNo", car.get("vehicleNo"), "trailerNo", car.get("trailerNo")),
                        "truckNo", "trailerNo");
            }
        }
        Json.fill(w, of("goodsWeight", w.get("grabGoodsWeight")), "goodsWeight");
        if (!w.has("transportPay")) {
            put(w, "transportPay", pay(w, nz(d(w, "goodsWeight"))));
        }
    }

    /** Freight by the price rule: 1 = the price per truck, 2 = weight x price x mileage, else weight x price. */
    static BigDecimal pay(JsonObject src, BigDecimal weight) {
        BigDecimal price = nz(d(src, "priceTaxUnitDown"));
        Integer rule = i(src, "orderPriceRuler");
        if (rule != null && rule == 1) {
            return money(price);
        }
        if (rule != null && rule == 2) {
            return money(weight.multiply(price).multiply(nz(d(src, "mileage"))));
        }
        return money(weight.multiply(price));
    }

    void register() {
        server.route("bizOrder/goodsSourceList", false, this::goodsSources);
        server.route("bizOrder/receivingCodeOrder", false, this::orderCode);
        server.route("bizOrder/grab", false, this::grab);
        server.route("agreement/transport", false, this::transportAgreement);
        server.route("bizWaybill/list", false, this::waybills);
        server.route("bizWaybill/queryWaybillDetail", false, r -> copy(waybill(r, r.q("waybillNo")), WAYBILL_HIDDEN));
        server.route("bizWaybill/reject", false, this::reject);
        server.route("bizWaybill/queryConchPound", false, r -> {
            JsonObject gate = objOrNull(waybill(r, r.q("waybillNo")), "gatePound");
            if (gate == null) {
                throw new ApiError("暂无过磅数据");
            }
            return gate.deepCopy();
        });
        server.route("bizWaybill/saveWaybillTarePoundList", false, this::startoff);
        server.route("bizWaybill/saveWaybillLandedPoundList", false, this::arrive);
        server.route("bizWaybill/queryWaybillPoundInfo", false, r -> {
            String type = r.q("poundType");
            return of("list", copyAll(list(arr(waybill(r, r.q("waybillNo")), "pounds"),
                    p -> blank(type) || eq(p.get("type"), type))));
        });
        server.route("bizWaybill/uploadPoundListPic", false, this::uploadPounds);
        server.route("bizWaybill/updateWaybillTruckNo", false, this::updateTruckNo);
        server.route("sdk/needStopList", false, this::needStopList);
        server.route("sdk/reject/status", false, r -> {
            JsonElement e = waybill(r, r.q("waybillNo")).get("sdkReject");
            return e == null ? JsonNull.INSTANCE : e.deepCopy();
        });
        server.route("sdk/process", false, r -> {
            JsonElement e = waybill(r, r.q("waybillNo")).get("sdkProcess");
            return e == null || e.isJsonNull() ? JsonNull.INSTANCE : of("status", e);
        });
        server.route("sdk/record", false, r -> {
            JsonObject rec = r.obj().deepCopy();
            rec.add("driverId", r.driver.get("id"));
            rec.addProperty("time", System.currentTimeMillis());
            arr(st, "sdkRecords").add(rec);
            return null;
        });
        server.route("tranException/saveWaybillException", false, this::saveException);
        server.route("tranException/driverExceptionList", false, r -> {
            JsonObject b = r.obj();
            String status = s(b, "exceptionStatus") != null ? s(b, "exceptionStatus") : s(b, "status");
            return Json.page(newestFirst(list(arr(st, "exceptions"), x -> mine(r, x)
                    && (status == null || eq(x.get("exceptionStatus"), status))), "createTime"), b, "driverId");
        });
        server.route("tranException/exceptionDetail", false, r -> copy(exception(r, r.q("id")), "driverId"));
        server.route("tranException/confirmWaybillException", false,
                r -> moveExceptions(r, 1, 2, "该异常当前不可确认"));
        server.route("tranException/recallWaybillException", false,
                r -> moveExceptions(r, 0, 3, "该异常当前不可撤回"));
        server.route("complaint/save", false, this::saveComplaint);
        server.route("complaint/list", false, this::complaints);
        server.route("complaint/getById", false, r -> copy(complaint(r, r.q("id")), "driverId"));
        server.route("complaint/getByWaybillNo", false, r -> {
            List<JsonObject> l = newestFirst(list(arr(st, "complaints"),
                    c -> mine(r, c) && eq(c.get("waybillNo"), r.q("waybillNo"))), "complaintTime");
            if (l.isEmpty()) {
                throw new ApiError("暂无投诉");
            }
            return copy(l.get(0), "driverId");
        });
    }

    private static boolean mine(StubServer.Req r, JsonObject o) {
        return eq(o.get("driverId"), r.driver.get("id"));
    }

    // ---------------------------------------------------------------- goods sources

    private boolean visible(StubServer.Req r, JsonObject g) {
        if ("closed".equals(s(g, "status"))) {
            return false;
        }
        if (blank(s(g, "checkCode"))) {
            return true;
        }
        for (JsonElement id : arr(g, "unlockedDriverIds")) {
            if (eq(id, r.driver.get("id"))) {
                return true;
            }
        }
        return false;
    }

    private JsonElement goodsSources(StubServer.Req r) {
        JsonObject b = r.obj();
        List<JsonObject> l = list(arr(st, "goodsSources"), g -> visible(r, g)
                && nz(d(g, "canAllocationGoodsWeight")).signum() > 0
                && sameCode(b, g, "consignerProvinceCode") && sameCode(b, g, "consignerCityCode")
                && sameCode(b, g, "consignerCountyCode") && sameCode(b, g, "receiverProvinceCode")
                && sameCode(b, g, "receiverCityCode") && sameCode(b, g, "receiverCountyCode")
                && (blank(s(b, "requireCarType")) || eq(g.get("requireCarType"), s(b, "requireCarType")))
                && (blank(s(b, "requireCarLength")) || eq(g.get("requireCarLength"), s(b, "requireCarLength")))
                && within(d(g, "goodsWeight"), d(b, "goodsWeightBegin"), d(b, "goodsWeightEnd"))
                && within(d(g, "requireLastEntruckingTime"), d(b, "requireLastEntruckingTimeBegin"),
                        d(b, "requireLastEntruckingTimeEnd")));
        return Json.page(newestFirst(l, "orderTime"), b, SOURCE_HIDDEN);
    }

    private static boolean sameCode(JsonObject params, JsonObject g, String key) {
        return blank(s(params, key)) || eq(g.get(key), s(params, key));
    }

    private static boolean within(BigDecimal v, BigDecimal from, BigDecimal to) {
        return (from == null || v != null && v.compareTo(from) >= 0)
                && (to == null || v != null && v.compareTo(to) <= 0);
    }

    private JsonElement orderCode(StubServer.Req r) {
        String code = r.q("checkCode");
        JsonObject g = blank(code) ? null : find(arr(st, "goodsSources"), "checkCode", code.trim());
        if (g == null) {
            throw new ApiError("接单码无效");
        }
        if ("closed".equals(s(g, "status")) || nz(d(g, "canAllocationGoodsWeight")).signum() <= 0) {
            throw new ApiError("该货源已抢完");
        }
        if (!visible(r, g)) {
            arr(g, "unlockedDriverIds").add(r.driver.get("id"));
        }
        return g.get("orderNo");
    }

    /** Turns part of a goods source into a waybill (status 500) for the driver and his default vehicle. */
    private JsonElement grab(StubServer.Req r) {
        JsonObject b = r.obj();
        JsonObject g = find(arr(st, "goodsSources"), "orderNo", b.get("orderNo"));
        if (g == null || !visible(r, g)) {
            throw new ApiError("货源不存在或已关闭");
        }
        BigDecimal weight = d(b, "grabGoodsWeight");
        BigDecimal left = nz(d(g, "canAllocationGoodsWeight"));
        if (weight == null || weight.signum() <= 0) {
            throw new ApiError("请输入正确的抢单量");
        }
        if (weight.compareTo(left) > 0) {
            throw new ApiError("抢单量超出剩余可抢量");
        }
        JsonArray waybills = arr(st, "waybills");
        String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        String no;
        int seq = waybills.size();
        do {
            no = "YD" + day + String.format("%04d", ++seq);
        } while (find(waybills, "waybillNo", no) != null);
        JsonObject w = of("waybillNo", no, "orderNo", g.get("orderNo"), "driverId", r.driver.get("id"),
                "waybillStatus", 500, "dispatchType", 1,
                "grabGoodsWeight", money(weight), "createTime", System.currentTimeMillis(),
                "waybillQrCode", s(server.settings(), "grabWaybillQrCode"));
        fillWaybill(w);
        waybills.add(w);
        put(g, "canAllocationGoodsWeight", money(left.subtract(weight)));
        return null;
    }

    private JsonElement transportAgreement(StubServer.Req r) {
        JsonObject g = find(arr(st, "goodsSources"), "orderNo", r.q("orderNo"));
        if (g == null) {
            throw new ApiError("货源不存在");
        }
        BigDecimal weight = blank(r.q("weight")) ? BigDecimal.ZERO : new BigDecimal(r.q("weight"));
        JsonObject personal = objOrNull(r.driver, "personal");
        JsonObject car = FleetApi.defaultVehicle(st, r.driver);
        Map<String, Object> vars = new LinkedHashMap<>();
        for (String k : g.keySet()) {
            vars.put(k, g.get(k));
        }
        vars.put("weight", weight.toPlainString());
        vars.put("unitPrice", r.q("unitPrice"));
        vars.put("amount", pay(g, weight).toPlainString());
        vars.put("driverName", r.driver.get("name"));
        vars.put("idCardNo", s(personal, "idCardNo"));
        vars.put("mobile", r.driver.get("mobile"));
        vars.put("truckNo", car == null ? "" : s(car, "vehicleNo"));
        vars.put("date", LocalDate.now().toString());
        JsonObject a = obj(st, "agreements");
        return of("title", a.get("transportTitle"), "contents", Json.render(s(a, "transport"), vars));
    }

    // ---------------------------------------------------------------- waybills

    private JsonObject waybill(StubServer.Req r, String no) {
        JsonObject w = blank(no) ? null : find(arr(st, "waybills"), "waybillNo", no);
        if (w == null || !mine(r, w)) {
            throw new ApiError("运单不存在");
        }
        return w;
    }

    private JsonElement waybills(StubServer.Req r) {
        JsonObject b = r.obj();
        Set<String> statuses = new HashSet<>();
        if (b.has("waybillStatus") && b.get("waybillStatus").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("waybillStatus")) {
                statuses.add(s(e));
            }
        }
        List<JsonObject> l = list(arr(st, "waybills"),
                w -> mine(r, w) && (statuses.isEmpty() || statuses.contains(s(w, "waybillStatus"))));
        return Json.page(newestFirst(l, "createTime"), b, WAYBILL_HIDDEN);
    }

    private static void requireStatus(JsonObject w, int status) {
        if (!eq(w.get("waybillStatus"), status)) {
            throw new ApiError("运单状态已变更，请刷新");
        }
    }

    /** 500 → 1; the weight goes back to the goods source. */
    private JsonElement reject(StubServer.Req r) {
        JsonObject w = waybill(r, s(r.obj(), "waybillNo"));
        requireStatus(w, 500);
        w.addProperty("waybillStatus", 1);
        JsonObject g = find(arr(st, "goodsSources"), "orderNo", w.get("orderNo"));
        if (g != null) {
            BigDecimal back = d(w, "grabGoodsWeight") != null ? d(w, "grabGoodsWeight") : nz(d(w, "goodsWeight"));
            put(g, "canAllocationGoodsWeight", money(nz(d(g, "canAllocationGoodsWeight")).add(back)));
        }
        return null;
    }

    private static JsonObject pound(int type, BigDecimal tare, BigDecimal gross, String urls) {
        return of("type", type, "tareWeight", money(tare), "grossLoadingWeight", money(gross),
                "shippingWeight", money(gross.subtract(tare)), "urls", urls,
                "createTime", System.currentTimeMillis());
    }

    private static BigDecimal[] weights(JsonObject b) {
        BigDecimal gross = nz(d(b, "grossLoadingWeight"));
        BigDecimal tare = nz(d(b, "tareWeight"));
        if (gross.compareTo(tare) < 0) {
            throw new ApiError("毛重不能小于皮重");
        }
        return new BigDecimal[] {tare, gross};
    }

    /** Departure report: 550 → 600 with the loading pound (type 1). */
    private JsonElement startoff(StubServer.Req r) {
        JsonObject b = r.obj();
        JsonObject w = waybill(r, s(b, "waybillNo"));
        requireStatus(w, 550);
        BigDecimal[] tg = weights(b);
        JsonObject p = pound(1, tg[0], tg[1], s(b, "poundListUrl"));
        arr(w, "pounds").add(p);
        w.addProperty("waybillStatus", 600);
        w.addProperty("shipRealTime", System.currentTimeMillis());
        for (String k : new String[] {"tareWeight", "grossLoadingWeight", "shippingWeight"}) {
            w.add(k, p.get(k));
        }
        w.add("realGoodsWeight", p.get("shippingWeight"));
        Json.fill(w, b, "realOriginLat", "realOriginLng");
        put(w, "transportPay", pay(w, d(p, "shippingWeight")));
        w.addProperty("sdkProcess", 1);
        return null;
    }

    /** Arrival report: 600 → 700 with the unloading pound (type 2) and an optional sign-for photo (type 6). */
    private JsonElement arrive(StubServer.Req r) {
        JsonObject b = r.obj();
        JsonObject w = waybill(r, s(b, "waybillNo"));
        requireStatus(w, 600);
        if (blank(s(b, "poundListUrl"))) {
            throw new ApiError("请上传磅单照片");
        }
        BigDecimal[] tg = weights(b);
        arr(w, "pounds").add(pound(2, tg[0], tg[1], s(b, "poundListUrl")));
        if (!blank(s(b, "upDownLoadListUrl"))) {
            arr(w, "pounds").add(of("type", 6, "urls", s(b, "upDownLoadListUrl"),
                    "createTime", System.currentTimeMillis()));
        }
        w.addProperty("waybillStatus", 700);
        w.addProperty("unloadingRealTime", System.currentTimeMillis());
        put(w, "realDestLat", b.get("realOriginLat"));
        put(w, "realDestLng", b.get("realOriginLng"));
        w.addProperty("sdkProcess", 2);
        return of("dispatchType", w.get("dispatchType"));
    }

    /** Later pound photos: type 1 on 600 and 700, type 2 on 700; a new photo replaces the old one. */
    private JsonElement uploadPounds(StubServer.Req r) {
        List<Object[]> checked = new ArrayList<>();
        for (JsonElement e : r.arr()) {
            JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            JsonObject w = waybill(r, s(item, "waybillNo"));
            Integer type = i(item, "type");
            boolean loaded = eq(w.get("waybillStatus"), 600) || eq(w.get("waybillStatus"), 700);
            if (type == null || !(type == 1 && loaded || type == 2 && eq(w.get("waybillStatus"), 700))) {
                throw new ApiError("当前运单状态不能上传该磅单");
            }
            checked.add(new Object[] {w, type, s(item, "picUrl") != null ? s(item, "picUrl") : s(item, "url")});
        }
        for (Object[] c : checked) {
            JsonObject w = (JsonObject) c[0];
            if (blank((String) c[2])) {
                continue;
            }
            JsonObject p = find(arr(w, "pounds"), "type", c[1]);
            if (p == null) {
                p = of("type", c[1], "createTime", System.currentTimeMillis());
                arr(w, "pounds").add(p);
            }
            p.addProperty("urls", (String) c[2]);
        }
        return null;
    }

    private JsonElement updateTruckNo(StubServer.Req r) {
        JsonObject b = r.obj();
        JsonObject w = waybill(r, s(b, "waybillNo"));
        if (eq(r.driver.get("type"), 1)) {
            throw new ApiError("无权修改车牌号");
        }
        int status = i(w, "waybillStatus");
        if (status == 1 || status >= 700) {
            throw new ApiError("当前运单状态不能修改车牌号");
        }
        String truckNo = s(b, "truckNo");
        if (blank(truckNo)) {
            throw new ApiError("请输入车牌号");
        }
        w.addProperty("truckNo", truckNo.trim().toUpperCase());
        return null;
    }

    /** Of the waybills the location SDK still tracks, those no longer in transport. */
    private JsonElement needStopList(StubServer.Req r) {
        Set<String> nos = new HashSet<>();
        for (JsonElement e : r.arr()) {
            nos.add(s(e));
        }
        return copyAll(list(arr(st, "waybills"), w -> mine(r, w) && nos.contains(s(w, "waybillNo"))
                && !eq(w.get("waybillStatus"), 600)), WAYBILL_HIDDEN);
    }

    // ---------------------------------------------------------------- exceptions and complaints

    private static JsonArray attachments(JsonObject b, String key) {
        JsonArray out = new JsonArray();
        if (b.has(key) && b.get(key).isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray(key)) {
                if (!blank(s(e))) {
                    out.add(s(e));
                }
            }
        }
        return out;
    }

    private JsonElement saveException(StubServer.Req r) {
        JsonObject b = r.obj();
        JsonObject w = waybill(r, s(b, "waybillNo"));
        Integer type = i(b, "type");
        if (type == null || type < 1 || type > 2) {
            throw new ApiError("请选择异常类型");
        }
        if (blank(s(b, "exceptionDetail"))) {
            throw new ApiError("请填写异常描述");
        }
        JsonArray list = arr(st, "exceptions");
        list.add(of("id", nextId(list), "driverId", r.driver.get("id"), "waybillNo", w.get("waybillNo"),
                "orderNo", w.get("orderNo"), "type", type, "exceptionDetail", s(b, "exceptionDetail"),
                "attachments", attachments(b, "urls"), "exceptionStatus", 0, "createTime", System.currentTimeMillis()));
        return null;
    }

    private JsonObject exception(StubServer.Req r, String id) {
        JsonObject x = blank(id) ? null : find(arr(st, "exceptions"), "id", id);
        if (x == null || !mine(r, x)) {
            throw new ApiError("异常记录不存在");
        }
        return x;
    }

    private JsonElement moveExceptions(StubServer.Req r, int from, int to, String error) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement id : r.arr()) {
            JsonObject x = exception(r, s(id));
            if (!eq(x.get("exceptionStatus"), from)) {
                throw new ApiError(error);
            }
            items.add(x);
        }
        for (JsonObject x : items) {
            x.addProperty("exceptionStatus", to);
        }
        return null;
    }

    private JsonElement saveComplaint(StubServer.Req r) {
        JsonObject b = r.obj();
        JsonObject w = waybill(r, s(b, "waybillNo"));
        Integer type = i(b, "complaintType");
        if (type == null || type < 1 || type > 4) {
            throw new ApiError("请选择投诉类型");
        }
        if (blank(s(b, "complaintDesc"))) {
            throw new ApiError("请填写投诉内容");
        }
        JsonArray list = arr(st, "complaints");
        list.add(of("id", nextId(list), "driverId", r.driver.get("id"), "waybillNo", w.get("waybillNo"),
                "orderNo", w.get("orderNo"), "shipper", w.get("consigner"), "complaintType", type,
                "complaintDesc", s(b, "complaintDesc"), "attachments", attachments(b, "attachments"),
                "status", 1, "complaintTime", System.currentTimeMillis()));
        return null;
    }

    private JsonElement complaints(StubServer.Req r) {
        JsonObject b = r.obj();
        String status = s(b, "status");
        String no = s(b, "waybillNo");
        Long from = l(b, "startTime");
        Long to = l(b, "endTime");
        List<JsonObject> l = list(arr(st, "complaints"), c -> mine(r, c)
                && (status == null || eq(c.get("status"), status))
                && (blank(no) || String.valueOf(s(c, "waybillNo")).contains(no.trim()))
                && (from == null || nz(d(c, "complaintTime")).longValue() >= from)
                && (to == null || nz(d(c, "complaintTime")).longValue() <= to));
        return Json.page(newestFirst(l, "complaintTime"), b, "driverId");
    }

    private JsonObject complaint(StubServer.Req r, String id) {
        JsonObject c = blank(id) ? null : find(arr(st, "complaints"), "id", id);
        if (c == null || !mine(r, c)) {
            throw new ApiError("投诉不存在");
        }
        return c;
    }
}
