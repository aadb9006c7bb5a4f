// Stand-in for the app's backend server: growth wishes, AI writing (event stream), assessments, observations, health checks, home-school tasks.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class SchoolApi extends Api {
    SchoolApi(BackendServer s) {
        super(s);
        s.route("GET", "app-api/youya/message/get/all", AUTH, this::wishes);
        s.route("GET", "app-api/youya/message/get", AUTH, r -> wishJson(myWish(r, r.need("id", "寄语编号"))));
        s.route("PUT", "app-api/youya/message/update", AUTH, this::reply);
        s.route("GET", "app-api/ai/chat/get/count", AUTH, r -> aiCount(r.user).pick("useNum", "total"));
        s.route("POST", "app-api/ai/chat/add/count", AUTH, this::useAi);
        s.route("POST", "app-api/ai/chat/create-my", AUTH, r -> s.insert("aiConversations", Row.of("userId", r.user.l("id"), "title", "成长寄语")).s("id"));
        s.route("POST", "app-api/ai/chat/send-stream", AUTH, this::stream);
        s.route("GET", "app-api/youya/student-development/page", AUTH, this::assessments);
        s.route("GET", "app-api/youya/student-development/info", AUTH, this::assessmentScores);
        s.route("GET", "app-api/youya/development-analysis/info", AUTH, r -> t("developmentAnalyses").stream()
                .filter(a -> a.is("type", r.q("type")) && (a.is("grade", r.q("grade")) || a.s("grade").isEmpty()))
                .max(Comparator.comparingInt(a -> a.s("grade").length())).map(a -> a.pick("type", "grade", "info")).orElse(null));
        s.route("GET", "app-api/youya/observation-records/page/List", AUTH, this::observations);
        s.route("GET", "admin-api/youya/observation-records/get", AUTH, this::observation);
        s.route("GET", "admin-api/youya/word/get", AUTH, r -> byId("wordTemplates", r.need("id", "模板编号"), "模板"));
        s.route("GET", "app-api/youya/physical-examination-detail/get", AUTH, this::exams);
        s.route("GET", "app-api/youya/home-school/page", AUTH, this::tasks);
        s.route("GET", "app-api/youya/home-school/get", AUTH, r -> taskJson(myTask(r, r.need("id", "任务编号")), null));
        s.route("GET", "app-api/youya/home-school/calendar", AUTH, this::calendar);
        s.route("GET", "app-api/youya/home-school/complete", AUTH, r -> {
            Row task = myTask(r, r.need("id", "任务编号"));
            Row st = studentFor(r, r.q("studentId"), task.get("gradeId"));
            return st != null && !completions(task, st).isEmpty();
        });
        s.route("POST", "app-api/youya/home-school-complete/create/complete", AUTH, this::complete);
        s.route("PUT", "app-api/youya/home-school-complete/update/complete", AUTH, this::updateComplete);
        s.route("DELETE", "app-api/youya/home-school-complete/delete/complete", AUTH, r -> {
            t("completions").remove(myCompletion(r, r.need("id", "记录编号")));
            return true;
        });
        s.route("GET", "app-api/youya/home-school-complete/page/complete", AUTH, this::completionPage);
    }

    /** The child the id names if it is one of the user's; otherwise the user's child in that class (screens send other session ids here). */
    Row studentFor(Req r, String studentId, Object gradeId) {
        Row st = find("students", "id", studentId.matches("\\d+") ? studentId : "-");
        if (st != null && st.l("tenantId") == r.session.tenantId && link(st, r.user) != null) return st;
        List<Row> mine = children(r.user);
        for (Row c : mine) if (c.is("gradeId", gradeId)) return c;
        for (Row c : mine) if (c.strings("gradeIds").contains(Row.S(gradeId))) return c;
        return null;
    }

    // ---------------------------------------------------------------- growth wishes

    Row myWish(Req r, String id) {
        Row m = byId("messages", id, "寄语");
        child(r, m.s("studentId"));
        return m;
    }

    Row wishJson(Row m) {
        Row out = new Row(m);
        out.remove("tenantId");
        Row te = find("teachers", "id", m.get("teacherId"));
        out.put("name", te == null ? "" : te.s("name"));
        out.put("headPath", te == null ? "" : te.s("avatar"));
        Row g = find("grades", "id", m.get("gradeId"));
        out.put("grade", g == null ? null : g.pick("id", "grade", "no", "semester", "status", "year", "name"));
        return out;
    }

    Object wishes(Req r) {
        Row st = child(r, r.need("studentId", "幼儿"));
        return where("messages", m -> m.is("studentId", st.get("id"))).stream()
                .sorted(Comparator.comparingLong((Row m) -> m.l("createTime")).reversed()).map(this::wishJson).collect(Collectors.toList());
    }

    /** JSON {id, studentId, type, title, teacherSign, gradeId, parentMessage, parentSign, occurTime}: the family's reply; past semesters are closed. */
    Object reply(Req r) {
        Row m = myWish(r, r.need("id", "寄语编号"));
        Row g = find("grades", "id", m.get("gradeId"));
        if (g != null && !g.is("status", "1")) throw fail("历史学期的寄语不能修改");
        String text = r.b("parentMessage").equals("null") ? "" : r.b("parentMessage");
        if (text.isBlank()) throw fail("请输入寄语内容");
        if (text.length() > 1000) throw fail("寄语内容不能超过1000字");
        m.put("parentMessage", text);
        m.put("parentSign", r.b("parentSign").equals("null") ? "" : r.b("parentSign"));
        m.put("parentTime", r.b("occurTime").matches("\\d+") ? r.body().l("occurTime") : now());
        return true;
    }

    // ---------------------------------------------------------------- AI writing

    Row aiCount(Row user) {
        for (Row c : t("aiUsage")) if (c.is("userId", user.get("id"))) return c;
        Row quota = find("aiQuota", "tenantId", user.get("tenantId"));
        return s.insert("aiUsage", Row.of("userId", user.l("id"), "useNum", 0L, "total", quota == null ? 0L : quota.l("total")));
    }

    Object useAi(Req r) {
        Row c = aiCount(r.user);
        if (c.l("useNum") >= c.l("total")) throw fail("剩余次数不足");
        c.put("useNum", c.l("useNum") + 1);
        return true;
    }

    /** JSON {conversationId, content, useContext}: answers server-sent events "data: {code, data:{send, receive}, msg}", the reply built from the request's text. */
    Object stream(Req r) {
        Row conv = find("aiConversations", "id", r.need("conversationId", "对话"));
        if (conv == null || !conv.is("userId", r.user.get("id"))) throw fail("对话不存在");
        String content = r.need("content", "内容").trim();
        Row c = aiCount(r.user);
        if (c.l("useNum") >= c.l("total")) throw fail("剩余次数不足");
        Row send = s.insert("aiMessages", Row.of("conversationId", conv.l("id"), "type", "user", "content", content));
        String reply = "亲爱的宝贝：读到“" + (content.length() > 60 ? content.substring(0, 60) + "…" : content) + "”，爸爸妈妈心里满是欢喜。"
                + "这段日子里，你每天都在长大，学会了分享，也学会了勇敢。"
                + "希望你带着这份好奇和热情，继续快乐地探索世界，我们会一直陪着你、为你加油！";
        Row receive = s.insert("aiMessages", Row.of("conversationId", conv.l("id"), "type", "assistant", "content", reply));
        List<String> events = new ArrayList<>();
        for (int i = 0; i < reply.length(); i += 12) {
            Row part = new Row(receive).with("content", reply.substring(i, Math.min(reply.length(), i + 12)));
            events.add(BackendServer.GSON.toJson(BackendServer.envelope(0, "", Row.of("send", send.pick("id", "type", "content", "createTime"),
                    "receive", part.pick("id", "type", "content", "createTime")))));
        }
        return (BackendServer.Raw) ex -> events(ex, events);
    }

    static void events(HttpExchange ex, List<String> events) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=UTF-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream o = ex.getResponseBody()) {
            for (String e : events) {
                o.write(("data: " + e + "\n\n").getBytes(StandardCharsets.UTF_8));
                o.flush();
                try {
                    Thread.sleep(30);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    // ---------------------------------------------------------------- assessments

    List<Row> myClasses(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row st : children(r.user)) for (String id : st.strings("gradeIds")) {
            Row g = find("grades", "id", id);
            if (g != null && !out.contains(g)) out.add(g);
        }
        return out;
    }

    /** GET gradeIds (list) or fallDue, with no, studentId, pageNo, pageSize. */
    Object assessments(Req r) {
        List<String> gradeIds = r.qs("gradeIds");
        String fallDue = r.q("fallDue"), no = r.q("no");
        Row st = child(r, r.need("studentId", "幼儿"));
        List<String> classes = myClasses(r).stream().filter(g -> (gradeIds.isEmpty() || gradeIds.contains(g.s("id")))
                && (fallDue.isEmpty() || g.is("fallDue", fallDue)) && (no.isEmpty() || g.is("no", no))).map(g -> g.s("id")).collect(Collectors.toList());
        List<Row> found = where("developments", d -> classes.contains(d.s("gradeId")) && !scores(d.s("id"), st.s("id")).isEmpty());
        found.sort(Comparator.comparingLong((Row d) -> d.l("createTime")).reversed());
        Row page = page(found, r);
        page.put("list", page.rows("list").stream().map(d -> {
            Row out = new Row(d);
            out.remove("tenantId");
            Row g = find("grades", "id", d.get("gradeId"));
            out.put("grade", g.s("grade"));
            out.put("no", g.s("no"));
            out.put("semester", g.s("semester"));
            return out;
        }).collect(Collectors.toList()));
        return page;
    }

    List<Row> scores(String gradeDevId, String studentId) {
        for (Row sc : t("developmentScores")) if (sc.is("gradeDevId", gradeDevId) && sc.is("studentId", studentId)) return sc.rows("items");
        return List.of();
    }

    /** GET gradeDevId, studentId, gradeId: the child's scored items of one assessment. */
    Object assessmentScores(Req r) {
        Row st = child(r, r.need("studentId", "幼儿"));
        String devId = r.need("gradeDevId", "评估");
        return scores(devId, st.s("id")).stream().map(i -> new Row(i).with("gradeDevId", Row.L(devId)).with("studentId", st.l("id"))
                .with("gradeId", r.q("gradeId").isEmpty() ? null : Row.L(r.q("gradeId")))).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- observations and health

    /** GET gradeId, type, syncParent, studentId, pageNo, pageSize: records shared with parents that name the child. */
    Object observations(Req r) {
        Row g = gradeFor(r, r.need("gradeId", "班级"));
        Row st = child(r, r.need("studentId", "幼儿"));
        String type = r.q("type"), sync = r.q("syncParent");
        List<Row> found = where("observations", o -> o.is("gradeId", g.get("id")) && (type.isEmpty() || o.is("type", type))
                && (sync.isEmpty() || o.is("syncParent", sync)) && o.rows("students").stream().anyMatch(x -> x.is("studentId", st.get("id"))));
        found.sort(Comparator.comparingLong((Row o) -> o.l("occurTime")).reversed());
        Row page = page(found, r);
        page.put("list", page.rows("list").stream().map(o -> {
            Row out = o.pick("id", "wordId", "name", "occurPlaceName", "occurTime", "topicName", "createTime");
            out.put("students", o.rows("students").stream().map(x -> x.pick("studentId", "studentName")).collect(Collectors.toList()));
            out.put("memoirs", o.rows("memoirs").stream().map(x -> x.pick("fieldId", "info")).collect(Collectors.toList()));
            return out;
        }).collect(Collectors.toList()));
        return page;
    }

    /** The record with only the advice meant for the user's own children (or for the whole class). */
    Object observation(Req r) {
        Row o = byId("observations", r.need("id", "记录编号"), "观察记录");
        if (!o.is("syncParent", "1")) throw fail("该记录未同步给家长");
        List<String> mine = children(r.user).stream().map(x -> x.s("id")).collect(Collectors.toList());
        if (o.rows("students").stream().noneMatch(x -> mine.contains(x.s("studentId")))) throw fail("无权查看该记录");
        Row out = new Row(o);
        out.remove("tenantId");
        Row te = find("teachers", "id", o.get("teacherId"));
        out.put("userName", te == null ? "" : te.s("name"));
        out.put("avatar", te == null ? "" : te.s("avatar"));
        out.put("students", o.rows("students").stream().filter(x -> mine.contains(x.s("studentId")) || x.l("studentId") == 0)
                .map(Row::new).collect(Collectors.toList()));
        return out;
    }

    Object exams(Req r) {
        Row st = child(r, r.need("studentId", "幼儿"));
        String gradeId = r.q("gradeId");
        return where("physicalExams", e -> e.is("studentId", st.get("id")) && (gradeId.isEmpty() || e.is("gradeId", gradeId))).stream()
                .sorted(Comparator.comparingLong((Row e) -> e.l("examTime")).reversed()).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- home-school tasks

    Row myTask(Req r, String id) {
        Row task = byId("homeSchools", id, "任务");
        gradeFor(r, task.s("gradeId"));
        return task;
    }

    List<Row> completions(Row task, Row st) {
        return where("completions", c -> c.is("homeSchoolId", task.get("id")) && c.is("studentId", st.get("id")));
    }

    Row taskJson(Row task, Row st) {
        Row out = new Row(task);
        out.remove("tenantId");
        Row te = find("teachers", "id", task.get("creator"));
        out.put("creatorName", te == null ? "" : te.s("name"));
        List<Row> files = task.rows("homeSchoolFileList");
        out.put("homeSchoolFileList", files.stream().map(Row::new).collect(Collectors.toList()));
        out.put("file", files.isEmpty() ? null : new Row(files.get(0)));
        int done = st == null ? 0 : completions(task, st).size();
        out.put("complete", done > 0);
        out.put("completeCount", done);
        out.put("status", now() < task.l("startTime") ? "1" : now() > task.l("endTime") ? "3" : "2");
        out.put("visCount", where("completions", c -> c.is("homeSchoolId", task.get("id"))).stream().map(c -> c.s("studentId")).distinct().count());
        out.put("homeSchoolSeeList", new ArrayList<>());
        return out;
    }

    /** GET pageNo, pageSize, gradeId, studentId, type (1 parent-child, 2 clock-in), createTime "start,end". */
    Object tasks(Req r) {
        Row g = gradeFor(r, r.need("gradeId", "班级"));
        Row st = studentFor(r, r.q("studentId"), g.get("id"));
        String type = r.q("type"), range = r.q("createTime");
        List<Row> found = where("homeSchools", h -> h.is("gradeId", g.get("id")) && (type.isEmpty() || h.is("type", type)) && inRange(h, "createTime", range));
        found.sort(Comparator.comparingLong((Row h) -> h.l("createTime")).reversed());
        Row page = page(found, r);
        page.put("list", page.rows("list").stream().map(h -> taskJson(h, st)).collect(Collectors.toList()));
        return page;
    }

    /** GET id, studentId: every day of the task with the child's record count that day. */
    Object calendar(Req r) {
        Row task = myTask(r, r.need("id", "任务编号"));
        Row st = studentFor(r, r.q("studentId"), task.get("gradeId"));
        List<Row> out = new ArrayList<>();
        List<Row> done = st == null ? List.of() : completions(task, st);
        for (long day = BackendServer.dayStart(task.l("startTime")); day <= task.l("endTime"); day = nextDay(day)) {
            final long d = day;
            out.add(Row.of("clockTime", day, "num", done.stream().filter(c -> BackendServer.dayStart(c.l("clockTime")) == d).count(),
                    "name", null, "headPath", null, "subNum", null));
        }
        return out;
    }

    static long nextDay(long day) {
        return Instant.ofEpochMilli(day).atZone(ZoneId.systemDefault()).plusDays(1).toInstant().toEpochMilli();
    }

    List<Row> files(Row body) {
        List<Row> out = new ArrayList<>();
        for (Row f : body.rows("files")) {
            if (f.s("filePath").isBlank()) throw fail("文件地址不能为空");
            out.add(Row.of("id", s.nextId("completionFiles"), "filePath", f.s("filePath"), "type", f.s("type"), "info", f.s("info"), "createTime", now()));
        }
        return out;
    }

    /** JSON {gradeId, studentId, homeSchoolId, type, info, makeUp, clockTime, files[]}: a task completion or (make-up) clock-in. */
    Object complete(Req r) {
        Row b = r.body();
        Row task = myTask(r, r.need("homeSchoolId", "任务"));
        Row st = studentFor(r, r.b("studentId"), task.get("gradeId"));
        if (st == null || !st.strings("gradeIds").contains(task.s("gradeId"))) throw fail("幼儿不在该任务的班级");
        if (b.s("info").isBlank()) throw fail("请输入完成内容");
        long today = BackendServer.dayStart(now()), day;
        String makeUp = "0";
        if (task.is("type", "2")) {
            day = BackendServer.dayStart(Row.L(r.need("clockTime", "打卡日期")));
            if (day < BackendServer.dayStart(task.l("startTime")) || day > task.l("endTime")) throw fail("不在打卡周期内");
            if (day > today) throw fail("还未到打卡日期");
            int weekday = Instant.ofEpochMilli(day).atZone(ZoneId.systemDefault()).getDayOfWeek().getValue();
            if (!task.s("frequency").isEmpty() && !task.strings("frequency").contains(String.valueOf(weekday))) throw fail("当天无需打卡");
            if (day < today) {
                if (task.is("makeUp", "0")) throw fail("该任务不支持补卡");
                if (task.l("endTime") < today) throw fail("打卡周期已结束");
                makeUp = "1";
            }
            final long d = day;
            if (completions(task, st).stream().anyMatch(c -> BackendServer.dayStart(c.l("clockTime")) == d)) throw fail("当天已打卡");
        } else {
            if (now() < task.l("startTime")) throw fail("任务还未开始");
            if (now() > task.l("endTime")) throw fail("任务已结束");
            day = now();
        }
        Row c = s.insert("completions", Row.of("tenantId", r.session.tenantId, "homeSchoolId", task.l("id"), "studentId", st.l("id"),
                "gradeId", task.l("gradeId"), "type", task.s("type"), "info", b.s("info"), "makeUp", makeUp, "clockTime", day,
                "creator", r.user.l("id"), "relationship", link(st, r.user).get("relationship")));
        c.put("files", files(b));
        return c.l("id");
    }

    Row myCompletion(Req r, String id) {
        Row c = byId("completions", id, "记录");
        child(r, c.s("studentId"));
        return c;
    }

    /** JSON as create plus id: the text and files change. */
    Object updateComplete(Req r) {
        Row c = myCompletion(r, r.need("id", "记录编号"));
        Row b = r.body();
        if (b.s("info").isBlank()) throw fail("请输入完成内容");
        c.put("info", b.s("info"));
        if (b.containsKey("files")) c.put("files", files(b));
        return true;
    }

    /** GET homeSchoolId, studentId, pageNo, pageSize, clockTime (day), look, book, type, createTime "start,end". Others' records only where the task shows them. */
    Object completionPage(Req r) {
        String taskId = r.q("homeSchoolId"), clock = r.q("clockTime"), type = r.q("type"), range = r.q("createTime");
        Row task = taskId.isEmpty() ? null : myTask(r, taskId);
        Row st = studentFor(r, r.q("studentId"), task == null ? null : task.get("gradeId"));
        List<String> mine = st != null ? List.of(st.s("id")) : children(r.user).stream().map(c -> c.s("id")).collect(Collectors.toList());
        boolean others = task != null && task.is("look", "1") && r.q("look").equals("1");
        long day = clock.isEmpty() ? 0 : BackendServer.dayStart(time(clock));
        List<Row> found = where("completions", c -> c.l("tenantId") == r.session.tenantId && (task == null || c.is("homeSchoolId", task.get("id")))
                && (others || mine.contains(c.s("studentId"))) && (day == 0 || BackendServer.dayStart(c.l("clockTime")) == day)
                && (type.isEmpty() || c.is("type", type)) && inRange(c, "createTime", range));
        found.sort(Comparator.comparingLong((Row c) -> c.l("createTime")).thenComparingLong(c -> c.l("id")).reversed());
        Row page = page(found, r);
        page.put("list", page.rows("list").stream().map(c -> {
            Row out = new Row(c);
            out.remove("tenantId");
            Row who = find("students", "id", c.get("studentId"));
            Row h = find("homeSchools", "id", c.get("homeSchoolId"));
            out.put("name", who == null ? "" : who.s("name"));
            out.put("headPath", who == null ? "" : who.s("headPath"));
            out.put("sex", who == null ? "" : who.s("sex"));
            out.put("title", h == null ? "" : h.s("title"));
            out.put("files", c.rows("files").stream().map(f -> new Row(f).with("homeSchoolCompleteId", c.l("id"))).collect(Collectors.toList()));
            return out;
        }).collect(Collectors.toList()));
        return page;
    }
}
