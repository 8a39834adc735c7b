// Stand-in for the app's backend: its in-memory state, seeded from stubs/backend/seed.json
// (working directory first, then the classpath); "{host}" in the seed becomes the server's URL.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class Db {

    final String host;
    final JSONObject root;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    private byte[] apk;
    private int serial = 1000;

    private Db(String host, JSONObject root) {
        this.host = host;
        this.root = root;
    }

    static Db load(String host) throws IOException {
        String text;
        Path p = Paths.get("stubs/backend/seed.json");
        if (Files.exists(p)) {
            text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        } else {
            InputStream in = Db.class.getResourceAsStream("/backend/seed.json");
            if (in == null) in = Db.class.getResourceAsStream("seed.json");
            if (in == null) throw new IOException("seed.json not found (stubs/backend/seed.json or classpath backend/seed.json)");
            text = new String(BackendServer.readAll(in), StandardCharsets.UTF_8);
        }
        return new Db(host, JSON.parseObject(text.replace("{host}", host)));
    }

    JSONArray t(String name) {
        JSONArray a = root.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            root.put(name, a);
        }
        return a;
    }

    JSONObject find(String table, String key, Object value) {
        String v = String.valueOf(value);
        for (Object o : t(table)) {
            JSONObject j = (JSONObject) o;
            if (v.equals(j.getString(key))) return j;
        }
        return null;
    }

    /** The row, or a non-8201 answer (8301, "gone") naming what was not found. */
    JSONObject must(String table, String key, Object value, String what) {
        JSONObject j = find(table, key, value);
        if (j == null || j.getBooleanValue("deleted")) {
            throw gone(what + "不存在或已删除");
        }
        return j;
    }

    List<JSONObject> where(String table, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : t(table)) {
            JSONObject j = (JSONObject) o;
            if (!j.getBooleanValue("deleted") && p.test(j)) out.add(j);
        }
        return out;
    }

    int nextId(String table, String key) {
        int max = 0;
        for (Object o : t(table)) max = Math.max(max, ((JSONObject) o).getIntValue(key));
        return max + 1;
    }

    String orderNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++serial);
    }

    static BackendServer.Fail bad(String message) {
        return new BackendServer.Fail(BackendServer.BAD, message);
    }

    static BackendServer.Fail gone(String message) {
        return new BackendServer.Fail(BackendServer.GONE, message);
    }

    /** An ordered JSON object from key, value pairs. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** Copies the comma-listed keys of src into o; "to=from" renames. */
    static JSONObject pick(JSONObject o, JSONObject src, String keys) {
        for (String k : keys.split(",")) {
            int eq = k.indexOf('=');
            o.put(eq < 0 ? k : k.substring(0, eq), src == null ? null : src.get(eq < 0 ? k : k.substring(eq + 1)));
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static <T> List<T> page(List<T> list, BackendServer.Req r) {
        int page = Math.max(1, r.i("page", 1));
        int size = Math.max(1, r.i("pageSize", 10));
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    JSONObject userOfToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : find("users", "userId", id);
    }

    String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    String storeFile(byte[] bytes, String name, String type) {
        String id = (++serial) + "_" + (name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(id, bytes);
        fileTypes.put(id, type);
        return host + "/files/" + id;
    }

    byte[] apkBytes() {
        if (apk == null) {
            apk = new byte[64 * 1024];
            byte[] head = ("PK stand-in update package, version " + root.getJSONObject("app").getString("versionName"))
                    .getBytes(StandardCharsets.UTF_8);
            System.arraycopy(head, 0, apk, 0, head.length);
        }
        return apk;
    }

    static synchronized byte[] placeholderPng(String key) {
        return PNG.computeIfAbsent(key, k -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = new Color(0x404040 | (k.hashCode() & 0xbfbfbf));
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", bo);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bo.toByteArray();
        });
    }

    private static final Map<String, byte[]> PNG = new HashMap<>();
}
