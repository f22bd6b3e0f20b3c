package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement of the app's HTTP API server: listens on 127.0.0.1, reads the encrypted form field
 * _params the way OkHttpUtils writes it, checks the signature headers and answers plain JSON
 * {code, msg, data}. State lives in memory, per instance. Each area registers its own endpoints.
 * The public methods below the routing are hooks for the app's tests.
 */
public class ApiServer {

    // The client's AES key and IV (FxAesUtils), padded with '0' or cut to 16 characters
    private static final String AES_KEY = "AES_KEY_PLACEHOLDER";
    private static final String AES_IV = "AES_IV_PLACEHOLDER";
    // Signature keys: ApiConfig.API_SIGNATURE_KEY, and the literal AiStreamHelper signs with
    static final String SIGN_KEY = "YOUR_API_SIGNATURE_KEY";
    static final String STREAM_SIGN_KEY = "YOUR_SIGN_SECRET";

    static final int OK = 200;
    static final int REFUSED = 400;
    // No token at all (a visitor): refused without sending the app offline
    static final int NOT_LOGGED_IN = 401;
    // Unknown token: the app wipes its preferences and goes offline
    static final int OFFLINE = 403;
    static final int OCR_PAYWALL = 5001;

    interface Handler {
        Reply handle(Request req);
    }

    private static final class Route {
        final Handler handler;
        final boolean needsUser;
        final String signKey;

        Route(Handler handler, boolean needsUser, String signKey) {
            this.handler = handler;
            this.needsUser = needsUser;
            this.signKey = signKey;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "api-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Route> routes = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1);
    private final AtomicInteger userIds = new AtomicInteger(10001);
    final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, byte[]> files = new HashMap<>();
    private LocalDate fixedToday;

    final SmsGateway sms = new SmsGateway();
    final AccountApi accounts;
    final FoodApi foods;
    final HomeApi home;
    final PlanApi plans;
    final StatisticsApi statistics;
    final TipsApi tips;
    final GoodsApi goods;
    final CoachApi coach;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        accounts = new AccountApi(this);
        foods = new FoodApi(this);
        home = new HomeApi(this);
        plans = new PlanApi(this);
        statistics = new StatisticsApi(this);
        tips = new TipsApi(this);
        goods = new GoodsApi(this);
        coach = new CoachApi(this);
    }

    /** Starts a server on the given port, or on a free one for 0. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    /** Base address, to be given to the app as its BASE_URL. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    // ---- routing, for the areas ----

    /** An endpoint that needs a logged-in user. */
    void route(String path, Handler handler) {
        routes.put(path, new Route(handler, true, SIGN_KEY));
    }

    /** An endpoint that visitors may call too; req.user is null without a known token. */
    void open(String path, Handler handler) {
        routes.put(path, new Route(handler, false, SIGN_KEY));
    }

    /** A server-sent-events endpoint signed with AiStreamHelper's key. */
    void stream(String path, Handler handler) {
        routes.put(path, new Route(handler, true, STREAM_SIGN_KEY));
    }

    int nextId() {
        return ids.getAndIncrement();
    }

    /** User ids are the five-digit UIDs the app shows. */
    int nextUserId() {
        return userIds.getAndIncrement();
    }

    LocalDate today() {
        return fixedToday != null ? fixedToday : LocalDate.now();
    }

    /** Address of an image shipped with the server; it is drawn as a placeholder. */
    String img(String name) {
        return url() + "/img/" + name + ".png";
    }

