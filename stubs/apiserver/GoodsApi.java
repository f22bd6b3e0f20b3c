package apiserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static apiserver.ApiException.refuse;
import static apiserver.ApiServer.obj;

/**
 * VIP goods, orders, the offers and pop-ups, banners and user cases. WeChat Pay and Alipay are
 * billing services that can't be had here: CREATE stores an unpaid order and answers the fields
 * the payment SDKs take, made by this stand-in; only a test's markPaid marks an order paid.
 */
public final class GoodsApi {
    // 新用户注册后 24 小时内享受的折扣（8 折）
    private static final long DISCOUNT_SECONDS = 24 * 3600;
    private static final int DISCOUNT = 8;

    private final ApiServer server;
    private final Map<Integer, Order> orders = new LinkedHashMap<>();

    GoodsApi(ApiServer server) {
        this.server = server;
        server.route("/v1/goods/lists", this::lists);
        server.route("/v1/order/create", this::create);
        server.route("/v1/order/getOrderStatus", this::status);
        server.route("/v1/goods/popIndexWindows", this::popIndex);
        server.route("/v1/goods/popUserWindows", this::popUser);
        server.route("/v1/user/discountSubmit", this::draw);
        server.open("/v1/banner/list", this::banners);
        server.open("/v1/user/caseList", req -> Reply.ok(cases()));
    }

    /** One order; amount in yuan. */
    public static final class Order {
        public final int id;
        public final int userId;
        public final int goodsId;
        public final String payWay;
        public final String fromPath;
        public final int amount;
        public boolean paid;
        public String paidAt = "";

        Order(int id, int userId, int goodsId, String payWay, String fromPath, int amount) {
            this.id = id;
            this.userId = userId;
            this.goodsId = goodsId;
            this.payWay = payWay;
            this.fromPath = fromPath;
            this.amount = amount;
        }
    }

