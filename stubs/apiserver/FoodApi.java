package apiserver;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static apiserver.ApiException.refuse;
import static apiserver.ApiServer.fmt;
import static apiserver.ApiServer.obj;

/**
 * Food diary: the food library, manual records, the day's records, and photo recognition.
 * The recognition service is an outside service that can't be had here: its stand-in does not
 * look into the picture, it refuses what is not a JPEG or PNG and names one food of the table
 * picked from the image bytes, with that food's unit weight, and the user corrects weight or food
 * afterwards.
 */
final class FoodApi {
    // 非会员可免费识别的次数
    static final int FREE_OCR = 3;
    private static final int PAGE_SIZE = 10;
    private static final Pattern GRAMS = Pattern.compile("^\\s*(\\d+(?:\\.\\d+)?)\\s*(克|g|G)");

    private final ApiServer server;

    FoodApi(ApiServer server) {
        this.server = server;
        server.route("/v1/food/list", this::list);
        server.route("/v1/food/search", this::search);
        server.route("/v1/food/getRand", this::rand);
        server.route("/v1/food/addRecord", this::addRecord);
        server.route("/v1/ocr/imgRecognition", this::imgRecognition);
        server.route("/v1/ocr/amendOcrResult", this::amend);
        server.route("/v1/ocr/getOcrDetail", this::detail);
        server.route("/v1/ocr/modifyFoodDetailResult", this::modifyItem);
        server.route("/v1/ocr/modifyOcrResult", this::modifyRecord);
        server.route("/v1/ocr/deleteOcrRecord", this::delete);
        server.route("/v2/calendar/detail", this::dayDetail);
        server.route("/v1/ocr/quickOcr", this::quickRecord);
    }

    private Map<String, Object> foodJson(Tables.Food f) {
        double per100 = f.heat() * 100.0 / f.weight();
        return obj("id", f.id(), "g_id", f.gId(), "title", f.title(), "unit", f.unit(),
                "food_img", server.img("food_" + f.id()), "heat", f.heat(), "weight", f.weight(),
                "fat", fmt(f.fat()), "protein", fmt(f.protein()), "carbohydrate", fmt(f.carbohydrate()),
                "tag", per100 < 100 ? "低热量" : per100 < 250 ? "中等热量" : "高热量");
    }

