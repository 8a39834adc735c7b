// Stand-in for the app's backend: activities and tickets, posts (trends), topics and comments,
// people, follows, groups and discussions, abilities and invitations, team and referrals.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.BackendServer.AUTH;
import static backend.BackendServer.TYPED;

final class Social {

    private Social() {
    }

    static boolean follows(Db db, String fans, String idol) {
        return !db.where("follows", f -> fans.equals(f.getString("fansId")) && idol.equals(f.getString("idolId"))).isEmpty();
    }

    static String relationship(Db db, String me, String other) {
        // The app reads the relation as its Chinese text (RelationEnum.getNameForStatue).
        if (me.equals(other)) return "自己";
        boolean a = follows(db, me, other);
        boolean b = follows(db, other, me);
        return a && b ? "好友" : a ? "关注" : b ? "粉丝" : "陌生人";
    }

    static List<String> friends(Db db, String me) {
        List<String> out = new ArrayList<>();
        for (JSONObject f : db.where("follows", f -> me.equals(f.getString("fansId")))) {
            if (follows(db, f.getString("idolId"), me)) out.add(f.getString("idolId"));
        }
        return out;
    }

    static JSONObject user(Db db, String id) {
        return db.must("users", "userId", id, "用户");
    }

    // ------------------------------------------------------------ activities

    static JSONObject activityBean(Db db, JSONObject a) {
        JSONObject o = JSON.parseObject(a.toJSONString());
        o.remove("limits");
        o.remove("wines");
        o.remove("sessions");
        JSONObject u = db.find("users", "userId", a.getString("userId"));
        o.putAll(Accounts.card(u));
        o.put("userId", a.getString("userId"));
        JSONObject st = db.find("stores", "storeId", a.getString("relationStoreId"));
        o.put("storeName", st == null ? "" : st.getString("storeName"));
        o.put("storeLogo", st == null ? "" : st.getString("logo"));
        o.put("reserveBarId", st == null ? 0 : st.getIntValue("storeId"));
        o.put("reserveBarName", st == null ? "" : st.getString("storeName"));
        o.put("reserveBarLogo", st == null ? "" : st.getString("logo"));
        o.put("score", st == null ? 0 : st.getFloatValue("score"));
        int id = a.getIntValue("activityId");
        List<JSONObject> enrolls = db.where("enrolls", e -> e.getIntValue("activityId") == id);
        o.put("activityEnrollCount", enrolls.stream().filter(e -> Stores.statusIn("approval,attend,notattend", e.getString("status"))).count());
        o.put("awaitingAuditCount", enrolls.stream().filter(e -> "awaitingaudit".equals(e.getString("status"))).count());
        o.put("activityCount", a.getJSONArray("limits") == null ? 0
                : a.getJSONArray("limits").stream().mapToInt(l -> ((JSONObject) l).getIntValue("number")).sum());
        o.put("wineList", a.get("wines"));
        JSONObject t = db.find("activityTypes", "categoryId", a.getString("typeId"));
        o.put("typeName", t == null ? "" : t.getString("categoryName"));
        return o;
    }

    static final List<String> ACTIVE = Arrays.asList("draft", "recruitment", "recruitcompleted", "inprogress", "finish",
            "end", "cancel", "waitevaluate");

    static JSONObject activityRow(Db db, JSONObject a) {
        return Db.obj("itemType", Math.max(0, ACTIVE.indexOf(a.getString("status"))),
                "activity", activityBean(db, a), "limits", a.get("limits"));
    }

    static JSONObject enrollView(Db db, JSONObject e) {
        JSONObject u = db.find("users", "userId", e.getString("userId"));
        JSONObject o = JSON.parseObject(e.toJSONString());
        o.put("user_id", e.getIntValue("userId"));
        o.put("activity_id", e.getIntValue("activityId"));
        o.put("enrolmentId", e.getIntValue("userId"));
        o.put("nickname", u.get("nickname"));
        o.put("url_logo", u.get("urlLogo"));
        o.put("urlLogo", u.get("urlLogo"));
        o.put("sex", u.get("sex"));
        o.put("birthday", u.get("birthday"));
        o.put("summary", u.get("summary"));
        o.put("appraise_apply", e.get("appraiseApply"));
        o.put("apply_name", e.get("applyName"));
        o.put("apply_mobile", e.get("applyMobile"));
        return o;
    }

    static JSONObject myActivity(Db db, BackendServer.Req r, String idParam) {
        JSONObject a = db.must("activities", "activityId", r.need(idParam), "活动");
        if (!r.uid().equals(a.getString("userId"))) throw Db.bad("只有发起人可以操作");
        return a;
    }

    static JSONObject enrollOf(Db db, BackendServer.Req r, String idParam) {
        JSONObject e = db.must("enrolls", "id", r.need(idParam), "报名");
        if (!r.uid().equals(e.getString("userId"))) throw Db.gone("报名不存在");
        return e;
    }

    static JSONObject saveActivity(Db db, BackendServer.Req r) {
        JSONObject b = r.body;
        JSONObject info = b.getJSONObject("activityInfo") != null ? b.getJSONObject("activityInfo") : b;
        String title = info.getString("title");
        if (title == null || title.trim().isEmpty()) throw Db.bad("请填写活动主题");
        JSONObject a = Db.obj();
        a.putAll(info);
        a.put("activityId", db.nextId("activities", "activityId"));
        a.put("userId", r.uid());
        if (a.getString("status") == null) a.put("status", "recruitment");
        if (a.getString("type") == null) a.put("type", "common"); // the app's ActivityEnum codes are lower case
        a.put("createTime", Db.now());
        JSONArray limits = b.getJSONArray("limits") != null ? b.getJSONArray("limits") : b.getJSONArray("activityLimits");
        a.put("limits", limits == null ? new JSONArray() : limits);
        JSONArray wines = b.getJSONArray("wines") != null ? b.getJSONArray("wines") : b.getJSONArray("activityWines");
        a.put("wines", wines == null ? new JSONArray() : wines);
        if (a.getString("reserveOrderNo") != null && !a.getString("reserveOrderNo").isEmpty()) {
            JSONObject o = db.find("reserveOrders", "orderNo", a.getString("reserveOrderNo"));
            if (o == null || !r.uid().equals(o.getString("userId"))) throw Db.bad("预订订单不存在");
            a.put("relationStoreId", o.getIntValue("storeId"));
        }
        // A reward is paid when publishing: the wallet pays at once, WeChat and Alipay get their pay request.
        // The amount is the pay screen's: the reward times the head count of one limit or of two limits together.
        int heads = 0;
        if (a.getJSONArray("limits").size() <= 2) {
            for (Object l : a.getJSONArray("limits")) heads += ((JSONObject) l).getIntValue("number");
        }
        double amount = a.getDoubleValue("reward") * heads;
        String payType = b.getString("payType");
        JSONObject out = new JSONObject();
        if (payType != null && !payType.isEmpty() && a.getDoubleValue("reward") > 0) {
            String orderNo = "AC" + db.orderNo();
            out = (JSONObject) Stores.payRequest(db, r, orderNo, amount);
            a.put("orderNo", orderNo);
            a.put("payType", payType);
            if (!Stores.paid(db, orderNo)) a.put("status", "unpaid");
        }
        db.t("activities").add(0, a);
        Accounts.task(r.me(), "join");
        out.put("activityId", a.getIntValue("activityId"));
        return out;
    }

    // ------------------------------------------------------------ posts

    static JSONObject trendRow(Db db, JSONObject t, BackendServer.Req r) {
        JSONObject o = JSON.parseObject(t.toJSONString());
        JSONArray by = t.getJSONArray("praisers");
        o.remove("praisers");
        JSONObject u = db.find("users", "userId", t.getString("userId"));
        o.putAll(Accounts.card(u));
        o.put("userId", t.getString("userId"));
        o.put("distance", Stores.distance(r, t.get("latitude"), t.get("longitude")));
        o.put("numPraise", by == null ? 0 : by.size());
        boolean mine = by != null && by.contains(r.uid());
        o.put("praised", mine);
        o.put("isPraised", mine);
        o.put("numComment", db.where("comments", c -> c.getIntValue("trendId") == t.getIntValue("id")).size());
        String imgs = t.getString("images");
        o.put("firstImage", imgs == null ? "" : imgs.split(",")[0]);
        JSONObject topic = db.find("topics", "topicId", t.getString("topicId"));
        // a copy per row: a shared object would be written as a "$ref" the app cannot read
        o.put("topic", topic == null ? null : topic.clone());
        o.put("relationship", r.user == null ? "陌生人" : relationship(db, r.uid(), t.getString("userId")));
        return o;
    }

