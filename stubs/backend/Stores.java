// Stand-in for the app's backend: home lists, bars (stores), places, packages, drinks, advisers,
// bookings, orders, payment (which stays unpaid unless paid from the wallet or the payment service tells so), wine cabinet.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.AUTH;
import static backend.BackendServer.TYPED;

/**
 * Registers HTTP routes on a BackendServer that answer from an in-memory Db of JSON tables: lists
 * of stores, packages, news and advisers, table bookings, package and drink orders, assign orders
 * and the wine cabinet. List handlers filter rows with where. They shape each row with storeCard,
 * packageRow, adviserRow or reserveItem, then hand the list to Db.page. Order handlers first
 * create an unpaid row, and a later call carrying orderNo and payType goes through payRequest.
 * Payment state lives in the root "paid" map, which wallet payments and /pay/notify set. The order
 * then moves to prepaid or confirming; a drink order moves to finish, and wineDone copies each
 * bought drink into storages.
 */
final class Stores {

    private Stores() {
    }

    static int distance(BackendServer.Req r, Object lat, Object lon) {
        double la1 = r.d("lat", 31.2304);
        double lo1 = r.has("lon") ? r.d("lon", 121.4737) : r.d("lng", 121.4737);
        double la2 = lat == null ? 31.2304 : Double.parseDouble(lat.toString());
        double lo2 = lon == null ? 121.4737 : Double.parseDouble(lon.toString());
        double dx = (lo2 - lo1) * 111320 * Math.cos(Math.toRadians(la1));
        double dy = (la2 - la1) * 110540;
        return (int) Math.sqrt(dx * dx + dy * dy);
    }

    static List<JSONObject> packagesOf(Db db, JSONObject st) {
        return db.where("packages", p -> p.getIntValue("storeId") == st.getIntValue("storeId"));
    }

    /** A store row of the lists (StoreDetailBean / StoreListBean / HomeBigBean fields). */
    static JSONObject storeCard(Db db, JSONObject st) {
        JSONObject o = Db.obj();
        for (String k : new String[]{"storeId", "storeName", "title", "logo", "imageUrl", "address", "addressRemark",
                "latitude", "longitude", "score", "averagePrice", "tags", "startTime", "endTime", "storeType",
                "provinceId", "cityId", "countyId", "districtId", "phone", "returnProportion"}) {
            o.put(k, st.get(k));
        }
        int id = st.getIntValue("storeId");
        o.put("id", id);
        o.put("type", 1);
        o.put("imgs", st.getString("imageUrl"));
        o.put("activityCount", db.where("activities", a -> a.getIntValue("relationStoreId") == id).size());
        o.put("appraiseCount", db.where("storeAppraises", a -> a.getIntValue("storeId") == id).size());
        JSONArray places = new JSONArray();
        for (JSONObject p : db.where("places", p -> p.getIntValue("storeId") == id)) {
            JSONObject x = Db.obj("categoryName", p.getString("typeName"),
                    "reservePrice", p.getDoubleValue("reservePrice"));
            places.add(x);
        }
        o.put("storePlaceList", places);
        JSONArray pk = new JSONArray();
        for (JSONObject p : packagesOf(db, st)) pk.add(packageRow(db, p, null));
        o.put("storePackages", pk);
        JSONArray imgs = new JSONArray();
        for (Object m : st.getJSONArray("media")) {
            JSONObject x = new JSONObject();
            x.put("url", ((JSONObject) m).getString("url"));
            if ("img".equals(((JSONObject) m).getString("type"))) imgs.add(x);
        }
        o.put("storeImageList", imgs);
        return o;
    }

    static JSONObject packageRow(Db db, JSONObject p, BackendServer.Req r) {
        JSONObject o = Db.obj();
        for (String k : new String[]{"id", "storeId", "name", "imgs", "price", "originalPrice", "sales", "typeInfo"}) {
            o.put(k, p.get(k));
        }
        JSONObject st = db.find("stores", "storeId", p.getString("storeId"));
        o.put("storeName", st == null ? "" : st.getString("storeName"));
        o.put("districtId", st == null ? 0 : st.getIntValue("districtId"));
        o.put("countyId", st == null ? 0 : st.getIntValue("countyId"));
        o.put("distance", r == null || st == null ? 0 : distance(r, st.get("latitude"), st.get("longitude")));
        o.put("packageDetails", p.get("details"));
        o.put("title", p.get("name"));
        o.put("imageUrl", p.get("imgs"));
        o.put("type", 2);
        return o;
    }

    static JSONObject adviserRow(Db db, JSONObject u, BackendServer.Req r) {
        JSONObject o = Accounts.card(u);
        JSONObject st = db.find("stores", "storeId", u.getString("storeId"));
        o.put("storeId", u.getIntValue("storeId"));
        o.put("storeName", st == null ? "" : st.getString("storeName"));
        o.put("remark", st == null ? "" : st.getString("remark"));
        o.put("structureImg", st == null ? "" : st.getString("structureImg"));
        o.put("score", u.getFloatValue("score"));
        o.put("orderNum", db.where("reserveOrders", x -> u.getString("userId").equals(x.getString("adviserUserId"))).size()
                + u.getIntValue("orderNum"));
        o.put("onLine", u.getBooleanValue("adviserOnLine"));
        o.put("isShow", u.getBooleanValue("adviserOnLine"));
        o.put("distance", st == null ? 0 : distance(r, st.get("latitude"), st.get("longitude")));
        return o;
    }

    static boolean inArea(JSONObject st, BackendServer.Req r) {
        if (r.has("cityId") && r.i("cityId", 0) != 0 && r.i("cityId", 0) != st.getIntValue("cityId")) return false;
        if (r.has("countyId") && r.i("countyId", 0) != 0 && r.i("countyId", 0) != st.getIntValue("countyId")) return false;
        return !(r.has("districtId") && r.i("districtId", 0) != 0 && r.i("districtId", 0) != st.getIntValue("districtId"));
    }

