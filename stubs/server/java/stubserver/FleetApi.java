package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

import static stubserver.Json.arr;
import static stubserver.Json.b;
import static stubserver.Json.blank;
import static stubserver.Json.copy;
import static stubserver.Json.copyAll;
import static stubserver.Json.eq;
import static stubserver.Json.find;
import static stubserver.Json.list;
import static stubserver.Json.nextId;
import static stubserver.Json.obj;
import static stubserver.Json.of;
import static stubserver.Json.s;

/**
 * The driver's vehicles and trailers: bizVehicle/*, bizTrailer/*, verification/startVerifyBatch.
 * Pairing is 1:1 and kept on both sides (vehicle.trailerId/trailerNo, trailer.vehicleId/vehicleNo).
 */
final class FleetApi {

    private static final String[] HIDDEN = {"driverId", "deleted"};
    /** SaveCarVerifyInfoParams dates that the app keeps as String (epoch-ms text). */
    private static final String[] TEXT_DATES = {"issueTime", "registerTime", "roadTransportExpireDate",
        "compulsoryInsuranceExpireDate"};
    /** java.util.Date fields: epoch-ms numbers. */
    private static final String[] VEHICLE_DATES = {"roadInspectionExpireDate", "inspectionExpireDate",
        "mandatoryScrapDate"};
    private static final String[] TRAILER_DATES = {"registerTime", "issueTime", "inspectionExpireDate",
        "mandatoryScrapDate", "roadTransportExpireDate"};

    private final StubServer server;
    private final JsonObject st;

    FleetApi(StubServer server) {
        this.server = server;
        this.st = server.state();
    }

    /** Fills in both sides of the seed's pairs (vehicle.trailerId); run on every load of the seed. */
    static void pairSeed(JsonObject st) {
        for (JsonObject v : list(arr(st, "vehicles"), x -> x.has("trailerId"))) {
            JsonObject t = find(arr(st, "trailers"), "id", v.get("trailerId"));
            if (t != null) {
                pair(v, t);
            }
        }
    }

    static List<JsonObject> vehiclesOf(JsonObject st, JsonObject d) {
        return list(arr(st, "vehicles"), v -> eq(v.get("driverId"), d.get("id")) && !b(v, "deleted"));
    }

    static List<JsonObject> trailersOf(JsonObject st, JsonObject d) {
        return list(arr(st, "trailers"), t -> eq(t.get("driverId"), d.get("id")) && !b(t, "deleted"));
    }

    /** The driver's default vehicle, else the first one, else null. */
    static JsonObject defaultVehicle(JsonObject st, JsonObject d) {
        List<JsonObject> cars = vehiclesOf(st, d);
        for (JsonObject v : cars) {
            if (eq(v.get("isDefault"), 1)) {
                return v;
            }
        }
        return cars.isEmpty() ? null : cars.get(0);
    }

    void register() {
        server.route("bizVehicle/getDriverVehicleList", false, r -> copyAll(vehiclesOf(st, r.driver), HIDDEN));
        server.route("bizVehicle/detail", false, r -> copy(detail(r, r.q("vehicleId")), HIDDEN));
        server.route("bizVehicle/checkVehicle", false, r -> new JsonPrimitive(find(arr(st, "vehicles"),
                v -> !b(v, "deleted") && !eq(v.get("driverId"), r.driver.get("id"))
                        && String.valueOf(r.q("vehicleNo")).equalsIgnoreCase(s(v, "vehicleNo"))) != null));
        server.route("bizVehicle/save/byDriver", false, this::saveVehicle);
        server.route("verification/startVerifyBatch", false, this::startVerifyBatch);
        server.route("bizVehicle/editDefault", false, r -> {
            JsonObject b = r.obj();
            makeDefault(r.driver, vehicle(r, s(b, "id") != null ? s(b, "id") : s(b, "vehicleId")));
            return null;
        });
        server.route("bizVehicle/bindTrailer", false, this::bindTrailer);
        server.route("bizTrailer/save", false, this::saveTrailer);
        server.route("bizTrailer/startReview", false, r -> {
            trailer(r, r.q("id")).addProperty("reviewStatus", 1);
            return null;
        });
        server.route("bizTrailer/page", false, r -> {
            JsonObject page = Json.page(trailersOf(st, r.driver), r.obj(), HIDDEN);
            // The list row shows trailerLength as metres; the detail maps the same code through the dictionary.
            for (JsonElement e : arr(page, "list")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject len = find(arr(obj(st, "dict"), "vehicleLength"), "value", t.get("trailerLength"));
                if (len != null) {
                    t.add("trailerLength", len.get("label"));
                }
            }
            return page;
        });
        server.route("bizTrailer/getTrailerList", false, r -> copyAll(trailersOf(st, r.driver).stream()
                .filter(t -> AccountApi.passed(t.get("reviewStatus"))).toList(), HIDDEN));
        server.route("bizTrailer/detail", false, r -> copy(trailer(r, r.q("id")), HIDDEN));
        server.route("bizTrailer/unbind", false, r -> {
            JsonObject t = trailer(r, r.q("id"));
            unpairTrailer(t);
            t.addProperty("deleted", true);
            return null;
        });
    }

