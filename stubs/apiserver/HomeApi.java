package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static apiserver.ApiException.refuse;
import static apiserver.ApiServer.fmt;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.round1;

/** The home tab's index, the month calendar, sports, steps and the remedy for an exceeded day. */
final class HomeApi {
    private final ApiServer server;

    HomeApi(ApiServer server) {
        this.server = server;
        server.open("/v1/ocr/indexData", this::index);
        server.route("/v1/calendar/result", this::calendar);
        server.open("/v1/sportData/getList", this::sportList);
        server.open("/v1/sportData/getSportType", this::sportTypes);
        server.route("/v1/ocr/inputSportData", this::inputSport);
        server.route("/v1/ocr/remedyCase", this::remedy);
        server.route("/v1/ocr/inputStep", this::inputStep);
    }

    /** Visitors get the same shape with nothing of their own in it. */
    private Reply index(Request req) {
        User u = req.user != null ? req.user : new User(0, 0);
        String today = server.today().toString();
        List<FoodRecord> records = u.recordsOn(today);
        double eaten = u.heatOn(today);
        double sport = u.sportHeatOn(today);
        double step = u.stepHeatOn(today);
        Map<String, Object> heat = obj("day_in_heat_diff_value", u.heatDiff, "day_in_heat_target", u.targetHeat,
                "init_target_heat", u.initTargetHeat, "now_day_sum_heat", (int) Math.round(eaten),
                "now_day_sum_protein", round1(FoodRecord.total(records, FoodRecord::protein)),
                "now_day_sum_fat", round1(FoodRecord.total(records, FoodRecord::fat)),
                "now_day_sum_carbohydrate", round1(FoodRecord.total(records, FoodRecord::carbohydrate)),
                "now_day_sum_weight", (int) Math.round(FoodRecord.total(records, FoodRecord::weight)),
                "predict_complete_day", u.predictDays(), "surplus_heat", (int) Math.round(u.allowanceOn(today) - eaten),
                "target_weight", u.targetWeight, "today_sport_sum_heat", (int) Math.round(sport + step),
                "total_target", round1(Math.abs(u.startWeight - u.targetWeight)), "weight", u.weight);
        List<String> sports = new ArrayList<>();
        for (User.Sport s : u.sports) {
            if (s.date().equals(today)) sports.add(s.title() + " " + Math.round(s.heat()) + "千卡");
        }
        List<Object> days = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            String date = server.today().minusDays(i).toString();
            days.add(obj("date", date, "status", u.dayStatus(date), "user_id", u.id));
        }
        return Reply.ok(obj("heat_data", heat,
                "sport_data", obj("user_step_heat", Math.round(step), "user_sport_heat", Math.round(sport),
                        "sport_str_list", String.join("、", sports)),
                "now_day_ocr_record", meals(records), "tips_list", server.tips.tipsFor(u),
                "user_day_record_list", days, "complete_target_data", completeTarget(u),
                "rightGoods", server.goods.rightGoods(u)));
    }

    /** One card per meal recorded today, then an empty card (type 0) that adds a record. */
    private List<Object> meals(List<FoodRecord> records) {
        List<Object> list = new ArrayList<>();
        for (int type = 1; type <= 4; type++) {
            int t = type;
            List<FoodRecord> meal = records.stream().filter(r -> r.type == t).toList();
            if (meal.isEmpty()) continue;
            list.add(obj("type", obj("value", type, "text", FoodRecord.MEALS[type]),
                    "heat", obj("value", (int) Math.round(FoodRecord.total(meal, FoodRecord::heat)), "text", "千卡"),
                    "protein", obj("value", fmt(FoodRecord.total(meal, FoodRecord::protein)), "text", "蛋白质"),
                    "fat", obj("value", fmt(FoodRecord.total(meal, FoodRecord::fat)), "text", "脂肪"),
                    "carbohydrate", obj("value", fmt(FoodRecord.total(meal, FoodRecord::carbohydrate)), "text", "碳水"),
                    "food_img", meal.get(meal.size() - 1).foodImg));
        }
        list.add(obj("type", obj("value", 0, "text", "记一餐"), "heat", obj("value", 0, "text", "千卡")));
        return list;
    }

    private Map<String, Object> completeTarget(User u) {
        boolean hasTarget = u.part2Over && u.targetWeight > 0 && u.startWeight > 0;
        boolean losing = u.targetWeight < u.startWeight;
        boolean complete = hasTarget && (losing ? u.weight <= u.targetWeight : u.weight >= u.targetWeight);
        boolean alert = complete && !u.targetAlerted;
        if (alert) u.targetAlerted = true;
        double days = 0, heat = 0;
        for (String date : recordedDates(u)) {
            days++;
            heat += u.heatOn(date);
        }
        double span = Math.abs(u.startWeight - u.targetWeight);
        int percent = hasTarget ? (int) Math.min(100, span == 0 ? 100 : Math.abs(u.startWeight - u.weight) * 100 / span) : 0;
        return obj("is_complete_target", complete ? 1 : 0, "is_alert_complete_target", alert ? 1 : 0,
                "last_weight", fmt(u.weight), "weight_text", losing ? "累计减重" : "累计增重",
                "avg_heat", days == 0 ? 0 : (int) Math.round(heat / days),
                "weight_value", round1(Math.abs(u.startWeight - u.weight)),
                "sug_text", complete ? "目标已达成，保持现在的饮食和运动节奏" : "坚持记录饮食，离目标越来越近",
                "percent", percent + "%");
    }

    static List<String> recordedDates(User u) {
        List<String> dates = new ArrayList<>();
        for (FoodRecord r : u.records) {
            if (!dates.contains(r.date)) dates.add(r.date);
        }
        return dates;
    }

    private Reply calendar(Request req) {
        User u = req.user;
        YearMonth month = YearMonth.of(req.integer("year", server.today().getYear()), req.integer("month", server.today().getMonthValue()));
        List<Object> list = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            String date = month.atDay(d).toString();
            list.add(obj("date", date, "id", d, "status", u.dayStatus(date),
                    "upper_limit", (int) Math.round(u.allowanceOn(date)), "day", String.format("%02d", d)));
        }
        return Reply.ok(list);
    }

    private Reply sportList(Request req) {
        List<Object> list = new ArrayList<>();
        for (Tables.SportType t : Tables.SPORT_TYPES) {
            List<Object> items = new ArrayList<>();
            for (Tables.Sport s : Tables.SPORTS) {
                if (s.type() == t.type()) {
                    items.add(obj("id", s.id(), "title", s.title(), "cal", s.cal(), "time", s.time(), "text", ""));
                }
            }
            list.add(obj("type", t.type(), "type_name", t.name(), "icon", server.img("sport_type_" + t.type()),
                    "checked_icon", server.img("sport_type_checked_" + t.type()), "list", items));
        }
        return Reply.ok(list);
    }

    private Reply sportTypes(Request req) {
        List<Object> list = new ArrayList<>();
        for (Tables.Sport s : Tables.SPORTS) list.add(obj("id", s.id(), "name", s.title()));
        return Reply.ok(list);
    }

    /** sport_data is JSON text: [{"heat":"123.4","in_way":1,"title":"跑步","type":1}]. */
    private Reply inputSport(Request req) {
        String date = req.has("date") ? req.str("date") : server.today().toString();
        List<User.Sport> added = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(req.str("sport_data")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                double heat = o.get("heat").getAsDouble();
                if (!(heat > 0)) throw refuse("请输入消耗的热量");
                added.add(new User.Sport(server.nextId(), date, o.get("title").getAsString(),
                        o.get("type").getAsInt(), o.has("in_way") ? o.get("in_way").getAsInt() : 1, heat));
            }
        } catch (IllegalStateException | NullPointerException | NumberFormatException e) {
            throw refuse("运动数据有误");
        }
        if (added.isEmpty()) throw refuse("请选择运动项目");
        req.user.sports.addAll(added);
        return Reply.ok("记录成功", null);
    }

    /** Sports that burn what the day went over its allowance. */
    private Reply remedy(Request req) {
        User u = req.user;
        String date = req.has("date") ? req.str("date") : server.today().toString();
        double over = u.targetHeat > 0 ? u.heatOn(date) - u.allowanceOn(date) : 0;
        List<Object> list = new ArrayList<>();
        if (over > 0) {
            for (Tables.Sport s : Tables.SPORTS) {
                if (s.type() != 1) continue;
                list.add(obj("id", s.id(), "title", s.title(), "type", s.type(), "cal", (int) Math.round(over),
                        "diff", (int) Math.round(over), "time", (int) Math.ceil(over * s.time() / s.cal())));
            }
        }
        return Reply.ok(obj("is_show_remedy_case", over > 0 ? 1 : 0, "recommend_sport_list", list));
    }

    /** The day's step count (the counter only grows during a day); answers the step heat. */
    private Reply inputStep(Request req) {
        int step = req.integer("step");
        if (step < 0) throw refuse("步数有误");
        String date = req.has("date") ? req.str("date") : server.today().toString();
        req.user.steps.merge(date, step, Math::max);
        return Reply.ok(obj("user_step_heat", Math.round(req.user.stepHeatOn(date))));
    }
}
