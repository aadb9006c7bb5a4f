// Stand-in for the app's backend server: helpers shared by the endpoint groups.
package stubserver;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

abstract class Api {
    static final boolean OPEN = true, AUTH = false;
    final BackendServer s;

    Api(BackendServer s) { this.s = s; }

    List<Row> t(String name) { return s.t(name); }

    Row find(String table, String key, Object value) { return s.find(table, key, value); }

    List<Row> where(String table, Predicate<Row> p) { return t(table).stream().filter(p).collect(Collectors.toList()); }

    Row byId(String table, Object id, String what) {
        Row r = find(table, "id", id);
        if (r == null) throw BackendServer.fail(what + "不存在");
        return r;
    }

    static BackendServer.ApiError fail(String msg) { return BackendServer.fail(msg); }

    static long now() { return BackendServer.now(); }

    /** The child with this id, if the signed-in user is one of its family members. */
    Row child(Req r, Object studentId) {
        Row st = find("students", "id", studentId);
        if (st == null || st.l("tenantId") != r.session.tenantId || link(st, r.user) == null) throw fail("无权查看该幼儿信息");
        return st;
    }

    Row link(Row student, Row user) {
        for (Row f : t("family")) if (f.is("studentId", student.get("id")) && f.is("userId", user.get("id"))) return f;
        return null;
    }

    List<Row> children(Row user) {
        List<Row> out = new ArrayList<>();
        for (Row f : t("family")) if (f.is("userId", user.get("id"))) {
            Row st = find("students", "id", f.get("studentId"));
            if (st != null) out.add(st);
        }
        out.sort(Comparator.comparingLong(x -> x.l("id")));
        return out;
    }

    /** A class may be read by the family of a child who is or was in it. */
    Row gradeFor(Req r, Object gradeId) {
        Row g = find("grades", "id", gradeId);
        if (g == null || g.l("tenantId") != r.session.tenantId) throw fail("班级不存在");
        for (Row st : children(r.user)) if (st.strings("gradeIds").contains(g.s("id")) || st.is("gradeId", g.get("id"))) return g;
        throw fail("无权查看该班级信息");
    }

    static Row page(List<Row> all, Req r) {
        int from = Math.min(all.size(), (r.pageNo() - 1) * r.pageSize());
        return Row.of("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + r.pageSize()))), "total", all.size());
    }

    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** "yyyy-MM-dd HH:mm:ss" (or a millisecond number) in the default zone. */
    static long time(String text) {
        text = text.trim();
        if (text.matches("\\d{9,}")) return Long.parseLong(text);
        try {
            return LocalDateTime.parse(text.length() == 10 ? text + " 00:00:00" : text, DT).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw fail("时间格式不正确: " + text);
        }
    }

    /** "start,end" filter on a millisecond field; an empty range matches everything. */
    static boolean inRange(Row row, String key, String range) {
        if (range.isBlank()) return true;
        String[] p = range.split(",");
        long v = row.l(key);
        return v >= time(p[0]) && (p.length < 2 || v <= time(p[1]));
    }

    String dictLabel(String type, String value) {
        for (Row d : t("dict")) if (d.is("dictType", type) && d.is("value", value)) return d.s("label");
        return "";
    }

    String teacherNames(Row grade) {
        List<String> names = new ArrayList<>();
        for (String id : grade.strings("teacherIds")) {
            Row te = find("teachers", "id", id);
            if (te != null) names.add(te.s("name"));
        }
        return String.join(",", names);
    }

    Row gradeJson(Row g) {
        if (g == null) return null;
        Row out = new Row(g);
        out.remove("tenantId");
        out.put("teacher", teacherNames(g));
        out.put("teacherIds", String.join(",", g.strings("teacherIds")));
        return out;
    }
}
