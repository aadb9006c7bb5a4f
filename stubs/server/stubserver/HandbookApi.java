// Stand-in for the app's backend server: the growth handbook (pages, per-child show/hide and page edits, page images, the digital PDF).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class HandbookApi extends Api {
    HandbookApi(BackendServer s) {
        super(s);
        s.route("GET", "app-api/youya/dynamics/get/detail", AUTH, this::detail);
        s.route("PUT", "app-api/youya/dynamics/remove/image", AUTH, this::editPage);
        s.route("GET", "app-api/youya/dynamics/get/info", AUTH, this::groups);
        s.route("PUT", "app-api/youya/dynamics/remove/topic", AUTH, this::toggleTopic);
        s.route("PUT", "app-api/youya/dynamics/remove/growth", AUTH, this::toggleOne);
        s.route("POST", "app-api/youya/growth-handbook/create/contents", AUTH, this::create);
        s.route("GET", "app-api/youya/growth-handbook/list", AUTH, this::pages);
        s.route("GET", "app-api/album/growth-handbook/single-pdf", AUTH, this::pdf);
    }

    /** The child's handbook state for one dynamic: removed "0"/"1", edited title/info, hidden file ids. */
    static Row mark(BackendServer s, Object studentId, Object dynamicsId, boolean create) {
        for (Row m : s.t("handbookMarks")) if (m.is("studentId", studentId) && m.is("dynamicsId", dynamicsId)) return m;
        if (!create) return null;
        Row m = Row.of("studentId", Row.L(studentId), "dynamicsId", Row.L(dynamicsId), "removed", "0", "title", null, "info", null, "removedFiles", new ArrayList<String>());
        s.t("handbookMarks").add(m);
        return m;
    }

    static void dropPages(BackendServer s, Predicate<Row> p) {
        for (Row page : s.t("handbookPages")) if (p.test(page)) s.objects.remove(imageKey(page));
        s.t("handbookPages").removeIf(p);
    }

    static String imageKey(Row page) { return "handbook/page/" + page.s("id") + ".png"; }

    Row visibleDynamic(Row st, String dynamicsId) {
        Row d = byId("dynamics", dynamicsId, "动态");
        if (!DynamicsApi.visibleTo(d, st)) throw fail("无权查看该动态");
        return d;
    }

    boolean removed(Row st, Row d) {
        Row m = mark(s, st.get("id"), d.get("id"), false);
        return m != null && m.is("removed", "1");
    }

    /** GHDetailsBean: the dynamic as it appears in this child's handbook. */
    Object detail(Req r) {
        Row st = child(r, r.need("studentId", "幼儿"));
        Row d = visibleDynamic(st, r.need("dynamicsId", "动态"));
        Row item = s.dynamics.item(d, st);
        Row m = mark(s, st.get("id"), d.get("id"), false);
        if (m != null && m.get("title") != null) item.put("title", m.get("title"));
        if (m != null && m.get("info") != null) item.put("info", m.get("info"));
        List<String> hidden = m == null ? List.of() : m.strings("removedFiles");
        for (Row f : item.rows("dynamicsFiles")) f.put("removed", hidden.contains(f.s("id")) ? "1" : "0");
        return item;
    }

    /** JSON {type, studentId, gradeId, dynamicsId, title, info, dynamicsStudents[{id (file), removed}]}: edits one handbook page. */
    Object editPage(Req r) {
        Row b = r.body();
        Row st = child(r, r.need("studentId", "幼儿"));
        Row d = visibleDynamic(st, r.need("dynamicsId", "动态"));
        if (b.s("info").isBlank()) throw fail("请输入内容");
        List<String> hidden = new ArrayList<>();
        int shown = 0;
        for (Row f : b.rows("dynamicsStudents")) {
            if (f.is("removed", "1")) hidden.add(f.s("id"));
            else shown++;
        }
        if (shown == 0 && !d.rows("dynamicsFiles").isEmpty()) throw fail("请至少保留一张图片");
        Row m = mark(s, st.get("id"), d.get("id"), true);
        m.put("title", b.s("title"));
        m.put("info", b.s("info"));
        m.put("removedFiles", hidden);
        return true;
    }

    List<Row> gardenPosts(Row st, Row g) {
        return t("dynamics").stream().filter(d -> d.is("gradeId", g.get("id")) && DynamicsApi.teacherPostFor(d, st))
                .sorted(Comparator.comparingLong((Row d) -> d.l("occurTime")).thenComparingLong(d -> d.l("id"))).collect(Collectors.toList());
    }

    List<Row> homePosts(Row st, Row g) {
        return t("dynamics").stream().filter(d -> d.is("gradeId", g.get("id")) && d.is("type", "2") && d.is("studentId", st.get("id")))
                .sorted(Comparator.comparingLong((Row d) -> d.l("occurTime")).thenComparingLong(d -> d.l("id"))).collect(Collectors.toList());
    }

    Row group(Row st, Row g, String id, String name, List<Row> posts, String current) {
        List<Row> list = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        int shown = 0;
        for (Row d : posts) {
            boolean rm = removed(st, d);
            if (!rm) shown++;
            ids.add(d.s("id"));
            Row x = d.pick("type", "gradeId", "title", "info", "occurTime", "topicId");
            x.put("id", d.s("id"));
            x.put("removed", rm ? "1" : "0");
            x.put("current", d.is("id", current) ? "1" : "0");
            x.put("dynamicsFiles", d.rows("dynamicsFiles").stream().map(f -> f.pick("filePath", "info", "type")).collect(Collectors.toList()));
            list.add(x);
        }
        return Row.of("id", id, "name", name, "gradeId", g.s("id"), "removed", shown == 0 ? "1" : "0", "childDyIdList", ids,
                "notRemoveDySize", shown, "dynamicsList", list);
    }

    /** GET gradeId, pageNo (1 garden posts by topic, 2 garden posts without topic, 3 home posts), type, id (current dynamic), studentId. */
    Object groups(Req r) {
        Row st = child(r, r.need("studentId", "幼儿"));
        Row g = gradeFor(r, r.need("gradeId", "班级"));
        String page = r.q("pageNo"), current = r.q("id");
        List<Row> out = new ArrayList<>();
        List<Row> garden = gardenPosts(st, g);
        if (page.equals("1")) {
            for (Row topic : where("topics", x -> x.is("gradeId", g.get("id")))) {
                List<Row> in = garden.stream().filter(d -> d.is("topicId", topic.get("id"))).collect(Collectors.toList());
                if (!in.isEmpty()) out.add(group(st, g, topic.s("id"), topic.s("name"), in, current));
            }
        } else if (page.equals("2")) {
            List<Row> in = garden.stream().filter(d -> d.s("topicId").isEmpty()).collect(Collectors.toList());
            if (!in.isEmpty()) out.add(group(st, g, "", "在园时光", in, current));
        } else if (page.equals("3")) {
            List<Row> in = homePosts(st, g);
            if (!in.isEmpty()) out.add(group(st, g, "", "家园时光", in, current));
        }
        return out;
    }

    void setRemoved(Row st, String dynamicsId, String removed) {
        if (!removed.equals("0") && !removed.equals("1")) throw fail("参数不正确");
        Row d = visibleDynamic(st, dynamicsId);
        mark(s, st.get("id"), d.get("id"), true).put("removed", removed);
    }

    /** JSON {type, studentId, gradeId, dynamicsIds[], topicId, removed}. */
    Object toggleTopic(Req r) {
        Row st = child(r, r.need("studentId", "幼儿"));
        List<String> ids = r.body().strings("dynamicsIds");
        if (ids.isEmpty()) throw fail("动态不能为空");
        for (String id : ids) setRemoved(st, id, r.b("removed"));
        return true;
    }

    /** JSON {type, studentId, gradeId, dynamicsId, removed}. */
    Object toggleOne(Req r) {
        Row st = child(r, r.need("studentId", "幼儿"));
        setRemoved(st, r.need("dynamicsId", "动态"), r.b("removed"));
        return true;
    }

    /** JSON {gradeId, studentIds[]}: lays out each child's handbook for that class from the template and what is not hidden. */
    Object create(Req r) {
        Row g = gradeFor(r, r.need("gradeId", "班级"));
        List<String> ids = r.body().strings("studentIds");
        if (ids.isEmpty()) throw fail("幼儿不能为空");
        for (String id : ids) {
            Row st = child(r, id);
            if (!st.strings("gradeIds").contains(g.s("id")) && !st.is("gradeId", g.get("id"))) throw fail("幼儿不在该班级");
            layout(st, g);
        }
        return true;
    }

    void layout(Row st, Row g) {
        dropPages(s, p -> p.is("studentId", st.get("id")) && p.is("gradeId", g.get("id")));
        List<Row> pages = new ArrayList<>();
        for (Row tpl : t("handbookTemplate")) {
            String type = tpl.s("type");
            if (type.equals("8") || type.equals("10")) {
                for (Row d : type.equals("8") ? gardenPosts(st, g) : homePosts(st, g))
                    if (!removed(st, d)) pages.add(Row.of("type", type, "dynamicsId", d.l("id"), "topicId", d.get("topicId") == null ? null : d.s("topicId"), "directoryName", tpl.s("name")));
            } else if (type.equals("19")) {
                for (Row m : where("messages", m -> m.is("studentId", st.get("id")) && m.is("gradeId", g.get("id"))))
                    pages.add(Row.of("type", type, "dynamicsId", m.l("id"), "topicId", null, "directoryName", tpl.s("name")));
            } else {
                pages.add(Row.of("type", type, "dynamicsId", null, "topicId", null, "directoryName", tpl.s("name")));
            }
        }
        int n = 0;
        for (Row p : pages) {
            p.put("tenantId", st.l("tenantId"));
            p.put("studentId", st.l("id"));
            p.put("gradeId", g.l("id"));
            p.put("pageNum", ++n);
            p.put("directoryNum", n);
            s.insert("handbookPages", p);
            p.put("path", s.baseUrl() + imageKey(p));
            s.objects.put(imageKey(p), png(p.s("type"), n));
        }
    }

    /** GET studentId, gradeId, type: the pages last laid out, in order. */
    Object pages(Req r) {
        Row st = child(r, r.need("studentId", "幼儿"));
        Row g = gradeFor(r, r.need("gradeId", "班级"));
        return where("handbookPages", p -> p.is("studentId", st.get("id")) && p.is("gradeId", g.get("id"))).stream()
                .sorted(Comparator.comparingLong(p -> p.l("pageNum"))).map(p -> {
                    Row x = new Row(p);
                    x.remove("tenantId");
                    return x;
                }).collect(Collectors.toList());
    }

    /** GET gradeId, studentId: the handbook as a PDF, for a bought digital version only. */
    Object pdf(Req r) {
        Row st = child(r, r.need("studentId", "幼儿"));
        Row g = gradeFor(r, r.need("gradeId", "班级"));
        if (!ShopApi.boughtDigital(s, st, g)) throw new BackendServer.ApiError(403, BackendServer.ERR, "未购买电子版成长手册");
        List<Row> pages = where("handbookPages", p -> p.is("studentId", st.get("id")) && p.is("gradeId", g.get("id")));
        if (pages.isEmpty()) layout(st, g);
        pages = where("handbookPages", p -> p.is("studentId", st.get("id")) && p.is("gradeId", g.get("id")));
        byte[] pdf = pdf(st.s("id"), pages.size());
        return (BackendServer.Raw) ex -> BackendServer.send(ex, 200, "application/pdf", pdf);
    }

    // ---------------------------------------------------------------- page images and PDF

    /** A plain portrait page image: a coloured band per page type on paper white. */
    static byte[] png(String type, int pageNum) {
        int w = 300, h = 424;
        int[] band = {0x8C, 0xC6, 0x3F};
        switch (type) {
            case "1": band = new int[]{0xF2, 0x9D, 0x4B}; break;
            case "2": band = new int[]{0x5B, 0xA4, 0xE6}; break;
            case "10": band = new int[]{0xE6, 0x6F, 0x8C}; break;
            case "19": band = new int[]{0xA5, 0x7B, 0xD9}; break;
            default: break;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean inBand = y < 60 || (y > 80 && y < 84 + (pageNum % 10) * 30 && x > 20 && x < w - 20 && (y / 6) % 3 != 0);
                int[] c = inBand ? band : new int[]{0xFB, 0xF8, 0xF1};
                raw.write(c[0]);
                raw.write(c[1]);
                raw.write(c[2]);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A minimal PDF with one page per handbook page. */
    static byte[] pdf(String studentId, int pageCount) {
        pageCount = Math.max(1, pageCount);
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pageCount; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pageCount + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pageCount; i++) {
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            String text = "BT /F1 18 Tf 72 770 Td (Growth handbook - student " + studentId + " - page " + (i + 1) + ") Tj ET";
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
