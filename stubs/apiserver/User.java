/*
 * Keeps one account's profile, membership state and logged records in memory, with day-keyed
 * queries over them. The allowance for a day is targetHeat plus that day's sport heat plus steps
 * at 0.04 kcal each, so 5000 steps add 200 kcal, and dayStatus compares the recorded heat against
 * it. predictDays turns the weight gap into days: 70 kg to 65 kg at a heatDiff of 500 gives ceil(5
 * × 7700 / 500) = 77.
 */
package apiserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** One account and all it stored. Fields are public so that tests can read what was stored. */
public final class User {
    // 步数换算热量，千卡/步
    static final double KCAL_PER_STEP = 0.04;

    public final int id;
    public final long createdAt;
    public String token;
    public String mobile;
    public String nickname;
    public String avatar = "";

    // 身体测评与目标
    public int sex;
    public String birthday = "";
    public double height;
    public double weight;
    public boolean part1Over;
    public boolean part2Over;
    public double targetHeat;
    public double targetWeight;
    public double heatDiff;
    public double initTargetHeat;
    public double startWeight;
    public boolean targetAlerted;

    // 时长会员：vipType 2 月 3 季 4 年 6 临时 10 永久；次卡的剩余识别次数在 ocrLeft
    public int vipType;
    public LocalDate vipExpire;
    public int ocrLeft;
    public int freeOcrUsed;
    public int luckyLeft = 1;
    public String lastPopDate = "";

    public final List<FoodRecord> records = new ArrayList<>();
    public final TreeMap<String, Double> weights = new TreeMap<>();
    public final List<Sport> sports = new ArrayList<>();
    public final Map<String, Integer> steps = new HashMap<>();
    public final Set<Integer> likes = new HashSet<>();
    public final Set<Integer> joinedPlans = new HashSet<>();
    public final Map<Integer, Set<Integer>> planCards = new HashMap<>();
    public final Set<Integer> seenPlans = new HashSet<>();
    public final List<Dialogue> dialogues = new ArrayList<>();
    public Coach coach;
    public final Map<Integer, String> students = new LinkedHashMap<>();
    public Integer inviterId;
    public long invitedAt;

    User(int id, long createdAt) {
        this.id = id;
        this.createdAt = createdAt;
    }

    /** inWay 1 运动库，2 手表/手动输入 */
    public record Sport(int id, String date, String title, int type, int inWay, double heat) {
    }

    public record Dialogue(int id, String date, String question, String answer, String questionImg, long createdAt) {
    }

    /** 教练认证：status 1 通过 2 审核中 3 驳回 */
    public static final class Coach {
        public final int id;
        public String name;
        public String certificate;
        public String idNum;
        public String mobile;
        public String wechat;
        public int status = 2;
        public String cause = "";

        Coach(int id) {
            this.id = id;
        }
    }

    public boolean isBind() {
        return mobile != null;
    }

    /** 138****1111 */
    String maskedPhone() {
        return mobile == null ? "" : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** Time-limited VIP still running, or lifetime VIP. */
    boolean timeVip(LocalDate today) {
        return vipType == 10 || (vipType != 0 && vipExpire != null && !vipExpire.isBefore(today));
    }

    /** The vip_type the app reads: the running time VIP, else 5 while a count card lasts, else 0. */
    public int vipTypeOn(LocalDate today) {
        return timeVip(today) ? vipType : ocrLeft > 0 ? 5 : 0;
    }

    public boolean isVip(LocalDate today) {
        return vipTypeOn(today) != 0;
    }

    public List<FoodRecord> recordsOn(String date) {
        List<FoodRecord> list = new ArrayList<>();
        for (FoodRecord r : records) {
            if (r.date.equals(date)) list.add(r);
        }
        return list;
    }

    public FoodRecord record(int recordId) {
        for (FoodRecord r : records) {
            if (r.id == recordId) return r;
        }
        return null;
    }

    public double heatOn(String date) {
        return FoodRecord.total(recordsOn(date), FoodRecord::heat);
    }

    public double sportHeatOn(String date) {
        double sum = 0;
        for (Sport s : sports) {
            if (s.date().equals(date)) sum += s.heat();
        }
        return sum;
    }

    public double stepHeatOn(String date) {
        return steps.getOrDefault(date, 0) * KCAL_PER_STEP;
    }

    /** 当日可摄入：目标加上运动与步数消耗 */
    public double allowanceOn(String date) {
        return targetHeat + sportHeatOn(date) + stepHeatOn(date);
    }

    /** 0 无记录，1 未超标，2 超标 */
    public int dayStatus(String date) {
        if (recordsOn(date).isEmpty()) return 0;
        return targetHeat > 0 && heatOn(date) > allowanceOn(date) ? 2 : 1;
    }

    /** Days to reach the target weight at the daily heat gap (7700 kcal a kilogram). */
    public int predictDays() {
        if (!part2Over || heatDiff == 0 || weight == 0) return 0;
        return (int) Math.ceil(Math.abs(weight - targetWeight) * 7700 / Math.abs(heatDiff));
    }
}
