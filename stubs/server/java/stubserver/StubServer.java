package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubserver.Json.arr;
import static stubserver.Json.blank;
import static stubserver.Json.find;
import static stubserver.Json.obj;
import static stubserver.Json.of;
import static stubserver.Json.s;

/**
 * Stand-in for the driver app's backend (https://api.example/bizApi/...), for local runs and tests.
 *
 * <p>Plain HTTP on 127.0.0.1 only. Every API path answers HTTP 200 with {code, msg, data}: code 0 on
 * success, 1001 when a protected path has no valid {@code CwToken} header, another code with a message
 * for business errors. All state lives in memory in one JSON tree loaded from the seed file; in the
 * seed, the text {@code ${base}} stands for this server's base URL (e.g. http://127.0.0.1:8080).
 *
 * <p>Besides the JSON API (see AccountApi, FreightApi, FleetApi, MoneyApi) it serves:
 * <ul>
 * <li>Image upload for the app's OssService: {@code POST /bizApi/oss/upload} with header CwToken and
 * either the raw image bytes as body (Content-Type image/jpeg, image/png, ...) or multipart/form-data
 * (the first part with a filename, else the first part). Answer: {code:0, data:"<base>/bizApi/files/<name>"}.
 * {@code GET /bizApi/files/<name>} serves uploads back, and otherwise files from the {@code files}
 * directory next to the seed file (docx templates, the apk, sample images).</li>
 * <li>Captcha: {@code GET /bizApi/captcha/images?captchaToken=T} makes a random 4-digit text for token T
 * (the app picks T), keeps it for the next password login, and returns it drawn as a PNG.</li>
 * <li>Face-verify and contract pages (plain HTML) under {@code /bizApi/seal/face/<token>} and
 * {@code /bizApi/seal/contract/<token>}.</li>
 * <li>A websocket on its own port at {@code ws://127.0.0.1:<wsPort>/sysApi/imserver/...} (see wsUrl()).</li>
 * </ul>
 * SMS codes are written to System.out as {@code [sms] <mobile> code <code>}.
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String PREFIX = "/bizApi/";

    /** An API handler: returns the envelope's data (null for none) or throws ApiError. */
    interface Handler {
        JsonElement handle(Req r);
    }

    private record Route(boolean open, Handler handler) {
    }

    /** A raw answer: files, images, pages, or a finished envelope. */
    record Reply(int status, String type, byte[] body) {

        static Reply bytes(String type, byte[] body) {
            return new Reply(200, type, body);
        }

        static Reply html(String html) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + html + "</body></html>";
            return bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        static Reply notFound() {
            return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: query, raw body, token and (on protected paths) the logged-in driver. */
    static final class Req {
        final String path;
        final Map<String, String> query;
        final byte[] raw;
        final String contentType;
        final String token;
        JsonObject driver;
        private JsonElement body;

        Req(String path, Map<String, String> query, byte[] raw, String contentType, String token) {
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.contentType = contentType;
            this.token = token;
        }

        String q(String key) {
            return query.get(key);
        }

        JsonElement body() {
            if (body == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                } catch (JsonSyntaxException e) {
                    throw new ApiError(400, "请求格式错误");
                }
            }
            return body;
        }

        /** The body as an object; an empty body reads as {}. */
        JsonObject obj() {
            JsonElement b = body();
            if (b.isJsonNull()) {
                return new JsonObject();
            }
            if (!b.isJsonObject()) {
                throw new ApiError(400, "请求格式错误");
            }
            return b.getAsJsonObject();
        }

        /** The body as an array; an empty body reads as []. */
        JsonArray arr() {
            JsonElement b = body();
            if (b.isJsonNull()) {
                return new JsonArray();
            }
            if (!b.isJsonArray()) {
                throw new ApiError(400, "请求格式错误");
            }
            return b.getAsJsonArray();
        }
    }

    final Random random = new Random();
    private final HttpServer http;
    private final ExecutorService pool;
    private final WsServer ws;
    private final String baseUrl;
    private final Path filesDir;
    private final Path seedFile;
    private final JsonObject state;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final AccountApi account;
    private final FreightApi freight;

    private StubServer(int port, Path seedFile) throws IOException, InterruptedException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        filesDir = seedFile.toAbsolutePath().getParent().resolve("files").normalize();
        this.seedFile = seedFile;
        state = loadSeed();
        account = new AccountApi(this);
        account.register();
        new FleetApi(this).register();
        freight = new FreightApi(this);
        freight.register();
        new MoneyApi(this).register();
        route("oss/upload", false, this::upload);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        ws = new WsServer(new InetSocketAddress(loopback, 0));
        http.start();
        ws.startAndWait();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with the state loaded from seedFile. */
    public static StubServer start(int port, Path seedFile) {
        try {
            return new StubServer(port, seedFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8080 (the app's API base is this plus "/bizApi/"). */
    public String baseUrl() {
        return baseUrl;
    }

    /** The websocket base the app should use in place of MKClient.BASE_WEBSOCKETEURL. */
    public String wsUrl() {
        return "ws://127.0.0.1:" + ws.getPort() + WsServer.PATH;
    }

    /** The paths of the websocket connections open now. */
    public List<String> wsOpen() {
        return ws.getConnections().stream().filter(c -> c.isOpen()).map(c -> c.getResourceDescriptor()).toList();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private JsonObject loadSeed() throws IOException {
        String seed = Files.readString(seedFile, StandardCharsets.UTF_8).replace("${base}", baseUrl);
        JsonObject root = JsonParser.parseString(seed).getAsJsonObject();
        datesToMillis(root);
        FleetApi.pairSeed(root);
        return root;
    }

    /** Loads the seed file again in place of the live state and fills it in, as a restart would. */
    public void reset() {
        synchronized (state) {
            try {
                JsonObject fresh = loadSeed();
                new ArrayList<>(state.keySet()).forEach(state::remove);
                fresh.entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
                account.fillSeed();
                freight.fillSeed();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The live state root (seed collections plus sessions, codes, records). Lock on it when reading. */
    public JsonObject state() {
        return state;
    }

    /** The last SMS code sent to a mobile (login, reset or payment), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return s(obj(state, "lastSms"), mobile);
        }
    }

    /** The text of the image captcha issued for a token, or null. */
    public String captchaText(String token) {
        synchronized (state) {
            return s(obj(state, "captchas"), token);
        }
    }

    /** Usage: StubServer [port] [seedFile]; defaults 8080 and stubs/server/seed.json. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        StubServer server = start(port, seed);
        System.out.println(server.baseUrl());
        System.out.println("[ws] " + server.wsUrl());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- plumbing for the API classes

    void route(String path, boolean open, Handler handler) {
        routes.put(path, new Route(open, handler));
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < digits; k++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** "Sends" an SMS: logs it (the stand-in's SMS gateway) and remembers it per mobile. */
    void sms(String mobile, String code) {
        obj(state, "lastSms").addProperty(mobile, code);
        System.out.println("[sms] " + mobile + " code " + code);
    }

    JsonObject settings() {
        return obj(state, "settings");
    }

    /** Seed convenience: text values "yyyy-MM-dd", "yyyy-MM-dd HH:mm[:ss]" become epoch milliseconds. */
    private static void datesToMillis(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : o.keySet()) {
                JsonElement v = o.get(k);
                if (isDateText(v)) {
                    String text = v.getAsString().length() == 16 ? v.getAsString() + ":00" : v.getAsString();
                    o.addProperty(k, Json.time(new JsonPrimitive(text)));
                } else {
                    datesToMillis(v);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                datesToMillis(a.get(k));
            }
        }
    }

    private static boolean isDateText(JsonElement v) {
        return v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()
                && v.getAsString().matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Req r = new Req(path, query(ex.getRequestURI().getRawQuery()), ex.getRequestBody().readAllBytes(),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("CwToken"));
            Reply reply;
            synchronized (state) {
                reply = dispatch(r);
            }
            ex.getResponseHeaders().set("Content-Type", reply.type());
            ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            ex.getResponseBody().write(reply.body());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private Reply dispatch(Req r) {
        if (!r.path.startsWith(PREFIX)) {
            return Reply.notFound();
        }
        String rel = r.path.substring(PREFIX.length());
        if (rel.startsWith("files/")) {
            return file(rel.substring("files/".length()));
        }
        if (rel.equals("captcha/images")) {
            return captcha(r.q("captchaToken"));
        }
        if (rel.startsWith("seal/face/") || rel.startsWith("seal/contract/")) {
            return account.page(rel);
        }
        Route route = routes.get(rel);
        JsonObject env;
        if (route == null) {
            env = envelope(404, "接口不存在: " + rel, null);
        } else if (!route.open() && (r.driver = session(r.token)) == null) {
            env = envelope(ApiError.TOKEN_EXPIRED, "登录已失效，请重新登录", null);
        } else {
            try {
                env = envelope(0, "success", route.handler().handle(r));
            } catch (ApiError e) {
                env = envelope(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env = envelope(ApiError.FAIL, "服务器内部错误: " + e, null);
            }
        }
        System.out.println("[http] /" + rel + " -> " + env.get("code"));
        return Reply.bytes("application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = of("code", code, "msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** The driver of a session token, or null. */
    private JsonObject session(String token) {
        String id = blank(token) ? null : s(obj(state, "sessions"), token);
        return id == null ? null : find(arr(state, "drivers"), "id", id);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    // ---------------------------------------------------------------- files, uploads, captcha

    private Reply captcha(String token) {
        if (blank(token)) {
            return Reply.notFound();
        }
        String text = code(4);
        obj(state, "captchas").addProperty(token, text);
        System.out.println("[captcha] " + token + " text " + text);
        return Reply.bytes("image/png", Png.captcha(text, random));
    }

    private Reply file(String name) {
        byte[] data = uploads.get(name);
        if (data == null) {
            Path p = filesDir.resolve(name).normalize();
            if (!p.startsWith(filesDir) || !Files.isRegularFile(p)) {
                return Reply.notFound();
            }
            try {
                data = Files.readAllBytes(p);
            } catch (IOException e) {
                return Reply.notFound();
            }
        }
        return Reply.bytes(mimeOf(name), data);
    }

    private JsonElement upload(Req r) {
        byte[] data = r.raw;
        String type = r.contentType;
        String fileName = null;
        if (type != null && type.startsWith("multipart/form-data")) {
            String[] part = multipart(r.raw, type);
            if (part == null) {
                throw new ApiError(400, "上传格式错误");
            }
            int from = Integer.parseInt(part[2]);
            data = Arrays.copyOfRange(r.raw, from, Integer.parseInt(part[3]));
            type = part[0];
            fileName = part[1];
        }
        if (data.length == 0) {
            throw new ApiError(400, "文件为空");
        }
        if (fileName == null) {
            fileName = r.q("fileName");
        }
        String ext = fileName != null && fileName.contains(".")
                ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase() : extOf(type);
        String name = "u" + (uploads.size() + 1) + "-" + newToken().substring(0, 8) + "." + ext;
        uploads.put(name, data);
        arr(state, "uploads").add(of("name", name, "size", data.length, "driverId", r.driver.get("id"), "fileName", fileName,
                "time", System.currentTimeMillis()));
        return new JsonPrimitive(baseUrl + PREFIX + "files/" + name);
    }

    /**
     * Finds the file part of a multipart body: {contentType, fileName, start, end} of the first
     * part that has a filename, else of the first part; null if none.
     */
    private static String[] multipart(byte[] body, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String[] first = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int end = headEnd < 0 ? -1 : indexOf(body, next, headEnd + 4);
            if (end < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String type = null;
            String name = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
                int fn = line.indexOf("filename=\"");
                if (fn >= 0) {
                    name = line.substring(fn + 10, line.indexOf('"', fn + 10));
                }
            }
            String[] part = {type, name, String.valueOf(headEnd + 4), String.valueOf(end)};
            if (name != null) {
                return part;
            }
            first = first == null ? part : first;
            pos = end + 2;
        }
        return first;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int k = Math.max(from, 0); k <= data.length - pattern.length; k++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[k + j] != pattern[j]) {
                    continue outer;
                }
            }
            return k;
        }
        return -1;
    }

    private static String extOf(String type) {
        if (type == null) {
            return "jpg";
        }
        for (Map.Entry<String, String> e : MIME.entrySet()) {
            if (type.startsWith(e.getValue())) {
                return e.getKey();
            }
        }
        return "jpg";
    }

    private static String mimeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return MIME.getOrDefault(ext, "application/octet-stream");
    }

    private static final Map<String, String> MIME = new LinkedHashMap<>();

    static {
        for (String[] m : List.of(new String[] {"jpg", "image/jpeg"}, new String[] {"jpeg", "image/jpeg"},
                new String[] {"png", "image/png"}, new String[] {"webp", "image/webp"},
                new String[] {"html", "text/html; charset=utf-8"},
                new String[] {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                new String[] {"apk", "application/vnd.android.package-archive"})) {
            MIME.put(m[0], m[1]);
        }
    }
}
