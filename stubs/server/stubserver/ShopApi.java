// Stand-in for the app's backend server: print product, settlement, trade orders, pay orders, wallet, recharge packages and transactions.
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Registers authenticated routes on the given server for product detail, order pricing and
 * creation, order lists, payment submission, wallet lookup, recharge packages, recharges and
 * wallet transaction history, all reading and writing the server's tables as Row records. settle
 * prices the requested SKUs for the session's garden, which must have purchase on; the garden
 * subsidy is capped at the total, and createOrder saves the order together with a matching unpaid
 * pay order. submit with the wallet channel debits the balance through addTransaction and calls
 * markPaid at once. With wx_app it only records the channel and returns generated SDK parameters,
 * so the pay order stays unpaid. markPaid turns an unpaid pay order paid, then either marks its
 * order paid or credits the recharge and any bonus to the wallet; it returns false for a null pay
 * order or one that is not unpaid.
 */
final class ShopApi extends Api {
    static final int UNPAID = 0, PAID = 10, CLOSED = 40;

    ShopApi(BackendServer s) {
        super(s);
        s.route("GET", "app-api/product/spu/get-detail", AUTH, r -> {
            Row spu = byId("spus", r.need("id", "商品编号"), "商品");
            Row out = new Row(spu);
            out.put("skus", spu.rows("skus").stream().map(Row::new).collect(Collectors.toList()));
            return out;
        });
        s.route("POST", "app-api/trade/order/settlement", AUTH, r -> settle(r, r.body()).pick("items", "price"));
        s.route("POST", "app-api/trade/order/create", AUTH, this::createOrder);
        s.route("GET", "app-api/trade/order/page", AUTH, this::orderPage);
        s.route("GET", "app-api/trade/order/get-detail", AUTH, r -> orderJson(myOrder(r, r.need("id", "订单编号"))));
        s.route("POST", "app-api/pay/order/submit", AUTH, this::submit);
        s.route("GET", "app-api/pay/wallet/get", AUTH, r -> wallet(s, r.user).pick("balance", "totalExpense", "totalRecharge").with("iosBalance", 0));
        s.route("GET", "app-api/pay/wallet-recharge-package/list", AUTH, r -> where("rechargePackages", p -> p.l("status") == 0).stream()
                .sorted(Comparator.comparingLong(p -> p.l("payPrice"))).map(p -> p.pick("id", "name", "payPrice", "bonusPrice")).collect(Collectors.toList()));
        s.route("POST", "app-api/pay/wallet-recharge/create", AUTH, this::createRecharge);
        s.route("GET", "app-api/pay/wallet-transaction/page", AUTH, this::transactions);
    }

    static Row wallet(BackendServer s, Row user) {
        for (Row w : s.t("wallets")) if (w.is("userId", user.get("id"))) return w;
        return s.insert("wallets", Row.of("userId", user.l("id"), "tenantId", user.l("tenantId"), "balance", 0L, "totalExpense", 0L, "totalRecharge", 0L));
    }

    static void addTransaction(BackendServer s, Row w, int bizType, long bizId, long price, String title) {
        w.put("balance", w.l("balance") + price);
        s.insert("walletTransactions", Row.of("walletId", w.l("id"), "userId", w.l("userId"), "bizType", bizType, "bizId", bizId,
                "price", price, "balance", w.l("balance"), "title", title));
    }

    Row[] sku(String skuId) {
        for (Row spu : t("spus")) for (Row k : spu.rows("skus")) if (k.is("id", skuId)) return new Row[]{spu, k};
        throw fail("商品规格不存在");
    }

    /** Prices the items [{skuId, count}] of a settlement or order; the garden must have turned purchase on. */
    Row settle(Req r, Row body) {
        Row garden = find("gardens", "tenantId", r.session.tenantId);
        if (garden == null || !garden.is("purchase", "1")) throw fail("园所暂未开通成长手册购买");
        List<Row> items = new ArrayList<>();
        long total = 0;
        for (Row in : body.rows("items")) {
            Row[] sk = sku(in.s("skuId"));
            Row spu = sk[0], k = sk[1];
            long count = in.l("count");
            if (!spu.is("status", 1)) throw fail("商品已下架");
            if (count < 1) throw fail("请选择需要购买的数量");
            if (k.is("display", "1") && count > (k.get("quota") == null ? 99 : k.l("quota"))) throw fail("超出限购数量");
            long price = k.l("price");
            total += price * count;
            items.add(Row.of("spuId", spu.l("id"), "spuName", spu.s("name"), "skuId", k.l("id"), "count", count,
                    "picUrl", k.s("picUrl").isEmpty() ? spu.s("picUrl") : k.s("picUrl"), "properties", k.rows("properties"),
                    "price", price, "payPrice", price * count));
        }
        if (items.isEmpty()) throw fail("请选择商品");
        long gardenPrice = Math.min(total, garden.l("subsidy"));
        Row price = Row.of("totalPrice", total, "discountPrice", 0, "deliveryPrice", 0, "couponPrice", 0, "pointPrice", 0, "vipPrice", 0,
                "gardenPrice", gardenPrice, "payPrice", total - gardenPrice);
        return Row.of("items", items, "price", price);
    }

