// Stand-in for the app's backend server: one record of its in-memory data (a JSON object).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Row extends LinkedHashMap<String, Object> {
    Row() {}

    Row(Map<String, ?> m) { if (m != null) putAll(m); }

    static Row of(Object... kv) {
        Row r = new Row();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    Row with(String k, Object v) { put(k, v); return this; }

    String s(String k) { return S(get(k)); }

    long l(String k) { return L(get(k)); }

    boolean is(String k, Object v) { return containsKey(k) && get(k) != null && S(get(k)).equals(S(v)); }

    @SuppressWarnings("unchecked")
    List<Row> rows(String k) {
        Object v = get(k);
        List<Row> out = new ArrayList<>();
        if (v instanceof List) for (Object o : (List<Object>) v) if (o instanceof Map) out.add(o instanceof Row ? (Row) o : new Row((Map<String, ?>) o));
        put(k, out);
        return out;
    }

    @SuppressWarnings("unchecked")
    List<String> strings(String k) {
        Object v = get(k);
        List<String> out = new ArrayList<>();
        if (v instanceof List) for (Object o : (List<Object>) v) out.add(S(o));
        else if (v != null && !S(v).isEmpty()) for (String p : S(v).split(",")) out.add(p.trim());
        return out;
    }

    /** A copy holding only the given keys (absent ones as null). */
    Row pick(String... keys) {
        Row r = new Row();
        for (String k : keys) r.put(k, get(k));
        return r;
    }

    static String S(Object o) {
        if (o == null) return "";
        if (o instanceof Double) {
            double d = (Double) o;
            if (d == Math.rint(d) && Math.abs(d) < 9e15) return Long.toString((long) d);
        }
        return o.toString();
    }

    static long L(Object o) {
        String s = S(o).trim();
        if (s.isEmpty()) return 0;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw BackendServer.fail("参数格式不正确: " + s);
        }
    }
}