    private Reply list(Request req) {
        int gId = req.integer("g_id", Tables.CATEGORIES.get(0).id());
        String keyword = req.str("keyword");
        List<Tables.Food> foods = new ArrayList<>();
        for (Tables.Food f : Tables.FOODS) {
            if (f.gId() == gId && f.title().contains(keyword)) foods.add(f);
        }
        int page = Math.max(1, req.integer("page", 1));
        int pages = Math.max(1, (foods.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(foods.size(), page * PAGE_SIZE); i++) {
            list.add(foodJson(foods.get(i)));
        }
        List<Object> categories = new ArrayList<>();
        for (Tables.Category c : Tables.CATEGORIES) categories.add(obj("id", c.id(), "title", c.title()));
        return Reply.ok(obj("category_list", categories, "food_list", obj("list", list,
                "page_info", obj("page", page, "page_size", PAGE_SIZE, "total_num", foods.size(), "total_page_num", pages))));
    }

    private Reply search(Request req) {
        String title = req.str("title");
        if (title.isEmpty()) throw refuse("请输入食物名称");
        List<Object> list = new ArrayList<>();
        for (Tables.Food f : Tables.FOODS) {
            if (f.title().contains(title) || title.contains(f.title())) list.add(foodJson(f));
        }
        return Reply.ok(list);
    }

    private Reply rand(Request req) {
        List<Tables.Food> foods = new ArrayList<>(Tables.FOODS);
        Collections.shuffle(foods);
        List<Object> list = new ArrayList<>();
        for (Tables.Food f : foods.subList(0, 6)) list.add(obj("id", f.id(), "title", f.title()));
        return Reply.ok(list);
    }

    private FoodRecord newRecord(User u, String date, int opType, int type) {
        FoodRecord r = new FoodRecord(server.nextId(), u.id, date, LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")), opType, type);
        u.records.add(r);
        return r;
    }

    private static int mealType(Request req) {
        int type = req.integer("type");
        if (type < 1 || type > 4) throw refuse("请选择餐次");
        return type;
    }

    /** op_type 1: num units; op_type 2: weight grams. Heat and nutrients come from the table. */
    private Reply addRecord(Request req) {
        Tables.Food f = Tables.food(req.integer("food_id"));
        if (f == null) throw refuse("食物不存在");
        int type = mealType(req);
        double grams = req.integer("op_type") == 1 ? req.num("num") * f.weight() : req.num("weight");
        if (!(grams > 0)) throw refuse("请输入正确的数量");
        FoodRecord r = newRecord(req.user, server.today().toString(), 2, type);
        r.foodImg = server.img("food_" + f.id());
        r.items.add(FoodRecord.Item.of(server.nextId(), f, grams));
        return Reply.ok("记录成功", null);
    }

    private Reply quickRecord(Request req) {
        String food = req.str("food");
        if (food.isEmpty()) throw refuse("请输入食物名称");
        double heat = req.num("heat");
        if (!(heat > 0)) throw refuse("请输入热量");
        FoodRecord r = newRecord(req.user, req.has("date") ? req.str("date") : server.today().toString(), 3, mealType(req));
        FoodRecord.Item item = new FoodRecord.Item(server.nextId(), food);
        // 快速记录只有热量，按一份 100 克记
        item.weight = 100;
        item.heat = heat;
        r.items.add(item);
        return Reply.ok("记录成功", null);
    }

    // 按当前时刻归入餐次，与 ScanDetailAct.getType 相同
    private static int mealOfNow() {
        LocalTime now = LocalTime.now();
        if (now.isAfter(LocalTime.of(7, 0)) && now.isBefore(LocalTime.of(12, 0))) return 1;
        if (now.isAfter(LocalTime.of(12, 0)) && now.isBefore(LocalTime.of(18, 0))) return 2;
        return now.isAfter(LocalTime.of(18, 0)) ? 3 : 4;
    }

    private Reply imgRecognition(Request req) {
        User u = req.user;
        String img = req.str("img");
        if (img.isEmpty()) throw refuse("请上传图片");
        if (!isPicture(img)) throw refuse("图片无法识别，请重新拍摄");
        if (!u.timeVip(server.today())) {
            if (u.ocrLeft > 0) {
                u.ocrLeft--;
            } else if (u.freeOcrUsed < FREE_OCR) {
                u.freeOcrUsed++;
            } else {
                throw new ApiException(ApiServer.OCR_PAYWALL, "免费识别次数已用完", server.goods.paywall(u));
            }
        }
        String url = server.saveImage(img);
        if (url.isEmpty()) throw refuse("图片无法识别，请重新拍摄");
        FoodRecord r = newRecord(u, req.has("date") ? req.str("date") : server.today().toString(), 1, mealOfNow());
        r.foodImg = url;
        Tables.Food f = Tables.FOODS.get(Math.floorMod(img.hashCode(), Tables.FOODS.size()));
        r.items.add(FoodRecord.Item.of(server.nextId(), f, f.weight()));
        r.suggestion = suggestion(u, r);
        return Reply.ok("识别成功", recognition(r));
    }

    /** Whether the data URI holds a JPEG or PNG, the pictures the recognition reads. */
    private static boolean isPicture(String dataUri) {
        try {
            byte[] b = Base64.getMimeDecoder().decode(dataUri.substring(dataUri.indexOf(',') + 1));
            return b.length > 3 && (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8 || b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G');
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private String suggestion(User u, FoodRecord r) {
        String s = "・本餐约" + Math.round(r.heat()) + "千卡";
        if (u.targetHeat <= 0) return s + "・设置每日热量目标后，可以看到还能吃多少";
        double left = u.allowanceOn(r.date) - u.heatOn(r.date);
        return s + (left >= 0 ? "・今天还可以摄入" + Math.round(left) + "千卡" : "・今天已超出" + Math.round(-left) + "千卡，建议加些运动");
    }

    /** data as ImgRecognitionModel reads it. */
    private Map<String, Object> recognition(FoodRecord r) {
        List<Object> details = new ArrayList<>();
        for (FoodRecord.Item i : r.items) details.add(i.json(r.id));
        return obj("record_id", r.id, "type", r.type, "food_img", r.foodImg, "suggestion", r.suggestion,
                "total_ocr_data", obj("heat", (int) Math.round(r.heat()), "weight", (int) Math.round(r.weight()),
                        "protein", fmt(r.protein()), "carbohydrate", fmt(r.carbohydrate()), "fat", fmt(r.fat())),
                "ocr_details", details);
    }

    private FoodRecord record(Request req) {
        FoodRecord r = req.user.record(req.integer("record_id"));
        if (r == null) throw refuse("记录不存在");
        return r;
    }

    /** AI 纠错：纠正描述里提到的表中食物替换原有条目，名称后可跟克数，如“米饭200克” */
    private Reply amend(Request req) {
        FoodRecord r = record(req);
        String text = req.str("amend_prompt");
        List<Tables.Food> foods = Tables.foodsNamedIn(text);
        if (foods.isEmpty()) throw refuse("没有识别出纠正描述中的食物，请换个说法");
        r.items.clear();
        for (Tables.Food f : foods) {
            Matcher m = GRAMS.matcher(text.substring(text.indexOf(f.title()) + f.title().length()));
            r.items.add(FoodRecord.Item.of(server.nextId(), f, m.find() ? Double.parseDouble(m.group(1)) : f.weight()));
        }
        r.suggestion = suggestion(req.user, r);
        return Reply.ok("AI纠错成功", recognition(r));
    }

    /** data as OrcModifyModel reads it. */
    private Reply detail(Request req) {
        FoodRecord r = record(req);
        List<Object> list = new ArrayList<>();
        for (FoodRecord.Item i : r.items) list.add(i.json(r.id));
        return Reply.ok(obj("id", r.id, "user_id", r.userId, "type", r.type, "type_name", r.typeName(),
                "date", r.date, "time", r.time, "food_img", r.foodImg, "suggestion", r.suggestion,
                "weight", (int) Math.round(r.weight()), "heat", (int) Math.round(r.heat()), "protein", fmt(r.protein()),
                "carbohydrate", fmt(r.carbohydrate()), "fat", fmt(r.fat()), "record_list", list));
    }

    private Reply modifyItem(Request req) {
        int itemId = req.integer("ocr_detail_id");
        for (FoodRecord r : req.user.records) {
            FoodRecord.Item i = r.item(itemId);
            if (i != null) {
                double weight = req.num("weight");
                if (!(weight > 0)) throw refuse("请输入正确的重量");
                i.weight = weight;
                i.heat = req.num("heat");
                i.fat = req.num("fat");
                i.protein = req.num("protein");
                i.carbohydrate = req.num("carbohydrate");
                return Reply.ok("修改成功", null);
            }
        }
        throw refuse("食物不存在");
    }

    /** Takes the record's new meal and totals; each item is scaled so the sums match them. */
    private Reply modifyRecord(Request req) {
        FoodRecord r = record(req);
        int type = mealType(req);
        double weight = req.num("weight");
        if (!(weight > 0)) throw refuse("请输入正确的重量");
        double kWeight = weight / r.weight();
        double kHeat = ratio(req.num("heat"), r.heat(), kWeight);
        double kFat = ratio(req.num("fat"), r.fat(), kWeight);
        double kProtein = ratio(req.num("protein"), r.protein(), kWeight);
        double kCarbohydrate = ratio(req.num("carbohydrate"), r.carbohydrate(), kWeight);
        for (FoodRecord.Item i : r.items) {
            i.weight *= kWeight;
            i.heat *= kHeat;
            i.fat *= kFat;
            i.protein *= kProtein;
            i.carbohydrate *= kCarbohydrate;
        }
        r.type = type;
        return Reply.ok("保存成功", null);
    }

    private static double ratio(double wanted, double now, double fallback) {
        return now > 0 ? wanted / now : fallback;
    }

    private Reply delete(Request req) {
        req.user.records.remove(record(req));
        return Reply.ok("删除成功", null);
    }

    /** The day's records by meal, with the day's sums against the user's target. */
    private Reply dayDetail(Request req) {
        User u = req.user;
        String date = req.str("date");
        List<FoodRecord> records = u.recordsOn(date);
        double sport = u.sportHeatOn(date) + u.stepHeatOn(date);
        int status = u.dayStatus(date);
        return Reply.ok(obj("list", FoodRecord.byMeal(records), "total_heat", String.valueOf(Math.round(u.heatOn(date))),
                "total_protein", fmt(FoodRecord.total(records, FoodRecord::protein)),
                "total_fat", fmt(FoodRecord.total(records, FoodRecord::fat)),
                "total_carbohydrate", fmt(FoodRecord.total(records, FoodRecord::carbohydrate)),
                "sport_heat", String.valueOf(Math.round(sport)),
                "day_in_heat_diff_value", (int) Math.round(u.allowanceOn(date) - u.heatOn(date)),
                "now_day_status", status == 0 ? 4 : status));
    }
}
