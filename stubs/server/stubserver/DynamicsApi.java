// Stand-in for the app's backend server: class-circle dynamics (feeds, search, post, edit, visibility, delete) and the copy-writing library.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class DynamicsApi extends Api {
    static final Comparator<Row> NEWEST = Comparator.comparingLong((Row d) -> d.l("occurTime")).thenComparingLong(d -> d.l("id")).reversed();

    DynamicsApi(BackendServer s) {
        super(s);
        s.route("GET", "app-api/youya/dynamics/page/circle", AUTH, this::circle);
        s.route("GET", "app-api/youya/dynamics/page/list", AUTH, this::list);
        s.route("GET", "app-api/youya/dynamics/page/growth/garden", AUTH, this::garden);
        s.route("POST", "app-api/youya/dynamics/create", AUTH, this::create);
        s.route("PUT", "app-api/youya/dynamics/update", AUTH, this::update);
        s.route("PUT", "app-api/youya/dynamics/update/dynamics", AUTH, this::visibility);
        s.route("DELETE", "app-api/youya/dynamics/delete", AUTH, this::delete);
        s.route("GET", "app-api/youya/case-classification/list", AUTH, r -> where("caseClassifications", c -> true).stream()
                .sorted(Comparator.comparingLong(c -> c.l("sort"))).collect(Collectors.toList()));
        s.route("GET", "app-api/youya/home-library/list", AUTH, r -> where("homeLibraries", l -> r.q("classId").isEmpty() || l.is("classId", r.q("classId")))
                .stream().sorted(Comparator.comparingLong(l -> l.l("sort"))).collect(Collectors.toList()));
        s.route("GET", "app-api/youya/home-library/add/count", AUTH, r -> {
            Row l = byId("homeLibraries", r.need("id", "文案编号"), "文案");
            l.put("num", l.l("num") + 1);
            return true;
        });
    }

    /** A teacher post (type 1) reaches a child of its class, unless it names other children only. */
    static boolean teacherPostFor(Row d, Row st) {
        if (!d.is("type", "1")) return false;
        boolean inClass = st.is("gradeId", d.get("gradeId")) || st.strings("gradeIds").contains(d.s("gradeId"));
        List<String> tagged = d.strings("studentIds");
        return inClass && (tagged.isEmpty() || tagged.contains(st.s("id")));
    }

    /** What a child's family may see: teacher posts for the child, the child's own posts, classmates' posts shown to the class. */
    static boolean visibleTo(Row d, Row st) {
        if (d.is("type", "1")) return teacherPostFor(d, st);
        if (d.is("studentId", st.get("id"))) return true;
        return d.is("visibility", "1") && (st.is("gradeId", d.get("gradeId")) || st.strings("gradeIds").contains(d.s("gradeId")));
    }

    Row optChild(Req r, String studentId) { return studentId.isEmpty() ? null : child(r, studentId); }

    List<Row> select(Req r, Predicate<Row> p) {
        return t("dynamics").stream().filter(d -> d.l("tenantId") == r.session.tenantId).filter(p).sorted(NEWEST).collect(Collectors.toList());
    }

    Row pageOf(Req r, List<Row> found, Row viewer) {
        Row page = page(found, r);
        page.put("list", page.rows("list").stream().map(d -> item(d, viewer)).collect(Collectors.toList()));
        return page;
    }

    /** GET pageNo, pageSize, gradeId (class), studentId (the viewing child): the class circle, newest first. */
    Object circle(Req r) {
        Row g = gradeFor(r, r.need("gradeId", "班级"));
        Row st = optChild(r, r.q("studentId"));
        return pageOf(r, select(r, d -> d.is("gradeId", g.get("id")) && (st != null ? visibleTo(d, st)
                : d.is("type", "1") ? d.strings("studentIds").isEmpty() : d.is("visibility", "1"))), st);
    }

    /** GET pageNo, pageSize, gradeId, studentId, userId, info, type: 1 school time (teacher posts), 2 home time (the child's posts). */
    Object list(Req r) {
        String gradeId = r.q("gradeId"), type = r.q("type"), userId = r.q("userId"), info = r.q("info").trim().toLowerCase();
        if (!gradeId.isEmpty()) gradeFor(r, gradeId);
        Row st = optChild(r, r.q("studentId"));
        if (st == null && gradeId.isEmpty()) throw fail("班级不能为空");
        return pageOf(r, select(r, d -> (gradeId.isEmpty() || d.is("gradeId", gradeId)) && (type.isEmpty() || d.is("type", type))
                && (userId.isEmpty() || d.is("userId", userId))
                && (st == null ? (d.is("type", "1") ? d.strings("studentIds").isEmpty() : d.is("visibility", "1"))
                    : d.is("type", "2") ? d.is("studentId", st.get("id")) : teacherPostFor(d, st))
                && (info.isEmpty() || (d.s("title") + "\n" + d.s("info")).toLowerCase().contains(info))), st);
    }

    /** GET pageNo, pageSize, gradeId, studentId, type=1: the album's school-time tab with the child's handbook flags. */
    Object garden(Req r) {
        Row g = gradeFor(r, r.need("gradeId", "班级"));
        Row st = child(r, r.need("studentId", "幼儿"));
        return pageOf(r, select(r, d -> d.is("gradeId", g.get("id")) && teacherPostFor(d, st)), st);
    }

    /** DynamicsItemBean: the stored post plus poster name, avatar, relationship, topic and, for a viewing child, its handbook flag. */
    Row item(Row d, Row viewer) {
        Row out = new Row(d);
        out.remove("tenantId");
        if (d.is("type", "1")) {
            Row te = find("teachers", "id", d.get("teacherId"));
            out.put("name", te == null ? "" : te.s("name"));
            out.put("photo", te == null ? "" : te.s("avatar"));
            out.put("relationship", null);
            List<String> tagged = d.strings("studentIds");
            out.put("studentNum", tagged.isEmpty() ? t("students").stream().filter(x -> x.is("gradeId", d.get("gradeId"))).count() : tagged.size());
        } else {
            Row st = find("students", "id", d.get("studentId"));
            Row f = null;
            for (Row x : t("family")) if (x.is("studentId", d.get("studentId")) && x.is("userId", d.get("userId"))) f = x;
            out.put("name", st == null ? "" : st.s("name"));
            out.put("photo", st == null ? "" : st.s("headPath"));
            out.put("relationship", f == null ? null : f.get("relationship"));
            out.put("studentNum", 1);
        }
        out.put("gatherStudentNum", 0);
        Row topic = find("topics", "id", d.get("topicId"));
        out.put("topic", topic == null ? null : topic.get("name"));
        out.put("creator", d.s("userId"));
        out.put("studentIds", null);
        Row mark = viewer == null ? null : HandbookApi.mark(s, viewer.get("id"), d.get("id"), false);
        out.put("removed", mark == null ? "0" : mark.s("removed"));
        out.put("dynamicsFiles", d.rows("dynamicsFiles").stream().map(Row::new).collect(Collectors.toList()));
        return out;
    }

    /** A post the signed-in family may change: a home post of one of its children. */
    Row own(Req r, String id) {
        Row d = byId("dynamics", id, "动态");
        if (d.l("tenantId") != r.session.tenantId || !d.is("type", "2")) throw fail("无权修改该动态");
        child(r, d.s("studentId"));
        return d;
    }

    List<Row> files(Row body, long dynamicsId) {
        List<Row> out = new ArrayList<>();
        for (Row f : body.rows("dynamicsFiles")) {
            if (f.s("filePath").isBlank()) throw fail("文件地址不能为空");
            if (!List.of("1", "2", "4").contains(f.s("type"))) throw fail("文件类型不正确");
            out.add(Row.of("id", s.nextId("dynamicsFiles"), "dynamicsId", dynamicsId, "filePath", f.s("filePath"), "type", f.s("type"),
                    "info", f.s("info"), "createTime", now()));
        }
        return out;
    }

    static void checkText(Row b) {
        if (b.s("info").isBlank()) throw fail("请输入动态内容");
        if (b.s("info").length() > 1000) throw fail("动态内容不能超过1000字");
        if (!b.is("visibility", "1") && !b.is("visibility", "2")) throw fail("请选择可见范围");
    }

    /** JSON DynamicsUploadParams {gradeId, userId, type "2", studentId, title, info, occurTime, visibility, dynamicsFiles[]}; answers the new id. */
    Object create(Req r) {
        Row b = r.body();
        Row st = child(r, r.need("studentId", "幼儿"));
        if (!b.s("type").isEmpty() && !b.is("type", "2")) throw fail("家长只能发布在家时光动态");
        String gradeId = b.s("gradeId").isEmpty() ? st.s("gradeId") : b.s("gradeId");
        if (!st.is("gradeId", gradeId) && !st.strings("gradeIds").contains(gradeId)) throw fail("班级信息有误");
        checkText(b);
        Row d = s.insert("dynamics", Row.of("tenantId", r.session.tenantId, "type", "2", "gradeId", Row.L(gradeId), "studentId", st.l("id"),
                "userId", r.user.l("id"), "title", b.s("title"), "info", b.s("info"), "occurTime", b.s("occurTime").isEmpty() ? now() : b.l("occurTime"),
                "visibility", b.s("visibility"), "topicId", null));
        d.put("dynamicsFiles", files(b, d.l("id")));
        return d.l("id");
    }

    /** JSON as create plus id; only the keys sent change. */
    Object update(Req r) {
        Row b = r.body();
        Row d = own(r, r.need("id", "动态编号"));
        Row merged = new Row(d);
        for (String k : List.of("title", "info", "visibility")) if (b.containsKey(k)) merged.put(k, b.s(k));
        checkText(merged);
        for (String k : List.of("title", "info", "visibility")) d.put(k, merged.get(k));
        if (b.containsKey("occurTime") && !b.s("occurTime").isEmpty()) d.put("occurTime", b.l("occurTime"));
        if (b.containsKey("dynamicsFiles")) d.put("dynamicsFiles", files(b, d.l("id")));
        return true;
    }

    /** JSON {id, visibility}: "1" whole class, "2" only the family. */
    Object visibility(Req r) {
        Row d = own(r, r.need("id", "动态编号"));
        String v = r.b("visibility");
        if (!v.equals("1") && !v.equals("2")) throw fail("请选择可见范围");
        d.put("visibility", v);
        return true;
    }

    /** Also drops the post from every growth handbook. */
    Object delete(Req r) {
        Row d = own(r, r.need("id", "动态编号"));
        t("dynamics").remove(d);
        t("handbookMarks").removeIf(m -> m.is("dynamicsId", d.get("id")));
        HandbookApi.dropPages(s, p -> (p.is("type", "8") || p.is("type", "10")) && p.is("dynamicsId", d.get("id")));
        return true;
    }
}
