/*
 * Holds the server's fixed data as immutable lists of records, with cross-references by id: a
 * food's gId points to a category, a sport's type to a sport type, a plan's flagId to a flag, and
 * plan days to food ids. The id lookups scan their list and return null for an unknown id.
 * foodsNamedIn keeps each food whose title occurs in the text and orders them by first occurrence,
 * so "米饭配鸡蛋" gives 米饭 (index 0) before 鸡蛋 (index 3).
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;

/** The small data tables that ship with the server. */
final class Tables {
    private Tables() {
    }

    record Category(int id, String title) {
    }

    /** heat and nutrients are those of one unit, which weighs weight grams. */
    record Food(int id, int gId, String title, String unit, int weight, int heat,
                double protein, double fat, double carbohydrate) {
    }

    record SportType(int type, String name) {
    }

    /** cal kilocalories in time minutes. */
    record Sport(int id, int type, String title, int cal, int time) {
    }

    record Flag(int id, String name) {
    }

    /** days: day, then meal (早餐, 午餐, 晚餐), then the food ids of that meal, one unit each. */
    record Plan(int id, int flagId, String title, String minTitle, boolean isNew, int baseUse, int[][][] days) {
    }

    record Tip(int id, String title, String app, int likeBase) {
    }

    record Word(int id, String word, String keyword) {
    }

    /** vipType and days for a time card, or ocr recognitions for a count card. Prices in yuan. */
    record Goods(int id, String title, String ruleKey, String ruleDesc, String unit, int price,
                 int originalPrice, int nextPrice, int vipType, int days, int ocr) {
    }

    record Banner(int id, String name) {
    }

    record Case(int id, String nickname, String desc, int star) {
    }

    static final List<Category> CATEGORIES = List.of(
            new Category(1, "主食"), new Category(2, "肉蛋奶"), new Category(3, "蔬果"), new Category(4, "零食饮料"));

    static final List<Food> FOODS = List.of(
            new Food(1, 1, "米饭", "1碗", 150, 174, 3.9, 0.5, 38.9),
            new Food(2, 1, "馒头", "1个", 100, 223, 7.0, 1.1, 47.0),
            new Food(3, 1, "面条", "1碗", 200, 220, 7.4, 0.6, 46.0),
            new Food(4, 1, "全麦面包", "1片", 40, 98, 3.6, 1.2, 18.4),
            new Food(5, 2, "鸡蛋", "1个", 50, 72, 6.3, 4.8, 0.6),
            new Food(6, 2, "鸡胸肉", "1块", 100, 133, 24.6, 1.9, 0.6),
            new Food(7, 2, "牛奶", "1盒", 250, 135, 7.5, 8.0, 8.5),
            new Food(8, 3, "苹果", "1个", 200, 104, 0.4, 0.4, 27.0),
            new Food(9, 3, "香蕉", "1根", 120, 112, 1.7, 0.2, 26.0),
            new Food(10, 3, "西兰花", "1份", 100, 36, 4.1, 0.6, 4.3),
            new Food(11, 4, "可乐", "1罐", 330, 142, 0.0, 0.0, 35.0),
            new Food(12, 4, "薯片", "1包", 50, 274, 3.0, 17.9, 25.5),
            new Food(13, 1, "玉米", "1根", 200, 224, 8.0, 2.4, 45.6),
            new Food(14, 1, "红薯", "1个", 200, 172, 3.2, 0.2, 40.2),
            new Food(15, 1, "小米粥", "1碗", 250, 115, 3.5, 1.8, 21.0),
            new Food(16, 1, "燕麦片", "1份", 40, 150, 6.0, 2.8, 26.8),
            new Food(17, 1, "包子", "1个", 100, 227, 7.3, 6.5, 34.0),
            new Food(18, 1, "饺子", "1份", 200, 480, 18.0, 22.0, 52.0),
            new Food(19, 1, "油条", "1根", 80, 310, 5.5, 14.0, 40.6),
            new Food(20, 1, "土豆", "1个", 150, 114, 3.0, 0.3, 25.5));

    static final List<SportType> SPORT_TYPES = List.of(
            new SportType(1, "有氧运动"), new SportType(2, "力量训练"), new SportType(3, "球类运动"));

    static final List<Sport> SPORTS = List.of(
            new Sport(1, 1, "跑步", 300, 30),
            new Sport(2, 1, "快走", 120, 30),
            new Sport(3, 1, "游泳", 250, 30),
            new Sport(4, 1, "跳绳", 110, 10),
            new Sport(5, 2, "俯卧撑", 70, 10),
            new Sport(6, 2, "深蹲", 80, 10),
            new Sport(7, 3, "篮球", 220, 30),
            new Sport(8, 3, "羽毛球", 170, 30));

