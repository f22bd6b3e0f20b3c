package apiserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apiserver.ApiException.refuse;
import static apiserver.ApiServer.fmt;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.round1;

/** Diet plans: categories, plans with each day's menu, joining, cancelling and daily check-in. */
final class PlanApi {
    private static final String[] MEALS = {"早餐", "午餐", "晚餐"};

    private final ApiServer server;

    PlanApi(ApiServer server) {
        this.server = server;
        server.open("/v1/plan/list", this::list);
        server.open("/v1/plan/detail", this::detail);
        server.route("/v1/plan/join", this::join);
        server.route("/v1/plan/cancel", this::cancel);
        server.route("/v1/plan/addCard", this::addCard);
    }

    private int useNum(Tables.Plan p) {
        int n = p.baseUse();
        for (User u : server.users.values()) {
            if (u.joinedPlans.contains(p.id())) n++;
        }
        return n;
    }

    private static double dayHeat(int[][] day) {
        double heat = 0;
        for (int[] meal : day) {
            for (int id : meal) heat += Tables.food(id).heat();
        }
        return heat;
    }

    private static int avgHeat(Tables.Plan p) {
        double sum = 0;
        for (int[][] day : p.days()) sum += dayHeat(day);
        return (int) Math.round(sum / p.days().length);
    }

    private Map<String, Object> planJson(Tables.Plan p, User u) {
        boolean joined = u != null && u.joinedPlans.contains(p.id());
        boolean isNew = p.isNew() && (u == null || !u.seenPlans.contains(p.id()));
        return obj("id", p.id(), "flag_id", String.valueOf(p.flagId()), "title", p.title(), "min_title", p.minTitle(),
                "cover_img", server.img("plan_cover_" + p.id()), "detail_img", server.img("plan_detail_" + p.id()),
                "introduce_img", server.img("plan_introduce_" + p.id()), "total_heat", avgHeat(p),
                "use_num", useNum(p), "total_days", p.days().length, "is_new", isNew ? 1 : 0,
                "is_join", joined ? 1 : 0, "sort", p.id(), "status", 1, "button_text", "加入计划");
    }

    /** flag 0 lists every category and plan; another flag lists that category's plans. */
    private Reply list(Request req) {
        int flag = req.integer("flag", 0);
        List<Object> flags = new ArrayList<>();
        for (Tables.Flag f : Tables.FLAGS) {
            flags.add(obj("id", f.id(), "name", f.name(), "icon", server.img("plan_flag_" + f.id())));
        }
        List<Object> plans = new ArrayList<>();
        for (Tables.Plan p : Tables.PLANS) {
            if (flag == 0 || p.flagId() == flag) plans.add(planJson(p, req.user));
        }
        return Reply.ok(obj("flag_list", flags, "plan_list", plans));
    }

    private Tables.Plan plan(Request req) {
        Tables.Plan p = Tables.plan(req.integer("plan_id", 0));
        if (p == null) throw refuse("计划不存在");
        return p;
    }

    private Reply detail(Request req) {
        Tables.Plan p = plan(req);
        User u = req.user;
        Set<Integer> cards = u == null ? Set.of() : u.planCards.getOrDefault(p.id(), Set.of());
        if (u != null) u.seenPlans.add(p.id());
        int day = Math.min(Math.max(1, req.integer("day", 1)), p.days().length);
        List<Object> days = new ArrayList<>();
        for (int d = 1; d <= p.days().length; d++) {
            days.add(obj("day", d, "id", d, "now_day_card_record", cards.contains(d) ? 1 : 0));
        }
        double heat = 0, protein = 0, fat = 0, carbohydrate = 0;
        List<Object> meals = new ArrayList<>();
        int[][] menu = p.days()[day - 1];
        for (int m = 0; m < menu.length; m++) {
            double mh = 0, mp = 0, mf = 0, mc = 0;
            List<Object> foods = new ArrayList<>();
            for (int id : menu[m]) {
                Tables.Food f = Tables.food(id);
                mh += f.heat();
                mp += f.protein();
                mf += f.fat();
                mc += f.carbohydrate();
                foods.add(obj("food_name", f.title() + " " + f.unit(), "food_heat", String.valueOf(f.heat()),
                        "food_img", server.img("food_" + id), "cooking_img", f.gId() <= 2 ? server.img("cooking_" + id) : ""));
            }
            meals.add(obj("name", MEALS[m], "heat", String.valueOf(Math.round(mh)), "protein", fmt(mp),
                    "carbohydrate", fmt(mc), "fat", fmt(mf), "food_list", foods));
            heat += mh;
            protein += mp;
            fat += mf;
            carbohydrate += mc;
        }
        // 三大营养素的供能占比
        double energy = Math.max(1, protein * 4 + carbohydrate * 4 + fat * 9);
        return Reply.ok(obj("plan_info", planJson(p, u), "day_list", days, "checked_day", cards.size(),
                "now_day_card_record", cards.contains(day) ? 1 : 0, "plan_food_list", meals,
                "proportion", obj("now_day_total", obj("heat", (int) Math.round(heat), "protein", round1(protein),
                                "carbohydrate", round1(carbohydrate), "fat", round1(fat)),
                        "percent", obj("protein", Math.round(protein * 400 / energy) + "%",
                                "carbohydrate", Math.round(carbohydrate * 400 / energy) + "%",
                                "fat", Math.round(fat * 900 / energy) + "%"))));
    }

    private Reply join(Request req) {
        Tables.Plan p = plan(req);
        req.user.joinedPlans.add(p.id());
        req.user.seenPlans.add(p.id());
        return Reply.ok("加入成功", null);
    }

    private Reply cancel(Request req) {
        Tables.Plan p = plan(req);
        if (!req.user.joinedPlans.remove(p.id())) throw refuse("尚未加入该计划");
        req.user.planCards.remove(p.id());
        return Reply.ok("已取消计划", null);
    }

    private Reply addCard(Request req) {
        Tables.Plan p = plan(req);
        if (!req.user.joinedPlans.contains(p.id())) throw refuse("请先加入计划");
        int day = req.integer("day");
        if (day < 1 || day > p.days().length) throw refuse("打卡天数有误");
        if (!req.user.planCards.computeIfAbsent(p.id(), k -> new HashSet<>()).add(day)) throw refuse("这一天已经打过卡了");
        return Reply.ok("打卡成功", null);
    }
}