    private JsonObject vehicle(StubServer.Req r, String id) {
        JsonObject v = blank(id) ? null : find(arr(st, "vehicles"), "id", id);
        if (v == null || !vehiclesOf(st, r.driver).contains(v)) {
            throw new ApiError("车辆不存在");
        }
        return v;
    }

    /** The legacy hub and its failed-review screen ask with no vehicle id or the driver's id: the default vehicle. */
    private JsonObject detail(StubServer.Req r, String id) {
        JsonObject v = blank(id) ? null : find(arr(st, "vehicles"), "id", id);
        boolean own = v != null && vehiclesOf(st, r.driver).contains(v);
        if (!own && (blank(id) || eq(r.driver.get("id"), id)) && defaultVehicle(st, r.driver) != null) {
            return defaultVehicle(st, r.driver);
        }
        return vehicle(r, id);
    }

    private JsonObject trailer(StubServer.Req r, String id) {
        JsonObject t = blank(id) ? null : find(arr(st, "trailers"), "id", id);
        if (t == null || !trailersOf(st, r.driver).contains(t)) {
            throw new ApiError("挂车不存在");
        }
        return t;
    }

    private boolean plateTaken(String plate, JsonObject except) {
        return find(arr(st, "vehicles"), v -> v != except && !b(v, "deleted")
                && String.valueOf(plate).equalsIgnoreCase(s(v, "vehicleNo"))) != null;
    }

    /** Create (no id) or update one of the driver's vehicles; it goes back to "not reviewed". */
    private JsonElement saveVehicle(StubServer.Req r) {
        JsonObject b = copy(r.obj(), "driverId", "reviewStatus", "failInfo", "trailerId", "trailerNo", "deleted");
        String plate = s(b, "vehicleNo");
        if (blank(plate)) {
            throw new ApiError("请输入车牌号");
        }
        b.addProperty("vehicleNo", plate.trim().toUpperCase());
        normaliseDates(b, TEXT_DATES, true);
        normaliseDates(b, VEHICLE_DATES, false);
        String id = s(b, "id");
        b.remove("id");
        JsonObject v;
        if (blank(id)) {
            v = of("id", nextId(arr(st, "vehicles")), "driverId", r.driver.get("id"));
            arr(st, "vehicles").add(v);
        } else {
            v = vehicle(r, id);
        }
        if (plateTaken(s(b, "vehicleNo"), v)) {
            if (blank(id)) {
                arr(st, "vehicles").remove(v);
            }
            throw new ApiError("车牌号已存在");
        }
        for (String k : b.keySet()) {
            v.add(k, b.get(k));
        }
        v.addProperty("reviewStatus", 0);
        v.remove("failInfo");
        if (r.driver.has("carrierName")) {
            v.add("carrierName", r.driver.get("carrierName"));
        }
        JsonObject current = defaultVehicle(st, r.driver);
        if (eq(v.get("isDefault"), 1) || current == null || !eq(current.get("isDefault"), 1)) {
            makeDefault(r.driver, v);
        } else if (!v.has("isDefault")) {
            v.addProperty("isDefault", 0);
        }
        return of("id", v.get("id"));
    }

    private static void normaliseDates(JsonObject o, String[] keys, boolean asText) {
        for (String k : keys) {
            if (o.has(k)) {
                Long t = Json.time(o.get(k));
                if (t == null) {
                    o.remove(k);
                } else {
                    Json.put(o, k, asText ? String.valueOf(t) : t);
                }
            }
        }
    }

