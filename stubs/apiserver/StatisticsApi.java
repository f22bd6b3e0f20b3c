package apiserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static apiserver.ApiException.refuse;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.round1;

/** The body test and target, the calorie statistics and the weight log. */
final class StatisticsApi {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final ApiServer server;

    StatisticsApi(ApiServer server) {
        this.server = server;
        server.route("/v1/evaluation/getResult", this::result);
        server.route("/v1/evaluation/setUserTarget", req -> setTarget(req, false));
        server.route("/v1/evaluation/modifyTarget", req -> setTarget(req, true));
        server.route("/v1/evaluation/getTargetDetail", req -> Reply.ok(body(req.user)));
        server.route("/v1/ocr/statistics", this::statistics);
        server.route("/v1/weight/add", this::addWeight);
        server.route("/v1/user/todayShareData", this::shareData);
    }

    private static double range(Request req, String key, double min, double max) {
        double v = req.num(key, 0);
        if (v < min || v > max) throw refuse("请完善个人信息");
        return v;
    }

    /** sex 1 男 2 女, birthday "1996-10", height in cm, weight in kg. */
    private Reply result(Request req) {
        User u = req.user;
        int sex = req.integer("sex", 0);
        if (sex != 1 && sex != 2) throw refuse("请选择性别");
        String[] birthday = req.str("birthday").split("-");
        LocalDate born;
        try {
            born = LocalDate.of(Integer.parseInt(birthday[0]), Integer.parseInt(birthday[1]), 1);
        } catch (RuntimeException e) {
            throw refuse("请选择出生年月");
        }
        if (!born.isBefore(server.today())) throw refuse("请选择出生年月");
        u.sex = sex;
        u.birthday = req.str("birthday");
        u.height = range(req, "height", 100, 250);
        setWeight(u, range(req, "weight", 20, 300));
        u.part1Over = true;
        return Reply.ok(body(u));
    }

    /** data as Part1Model reads it; zeros before the body test. */
    private Map<String, Object> body(User u) {
        int age = age(u, server.today());
        double bmi = u.height > 0 ? round1(u.weight / Math.pow(u.height / 100, 2)) : 0;
        int bmr = bmr(u, server.today());
        // the BMI bands of the body-test report, each upper bound inside its band
        String txt = bmi == 0 ? "" : bmi <= 18.5 ? "体重偏轻，注意均衡饮食，适当增加优质蛋白"
                : bmi <= 23.9 ? "体重正常，保持规律饮食和运动" : bmi <= 28 ? "体重超重，建议控制热量摄入并增加运动"
                : "已属肥胖，建议制定减重计划，循序渐进";
        // the standard weight of the report's weight bands: height - 100 for sex 1, height - 105 otherwise
        return obj("height", u.height, "weight", u.weight, "sex", u.sex, "age", age, "bmi", bmi, "bmr", bmr,
                "criterion_weight", u.height > 0 ? u.height - (u.sex == 1 ? 100 : 105) : 0, "txt", txt);
    }

    static int age(User u, LocalDate today) {
        if (!u.part1Over) return 0;
        String[] b = u.birthday.split("-");
        return Period.between(LocalDate.of(Integer.parseInt(b[0]), Integer.parseInt(b[1]), 1), today).getYears();
    }

    /** Mifflin-St Jeor; 0 before the body test. */
    static int bmr(User u, LocalDate today) {
        if (!u.part1Over) return 0;
        return (int) Math.round(10 * u.weight + 6.25 * u.height - 5 * age(u, today) + (u.sex == 1 ? 5 : -161));
    }

    private void setWeight(User u, double weight) {
        u.weight = weight;
        u.weights.put(server.today().toString(), weight);
    }

    private Reply setTarget(Request req, boolean modify) {
        User u = req.user;
        if (!u.part1Over) throw refuse("请先完成身体测评");
        if (modify) setWeight(u, range(req, "weight", 20, 300));
        double heat = req.num("day_in_heat_target", 0);
        double target = req.num("target_weight", 0);
        if (heat <= 0) throw refuse("请选择热量差目标");
        if (target < 20 || target > 300) throw refuse("请选择目标体重");
        u.targetHeat = heat;
        u.targetWeight = target;
        u.heatDiff = req.num("day_in_heat_diff_value", 0);
        if (u.initTargetHeat == 0) u.initTargetHeat = heat;
        u.startWeight = u.weight;
        u.targetAlerted = false;
        u.part2Over = true;
        return Reply.ok("设置成功", null);
    }