    List<Order> ordersOf(int userId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId == userId) list.add(o);
        }
        return list;
    }

    private long discountLeft(User u) {
        return Math.max(0, u.createdAt + DISCOUNT_SECONDS - System.currentTimeMillis() / 1000);
    }

    private Map<String, Object> userDiscount(User u) {
        long left = discountLeft(u);
        return obj("discount_limit_time", left, "discount_num", left > 0 ? DISCOUNT : 10,
                "discount_val", left > 0 ? "新人" + DISCOUNT + "折" : "", "is_show_limit_time", left > 0 ? 1 : 0);
    }

    private static String avg(Tables.Goods g) {
        double per = g.days() > 0 ? (double) g.price() / g.days() : (double) g.price() / g.ocr();
        return String.format(java.util.Locale.ROOT, "%.2f", per);
    }

    /** One goods row; its numbers fit the models that read prices as Int and those that read String. */
    private Map<String, Object> goodsJson(Tables.Goods g, User u) {
        long left = discountLeft(u);
        String unit = g.days() > 0 ? "天" : "次";
        return obj("id", g.id(), "title", g.title(), "rule_key", g.ruleKey(), "rule_desc", g.ruleDesc(), "unit", g.unit(),
                "current_price", g.price(), "original_price", g.originalPrice(), "next_price", g.nextPrice(),
                "discounts_price", left > 0 ? g.price() * DISCOUNT / 10 : g.price(), "discount_text", left > 0 ? String.valueOf(DISCOUNT) : "",
                "avg_price_text", avg(g) + "元/" + unit, "limit_time", (int) left, "pay_type", List.of("wechat", "alipay"),
                "platform", "android", "type", 1, "is_cycle", g.ruleKey().equals("month") ? 1 : 0, "k_unit", 1, "number", 999,
                "card_info", obj("title", g.title(), "avg_price", avg(g), "avg_unit", unit, "original_price", g.originalPrice(),
                        "current_price", g.price(), "unit", g.unit(), "limit_time", (int) left));
    }

    private List<Object> goodsList(User u) {
        List<Object> list = new ArrayList<>();
        for (Tables.Goods g : Tables.GOODS) list.add(goodsJson(g, u));
        return list;
    }

    /** data of the recognition paywall (code 5001), as ScanFailPopDialog reads it. */
    Map<String, Object> paywall(User u) {
        return obj("goods_list", goodsList(u), "goods_info", goodsJson(Tables.GOODS.get(0), u), "user_discount", userDiscount(u));
    }

    /** INDEXDATA's rightGoods: the draw state and the offered goods. */
    Map<String, Object> rightGoods(User u) {
        return obj("discount", obj("is_lucky", u.luckyLeft == 0, "remain_lucky_nums", u.luckyLeft, "user_discount", userDiscount(u)),
                "right_goods", goodsJson(Tables.GOODS.get(0), u));
    }

    private Reply lists(Request req) {
        User u = req.user;
        List<Object> tips = new ArrayList<>();
        String[] rights = {"不限次AI拍照识别", "专属饮食计划", "AI营养师随时问", "详细营养分析"};
        for (int i = 0; i < rights.length; i++) tips.add(obj("img", server.img("vip_right_" + (i + 1)), "title", rights[i]));
        return Reply.ok(obj("discount", obj("is_lucky", u.luckyLeft == 0, "remain_lucky_nums", u.luckyLeft,
                        "discount", discountLeft(u) > 0 ? String.valueOf(DISCOUNT) : "", "is_hit", discountLeft(u) > 0,
                        "user_discount", userDiscount(u)),
                "discount_list", List.of(), "goods_list", goodsList(u), "tips", tips));
    }

    private Reply create(Request req) {
        User u = req.user;
        Tables.Goods g = Tables.goods(req.integer("package_id", 0));
        if (g == null) throw refuse("商品不存在");
        String payWay = req.str("pay_way");
        if (!payWay.equals("wechat") && !payWay.equals("alipay")) throw refuse("请选择支付方式");
        if (!u.isBind()) throw refuse("请先绑定手机号");
        int amount = discountLeft(u) > 0 ? g.price() * DISCOUNT / 10 : g.price();
        Order o = new Order(server.nextId(), u.id, g.id(), payWay, req.str("from_path"), amount);
        orders.put(o.id, o);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sn = "RK" + o.id;
        // 支付平台不在此处：这些是替身生成的支付参数，拉起支付后订单仍为未支付
        String sign = payWay.equals("alipay")
                ? "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + sn + "&total_amount=" + amount + "&subject=" + g.title()
                : nonce.substring(0, 16).toUpperCase();
        // The real WeChat Pay app payment takes a prepay id issued by WeChat's own order call, and
        // a sign computed over these fields with the merchant key. A real Alipay order string
        // carries the trade fields in biz_content and is signed with the merchant key. Here appid
        // and partnerid are fixed text, prepayid is made from the order number, the WeChat sign is
        // random hex, and the Alipay string has no signature at all.
        return Reply.ok("下单成功", obj("order", obj("order_id", o.id, "order_sn", sn, "pay_way", payWay,
                "appid", "YOUR_WECHAT_APP_ID", "partnerid", "stub", "prepayid", "wx" + sn, "noncestr", nonce,
                "timestamp", timestamp, "package", "Sign=WXPay", "sign", sign)));
    }

    private Reply status(Request req) {
        Order o = orders.get(req.integer("order_id", 0));
        if (o == null || o.userId != req.user.id) throw refuse("订单不存在");
        if (!o.paid) throw refuse("订单未支付");
        return Reply.ok("支付成功", null);
    }

    /** The user gets the goods: a time card extends the VIP term, a count card adds recognitions. */
    boolean markPaid(int orderId) {
        Order o = orders.get(orderId);
        User u = o == null ? null : server.users.get(o.userId);
        if (u == null || o.paid) return false;
        o.paid = true;
        o.paidAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        Tables.Goods g = Tables.goods(o.goodsId);
        if (g.days() > 0) {
            java.time.LocalDate from = u.timeVip(server.today()) && u.vipExpire != null ? u.vipExpire : server.today();
            u.vipExpire = from.plusDays(g.days());
            u.vipType = g.vipType();
        } else {
            u.ocrLeft += g.ocr();
        }
        return true;
    }

    private boolean hasPaid(User u) {
        for (Order o : ordersOf(u.id)) {
            if (o.paid) return true;
        }
        return false;
    }

    /** The first-order pop shows once a day to users who have never paid. */
    private Reply popIndex(Request req) {
        User u = req.user;
        String today = server.today().toString();
        boolean pop = !hasPaid(u) && !u.isVip(server.today()) && !today.equals(u.lastPopDate);
        if (pop) u.lastPopDate = today;
        return Reply.ok(obj("is_pop", pop ? 1 : 0, "user_discount", userDiscount(u),
                "goods_info", goodsJson(Tables.GOODS.get(0), u), "case_list", cases()));
    }

    private Reply popUser(Request req) {
        User u = req.user;
        return Reply.ok(obj("is_show", u.isVip(server.today()) ? 0 : 1, "user_discount", userDiscount(u),
                "goods_info", goodsJson(Tables.GOODS.get(0), u)));
    }

    private Reply draw(Request req) {
        if (req.user.luckyLeft <= 0) throw refuse("抽奖次数已用完");
        req.user.luckyLeft--;
        return Reply.ok("领取成功", obj("remain_lucky_nums", req.user.luckyLeft));
    }

    private Reply banners(Request req) {
        List<Object> list = new ArrayList<>();
        for (Tables.Banner b : Tables.BANNERS) {
            list.add(obj("id", b.id(), "cat_val", "home", "name", b.name(), "resourece_img", server.img("banner_" + b.id()),
                    "jump_url", server.img("banner_detail_" + b.id()), "sort", b.id(), "status", 1, "created_at", 0, "updated_at", 0));
        }
        return Reply.ok(list);
    }

    List<Object> cases() {
        List<Object> list = new ArrayList<>();
        for (Tables.Case c : Tables.CASES) {
            list.add(obj("id", c.id(), "nickname", c.nickname(), "desc", c.desc(), "star", c.star(), "sort", c.id(),
                    "avatar", server.img("case_avatar_" + c.id()), "case_pic", server.img("case_pic_" + c.id())));
        }
        return list;
    }
}
