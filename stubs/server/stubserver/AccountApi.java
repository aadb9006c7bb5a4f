// Stand-in for the app's backend server: accounts, tenants, SMS codes, tokens, children, family, dictionary, school settings.
package stubserver;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

final class AccountApi extends Api {
    static final String MOBILE = "1\\d{10}";

    AccountApi(BackendServer s) {
        super(s);
        s.route("GET", "app-api/member/login/get/tenant", OPEN, this::tenants);
        s.route("GET", "app-api/member/login/get/tenant/new", OPEN, this::tenants);
        s.route("POST", "app-api/member/login/change/tenant", OPEN, this::changeTenant);
        s.route("POST", "app-api/member/auth/login", OPEN, this::passwordLogin);
        s.route("POST", "app-api/member/auth/sms-login", OPEN, this::smsLogin);
        s.route("POST", "app-api/member/auth/send-sms-code", OPEN, this::sendSmsCode);
        s.route("POST", "app-api/member/auth/refresh-token", OPEN, this::refresh);
        s.route("POST", "app-api/member/auth/logout", OPEN, this::logout);
        s.route("PUT", "app-api/member/user/reset-password", OPEN, this::resetPassword);
        s.route("PUT", "app-api/member/user/update-mobile", AUTH, this::updateMobile);
        s.route("DELETE", "app-api/member/user/delete", AUTH, this::deleteUser);
        s.route("GET", "admin-api/system/dict-data/simple-list", OPEN, r -> t("dict").stream()
                .map(d -> d.pick("dictType", "value", "label", "colorType", "cssClass")).collect(Collectors.toList()));
        s.route("GET", "app-api/youya/version/get/last", OPEN, this::latestVersion);
        s.route("GET", "admin-api/youya/grade-alias/list", AUTH, r -> where("gradeAliases", a -> a.l("tenantId") == r.session.tenantId));
        s.route("GET", "app-api/youya/push-notice/push", AUTH, this::pushNotices);
        s.route("GET", "admin-api/youya/icon/get/rel", AUTH, this::homeIcon);
        s.route("GET", "app-api/youya/info/get", AUTH, this::guardianInfo);
        s.route("PUT", "app-api/youya/info/update/student", AUTH, this::updateStudent);
        s.route("GET", "app-api/youya/student/get/info", AUTH, this::family);
        s.route("POST", "app-api/youya/student/create/parent", AUTH, this::addFamily);
        s.route("POST", "app-api/youya/student/delete/parent", AUTH, this::removeFamily);
        s.route("GET", "app-api/youya/school-year/get", AUTH, r -> find("schoolYears", "tenantId", r.session.tenantId));
        s.route("GET", "app-api/youya/grade-general/get/garden/info", AUTH, this::gardenInfo);
        s.route("GET", "app-api/youya/info/get/garden", AUTH, this::gardenSetting);
        s.route("GET", "app-api/youya/student/get/history", AUTH, this::history);
        s.route("GET", "app-api/infra/file/credential", AUTH, this::cosCredential);
    }

    // ---------------------------------------------------------------- sign-in

    Object tenants(Req r) {
        String mobile = r.need("mobile", "手机号");
        List<Row> out = new ArrayList<>();
        for (Row u : t("users")) if (u.is("mobile", mobile) && u.l("status") == 0) {
            Row te = find("tenants", "id", u.get("tenantId"));
            if (te != null) out.add(te.pick("id", "name"));
        }
        if (out.isEmpty()) throw fail("该手机号未开通账号，请联系幼儿园");
        return out;
    }

    Row activeUser(Req r, String mobile) {
        Row u = s.user(r.tenant(), mobile);
        if (u == null || u.l("status") != 0) throw fail("账号不存在或已停用");
        return u;
    }

    Object signedIn(Req r, Row u) {
        u.put("loginIp", r.ex.getRemoteAddress().getAddress().getHostAddress());
        u.put("loginDate", now());
        return s.issue(u);
    }

    Object passwordLogin(Req r) {
        String mobile = r.need("mobile", "手机号"), password = r.need("password", "密码");
        Row u = s.user(r.tenant(), mobile);
        if (u == null || !u.is("password", password)) throw new BackendServer.ApiError(1_004_003_000, "登录失败，账号密码不正确");
        if (u.l("status") != 0) throw new BackendServer.ApiError(1_004_003_001, "登录失败，账号被禁用");
        return signedIn(r, u);
    }

    Object smsLogin(Req r) {
        String mobile = r.need("mobile", "手机号"), code = r.need("code", "验证码");
        Row u = activeUser(r, mobile);
        s.useSms(mobile, code, 1);
        return signedIn(r, u);
    }

