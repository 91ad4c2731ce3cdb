package com.mirodex.dr.jjsjhfzs.host;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which does not exist: a small HTTP server on the loopback
 * address answering every endpoint of ApiConfig with in-memory state (users by device id or
 * mobile, bearer tokens, SMS codes, free export quotas, membership, orders, nicknames, help
 * requests, download records). Engineers, membership plans, contact details, agreement addresses,
 * the agreement pages (GET) and the new-user quotas come from server-data.json next to this class.
 * Replies are {"code", "msg", "data"} (plus "message"/"errorCode", which OkHttpUtils reads).
 * Its SMS log, printed to stdout, stands in for the SMS gateway. Orders are never paid by
 * anything but a test's call to {@link #markOrderPaid}.
 */
public final class AppServer {


    private static final int APP_ID = 27;
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final long CODE_VALID_MS = 5 * 60 * 1000L;
    private static final long CODE_RESEND_MS = 60 * 1000L;
    private static final int CODE_MAX_WRONG = 5;
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private final HttpServer http;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final List<String[]> smsLog = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> helpRequests = new ArrayList<>();
    private final List<Download> downloads = new ArrayList<>();
    private final Map<String, String> nextAnswers = new HashMap<>();
    private boolean adsOn;
    private int nextUserId = 1;
    private int nextDownloadId = 1;
    private int orderSeq = 1;
    private String lastOrderNo;

    private static final class User {
        int id;
        String deviceId;
        String mobile;
        String nickname;
        String avatar = "";
        String hxPassword;
        int upfileNum;
        int upimgNum;
        int upvideoNum;
        int mbsId;
        long mbsStart;
        long mbsEnd;
    }

    private static final class SmsCode {
        String code;
        long sentAt;
        int wrong;
    }

    private static final class Order {
        String outTradeNo;
        String type;
        int userId;
        int planId;
        int dayTime;
        boolean paid;
    }

    private static final class Download {
        int id;
        int userId;
        String title;
        String url;
        long createTime;
        String size;
    }

