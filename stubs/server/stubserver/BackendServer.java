// Stand-in for the app's own backend server: JDK HttpServer + Gson, data in memory, seeded from stubs/server/seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Tests: {@code BackendServer s = BackendServer.start(0); s.baseUrl(); ... s.stop();} */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final long ACCESS_TTL = 30 * 60_000L, REFRESH_TTL = 30L * 24 * 3600_000L, SMS_TTL = 10 * 60_000L;
    static final int ERR = 1_004_001_000;

    interface Handler { Object handle(Req r) throws Exception; }
    /** A reply written by the handler itself (files, PDF, event streams), outside the data lock. */
    interface Raw { void write(HttpExchange ex) throws IOException; }
    record Route(boolean open, Handler handler) {}
    static final class Session {
        String access, refresh; long userId, tenantId, accessExpires, refreshExpires;
        boolean oldMobileVerified; long oldMobileVerifiedAt;
    }
    record Sms(String mobile, int scene, String code, long sentAt) {}

    final Map<String, List<Row>> db = new LinkedHashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    final Map<String, Long> lastSessionEnd = new HashMap<>();
    final List<Sms> sms = new ArrayList<>();
    final Map<String, byte[]> objects = new LinkedHashMap<>();
    final Map<String, Long> ids = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final DynamicsApi dynamics;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private BackendServer(int port, Path seed) throws IOException {
        loadSeed(seed);
        new AccountApi(this);
        dynamics = new DynamicsApi(this);
        new HandbookApi(this);
        new ShopApi(this);
        new SchoolApi(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) throws IOException { return start(port, Paths.get("stubs/server/seed.json")); }

    public static BackendServer start(int port, Path seed) throws IOException { return new BackendServer(port, seed); }

    public String baseUrl() { return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080));
        System.out.println("Backend stand-in listening on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- accessors for tests

    /** The last code the SMS stand-in "sent" to this phone, or null. */
    public synchronized String lastSmsCode(String mobile) {
        for (int i = sms.size() - 1; i >= 0; i--) if (sms.get(i).mobile.equals(mobile)) return sms.get(i).code;
        return null;
    }

    /** A copy of a whole table (users, students, family, dynamics, orders, payOrders, wallets, walletTransactions, completions, handbookPages, messages ...). */
    public synchronized List<Map<String, Object>> table(String name) {
        return GSON.fromJson(GSON.toJson(t(name)), new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    /** The dynamics posted for (type 2) or shown to (type 1, class-wide or tagged) a child, newest first. */
    public synchronized List<Map<String, Object>> dynamicsOf(long studentId) {
        Row st = find("students", "id", studentId);
        if (st == null) return List.of();
        List<Row> l = t("dynamics").stream().filter(d -> d.is("type", "2") ? d.is("studentId", studentId)
                : DynamicsApi.teacherPostFor(d, st)).sorted(DynamicsApi.NEWEST).collect(Collectors.toList());
        return GSON.fromJson(GSON.toJson(l), new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    /** The stored bytes of an upload ("image/x.jpg" or "/image/x.jpg"), or null. */
    public synchronized byte[] object(String path) { return objects.get(path.replaceFirst("^/+", "")); }

    public synchronized long walletBalance(long tenantId, String mobile) {
        Row u = user(tenantId, mobile);
        return u == null ? 0 : ShopApi.wallet(this, u).l("balance");
    }

    public synchronized void setWalletBalance(long tenantId, String mobile, long cents) {
        ShopApi.wallet(this, user(tenantId, mobile)).put("balance", cents);
    }

    /** The garden's print-purchase switch (GardenSettingBean.purchase); the seed leaves it unset. */
    public synchronized void setGardenPurchase(long gardenId, String purchase) { find("gardens", "id", gardenId).put("purchase", purchase); }

    /** What WeChat's notify would do: marks a waiting pay order paid and completes its order or recharge. */
    public synchronized boolean completeWxPayment(long payOrderId) { return ShopApi.markPaid(this, find("payOrders", "id", payOrderId), "wx_app"); }

    /** Publishes a new app version (what version/get/last answers for role 2, type 1). */
    public synchronized void publishVersion(String appVersion, int innerCode, boolean forceUpdates, String info) {
        insert("versions", Row.of("appVersion", appVersion, "innerCode", (long) innerCode, "forceUpdates", String.valueOf(forceUpdates),
                "info", info, "role", "2", "type", "1"));
    }

    /** Withdraws what publishVersion published with this innerCode. */
    public synchronized void withdrawVersion(int innerCode) {
        t("versions").removeIf(v -> v.l("innerCode") == innerCode && v.is("role", "2") && v.is("type", "1"));
    }

    /** Pushes a notice with an image (served by this server) to the tenant's parents, active from now for a day; answers its id. */
    public synchronized long addPushNotice(long tenantId, String title) {
        Row n = insert("pushNotices", Row.of("tenantId", tenantId, "title", title, "url", null, "startTime", now() - 60_000,
                "endTime", now() + 86_400_000L, "pushRoles", List.of("parent"), "pushPort", "1", "pushType", 1L));
        String key = "image/notice_" + n.s("id") + ".png";
        objects.put(key, HandbookApi.png("19", 3));
        n.put("appImage", baseUrl() + key);
        return n.l("id");
    }

    /** Makes every issued access token expired, so the next call answers 401 and the app refreshes. */
    public synchronized void expireAccessTokens() { byAccess.values().forEach(s -> s.accessExpires = 0); }

    /** Issues tokens as a password login would (for tests that start signed in): userId, accessToken, refreshToken, expiresTime. */
    public synchronized Map<String, Object> login(long tenantId, String mobile) { return issue(user(tenantId, mobile)); }

    // ---------------------------------------------------------------- data

    List<Row> t(String name) { return db.computeIfAbsent(name, k -> new ArrayList<>()); }

    Row find(String table, String key, Object value) {
        for (Row r : t(table)) if (r.is(key, value)) return r;
        return null;
    }

    Row user(long tenantId, String mobile) {
        for (Row u : t("users")) if (u.l("tenantId") == tenantId && u.is("mobile", mobile)) return u;
        return null;
    }

    /** Ids of records kept inside others: table -> {owner table, list key}. */
    private static final Map<String, String[]> NESTED = Map.of("dynamicsFiles", new String[]{"dynamics", "dynamicsFiles"},
            "completionFiles", new String[]{"completions", "files"}, "orderItems", new String[]{"orders", "items"});

    long nextId(String table) {
        long next = ids.computeIfAbsent(table, k -> {
            String[] n = NESTED.get(k);
            return n == null ? t(k).stream().mapToLong(r -> r.l("id")).max().orElse(0)
                    : t(n[0]).stream().flatMap(r -> r.rows(n[1]).stream()).mapToLong(r -> r.l("id")).max().orElse(0);
        }) + 1;
        ids.put(table, next);
        return next;
    }

    Row insert(String table, Row r) {
        r.put("id", nextId(table));
        r.putIfAbsent("createTime", now());
        t(table).add(r);
        return r;
    }

    Map<String, Object> issue(Row u) {
        Session s = new Session();
        s.userId = u.l("id");
        s.tenantId = u.l("tenantId");
        s.access = UUID.randomUUID().toString().replace("-", "");
        s.refresh = UUID.randomUUID().toString().replace("-", "");
        s.accessExpires = now() + ACCESS_TTL;
        s.refreshExpires = now() + REFRESH_TTL;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return tokens(s);
    }

    static Map<String, Object> tokens(Session s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", s.userId);
        m.put("accessToken", s.access);
        m.put("refreshToken", s.refresh);
        m.put("expiresTime", s.accessExpires);
        return m;
    }

    void endSessions(long userId) {
        List<Session> gone = byAccess.values().stream().filter(s -> s.userId == userId).collect(Collectors.toList());
        for (Session s : gone) endSession(s);
    }

    void endSession(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
        Row u = find("users", "id", s.userId);
        if (u != null) lastSessionEnd.put(u.s("mobile"), now());
    }

    String sendSms(String mobile, int scene) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.add(new Sms(mobile, scene, code, now()));
        System.out.println("[sms stand-in] to " + mobile + " (scene " + scene + "): 您的验证码是 " + code + "，10分钟内有效。");
        return code;
    }

    /** Uses up the newest unused matching code; fails if none. */
    void useSms(String mobile, String code, int... scenes) {
        for (int i = sms.size() - 1; i >= 0; i--) {
            Sms m = sms.get(i);
            if (!m.mobile.equals(mobile) || !m.code.equals(code)) continue;
            boolean sceneOk = false;
            for (int sc : scenes) sceneOk |= sc == m.scene;
            if (!sceneOk) continue;
            if (now() - m.sentAt > SMS_TTL) throw new ApiError(1_002_014_001, "验证码已过期");
            sms.remove(i);
            return;
        }
        throw new ApiError(1_002_014_000, "验证码不正确");
    }

    static long now() { return System.currentTimeMillis(); }

    static long dayStart(long ms) {
        return java.time.Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---------------------------------------------------------------- seed

    private static final Pattern REL_TIME = Pattern.compile("^(now|today)(?:([+-]\\d+)([dhm]))?$");

    private void loadSeed(Path seed) throws IOException {
        Map<String, List<Row>> m = GSON.fromJson(Files.readString(seed, StandardCharsets.UTF_8), new TypeToken<Map<String, List<Row>>>() {}.getType());
        m.forEach((k, rows) -> {
            for (Row r : rows) r.replaceAll((key, v) -> times(v));
            db.put(k, rows);
        });
        // The seed's media and the update's APK: each file under media/ is the object stored at its relative path.
        Path media = seed.resolveSibling("media");
        if (Files.isDirectory(media)) try (Stream<Path> files = Files.walk(media)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                objects.put(media.relativize(f).toString().replace('\\', '/'), Files.readAllBytes(f));
        }
    }

    /** "now-5d", "today+2d", "now+3h" in the seed become epoch milliseconds at load time. */
    @SuppressWarnings("unchecked")
    private static Object times(Object v) {
        if (v instanceof String) {
            Matcher mt = REL_TIME.matcher((String) v);
            if (!mt.matches()) return v;
            long base = mt.group(1).equals("now") ? now() : LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (mt.group(2) == null) return base;
            long n = Long.parseLong(mt.group(2));
            long unit = mt.group(3).equals("d") ? 86_400_000L : mt.group(3).equals("h") ? 3_600_000L : 60_000L;
            return base + n * unit;
        }
        if (v instanceof Map) ((Map<String, Object>) v).replaceAll((k, x) -> times(x));
        if (v instanceof List) ((List<Object>) v).replaceAll(BackendServer::times);
        return v;
    }

    // ---------------------------------------------------------------- HTTP

    void route(String method, String path, boolean open, Handler h) { routes.put(method + " " + path, new Route(open, h)); }

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            Route route = routes.get(method + " " + path);
            Object out;
            if (route == null) {
                out = objectRequest(method, path, ex);
            } else {
                Req r = new Req(this, ex, path);
                synchronized (this) {
                    if (!route.open) r.authenticate();
                    out = route.handler.handle(r);
                }
            }
            if (out instanceof Raw) ((Raw) out).write(ex);
            else json(ex, 200, envelope(0, "", out));
        } catch (ApiError e) {
            System.out.println("[backend stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + e.code + " " + e.getMessage());
            json(ex, e.httpStatus, envelope(e.code, e.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 500, envelope(500, "系统异常", null));
        } finally {
            ex.close();
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static void json(HttpExchange ex, int status, Object body) {
        try {
            send(ex, status, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, bytes.length == 0 || head ? -1 : bytes.length);
        if (bytes.length > 0 && !head) try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    /** The COS stand-in's objects: PUT/DELETE/GET cos/{bucket}/{key}; GET {key} serves them too. */
    private Object objectRequest(String method, String path, HttpExchange ex) throws IOException {
        // The bucket segment after cos/ is dropped, so every bucket shares one key space here and
        // a key also answers a plain GET without the cos/ prefix, whereas COS keeps each bucket's
        // objects apart under its own host.
        String key = path.startsWith("cos/") ? path.replaceFirst("^cos/[^/]+/", "") : path;
        synchronized (this) {
            // No Authorization signature is checked on PUT or DELETE here, while COS refuses
            // unsigned writes to a bucket that is not public-write.
            if (path.startsWith("cos/") && method.equals("PUT")) {
                objects.put(key, ex.getRequestBody().readAllBytes());
                // The PUT reply carries no ETag header here, unlike COS, which returns one for
                // each uploaded object.
                return (Raw) e -> send(e, 200, "text/plain", new byte[0]);
            }
            if (path.startsWith("cos/") && method.equals("DELETE")) {
                objects.remove(key);
                return (Raw) e -> send(e, 204, "text/plain", new byte[0]);
            }
            byte[] data = objects.get(key);
            if ((method.equals("GET") || method.equals("HEAD")) && data != null) return (Raw) e -> send(e, 200, mime(key), data);
        }
        // A missing object gets this server's JSON envelope with code 404, whereas COS reports
        // such errors, for example NoSuchKey, as an XML body.
        throw new ApiError(404, 404, "请求地址不存在: " + method + " /" + path);
    }

    static String mime(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    static final class ApiError extends RuntimeException {
        final int code, httpStatus;
        ApiError(int code, String msg) { this(200, code, msg); }
        ApiError(int httpStatus, int code, String msg) { super(msg); this.code = code; this.httpStatus = httpStatus; }
    }

    static ApiError fail(String msg) { return new ApiError(ERR, msg); }
}
