package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

import static apiserver.ApiServer.fmt;
import static apiserver.ApiServer.obj;

/**
 * One meal record of a day with its food items; the record's sums are always those of its items.
 * opType 1 photo recognition, 2 food library, 3 quick record.
 */
public final class FoodRecord {
    static final String[] MEALS = {"", "早餐", "午餐", "晚餐", "加餐"};

    public final int id;
    public final int userId;
    public final String date;
    public final String time;
    public final int opType;
    public int type;
    public String foodImg = "";
    public String suggestion = "";
    public final List<Item> items = new ArrayList<>();

    FoodRecord(int id, int userId, String date, String time, int opType, int type) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.time = time;
        this.opType = opType;
        this.type = type;
    }

    public static final class Item {
        public final int id;
        public final String food;
        public String accessory = "";
        public double weight;
        public double heat;
        public double protein;
        public double fat;
        public double carbohydrate;

        Item(int id, String food) {
            this.id = id;
            this.food = food;
        }

        /** Item of a table food, scaled from its unit to the given grams. */
        static Item of(int id, Tables.Food f, double grams) {
            Item item = new Item(id, f.title());
            double k = grams / f.weight();
            item.weight = grams;
            item.heat = f.heat() * k;
            item.protein = f.protein() * k;
            item.fat = f.fat() * k;
            item.carbohydrate = f.carbohydrate() * k;
            return item;
        }

        Map<String, Object> json(int recordId) {
            return obj("id", id, "r_id", recordId, "food", food, "accessory", accessory,
                    "weight", (int) Math.round(weight), "heat", (int) Math.round(heat),
                    "protein", fmt(protein), "carbohydrate", fmt(carbohydrate), "fat", fmt(fat));
        }
    }

    public Item item(int itemId) {
        for (Item i : items) {
            if (i.id == itemId) return i;
        }
        return null;
    }

    private double sum(ToDoubleFunction<Item> f) {
        double s = 0;
        for (Item i : items) s += f.applyAsDouble(i);
        return s;
    }

    public double weight() {
        return sum(i -> i.weight);
    }

    public double heat() {
        return sum(i -> i.heat);
    }

    public double protein() {
        return sum(i -> i.protein);
    }

    public double fat() {
        return sum(i -> i.fat);
    }

    public double carbohydrate() {
        return sum(i -> i.carbohydrate);
    }

    /** The records by meal, breakfast to snack, as a day's detail lists them. */
    static List<Object> byMeal(List<FoodRecord> records) {
        List<Object> meals = new ArrayList<>();
        for (int type = 1; type <= 4; type++) {
            List<Object> list = new ArrayList<>();
            for (FoodRecord r : records) {
                if (r.type == type) list.add(r.json());
            }
            meals.add(obj("type", type, "type_name", MEALS[type], "record_list", list));
        }
        return meals;
    }

    static double total(List<FoodRecord> records, ToDoubleFunction<FoodRecord> f) {
        double s = 0;
        for (FoodRecord r : records) s += f.applyAsDouble(r);
        return s;
    }

    String typeName() {
        return type >= 1 && type <= 4 ? MEALS[type] : "其他";
    }

    /** The record as the diary lists read it (CalendarDetailModel, StudentRecordModel). */
    Map<String, Object> json() {
        List<Object> details = new ArrayList<>();
        for (Item i : items) details.add(i.json(id));
        return obj("id", id, "type", type, "op_type", opType, "date", date, "time", time,
                "weight", (int) Math.round(weight()), "heat", (int) Math.round(heat()),
                "protein", fmt(protein()), "carbohydrate", fmt(carbohydrate()), "fat", fmt(fat()),
                "food_img", foodImg, "is_can_del", 0, "is_can_edit", 0, "is_can_del_and_edit", 0,
                "record_details", details);
    }
}
