package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.arr;
import static stubserver.Json.blank;
import static stubserver.Json.copy;
import static stubserver.Json.eq;
import static stubserver.Json.find;
import static stubserver.Json.i;
import static stubserver.Json.list;
import static stubserver.Json.nextId;
import static stubserver.Json.obj;
import static stubserver.Json.objOrNull;
import static stubserver.Json.of;
import static stubserver.Json.put;
import static stubserver.Json.s;

/**
 * Session, codes, password, app meta data and the driver's own verification:
 * dict/*, taxSource/config, agreement/detail|pay, area/all, captcha/*, login/*, logout, oss/getAppToken,
 * driver/*, ocr/*, seal/* (plus the face and contract HTML pages).
 */
final class AccountApi {

    private static final String[] HIDDEN = {"password", "passwordSha1", "personal", "license"};

    private final StubServer server;
    private final JsonObject st;

    AccountApi(StubServer server) {
        this.server = server;
        this.st = server.state();
        fillSeed();
    }

    /** Fills in what the seed leaves out (password hashes); run on every load of the seed. */
    void fillSeed() {
        for (JsonObject d : list(arr(st, "drivers"), x -> x.has("password"))) {
            d.addProperty("passwordSha1", Json.sha1Hex(s(d, "password")));
        }
    }

    /** Review states 3 (system passed) and 5 (passed) count as passed everywhere in the app. */
    static boolean passed(JsonElement status) {
        return eq(status, 3) || eq(status, 5);
    }

    void register() {
        server.route("dict/config", true, r -> obj(st, "dict"));
        server.route("dict/app/checkVersion", true, this::checkVersion);
        server.route("taxSource/config", true, r -> Json.copyAll(list(arr(st, "taxConfigs"),
                t -> blank(r.q("env")) || eq(t.get("env"), r.q("env")))));
        server.route("agreement/detail", true, r -> of("contents", agreement(r.q("type"))));
        server.route("agreement/pay", true, r -> new JsonPrimitive(agreement("pay")));
        server.route("area/all", true, r -> arr(st, "areas"));
        server.route("captcha/driverLoginSms", true, r -> sendSms(r.q("mobile"), "login", false));
        server.route("captcha/sms", true, r -> sendSms(r.q("mobile"), "reset", "true".equals(r.q("reset"))));
        server.route("captcha/smsVerify", true, this::verifySms);
        server.route("login/driver", true, this::login);
        server.route("login/modifyPwdByForget", true, this::modifyPassword);
        server.route("logout", true, this::logout);
        server.route("oss/getAppToken", false, r -> of("uploadUrl", server.baseUrl() + "/bizApi/oss/upload"));
        server.route("driver/info", false, r -> copy(r.driver, HIDDEN));
        server.route("driver/status", false, r -> status(r.driver));
        server.route("driver/verification/detail", false, r -> verifyDetail(r.driver));
        server.route("driver/personal/verification", false, this::personal);
        server.route("driver/qualification/verification", false, this::qualification);
        server.route("driver/startVerify", false, this::startVerify);
        server.route("ocr/idcard", false, r -> ocr(r, "idcard", r.q("frontImageUrl"), r.q("endImageUrl")));
        server.route("ocr/drivingLicense", false, r -> ocr(r, "drivingLicense", r.q("imageUrl"), ""));
        server.route("ocr/vehicleLicense", false, r -> ocr(r, "vehicleLicense", r.q("imageUrl"), ""));
        server.route("seal/faceVerify/url", false, this::faceUrl);
        server.route("seal/queryFaceVerify", false, r -> new JsonPrimitive(passed(r.driver.get("faceVerifyStatus"))));
        server.route("seal/startDriverSealFlow", false, r -> contractUrl(r.driver, false));
        server.route("seal/getContractUrl", false, r -> contractUrl(r.driver, true));
    }

    // ---------------------------------------------------------------- meta