    /** Switching kindergarten: the app signs out and asks for the same phone's session in the tenant of its tenant-id header. */
    Object changeTenant(Req r) {
        String mobile = r.need("mobile", "手机号");
        Row u = activeUser(r, mobile);
        boolean active = s.byAccess.values().stream().anyMatch(x -> {
            Row xu = find("users", "id", x.userId);
            return xu != null && xu.is("mobile", mobile) && x.refreshExpires > now();
        });
        Long ended = s.lastSessionEnd.get(mobile);
        if (!active && (ended == null || now() - ended > 10 * 60_000L)) throw fail("登录状态已失效，请重新登录");
        return signedIn(r, u);
    }

    /** JSON {mobile, scene}: 1 login, 2 change phone, 3 change password, 4 reset password. */
    Object sendSmsCode(Req r) {
        String mobile = r.need("mobile", "手机号");
        if (!mobile.matches(MOBILE)) throw fail("手机号格式不正确");
        int scene = scene(r.body());
        if (scene == 2 && r.tryAuthenticate()) {
            Row other = s.user(r.session.tenantId, mobile);
            if (!r.user.is("mobile", mobile) && other != null) throw fail("该手机号已被使用");
        } else if (scene >= 1 && scene <= 4) {
            activeUser(r, mobile);
        } else {
            throw fail("验证码场景不正确");
        }
        s.sendSms(mobile, scene);
        return true;
    }

    static int scene(Row body) {
        if (body.containsKey("scene")) return (int) body.l("scene");
        for (Map.Entry<String, Object> e : body.entrySet())
            if (!e.getKey().equals("mobile") && Row.S(e.getValue()).matches("\\d{1,2}")) return Integer.parseInt(Row.S(e.getValue()));
        return 0;
    }

    Object refresh(Req r) {
        String token = r.p("refreshToken");
        BackendServer.Session ses = s.byRefresh.get(token);
        if (ses == null) throw new BackendServer.ApiError(401, "无效的刷新令牌");
        if (ses.refreshExpires < now()) {
            s.endSession(ses);
            throw new BackendServer.ApiError(401, "刷新令牌已过期");
        }
        s.byAccess.remove(ses.access);
        ses.access = UUID.randomUUID().toString().replace("-", "");
        ses.accessExpires = now() + BackendServer.ACCESS_TTL;
        s.byAccess.put(ses.access, ses);
        return BackendServer.tokens(ses);
    }

    /** Signing out twice, or signed out (the password reset signs out after it), still answers true. */
    Object logout(Req r) {
        String h = r.header("Authorization");
        BackendServer.Session ses = s.byAccess.get(h.startsWith("Bearer ") ? h.substring(7).trim() : "");
        if (ses != null) s.endSession(ses);
        return true;
    }

    Object resetPassword(Req r) {
        String mobile = r.need("mobile", "手机号"), code = r.need("code", "验证码"), password = r.need("password", "密码");
        Row u = activeUser(r, mobile);
        if (password.length() < 6 || password.length() > 16) throw fail("密码长度为 6-16 位");
        s.useSms(mobile, code, 4);
        u.put("password", password);
        s.endSessions(u.l("id"));
        return true;
    }

    /** Two steps: {oldMobile, oldCode} proves the old phone, then {mobile, code} binds the new one. */
    Object updateMobile(Req r) {
        Row u = r.user;
        if (!r.b("oldMobile").isEmpty()) {
            if (!u.is("mobile", r.b("oldMobile"))) throw fail("原手机号不正确");
            s.useSms(u.s("mobile"), r.need("oldCode", "验证码"), 2);
            r.session.oldMobileVerified = true;
            r.session.oldMobileVerifiedAt = now();
            return true;
        }
        String mobile = r.need("mobile", "手机号"), code = r.need("code", "验证码");
        if (!r.session.oldMobileVerified || now() - r.session.oldMobileVerifiedAt > BackendServer.SMS_TTL) throw fail("请先验证原手机号");
        if (!mobile.matches(MOBILE)) throw fail("手机号格式不正确");
        if (u.is("mobile", mobile)) throw fail("新手机号不能与原手机号相同");
        if (s.user(u.l("tenantId"), mobile) != null) throw fail("该手机号已被使用");
        s.useSms(mobile, code, 2);
        for (Row st : t("students")) if (st.l("tenantId") == u.l("tenantId") && st.is("parentPhone", u.get("mobile"))) st.put("parentPhone", mobile);
        u.put("mobile", mobile);
        s.endSessions(u.l("id"));
        return true;
    }

    Object deleteUser(Req r) {
        if (!r.user.is("id", r.q("id"))) throw fail("只能注销自己的账号");
        t("family").removeIf(f -> f.is("userId", r.user.get("id")));
        t("users").remove(r.user);
        s.endSessions(r.user.l("id"));
        return true;
    }