    private AppServer(int port) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("server-data.json")) {
            if (in == null) throw new IOException("server-data.json not on the classpath");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        adsOn = data.get("adsOn").getAsBoolean();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/app/", this::handle);
    }

    /** Starts the stand-in on the loopback address at port. */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        System.out.println("[server stand-in] listening on http://127.0.0.1:" + server.http.getAddress().getPort() + "/");
        return server;
    }

    public void stop() {
        http.stop(0);
    }


    // ---- test hooks ----

    /** The last SMS code sent to mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            if (smsLog.get(i)[0].equals(mobile)) return smsLog.get(i)[1];
        }
        return null;
    }

    /** The order number of the last Alipay or WeChat order created, or null. */
    public synchronized String lastOrderNo() {
        return lastOrderNo;
    }

    /** Marks an order paid and grants (or extends) its user's membership by the plan's days. */
    public synchronized boolean markOrderPaid(String outTradeNo) {
        Order order = orders.get(outTradeNo);
        if (order == null || order.paid) return false;
        order.paid = true;
        User user = users.get(order.userId);
        if (user != null) {
            long now = System.currentTimeMillis();
            if (!isMember(user)) user.mbsStart = now;
            user.mbsEnd = Math.max(now, user.mbsEnd) + order.dayTime * DAY_MS;
            user.mbsId = order.planId;
        }
        return true;
    }

    /** The chat password of the user logged in with mobile, or null. */
    public synchronized String chatPassword(String mobile) {
        User user = find(u -> mobile.equals(u.mobile));
        return user == null ? null : user.hxPassword;
    }

    /** Answers the next request to path (e.g. "/app/login") with body, as a server in trouble might. */
    public synchronized void answerNext(String path, String body) {
        nextAnswers.put(path, body);
    }

    /** The ad switch that userOpen reports ("1" on, "0" off). */
    public synchronized void setAdsOn(boolean on) {
        adsOn = on;
    }

    /** Sets the free exports left for the user holding accessToken. */
    public synchronized void setFreeQuota(String accessToken, int upfileNum, int upimgNum, int upvideoNum) {
        User user = users.get(tokens.get(accessToken));
        user.upfileNum = upfileNum;
        user.upimgNum = upimgNum;
        user.upvideoNum = upvideoNum;
    }

    /** Adds a download record for the user holding accessToken; returns its id. */
    public synchronized int addDownload(String accessToken, String title, String url, String sizeMb) {
        Download d = new Download();
        d.id = nextDownloadId++;
        d.userId = tokens.get(accessToken);
        d.title = title;
        d.url = url;
        d.size = sizeMb;
        d.createTime = System.currentTimeMillis() / 1000;
        downloads.add(d);
        return d.id;
    }

    // ---- request handling ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean get = "GET".equals(ex.getRequestMethod());
            String canned = nextAnswers.remove(path);
            if (canned != null) {
                byte[] bytes = canned.getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            if (path.equals("/app/sms/send")) {
                if (!get) { ex.sendResponseHeaders(405, -1); return; }
                sendSms(ex, query(ex));
                return;
            }
            if (get && path.startsWith("/app/agreement/")) {
                agreement(ex, path.substring("/app/agreement/".length()));
                return;
            }
            if (get || !"POST".equals(ex.getRequestMethod())) { ex.sendResponseHeaders(405, -1); return; }
            JsonObject body;
            try (InputStream in = ex.getRequestBody()) {
                JsonElement e = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                reply(ex, 400, "请求格式错误", null);
                return;
            }
            try {
                route(ex, path, body);
            } catch (RuntimeException e) {
                reply(ex, 400, "参数错误", null);
            }
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String path, JsonObject body) throws IOException {
        switch (path) {
            case "/app/protocol": protocol(ex, body); break;
            case "/app/login": login(ex, body); break;
            case "/app/userOpen": userOpen(ex, body); break;
            case "/app/user/detail":
            case "/app/user/info": userDetail(ex); break;
            case "/app/user/bindPhone": bindPhone(ex, body); break;
            case "/app/user/edit": userEdit(ex, body); break;
            case "/app/user/cancel": cancel(ex); break;
            case "/app/user/upNum": upNum(ex, body); break;
            case "/app/vip/list": vipList(ex, body); break;
            case "/app/pay/alipay": createOrder(ex, body, "aliPay"); break;
            case "/app/pay/wxpay": createOrder(ex, body, "wxPay"); break;
            case "/app/pay/query": payQuery(ex, body); break;
            case "/app/contact": contact(ex); break;
            case "/app/engineer/list": engineerList(ex); break;
            case "/app/engineer/help": engineerHelp(ex, body); break;
            case "/app/download/list": downloadList(ex); break;
            case "/app/download/del": downloadDel(ex, body); break;
            default: ex.sendResponseHeaders(404, -1);
        }
    }

    private void protocol(HttpExchange ex, JsonObject body) throws IOException {
        if (!appOk(ex, body)) return;
        // the agreement pages are served here too, at the address the app reached this server by
        JsonObject urls = new JsonObject();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/app/agreement/";
        for (Map.Entry<String, JsonElement> page : data.getAsJsonObject("protocol").entrySet()) {
            urls.addProperty(page.getKey(), base + page.getValue().getAsString());
        }
        reply(ex, 200, "成功", urls);
    }

    /** An agreement page the app links to (AgreementUtil), as HTML. */
    private void agreement(HttpExchange ex, String name) throws IOException {
        JsonElement page = data.getAsJsonObject("agreements").get(name);
        if (page == null) { ex.sendResponseHeaders(404, -1); return; }
        byte[] bytes = page.getAsString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void userOpen(HttpExchange ex, JsonObject body) throws IOException {
        if (!appOk(ex, body)) return;
        JsonObject d = new JsonObject();
        d.addProperty("status", adsOn ? "1" : "0");
        reply(ex, 200, "成功", d);
    }

    /** Device login (deviceId) or SMS-code login (mobile + code). */
    private void login(HttpExchange ex, JsonObject body) throws IOException {
        if (!appOk(ex, body)) return;
        String deviceId = str(body, "deviceId");
        String mobile = str(body, "mobile");
        User user;
        if (!deviceId.isEmpty()) {
            user = find(u -> deviceId.equals(u.deviceId));
            if (user == null) {
                user = newUser();
                user.deviceId = deviceId;
            }
        } else if (!mobile.isEmpty() || body.has("code")) {
            if (!MOBILE.matcher(mobile).matches()) {
                loginStatus(ex, -6, "手机号格式不正确", null);
                return;
            }
            int status = checkCode(mobile, str(body, "code"));
            if (status != 1) {
                loginStatus(ex, status, codeMessage(status), null);
                return;
            }
            user = find(u -> mobile.equals(u.mobile));
            if (user == null) {
                user = newUser();
                user.mobile = mobile;
            }
        } else {
            reply(ex, 500, "缺少登录信息", null);
            return;
        }
        loginStatus(ex, 1, "登录成功", user);
    }

    private void loginStatus(HttpExchange ex, int status, String msg, User user) throws IOException {
        JsonObject d = new JsonObject();
        d.addProperty("status", status);
        if (user != null) {
            String token = newSecret();
            tokens.put(token, user.id);
            d.addProperty("accessToken", token);
            JsonObject hx = new JsonObject();
            hx.addProperty("hxUsername", "hx" + user.id);
            hx.addProperty("hxPassword", user.hxPassword);
            d.add("appUserInfo", hx);
        }
        reply(ex, 200, msg, d);
    }

    private void sendSms(HttpExchange ex, Map<String, String> q) throws IOException {
        String mobile = q.getOrDefault("mobile", "").trim();
        if (!String.valueOf(APP_ID).equals(q.get("appId"))) {
            reply(ex, 202, "应用不存在", null);
            return;
        }
        if (!MOBILE.matcher(mobile).matches()) {
            reply(ex, 202, "手机号格式不正确", null);
            return;
        }
        SmsCode last = smsCodes.get(mobile);
        long now = System.currentTimeMillis();
        if (last != null && now - last.sentAt < CODE_RESEND_MS) {
            reply(ex, 202, "发送过于频繁，请稍后再试", null);
            return;
        }
        SmsCode c = new SmsCode();
        c.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        c.sentAt = now;
        smsCodes.put(mobile, c);
        smsLog.add(new String[]{mobile, c.code});
        System.out.println("[SMS stand-in] to " + mobile + ": 验证码 " + c.code);
        reply(ex, 200, "发送成功", null);
    }

    /** 1 right (code used up), -1 none or expired, -2 wrong, -4 wrong too often (code voided). */
    private int checkCode(String mobile, String code) {
        SmsCode c = smsCodes.get(mobile);
        if (c == null || c.code == null || System.currentTimeMillis() - c.sentAt > CODE_VALID_MS) return -1;
        if (c.code.equals(code)) {
            c.code = null;
            return 1;
        }
        if (++c.wrong >= CODE_MAX_WRONG) {
            c.code = null;
            return -4;
        }
        return -2;
    }

    private static String codeMessage(int status) {
        switch (status) {
            case -2: return "验证码输入错误";
            case -4: return "验证失败";
            default: return "请重新获取验证码";
        }
    }

    private void userDetail(HttpExchange ex) throws IOException {
        User user = auth(ex);
        if (user == null) return;
        reply(ex, 200, "成功", detail(user));
    }

    private void bindPhone(HttpExchange ex, JsonObject body) throws IOException {
        User user = auth(ex);
        if (user == null) return;
        String mobile = str(body, "mobile").trim();
        if (!MOBILE.matcher(mobile).matches()) {
            reply(ex, 400, "手机号格式不正确", null);
            return;
        }
        User other = find(u -> mobile.equals(u.mobile));
        if (other != null && other != user) {
            reply(ex, 400, "该手机号已绑定其他账号", null);
            return;
        }
        int status = checkCode(mobile, str(body, "code").trim());
        if (status != 1) {
            reply(ex, 400, codeMessage(status), null);
            return;
        }
        user.mobile = mobile;
        reply(ex, 200, "绑定成功", detail(user));
    }

    private void userEdit(HttpExchange ex, JsonObject body) throws IOException {
        User user = auth(ex);
        if (user == null) return;
        String name = str(body, "name").trim();
        if (name.isEmpty()) {
            reply(ex, 400, "昵称不能为空", null);
            return;
        }
        user.nickname = name;
        reply(ex, 200, "修改成功", null);
    }

    /** Cancels the account: the user, its tokens and its download records are removed. */
    private void cancel(HttpExchange ex) throws IOException {
        User user = auth(ex);
        if (user == null) return;
        users.remove(user.id);
        tokens.values().removeIf(id -> id == user.id);
        downloads.removeIf(d -> d.userId == user.id);
        reply(ex, 200, "注销成功", null);
    }

    /** Uses free exports of one kind, refusing a batch larger than what is left; members export without using any. */
    private void upNum(HttpExchange ex, JsonObject body) throws IOException {
        User user = auth(ex);
        if (user == null) return;
        String kind = body.has("upfileNum") ? "upfileNum" : body.has("upimgNum") ? "upimgNum"
                : body.has("upvideoNum") ? "upvideoNum" : null;
        if (kind == null) {
            reply(ex, 400, "参数错误", null);
            return;
        }
        int n = body.get(kind).getAsInt();
        if (!isMember(user)) {
            int left = kind.equals("upfileNum") ? user.upfileNum : kind.equals("upimgNum") ? user.upimgNum : user.upvideoNum;
            if (left < n || left <= 0) {
                reply(ex, 202, "免费导出次数已用完，请开通会员", null);
                return;
            }
            left -= n;
            if (kind.equals("upfileNum")) user.upfileNum = left;
            else if (kind.equals("upimgNum")) user.upimgNum = left;
            else user.upvideoNum = left;
        }
        JsonObject d = new JsonObject();
        d.addProperty("upfileNum", user.upfileNum);
        d.addProperty("upimgNum", user.upimgNum);
        d.addProperty("upvideoNum", user.upvideoNum);
        reply(ex, 200, "成功", d);
    }

    private void vipList(HttpExchange ex, JsonObject body) throws IOException {
        if (!appOk(ex, body)) return;
        reply(ex, 200, "成功", data.get("vipPlans"));
    }

    private void createOrder(HttpExchange ex, JsonObject body, String type) throws IOException {
        User user = auth(ex);
        if (user == null || !appOk(ex, body)) return;
        JsonObject wanted = body.has("membershipType") && body.get("membershipType").isJsonObject()
                ? body.getAsJsonObject("membershipType") : new JsonObject();
        JsonObject plan = null;
        for (JsonElement e : data.getAsJsonArray("vipPlans")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsInt() == intOf(wanted, "id") && p.get("money").getAsString().equals(str(wanted, "money"))) {
                plan = p;
            }
        }
        if (plan == null) {
            reply(ex, 400, "套餐不存在", null);
            return;
        }
        Order order = new Order();
        order.outTradeNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%04d", orderSeq++);
        order.type = type;
        order.userId = user.id;
        order.planId = plan.get("id").getAsInt();
        order.dayTime = plan.get("dayTime").getAsInt();
        orders.put(order.outTradeNo, order);
        lastOrderNo = order.outTradeNo;
        String subject = order.dayTime + "天会员";
        String url;
        if (type.equals("aliPay")) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", order.outTradeNo);
            biz.addProperty("total_amount", plan.get("money").getAsString());
            biz.addProperty("subject", subject);
            // Only method, charset and biz_content go into this order string; Alipay's app-pay
            // order string also carries app_id, timestamp, version, sign_type and a sign, which
            // this one lacks.
            url = "method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + URLEncoder.encode(biz.toString(), "UTF-8");
        } else {
            url = data.get("wxH5Url").getAsString() + "?prepay_id=" + order.outTradeNo;
        }
        JsonObject d = new JsonObject();
        d.addProperty("url", url);
        d.addProperty("outTradeNo", order.outTradeNo);
        reply(ex, 200, "下单成功", d);
    }

    private void payQuery(HttpExchange ex, JsonObject body) throws IOException {
        User user = auth(ex);
        if (user == null) return;
        Order order = orders.get(str(body, "outTradeNo"));
        if (order == null || order.userId != user.id || !order.type.equals(str(body, "type"))) {
            reply(ex, 400, "订单不存在", null);
            return;
        }
        if (order.paid) reply(ex, 200, "支付成功", null);
        else reply(ex, 201, "订单未支付", null);
    }

    private void contact(HttpExchange ex) throws IOException {
        if (auth(ex) == null) return;
        reply(ex, 200, "成功", data.get("contact"));
    }

    private void engineerList(HttpExchange ex) throws IOException {
        if (auth(ex) == null) return;
        reply(ex, 200, "成功", data.get("engineers"));
    }

    private void engineerHelp(HttpExchange ex, JsonObject body) throws IOException {
        User user = auth(ex);
        if (user == null) return;
        if (str(body, "content").trim().isEmpty()) {
            reply(ex, 400, "请填写求助内容", null);
            return;
        }
        JsonObject h = new JsonObject();
        h.addProperty("userId", user.id);
        h.addProperty("mobile", str(body, "mobile"));
        h.addProperty("qq", str(body, "qq"));
        h.addProperty("content", str(body, "content"));
        helpRequests.add(h);
        reply(ex, 200, "提交成功", null);
    }

    private void downloadList(HttpExchange ex) throws IOException {
        User user = auth(ex);
        if (user == null) return;
        JsonArray list = new JsonArray();
        for (int i = downloads.size() - 1; i >= 0; i--) {
            Download d = downloads.get(i);
            if (d.userId != user.id) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", d.id);
            o.addProperty("title", d.title);
            o.addProperty("url", d.url);
            o.addProperty("create_time", String.valueOf(d.createTime));
            o.addProperty("size", d.size);
            list.add(o);
        }
        JsonObject r = envelope(200, "成功", list);
        r.addProperty("status", 1);
        send(ex, r);
    }

    private void downloadDel(HttpExchange ex, JsonObject body) throws IOException {
        User user = auth(ex);
        if (user == null) return;
        int id = intOf(body, "id");
        if (!downloads.removeIf(d -> d.id == id && d.userId == user.id)) {
            reply(ex, 400, "记录不存在", null);
            return;
        }
        reply(ex, 200, "删除成功", null);
    }

    // ---- helpers ----

    private User newUser() {
        User u = new User();
        u.id = nextUserId++;
        u.nickname = "用户" + u.id;
        u.hxPassword = newSecret();
        JsonObject q = data.getAsJsonObject("freeQuota");
        u.upfileNum = q.get("upfileNum").getAsInt();
        u.upimgNum = q.get("upimgNum").getAsInt();
        u.upvideoNum = q.get("upvideoNum").getAsInt();
        users.put(u.id, u);
        return u;
    }

    private User find(java.util.function.Predicate<User> p) {
        for (User u : users.values()) if (p.test(u)) return u;
        return null;
    }

    private static boolean isMember(User u) {
        return u.mbsId != 0 && u.mbsEnd > System.currentTimeMillis();
    }

    private JsonObject detail(User u) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        JsonObject user = new JsonObject();
        user.addProperty("id", u.id);
        user.addProperty("nickname", u.nickname);
        user.addProperty("avatar", u.avatar);
        user.addProperty("deviceId", u.deviceId);
        user.addProperty("mobile", u.mobile);
        JsonObject mbs = new JsonObject();
        boolean member = isMember(u);
        mbs.addProperty("mbsId", member ? u.mbsId : 0);
        mbs.addProperty("remainNum", u.upfileNum + u.upimgNum + u.upvideoNum);
        mbs.addProperty("upfileNum", u.upfileNum);
        mbs.addProperty("upimgNum", u.upimgNum);
        mbs.addProperty("upvideoNum", u.upvideoNum);
        mbs.addProperty("mbsStartTime", member ? f.format(new Date(u.mbsStart)) : null);
        mbs.addProperty("msbEndTime", member ? f.format(new Date(u.mbsEnd)) : null);
        JsonObject d = new JsonObject();
        d.add("user", user);
        d.add("mbs", mbs);
        return d;
    }

    /** The user of the request's "Authorization: Bearer" token, or null after a 401-coded reply. */
    private User auth(HttpExchange ex) throws IOException {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        String token = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "";
        Integer id = tokens.get(token);
        User user = id == null ? null : users.get(id);
        if (user == null) reply(ex, 401, "登录已失效，请重新登录", null);
        return user;
    }

    private boolean appOk(HttpExchange ex, JsonObject body) throws IOException {
        if (intOf(body, "appId") == APP_ID) return true;
        reply(ex, 500, "应用不存在", null);
        return false;
    }

    private String newSecret() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format(Locale.ROOT, "%02x", x));
        return s.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intOf(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"),
                    URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static JsonObject envelope(int code, String msg, JsonElement d) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", d == null ? JsonNull.INSTANCE : d.deepCopy());
        r.addProperty("message", msg);
        r.addProperty("errorCode", String.valueOf(code));
        return r;
    }

    private void reply(HttpExchange ex, int code, String msg, JsonElement d) throws IOException {
        send(ex, envelope(code, msg, d));
    }

    private void send(HttpExchange ex, JsonObject r) throws IOException {
        byte[] bytes = gson.toJson(r).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