    static List<JSONObject> trends(Db db, BackendServer.Req r, java.util.function.Predicate<JSONObject> p) {
        boolean video = r.has("isVideo") && r.b("isVideo");
        String topic = r.s("topicId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : db.where("trends", p)) {
            if (video && t.getIntValue("itemType") != 2) continue;
            if (!topic.isEmpty() && !topic.equals(t.getString("topicId"))) continue;
            out.add(trendRow(db, t, r));
        }
        if ("hot".equals(r.s("sort"))) out.sort((a, b) -> b.getIntValue("numPraise") - a.getIntValue("numPraise"));
        if (r.has("trendId")) {
            // the opened post comes first, then the rest
            out.sort((a, b) -> (b.getString("id").equals(r.s("trendId")) ? 1 : 0) - (a.getString("id").equals(r.s("trendId")) ? 1 : 0));
        }
        return out;
    }

    static JSONObject otherInfo(Db db, JSONObject u, BackendServer.Req r) {
        JSONObject o = Accounts.userInfo(u);
        o.remove("phone");
        o.remove("openid");
        o.put("otherTags", u.get("otherTags"));
        // Stored as the comma list the app saves; the page reads a list.
        String tags = u.getString("selfTags");
        o.put("selfTags", tags == null || tags.isEmpty() ? new JSONArray() : new JSONArray(new ArrayList<Object>(Arrays.asList(tags.split(",")))));
        return o;
    }

    static JSONObject groupRow(Db db, JSONObject g, BackendServer.Req r) {
        JSONObject o = Db.obj();
        for (String k : new String[]{"groupId", "tid", "name", "images", "content", "userId", "address", "latitude", "longitude",
                "createTime"}) {
            o.put(k, g.get(k));
        }
        o.put("numMember", g.getJSONArray("members").size());
        o.put("distance", Stores.distance(r, g.get("latitude"), g.get("longitude")));
        o.put("isMember", g.getJSONArray("members").contains(r.uid()));
        return o;
    }

    static JSONObject group(Db db, BackendServer.Req r) {
        JSONObject g = r.has("groupId") ? db.find("groups", "groupId", r.s("groupId")) : db.find("groups", "tid", r.s("tid"));
        if (g == null || g.getBooleanValue("deleted")) throw Db.gone("群组不存在或已解散");
        return g;
    }

    static JSONObject discuss(Db db, BackendServer.Req r) {
        String tid = r.has("tid") ? r.s("tid") : r.body.getString("tid");
        JSONObject d = db.find("discusses", "tid", tid);
        if (d == null || d.getBooleanValue("deleted")) throw Db.gone("讨论组不存在或已解散");
        return d;
    }

