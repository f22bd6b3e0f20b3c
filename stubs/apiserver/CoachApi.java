package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static apiserver.ApiException.refuse;
import static apiserver.ApiServer.obj;

/**
 * Coach certification and students, and share-and-earn. Applications are reviewed by a person;
 * here a test's approveCoach/rejectCoach does it. Share income is a commission on the paid orders
 * of invited users; the app sends no withdraw request, so no withdrawal is ever stored.
 */
final class CoachApi {
    private static final double COMMISSION = 0.3;
    private static final int PAGE_SIZE = 20;
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    private final ApiServer server;

    CoachApi(ApiServer server) {
        this.server = server;
        server.route("/v1/coash/getStatus", this::status);
        server.route("/v1/coash/create", this::create);
        server.route("/v1/coash/stuList", this::students);
        server.route("/v1/coash/addStudent", this::addStudent);
        server.route("/v1/coash/updateNickname", this::remark);
        server.route("/v1/coash/delStudent", this::deleteStudent);
        server.route("/v1/coash/stuDetail", this::studentDay);
        server.route("/v1/share/getShareTotalData", this::shareTotal);
        server.route("/v1/share/shareLinkData", this::shareLink);
        server.route("/v1/share/getShareUserList", this::invitees);
        server.route("/v1/share/getShareOrderList", this::shareOrders);
        server.route("/v1/share/getShareCashList", this::cashList);
    }

    void review(User u, boolean approve, String cause) {
        if (u == null || u.coach == null) throw new IllegalStateException("no coach application");
        u.coach.status = approve ? 1 : 3;
        u.coach.cause = approve ? "" : cause;
    }

    void invite(User inviter, User invitee) {
        invitee.inviterId = inviter.id;
        invitee.invitedAt = System.currentTimeMillis() / 1000;
    }

    /** status 0 未申请 1 通过 2 审核中 3 驳回 */
    private Reply status(Request req) {
        User.Coach c = req.user.coach;
        if (c == null) return Reply.ok(obj("status", 0, "coash_info", null));
        return Reply.ok(obj("status", c.status, "coash_info", obj("id", c.id, "user_id", req.user.id, "name", c.name,
                "certificate", c.certificate, "id_num", c.idNum, "mobile", c.mobile, "wechat_num", c.wechat,
                "status", c.status, "go_back_cause", c.cause)));
    }

    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    private Reply create(Request req) {
        User u = req.user;
        if (u.coach != null && u.coach.status == 1) throw refuse("您已是认证教练");
        if (u.coach != null && u.coach.status == 2) throw refuse("认证审核中，请耐心等待");
        String name = req.str("name");
        if (name.isEmpty()) throw refuse("请输入姓名");
        if (!validIdNumber(req.str("id_num"))) throw refuse("身份证号码不正确");
        if (!req.str("mobile").matches("1\\d{10}")) throw refuse("请输入正确的手机号");
        String certificate = server.saveImage(req.str("certificate"));
        if (certificate.isEmpty()) throw refuse("请上传资格证书");
        User.Coach c = new User.Coach(server.nextId());
        c.name = name;
        c.idNum = req.str("id_num");
        c.mobile = req.str("mobile");
        c.wechat = req.str("wechat_num");
        c.certificate = certificate;
        u.coach = c;
        return Reply.ok("提交成功，请等待审核", null);
    }

    private User coach(Request req) {
        if (req.user.coach == null || req.user.coach.status != 1) throw refuse("您还不是认证教练");
        return req.user;
    }

    private User student(Request req) {
        User coach = coach(req);
        int id = req.integer("stu_id", 0);
        User s = server.users.get(id);
        if (s == null || !coach.students.containsKey(id)) throw refuse("学员不存在");
        return s;
    }

