// Stand-in for the app's backend server: one request (query, body, headers, signed-in user).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final BackendServer s;
    final HttpExchange ex;
    final String path, method;
    final Map<String, List<String>> query;
    private byte[] raw;
    private Row body;
    BackendServer.Session session;
    Row user;

    Req(BackendServer s, HttpExchange ex, String path) throws IOException {
        this.s = s;
        this.ex = ex;
        this.path = path;
        this.method = ex.getRequestMethod();
        this.query = parse(ex.getRequestURI().getRawQuery());
        this.raw = ex.getRequestBody().readAllBytes();
    }

    static Map<String, List<String>> parse(String q) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String part : q.split("&")) {
            int i = part.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    /** The tenant named by the tenant-id header (or by the session when signed in). */
    long tenant() {
        if (session != null) return session.tenantId;
        String t = header("tenant-id");
        if (t.isEmpty() || t.equals("null")) throw BackendServer.fail("请求的租户标识未传递，请进行排查");
        long id = Row.L(t);
        if (s.find("tenants", "id", id) == null) throw BackendServer.fail("租户不存在");
        return id;
    }

    /** Fills session and user from "Authorization: Bearer token"; answers 401 when it is missing, unknown, expired or of another tenant. */
    void authenticate() {
        if (!tryAuthenticate()) throw new BackendServer.ApiError(401, "账号未登录");
    }

    boolean tryAuthenticate() {
        String h = header("Authorization");
        String token = h.startsWith("Bearer ") ? h.substring(7).trim() : "";
        BackendServer.Session ses = s.byAccess.get(token);
        if (ses == null || ses.accessExpires < BackendServer.now()) return false;
        String t = header("tenant-id");
        if (!t.isEmpty() && !t.equals(String.valueOf(ses.tenantId))) return false;
        Row u = s.find("users", "id", ses.userId);
        if (u == null) return false;
        session = ses;
        user = u;
        return true;
    }

    String q(String k) {
        List<String> v = query.get(k);
        return v == null || v.isEmpty() || v.get(0).equals("null") ? "" : v.get(0);
    }

    List<String> qs(String k) {
        List<String> out = new ArrayList<>();
        for (String v : query.getOrDefault(k, List.of())) for (String p : v.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    int pageNo() { return (int) Math.max(1, Row.L(q("pageNo"))); }

    int pageSize() { long n = Row.L(q("pageSize")); return (int) (n <= 0 ? 10 : n); }

    Row body() {
        if (body != null) return body;
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        String type = header("Content-Type");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            body = new Row();
            parse(text).forEach((k, v) -> body.put(k, v.get(0)));
        } else if (text.startsWith("{")) {
            body = BackendServer.GSON.fromJson(text, Row.class);
        } else {
            body = new Row();
        }
        return body;
    }

    String b(String k) { return body().s(k); }

    /** A value from the query or, failing that, the body. */
    String p(String k) { String v = q(k); return v.isEmpty() ? b(k) : v; }

    String need(String k, String label) {
        String v = p(k);
        if (v.isBlank() || v.equals("null")) throw BackendServer.fail(label + "不能为空");
        return v;
    }
}