    static List<JSONObject> members(Db db, JSONArray ids, BackendServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : ids) out.add(Stores.personCard(db, id.toString(), r));
        return out;
    }

    static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.replaceAll("[\\[\\] ]", "").split(",")) if (!x.isEmpty()) out.add(x);
        return out;
    }

    // ------------------------------------------------------------ abilities

    static JSONObject inviteView(Db db, JSONObject o, boolean received) {
        // An accepted date whose start time has come is in progress.
        if ("accept".equals(o.getString("status")) && o.getString("startTime").compareTo(Db.now()) <= 0) o.put("status", "inprogress");
        JSONObject x = JSON.parseObject(o.toJSONString());
        JSONObject other = db.find("users", "userId", received ? o.getString("userId") : o.getString("capableUserId"));
        x.putAll(Accounts.card(other));
        x.put("userId", o.getIntValue("userId"));
        x.put("itemType", Math.max(1, Arrays.asList("unpaid", "invite", "accept", "deny", "inprogress", "waitevaluate",
                "finish", "end", "fail", "cancel").indexOf(o.getString("status")) + 1));
        return x;
    }

    static JSONObject invite(Db db, BackendServer.Req r) {
        JSONObject o = db.must("invites", "orderNo", r.need("orderNo"), "邀约");
        if (!r.uid().equals(o.getString("userId")) && !r.uid().equals(o.getString("capableUserId"))) {
            throw Db.gone("邀约不存在");
        }
        return o;
    }

    static void record(JSONObject invite, String remark) {
        JSONArray rec = invite.getJSONArray("records");
        if (rec == null) invite.put("records", rec = new JSONArray());
        JSONObject x = Db.obj("createTime", Db.now(), "remark", remark);
        rec.add(x);
    }

    static void register(BackendServer s) {
        Db db = s.db;

        // ------------------------------------------------------------ activities
        s.on("/activity/getAllList", TYPED, r -> {
            JSONObject b = r.body;
            String type = b.getString("type");
            String owner = b.getString("userId");
            JSONArray status = b.getJSONArray("status");
            String store = b.getString("relationStoreId");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : db.where("activities", a -> true)) {
                // The type filter is an ActivityEnum name or, from the Activities tab, a category id.
                if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(a.getString("type"))
                        && !type.equals(a.getString("typeId"))) continue;
                if (owner != null && !owner.isEmpty() && !owner.equals(a.getString("userId"))) continue;
                if (store != null && !store.isEmpty() && !store.equals(a.getString("relationStoreId"))) continue;
                if (status != null && !status.isEmpty() && !status.contains(a.getString("status"))) continue;
                if ((status == null || status.isEmpty()) && (owner == null || !owner.equals(r.uid()))
                        && Stores.statusIn("draft,cancel,unpaid", a.getString("status"))) continue;
                if (owner == null || owner.isEmpty()) {
                    if (b.getIntValue("cityId") != 0 && b.getIntValue("cityId") != a.getIntValue("cityId")) continue;
                    if (b.getIntValue("countyId") != 0 && b.getIntValue("countyId") != a.getIntValue("countyId")) continue;
                    if (b.getIntValue("districtId") != 0 && b.getIntValue("districtId") != a.getIntValue("districtId")) continue;
                    String from = b.getString("startTime");
                    String to = b.getString("endTime");
                    if (from != null && !from.isEmpty() && a.getString("startTime").compareTo(from) < 0) continue;
                    if (to != null && !to.isEmpty() && a.getString("startTime").compareTo(to) > 0) continue;
                }
                out.add(activityRow(db, a));
            }
            return Db.page(out, r);
        });
        s.on("/activity/addActivity", AUTH, r -> saveActivity(db, r));
        s.on("/activity/releaseActivity", AUTH, r -> saveActivity(db, r));
        s.on("/activity/getDetails", 0, r -> {
            JSONObject a = db.must("activities", "activityId", r.need("activityId"), "活动");
            int id = a.getIntValue("activityId");
            JSONObject o = Db.obj();
            JSONObject info = activityBean(db, a);
            JSONObject city = db.find("districts", "id", a.getString("cityId"));
            info.put("cityName", city == null ? "" : city.getString("name"));
            JSONObject county = db.find("districts", "id", a.getString("countyId"));
            info.put("countyName", county == null ? "" : county.getString("name"));
            JSONObject dist = db.find("districts", "id", a.getString("districtId"));
            info.put("districtName", dist == null ? "" : dist.getString("name"));
            o.put("activityInfo", info);
            JSONObject u = db.find("users", "userId", a.getString("userId"));
            JSONObject org = Accounts.userInfo(u);
            org.put("userId", u.getIntValue("userId"));
            org.remove("phone");
            o.put("originator", org);
            o.put("relationship", r.user == null ? "陌生人" : relationship(db, r.uid(), a.getString("userId")));
            List<JSONObject> enrolls = db.where("enrolls", e -> e.getIntValue("activityId") == id);
            JSONArray views = new JSONArray();
            JSONObject mine = null;
            for (JSONObject e : enrolls) {
                JSONObject v = enrollView(db, e);
                if (Stores.statusIn("approval,attend,notattend", e.getString("status"))) views.add(v);
                if (r.has("activityEnrollId") ? r.s("activityEnrollId").equals(e.getString("id")) : r.uid().equals(e.getString("userId"))) mine = v;
            }
            o.put("activityEnrolls", views);
            o.put("activityEnrollCount", views.size());
            o.put("activityEnroll", mine);
            o.put("joinActivity", mine != null && !Stores.statusIn("cancel,rejected", mine.getString("status")));
            JSONArray limits = new JSONArray();
            for (Object l : a.getJSONArray("limits")) {
                JSONObject x = JSON.parseObject(((JSONObject) l).toJSONString());
                x.put("activityId", id);
                limits.add(x);
            }
            o.put("activityLimits", limits);
            o.put("activityWines", a.get("wines"));
            JSONObject c = db.find("activityCollects", "key", r.uid() + ":" + id);
            o.put("isCollection", c);
            o.put("distance", Stores.distance(r, a.get("latitude"), a.get("longitude")));
            return o;
        });
        s.on("/activity/collection", AUTH, r -> {
            JSONObject a = db.must("activities", "activityId", r.need("activityId"), "活动");
            String key = r.uid() + ":" + a.getIntValue("activityId");
            JSONObject c = db.find("activityCollects", "key", key);
            if (c != null) {
                db.t("activityCollects").remove(c);
                return false;
            }
            c = Db.obj();
            c.put("key", key);
            c.put("activityId", a.getIntValue("activityId"));
            c.put("collectorId", r.me().getIntValue("userId"));
            c.put("createTime", Db.now());
            db.t("activityCollects").add(c);
            return true;
        });
        s.on("/activity/delete", AUTH, r -> {
            JSONObject a = myActivity(db, r, "activityId");
            if (Stores.statusIn("recruitment,recruitcompleted,inprogress", a.getString("status"))) {
                throw Db.bad("进行中的活动不能删除");
            }
            a.put("deleted", true);
            return "删除成功";
        });
        s.on("/activity/joinActivity", AUTH, r -> {
            if (r.has("orderNo") && r.has("payType") && !r.has("ticketId")) {
                JSONObject e = db.must("enrolls", "orderNo", r.s("orderNo"), "报名");
                Object pay = Stores.payRequest(db, r, e.getString("orderNo"), e.getDoubleValue("cost"));
                if (Stores.paid(db, e.getString("orderNo"))) e.put("status", "awaitingaudit");
                return pay;
            }
            JSONObject a = db.must("activities", "activityId", r.need("activityId"), "活动");
            if (r.uid().equals(a.getString("userId"))) throw Db.bad("不能报名自己发起的活动");
            if (!"recruitment".equals(a.getString("status"))) throw Db.bad("活动已停止报名");
            if (!db.where("enrolls", e -> e.getIntValue("activityId") == a.getIntValue("activityId") && r.uid().equals(e.getString("userId"))
                    && !Stores.statusIn("cancel,rejected", e.getString("status"))).isEmpty() && !r.has("ticketId")) {
                throw Db.bad("您已报名该活动");
            }
            JSONObject e = Db.obj("id", db.nextId("enrolls", "id"), "activityId", a.getIntValue("activityId"),
                    "userId", r.uid(), "createTime", Db.now(), "applyName", r.s("applyName"),
                    "applyMobile", r.s("applyMobile"));
            double cost = 0;
            if (r.has("ticketId")) {
                JSONObject ticket = null;
                for (Object se : a.getJSONArray("sessions")) {
                    for (Object t : ((JSONObject) se).getJSONArray("tickets")) {
                        if (r.s("ticketId").equals(((JSONObject) t).getString("id"))) ticket = (JSONObject) t;
                    }
                }
                if (ticket == null) throw Db.gone("票不存在");
                int n = Math.max(1, r.i("ticketNum", 1));
                if (n > ticket.getIntValue("totalNum")) throw Db.bad("余票不足");
                cost = ticket.getDoubleValue("price") * n;
                e.put("ticketId", ticket.getIntValue("id"));
                e.put("ticketNum", n);
            } else {
                String sex = r.me().getString("sex");
                for (Object l : a.getJSONArray("limits")) {
                    JSONObject lim = (JSONObject) l;
                    if (sex != null && sex.equalsIgnoreCase(lim.getString("type")) || "unlimited".equals(lim.getString("type"))) {
                        cost = lim.getDoubleValue("cost");
                    }
                }
            }
            e.put("cost", cost);
            Accounts.task(r.me(), "join");
            Accounts.message(db, a.getString("userId"), "activity", r.me(), "报名了你的活动：" + a.getString("title"));
            if (cost > 0 && !"aa".equalsIgnoreCase(a.getString("paymentMode"))) {
                e.put("orderNo", "AC" + db.orderNo());
                e.put("status", "unpaid");
                db.t("enrolls").add(e);
                if (r.has("payType")) {
                    // The ticket order screen reads the pay request under "payResult".
                    Object pay = Stores.payRequest(db, r, e.getString("orderNo"), cost);
                    return r.has("ticketId") ? Db.obj("payResult", pay) : pay;
                }
                JSONObject out = new JSONObject();
                out.put("orderNo", e.getString("orderNo"));
                out.put("price", cost);
                return out;
            }
            e.put("status", "awaitingaudit");
            db.t("enrolls").add(e);
            JSONObject out = new JSONObject();
            out.put("activityEnrollId", e.getIntValue("id"));
            out.put("payResult", true);
            return out;
        });
        s.on("/activity/getSessionList", 0, r -> {
            JSONObject a = db.must("activities", "activityId", r.need("activityId"), "活动");
            List<JSONObject> out = new ArrayList<>();
            for (Object se : a.getJSONArray("sessions") == null ? new JSONArray() : a.getJSONArray("sessions")) {
                JSONObject x = JSON.parseObject(((JSONObject) se).toJSONString());
                x.remove("tickets");
                x.put("activityId", a.getIntValue("activityId"));
                out.add(x);
            }
            return out;
        });
        s.on("/activity/getSession", 0, r -> session(db, r.need("id")));
        s.on("/activity/getTicketList", 0, r -> session(db, r.need("sessionId")).getJSONArray("tickets"));
        s.on("/activity/getTicket", 0, r -> {
            for (JSONObject a : db.where("activities", a -> a.getJSONArray("sessions") != null)) {
                for (Object se : a.getJSONArray("sessions")) {
                    for (Object t : ((JSONObject) se).getJSONArray("tickets")) {
                        if (r.s("id").equals(((JSONObject) t).getString("id"))) return t;
                    }
                }
            }
            throw Db.gone("票不存在");
        });
        s.on("/activity/createChat", AUTH, r -> {
            JSONObject a = myActivity(db, r, "activityId");
            if (a.getString("tid") == null || a.getString("tid").isEmpty()) a.put("tid", "act" + a.getIntValue("activityId"));
            return a.getString("tid");
        });
        s.on("/activity/participated", AUTH, r -> {
            List<String> st = csv(r.s("status"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : db.where("enrolls", e -> r.uid().equals(e.getString("userId")) && !e.getBooleanValue("userDeleted"))) {
                JSONObject a = db.find("activities", "activityId", e.getString("activityId"));
                if (a == null || (!st.isEmpty() && !st.contains(a.getString("status")))) continue;
                JSONObject b = activityBean(db, a);
                JSONObject x = Db.obj("id", e.getIntValue("id"), "activity_id", a.getIntValue("activityId"),
                        "user_id", a.getIntValue("userId"), "type", a.getString("type"),
                        "title", a.getString("title"), "images", a.getString("images"),
                        "storeLogo", b.getString("storeLogo"), "storeName", b.getString("storeName"),
                        "url_logo", b.getString("urlLogo"), "nickname", b.getString("nickname"),
                        "start_time", a.getString("startTime"), "status", e.getString("status"),
                        "activityStatus", a.getString("status"),
                        "appraiseOrganizer", e.getString("appraiseOrganizer"),
                        "itemType", Math.max(0, ACTIVE.indexOf(a.getString("status"))));
                out.add(x);
            }
            return Db.page(out, r);
        });
        s.on("/activity/getActivityEnroll", AUTH, r -> {
            JSONObject a = myActivity(db, r, "activityId");
            String st = r.s("status");
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject e : db.where("enrolls", e -> e.getIntValue("activityId") == a.getIntValue("activityId")
                    && !"unpaid".equals(e.getString("status")) && Stores.statusIn(st, e.getString("status")))) {
                all.add(enrollView(db, e));
            }
            return Db.obj("userList", Db.page(all, r), "count", all.size());
        });
        s.on("/activity/auditActivity", AUTH, r -> {
            JSONObject a = myActivity(db, r, "activityId");
            JSONObject e = db.must("enrolls", "id", r.need("id"), "报名");
            if (e.getIntValue("activityId") != a.getIntValue("activityId")) throw Db.gone("报名不存在");
            String status = r.need("status").toLowerCase();
            if (!Stores.statusIn("approval,rejected", status)) throw Db.bad("状态错误");
            e.put("status", status);
            Accounts.message(db, e.getString("userId"), "activity", r.me(), ("approval".equals(status) ? "通过了" : "拒绝了") + "你的报名：" + a.getString("title"));
            return "操作成功";
        });
        s.on("/activity/isAttend", AUTH, r -> {
            JSONObject a = myActivity(db, r, "activityId");
            String status = r.need("status").toLowerCase();
            List<String> ids = csv(r.s("ids"));
            int n = 0;
            for (JSONObject e : db.where("enrolls", e -> e.getIntValue("activityId") == a.getIntValue("activityId")
                    && "approval".equals(e.getString("status")))) {
                if (r.s("isAll").equals("1") || ids.contains(e.getString("id")) || ids.contains(e.getString("userId"))) {
                    e.put("status", status);
                    n++;
                }
            }
            return n;
        });
        s.on("/activity/activityStatusUpdate", AUTH, r -> {
            JSONObject a = myActivity(db, r, "activityId");
            String status = r.need("status").toLowerCase();
            if (!ACTIVE.contains(status)) throw Db.bad("状态错误");
            a.put("status", status);
            return "操作成功";
        });
        s.on("/activity/getCancelReason", 0, r -> db.root.getJSONObject("activityCancelReasons"));
        s.on("/activity/cancel", AUTH, r -> {
            JSONObject a = myActivity(db, r, "activityId");
            if (!db.root.getJSONObject("activityCancelReasons").containsKey(r.s("reasonId"))) throw Db.bad("请选择取消原因");
            if (Stores.statusIn("finish,end,cancel", a.getString("status"))) throw Db.bad("活动已结束");
            a.put("status", "cancel");
            return "已取消";
        });
        s.on("/activity/deleteJoin", AUTH, r -> {
            JSONObject e = enrollOf(db, r, "activityEnrollId");
            e.put("userDeleted", true);
            return "删除成功";
        });
        s.on("/activity/cancelApplication", AUTH, r -> {
            JSONObject e = enrollOf(db, r, "id");
            if (!Stores.statusIn("awaitingaudit,approval,unpaid", e.getString("status"))) throw Db.bad("当前状态不能取消");
            e.put("status", "cancel");
            return "已取消";
        });
        s.on("/activity/appraiseOrganizer", AUTH, r -> {
            JSONObject e = null;
            for (JSONObject x : db.where("enrolls", x -> r.uid().equals(x.getString("userId")) && r.s("activityId").equals(x.getString("activityId")))) e = x;
            if (e == null) throw Db.gone("未参加该活动");
            if (!r.has("tag")) throw Db.bad("请选择标签");
            e.put("appraiseOrganizer", r.s("tag"));
            e.put("organizerScore", r.i("score", 0));
            return "评价成功";
        });
        s.on("/activity/appraiseApply", AUTH, r -> {
            JSONObject e = db.must("enrolls", "id", r.need("id"), "报名");
            JSONObject a = db.find("activities", "activityId", e.getString("activityId"));
            if (!r.uid().equals(a.getString("userId"))) throw Db.bad("只有发起人可以评价");
            e.put("appraiseApply", r.need("tag"));
            return "评价成功";
        });
        s.on("/userinfo/getActivityRed", AUTH, r -> {
            JSONObject o = Db.obj();
            Accounts.counts(db, r.me(), o);
            return o;
        });

        // ------------------------------------------------------------ posts, topics, comments
        s.on("/trendinfo/getTopicList", 0, r -> Db.page(db.where("topics", t -> true), r));
        s.on("/trendinfo/getTrendList", 0, r -> {
            int type = r.i("type", 2);
            List<String> idols = new ArrayList<>();
            if (type == 1) {
                r.me();
                for (JSONObject f : db.where("follows", f -> r.uid().equals(f.getString("fansId")))) idols.add(f.getString("idolId"));
            }
            return Db.page(trends(db, r, t -> (type != 1 || idols.contains(t.getString("userId")))
                    && (t.getString("groupId") == null || t.getString("groupId").isEmpty())), r);
        });
        s.on("/trendinfo/getOtherTrend", 0, r -> {
            boolean group = "GROUP".equalsIgnoreCase(r.s("type"));
            String other = r.s("otherId");
            if (group) group(db, r);
            List<JSONObject> all = trends(db, r, t -> group ? r.s("groupId").equals(t.getString("groupId")) : other.equals(t.getString("userId")));
            JSONObject o = Db.obj("trend", Db.page(all, r), "trendCount", all.size());
            if (!group) o.put("otherInfo", otherInfo(db, user(db, other), r));
            return o;
        });
        s.on("/trendinfo/getTrendDetail", 0, r -> {
            JSONObject t = db.must("trends", "id", r.need("trendId"), "动态");
            JSONObject o = trendRow(db, t, r);
            JSONObject info = trendRow(db, t, r);
            boolean inGroup = t.getString("groupId") != null && !t.getString("groupId").isEmpty();
            info.put("type", inGroup ? "group" : "user");
            o.put("trendInfo", info);
            o.put("userInfo", Accounts.card(db.find("users", "userId", t.getString("userId"))));
            if (inGroup) o.put("groupInfo", groupRow(db, db.find("groups", "groupId", t.getString("groupId")), r));
            return o;
        });
        BackendServer.Handler comments = r -> {
            int id = r.i("trendId", 0);
            db.must("trends", "id", id, "动态");
            return Db.page(db.where("comments", c -> c.getIntValue("trendId") == id), r);
        };
        s.on("/trendinfo/getCommentList", 0, comments);
        // the comment dialog reads the page and the post (with its comment count) from one object
        s.on("/trendinfo/getCommentListNew", 0, r -> Db.obj("trendCommentList", comments.handle(r),
                "trendInfo", trendRow(db, db.must("trends", "id", r.need("trendId"), "动态"), r)));
        s.on("/trendinfo/releaseTrend", AUTH, r -> {
            JSONObject b = r.body;
            String images = Accounts.first(b, "imgs", "images");
            String content = Accounts.first(b, "content");
            if ((images == null || images.isEmpty()) && (content == null || content.trim().isEmpty())) {
                throw Db.bad("请添加图片或视频");
            }
            JSONObject t = Db.obj("id", db.nextId("trends", "id"), "userId", r.uid(),
                    "content", content == null ? "" : content);
            String video = b.getString("video");
            t.put("itemType", video != null && !video.isEmpty() ? 2 : 1);
            t.put("images", video != null && !video.isEmpty() ? video + "," + images : images);
            t.put("video", video);
            t.put("address", Accounts.first(b, "address", "name"));
            t.put("latitude", b.getDoubleValue("lat"));
            t.put("longitude", b.getDoubleValue("lon"));
            t.put("topicId", b.getString("topicId"));
            t.put("groupId", b.getString("groupId"));
            t.put("bgType", b.getString("bgType"));
            t.put("imageWidth", 720);
            t.put("imageHeight", 960);
            t.put("createTime", Db.now());
            t.put("praisers", new JSONArray());
            if (t.getString("topicId") != null && !t.getString("topicId").isEmpty()) db.must("topics", "topicId", t.getString("topicId"), "话题");
            if (t.getString("groupId") != null && !t.getString("groupId").isEmpty()) {
                JSONObject g = db.must("groups", "groupId", t.getString("groupId"), "群组");
                if (!g.getJSONArray("members").contains(r.uid())) throw Db.bad("您不是群成员");
            }
            db.t("trends").add(0, t);
            Accounts.task(r.me(), "dynamic");
            return t.getIntValue("id");
        });
        s.on("/trendinfo/deleteTrend", AUTH, r -> {
            JSONObject t = db.must("trends", "id", r.need("id"), "动态");
            if (!r.uid().equals(t.getString("userId"))) throw Db.bad("只能删除自己的动态");
            t.put("deleted", true);
            return "删除成功";
        });
        s.on("/trendinfo/trendPraise", AUTH, r -> {
            JSONObject t = db.must("trends", "id", r.need("trendId"), "动态");
            JSONArray by = t.getJSONArray("praisers");
            if (by == null) t.put("praisers", by = new JSONArray());
            by.remove(r.uid());
            if (r.b("isPraise")) {
                by.add(r.uid());
                Accounts.task(r.me(), "praise");
                if (!r.uid().equals(t.getString("userId"))) Accounts.message(db, t.getString("userId"), "trend", r.me(), "赞了你的动态");
            }
            return by.size();
        });
        s.on("/trendinfo/trendComment", AUTH, r -> {
            JSONObject t = db.must("trends", "id", r.need("trendId"), "动态");
            String text = r.need("content");
            JSONObject me = r.me();
            JSONObject c = Db.obj("id", db.nextId("comments", "id"), "trendId", t.getIntValue("id"),
                    "commentatorId", me.getIntValue("userId"), "commentatorName", me.getString("nickname"),
                    "commentatorLogo", me.getString("urlLogo"), "commentatorSex", me.getString("sex"),
                    "commentatorAge", Accounts.age(me.getString("birthday")), "comment", text,
                    "createTime", Db.now());
            if (r.has("parentCommentatorId")) {
                JSONObject p = user(db, r.s("parentCommentatorId"));
                c.put("parentCommentatorId", p.getIntValue("userId"));
                c.put("parentCommentatorName", p.getString("nickname"));
            }
            db.t("comments").add(0, c);
            Accounts.task(me, "comment");
            if (!r.uid().equals(t.getString("userId"))) Accounts.message(db, t.getString("userId"), "trend", me, "评论了你的动态：" + text);
            return c;
        });
        s.on("/trendinfo/deleteTrendComment", AUTH, r -> {
            JSONObject c = db.must("comments", "id", r.need("trendCommentId"), "评论");
            JSONObject t = db.find("trends", "id", c.getString("trendId"));
            if (!r.uid().equals(c.getString("commentatorId")) && !r.uid().equals(t.getString("userId"))) {
                throw Db.bad("只能删除自己的评论");
            }
            db.t("comments").remove(c);
            return "删除成功";
        });

        // ------------------------------------------------------------ people and follows
        s.on("/userinfo/getPeopleNearby", TYPED, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : db.where("users", u -> u.getIntValue("status") == 0)) {
                if (r.has("sex") && !r.s("sex").equalsIgnoreCase(u.getString("sex"))) continue;
                JSONObject c = Accounts.card(u);
                c.put("distance", Stores.distance(r, u.get("lat"), u.get("lon")));
                out.add(c);
            }
            out.sort((a, b) -> a.getIntValue("distance") - b.getIntValue("distance"));
            return Db.page(out, r);
        });
        s.on("/userinfo/getOtherInfo", AUTH, r -> {
            JSONObject u = user(db, r.need("otherId"));
            String other = u.getString("userId");
            if (!r.uid().equals(other) && db.find("blacklist", "key", other + ":" + r.uid()) != null) {
                throw Db.bad("对方已将你拉黑");
            }
            JSONObject o = Db.obj("otherInfo", otherInfo(db, u, r), "relationship", relationship(db, r.uid(), other),
                    "distance", Stores.distance(r, u.get("lat"), u.get("lon")));
            JSONObject g = null;
            for (JSONObject x : db.where("groups", x -> x.getJSONArray("members").contains(other))) g = x;
            o.put("joinGroup", g == null ? null : groupRow(db, g, r));
            o.put("isBlack", db.find("blacklist", "key", r.uid() + ":" + other) != null);
            return o;
        });
        s.on("/friend/concern", AUTH, r -> {
            JSONObject u = user(db, r.need("idolId"));
            if (r.uid().equals(u.getString("userId"))) throw Db.bad("不能关注自己");
            if (!follows(db, r.uid(), u.getString("userId"))) {
                JSONObject f = Db.obj("fansId", r.uid(), "idolId", u.getString("userId"), "createTime", Db.now());
                db.t("follows").add(f);
                Accounts.message(db, u.getString("userId"), "fans", r.me(), "关注了你");
            }
            return relationship(db, r.uid(), u.getString("userId"));
        });
        s.on("/friend/unfollow", AUTH, r -> {
            String idol = user(db, r.need("idolId")).getString("userId");
            if (!db.t("follows").removeAll(db.where("follows", f -> r.uid().equals(f.getString("fansId")) && idol.equals(f.getString("idolId"))))) {
                throw Db.bad("未关注该用户");
            }
            return relationship(db, r.uid(), idol);
        });
        s.on("/friend/deleteFans", AUTH, r -> {
            String fans = user(db, r.need("fansId")).getString("userId");
            if (!db.t("follows").removeAll(db.where("follows", f -> fans.equals(f.getString("fansId")) && r.uid().equals(f.getString("idolId"))))) {
                throw Db.bad("该用户不是你的粉丝");
            }
            return relationship(db, r.uid(), fans);
        });
        s.on("/friend/settingIdolName", AUTH, r -> {
            String idol = user(db, r.need("idolId")).getString("userId");
            List<JSONObject> f = db.where("follows", x -> r.uid().equals(x.getString("fansId")) && idol.equals(x.getString("idolId")));
            if (f.isEmpty()) throw Db.bad("未关注该用户");
            f.get(0).put("remark", r.need("nickName"));
            return "设置成功";
        });
        s.on("/friend/goodFriend", AUTH, r -> {
            int status = r.i("status", 1);
            if (status == 4) {
                JSONObject o = Db.obj();
                List<JSONObject> gs = new ArrayList<>();
                for (JSONObject g : db.where("groups", g -> g.getJSONArray("members").contains(r.uid()))) gs.add(groupRow(db, g, r));
                List<JSONObject> ds = new ArrayList<>();
                for (JSONObject d : db.where("discusses", d -> !d.getBooleanValue("deleted") && d.getJSONArray("members").contains(r.uid()))) {
                    // A discussion's picture is made of its members' avatars.
                    List<String> logos = new ArrayList<>();
                    for (Object id : d.getJSONArray("members")) logos.add(user(db, (String) id).getString("urlLogo"));
                    JSONObject row = groupRow(db, d, r);
                    row.put("images", String.join(",", logos));
                    ds.add(row);
                }
                o.put("groupList", gs);
                o.put("discussList", ds);
                return o;
            }
            List<String> ids = new ArrayList<>();
            if (status == 1) ids = friends(db, r.uid());
            for (JSONObject f : db.where("follows", f -> status == 2 ? r.uid().equals(f.getString("fansId")) : status == 3 && r.uid().equals(f.getString("idolId")))) {
                ids.add(status == 2 ? f.getString("idolId") : f.getString("fansId"));
            }
            JSONArray dtos = new JSONArray();
            for (String id : ids) {
                JSONObject c = Stores.personCard(db, id, r);
                List<JSONObject> rem = db.where("follows", f -> r.uid().equals(f.getString("fansId")) && id.equals(f.getString("idolId")));
                c.put("name", rem.isEmpty() || rem.get(0).getString("remark") == null ? c.getString("nickname") : rem.get(0).getString("remark"));
                c.put("relationship", relationship(db, r.uid(), id));
                dtos.add(c);
            }
            JSONObject o = Db.obj("fansRelationDtos", dtos, "count", dtos.size());
            JSONArray out = new JSONArray();
            out.add(o);
            return out;
        });
        s.on("/friend/find/addressListFriend", AUTH, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (String pair : r.s("addressList").split(",")) {
                int eq = pair.lastIndexOf('=');
                if (eq < 0) continue;
                String phone = pair.substring(eq + 1).replaceAll("[^0-9]", "");
                JSONObject u = db.find("users", "phone", phone.length() > 11 ? phone.substring(phone.length() - 11) : phone);
                if (u == null || r.uid().equals(u.getString("userId"))) continue;
                JSONObject c = Accounts.card(u);
                c.put("isFocus", follows(db, r.uid(), u.getString("userId")));
                c.put("image", u.getString("urlLogo"));
                c.put("name", pair.substring(0, eq));
                c.put("phone", phone);
                c.put("isRegister", true);
                c.put("relationship", relationship(db, r.uid(), u.getString("userId")));
                out.add(c);
            }
            return out;
        });
        s.on("/search/friend/findUser", AUTH, r -> {
            String w = r.s("searchWord");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : db.where("users", u -> !w.isEmpty() && (u.getString("nickname").contains(w) || w.equals(u.getString("userId")) || w.equals(u.getString("phone"))))) {
                JSONObject c = Accounts.card(u);
                c.put("distance", Stores.distance(r, u.get("lat"), u.get("lon")));
                c.put("relationship", relationship(db, r.uid(), u.getString("userId")));
                out.add(c);
            }
            return Db.page(out, r);
        });
        s.on("/search/friend/findGroup", AUTH, r -> {
            String w = r.s("searchWord");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : db.where("groups", g -> w.isEmpty() || g.getString("name").contains(w) || w.equals(g.getString("groupId")))) {
                out.add(groupRow(db, g, r));
            }
            return Db.page(out, r);
        });
        s.on("/userinfo/addBlacklist", AUTH, r -> {
            String other = user(db, r.need("targetId")).getString("userId");
            String key = r.uid() + ":" + other;
            JSONObject b = db.find("blacklist", "key", key);
            if (r.b("isBlack") && b == null) {
                b = Accounts.card(user(db, other));
                b.put("key", key);
                b.put("ownerId", r.uid());
                db.t("blacklist").add(b);
            } else if (!r.b("isBlack") && b != null) {
                db.t("blacklist").remove(b);
            }
            return r.b("isBlack");
        });
        s.on("/userinfo/getBlacklist", AUTH, r -> Db.page(db.where("blacklist", b -> r.uid().equals(b.getString("ownerId"))), r));
        s.on("/userinfo/tipOff", AUTH, r -> {
            String type = r.need("type");
            r.need("targetId");
            r.need("reasonType");
            JSONObject o = Db.obj();
            for (String k : new String[]{"images", "type", "targetId", "reasonType", "reasonContent"}) o.put(k, r.s(k));
            o.put("userId", r.uid());
            o.put("createTime", Db.now());
            if ("USER".equalsIgnoreCase(type)) user(db, r.s("targetId"));
            if ("TREND".equalsIgnoreCase(type)) db.must("trends", "id", r.s("targetId"), "动态");
            if ("ACTIVITY".equalsIgnoreCase(type)) db.must("activities", "activityId", r.s("targetId"), "活动");
            db.t("reports").add(o);
            return "举报成功";
        });

        // ------------------------------------------------------------ groups
        s.on("/group/build", AUTH, r -> {
            JSONObject b = r.body;
            String name = b.getString("name") != null ? b.getString("name") : b.getString("groupName");
            if (name == null || name.trim().isEmpty()) throw Db.bad("请填写群名称");
            if (db.find("groups", "name", name) != null) throw Db.bad("群名称已存在");
            JSONObject g = Db.obj();
            g.putAll(b);
            int id = db.nextId("groups", "groupId");
            g.put("groupId", String.valueOf(id));
            g.put("tid", "team" + id);
            g.put("name", name);
            g.put("userId", r.uid());
            g.put("images", Accounts.first(b, "images", "image", "icon", "urlLogo"));
            g.put("content", Accounts.first(b, "content", "intro", "introduce"));
            g.put("latitude", b.getDoubleValue(b.containsKey("latitude") ? "latitude" : "lat"));
            g.put("longitude", b.getDoubleValue(b.containsKey("longitude") ? "longitude" : "lon"));
            JSONArray members = new JSONArray();
            members.add(r.uid());
            g.put("members", members);
            g.put("createTime", Db.now());
            db.t("groups").add(0, g);
            JSONObject out = new JSONObject();
            out.put("tid", g.getString("tid"));
            out.put("groupId", g.getString("groupId"));
            return out;
        });
        s.on("/group/updateGroupInfo", AUTH, r -> {
            r.params.put("groupId", r.body.getString("groupId") == null ? r.s("groupId") : r.body.getString("groupId"));
            JSONObject g = group(db, r);
            if (!r.uid().equals(g.getString("userId"))) throw Db.bad("只有群主可以修改");
            for (String k : new String[]{"name", "images", "content", "address", "latitude", "longitude"}) {
                if (r.body.containsKey(k)) g.put(k, r.body.get(k));
            }
            return groupRow(db, g, r);
        });
        s.on("/group/detail", AUTH, r -> {
            JSONObject g = group(db, r);
            JSONObject o = groupRow(db, g, r);
            List<JSONObject> ms = members(db, g.getJSONArray("members"), r);
            o.put("members", ms);
            o.put("averageAge", ms.isEmpty() ? 0 : ms.stream().mapToInt(m -> m.getIntValue("age")).sum() / ms.size());
            o.put("girlNum", ms.stream().filter(m -> "girl".equals(m.getString("sex"))).count());
            o.put("isGroupMaster", r.uid().equals(g.getString("userId")));
            o.put("trends", Db.page(trends(db, r, t -> g.getString("groupId").equals(t.getString("groupId"))), r));
            // The names the group screens read (GroupDetailBean).
            o.put("groupName", g.getString("name"));
            o.put("groupUserId", g.getString("userId"));
            o.put("avgAge", o.get("averageAge"));
            o.put("numGirl", o.get("girlNum"));
            o.put("isGroupMember", g.getJSONArray("members").contains(r.uid()));
            o.put("memberList", members(db, g.getJSONArray("members"), r));
            o.put("groupTrend", Db.page(trends(db, r, t -> g.getString("groupId").equals(t.getString("groupId"))), r));
            return o;
        });
        s.on("/group/memberList", AUTH, r -> {
            JSONObject g = group(db, r);
            JSONArray out = new JSONArray();
            JSONObject owner = new JSONObject();
            owner.put("data", Stores.personCard(db, g.getString("userId"), r));
            JSONObject rest = new JSONObject();
            List<JSONObject> others = new ArrayList<>();
            for (Object m : g.getJSONArray("members")) if (!m.equals(g.getString("userId"))) others.add(Stores.personCard(db, m.toString(), r));
            rest.put("data", others);
            out.add(owner);
            out.add(rest);
            return out;
        });
        s.on("/group/isGroup", TYPED | AUTH, r -> db.find("groups", "tid", r.need("tid")) != null);
        s.on("/group/checkGroupName", AUTH, r -> {
            if (db.find("groups", "name", r.need("groupName")) != null) throw Db.bad("群名称已存在");
            return "可以使用";
        });
        s.on("/group/applyAddGroup", AUTH, r -> {
            JSONObject g = group(db, r);
            if (g.getJSONArray("members").contains(r.uid())) throw Db.bad("您已在群中");
            Accounts.message(db, g.getString("userId"), "interaction", r.me(), r.s("applyMessage"));
            db.t("messages").getJSONObject(0).put("groupId", g.getString("groupId"));
            db.t("messages").getJSONObject(0).put("detailId", g.getString("groupId"));
            db.t("messages").getJSONObject(0).put("detailType", "audit");
            return "申请已发送";
        });
        s.on("/group/auditAddGroup", AUTH, r -> {
            r.params.put("groupId", r.body.getString("groupId"));
            JSONObject g = group(db, r);
            if (!r.uid().equals(g.getString("userId"))) throw Db.bad("只有群主可以审核");
            String applicant = Accounts.first(r.body, "userId", "applyUserId", "initiator");
            user(db, applicant);
            if ("1".equals(r.body.getString("status")) && !g.getJSONArray("members").contains(applicant)) g.getJSONArray("members").add(applicant);
            return "操作成功";
        });
        s.on("/group/confirm", AUTH, r -> {
            JSONObject g = group(db, r);
            if ("1".equals(r.s("status")) && !g.getJSONArray("members").contains(r.uid())) g.getJSONArray("members").add(r.uid());
            return "操作成功";
        });
        s.on("/group/leave", AUTH, r -> {
            JSONObject g = group(db, r);
            if (!r.uid().equals(g.getString("userId"))) throw Db.bad("只有群主可以移除成员");
            List<String> ids = csv(r.need("leaveIds"));
            ids.remove(r.uid());
            g.getJSONArray("members").removeAll(ids);
            return "移除成功";
        });
        s.on("/group/leaveGroup", AUTH, r -> {
            JSONObject g = group(db, r);
            if (r.uid().equals(g.getString("userId"))) g.put("deleted", true);
            else if (!g.getJSONArray("members").remove(r.uid())) throw Db.bad("您不在群中");
            return "操作成功";
        });
        s.on("/group/transferGroup", AUTH, r -> {
            JSONObject g = group(db, r);
            if (!r.uid().equals(g.getString("userId"))) throw Db.bad("只有群主可以转让");
            if (!g.getJSONArray("members").contains(r.need("transferId"))) throw Db.bad("该用户不在群中");
            g.put("userId", r.s("transferId"));
            return "转让成功";
        });
        s.on("/group/setting/friendList", AUTH, r -> {
            JSONObject g = group(db, r);
            List<JSONObject> out = new ArrayList<>();
            for (String id : friends(db, r.uid())) if (!g.getJSONArray("members").contains(id)) out.add(Stores.personCard(db, id, r));
            return out;
        });
        s.on("/group/setting/sendMessage", AUTH, r -> {
            JSONObject g = group(db, r);
            List<String> ids = csv(r.need("friendIds"));
            for (String id : ids) {
                user(db, id);
                Accounts.message(db, id, "interaction", r.me(), "邀请你加入群组：" + g.getString("name"));
                db.t("messages").getJSONObject(0).put("groupId", g.getString("groupId"));
                db.t("messages").getJSONObject(0).put("detailId", g.getString("groupId"));
                db.t("messages").getJSONObject(0).put("detailType", "invite");
            }
            return "邀请已发送";
        });

        // ------------------------------------------------------------ discussions
        s.on("/discuss/build", AUTH, r -> {
            List<String> ids = csv(r.need("friendIds"));
            JSONArray members = new JSONArray();
            members.add(r.uid());
            StringBuilder name = new StringBuilder(r.me().getString("nickname"));
            for (String id : ids) {
                name.append("、").append(user(db, id).getString("nickname"));
                if (!members.contains(id)) members.add(id);
            }
            String tid = "disc" + db.nextId("discusses", "id");
            JSONObject d = Db.obj("tid", tid, "id", db.nextId("discusses", "id"),
                    "name", name.length() > 20 ? name.substring(0, 20) : name.toString(), "userId", r.uid(),
                    "members", members, "createTime", Db.now());
            db.t("discusses").add(0, d);
            return Db.obj("tid", d.getString("tid"));
        });
        s.on("/discuss/detail", AUTH, r -> {
            JSONObject d = discuss(db, r);
            JSONObject o = groupRow(db, d, r);
            o.put("members", members(db, d.getJSONArray("members"), r));
            o.put("isMaster", r.uid().equals(d.getString("userId")));
            o.put("builderId", d.getString("userId"));
            o.put("builderName", user(db, d.getString("userId")).getString("nickname"));
            o.put("memberUser", members(db, d.getJSONArray("members"), r));
            return o;
        });
        s.on("/discuss/memberList", AUTH, r -> members(db, discuss(db, r).getJSONArray("members"), r));
        s.on("/discuss/update", AUTH, r -> {
            JSONObject d = discuss(db, r);
            String name = r.body.getString("name");
            if (name == null || name.trim().isEmpty()) throw Db.bad("请填写名称");
            d.put("name", name);
            return "修改成功";
        });
        s.on("/discuss/leave", AUTH, r -> {
            JSONObject d = discuss(db, r);
            String who = r.body.getString("account") != null ? r.body.getString("account") : r.uid();
            if (!d.getJSONArray("members").remove(who)) throw Db.bad("不在讨论组中");
            return "已退出";
        });
        s.on("/discuss/dissolution", AUTH, r -> {
            JSONObject d = discuss(db, r);
            if (!r.uid().equals(d.getString("userId"))) throw Db.bad("只有创建者可以解散");
            d.put("deleted", true);
            return "已解散";
        });
        s.on("/discuss/friendList", AUTH, r -> {
            JSONObject d = discuss(db, r);
            List<JSONObject> out = new ArrayList<>();
            for (String id : friends(db, r.uid())) if (!d.getJSONArray("members").contains(id)) out.add(Stores.personCard(db, id, r));
            return out;
        });
        s.on("/discuss/invite", AUTH, r -> {
            JSONObject d = discuss(db, r);
            for (String id : csv(r.need("friendsId"))) {
                user(db, id);
                if (!d.getJSONArray("members").contains(id)) d.getJSONArray("members").add(id);
            }
            return "邀请成功";
        });

        // ------------------------------------------------------------ abilities and invitations
        s.on("/capable/getCapableList", 0, r -> {
            JSONArray typeIds = r.body.getJSONArray("typeIds");
            // The viewer's place comes in the body as latitude/longitude.
            r.params.put("lat", r.s("latitude"));
            r.params.put("lon", r.s("longitude"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : db.where("users", u -> u.getBooleanValue("capable"))) {
                List<JSONObject> abs = db.where("abilities", a -> u.getString("userId").equals(a.getString("userId")) && !a.getBooleanValue("deleted")
                        && (typeIds == null || typeIds.isEmpty() || typeIds.contains(a.getString("typeId")) || typeIds.contains(a.getIntValue("typeId"))));
                if (abs.isEmpty()) continue;
                JSONObject c = Accounts.card(u);
                c.put("capableUrl", u.getString("capableUrl"));
                c.put("capableIntro", u.getString("capableIntro"));
                c.put("distance", Stores.distance(r, u.get("lat"), u.get("lon")));
                c.put("abilities", abs);
                out.add(c);
            }
            String sort = r.body.getString("sortType");
            // The sort menu offers 1 "最近上线时间" and 2 "最近距离".
            if ("2".equals(sort)) out.sort((a, b) -> a.getIntValue("distance") - b.getIntValue("distance"));
            if ("1".equals(sort)) out.sort((a, b) -> String.valueOf(b.getString("lastLoginTime")).compareTo(String.valueOf(a.getString("lastLoginTime"))));
            return Db.page(out, r);
        });
        s.on("/capable/getMyList", 0, r -> {
            String uid = r.need("userId");
            user(db, uid);
            return db.where("abilities", a -> uid.equals(a.getString("userId")) && !a.getBooleanValue("deleted"));
        });
        s.on("/capable/addAbility", AUTH, r -> {
            JSONObject b = r.body;
            if (b.getString("typeId") == null || b.getIntValue("typeId") < 0) throw Db.bad("请选择技能类型");
            if (b.getString("price") == null || b.getString("price").isEmpty()) throw Db.bad("请填写价格");
            JSONObject a = Db.obj("id", db.nextId("abilities", "id"), "userId", r.uid(),
                    "typeId", b.getIntValue("typeId"), "price", b.getString("price"),
                    "introduce", b.getString("introduce"), "createTime", Db.now());
            db.t("abilities").add(a);
            return a;
        });
        s.on("/capable/delete", AUTH, r -> {
            JSONObject a = db.must("abilities", "id", r.need("id"), "技能");
            if (!r.uid().equals(a.getString("userId"))) throw Db.bad("只能删除自己的技能");
            a.put("deleted", true);
            return "删除成功";
        });
        s.on("/invite/inviteCapableUser", AUTH, r -> {
            JSONObject a = db.must("abilities", "id", r.need("userCapableId"), "技能");
            if (r.uid().equals(a.getString("userId"))) throw Db.bad("不能邀约自己");
            JSONObject o = Db.obj("orderNo", "IV" + db.orderNo(), "userId", r.uid(),
                    "capableUserId", a.getString("userId"), "userCapableId", a.getIntValue("id"),
                    "typeId", a.getIntValue("typeId"), "startTime", r.need("startTime"),
                    "address", r.need("address"), "latitude", r.d("lat", 0), "longitude", r.d("lon", 0),
                    "price", a.getString("price"), "reward", r.d("reward", 0),
                    "total", Double.parseDouble(a.getString("price")) + r.d("reward", 0),
                    "newPrice", Double.parseDouble(a.getString("price")) + r.d("reward", 0),
                    "payTypeName", r.s("payType"), "createTime", Db.now(), "status", "unpaid");
            db.t("invites").add(0, o);
            record(o, "发起邀约");
            Object pay = Stores.payRequest(db, r, o.getString("orderNo"), o.getDoubleValue("total"));
            if (Stores.paid(db, o.getString("orderNo"))) {
                o.put("status", "invite");
                Accounts.message(db, o.getString("capableUserId"), "ability", r.me(), "邀约了你");
                db.t("messages").getJSONObject(0).put("detailType", "noticebeinvite");
                db.t("messages").getJSONObject(0).put("detailId", o.getString("orderNo"));
            }
            return pay;
        });
        s.on("/invite/invitedList", AUTH, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : db.where("invites", o -> r.uid().equals(o.getString("capableUserId")) && !"unpaid".equals(o.getString("status"))
                    && !o.getBooleanValue("capableDeleted") && Stores.statusIn(r.s("listStatus"), o.getString("status")))) {
                out.add(inviteView(db, o, true));
            }
            return Db.page(out, r);
        });
        s.on("/invite/myInvitedList", AUTH, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : db.where("invites", o -> r.uid().equals(o.getString("userId")) && !o.getBooleanValue("userDeleted")
                    && Stores.statusIn(r.s("listStatus"), o.getString("status")))) {
                out.add(inviteView(db, o, false));
            }
            return Db.page(out, r);
        });
        s.on("/invite/inviteDetail", AUTH, r -> {
            JSONObject o = invite(db, r);
            return inviteView(db, o, r.uid().equals(o.getString("capableUserId")));
        });
        s.on("/invite/getInviteRecord", AUTH, r -> invite(db, r).getJSONArray("records"));
        s.on("/invite/dealWithInvite", AUTH, r -> {
            JSONObject o = invite(db, r);
            if (!r.uid().equals(o.getString("capableUserId")) || !"invite".equals(o.getString("status"))) throw Db.bad("当前状态不能处理");
            String st = r.need("status").toLowerCase();
            if (!Stores.statusIn("accept,deny", st)) throw Db.bad("状态错误");
            o.put("status", st);
            if ("deny".equals(st)) refund(db, o);
            record(o, "accept".equals(st) ? "已同意" : "已拒绝");
            Accounts.message(db, o.getString("userId"), "ability", r.me(), "accept".equals(st) ? "同意了你的邀约" : "拒绝了你的邀约");
            db.t("messages").getJSONObject(0).put("detailType", "noticeinvite");
            db.t("messages").getJSONObject(0).put("detailId", o.getString("orderNo"));
            return "操作成功";
        });
        s.on("/invite/finishInvite", AUTH, r -> {
            JSONObject o = invite(db, r);
            if (!r.uid().equals(o.getString("userId")) || !Stores.statusIn("accept,inprogress", o.getString("status"))) {
                throw Db.bad("当前状态不能操作");
            }
            String st = r.need("status").toLowerCase();
            o.put("status", "finish".equals(st) ? "waitevaluate" : "fail");
            if (!"finish".equals(st)) refund(db, o);
            record(o, "finish".equals(st) ? "已见面" : "约会失败");
            return "操作成功";
        });
        s.on("/invite/cancelInvite", AUTH, r -> {
            JSONObject o = invite(db, r);
            if (!Stores.statusIn("unpaid,invite,accept", o.getString("status"))) throw Db.bad("当前状态不能取消");
            if (!r.has("reason")) throw Db.bad("请选择取消原因");
            if (!"unpaid".equals(o.getString("status"))) refund(db, o);
            o.put("status", "cancel");
            o.put("remark", r.s("reason"));
            record(o, "已取消");
            return "已取消";
        });
        s.on("/invite/delInvite", AUTH, r -> {
            JSONObject o = invite(db, r);
            if (Stores.statusIn("invite,accept,inprogress", o.getString("status"))) throw Db.bad("进行中的邀约不能删除");
            o.put(r.uid().equals(o.getString("userId")) ? "userDeleted" : "capableDeleted", true);
            return "删除成功";
        });
        s.on("/invite/cancelReasonList", 0, r -> db.root.getJSONArray("inviteCancelReasons"));
        s.on("/invite/valuate", AUTH, r -> {
            JSONObject o = invite(db, r);
            if (!"waitevaluate".equals(o.getString("status"))) throw Db.bad("当前状态不能评价");
            if (!r.has("tags")) throw Db.bad("请选择标签");
            o.put("status", "finish");
            o.put("tags", r.s("tags"));
            return "评价成功";
        });
        s.on("/call/valuation/detail", 0, r -> {
            JSONObject u = user(db, r.need("userId"));
            List<JSONObject> done = db.where("invites", o -> u.getString("userId").equals(o.getString("capableUserId")) && o.getString("tags") != null);
            JSONObject o = Db.obj("count", done.size());
            List<String> tags = new ArrayList<>();
            for (JSONObject x : done) tags.addAll(csv(x.getString("tags")));
            o.put("tags", tags);
            return o;
        });

        // ------------------------------------------------------------ team and referrals
        s.on("/userrec/getRecommendUser", TYPED | AUTH, r -> {
            String higher = r.s("higherUserId").equals("0") || !r.has("higherUserId") ? r.uid() : r.s("higherUserId");
            // A member's detail lists that member's own direct fans.
            if ("first_detail".equals(r.s("type"))) higher = r.need("userId");
            String w = r.s("search");
            List<JSONObject> out = new ArrayList<>();
            boolean second = "scend".equals(r.s("type"));
            for (JSONObject u : db.where("users", u -> true)) {
                JSONObject up = db.find("users", "userId", u.getString("higherUserId"));
                boolean first = higher.equals(u.getString("higherUserId"));
                boolean sec = up != null && higher.equals(up.getString("higherUserId"));
                if (second ? !sec : !first) continue;
                if (!w.isEmpty() && !u.getString("nickname").contains(w)) continue;
                out.add(teamRow(db, u, first && !"first_detail".equals(r.s("type"))));
            }
            return Db.page(out, r);
        });
        s.on("/userrec/getRecommedFansInfo", AUTH, r -> {
            JSONObject u = user(db, r.need("userId"));
            return teamRow(db, u, true);
        });
        s.on("/userrec/getRecommedRebate", AUTH, r -> {
            JSONObject o = Db.obj();
            double total = r.me().getDoubleValue("rebate");
            o.put("totalRebateAmount", total);
            for (String k : new String[]{"month", "lastmonth", "today", "yestertoday"}) {
                JSONObject x = Db.obj("totalRebate", "month".equals(k) ? total : 0, "consumeCnt", 0);
                o.put(k, x);
            }
            return o;
        });
        s.on("/userrec/getRecommendUserConsume", TYPED | AUTH, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : db.where("rebates", x -> r.uid().equals(x.getString("ownerId")))) {
                JSONObject o = JSON.parseObject(x.toJSONString());
                JSONObject buyer = user(db, x.getString("userId"));
                o.put("nickname", buyer.getString("nickname"));
                o.put("urlLogo", buyer.getString("urlLogo"));
                o.put("recommend", buyer.getIntValue("higherUserId"));
                // A buyer whom the user brought in is a direct member (rebate1), a member's member a second-level one (rebate2).
                o.put("isLevel1", r.uid().equals(buyer.getString("higherUserId")) ? "1" : "0");
                out.add(o);
            }
            return Db.page(out, r);
        });
    }

    /** A paid invitation that is refused, cancelled or not met: its money goes back to the inviter's wallet. */
    static void refund(Db db, JSONObject invite) {
        JSONObject u = db.find("users", "userId", invite.getString("userId"));
        double money = invite.getDoubleValue("total");
        u.put("balance", u.getDoubleValue("balance") + money);
        db.t("walletDetails").add(0, Accounts.walletRow(u, "邀约退款", 0, money));
    }

    static JSONObject teamRow(Db db, JSONObject u, boolean first) {
        JSONObject o = Db.obj("userId", u.getString("userId"), "nickName", u.getString("nickname"),
                "urlLogo", u.getString("urlLogo"), "createTime", u.getString("createTime"));
        String id = u.getString("userId");
        o.put("firstFansCnt", String.valueOf(db.where("users", x -> id.equals(x.getString("higherUserId"))).size()));
        o.put("scendFansCnt", String.valueOf(db.where("users", x -> {
            JSONObject up = db.find("users", "userId", x.getString("higherUserId"));
            return up != null && id.equals(up.getString("higherUserId"));
        }).size()));
        o.put("orderCount", String.valueOf(db.where("reserveOrders", x -> id.equals(x.getString("userId"))).size()));
        o.put("today", "0");
        o.put("month", "0");
        o.put("lastmonth", "0");
        o.put("isLevel1", String.valueOf(first));
        return o;
    }

    static JSONObject session(Db db, String id) {
        for (JSONObject a : db.where("activities", a -> a.getJSONArray("sessions") != null)) {
            for (Object se : a.getJSONArray("sessions")) {
                if (id.equals(((JSONObject) se).getString("id"))) return (JSONObject) se;
            }
        }
        throw Db.gone("场次不存在");
    }
}