    private void makeDefault(JsonObject d, JsonObject v) {
        for (JsonObject other : vehiclesOf(st, d)) {
            other.addProperty("isDefault", other == v ? 1 : 0);
        }
    }

    /** role 100: vehicles by ids go to 1 (under review); role 4: the driver. */
    private JsonElement startVerifyBatch(StubServer.Req r) {
        JsonObject b = r.obj();
        if (eq(b.get("role"), 4)) {
            return AccountApi.submitDriver(r.driver);
        }
        if (!eq(b.get("role"), 100)) {
            throw new ApiError("不支持的认证类型");
        }
        JsonArray ids = b.has("ids") && b.get("ids").isJsonArray() ? b.getAsJsonArray("ids") : new JsonArray();
        for (JsonElement id : ids) {
            if (!id.isJsonNull()) {
                vehicle(r, s(id)).addProperty("reviewStatus", 1);
            }
        }
        return null;
    }

    /** Both ids: pair them (breaking earlier pairs); only one id: unpair that side. */
    private JsonElement bindTrailer(StubServer.Req r) {
        JsonObject b = r.obj();
        JsonObject v = blank(s(b, "vehicleId")) ? null : vehicle(r, s(b, "vehicleId"));
        JsonObject t = blank(s(b, "trailerId")) ? null : trailer(r, s(b, "trailerId"));
        if (v == null && t == null) {
            throw new ApiError("请选择车辆或挂车");
        }
        if (v != null && t != null && !AccountApi.passed(t.get("reviewStatus"))) {
            throw new ApiError("挂车未通过审核");
        }
        if (v != null) {
            unpairVehicle(v);
        }
        if (t != null) {
            unpairTrailer(t);
        }
        if (v != null && t != null) {
            pair(v, t);
        }
        return null;
    }

    private static void pair(JsonObject v, JsonObject t) {
        v.add("trailerId", t.get("id"));
        v.add("trailerNo", t.get("trailerNo"));
        t.add("vehicleId", v.get("id"));
        t.add("vehicleNo", v.get("vehicleNo"));
    }

    private void unpairVehicle(JsonObject v) {
        JsonObject t = v.has("trailerId") ? find(arr(st, "trailers"), "id", v.get("trailerId")) : null;
        if (t != null) {
            t.remove("vehicleId");
            t.remove("vehicleNo");
        }
        v.remove("trailerId");
        v.remove("trailerNo");
    }

    private void unpairTrailer(JsonObject t) {
        JsonObject v = t.has("vehicleId") ? find(arr(st, "vehicles"), "id", t.get("vehicleId")) : null;
        if (v != null) {
            v.remove("trailerId");
            v.remove("trailerNo");
        }
        t.remove("vehicleId");
        t.remove("vehicleNo");
    }

    /** Create (no id) or update one of the driver's trailers; it goes back to "not reviewed". */
    private JsonElement saveTrailer(StubServer.Req r) {
        JsonObject b = copy(r.obj(), "driverId", "reviewStatus", "failReason", "vehicleId", "vehicleNo", "deleted");
        String no = s(b, "trailerNo");
        if (blank(no)) {
            throw new ApiError("请上传挂车行驶证");
        }
        b.addProperty("trailerNo", no.trim().toUpperCase());
        normaliseDates(b, TRAILER_DATES, false);
        String id = s(b, "id");
        b.remove("id");
        JsonObject t = blank(id) ? null : trailer(r, id);
        if (find(arr(st, "trailers"), x -> x != t && !b(x, "deleted")
                && s(b, "trailerNo").equalsIgnoreCase(s(x, "trailerNo"))) != null) {
            throw new ApiError("挂车号已存在");
        }
        JsonObject target = t;
        if (target == null) {
            target = of("id", nextId(arr(st, "trailers")), "driverId", r.driver.get("id"));
            arr(st, "trailers").add(target);
        }
        for (String k : b.keySet()) {
            target.add(k, b.get(k));
        }
        target.addProperty("reviewStatus", 0);
        target.remove("failReason");
        if (r.driver.has("carrierName")) {
            target.add("carrierName", r.driver.get("carrierName"));
        }
        if (target.has("vehicleId")) {
            JsonObject v = find(arr(st, "vehicles"), "id", target.get("vehicleId"));
            if (v != null) {
                v.add("trailerNo", target.get("trailerNo"));
            }
        }
        return copy(target, HIDDEN);
    }
}