    // ---------------------------------------------------------------- app settings

    Object latestVersion(Req r) {
        return t("versions").stream().filter(v -> v.is("role", r.q("role")) && v.is("type", r.q("type")))
                .max(Comparator.comparingLong(v -> v.l("innerCode"))).orElse(null);
    }

    Object pushNotices(Req r) {
        String role = r.q("role"), port = r.q("pushPort");
        return where("pushNotices", n -> n.l("tenantId") == r.session.tenantId && n.l("startTime") <= now() && now() <= n.l("endTime")
                && (role.isEmpty() || n.strings("pushRoles").contains(role)) && (port.isEmpty() || n.is("pushPort", port)));
    }

    /** AppHomeIconBean: path is the comma list of the menu's icon URLs; a stored path becomes a URL of this server. */
    Object homeIcon(Req r) {
        return t("homeIcons").stream().filter(i -> i.l("tenantId") == r.session.tenantId && i.is("client", r.q("client"))
                && i.l("startTime") <= now() && now() <= i.l("endTime")).findFirst()
                .map(i -> new Row(i).with("path", java.util.Arrays.stream(i.s("path").split(","))
                        .map(p -> p.startsWith("/") ? s.baseUrl() + p.substring(1) : p).collect(Collectors.joining(",")))).orElse(null);
    }

    // ---------------------------------------------------------------- children and family

    /** The signed-in parent's children; userId may be the user id or the phone (the main screen sends the phone). */
    Object guardianInfo(Req r) {
        String who = r.q("userId");
        if (!who.isEmpty() && !r.user.is("id", who) && !r.user.is("mobile", who)) throw fail("无权查看其他用户的信息");
        return children(r.user).stream().map(st -> childJson(st, r.user)).collect(Collectors.toList());
    }

    Row childJson(Row st, Row viewer) {
        Row out = st.pick("id", "name", "sex", "birth", "headPath", "hobby", "parentPhone", "createTime");
        Row g = find("grades", "id", st.get("gradeId"));
        Row garden = find("gardens", "id", st.get("kindergartenId"));
        out.put("age", age(st));
        out.put("no", g == null ? null : g.get("no"));
        out.put("kindergarten", garden == null ? null : garden.get("name"));
        out.put("kindergartenId", garden == null ? null : garden.get("id"));
        out.put("grade", gradeJson(g));
        Row link = viewer == null ? null : link(st, viewer);
        out.put("relationship", link == null ? null : link.get("relationship"));
        return out;
    }

    static String age(Row st) {
        if (st.l("birth") == 0) return "";
        LocalDate b = java.time.Instant.ofEpochMilli(st.l("birth")).atZone(ZoneId.systemDefault()).toLocalDate();
        return String.valueOf(Period.between(b, LocalDate.now()).getYears());
    }

    /** JSON {id, userId, relationship?, sex?, birth?, headPath?, hobby?, name?}: only the keys present change. */
    Object updateStudent(Req r) {
        Row st = child(r, r.need("id", "幼儿编号"));
        Row b = r.body();
        if (b.containsKey("relationship") && !b.s("relationship").isEmpty()) {
            String rel = b.s("relationship");
            if (dictLabel("youya_relationship", rel).isEmpty()) throw fail("家庭关系不正确");
            for (Row f : t("family"))
                if (f.is("studentId", st.get("id")) && !f.is("userId", r.user.get("id")) && f.is("relationship", rel) && !rel.equals("7"))
                    throw fail("该身份已被其他家庭成员使用");
            link(st, r.user).put("relationship", rel);
        }
        if (b.containsKey("sex") && (b.is("sex", "1") || b.is("sex", "2"))) st.put("sex", b.s("sex"));
        if (b.containsKey("birth") && !b.s("birth").isEmpty()) st.put("birth", b.l("birth"));
        if (b.containsKey("name")) {
            if (b.s("name").isBlank()) throw fail("姓名不能为空");
            st.put("name", b.s("name").trim());
        }
        if (b.containsKey("headPath")) st.put("headPath", b.s("headPath"));
        if (b.containsKey("hobby")) st.put("hobby", b.s("hobby"));
        return true;
    }

    /** BeanFamily: the child plus its family members. */
    Object family(Req r) {
        Row st = child(r, r.need("id", "幼儿编号"));
        Row g = find("grades", "id", st.get("gradeId"));
        Row out = st.pick("id", "name", "sex", "birth", "headPath", "hobby", "parentPhone", "createTime", "gradeId");
        out.put("age", age(st));
        out.put("no", g == null ? null : g.get("no"));
        List<Row> parents = new ArrayList<>();
        for (Row f : t("family")) if (f.is("studentId", st.get("id"))) {
            Row u = find("users", "id", f.get("userId"));
            if (u == null) continue;
            Row p = u.pick("id", "mobile", "nickname", "avatar", "loginIp", "status", "createTime");
            p.put("relationship", f.get("relationship"));
            p.put("point", 0);
            p.put("levelId", null);
            parents.add(p);
        }
        out.put("parents", parents);
        return out;
    }

