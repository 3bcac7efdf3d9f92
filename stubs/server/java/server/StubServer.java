// Stand-in for the app's company server (not available): a small HTTP server on 127.0.0.1 that
// answers the app's API (http/CWApi) in its envelope {code, msg, data}. State lives in memory,
// seeded from seed.json; Routes maps every API path to what it does with that state.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Paths under files/ return stored bytes, or a 404, and paths under pages/policy/ return an HTML
 * page built from a policies record. Every other path is parsed into a Req (JSON, form or
 * multipart body plus the accessToken header) and matched segment by segment against the
 * registered routes, with '*' segments captured as arguments. It is then answered while holding
 * this object's lock, so handlers share db, smsCodes and files without further locking. Handler
 * results and ApiError codes both go back as HTTP 200 in the code/msg/data envelope, while other
 * exceptions give a 500. start() seeds the state and calls Routes.register before the server
 * begins serving.
 */
public class StubServer {
    static final String OK = "SYS000000", BAD_INPUT = "SYS000004", TOKEN_TIMEOUT = "GAT000004",
            NO_ACCOUNT = "AUT000004", BAD_CODE = "HOU000001", PHONE_TAKEN = "HOU000003";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    /** Fields that identify a record; a load falls back on them when its own key finds nothing. */
    static final String[] ID_FIELDS = {"guid", "id", "shGuid", "srGuid", "buprGuid", "grGuid", "psGuid", "orderGuid"};

    final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    private HttpServer http;
    private ExecutorService executor;
    private String root;
    private int seq;

    /** An API failure answered in the envelope with its code. */
    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    static class Route {
        final String[] segs;
        final Handler h;

        Route(String pattern, Handler h) {
            this.segs = pattern.split("/");
            this.h = h;
        }
    }

    /** One request: path arguments (the '*' segments), the body, multipart parts, the caller. */
    static class Req {
        String path, phone, token;
        final List<String> args = new ArrayList<>();
        JsonElement body = JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        final Map<String, Part> parts = new HashMap<>();

        String arg(int i) {
            return args.get(i);
        }
    }

    static class Part {
        String filename;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.root = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        s.seed(readSeed().replace("{root}", s.root));
        Routes.register(s);
        s.http.createContext("/", s::exchange);
        s.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server (stand-in for the app's server) running at " + s.getRootUrl());
        new CountDownLatch(1).await();
    }

    public String getRootUrl() {
        return root;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized JsonObject find(String collection, String key, String value) {
        if (value == null) return null;
        for (JsonObject r : list(collection)) if (value.equals(str(r, key))) return r;
        return null;
    }

    public synchronized List<JsonObject> all(String collection) {
        return new ArrayList<>(list(collection));
    }

    // ---- state -------------------------------------------------------------------------------

    private static String readSeed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String prop = System.getProperty("stub.seed");
        Path p = Paths.get(prop != null ? prop : "stubs/server/data/seed.json");
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    private void seed(String json) {
        JsonObject s = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : s.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement r : e.getValue().getAsJsonArray()) list(e.getKey()).add(r.getAsJsonObject());
        }
        // Files the seed records point at (pictures, the update APK): a solid-colour PNG placeholder each.
        for (JsonObject f : list("files")) files.put(str(f, "key"), png(Integer.parseInt(str(f, "color").substring(1), 16)));
    }

    List<JsonObject> list(String collection) {
        return db.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    JsonObject add(String collection, JsonObject r) {
        list(collection).add(r);
        return r;
    }

    List<JsonObject> where(String collection, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list(collection)) if (value != null && value.equals(str(r, key))) out.add(r);
        return out;
    }

    int removeWhere(String collection, String key, String value) {
        List<JsonObject> l = list(collection);
        int n = l.size();
        l.removeIf(r -> value != null && value.equals(str(r, key)));
        return n - l.size();
    }

    /** The record whose key equals id, else the first whose any identifying field does. */
    JsonObject lookup(String collection, String key, String id) {
        JsonObject r = find(collection, key, id);
        for (int i = 0; r == null && i < ID_FIELDS.length; i++) r = find(collection, ID_FIELDS[i], id);
        return r;
    }

    /** The order an id names: its number or one of the survey, build or grid record ids. */
    JsonObject order(String id) {
        JsonObject o = find("orders", "orderGuid", id);
        for (String f : new String[]{"orderId", "srGuid", "buprGuid", "grGuid"}) if (o == null) o = find("orders", f, id);
        return o;
    }

    JsonObject needOrder(String id) {
        JsonObject o = order(id);
        if (o == null) throw new ApiError(BAD_INPUT, "订单不存在");
        return o;
    }

    JsonObject account(String phone) {
        return find("accounts", "phone", phone);
    }

    JsonObject me(Req r) {
        JsonObject a = account(r.phone);
        if (a == null) throw new ApiError(TOKEN_TIMEOUT, "token超时");
        return a;
    }

