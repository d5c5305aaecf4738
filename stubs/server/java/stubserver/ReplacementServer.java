// Stand-in for the app's backend and the third-party hosts that CommunityApi, UcApi and ImageUploadApi post to
// (none can be had here). A loopback HTTP server that the JVM's http.proxyHost/http.proxyPort point the app at:
// requests arrive in proxy form and are dispatched on their path. It works on its own data (data.json beside it),
// and what the app changes (favourites, gift codes, sign-in, keywords, uploads) stays changed while it runs.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

public class ReplacementServer {

    private static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final JsonObject db;
    private final KeyPair keys;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Set<String> favorites = new HashSet<>();
    private final Map<String, String> heldCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    public final List<String> keywords = new ArrayList<>();
    public final List<String> requests = new ArrayList<>();
    /** Set only by tests, to reach the app's error branches: a raw answer for a path, sent as it is; "CLOSE" drops the connection. */
    public final Map<String, String> testAnswers = new HashMap<>();

    private ReplacementServer() throws Exception {
        db = JsonParser.parseReader(new InputStreamReader(
                ReplacementServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis() / 1000;
        String today = java.time.LocalDate.now().toString();
        for (JsonElement e : db.getAsJsonArray("servers")) {
            long time = now + e.getAsJsonObject().get("offset").getAsLong() * 3600;
            e.getAsJsonObject().addProperty("newstime", time);
            e.getAsJsonObject().addProperty("is_today", java.time.Instant.ofEpochSecond(time)
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString().equals(today));
        }
        for (JsonElement e : db.getAsJsonArray("games")) {
            // The app reads every game's rating: zeros where the data has none.
            if (!e.getAsJsonObject().has("rating")) e.getAsJsonObject().add("rating", JsonParser.parseString("{\"rating\": 0, \"user_num\": \"0\", \"my_rating\": 0}"));
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        config().addProperty("rsa_public_key", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free loopback port and points the JVM's HTTP proxy settings at it. */
    public static ReplacementServer start() throws Exception {
        ReplacementServer server = new ReplacementServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.http.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
        return server;
    }

    public void stop() {
        http.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The index config that api/index/extra hands out; a test may change it. */
    public JsonObject config() {
        return db.getAsJsonObject("configs");
    }

    /** The server's records; a test may add to them. */
    public JsonObject data() {
        return db;
    }

    public PrivateKey privateKey() {
        return keys.getPrivate();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String raw;
        synchronized (this) {
            requests.add(path);
            raw = testAnswers.get(path.substring(1));
        }
        if ("CLOSE".equals(raw)) {
            ex.close();
            return;
        } else if (raw != null) {
            send(ex, 200, "application/json; charset=utf-8", raw.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/uploads/") && uploads.containsKey(path)) {
            send(ex, 200, "image/jpeg", uploads.get(path));
            return;
        }
        JsonObject answer;
        boolean encrypted = false;
        try {
            Map<String, String> p = new LinkedHashMap<>();
            if (type.startsWith("multipart/")) {
                answer = upload(ex, body, type);
            } else {
                String text = new String(body, StandardCharsets.UTF_8);
                if (type.contains("json") || type.startsWith("text/plain")) {
                    JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                    if (json.has("request") || json.has("data")) {
                        json = json.getAsJsonObject(json.has("request") ? "request" : "data");
                    }
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } else {
                    p = parseForm(text);
                    if ("2".equals(p.get("code")) && p.containsKey("data")) {
                        encrypted = true;
                        p = new Gson().fromJson(rsa(Cipher.DECRYPT_MODE, p.get("data")), p.getClass());
                    }
                }
                synchronized (this) {
                    answer = dispatch(path.replaceFirst("^/", ""), p);
                }
            }
        } catch (IllegalArgumentException e) {
            answer = error(0, e.getMessage());
        } catch (Exception e) {
            answer = error(0, "服务器错误: " + e);
        }
        if (encrypted && answer.get("code").getAsInt() == 1 && answer.has("data")) {
            try {
                answer.addProperty("data", rsa(Cipher.ENCRYPT_MODE, answer.get("data").toString()));
                answer.addProperty("code", 2);
            } catch (Exception e) {
                answer = error(0, "加密失败");
            }
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject dispatch(String path, Map<String, String> p) {
        switch (path) {
            case "api/game/detail": {
                JsonObject game = find("games", need(p, "id"));
                if (game == null) return error(0, "游戏不存在");
                JsonObject data = new JsonObject();
                data.add("detail", answeredGame(game, p));
                JsonArray servers = byGame("servers", "game_id", game);
                data.add("service", servers.size() > 0 ? servers.get(0) : null);
                data.add("liked", except(game.get("id").getAsString(), 4));
                data.add("coupon", game.get("coupon"));
                return ok(data);
            }
            case "api/game/favorite": {
                String key = user(p) + "/" + need(p, "id");
                if (find("games", need(p, "id")) == null) return error(0, "游戏不存在");
                boolean now = !favorites.remove(key);
                if (now) favorites.add(key);
                JsonObject answer = ok(null);
                answer.addProperty("data", now);
                answer.addProperty("msg", now ? "收藏成功" : "已取消收藏");
                return answer;
            }
            case "api/game/list":
            case "api/search/suggest": {
                JsonObject data = new JsonObject();
                data.add("list", p.containsKey("keyword") ? matching(p.get("keyword"))
                        : except(p.get("exclusion"), Integer.MAX_VALUE));
                return ok(data);
            }
            case "api/game/newList": {
                JsonObject groups = db.getAsJsonObject("new_games");
                JsonObject data = new JsonObject();
                int page = page(p);
                for (String group : groups.keySet()) {
                    JsonArray games = new JsonArray();
                    for (JsonElement id : groups.getAsJsonArray(group)) games.add(find("games", id.getAsString()));
                    data.add(group, "list".equals(group) ? page(games, page) : page == 1 ? games : new JsonArray());
                }
                return ok(data, "没有更多新游了");
            }
            case "api/game/serverList":
                return ok(page(byGame("servers", "game_id", game(p)), page(p)), "该游戏为动态开服");
            case "api/comment/list":
            case "api/comment/hot": {
                JsonArray comments = byGame("comments", "source_id", game(p));
                JsonArray sorted = new JsonArray();
                boolean hot = path.endsWith("hot") || "hot".equals(p.get("order"));
                List<JsonElement> list = new ArrayList<>();
                comments.forEach(list::add);
                list.sort((a, b) -> Long.compare(num(b, hot ? "like_count" : "create_time"), num(a, hot ? "like_count" : "create_time")));
                list.forEach(sorted::add);
                int size = p.containsKey("list_rows") ? Integer.parseInt(p.get("list_rows")) : 20;
                JsonObject data = new JsonObject();
                data.add("list", page(sorted, page(p), size));
                data.addProperty("cmt_sum", comments.size());
                data.addProperty("outer_cmt_sum", comments.size());
                data.add("rating", game(p).get("rating"));
                return ok(data, "(⊙ω⊙) 就等你的精彩点评了！");
            }
            case "api/card/list": {
                JsonArray cards = new JsonArray();
                for (JsonElement c : byGame("cards", "game_id", game(p))) cards.add(card(c.getAsJsonObject(), p));
                JsonObject data = new JsonObject();
                data.add("list", page(cards, page(p)));
                return ok(data, "暂无礼包");
            }
            case "api/card/detail": {
                JsonObject card = find("cards", need(p, "id"));
                return card == null ? error(0, "礼包不存在") : ok(card(card, p));
            }
            case "api/card/get": {
                JsonObject card = find("cards", need(p, "id"));
                if (card == null) return error(0, "礼包不存在");
                String key = user(p) + "/" + card.get("id").getAsString();
                if (!heldCodes.containsKey(key)) {
                    JsonArray pool = card.getAsJsonArray("codes");
                    if (pool.size() == 0) return error(0, "礼包已被领完");
                    String code = pool.remove(0).getAsString();
                    heldCodes.put(key, code);
                    card.getAsJsonArray("tao_codes").add(code);
                }
                return ok(card(card, p), "领取成功");
            }
            case "api/card/taoList": {
                JsonObject card = find("cards", need(p, "id"));
                if (card == null) return error(0, "礼包不存在");
                JsonArray list = new JsonArray();
                for (JsonElement code : card.getAsJsonArray("tao_codes")) {
                    JsonObject row = new JsonObject();
                    row.add("cardpass", code);
                    list.add(row);
                }
                return ok(page(list, page(p)), "暂无可淘的礼包码");
            }
            case "api/xiaohao/tradeList": {
                JsonArray trades = byGame("trades", "game_id", game(p));
                JsonObject data = new JsonObject();
                data.addProperty("count", trades.size());
                data.add("list", page(trades, page(p)));
                return ok(data, "暂无交易");
            }
            case "api/news/list": {
                JsonArray news = p.containsKey("game_id") ? byGame("news", "game_id", game(p)) : db.getAsJsonArray("news");
                JsonObject data = new JsonObject();
                data.add("list", page(news, page(p)));
                return ok(data, "暂无资讯");
            }
            case "api/news/detail": {
                JsonObject news = find("news", need(p, "id"));
                return news == null ? error(0, "资讯不存在") : ok(news);
            }
            case "api/share/info": {
                JsonObject item = find("news".equals(p.get("type")) ? "news" : "games", need(p, "id"));
                if (item == null) return error(0, "分享内容不存在");
                JsonObject info = new JsonObject();
                info.add("title", item.get("title"));
                info.add("text", item.has("smalltext") ? item.get("smalltext") : item.get("title"));
                info.add("icon", item.get("titlepic"));
                info.add("url", item.get(item.has("titleurl") ? "titleurl" : "share_url"));
                JsonObject data = new JsonObject();
                data.add("share_info", info);
                data.add("url", info.get("url"));
                return ok(data);
            }
            case "api/search/index": {
                String keyword = need(p, "keyword");
                JsonObject data = new JsonObject();
                JsonArray games = matching(keyword);
                JsonArray cards = new JsonArray();
                for (JsonElement c : db.getAsJsonArray("cards")) {
                    JsonObject game = find("games", c.getAsJsonObject().get("game_id").getAsString());
                    if (contains(c, keyword) || contains(game, keyword)) cards.add(card(c.getAsJsonObject(), p));
                }
                data.add("game_list", "101".equals(p.get("type")) ? new JsonArray() : page(games, page(p)));
                data.add("card_list", "101".equals(p.get("type")) ? page(cards, page(p)) : new JsonArray());
                return ok(data, "没有找到与“" + keyword + "”相关的内容");
            }
            case "api/comment/post": {
                JsonObject game = game(p);
                if (need(p, "content").trim().isEmpty()) return error(0, "评论内容不能为空");
                JsonObject user = tokens.get(p.get("token"));
                JsonObject comment = new JsonObject();
                comment.addProperty("id", String.valueOf(db.getAsJsonArray("comments").size() + 100));
                comment.add("source_id", game.get("id"));
                comment.addProperty("content", p.get("content"));
                comment.addProperty("create_time", System.currentTimeMillis() / 1000);
                comment.addProperty("like_count", 0);
                comment.add("images", new JsonArray());
                comment.add("user", user == null ? null : publicUser(user));
                db.getAsJsonArray("comments").add(comment);
                return ok(comment, "评论成功");
            }
            case "api/coupon/get": {
                String key = "coupon/" + user(p) + "/" + game(p).get("id").getAsString() + "/" + need(p, "type");
                if (!game(p).has("coupon")) return error(0, "该游戏暂无代金券");
                if (heldCodes.containsKey(key)) return error(0, "已领取过了");
                heldCodes.put(key, "1");
                return ok(null, "领取成功");
            }
            case "api/app/update":
                return ok(db.get("update"));
            case "api/search/addKeyword":
                keywords.add(need(p, "keyword"));
                return ok(null);
            case "api/user/login": {
                for (JsonElement u : db.getAsJsonArray("users")) {
                    JsonObject user = u.getAsJsonObject();
                    if (user.get("username").getAsString().equals(need(p, "username"))
                            && user.get("password").getAsString().equals(need(p, "password"))) {
                        String token = UUID.randomUUID().toString();
                        tokens.put(token, user);
                        JsonObject data = publicUser(user);
                        data.addProperty("token", token);
                        return ok(data, "登录成功");
                    }
                }
                return error(0, "用户名或密码错误");
            }
            case "api/user/info": {
                JsonObject user = tokens.get(p.get("token"));
                if (user == null) return error(-1, "未登录");
                JsonObject data = publicUser(user);
                data.addProperty("token", p.get("token"));
                return ok(data);
            }
            case "api/index/extra": {
                JsonObject data = new JsonObject();
                data.add("configs", config());
                data.add("notice", db.get("notice"));
                return ok(data);
            }
            case "v2/AllChannelList":
            case "api/ios_data/getBoxQuanZi":
            case "api/ios_data/getBoxNewsList":
                return community(path, p);
            case "v2/TwoArticle":
            case "api/ios_data/getBoxNewsInfo": {
                JsonObject news = find("news", p.containsKey("new_id") ? p.get("new_id") : need(p, "contentId"));
                return news == null ? error(0, "资讯不存在") : ok(news);
            }
            case "api/ios_data/getBoxQuanZiComment":
            case "api/ios_data/getBoxNewsComment": {
                JsonObject data = new JsonObject();
                data.add("list", byGame("comments", "source_id", find("games", p.containsKey("quanzi_id") ? p.get("quanzi_id") : need(p, "new_id"))));
                return ok(data);
            }
            case "datasync/getdata": {
                JsonObject data = new JsonObject();
                data.add("list", except(null, Integer.MAX_VALUE));
                data.addProperty("request_type", need(p, "requestType"));
                return ok(data);
            }
            case "wallpaper": {
                if ("d".equals(p.get("action"))) {
                    JsonArray all = db.getAsJsonArray("wallpapers");
                    for (int i = 0; i < all.size(); i++) {
                        if (all.get(i).getAsJsonObject().get("albumId").getAsString().equals(need(p, "albumId"))) {
                            all.remove(i);
                            return ok(null, "已删除");
                        }
                    }
                    return error(0, "壁纸不存在");
                }
                String page = p.containsKey("p") ? p.get("p") : p.get("page");
                return ok(page(db.getAsJsonArray("wallpapers"), "null".equals(page) || page == null ? 1 : Integer.parseInt(page)));
            }
            default:
                return error(-10004, "未知接口: " + path);
        }
    }

    private JsonObject community(String path, Map<String, String> p) {
        JsonArray news = db.getAsJsonArray("news");
        int page = Integer.parseInt(p.containsKey("pageIndex") ? p.get("pageIndex") : need(p, "page"));
        JsonObject data = new JsonObject();
        data.add("list", page(news, page));
        return ok(data, "暂无内容");
    }

    private JsonObject upload(HttpExchange ex, byte[] body, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"image\"")) continue;
            byte[] image = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = "/uploads/" + UUID.randomUUID() + ".jpg";
            uploads.put(name, image);
            JsonObject data = new JsonObject();
            data.addProperty("url", "http://" + ex.getRequestHeaders().getFirst("Host") + name);
            data.addProperty("size", image.length);
            return ok(data, "上传成功");
        }
        return error(0, "缺少参数 image");
    }

    private String rsa(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keys.getPrivate().getEncoded())));
        byte[] in = mode == Cipher.DECRYPT_MODE ? Base64.getDecoder().decode(text) : text.getBytes(StandardCharsets.UTF_8);
        int block = mode == Cipher.DECRYPT_MODE ? 128 : 117;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += block) {
            out.write(cipher.doFinal(in, i, Math.min(block, in.length - i)));
        }
        return mode == Cipher.DECRYPT_MODE ? new String(out.toByteArray(), StandardCharsets.UTF_8)
                : Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private JsonObject card(JsonObject card, Map<String, String> p) {
        JsonObject copy = card.deepCopy();
        copy.remove("codes");
        copy.remove("tao_codes");
        copy.addProperty("remain", card.getAsJsonArray("codes").size());
        String held = heldCodes.get(user(p) + "/" + card.get("id").getAsString());
        if (held != null) copy.addProperty("cardpass", held);
        return copy;
    }

    private JsonObject answeredGame(JsonObject game, Map<String, String> p) {
        JsonObject copy = game.deepCopy();
        copy.remove("coupon");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement news : byGame("news", "game_id", game)) {
            groups.computeIfAbsent(news.getAsJsonObject().get("class_name").getAsString(), k -> new JsonArray()).add(news);
        }
        JsonArray newsGroups = new JsonArray();
        groups.values().forEach(newsGroups::add);
        copy.add("news_groups", newsGroups);
        copy.addProperty("is_favorite", p != null && favorites.contains(user(p) + "/" + game.get("id").getAsString()));
        return copy;
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private String user(Map<String, String> p) {
        JsonObject user = tokens.get(p.get("token"));
        return user == null ? "guest" : user.get("user_id").getAsString();
    }

    private JsonObject game(Map<String, String> p) {
        String id = p.containsKey("source_id") ? p.get("source_id") : need(p, "game_id");
        JsonObject game = find("games", id);
        if (game == null) throw new IllegalArgumentException("游戏不存在");
        return game;
    }

    private JsonObject find(String table, String id) {
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray byGame(String table, String key, JsonObject game) {
        JsonArray rows = new JsonArray();
        if (game == null) return rows;
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(game.get("id").getAsString())) rows.add(e);
        }
        return rows;
    }

    private JsonArray except(String id, int max) {
        JsonArray games = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("games")) {
            if (games.size() < max && !e.getAsJsonObject().get("id").getAsString().equals(id)) games.add(answeredGame(e.getAsJsonObject(), null));
        }
        return games;
    }

    private JsonArray matching(String keyword) {
        JsonArray games = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("games")) {
            if (contains(e, keyword)) games.add(answeredGame(e.getAsJsonObject(), null));
        }
        return games;
    }

    private static boolean contains(JsonElement item, String keyword) {
        return item != null && !keyword.trim().isEmpty()
                && (item.getAsJsonObject().get("title").getAsString().toLowerCase().contains(keyword.trim().toLowerCase())
                || String.valueOf(item.getAsJsonObject().get("type")).contains("\"" + keyword.trim() + "\""));
    }

    private static long num(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null ? 0 : v.getAsLong();
    }

    private static JsonArray page(JsonArray all, int page) {
        return page(all, page, PAGE_SIZE);
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(all.get(i));
        return rows;
    }

    private static int page(Map<String, String> p) {
        return Integer.parseInt(need(p, "page"));
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("缺少参数 " + key);
        return v;
    }

    private static JsonObject ok(JsonElement data) {
        return ok(data, "");
    }

    private static JsonObject ok(JsonElement data, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("msg", msg);
        if (data != null) answer.add("data", data);
        return answer;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
