/*
 * Registers six endpoints on the server and answers them from the tip table and each user's stored
 * likes and dialogues. A tip's like count is its likeBase plus one for every user whose likes set
 * holds its id. A question stores a dialogue dated today with the time in seconds, and the answer
 * is sent as a stream of 8-character pieces, so a 20-character answer goes out as pieces of 8, 8
 * and 4.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static apiserver.ApiException.refuse;
import static apiserver.ApiServer.fmt;
import static apiserver.ApiServer.obj;

/**
 * Diet tips with likes, and the AI coach chat. The AI coach is an outside service that can't be
 * had here: its stand-in answers from the food table when the question names foods in it, and
 * otherwise says that it can't answer.
 */
final class TipsApi {
    private final ApiServer server;

    TipsApi(ApiServer server) {
        this.server = server;
        server.open("/v1/tips/list", req -> Reply.ok(tipsFor(req.user)));
        server.route("/v1/tips/addLikeNum", this::like);
        server.route("/v1/tips/userLikeList", this::likeList);
        server.open("/v1/ocr/getAfflatusWords", this::words);
        server.stream("/v1/ocr/aiDialogueStream", this::ask);
        server.route("/v1/ocr/getAiDialogueTodayRecord", this::todayDialogues);
    }

    private Map<String, Object> tipJson(Tables.Tip t, User u) {
        int likes = t.likeBase();
        for (User other : server.users.values()) {
            if (other.likes.contains(t.id())) likes++;
        }
        return obj("id", t.id(), "title", t.title(), "app", t.app(), "img", server.img("tip_" + t.id()),
                "logo", server.img("tip_logo_" + t.id()), "is_like", u != null && u.likes.contains(t.id()) ? 1 : 0,
                "like_num", likes, "sort", t.id());
    }

    List<Object> tipsFor(User u) {
        List<Object> list = new ArrayList<>();
        for (Tables.Tip t : Tables.TIPS) list.add(tipJson(t, u));
        return list;
    }

    /** op_type 1 likes the tip, 0 takes the like back. */
    private Reply like(Request req) {
        int id = req.integer("id");
        boolean known = false;
        for (Tables.Tip t : Tables.TIPS) known |= t.id() == id;
        if (!known) throw refuse("内容不存在");
        if (req.integer("op_type") == 1) {
            req.user.likes.add(id);
            return Reply.ok("收藏成功", null);
        }
        req.user.likes.remove(id);
        return Reply.ok("已取消收藏", null);
    }

    private Reply likeList(Request req) {
        List<Object> list = new ArrayList<>();
        for (Tables.Tip t : Tables.TIPS) {
            if (req.user.likes.contains(t.id())) list.add(tipJson(t, req.user));
        }
        return Reply.ok(list);
    }

    private Reply words(Request req) {
        List<Object> list = new ArrayList<>();
        for (Tables.Word w : Tables.WORDS) {
            list.add(obj("id", w.id(), "word", w.word(), "keyword", w.keyword(), "status", 1, "sort", w.id()));
        }
        return Reply.ok(list);
    }

    private Reply ask(Request req) {
        String question = req.str("question");
        if (question.isEmpty()) throw refuse("请输入问题");
        String img = req.has("img") ? server.saveImage(req.str("img")) : "";
        StringBuilder answer = new StringBuilder();
        for (Tables.Food f : Tables.foodsNamedIn(question)) {
            answer.append(f.title()).append("（").append(f.unit()).append("，约").append(f.weight()).append("克）约含")
                    .append(f.heat()).append("千卡热量，蛋白质").append(fmt(f.protein())).append("克，碳水")
                    .append(fmt(f.carbohydrate())).append("克，脂肪").append(fmt(f.fat())).append("克。");
        }
        if (answer.length() == 0) {
            answer.append("抱歉，这个问题我暂时回答不了。你可以问我某种食物的热量，比如“米饭的热量是多少？”");
        }
        User u = req.user;
        u.dialogues.add(new User.Dialogue(server.nextId(), server.today().toString(), question, answer.toString(),
                img, System.currentTimeMillis() / 1000));
        List<String> chunks = new ArrayList<>();
        for (int i = 0; i < answer.length(); i += 8) {
            chunks.add(answer.substring(i, Math.min(answer.length(), i + 8)));
        }
        return Reply.stream(chunks);
    }

    private Reply todayDialogues(Request req) {
        String today = server.today().toString();
        List<Object> list = new ArrayList<>();
        for (User.Dialogue d : req.user.dialogues) {
            if (!d.date().equals(today)) continue;
            list.add(obj("id", d.id(), "user_id", req.user.id, "date", d.date(), "question", d.question(),
                    "answer", d.answer(), "question_img", d.questionImg(), "created_at", d.createdAt(), "updated_at", d.createdAt()));
        }
        return Reply.ok(list);
    }
}
