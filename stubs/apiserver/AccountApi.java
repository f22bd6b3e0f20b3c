/*
 * Registers account and app-info endpoints on the shared ApiServer; open routes take visitors,
 * route ones need a known token. Login accepts only SMS captchas. With a visitor token it binds
 * that account to the phone; otherwise it logs into the phone's owner, or a new user, under a
 * fresh token. userinfo derives the VIP and OCR fields from server.today(), so setToday moves
 * them.
 */
package apiserver;

import java.security.SecureRandom;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static apiserver.ApiException.refuse;
import static apiserver.ApiServer.obj;

/** Accounts (SMS login, binding, profile) and the app's config, audit and update checks. */
final class AccountApi {
    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    boolean audit;
    private int newestCode;
    private String newestName = "";
    private String newestContent = "";
    private String downloadUrl = "";
    private boolean force;

    AccountApi(ApiServer server) {
        this.server = server;
        server.open("/v1/user/sendSms", this::sendSms);
        server.open("/v1/user/login", this::login);
        server.route("/v1/user/detail", req -> Reply.ok(obj("userinfo", userinfo(req.user))));
        server.route("/v1/user/logout", this::logout);
        server.route("/v1/user/delete", this::delete);
        server.route("/v1/user/updateNicknameAndAvatar", this::updateNicknameAndAvatar);
        server.open("/v1/app/config", this::config);
        server.open("/v1/app/AuditResult", req -> Reply.ok(obj("is_audit", audit ? 1 : 0)));
        server.open("/v1/app/isNeedUpdate", this::isNeedUpdate);
    }

    User newUser(String mobile) {
        User u = new User(server.nextUserId(), System.currentTimeMillis() / 1000);
        u.mobile = mobile;
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.nickname = "热卡用户" + (mobile != null ? mobile.substring(mobile.length() - 4) : String.valueOf(u.id));
        server.users.put(u.id, u);
        return u;
    }

    void setNewestVersion(int code, String name, String content, String downloadUrl, boolean force) {
        newestCode = code;
        this.downloadUrl = downloadUrl;
        newestName = name;
        newestContent = content;
        this.force = force;
    }

    private Reply sendSms(Request req) {
        String mobile = req.str("mobile");
        if (!mobile.matches("1\\d{10}")) throw refuse("请输入正确的手机号");
        server.sms.send(mobile, String.valueOf(100000 + random.nextInt(900000)));
        return Reply.ok("验证码已发送", null);
    }

    private Reply login(Request req) {
        if (!"mobile".equals(req.str("identity_type"))) {
            // 运营商一键登录的校验服务不在此处
            throw refuse("一键登录暂不可用，请使用手机号验证码登录");
        }
        String mobile = req.str("identifier");
        if (mobile.isEmpty()) throw refuse("请输入手机号");
        if (!server.sms.check(mobile, req.str("captcha"))) throw refuse("验证码错误或已失效");
        User owner = server.userByMobile(mobile);
        User u = req.user;
        if (u != null) {
            // 带游客 token：把当前账号绑定到该手机号
            if (owner != null && owner != u) throw refuse("该手机号已绑定其他账号");
            u.mobile = mobile;
            return Reply.ok("绑定成功", obj("userinfo", userinfo(u)));
        }
        u = owner != null ? owner : newUser(mobile);
        u.token = UUID.randomUUID().toString().replace("-", "");
        return Reply.ok("登录成功", obj("userinfo", userinfo(u)));
    }

    private Reply logout(Request req) {
        req.user.token = null;
        return Reply.ok("已退出登录", null);
    }

    private Reply delete(Request req) {
        server.users.remove(req.user.id);
        for (User other : server.users.values()) other.students.remove(req.user.id);
        return Reply.ok("注销成功", null);
    }

    private Reply updateNicknameAndAvatar(Request req) {
        String nickname = req.str("nickname");
        if (nickname.isEmpty()) throw refuse("请输入昵称");
        if (nickname.length() > 20) throw refuse("昵称不能超过20个字");
        req.user.nickname = nickname;
        if (req.has("avatar")) {
            String avatar = server.saveImage(req.str("avatar"));
            if (avatar.isEmpty()) throw refuse("头像图片无法识别");
            req.user.avatar = avatar;
        }
        return Reply.ok("修改成功", null);
    }

    /** 配置项的值是字符串，JSON 结构的配置以 JSON 文本给出 */
    private Reply config(Request req) {
        List<Object> config = new ArrayList<>();
        config.add(entry("sysConfigVersion", "3"));
        config.add(entry("1v1_coach_Picture", server.img("coach_picture")));
        config.add(entry("1v1_qr_code", server.img("coach_qr_code")));
        // 教程视频不随替身服务一起提供
        config.add(entry("video_resource_list", ApiServer.GSON.toJson(obj("ocr_video_address", "", "vip_video_address", ""))));
        config.add(entry("user_register_way", ApiServer.GSON.toJson(
                obj("hit_channel_way", obj("tencent", "A"), "default_channel_way", "A"))));
        return Reply.ok(obj("config", config));
    }

    private static Map<String, Object> entry(String name, String value) {
        return obj("name", name, "type", "string", "value", value);
    }

    private Reply isNeedUpdate(Request req) {
        int current;
        try {
            current = Integer.parseInt(req.versionCode);
        } catch (NumberFormatException e) {
            current = 0;
        }
        boolean need = newestCode > current;
        return Reply.ok(obj("is_need_update", need ? 1 : 0, "update_info", obj(
                "content", need ? newestContent : "", "download_url", need ? downloadUrl : "",
                "is_force", need && force ? 1 : 0, "newest_version_code", String.valueOf(newestCode),
                "newest_version_name", newestName)));
    }

    /** data.userinfo as LoginModel reads it. */
    Map<String, Object> userinfo(User u) {
        java.time.LocalDate today = server.today();
        int vipType = u.vipTypeOn(today);
        boolean vip = vipType != 0;
        String expired = vipType != 5 && vipType != 10 && vip ? u.vipExpire.format(DateTimeFormatter.ISO_LOCAL_DATE) : "";
        int ocrNum = vipType == 5 ? u.ocrLeft : Math.max(0, FoodApi.FREE_OCR - u.freeOcrUsed);
        return obj("id", u.id, "token", u.token, "is_bind", u.isBind() ? 1 : 0, "phone", u.maskedPhone(),
                "nickname", u.nickname, "avatar", u.avatar, "sex", u.sex,
                "is_part1_over", u.part1Over ? 1 : 0, "is_part2_over", u.part2Over ? 1 : 0,
                "is_vip", vip ? 1 : 0, "vip_type", vipType, "expired_at", expired,
                "ocr_num", ocrNum, "ocr_text", "剩余" + ocrNum + "次识别",
                "lucky_num", u.luckyLeft, "last_login_type", "mobile", "created_at", (int) u.createdAt);
    }
}