    static List<JSONObject> storeList(Db db, BackendServer.Req r) {
        String word = r.s("searchWord").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject st : db.where("stores", st -> inArea(st, r)
                && (word.isEmpty() || st.getString("storeName").contains(word) || st.getString("tags").contains(word)))) {
            JSONObject c = storeCard(db, st);
            c.put("distance", distance(r, st.get("latitude"), st.get("longitude")));
            out.add(c);
        }
        int sort = r.i("sortType", 0);
        if (sort == 1) out.sort(Comparator.comparingInt(c -> c.getIntValue("distance")));
        if (sort == 3) out.sort((a, b) -> Float.compare(b.getFloatValue("score"), a.getFloatValue("score")));
        return out;
    }

    static JSONObject page(List<JSONObject> all, BackendServer.Req r) {
        return Db.obj("resultList", Db.page(all, r), "total", all.size(), "page", r.i("page", 1));
    }

    // ------------------------------------------------------------ payment

    /** The answer to "pay this order": wallet pays at once; WeChat/Alipay get a request and stay unpaid until /pay/notify. */
    static Object payRequest(Db db, BackendServer.Req r, String orderNo, double amount) {
        String type = r.s("payType");
        JSONObject o = Db.obj();
        if ("QIANBAO".equals(type)) {
            JSONObject u = r.me();
            if (!r.s("payPassWord").equals(u.getString("payPassword"))) throw Db.bad("支付密码错误");
            if (u.getDoubleValue("balance") < amount) throw Db.bad("余额不足");
            u.put("balance", u.getDoubleValue("balance") - amount);
            db.t("walletDetails").add(0, Accounts.walletRow(u, "消费", amount, 0));
            db.root.getJSONObject("paid").put(orderNo, true);
            o.put("payResult", true);
            o.put("orderNo", orderNo);
            return o;
        }
        if ("APPWEIXIN".equals(type) || "WEIXIN".equals(type)) {
            // The WeChat fields are built locally: appid and partnerid are constants, prepayid is
            // "wx" plus the order number, and noncestr and paySign are Java hash codes. WeChat Pay
            // instead issues the prepay id from its own order service and expects paySign to be
            // signed with the merchant key. Nothing here is sent to WeChat, so the order stays
            // unpaid until /pay/notify is called.
            o.put("appid", "wx_stand_in");
            o.put("partnerid", "1900000000");
            o.put("prepayid", "wx" + orderNo);
            o.put("package", "Sign=WXPay");
            o.put("noncestr", Integer.toHexString(orderNo.hashCode()));
            o.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.put("paySign", Integer.toHexString((orderNo + amount).hashCode()));
            o.put("orderNo", orderNo);
            return o;
        }
        if ("ZHIFUBAO".equals(type)) {
            // The order string the app hands to the Alipay SDK; the service tells notify_url once paid.
            o.put("out_trade_no", "out_trade_no=" + orderNo + "&total_amount=" + amount + "&notify_url="
                    + java.net.URLEncoder.encode("http://" + r.host + "/pay/notify", java.nio.charset.StandardCharsets.UTF_8));
            o.put("orderNo", orderNo);
            return o;
        }
        throw Db.bad("请选择支付方式");
    }

    static boolean paid(Db db, String orderNo) {
        return db.root.getJSONObject("paid").getBooleanValue(orderNo);
    }

    static JSONObject mine(Db db, String table, BackendServer.Req r) {
        JSONObject o = db.must(table, "orderNo", r.need("orderNo"), "订单");
        if (!r.uid().equals(o.getString("userId")) && !r.uid().equals(o.getString("adviserUserId"))) {
            throw Db.gone("订单不存在");
        }
        return o;
    }

    /** Status filter "a,b,c" (case-insensitive); empty means all. */
    static boolean statusIn(String csv, String status) {
        if (csv == null || csv.trim().isEmpty()) return true;
        return Arrays.asList(csv.toLowerCase().replaceAll("[\\[\\] ]", "").split(",")).contains(String.valueOf(status).toLowerCase());
    }

    // ------------------------------------------------------------ views of orders

    static JSONObject reserveItem(Db db, JSONObject o) {
        JSONObject st = db.find("stores", "storeId", o.getString("storeId"));
        JSONObject pl = db.find("places", "storePlaceId", o.getString("storePlaceId"));
        JSONObject adv = db.find("users", "userId", o.getString("adviserUserId"));
        JSONObject x = Db.pick(Db.obj(), o, "order_no=orderNo,status,store_id=storeId,reserve_name=reserveName,"
                + "reserve_mobile=reserveMobile,arrival_time=arrivalTime,create_time=createTime,remarks,user_id=userId,"
                + "store_place_id=storePlaceId,adviserScore,storeScore,adviserUserId");
        Db.pick(x, st, "store_name=storeName,storeName,logo,address,province_id=provinceId,city_id=cityId,county_id=countyId,"
                + "district_id=districtId,latitude,longitude");
        Db.pick(x, pl, "reserve_price=reservePrice,price=reservePrice,typeName,min_num=minNum,max_num=maxNum");
        Db.pick(x, adv, "adviserNickname=nickname,adviserUrlLogo=urlLogo");
        String at = o.getString("arrivalTime");
        x.put("date", at.length() >= 10 ? at.substring(0, 10) : at);
        x.put("time", at.length() >= 16 ? at.substring(11, 16) : "");
        x.put("type", 1);
        return x;
    }

    static JSONObject reserveDetail(Db db, JSONObject o) {
        JSONObject st = db.find("stores", "storeId", o.getString("storeId"));
        JSONObject pl = db.find("places", "storePlaceId", o.getString("storePlaceId"));
        JSONObject adv = db.find("users", "userId", o.getString("adviserUserId"));
        JSONObject x = Db.pick(Db.obj(), o, "orderNo,status,storeId,payType,arrivalTime,adviserScore,storeScore");
        Db.pick(x, st, "storeName,logo");
        Db.pick(x, pl, "typeName,orderPrice=reservePrice,payAmount=reservePrice");
        x.put("arrivalDay", o.getString("arrivalTime").substring(0, 10));
        x.put("adviser", adv == null ? null : Accounts.card(adv));
        x.put("storePlace", Db.pick(Db.obj(), pl, "minNum,maxNum"));
        x.put("reserveStorePlace", Db.pick(Db.obj("amount", pl.get("reservePrice")), o, "createTime,arrivalTime,reserveMobile,reserveName,userId,remarks"));
        return x;
    }

    static JSONObject packageOrderView(Db db, JSONObject o) {
        JSONObject x = JSON.parseObject(o.toJSONString());
        JSONObject adv = db.find("users", "userId", o.getString("adviserUserId"));
        x.put("adviserNickname", adv == null ? "" : adv.get("nickname"));
        x.put("adviserUrlLogo", adv == null ? "" : adv.get("urlLogo"));
        x.put("storeAdviser", adv == null ? null : Accounts.card(adv));
        return x;
    }

    static void register(BackendServer s) {
        Db db = s.db;

        // ------------------------------------------------------------ home
        s.on("/banner/getListx", TYPED, r -> db.where("banners", b -> !r.has("type") || r.s("type").equals(b.getString("type"))));
        s.on("/store/queryList", 0, r -> page(storeList(db, r), r));
        s.on("/assign/getStoreList", AUTH, r -> Db.page(storeList(db, r), r));
        s.on("/home/getStoreAndPackage", 0, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject st : db.where("stores", st -> inArea(st, r))) {
                out.add(storeCard(db, st));
                for (JSONObject p : packagesOf(db, st)) out.add(packageRow(db, p, r));
            }
            return Db.page(out, r);
        });
        s.on("/msg/getInformationList", TYPED, r -> Db.page(news(db, r), r));
        s.on("/msg/getRecommendInformationList", 0, r -> {
            List<JSONObject> all = news(db, r);
            if (r.has("id")) all.removeIf(n -> n.getString("id").equals(r.s("id")));
            return Db.page(all, r);
        });
        s.on("/msg/praiseInformation", AUTH, r -> {
            JSONObject n = db.must("news", "id", r.need("id"), "资讯");
            JSONArray by = n.getJSONArray("praisers");
            if (by == null) n.put("praisers", by = new JSONArray());
            by.remove(r.uid());
            if (r.b("condition")) by.add(r.uid());
            return by.size();
        });

        // ------------------------------------------------------------ store detail and side lists
        s.on("/store/getStoreDetail", 0, r -> {
            JSONObject st = db.must("stores", "storeId", r.need("storeId"), "酒吧");
            int id = st.getIntValue("storeId");
            JSONObject o = storeCard(db, st);
            o.put("structureImg", st.get("structureImg"));
            o.put("remark", st.get("remark"));
            o.put("distance", distance(r, st.get("latitude"), st.get("longitude")));
            o.put("imageNum", st.getJSONArray("media").stream().filter(m -> "img".equals(((JSONObject) m).getString("type"))).count());
            o.put("videoNum", st.getJSONArray("media").stream().filter(m -> "video".equals(((JSONObject) m).getString("type"))).count());
            o.put("collect", db.find("collects", "key", r.uid() + ":" + id + ":0") != null);
            List<JSONObject> people = db.where("storePeople", p -> p.getIntValue("storeId") == id);
            o.put("storePeople", people.stream().anyMatch(p -> r.uid().equals(p.getString("userId"))) ? 1 : 0);
            JSONArray cards = new JSONArray();
            for (JSONObject p : people) cards.add(personCard(db, p.getString("userId"), r));
            o.put("storePeoples", cards);
            o.put("storeInformations", db.where("news", n -> n.getIntValue("storeId") == id));
            return o;
        });
        s.on("/store/getStorePlaces", 0, r -> {
            JSONObject st = db.must("stores", "storeId", r.need("storeId"), "酒吧");
            String day = r.need("reserveDate");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : db.where("places", p -> p.getIntValue("storeId") == st.getIntValue("storeId"))) {
                JSONObject x = Db.obj("storeId", st.getIntValue("storeId"), "storeName", st.getString("storeName"),
                        "storePlaceId", p.getIntValue("storePlaceId"), "typeName", p.getString("typeName"),
                        "minNum", p.getIntValue("minNum"), "maxNum", p.getIntValue("maxNum"),
                        "reservePrice", p.getDoubleValue("reservePrice"), "introduce", p.getString("introduce"));
                long taken = db.where("reserveOrders", o -> o.getIntValue("storePlaceId") == p.getIntValue("storePlaceId")
                        && o.getString("arrivalTime").startsWith(day) && statusIn("unpaid,prepaid,arrived", o.getString("status"))).size();
                x.put("margin", Math.max(0, p.getIntValue("count") - (int) taken));
                out.add(x);
            }
            return out;
        });
        s.on("/reserveStorePlace/getReserveDetail", 0, r -> {
            if (r.has("orderNo")) return reserveDetail(db, mine(db, "reserveOrders", withLogin(r)));
            JSONObject st = db.must("stores", "storeId", r.need("storeId"), "酒吧");
            return storeCard(db, st);
        });
        s.on("/store/getImgAndVideoList", 0, r -> {
            JSONObject st = db.must("stores", "storeId", r.need("storeId"), "酒吧");
            String type = r.s("type");
            List<JSONObject> out = new ArrayList<>();
            for (Object m : st.getJSONArray("media")) {
                JSONObject x = (JSONObject) m;
                if ((type.isEmpty() || type.equals(x.getString("type")))
                        && (!r.has("contentType") || r.s("contentType").equals(x.getString("contentType")))) out.add(x);
            }
            return Db.page(out, r);
        });
        s.on("/store/addStoreCollect", AUTH, r -> {
            JSONObject st = db.must("stores", "storeId", r.need("storeId"), "酒吧");
            int pkg = r.i("storePackageId", 0);
            if (pkg != 0) db.must("packages", "id", pkg, "套餐");
            String key = r.uid() + ":" + st.getIntValue("storeId") + ":" + pkg;
            JSONObject c = db.find("collects", "key", key);
            if (c != null) {
                db.t("collects").remove(c);
                return false;
            }
            c = Db.obj();
            c.put("key", key);
            c.put("userId", r.uid());
            c.put("storeId", st.getIntValue("storeId"));
            c.put("storePackageId", pkg);
            db.t("collects").add(0, c);
            return true;
        });
        s.on("/store/getStoreCollectList", AUTH, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : db.where("collects", c -> r.uid().equals(c.getString("userId")))) {
                JSONObject st = db.find("stores", "storeId", c.getString("storeId"));
                JSONObject x = storeCard(db, st);
                x.put("distance", distance(r, st.get("latitude"), st.get("longitude")));
                x.put("storePackageId", c.getIntValue("storePackageId"));
                if (c.getIntValue("storePackageId") != 0) {
                    JSONObject p = db.find("packages", "id", c.getString("storePackageId"));
                    x.put("name", p.get("name"));
                    x.put("imgs", p.get("imgs"));
                    x.put("price", p.get("price"));
                    x.put("originalPrice", p.get("originalPrice"));
                }
                out.add(x);
            }
            return Db.page(out, r);
        });
        s.on("/store/addStorePeople", AUTH, r -> {
            JSONObject st = db.must("stores", "storeId", r.need("storeId"), "酒吧");
            if (db.where("storePeople", p -> p.getIntValue("storeId") == st.getIntValue("storeId")
                    && r.uid().equals(p.getString("userId"))).isEmpty()) {
                JSONObject p = Db.obj("storeId", st.getIntValue("storeId"), "userId", r.uid());
                db.t("storePeople").add(0, p);
            }
            return "加入成功";
        });
        s.on("/store/delStorePeople", AUTH, r -> {
            int id = r.i("storeId", 0);
            List<JSONObject> gone = db.where("storePeople", p -> p.getIntValue("storeId") == id && r.uid().equals(p.getString("userId")));
            if (gone.isEmpty()) throw Db.bad("未加入该酒吧");
            db.t("storePeople").removeAll(gone);
            return "已取消";
        });
        s.on("/store/getStorePeople", 0, r -> {
            int id = r.i("storeId", 0);
            String name = r.s("storeName");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : db.where("storePeople", p -> id == 0 || p.getIntValue("storeId") == id)) {
                JSONObject st = db.find("stores", "storeId", p.getString("storeId"));
                if (!name.isEmpty() && !st.getString("storeName").contains(name)) continue;
                JSONObject c = personCard(db, p.getString("userId"), r);
                if (r.has("sex") && !r.s("sex").equalsIgnoreCase(c.getString("sex"))) continue;
                if (out.stream().noneMatch(x -> x.getString("userId").equals(c.getString("userId")))) out.add(c);
            }
            return Db.page(out, r);
        });
        s.on("/userinfo/getStoreWantToGo", 0, r -> {
            String uid = r.need("userId");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : db.where("storePeople", p -> uid.equals(p.getString("userId")))) {
                out.add(storeCard(db, db.find("stores", "storeId", p.getString("storeId"))));
            }
            return Db.page(out, r);
        });
        s.on("/store/getStoreAppraiseList", 0, r -> {
            int id = r.i("storeId", 0);
            db.must("stores", "storeId", id, "酒吧");
            return Db.page(db.where("storeAppraises", a -> a.getIntValue("storeId") == id), r);
        });
        s.on("/store/appraiseStore", AUTH, r -> {
            JSONObject o = findOrder(db, r);
            int score = r.i("score", 0);
            if (score < 1 || score > 5) throw Db.bad("请评分");
            o.put("storeScore", score);
            JSONObject a = Accounts.card(r.me());
            a.put("storeId", o.getIntValue("storeId"));
            a.put("orderNo", o.getString("orderNo"));
            a.put("score", score);
            a.put("imgs", r.s("imgs"));
            a.put("appraise", r.s("appraise"));
            a.put("anonymous", r.b("anonymous"));
            a.put("createTime", Db.now());
            db.t("storeAppraises").add(0, a);
            return "评价成功";
        });

        // ------------------------------------------------------------ advisers
        s.on("/storeAdviser/getAllAdviserList", TYPED, r -> {
            String text = r.s("searchText");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : db.where("users", u -> u.getBooleanValue("storeAdviser"))) {
                JSONObject a = adviserRow(db, u, r);
                JSONObject st = db.find("stores", "storeId", u.getString("storeId"));
                if (st != null && !inArea(st, r)) continue;
                if (!text.isEmpty() && !a.getString("nickname").contains(text) && !a.getString("storeName").contains(text)) continue;
                if (r.has("sex") && !r.s("sex").equalsIgnoreCase(a.getString("sex"))) continue;
                if (r.has("onLine") && r.b("onLine") && !a.getBooleanValue("onLine")) continue;
                out.add(a);
            }
            if (r.i("orderBy", 1) == 2) out.sort((a, b) -> b.getIntValue("orderNum") - a.getIntValue("orderNum"));
            return Db.page(out, r);
        });
        BackendServer.Handler storeAdvisers = r -> {
            int id = r.i("storeId", 0);
            db.must("stores", "storeId", id, "酒吧");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : db.where("users", u -> u.getBooleanValue("storeAdviser") && u.getIntValue("storeId") == id)) {
                out.add(adviserRow(db, u, r));
            }
            return out;
        };
        s.on("/storeAdviser/getStoreAdviserList", 0, storeAdvisers);
        s.on("/storeAdviser/getAdviserList", 0, storeAdvisers);
        s.on("/storeAdviser/getStoreAdviserInfo", 0, r -> {
            JSONObject u = db.must("users", "userId", r.need("adviserUserId"), "接待");
            if (!u.getBooleanValue("storeAdviser")) throw Db.gone("该用户不是接待");
            return adviserRow(db, u, r);
        });
        s.on("/storeAdviser/getAdviserAppraiseList", 0, r -> {
            String id = r.need("adviserUserId");
            return Db.page(db.where("adviserAppraises", a -> id.equals(a.getString("adviserUserId"))), r);
        });
        s.on("/storeAdviser/appraiseAdviser", AUTH, r -> {
            JSONObject o = findOrder(db, r);
            if (o.getString("adviserUserId") == null || o.getString("adviserUserId").isEmpty()) {
                throw Db.bad("该订单没有接待");
            }
            int score = r.i("score", 0);
            o.put("adviserScore", score);
            JSONObject a = Accounts.card(r.me());
            a.put("adviserUserId", o.getString("adviserUserId"));
            a.put("score", score);
            a.put("appraise", r.s("appraise"));
            a.put("content", r.s("appraise"));
            a.put("anonymous", r.b("anonymous"));
            a.put("createTime", Db.now());
            a.put("onlineTime", Db.now());
            db.t("adviserAppraises").add(0, a);
            return "评价成功";
        });
        s.on("/storeAdviser/setOnLine", AUTH, r -> {
            if (!r.me().getBooleanValue("storeAdviser")) throw Db.bad("您不是接待");
            r.me().put("adviserOnLine", r.b("onLine"));
            return r.b("onLine");
        });
        s.on("/storeAdviser/getReserveList", AUTH, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : db.where("reserveOrders", o -> r.uid().equals(o.getString("adviserUserId"))
                    && statusIn(r.s("status"), o.getString("status")) && !o.getBooleanValue("adviserDeleted"))) {
                out.add(reserveItem(db, o));
            }
            return Db.page(out, r);
        });
        s.on("/storeAdviser/delReserve", AUTH, r -> {
            JSONObject o = db.must("reserveOrders", "orderNo", r.need("orderNo"), "订单");
            if (!r.uid().equals(o.getString("adviserUserId"))) throw Db.gone("订单不存在");
            o.put("adviserDeleted", true);
            return "删除成功";
        });

        // ------------------------------------------------------------ table bookings
        s.on("/reserveStorePlace/reserveOrder", AUTH, r -> {
            if (r.has("orderNo")) {
                JSONObject o = mine(db, "reserveOrders", r);
                if (!"unpaid".equals(o.getString("status"))) throw Db.bad("订单状态已变更");
                JSONObject pl = db.find("places", "storePlaceId", o.getString("storePlaceId"));
                o.put("payType", r.s("payType"));
                Object pay = payRequest(db, r, o.getString("orderNo"), pl.getDoubleValue("reservePrice"));
                if (paid(db, o.getString("orderNo"))) o.put("status", "prepaid");
                return pay;
            }
            JSONObject pl = db.must("places", "storePlaceId", r.need("storePlaceId"), "卡座");
            String at = r.need("arrivalTime");
            r.need("phone");
            r.need("reserveName");
            long taken = db.where("reserveOrders", o -> o.getIntValue("storePlaceId") == pl.getIntValue("storePlaceId")
                    && o.getString("arrivalTime").startsWith(at.substring(0, Math.min(10, at.length())))
                    && statusIn("unpaid,prepaid,arrived", o.getString("status"))).size();
            if (taken >= pl.getIntValue("count")) throw Db.bad("该卡座已订满");
            if (r.has("adviserUserId")) db.must("users", "userId", r.s("adviserUserId"), "接待");
            JSONObject o = Db.obj("orderNo", "RS" + db.orderNo(), "userId", r.uid(),
                    "storeId", pl.getIntValue("storeId"), "storePlaceId", pl.getIntValue("storePlaceId"),
                    "arrivalTime", at, "reserveMobile", r.s("phone"), "reserveName", r.s("reserveName"),
                    "remarks", r.s("remarks"), "adviserUserId", r.s("adviserUserId"), "status", "unpaid",
                    "createTime", Db.now());
            db.t("reserveOrders").add(0, o);
            JSONObject out = new JSONObject();
            out.put("orderNo", o.getString("orderNo"));
            return out;
        });
        s.on("/reserveStorePlace/reserveOrderList", AUTH, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : db.where("reserveOrders", o -> r.uid().equals(o.getString("userId"))
                    && statusIn(r.s("orderStatus"), o.getString("status")))) {
                out.add(reserveItem(db, o));
            }
            return page(out, r);
        });
        s.on("/reserveStorePlace/getReserveList", AUTH, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : db.where("reserveOrders", o -> r.uid().equals(o.getString("userId"))
                    && statusIn(r.s("orderStatus"), o.getString("status"))
                    && db.where("activities", a -> o.getString("orderNo").equals(a.getString("reserveOrderNo"))).isEmpty())) {
                out.add(reserveItem(db, o));
            }
            return Db.page(out, r);
        });
        s.on("/reserveStorePlace/cancel", AUTH, r -> {
            JSONObject o = mine(db, "reserveOrders", r);
            if ("unpaid".equals(o.getString("status"))) {
                o.put("status", "cancel");
            } else if ("prepaid".equals(o.getString("status"))) {
                if (!r.has("cancelReson")) throw Db.bad("请选择取消原因");
                o.put("status", "progressfund");
                o.put("cancelReason", r.s("cancelReson"));
            } else {
                throw Db.bad("当前订单不能取消");
            }
            return "已取消";
        });
        s.on("/reserveStorePlace/delect", AUTH, r -> {
            JSONObject o = mine(db, "reserveOrders", r);
            if (statusIn("unpaid,prepaid", o.getString("status"))) throw Db.bad("进行中的订单不能删除");
            o.put("deleted", true);
            return "删除成功";
        });
        s.on("/reserveStorePlace/confirmAmount", AUTH, r -> {
            JSONObject o = mine(db, "reserveOrders", r);
            o.put("status", "1".equals(r.s("status")) || "true".equals(r.s("status")) ? "finish" : "bmpaudit");
            return "ok";
        });
        s.on("/refund/informationRefund", AUTH, r -> {
            findOrder(db, r);
            return Db.obj("refundReasons", db.root.getJSONObject("refundReasons"));
        });
        s.on("/refund/getRefundReasonMap", AUTH, r -> db.root.getJSONObject("refundReasons"));
        // The payment service's notice (notify_url above): the order is paid and moves on as a wallet payment does.
        s.on("/pay/notify", 0, r -> {
            if (!"TRADE_SUCCESS".equals(r.s("trade_status"))) throw Db.bad("未支付");
            String no = r.need("out_trade_no");
            db.root.getJSONObject("paid").put(no, true);
            for (String t : new String[]{"reserveOrders", "packageOrders", "wineOrders", "assigns"}) {
                JSONObject o = db.find(t, "orderNo", no);
                if (o == null || !"unpaid".equals(o.getString("status"))) continue;
                if (t.equals("wineOrders")) wineDone(db, o);
                else o.put("status", t.equals("assigns") ? "confirming" : "prepaid");
            }
            return "success";
        });
        s.on("/order/getOrderPay", AUTH, r -> {
            findOrder(db, r);
            return paid(db, r.s("orderNo")) ? "1" : "0";
        });
        s.on("/userinfo/getReserveRed", AUTH, r -> {
            JSONObject o = Db.obj();
            for (String st : new String[]{"unpaid", "prepaid", "audit"}) {
                o.put(st + "Count", db.where("reserveOrders", x -> r.uid().equals(x.getString("userId")) && st.equals(x.getString("status"))).size());
            }
            return o;
        });
        s.on("/userinfo/getPackageRed", AUTH, r -> {
            JSONObject o = Db.obj();
            Accounts.counts(db, r.me(), o);
            return o;
        });

        // ------------------------------------------------------------ packages
        s.on("/package/getAllStorePackage", TYPED, r -> {
            String text = r.s("searchText");
            double lo = r.d("priceStart", 0);
            double hi = r.d("priceEnd", Double.MAX_VALUE);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : db.where("packages", p -> true)) {
                JSONObject st = db.find("stores", "storeId", p.getString("storeId"));
                if (!inArea(st, r) || p.getDoubleValue("price") < lo || p.getDoubleValue("price") > hi) continue;
                if (!text.isEmpty() && !p.getString("name").contains(text) && !st.getString("storeName").contains(text)) continue;
                out.add(packageRow(db, p, r));
            }
            int sort = r.i("sortType", 0);
            if (sort == 2) out.sort((a, b) -> b.getIntValue("sales") - a.getIntValue("sales"));
            if (sort == 3) out.sort(Comparator.comparingDouble(a -> a.getDoubleValue("price")));
            if (sort == 4) out.sort((a, b) -> Double.compare(b.getDoubleValue("price"), a.getDoubleValue("price")));
            return Db.page(out, r);
        });
        s.on("/package/getList", 0, r -> {
            int store = r.i("storeId", 0);
            db.must("stores", "storeId", store, "酒吧");
            List<String> not = Arrays.asList(r.s("idNotIn").split(","));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : db.where("packages", p -> p.getIntValue("storeId") == store && !not.contains(p.getString("id")))) {
                out.add(packageRow(db, p, r));
            }
            return Db.page(out, r);
        });
        s.on("/package/getDetail", 0, r -> {
            JSONObject p = db.must("packages", "id", r.need("storePackageId"), "套餐");
            JSONObject st = db.find("stores", "storeId", p.getString("storeId"));
            JSONObject o = Db.obj("collect", db.find("collects", "key", r.uid() + ":" + st.getIntValue("storeId") + ":" + p.getIntValue("id")) != null);
            JSONObject info = storeCard(db, st);
            info.put("appraiseCount", db.where("storeAppraises", a -> a.getIntValue("storeId") == st.getIntValue("storeId")).size());
            o.put("storeInfo", info);
            JSONObject sp = JSON.parseObject(p.toJSONString());
            sp.remove("details");
            o.put("storePackage", sp);
            o.put("details", p.get("details"));
            return o;
        });
        s.on("/package/createBuyPackageOrder", AUTH, r -> {
            if (r.has("orderNo") && r.has("payType")) {
                JSONObject o = mine(db, "packageOrders", r);
                if (!"unpaid".equals(o.getString("status"))) throw Db.bad("订单状态已变更");
                Object pay = payRequest(db, r, o.getString("orderNo"), o.getDoubleValue("pay"));
                if (paid(db, o.getString("orderNo"))) o.put("status", "prepaid");
                return pay;
            }
            JSONObject p = db.must("packages", "id", r.need("storePackageId"), "套餐");
            JSONObject st = db.find("stores", "storeId", p.getString("storeId"));
            r.need("arrivalTime");
            r.need("phone");
            r.need("reserveName");
            int qty = Math.max(1, r.i("quantity", 1));
            double total = p.getDoubleValue("price") * qty;
            JSONObject u = r.me();
            double want = r.b("balance") ? total : r.s("balance").matches("[0-9.]+") ? r.d("balance", 0) : 0;
            double useBalance = Math.min(Math.min(want, total), u.getDoubleValue("balance"));
            JSONObject o = Db.obj("orderNo", "PK" + db.orderNo(), "userId", r.uid(),
                    "storeId", st.getIntValue("storeId"), "storeName", st.getString("storeName"),
                    "logo", st.getString("logo"), "storePackageId", p.getIntValue("id"), "name", p.getString("name"),
                    "imgs", p.getString("imgs"), "price", p.getDoubleValue("price"), "quantity", qty, "total", total,
                    "useBalance", useBalance, "pay", total - useBalance, "arrivalTime", r.s("arrivalTime"),
                    "phone", r.s("phone"), "reserveName", r.s("reserveName"), "adviserUserId", r.s("adviserUserId"),
                    "createTime", Db.now(), "status", "unpaid", "adviserScore", 0, "storeScore", 0);
            if (useBalance > 0) {
                u.put("balance", u.getDoubleValue("balance") - useBalance);
                db.t("walletDetails").add(0, Accounts.walletRow(u, "购买套餐", useBalance, 0));
            }
            boolean done = total - useBalance <= 0.0001;
            if (done) {
                o.put("status", "prepaid");
                db.root.getJSONObject("paid").put(o.getString("orderNo"), true);
            }
            p.put("sales", p.getIntValue("sales") + (done ? qty : 0));
            db.t("packageOrders").add(0, o);
            JSONObject out = new JSONObject();
            out.put("payResult", done);
            out.put("orderNo", o.getString("orderNo"));
            return out;
        });
        s.on("/package/getBuyPackageList", AUTH, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : db.where("packageOrders", o -> r.uid().equals(o.getString("userId")) && statusIn(r.s("status"), o.getString("status")))) {
                out.add(packageOrderView(db, o));
            }
            return Db.page(out, r);
        });
        s.on("/package/getBuyPackageInfo", AUTH, r -> packageOrderView(db, mine(db, "packageOrders", r)));
        s.on("/package/cancelBuyPackage", AUTH, r -> {
            JSONObject o = mine(db, "packageOrders", r);
            if (!"unpaid".equals(o.getString("status"))) throw Db.bad("当前订单不能取消");
            o.put("status", "cancel");
            return "已取消";
        });
        s.on("/package/delBuyPackage", AUTH, r -> {
            JSONObject o = mine(db, "packageOrders", r);
            if (statusIn("unpaid,prepaid", o.getString("status"))) throw Db.bad("进行中的订单不能删除");
            o.put("deleted", true);
            return "删除成功";
        });
        s.on("/package/refundBuyPackage", AUTH, r -> {
            JSONObject o = mine(db, "packageOrders", r);
            if (!"prepaid".equals(o.getString("status"))) throw Db.bad("当前订单不能退款");
            if (!r.has("cancelReson")) throw Db.bad("请选择退款原因");
            o.put("status", "progressfund");
            return "已申请退款";
        });

        // ------------------------------------------------------------ drinks and wine cabinet
        s.on("/wine/getAllStoreWine", 0, r -> {
            int id = r.i("storeId", 0);
            db.must("stores", "storeId", id, "酒吧");
            JSONObject o = Db.obj();
            List<JSONObject> wines = db.where("wines", w -> w.getIntValue("storeId") == id);
            o.put("storeWines", wines);
            List<JSONObject> cats = new ArrayList<>();
            for (JSONObject c : db.where("wineCategories", c -> true)) {
                if (wines.stream().anyMatch(w -> w.getIntValue("type") == c.getIntValue("id"))) cats.add(c);
            }
            o.put("categories", cats);
            return o;
        });
        s.on("/wine/createBuyWineOrder", AUTH, r -> {
            JSONObject b = r.body;
            if (b.containsKey("orderNo") && b.containsKey("payType")) {
                r.params.put("orderNo", b.getString("orderNo"));
                r.params.put("payType", b.getString("payType"));
                if (b.containsKey("payPassWord")) r.params.put("payPassWord", b.getString("payPassWord"));
                JSONObject o = mine(db, "wineOrders", r);
                if (!"unpaid".equals(o.getString("status"))) throw Db.bad("订单状态已变更");
                Object pay = payRequest(db, r, o.getString("orderNo"), o.getDoubleValue("total") - o.getDoubleValue("useBalance"));
                if (paid(db, o.getString("orderNo"))) wineDone(db, o);
                return pay;
            }
            JSONObject st = db.must("stores", "storeId", b.getString("storeId"), "酒吧");
            JSONArray items = b.getJSONArray("buyWineDetails");
            if (items == null || items.isEmpty()) throw Db.bad("请选择酒水");
            double total = 0;
            for (Object i : items) {
                JSONObject it = (JSONObject) i;
                JSONObject w = db.must("wines", "id", it.getString("wineId"), "酒水");
                total += w.getDoubleValue("money") * it.getIntValue("quantity");
            }
            JSONObject u = r.me();
            double useBalance = Math.min(Math.min(b.getDoubleValue("useBalance"), total), u.getDoubleValue("balance"));
            JSONObject o = Db.obj("orderNo", "WN" + db.orderNo(), "userId", r.uid(),
                    "storeId", st.getIntValue("storeId"), "storeName", st.getString("storeName"),
                    "logo", st.getString("logo"), "total", total, "useBalance", useBalance, "createTime", Db.now(),
                    "payType", "", "status", "unpaid", "buyWineDetails", items);
            db.t("wineOrders").add(0, o);
            if (useBalance > 0) {
                u.put("balance", u.getDoubleValue("balance") - useBalance);
                db.t("walletDetails").add(0, Accounts.walletRow(u, "购买酒水", useBalance, 0));
            }
            boolean done = total - useBalance <= 0.0001;
            if (done) {
                db.root.getJSONObject("paid").put(o.getString("orderNo"), true);
                wineDone(db, o);
            }
            JSONObject out = new JSONObject();
            out.put("payResult", done);
            out.put("orderNo", o.getString("orderNo"));
            return out;
        });
        s.on("/wine/getBuyWineList", AUTH, r -> Db.page(db.where("wineOrders", o -> r.uid().equals(o.getString("userId"))), r));
        s.on("/wine/getBuyWineInfo", AUTH, r -> mine(db, "wineOrders", r));
        s.on("/wine/cancelBuyWine", AUTH, r -> {
            JSONObject o = mine(db, "wineOrders", r);
            if (!"unpaid".equals(o.getString("status"))) throw Db.bad("当前订单不能取消");
            o.put("status", "cancel");
            return "已取消";
        });
        s.on("/wine/delBuyWine", AUTH, r -> {
            JSONObject o = mine(db, "wineOrders", r);
            if ("unpaid".equals(o.getString("status"))) throw Db.bad("待付款订单不能删除");
            o.put("deleted", true);
            return "删除成功";
        });
        BackendServer.Handler cabinet = r -> {
            String uid = r.need("userId");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject st : db.where("stores", x -> true)) {
                List<JSONObject> mine = db.where("storages", x -> uid.equals(x.getString("userId")) && x.getIntValue("storeId") == st.getIntValue("storeId"));
                if (mine.isEmpty()) continue;
                JSONObject o = Db.obj("storeId", st.getIntValue("storeId"), "storeName", st.getString("storeName"),
                        "logo", st.getString("logo"),
                        "totalCount", mine.stream().mapToInt(x -> x.getIntValue("count")).sum(),
                        "expiredCount", mine.stream().filter(x -> x.getString("expiredTime").compareTo(Db.now()) < 0).count());
                out.add(o);
            }
            return r.has("page") ? Db.page(out, r) : out;
        };
        s.on("/userinfo/myStorageList", AUTH, cabinet);
        s.on("/userinfo/getOtherStorageList", 0, cabinet);
        s.on("/userinfo/storageDetailList", 0, r -> {
            String uid = r.need("userId");
            int store = r.i("storeId", 0);
            db.must("stores", "storeId", store, "酒吧");
            return Db.obj("list", Db.page(db.where("storages", x -> uid.equals(x.getString("userId")) && x.getIntValue("storeId") == store), r));
        });
        s.on("/userinfo/storageRecordList", AUTH, r -> {
            int store = r.i("storeId", 0);
            return Db.page(db.where("storageRecords", x -> r.uid().equals(x.getString("userId")) && x.getIntValue("storeId") == store), r);
        });
        s.on("/userinfo/refreshVerifyCode", AUTH, r -> {
            db.must("stores", "storeId", r.need("storeId"), "酒吧");
            return String.format("%06d", new java.util.Random().nextInt(1000000));
        });
        s.on("/userinfo/myCardList", AUTH, r -> Db.page(db.where("cards", c -> r.uid().equals(c.getString("userId"))), r));

        // ------------------------------------------------------------ distribution (assign orders)
        s.on("/assign/assignOrder", AUTH, r -> {
            JSONObject st = db.must("stores", "storeId", r.need("storeId"), "酒吧");
            JSONObject o = Db.obj("orderNo", "AS" + db.orderNo(), "userId", r.uid(),
                    "storeId", st.getIntValue("storeId"), "storeName", st.getString("storeName"),
                    "reserveName", r.need("reserveName"), "reserveMobile", r.need("reserveMobile"),
                    "number", r.i("number", 1), "arrivalTime", r.need("arrivalTime"), "remarks", r.s("remarks"),
                    "orderPrice", 50.0, "status", "unpaid", "createTime", Db.now());
            db.t("assigns").add(0, o);
            JSONObject out = new JSONObject();
            out.put("orderNo", o.getString("orderNo"));
            out.put("orderPrice", o.getDoubleValue("orderPrice"));
            return out;
        });
        s.on("/assign/createAssignOrder", AUTH, r -> {
            JSONObject o = mine(db, "assigns", r);
            Object pay = payRequest(db, r, o.getString("orderNo"), o.getDoubleValue("orderPrice"));
            if (paid(db, o.getString("orderNo"))) o.put("status", "confirming");
            return pay;
        });
        s.on("/assign/getAssignList", AUTH, r -> Db.page(db.where("assigns", o -> r.uid().equals(o.getString("userId"))
                && !"unpaid".equals(o.getString("status")) && statusIn(r.s("status"), o.getString("status"))), r));
        s.on("/assign/getReceivedList", AUTH, r -> Db.page(db.where("assigns", o -> r.uid().equals(o.getString("receiverId"))
                && statusIn(r.s("status"), o.getString("status"))), r));
        s.on("/assign/cancelAssignUser", AUTH, r -> {
            JSONObject o = mine(db, "assigns", r);
            if (!statusIn("confirming,confirm", o.getString("status"))) throw Db.bad("当前订单不能取消");
            o.put("status", "cancel");
            return "已取消";
        });
        s.on("/assign/confirmAssign", AUTH, r -> {
            JSONObject o = db.must("assigns", "orderNo", r.need("orderNo"), "订单");
            o.put("status", "confirm");
            o.put("receiverId", r.uid());
            return "ok";
        });
        s.on("/assign/getMyAssignInfo", AUTH, r -> {
            List<JSONObject> mine = db.where("assigns", o -> r.uid().equals(o.getString("userId")) && !"unpaid".equals(o.getString("status")));
            return Db.obj("assignNum", mine.size(),
                    "assignAmount", mine.stream().mapToDouble(x -> x.getDoubleValue("orderPrice")).sum(),
                    "assignIncome", mine.stream().filter(x -> "finish".equals(x.getString("status"))).mapToDouble(x -> x.getDoubleValue("orderPrice")).sum());
        });
    }

    private static BackendServer.Req withLogin(BackendServer.Req r) {
        r.me();
        return r;
    }

    /** The caller's booking or package order named by orderNo. */
    static JSONObject findOrder(Db db, BackendServer.Req r) {
        String no = r.need("orderNo");
        for (String t : new String[]{"reserveOrders", "packageOrders", "wineOrders", "assigns", "goodsOrders"}) {
            JSONObject o = db.find(t, "orderNo", no);
            if (o != null && !o.getBooleanValue("deleted") && r.uid().equals(o.getString("userId"))) return o;
        }
        throw Db.gone("订单不存在");
    }

    private static void wineDone(Db db, JSONObject o) {
        o.put("status", "finish");
        for (Object i : o.getJSONArray("buyWineDetails")) {
            JSONObject it = (JSONObject) i;
            JSONObject w = db.find("wines", "id", it.getString("wineId"));
            JSONObject x = Db.obj("id", db.nextId("storages", "id"), "userId", o.getString("userId"),
                    "storeId", o.getIntValue("storeId"), "wineId", w.getIntValue("id"),
                    "wineName", w.getString("wineName"), "imgUrl", w.getString("imgUrl"),
                    "volume", w.getString("volume"), "price", w.getIntValue("money"),
                    "count", it.getIntValue("quantity"), "useCount", 0, "type", "full",
                    "wineNum", String.valueOf(it.getIntValue("quantity")), "expiredTime", "2099-12-31 23:59:59");
            db.t("storages").add(x);
            JSONObject rec = Db.obj("userId", o.getString("userId"), "storeId", o.getIntValue("storeId"),
                    "operation", "save", "wineName", w.getString("wineName"), "count", it.getIntValue("quantity"),
                    "createTime", Db.now());
            db.t("storageRecords").add(0, rec);
        }
    }

    static List<JSONObject> news(Db db, BackendServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : db.where("news", n -> (!r.has("storeId") || r.s("storeId").equals(n.getString("storeId")))
                && (!r.has("cityId") || r.i("cityId", 0) == n.getIntValue("cityId")))) {
            JSONObject x = JSON.parseObject(n.toJSONString());
            JSONArray by = n.getJSONArray("praisers");
            x.remove("praisers");
            x.put("praiserNum", by == null ? 0 : by.size());
            x.put("isSelfPraise", by != null && by.contains(r.uid()));
            JSONObject st = db.find("stores", "storeId", n.getString("storeId"));
            x.put("storeName", st == null ? "" : st.getString("storeName"));
            out.add(x);
        }
        return out;
    }

    static JSONObject personCard(Db db, String userId, BackendServer.Req r) {
        JSONObject u = db.find("users", "userId", userId);
        JSONObject c = Accounts.card(u);
        c.put("distance", u == null ? 0 : distance(r, u.get("lat"), u.get("lon")));
        JSONArray stores = new JSONArray();
        for (JSONObject p : db.where("storePeople", p -> userId.equals(p.getString("userId")))) {
            JSONObject x = new JSONObject();
            x.put("storeName", db.find("stores", "storeId", p.getString("storeId")).getString("storeName"));
            x.put("storeId", p.getIntValue("storeId"));
            stores.add(x);
        }
        c.put("wantToGoStore", stores);
        return c;
    }
}