    /** Keeps an uploaded data-URI image and answers the address it is served at, or "". */
    String saveImage(String dataUri) {
        if (dataUri == null || dataUri.isEmpty()) return "";
        int comma = dataUri.indexOf(',');
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(dataUri.substring(comma + 1));
            int id = nextId();
            synchronized (files) {
                files.put(id, bytes);
            }
            return url() + "/files/" + id;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** The user a token belongs to, or null. */
    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) {
            if (token.equals(u.token)) return u;
        }
        return null;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** One decimal, as the app shows nutrient grams ("12.5"). */
    static String fmt(double v) {
        return String.format(java.util.Locale.ROOT, "%.1f", v);
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    // ---- request handling ----

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Reply reply;
            try {
                Request req = readRequest(ex, route);
                synchronized (this) {
                    reply = route.handler.handle(req);
                }
            } catch (ApiException e) {
                reply = new Reply(e.code, e.getMessage(), e.data);
            }
            if (route.signKey.equals(STREAM_SIGN_KEY)) {
                sendStream(ex, reply);
            } else {
                sendJson(ex, 200, reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Request readRequest(HttpExchange ex, Route route) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String params = form.getOrDefault("_params", "");
        String nonce = header(ex, "nonce");
        String timestamp = header(ex, "timestamp");
        String expected = md5("_params=" + params + nonce + timestamp + route.signKey);
        if (nonce.isEmpty() || timestamp.isEmpty() || !expected.equals(header(ex, "signature"))) {
            throw new ApiException(REFUSED, "签名校验失败");
        }
        JsonObject json = new JsonObject();
        if (!params.isEmpty()) {
            String text = decrypt(params);
            if (text == null) throw new ApiException(REFUSED, "参数解密失败");
            json = JsonParser.parseString(text).getAsJsonObject();
        }
        Request req = new Request(json, header(ex, "versioncode"));
        String token = req.str("token");
        synchronized (this) {
            req.user = userByToken(token);
        }
        if (route.needsUser && req.user == null) {
            if (token.isEmpty()) throw new ApiException(NOT_LOGGED_IN, "请先登录");
            throw new ApiException(OFFLINE, "登录已失效，请重新登录");
        }
        return req;
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private void sendJson(HttpExchange ex, int status, Reply reply) throws IOException {
        Map<String, Object> body = obj("code", reply.code, "msg", reply.msg, "data", reply.data);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // AiStreamHelper reads "data: " lines until [DONE]; a refusal is an HTTP error, which it reports
    private void sendStream(HttpExchange ex, Reply reply) throws IOException {
        if (reply.stream == null) {
            sendJson(ex, reply.code == OFFLINE ? 403 : 400, reply);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            for (String chunk : reply.stream) {
                String line = "data: " + GSON.toJson(obj("content", chunk)) + "\n\n";
                out.write(line.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes = null;
        if (path.startsWith("/files/")) {
            synchronized (files) {
                try {
                    bytes = files.get(Integer.parseInt(path.substring(7)));
                } catch (NumberFormatException ignored) {
                }
            }
        } else if (path.startsWith("/img/")) {
            bytes = Placeholder.png(path.substring(5));
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, path.startsWith("/img/") ? "image/png" : "application/octet-stream", bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] pad16(String s) {
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < 16) sb.append('0');
        sb.setLength(16);
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    // FxAesUtils writes lower-case hex of AES/CBC (PKCS5 and PKCS7 are the same for AES)
    static String decrypt(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(pad16(AES_KEY), "AES"), new IvParameterSpec(pad16(AES_IV)));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- test hooks ----

    /** The last SMS code sent to a mobile number, or null. */
    public synchronized String lastCode(String mobile) {
        return sms.lastCode(mobile);
    }

    public synchronized User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) return u;
        }
        return null;
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    /** Creates a logged-in user; a null mobile makes an unbound (visitor) account. */
    public synchronized User createUser(String mobile) {
        return accounts.newUser(mobile);
    }

    /** Dates the server's records from now on; null goes back to the real date. */
    public synchronized void setToday(LocalDate date) {
        fixedToday = date;
    }

    /** Marks an order paid, as the payment provider's notice would; the user gets the goods. */
    public synchronized boolean markPaid(int orderId) {
        return goods.markPaid(orderId);
    }

    public synchronized List<GoodsApi.Order> orders(int userId) {
        return new ArrayList<>(goods.ordersOf(userId));
    }

    public synchronized void approveCoach(int userId) {
        coach.review(users.get(userId), true, "");
    }

    public synchronized void rejectCoach(int userId, String cause) {
        coach.review(users.get(userId), false, cause);
    }

    /** Records that inviter brought invitee in through a share link. */
    public synchronized void invite(int inviterId, int inviteeId) {
        coach.invite(users.get(inviterId), users.get(inviteeId));
    }

    /** The newest app version that ISNEEDUPDATE compares the app's versioncode with. */
    public synchronized void setNewestVersion(int code, String name, String content, String downloadUrl, boolean force) {
        accounts.setNewestVersion(code, name, content, downloadUrl, force);
    }

    /** AUDITRESULT's is_audit (1 hides share-and-earn in the app). */
    public synchronized void setAudit(boolean audit) {
        accounts.audit = audit;
    }
}