    Row mainParentChild(Req r, String studentId) {
        Row st = child(r, studentId);
        if (!st.is("parentPhone", r.user.get("mobile"))) throw fail("只有主监护人可以管理家庭成员");
        return st;
    }

    /** JSON {id: child, relationship, parentPhone}. */
    Object addFamily(Req r) {
        Row st = mainParentChild(r, r.need("id", "幼儿编号"));
        String rel = r.need("relationship", "家庭关系"), phone = r.need("parentPhone", "手机号");
        if (!phone.matches(MOBILE)) throw fail("手机号格式不正确");
        if (dictLabel("youya_relationship", rel).isEmpty()) throw fail("家庭关系不正确");
        for (Row f : t("family")) if (f.is("studentId", st.get("id"))) {
            if (f.is("relationship", rel) && !rel.equals("7")) throw fail("该身份已存在");
            Row u = find("users", "id", f.get("userId"));
            if (u != null && u.is("mobile", phone)) throw fail("该手机号已是家庭成员");
        }
        Row u = s.user(st.l("tenantId"), phone);
        if (u == null) u = s.insert("users", Row.of("tenantId", st.l("tenantId"), "mobile", phone, "password", null,
                "nickname", st.s("name") + dictLabel("youya_relationship", rel), "avatar", "", "status", 0L, "loginIp", ""));
        s.insert("family", Row.of("studentId", st.get("id"), "userId", u.get("id"), "relationship", rel));
        return true;
    }

    /** Form fields parentId (the member's user id) and id (the child). */
    Object removeFamily(Req r) {
        Row st = mainParentChild(r, r.need("id", "幼儿编号"));
        String parentId = r.need("parentId", "家庭成员");
        if (r.user.is("id", parentId)) throw fail("不能移除自己");
        boolean removed = t("family").removeIf(f -> f.is("studentId", st.get("id")) && f.is("userId", parentId));
        if (!removed) throw fail("家庭成员不存在");
        return true;
    }

    // ---------------------------------------------------------------- garden, school year, classes

    Object gardenInfo(Req r) {
        Row g = find("gardens", "id", r.need("id", "园所编号"));
        if (g == null || g.l("tenantId") != r.session.tenantId) throw fail("园所不存在");
        return g.pick("id", "name", "spuId", "growthType", "nextPrintStartTime", "nextPrintEndTime", "lastPrintStartTime", "lastPrintEndTime");
    }

    Object gardenSetting(Req r) {
        Row g = find("gardens", "tenantId", r.session.tenantId);
        if (g == null) throw fail("园所不存在");
        Row out = new Row(g);
        out.remove("tenantId");
        out.remove("subsidy");
        out.putIfAbsent("purchase", null);
        return out;
    }

    /** The classes (one row per class and semester) the user's children attended, by fallDue+no or grade+no, newest first. */
    Object history(Req r) {
        String fallDue = r.q("fallDue"), grade = r.q("grade"), no = r.q("no");
        List<String> attended = new ArrayList<>();
        for (Row st : children(r.user)) attended.addAll(st.strings("gradeIds"));
        return where("grades", g -> g.l("tenantId") == r.session.tenantId && attended.contains(g.s("id"))
                && (fallDue.isEmpty() || g.is("fallDue", fallDue)) && (grade.isEmpty() || g.is("grade", grade)) && (no.isEmpty() || g.is("no", no)))
                .stream().sorted(Comparator.comparingLong((Row g) -> g.l("startTime")).reversed())
                .map(g -> gradeJson(g).with("showName", g.s("year") + " " + dictLabel("youya_grade", g.s("grade"))
                        + dictLabel("youya_class_no", g.s("no")) + (g.is("semester", "1") ? " 下学期" : " 上学期")))
                .collect(Collectors.toList());
    }

    /** Temporary upload keys for the COS stand-in (it stores objects in this server under cos/{bucket}/{key}). */
    Object cosCredential(Req r) {
        long start = now() / 1000;
        Row c = Row.of("tmpSecretId", "AKID" + UUID.randomUUID().toString().replace("-", ""),
                "tmpSecretKey", UUID.randomUUID().toString().replace("-", ""), "sessionToken", UUID.randomUUID().toString());
        return Row.of("credentials", c, "startTime", start, "expiredTime", start + 1800,
                "expiration", java.time.Instant.ofEpochSecond(start + 1800).toString(), "requestId", UUID.randomUUID().toString());
    }
}