    static final List<Flag> FLAGS = List.of(new Flag(1, "减脂"), new Flag(2, "控糖"), new Flag(3, "增肌"));

    static final List<Plan> PLANS = List.of(
            new Plan(1, 1, "7天轻断食减脂餐", "适合想减重3-5kg的人群", true, 1280, new int[][][]{
                    {{5, 7}, {1, 6, 10}, {10, 8}},
                    {{4, 5}, {3, 6}, {10, 9}},
                    {{2, 7}, {1, 6, 10}, {5, 8}}}),
            new Plan(2, 1, "上班族低卡便当", "午餐带饭也能吃得轻", false, 860, new int[][][]{
                    {{4, 7}, {1, 6}, {10, 5}},
                    {{5, 8}, {3, 10}, {6, 9}}}),
            new Plan(3, 2, "稳糖三餐计划", "少精米白面，餐后血糖更平稳", false, 640, new int[][][]{
                    {{5, 7}, {4, 6, 10}, {10, 5}},
                    {{4, 7}, {6, 10}, {5, 10}}}),
            new Plan(4, 3, "增肌高蛋白食谱", "配合力量训练，每天吃够蛋白质", true, 420, new int[][][]{
                    {{5, 5, 7}, {1, 6, 6}, {3, 6, 10}},
                    {{2, 7, 5}, {1, 6, 10}, {1, 6, 9}}}));

    static final List<Tip> TIPS = List.of(
            new Tip(1, "早餐一杯牛奶加一个鸡蛋，蛋白质就有了", "营养师小林", 126),
            new Tip(2, "主食换成一半粗粮，饱得更久", "营养师小林", 98),
            new Tip(3, "饭前先吃蔬菜，能少吃几口主食", "健身教练阿杰", 75),
            new Tip(4, "含糖饮料是隐形热量大户，换成白开水", "热卡编辑部", 203),
            new Tip(5, "鸡胸肉用空气炸锅做，少油又不柴", "健身教练阿杰", 64),
            new Tip(6, "晚餐七分饱，睡前三小时不进食", "热卡编辑部", 88));

    static final List<Word> WORDS = List.of(
            new Word(1, "早餐吃什么既健康又饱腹？", "早餐推荐"),
            new Word(2, "米饭的热量是多少？", "米饭热量"),
            new Word(3, "减脂期晚餐怎么吃？", "减脂晚餐"),
            new Word(4, "鸡胸肉怎么做好吃又低卡？", "鸡胸肉"),
            new Word(5, "运动后应该吃点什么？", null),
            new Word(6, "一根香蕉有多少热量？", null));

    static final List<Goods> GOODS = List.of(
            new Goods(1, "连续包月", "month", "首月特惠，次月起15元/月", "月", 19, 38, 15, 2, 30, 0),
            new Goods(2, "季度会员", "quarter", "90天不限次AI识别", "季", 48, 98, 45, 3, 90, 0),
            new Goods(3, "年度会员", "year", "365天不限次AI识别", "年", 128, 298, 118, 4, 365, 0),
            new Goods(4, "识别次卡", "count", "30次AI拍照识别，不限期", "30次", 9, 19, 9, 5, 0, 30));

    static final List<Banner> BANNERS = List.of(new Banner(1, "一对一减脂指导"), new Banner(2, "新人专享会员礼"));

    static final List<Case> CASES = List.of(
            new Case(1, "小雨", "三个月瘦了8斤，拍照记录太方便了", 5),
            new Case(2, "阿峰", "跟着计划吃，腰围小了两圈", 5),
            new Case(3, "木木", "控糖食谱很实用，餐后不再犯困", 4));

    static Food food(int id) {
        for (Food f : FOODS) {
            if (f.id() == id) return f;
        }
        return null;
    }

    /** The table foods whose names appear in the text, in the order they appear. */
    static List<Food> foodsNamedIn(String text) {
        List<Food> found = new ArrayList<>();
        for (Food f : FOODS) {
            if (text.contains(f.title())) found.add(f);
        }
        found.sort((a, b) -> text.indexOf(a.title()) - text.indexOf(b.title()));
        return found;
    }

    static Plan plan(int id) {
        for (Plan p : PLANS) {
            if (p.id() == id) return p;
        }
        return null;
    }

    static Goods goods(int id) {
        for (Goods g : GOODS) {
            if (g.id() == id) return g;
        }
        return null;
    }
}
