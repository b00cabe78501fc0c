package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Lenient helpers over Gson's tree model. Ids, types and amounts arrive as numbers or as
 * numeric strings, so every reader accepts both; a missing key or JSON null reads as null.
 */
final class Json {

    private Json() {
    }

    /** String form of a value: numbers without a trailing ".0", null for missing or null. */
    static String s(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                return p.getAsBigDecimal().stripTrailingZeros().toPlainString();
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static String s(JsonObject o, String key) {
        return o == null ? null : s(o.get(key));
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static BigDecimal d(JsonObject o, String key) {
        String v = s(o, key);
        if (blank(v)) {
            return null;
        }
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "数值格式错误: " + key);
        }
    }

    static Integer i(JsonObject o, String key) {
        BigDecimal v = d(o, key);
        return v == null ? null : v.intValue();
    }

    static Long l(JsonObject o, String key) {
        BigDecimal v = d(o, key);
        return v == null ? null : v.longValue();
    }

    static boolean b(JsonObject o, String key) {
        String v = s(o, key);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    static boolean eq(JsonElement e, Object v) {
        String a = s(e);
        String b = v instanceof JsonElement ? s((JsonElement) v) : v == null ? null : norm(v.toString());
        return a != null && a.equals(b);
    }

    private static String norm(String v) {
        try {
            return new BigDecimal(v.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return v;
        }
    }

    /** Array under key, created when absent. */
    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** Object under key, created when absent. */
    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject n = new JsonObject();
            o.add(key, n);
            return n;
        }
        return e.getAsJsonObject();
    }

    /** Object under key, or null. */
    static JsonObject objOrNull(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> list(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject find(JsonArray a, String key, Object value) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && eq(e.getAsJsonObject().get(key), value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> l = list(a, p);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Next free numeric id in a collection (max + 1). */
    static long nextId(JsonArray a) {
        long max = 0;
        for (JsonObject o : list(a, x -> true)) {
            Long id = l(o, "id");
            if (id != null && id > max) {
                max = id;
            }
        }
        return max + 1;
    }

    /** Newest first by a millisecond field. */
    static List<JsonObject> newestFirst(List<JsonObject> l, String key) {
        l.sort(Comparator.comparingLong((JsonObject o) -> {
            Long t = l(o, key);
            return t == null ? 0 : t;
        }).reversed());
        return l;
    }

    /** A page of copies: {pageNum, pageSize, total, hasNextPage, list}. */
    static JsonObject page(List<JsonObject> items, Integer pageNum, Integer pageSize, String... hide) {
        int num = pageNum == null || pageNum < 1 ? 1 : pageNum;
        int size = pageSize == null || pageSize < 1 ? Math.max(items.size(), 1) : pageSize;
        int from = Math.min((num - 1) * size, items.size());
        int to = Math.min(from + size, items.size());
        JsonArray list = new JsonArray();
        for (JsonObject o : items.subList(from, to)) {
            list.add(copy(o, hide));
        }
        return of("pageNum", num, "pageSize", size, "total", items.size(),
                "hasNextPage", to < items.size(), "list", list);
    }

    static JsonObject page(List<JsonObject> items, JsonObject params, String... hide) {
        return page(items, i(params, "pageNum"), i(params, "pageSize"), hide);
    }

    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String k : drop) {
            c.remove(k);
        }
        return c;
    }

    static JsonArray copyAll(List<JsonObject> l, String... drop) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            a.add(copy(o, drop));
        }
        return a;
    }

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject of(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            JsonElement v = el(kv[k + 1]);
            if (!v.isJsonNull()) {
                o.add((String) kv[k], v);
            }
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(v.toString());
    }

    static void put(JsonObject o, String key, Object v) {
        o.add(key, el(v));
    }

    /** Copies every key of src that dst lacks. */
    static void fill(JsonObject dst, JsonObject src, String... keys) {
        if (src == null) {
            return;
        }
        for (String k : keys) {
            if (!dst.has(k) && src.has(k)) {
                dst.add(k, src.get(k).deepCopy());
            }
        }
    }

    /** Money and weights: two decimals, half up. */
    static BigDecimal money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal nz(BigDecimal v) {
        return v == null ? BigDecimal.ZERO : v;
    }

    /**
     * Reads a date as epoch milliseconds: a number or numeric text of milliseconds,
     * "yyyyMMdd", "yyyy-MM-dd", "yyyy/MM/dd" or "yyyy-MM-dd HH:mm:ss". "长期" and blanks read as null.
     */
    static Long time(JsonElement e) {
        String v = s(e);
        if (blank(v) || "长期".equals(v.trim())) {
            return null;
        }
        v = v.trim();
        ZoneId zone = ZoneId.systemDefault();
        try {
            if (v.matches("\\d{8}")) {
                return LocalDate.parse(v, DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay(zone)
                        .toInstant().toEpochMilli();
            }
            if (v.matches("-?\\d+(\\.\\d+)?")) {
                return new BigDecimal(v).longValue();
            }
            if (v.matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}")) {
                String[] p = v.split("[-/]");
                return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]))
                        .atStartOfDay(zone).toInstant().toEpochMilli();
            }
            return LocalDateTime.parse(v, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .atZone(zone).toInstant().toEpochMilli();
        } catch (RuntimeException ex) {
            throw new ApiError(400, "日期格式错误: " + v);
        }
    }

    static String formatTime(long ms) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Replaces ${key} in a template with the string form of vars' values. */
    static String render(String template, Map<String, Object> vars) {
        String out = template == null ? "" : template;
        for (Map.Entry<String, Object> v : vars.entrySet()) {
            Object value = v.getValue() instanceof JsonElement ? s((JsonElement) v.getValue()) : v.getValue();
            out = out.replace("${" + v.getKey() + "}", value == null ? "" : value.toString());
        }
        return out;
    }

    static String sha1Hex(String text) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : h) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