    /** JSON {items, pointStatus, deliveryType, addressId, receiverName, receiverMobile, studentId, gradeId, remark, terminal, pageNum}. */
    Object createOrder(Req r) {
        Row b = r.body();
        Row st = b.s("studentId").isEmpty() ? null : child(r, b.s("studentId"));
        if (st != null && !b.s("gradeId").isEmpty() && !st.strings("gradeIds").contains(b.s("gradeId")) && !st.is("gradeId", b.get("gradeId")))
            throw fail("班级信息有误");
        Row priced = settle(r, b);
        Row price = (Row) priced.get("price");
        long count = 0;
        for (Row i : priced.rows("items")) count += i.l("count");
        Row o = s.insert("orders", Row.of("tenantId", r.session.tenantId, "userId", r.user.l("id"), "studentId", st == null ? null : st.l("id"),
                "gradeId", b.s("gradeId").isEmpty() ? (st == null ? null : st.l("gradeId")) : (Object) b.l("gradeId"), "status", UNPAID, "type", 0,
                "terminal", b.l("terminal"), "deliveryType", b.l("deliveryType"), "receiverName", b.s("receiverName"), "receiverMobile", b.s("receiverMobile"),
                "userRemark", b.s("remark"), "pageNum", b.l("pageNum"), "productCount", count, "totalPrice", price.l("totalPrice"),
                "gardenPrice", price.l("gardenPrice"), "payPrice", price.l("payPrice"), "payStatus", false, "commentStatus", false,
                "payExpireTime", now() + 30 * 60_000L));
        o.put("no", "O" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.s("id"));
        for (Row i : priced.rows("items")) i.with("id", s.nextId("orderItems")).with("orderId", o.l("id"));
        o.put("items", priced.rows("items"));
        Row pay = s.insert("payOrders", Row.of("tenantId", r.session.tenantId, "userId", r.user.l("id"), "kind", "order", "bizId", o.l("id"),
                "subject", "成长手册订单 " + o.s("no"), "price", price.l("payPrice"), "status", UNPAID, "channelCode", null));
        o.put("payOrderId", pay.l("id"));
        return Row.of("id", o.l("id"), "payOrderId", pay.l("id"));
    }

    Row myOrder(Req r, String id) {
        Row o = byId("orders", id, "订单");
        if (!o.is("userId", r.user.get("id"))) throw fail("订单不存在");
        return o;
    }

    Row orderJson(Row o) {
        Row out = new Row(o);
        out.remove("tenantId");
        Row g = find("grades", "id", o.get("gradeId"));
        out.put("grade", g == null ? null : gradeJson(g));
        Row pay = find("payOrders", "id", o.get("payOrderId"));
        out.put("payChannelCode", pay == null ? null : pay.get("channelCode"));
        out.put("payChannelName", pay == null || pay.get("channelCode") == null ? null : pay.is("channelCode", "wallet") ? "钱包支付" : "微信支付");
        out.put("payTime", pay == null ? null : pay.get("successTime"));
        out.put("items", o.rows("items").stream().map(Row::new).collect(Collectors.toList()));
        return out;
    }

    /** GET status (optional), pageNo, pageSize: the user's orders, newest first. */
    Object orderPage(Req r) {
        String status = r.q("status");
        List<Row> mine = where("orders", o -> o.is("userId", r.user.get("id")) && (status.isEmpty() || o.is("status", status)));
        mine.sort(Comparator.comparingLong((Row o) -> o.l("id")).reversed());
        Row page = page(mine, r);
        page.put("list", page.rows("list").stream().map(this::orderJson).collect(Collectors.toList()));
        return page;
    }

