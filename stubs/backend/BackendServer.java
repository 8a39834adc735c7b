// Stand-in for the app's backend (which can't be had): a small HTTP server on the JDK's
// com.sun.net.httpserver that serves the paths of network.ApiService and answers LzyResponse JSON
// {statusCode, message, data}: 8201 success, 1401 login needed, other codes with a message.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    static final int OK = 8201;
    static final int RELOGIN = 1401;
    static final int GONE = 8301;
    static final int BAD = 1004;

    static final int AUTH = 1;  // the path needs a login
    static final int TYPED = 2; // data is a JSON value, not a JSON string holding JSON text

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final int flags;
        final Handler handler;

        Route(int flags, Handler handler) {
            this.flags = flags;
            this.handler = handler;
        }
    }

    /** Thrown by a handler to answer a non-8201 status with a message (and optional data). */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** A handler result that also sets the response header "authorization" (the login token). */
    static final class WithToken {
        final Object data;
        final String token;

        WithToken(Object data, String token) {
            this.data = data;
            this.token = token;
        }
    }

    /** One request: query, form and multipart text fields in params, a JSON body, uploaded files. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> params = new HashMap<>();
        JSONObject body = new JSONObject();
        JSONArray bodyArray;
        final Map<String, byte[]> files = new java.util.LinkedHashMap<>();
        final Map<String, String> fileTypes = new HashMap<>();
        String token;
        String host;
        JSONObject user;

        String s(String name) {
            String v = params.get(name);
            if (v == null && body.containsKey(name)) v = body.getString(name);
            return v == null ? "" : v;
        }

        boolean has(String name) {
            return !s(name).isEmpty();
        }

        int i(String name, int def) {
            String v = s(name);
            if (v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(BAD, "参数错误: " + name);
            }
        }

        double d(String name, double def) {
            String v = s(name);
            if (v.isEmpty()) return def;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(BAD, "参数错误: " + name);
            }
        }

        boolean b(String name) {
            String v = s(name);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        /** The signed-in user; a 1401 answer when there is none. */
        JSONObject me() {
            if (user == null) throw new Fail(RELOGIN, "请先登录");
            return user;
        }

        String uid() {
            return user == null ? "" : user.getString("userId");
        }

        String need(String name) {
            String v = s(name);
            if (v.trim().isEmpty()) throw new Fail(BAD, "缺少参数: " + name);
            return v;
        }
    }

    private final HttpServer http;
    final Db db;
    final Map<String, Route> routes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        db = Db.load("http://127.0.0.1:" + http.getAddress().getPort());
        Accounts.register(this);
        Stores.register(this);
        Social.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL, ending in "/". */
    public String url() {
        return db.host + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last SMS code "sent" to this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (db) {
            return db.smsCodes.get(phone);
        }
    }

    /** A copy of one collection of the server's state (users, stores, activities, trends, ...). */
    public JSONArray table(String name) {
        synchronized (db) {
            return JSON.parseArray(JSON.toJSONString(db.t(name)));
        }
    }

    /** A copy of one user's record by phone, or null. */
    public JSONObject userByPhone(String phone) {
        synchronized (db) {
            JSONObject u = db.find("users", "phone", phone);
            return u == null ? null : JSON.parseObject(u.toJSONString());
        }
    }

    /** The user a login token belongs to, or null. */
    public String userIdOfToken(String token) {
        synchronized (db) {
            return db.tokens.get(token);
        }
    }

    /** Sets the app version the server offers (getVersion / the update download). */
    public void setLatestVersion(int versionCode, boolean force) {
        synchronized (db) {
            db.root.getJSONObject("app").put("versionCode", versionCode);
            db.root.getJSONObject("app").put("forceUpdate", force);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BackendServer s = start(port);
        System.out.println("backend stand-in listening on " + s.url());
    }

    void on(String path, int flags, Handler h) {
        routes.put(path, new Route(flags, h));
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/files/") || path.startsWith("/img/") || path.startsWith("/download/")
                    || path.startsWith("/doc/") || path.startsWith("/news/")) {
                serveFile(ex, path);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "application/json;charset=UTF-8",
                        reply(404, "接口不存在: " + path, null).getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            Req r = read(ex, path);
            String json;
            String token = null;
            synchronized (db) {
                r.user = r.token == null ? null : db.userOfToken(r.token);
                try {
                    if ((route.flags & AUTH) != 0) r.me();
                    Object out = route.handler.handle(r);
                    if (out instanceof WithToken) {
                        token = ((WithToken) out).token;
                        out = ((WithToken) out).data;
                    }
                    json = reply(OK, "成功", encode(out, route.flags));
                } catch (Fail f) {
                    json = reply(f.code, f.getMessage(), f.data == null ? null : encode(f.data, route.flags));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            System.out.println("[backend] " + r.method + " " + path + " " + r.params + " -> "
                    + (json.length() > 200 ? json.substring(0, 200) + "..." : json));
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8), token);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8",
                    reply(500, "服务器错误: " + e, null).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private static Object encode(Object out, int flags) {
        if (out == null || (flags & TYPED) != 0 || out instanceof String) return out;
        return JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect);
    }

    private static String reply(int code, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("statusCode", code);
        o.put("message", message);
        o.put("data", data);
        // No "$ref" for an object that an answer holds twice: the app reads a reference as null.
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        String type;
        synchronized (db) {
            if (path.startsWith("/files/")) {
                String id = path.substring(7);
                bytes = db.files.get(id);
                type = db.fileTypes.getOrDefault(id, "application/octet-stream");
            } else if (path.startsWith("/img/")) {
                bytes = Db.placeholderPng(path);
                type = "image/png";
            } else if (path.startsWith("/doc/")) {
                JSONObject doc = db.find("documents", "type", path.substring(5));
                bytes = doc == null ? null : page(doc.getString("title"), doc.getString("content"));
                type = "text/html;charset=UTF-8";
            } else if (path.startsWith("/news/")) {
                // A news item's page (its target): the title's name part and its introduction.
                JSONObject n = db.find("news", "id", path.substring(6));
                bytes = n == null ? null : page(n.getString("title").split("#")[0], n.getString("introduction"));
                type = "text/html;charset=UTF-8";
            } else {
                bytes = db.apkBytes();
                type = "application/vnd.android.package-archive";
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
        } else {
            send(ex, 200, type, bytes, null);
        }
    }

    private static byte[] page(String title, String text) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes, String token) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (token != null) ex.getResponseHeaders().set("authorization", token);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Req read(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        r.host = ex.getRequestHeaders().getFirst("Host");
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        String auth = ex.getRequestHeaders().getFirst("authorization");
        if (auth != null && !auth.trim().isEmpty()) r.token = auth.replaceFirst("(?i)^bearer\\s+", "").trim();
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (body.length == 0) return r;
        if (ct.startsWith("multipart/")) {
            Multipart.parse(body, ct, r);
        } else if (ct.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                Object o = JSON.parse(text);
                if (o instanceof JSONObject) r.body = (JSONObject) o;
                else if (o instanceof JSONArray) r.bodyArray = (JSONArray) o;
            } catch (RuntimeException e) {
                // not JSON: nothing the handlers read
            }
        }
        return r;
    }

    static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }
}