    /** data.version is "old" when the seed's appVersion.latest is newer than the app's version. */
    private JsonElement checkVersion(StubServer.Req r) {
        JsonObject v = obj(st, "appVersion");
        String latest = s(v, "latest");
        boolean old = latest != null && compareVersions(r.q("version"), latest) < 0;
        return of("version", old ? "old" : latest, "url", s(v, "url"));
    }

    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? parseOr0(x[k]) : 0;
            int q = k < y.length ? parseOr0(y[k]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseOr0(String v) {
        try {
            return Integer.parseInt(v.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String agreement(String key) {
        String text = s(obj(st, "agreements"), key);
        if (text == null) {
            throw new ApiError("协议不存在");
        }
        return text;
    }

    // ---------------------------------------------------------------- codes, login, password

    private JsonElement sendSms(String mobile, String purpose, boolean mustExist) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new ApiError("手机号格式错误");
        }
        if (mustExist && driverByMobile(mobile) == null) {
            throw new ApiError("该手机号未注册");
        }
        String code = server.code(6);
        obj(st, "smsCodes").addProperty(mobile + "|" + purpose, code);
        server.sms(mobile, code);
        return null;
    }

    /** Checks and consumes an SMS code. */
    private void takeSms(String mobile, String purpose, String code) {
        JsonObject codes = obj(st, "smsCodes");
        String key = mobile + "|" + purpose;
        if (blank(code) || !code.trim().equals(s(codes, key))) {
            throw new ApiError("验证码错误");
        }
        codes.remove(key);
    }

    private JsonElement verifySms(StubServer.Req r) {
        JsonObject b = r.obj();
        String mobile = s(b, "mobile");
        takeSms(mobile, "reset", s(b, "captchaText"));
        String verifyToken = server.newToken();
        obj(st, "verifyTokens").addProperty(verifyToken, mobile);
        return new JsonPrimitive(verifyToken);
    }

    private JsonElement login(StubServer.Req r) {
        JsonObject b = r.obj();
        String mobile = s(b, "mobile");
        if (blank(mobile)) {
            throw new ApiError("请输入手机号");
        }
        JsonObject d = driverByMobile(mobile);
        if (Json.b(b, "smsLogin")) {
            takeSms(mobile, "login", s(b, "captchaText"));
            if (d == null) {
                d = registerDriver(mobile);
            }
        } else {
            JsonElement expected = obj(st, "captchas").remove(String.valueOf(s(b, "captchaToken")));
            String text = s(b, "captchaText");
            if (expected == null || text == null || !s(expected).equalsIgnoreCase(text.trim())) {
                throw new ApiError("图形验证码错误");
            }
            if (d == null) {
                throw new ApiError("账号不存在");
            }
            String sha1 = s(d, "passwordSha1");
            if (sha1 == null) {
                throw new ApiError("未设置密码，请使用验证码登录");
            }
            if (!sha1.equalsIgnoreCase(String.valueOf(s(b, "password")))) {
                throw new ApiError("账号或密码错误");
            }
        }
        String token = server.newToken();
        obj(st, "sessions").add(token, d.get("id"));
        JsonObject view = copy(d, HIDDEN);
        view.addProperty("token", token);
        d.addProperty("lastLoginTime", String.valueOf(System.currentTimeMillis()));
        return view;
    }

    /** First SMS login of an unknown mobile registers a driver of the seed's default type. */
    private JsonObject registerDriver(String mobile) {
        JsonArray drivers = arr(st, "drivers");
        long userId = 0;
        for (JsonObject d : list(drivers, x -> true)) {
            Integer u = i(d, "userId");
            userId = Math.max(userId, u == null ? 0 : u);
        }
        JsonObject d = of("id", nextId(drivers), "userId", userId + 1, "mobile", mobile, "name", "",
                "type", server.settings().get("defaultDriverType"), "verifyStatus", 0, "personalVerifyStatus", 0,
                "faceVerifyStatus", 0, "licenseVerifyStatus", 0, "sign", false);
        drivers.add(d);
        return d;
    }

    private JsonElement modifyPassword(StubServer.Req r) {
        JsonObject b = r.obj();
        String mobile = s(b, "mobile");
        JsonElement owner = obj(st, "verifyTokens").get(String.valueOf(s(b, "verifyToken")));
        if (owner == null || !eq(owner, mobile)) {
            throw new ApiError("验证已失效，请重新获取验证码");
        }
        String password = s(b, "password");
        if (blank(password) || !password.equals(s(b, "rePassword"))) {
            throw new ApiError("两次密码输入不一致");
        }
        JsonObject d = driverByMobile(mobile);
        if (d == null) {
            throw new ApiError("该手机号未注册");
        }
        obj(st, "verifyTokens").remove(s(b, "verifyToken"));
        d.remove("password");
        d.addProperty("passwordSha1", password.toLowerCase());
        JsonObject sessions = obj(st, "sessions");
        for (String token : new ArrayList<>(sessions.keySet())) {
            if (eq(sessions.get(token), d.get("id"))) {
                sessions.remove(token);
            }
        }
        return null;
    }

    private JsonElement logout(StubServer.Req r) {
        if (!blank(r.token)) {
            obj(st, "sessions").remove(r.token);
        }
        return null;
    }

    private JsonObject driverByMobile(String mobile) {
        return find(arr(st, "drivers"), "mobile", mobile);
    }

    // ---------------------------------------------------------------- verification

    private JsonElement status(JsonObject d) {
        JsonObject car = FleetApi.defaultVehicle(st, d);
        List<JsonObject> cars = FleetApi.vehiclesOf(st, d);
        long vehicleCount = cars.stream().filter(v -> passed(v.get("reviewStatus"))).count();
        long trailerCount = FleetApi.trailersOf(st, d).stream().filter(t -> passed(t.get("reviewStatus"))).count();
        JsonObject o = of("verifyStatus", d.get("verifyStatus"), "faceVerifyStatus", d.get("faceVerifyStatus"),
                "personalVerifyStatus", d.get("personalVerifyStatus"),
                "licenseVerifyStatus", d.get("licenseVerifyStatus"), "failInfo", d.get("failInfo"),
                "sign", Json.b(d, "sign"), "boundVehicle", car != null,
                "vehicleStatus", car == null ? null : car.get("reviewStatus"),
                "vehicleNo", car == null ? "" : s(car, "vehicleNo"),
                "vehicleCount", vehicleCount, "trailerCount", trailerCount);
        put(o, "integrity", d.has("personal") && d.has("license"));
        return o;
    }

    private String statusLabel(JsonElement status) {
        return s(obj(server.settings(), "verifyStatusLabels"), String.valueOf(s(status)));
    }

    private JsonElement verifyDetail(JsonObject d) {
        JsonObject personal = objOrNull(d, "personal");
        personal = personal == null ? new JsonObject() : personal.deepCopy();
        put(personal, "verifyStatus", passed(d.get("personalVerifyStatus")));
        put(personal, "verifyStatusDesc", statusLabel(d.get("personalVerifyStatus")));
        JsonObject license = objOrNull(d, "license");
        return of("personal", personal, "driverLicense", license == null ? new JsonObject() : license.deepCopy(),
                "verifyStatus", d.get("verifyStatus"), "verifyStatusDesc", statusLabel(d.get("verifyStatus")),
                "failInfo", d.get("failInfo"));
    }

    /** Stores the ID-card block; a changed name or ID number needs the face check again. */
    private JsonElement personal(StubServer.Req r) {
        JsonObject d = r.driver;
        JsonObject p = copy(r.obj(), "verifyStatus", "verifyStatusDesc");
        if (blank(s(p, "name")) || blank(s(p, "idCardNo"))) {
            throw new ApiError("请填写姓名和身份证号");
        }
        JsonObject old = objOrNull(d, "personal");
        if (old == null || !eq(old.get("name"), p.get("name")) || !eq(old.get("idCardNo"), p.get("idCardNo"))) {
            d.addProperty("faceVerifyStatus", 0);
        }
        d.add("personal", p);
        d.add("name", p.get("name"));
        d.addProperty("personalVerifyStatus", 1);
        return of("faceVerifyStatus", d.get("faceVerifyStatus"));
    }

    private JsonElement qualification(StubServer.Req r) {
        JsonObject l = r.obj();
        if (blank(s(l, "licenseNo"))) {
            throw new ApiError("请输入驾驶证号码");
        }
        r.driver.add("license", l.deepCopy());
        r.driver.addProperty("licenseVerifyStatus", 1);
        return null;
    }

    /** driver/startVerify, body StartPersonalParams {driverId, role}: submits the driver for review. */
    private JsonElement startVerify(StubServer.Req r) {
        JsonObject b = r.obj();
        String id = s(b, "driverId") != null ? s(b, "driverId") : s(b, "id");
        if (id != null && !eq(r.driver.get("id"), id)) {
            throw new ApiError("无权操作");
        }
        return submitDriver(r.driver);
    }

    /** Moves the driver to 1 (under review); a person or the seed decides the outcome. */
    static JsonElement submitDriver(JsonObject d) {
        if (!d.has("personal")) {
            throw new ApiError("请先提交身份信息");
        }
        if (!d.has("license")) {
            throw new ApiError("请先提交驾驶证信息");
        }
        if (!passed(d.get("faceVerifyStatus"))) {
            throw new ApiError("请先完成人脸识别");
        }
        d.addProperty("verifyStatus", 1);
        d.remove("failInfo");
        return null;
    }

    /**
     * OCR answers come from the seed's ocr fixtures (per uploaded file name of the image, else per mobile, else
     * "default"); lists are served in turn.
     */
    private JsonElement ocr(StubServer.Req r, String kind, String image, String image2) {
        if (blank(image) || image2 == null) {
            throw new ApiError("请先上传证件照片");
        }
        JsonObject seen = obj(st, "ocrSeen");
        String memo = kind + "|" + image + "|" + image2;
        if (seen.has(memo)) {
            return seen.get(memo).deepCopy(); // the same photo reads the same
        }
        JsonObject ocr = obj(st, "ocr");
        JsonObject up = find(arr(st, "uploads"), u -> image.endsWith("/files/" + s(u, "name")));
        JsonObject fx = up == null || blank(s(up, "fileName")) ? null : objOrNull(ocr, s(up, "fileName"));
        if (fx == null || !fx.has(kind)) {
            fx = objOrNull(ocr, s(r.driver, "mobile"));
        }
        if (fx == null || !fx.has(kind)) {
            fx = objOrNull(ocr, "default");
        }
        JsonElement e = fx == null ? null : fx.get(kind);
        if (e == null || e.isJsonNull()) {
            throw new ApiError("未识别到证件信息");
        }
        if (e.isJsonArray()) {
            JsonObject cursor = obj(st, "ocrCursor");
            String key = s(r.driver, "id") + "|" + kind;
            int n = cursor.has(key) ? cursor.get(key).getAsInt() : 0;
            cursor.addProperty(key, n + 1);
            e = e.getAsJsonArray().get(n % e.getAsJsonArray().size());
        }
        seen.add(memo, e.deepCopy());
        return e.deepCopy();
    }

    // ---------------------------------------------------------------- e-sign: face and contract pages

    private JsonElement faceUrl(StubServer.Req r) {
        JsonObject b = r.obj();
        String token = server.newToken();
        obj(st, "sealTokens").add(token, of("driverId", r.driver.get("id"), "kind", "face",
                "callbackUrl", s(b, "callbackUrl")));
        r.driver.addProperty("faceVerifyStatus", 1);
        return of("shortLink", server.baseUrl() + "/bizApi/seal/face/" + token);
    }

    private JsonElement contractUrl(JsonObject d, boolean signed) {
        if (!d.has("personal")) {
            throw new ApiError("请先完成实名认证");
        }
        if (signed && !Json.b(d, "sign")) {
            throw new ApiError("尚未签署合同");
        }
        String token = server.newToken();
        obj(st, "sealTokens").add(token, of("driverId", d.get("id"), "kind", "contract"));
        return new JsonPrimitive(server.baseUrl() + "/bizApi/seal/contract/" + token);
    }

    /**
     * seal/face/T shows pass/fail links (ids "pass", "fail"); seal/face/T/pass|fail sets faceVerifyStatus
     * 3|2 and answers a page that links (id "callback") and meta-refreshes to the app's callbackUrl
     * (esign://facesdk). seal/contract/T shows the contract and a sign link (id "sign");
     * seal/contract/T/sign signs it (sign = true, signTime) and shows it signed (id "signed").
     */
    StubServer.Reply page(String rel) {
        String[] p = rel.split("/");
        JsonObject session = p.length >= 3 ? objOrNull(obj(st, "sealTokens"), p[2]) : null;
        if (session == null || !eq(session.get("kind"), p[1])) {
            return StubServer.Reply.notFound();
        }
        JsonObject d = find(arr(st, "drivers"), "id", session.get("driverId"));
        if (d == null) {
            return StubServer.Reply.notFound();
        }
        String base = server.baseUrl() + "/bizApi/" + p[0] + "/" + p[1] + "/" + p[2];
        String action = p.length > 3 ? p[3] : "";
        if (p[1].equals("face")) {
            if (action.equals("pass") || action.equals("fail")) {
                d.addProperty("faceVerifyStatus", action.equals("pass") ? 3 : 2);
                String callback = s(session, "callbackUrl");
                String back = blank(callback) ? "" : "<meta http-equiv=\"refresh\" content=\"0;url=" + callback + "\">"
                        + "<p><a id=\"callback\" href=\"" + callback + "\">返回</a></p>";
                String result = action.equals("pass") ? "认证通过" : "认证未通过";
                return StubServer.Reply.html("<p id=\"result\">" + result + "</p>" + back);
            }
            return StubServer.Reply.html("<h3>人脸识别</h3><p>" + s(d, "name") + " " + s(d, "mobile") + "</p>"
                    + "<p><a id=\"pass\" href=\"" + base + "/pass\">通过</a></p>"
                    + "<p><a id=\"fail\" href=\"" + base + "/fail\">不通过</a></p>");
        }
        if (action.equals("sign") && !Json.b(d, "sign")) {
            d.addProperty("sign", true);
            d.addProperty("signTime", System.currentTimeMillis());
        }
        JsonObject personal = objOrNull(d, "personal");
        Map<String, Object> vars = new LinkedHashMap<>();
        vars.put("name", s(personal, "name"));
        vars.put("idCardNo", s(personal, "idCardNo"));
        vars.put("mobile", s(d, "mobile"));
        String html = Json.render(s(obj(st, "agreements"), "contract"), vars);
        String foot = Json.b(d, "sign")
                ? "<p id=\"signed\">已签署 " + Json.formatTime(Json.nz(Json.d(d, "signTime")).longValue()) + "</p>"
                : "<p><a id=\"sign\" href=\"" + base + "/sign\">签署</a></p>";
        return StubServer.Reply.html(html + foot);
    }
}