    /** JSON {id: payOrderId, type, channelCode "wallet" | "wx_app"}. Wallet pays at once when the balance covers it; WeChat answers the SDK parameters and stays unpaid. */
    Object submit(Req r) {
        Row pay = byId("payOrders", r.need("id", "支付单编号"), "支付单");
        if (!pay.is("userId", r.user.get("id"))) throw fail("支付单不存在");
        if (pay.l("status") != UNPAID) throw fail("支付单不是待支付状态");
        String channel = r.need("channelCode", "支付渠道");
        if (channel.equals("wallet")) {
            if (pay.is("kind", "recharge")) throw fail("充值不能使用钱包支付");
            Row w = wallet(s, r.user);
            if (w.l("balance") < pay.l("price")) throw fail("钱包余额不足");
            addTransaction(s, w, 3, pay.l("id"), -pay.l("price"), "支付" + pay.s("subject"));
            w.put("totalExpense", w.l("totalExpense") + pay.l("price"));
            markPaid(s, pay, "wallet");
            return Row.of("status", PAID, "displayMode", "none", "displayContent", "", "payOrderId", pay.l("id"));
        }
        if (!channel.equals("wx_app")) throw fail("不支持的支付渠道");
        pay.put("channelCode", channel);
        Row params = Row.of("appId", "wx_app_stand_in", "partnerId", "1900000109", "prepayId", "wx" + UUID.randomUUID().toString().replace("-", ""),
                "packageValue", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timeStamp", String.valueOf(now() / 1000),
                "sign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        return Row.of("status", UNPAID, "displayMode", "app", "displayContent", BackendServer.GSON.toJson(params), "payOrderId", pay.l("id"));
    }

    static boolean markPaid(BackendServer s, Row pay, String channel) {
        if (pay == null || pay.l("status") != UNPAID) return false;
        pay.put("status", PAID);
        pay.put("channelCode", channel);
        pay.put("successTime", now());
        if (pay.is("kind", "order")) {
            Row o = s.find("orders", "id", pay.get("bizId"));
            o.put("status", PAID);
            o.put("payStatus", true);
        } else {
            Row rc = s.find("recharges", "id", pay.get("bizId"));
            rc.put("payStatus", true);
            Row w = wallet(s, s.find("users", "id", pay.get("userId")));
            addTransaction(s, w, 1, rc.l("id"), rc.l("payPrice"), "充值");
            if (rc.l("bonusPrice") > 0) addTransaction(s, w, 5, rc.l("id"), rc.l("bonusPrice"), "充值赠送");
            w.put("totalRecharge", w.l("totalRecharge") + rc.l("payPrice"));
        }
        return true;
    }

    /** Whether a paid order holds a digital-version SKU for this child and class. */
    static boolean boughtDigital(BackendServer s, Row st, Row g) {
        for (Row o : s.t("orders")) {
            if (!o.is("studentId", st.get("id")) || !o.is("gradeId", g.get("id")) || o.l("status") < PAID || o.l("status") == CLOSED) continue;
            for (Row i : o.rows("items"))
                for (Row spu : s.t("spus")) for (Row k : spu.rows("skus")) if (k.is("id", i.get("skuId")) && k.is("digital", true)) return true;
        }
        return false;
    }

    /** JSON {type, packageId}. */
    Object createRecharge(Req r) {
        Row p = byId("rechargePackages", r.need("packageId", "充值套餐"), "充值套餐");
        if (p.l("status") != 0) throw fail("充值套餐已停用");
        Row rc = s.insert("recharges", Row.of("tenantId", r.session.tenantId, "userId", r.user.l("id"), "packageId", p.l("id"),
                "payPrice", p.l("payPrice"), "bonusPrice", p.l("bonusPrice"), "totalPrice", p.l("payPrice") + p.l("bonusPrice"), "payStatus", false));
        Row pay = s.insert("payOrders", Row.of("tenantId", r.session.tenantId, "userId", r.user.l("id"), "kind", "recharge", "bizId", rc.l("id"),
                "subject", "钱包充值 " + p.s("name"), "price", p.l("payPrice"), "status", UNPAID, "channelCode", null));
        rc.put("payOrderId", pay.l("id"));
        return Row.of("id", rc.l("id"), "payOrderId", pay.l("id"));
    }

    /** GET type (1 income, 2 spending), source, pageNo, pageSize: newest first. */
    Object transactions(Req r) {
        Row w = wallet(s, r.user);
        String type = r.q("type");
        List<Row> l = where("walletTransactions", x -> x.is("walletId", w.get("id"))
                && (type.isEmpty() || (type.equals("1") ? x.l("price") > 0 : x.l("price") < 0)));
        l.sort(Comparator.comparingLong((Row x) -> x.l("id")).reversed());
        Row page = page(l, r);
        page.put("list", page.rows("list").stream().map(x -> x.pick("id", "bizType", "bizId", "createTime", "price", "balance", "title")).collect(Collectors.toList()));
        return page;
    }
}