    String newId(String prefix) {
        return prefix + Long.toString(System.currentTimeMillis() % 100000000L, 36) + (++seq) + random.nextInt(10);
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- JSON helpers ------------------------------------------------------------------------

    static String str(JsonObject o, String f) {
        if (o == null) return null;
        JsonElement e = o.get(f);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static int num(JsonObject o, String f, int def) {
        String s = str(o, f);
        try {
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** obj("k1", v1, "k2", v2, ...). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o.deepCopy());
        return a;
    }

    static JsonArray strings(JsonObject o, String f) {
        JsonElement e = o.get(f);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(f, e);
        }
        return e.getAsJsonArray();
    }

    /** The PagesBean shape: {rows, pages, data} for page pageNum (from 1) of pageSize. */
    static JsonObject page(List<JsonObject> items, JsonObject q) {
        int size = Math.max(1, num(q, "pageSize", 10)), n = Math.max(1, num(q, "pageNum", 1));
        int from = Math.min(items.size(), (n - 1) * size), to = Math.min(items.size(), from + size);
        return obj("rows", items.size(), "pages", (items.size() + size - 1) / size, "data", arr(items.subList(from, to)));
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").trim();
        String code = OK;
        try {
            if (path.startsWith("files/")) {
                byte[] b;
                synchronized (this) {
                    b = files.get(path.substring(6));
                }
                reply(ex, b == null ? 404 : 200, type(path), b == null ? new byte[0] : b);
                return;
            }
            if (path.startsWith("pages/policy/")) {
                JsonObject p;
                synchronized (this) {
                    p = find("policies", "type", path.substring(13));
                }
                String html = p == null ? "<html><body>Not found</body></html>" : "<html><head><meta charset=\"utf-8\"><title>"
                        + esc(str(p, "title")) + "</title></head><body><h1>" + esc(str(p, "title")) + "</h1><p>"
                        + esc(str(p, "content")) + "</p></body></html>";
                reply(ex, p == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = parse(ex, path);
            JsonObject env;
            synchronized (this) {
                env = answer(r);
            }
            code = str(env, "code");
            reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            code = "500 " + e;
            e.printStackTrace();
            reply(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(obj("code", "SYS000001", "msg", e.toString(), "data", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            System.out.println("[stub-server] " + ex.getRequestMethod() + " /" + path + " -> " + code);
        }
    }

    private JsonObject answer(Req r) {
        Route route = null;
        for (Route rt : routes) {
            if (rt.segs.length != r.path.split("/").length) continue;
            String[] p = r.path.split("/");
            List<String> args = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; ok && i < p.length; i++) {
                if (rt.segs[i].equals("*")) args.add(p[i]);
                else ok = rt.segs[i].equals(p[i]);
            }
            if (ok) {
                route = rt;
                r.args.addAll(args);
                break;
            }
        }
        try {
            if (route == null) throw new ApiError(BAD_INPUT, "unknown api: " + r.path);
            JsonObject session = find("sessions", "token", r.token);
            r.phone = session == null ? null : str(session, "phone");
            if (r.path.startsWith("implement/") && !r.path.endsWith("/register") && !r.path.endsWith("/resetPassword")
                    && account(r.phone) == null)
                throw new ApiError(TOKEN_TIMEOUT, "token超时");
            JsonElement data = route.h.handle(r);
            return obj("code", OK, "msg", "成功", "data", data);
        } catch (ApiError e) {
            return obj("code", e.code, "msg", e.getMessage(), "data", null);
        }
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.path = path;
        r.token = ex.getRequestHeaders().getFirst("accessToken");
        byte[] raw = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) {
            multipart(raw, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r.parts);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            for (String kv : new String(raw, StandardCharsets.UTF_8).split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                r.o.addProperty(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            r.body = r.o;
        } else if (raw.length > 0) {
            r.body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (r.body.isJsonObject()) r.o = r.body.getAsJsonObject();
        }
        return r;
    }

    private static void multipart(byte[] raw, String boundary, Map<String, Part> parts) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(raw, delim, start);
            if (next < 0 || start >= raw.length) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            String name = attr(head, "name");
            p.filename = attr(head, "filename");
            p.bytes = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            if (name != null) parts.put(name, p);
            pos = next;
        }
    }

    private static String attr(String head, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String type(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A 64x64 PNG of one colour (0xRRGGBB). */
    static byte[] png(int rgb) {
        int w = 64;
        byte[] rows = new byte[w * (w * 3 + 1)];
        for (int y = 0; y < w; y++)
            for (int x = 0; x < w; x++) {
                int i = y * (w * 3 + 1) + 1 + x * 3;
                rows[i] = (byte) (rgb >> 16);
                rows[i + 1] = (byte) (rgb >> 8);
                rows[i + 2] = (byte) rgb;
            }
        Deflater d = new Deflater();
        d.setInput(rows);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.writeBytes(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 c = new CRC32();
        c.update(t);
        c.update(data);
        long v = c.getValue();
        out.writeBytes(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