    private Reply addWeight(Request req) {
        double weight = req.num("weight");
        if (weight < 20 || weight > 300) throw refuse("请选择正确的体重");
        setWeight(req.user, round1(weight));
        return Reply.ok("记录成功", null);
    }

    private long epoch(String date) {
        return LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private List<Object> weightList(User u) {
        List<Object> list = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, Double> e : u.weights.entrySet()) {
            long at = epoch(e.getKey());
            list.add(obj("id", id++, "user_id", u.id, "date", e.getKey(), "weight", String.valueOf(e.getValue()),
                    "created_at", at, "updated_at", at));
        }
        return list;
    }

    /** Bars of daily heat summed per day (week, month) or per month (year, all). */
    private Reply statistics(Request req) {
        User u = req.user;
        LocalDate today = server.today();
        String type = req.str("type");
        List<String[]> bars = new ArrayList<>(); // unit, date or month prefix
        switch (type) {
            case "week" -> {
                LocalDate monday = today.with(DayOfWeek.MONDAY);
                for (int i = 0; i < 7; i++) bars.add(new String[]{WEEK[i], monday.plusDays(i).toString()});
            }
            case "month" -> {
                YearMonth m = YearMonth.from(today);
                for (int d = 1; d <= m.lengthOfMonth(); d++) bars.add(new String[]{String.valueOf(d), m.atDay(d).toString()});
            }
            case "year" -> {
                for (int m = 1; m <= 12; m++) bars.add(new String[]{m + "月", YearMonth.of(today.getYear(), m).toString()});
            }
            case "all" -> {
                YearMonth first = YearMonth.from(today);
                for (FoodRecord r : u.records) {
                    YearMonth m = YearMonth.parse(r.date.substring(0, 7));
                    if (m.isBefore(first)) first = m;
                }
                for (YearMonth m = first; !m.isAfter(YearMonth.from(today)); m = m.plusMonths(1)) {
                    bars.add(new String[]{m.getYear() == today.getYear() ? m.getMonthValue() + "月" : m.getYear() % 100 + "/" + m.getMonthValue(), m.toString()});
                }
            }
            default -> throw refuse("统计类型有误");
        }
        List<String> dates = HomeApi.recordedDates(u);
        List<Object> data = new ArrayList<>();
        double total = 0;
        int days = 0;
        for (String[] bar : bars) {
            List<FoodRecord> in = u.records.stream().filter(r -> r.date.startsWith(bar[1])).toList();
            double heat = FoodRecord.total(in, FoodRecord::heat);
            for (String d : dates) {
                if (d.startsWith(bar[1])) days++;
            }
            total += heat;
            data.add(obj("unit", bar[0], "date", bar[1], "pillar_data", obj("total_heat", (int) Math.round(heat),
                    "total_protein", (int) Math.round(FoodRecord.total(in, FoodRecord::protein)),
                    "total_fat", (int) Math.round(FoodRecord.total(in, FoodRecord::fat)),
                    "total_carbohydrate", (int) Math.round(FoodRecord.total(in, FoodRecord::carbohydrate)))));
        }
        if (days == 0) data.clear();
        String flag = "";
        if (!u.weights.isEmpty() && ChronoUnit.DAYS.between(LocalDate.parse(u.weights.lastKey()), today) >= 7) {
            flag = "已经一周没有记录体重了";
        }
        return Reply.ok(obj(
                "statistics_info", obj("is_part1_over", u.part1Over ? 1 : 0, "is_part2_over", u.part2Over ? 1 : 0,
                        "type", type, "statistics_data", data, "total_data", obj("total_heat", (int) Math.round(total),
                                "day_agv_heat", days == 0 ? 0 : (int) Math.round(total / days),
                                "predict_complete_day", u.predictDays())),
                "weight_info", obj("weight", u.weight, "target_weight", u.targetWeight, "flag", flag,
                        "weight_record_list", weightList(u))));
    }

    /** The weight log with the change from its first to its last weight. */
    private Reply shareData(Request req) {
        User u = req.user;
        double diff = 0, percent = 0;
        int days = 0;
        if (u.weights.size() > 1) {
            double first = u.weights.firstEntry().getValue();
            diff = round1(first - u.weights.lastEntry().getValue());
            percent = round1(diff * 100 / first);
            days = (int) ChronoUnit.DAYS.between(LocalDate.parse(u.weights.firstKey()), LocalDate.parse(u.weights.lastKey()));
        }
        return Reply.ok(obj("weight_record_list", weightList(u), "diffValue", diff, "diffDate", days,
                "cardinalNumber", percent + "%"));
    }
}