    private Reply students(Request req) {
        User coach = coach(req);
        String today = server.today().toString();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : coach.students.entrySet()) {
            User s = server.users.get(e.getKey());
            if (s == null) continue;
            list.add(obj("stu_id", s.id, "nickname", s.nickname, "remark", e.getValue(), "avatar", s.avatar,
                    "bmr", StatisticsApi.bmr(s, server.today()), "sex", s.sex, "weight", String.valueOf(s.weight),
                    "target_weight", String.valueOf(s.targetWeight), "day_in_heat_diff_value", (int) Math.round(s.heatDiff),
                    "is_record", s.recordsOn(today).isEmpty() ? 0 : 1));
        }
        return Reply.ok(list);
    }

    /** stu_id is the UID the student sees on the Me tab. */
    private Reply addStudent(Request req) {
        User coach = coach(req);
        int id;
        try {
            id = Integer.parseInt(req.str("stu_id"));
        } catch (NumberFormatException e) {
            throw refuse("请输入正确的UID");
        }
        if (!server.users.containsKey(id)) throw refuse("该UID用户不存在");
        if (id == coach.id) throw refuse("不能添加自己为学员");
        if (coach.students.containsKey(id)) throw refuse("该学员已添加");
        coach.students.put(id, "");
        return Reply.ok("添加成功", null);
    }

    private Reply remark(Request req) {
        User s = student(req);
        String remark = req.str("nickname");
        if (remark.isEmpty()) throw refuse("请输入备注");
        req.user.students.put(s.id, remark);
        return Reply.ok("修改成功", null);
    }

    private Reply deleteStudent(Request req) {
        User s = student(req);
        req.user.students.remove(s.id);
        return Reply.ok("删除成功", null);
    }

    /** The student's stored day (today): intake, what is left, sport, and the records by meal. */
    private Reply studentDay(Request req) {
        User s = student(req);
        String today = server.today().toString();
        double eaten = s.heatOn(today);
        return Reply.ok(obj("total_data", obj("total_heat", (int) Math.round(eaten),
                        "residue_heat", (int) Math.round(s.allowanceOn(today) - eaten),
                        "total_sport_heat", (int) Math.round(s.sportHeatOn(today) + s.stepHeatOn(today))),
                "ocr_list", FoodRecord.byMeal(s.recordsOn(today))));
    }

    private List<User> invited(User u) {
        List<User> list = new ArrayList<>();
        for (User other : server.users.values()) {
            if (Integer.valueOf(u.id).equals(other.inviterId)) list.add(other);
        }
        return list;
    }

    private List<GoodsApi.Order> paidOrders(User u) {
        List<GoodsApi.Order> list = new ArrayList<>();
        for (User invitee : invited(u)) {
            for (GoodsApi.Order o : server.goods.ordersOf(invitee.id)) {
                if (o.paid) list.add(o);
            }
        }
        return list;
    }

    private static String money(double yuan) {
        return String.format(java.util.Locale.ROOT, "%.2f", yuan);
    }

    private double income(User u) {
        double sum = 0;
        for (GoodsApi.Order o : paidOrders(u)) sum += o.amount * COMMISSION;
        return sum;
    }

    private Reply shareTotal(Request req) {
        double income = income(req.user);
        return Reply.ok(obj("total_money", money(income), "money", money(income), "share_num", invited(req.user).size()));
    }

    private Reply shareLink(Request req) {
        return Reply.ok(obj("share_add_vip_day", 7, "link_url", server.url() + "/share?uid=" + req.user.id,
                "case_list", server.goods.cases()));
    }

    private static String vipName(User u, java.time.LocalDate today) {
        return switch (u.vipTypeOn(today)) {
            case 0 -> "非会员";
            case 2 -> "单月会员";
            case 3 -> "季度会员";
            case 4 -> "年度会员";
            case 5 -> "次卡会员";
            case 10 -> "永久会员";
            default -> "临时会员";
        };
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static int pages(List<?> all) {
        return Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    private Reply invitees(Request req) {
        int page = Math.max(1, req.integer("current_page", 1));
        List<User> all = invited(req.user);
        List<Object> list = new ArrayList<>();
        for (User u : page(all, page)) {
            String openTime = "";
            for (GoodsApi.Order o : server.goods.ordersOf(u.id)) {
                if (o.paid && openTime.isEmpty()) openTime = o.paidAt;
            }
            list.add(obj("user_id", u.id, "x_uid", u.id, "phone", u.maskedPhone(), "nickname", u.nickname,
                    "vip_name", vipName(u, server.today()), "created_at", u.invitedAt, "open_time", openTime));
        }
        return Reply.ok(obj("list", list, "current_page", page, "total_pages", pages(all)));
    }

    private Reply shareOrders(Request req) {
        int page = Math.max(1, req.integer("current_page", 1));
        List<GoodsApi.Order> all = paidOrders(req.user);
        List<Object> list = new ArrayList<>();
        for (GoodsApi.Order o : page(all, page)) {
            User u = server.users.get(o.userId);
            list.add(obj("user_id", o.userId, "x_uid", o.userId, "phone", u == null ? "" : u.maskedPhone(),
                    "nickname", u == null ? "" : u.nickname, "pay_fee", money(o.amount),
                    "money", money(o.amount * COMMISSION), "pay_time", o.paidAt));
        }
        return Reply.ok(obj("list", list, "current_page", page, "total_pages", pages(all),
                "total_nums", all.size(), "total_money", money(income(req.user))));
    }

    private Reply cashList(Request req) {
        double income = income(req.user);
        return Reply.ok(obj("total_money", money(income), "money", money(income), "cash_list", List.of()));
    }
}
