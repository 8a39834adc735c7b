// Stand-in for the app's backend: start-up data, sign-in, uploads, my page, settings, wallet,
// points and messages.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.BackendServer.AUTH;
import static backend.BackendServer.TYPED;

final class Accounts {

    private static final Random RANDOM = new Random();

    private Accounts() {
    }

    private static final java.util.Map<String, String> EMOTIONS = new java.util.HashMap<>();

    static {
        String[] pairs = {"SINGLE", "单身", "INLOVE", "恋爱中", "MARRIED", "已婚", "HOMOSEXUAL", "同性", "SECRECY", "保密"};
        for (int i = 0; i < pairs.length; i += 2) EMOTIONS.put(pairs[i], pairs[i + 1]);
    }

    static JSONObject userInfo(JSONObject u) {
        JSONObject o = Db.obj();
        for (String k : new String[]{"userId", "nickname", "urlLogo", "sex", "birthday", "phone", "openid", "status",
                "introduction", "summary", "capableIntro", "capableUrl", "occupation", "emotionStatus", "selfTags",
                "constellatory", "lastLoginTime", "images"}) {
            o.put(k, u.get(k));
        }
        String ali = u.getString("accountAlipay");
        o.put("accountAlipay", ali == null || ali.length() < 7 ? ali : ali.substring(0, 3) + "****" + ali.substring(ali.length() - 3));
        o.put("capable", u.getBooleanValue("capable"));
        o.put("blockContacts", u.getBooleanValue("blockContacts"));
        o.put("hasPassWord", u.getString("password") == null || u.getString("password").isEmpty() ? 0 : 1);
        o.put("hasPayWord", u.getString("payPassword") == null || u.getString("payPassword").isEmpty() ? 0 : 1);
        o.put("age", age(u.getString("birthday")));
        return o;
    }

    static int age(String birthday) {
        if (birthday == null || birthday.length() < 4) return 0;
        try {
            return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The small user card most lists show. */
    static JSONObject card(JSONObject u) {
        JSONObject o = Db.obj();
        if (u == null) return o;
        for (String k : new String[]{"userId", "nickname", "urlLogo", "sex", "birthday", "summary", "introduction",
                "lastLoginTime"}) {
            o.put(k, u.get(k));
        }
        o.put("age", age(u.getString("birthday")));
        o.put("distance", 0);
        return o;
    }

    static JSONObject loginInfo(Db db, JSONObject u) {
        String id = u.getString("userId");
        JSONObject o = Db.obj("code", "USER_LOGIN_SUCCESS", "id", Integer.parseInt(id), "sub", u.getString("phone"),
                "token", u.getString("imToken"), "userInfo", userInfo(u));
        counts(db, u, o);
        return o;
    }

    static void counts(Db db, JSONObject u, JSONObject o) {
        String id = u.getString("userId");
        o.put("activityNum", db.where("activities", a -> id.equals(a.getString("userId"))).size());
        o.put("activityJoinNum", db.where("enrolls", e -> id.equals(e.getString("userId"))).size());
        o.put("buyPackageUnpaid", db.where("packageOrders", p -> id.equals(p.getString("userId")) && "unpaid".equals(p.getString("status"))).size());
        o.put("buyPackagePrepaid", db.where("packageOrders", p -> id.equals(p.getString("userId")) && "prepaid".equals(p.getString("status"))).size());
        o.put("buyWineNum", db.where("wineOrders", p -> id.equals(p.getString("userId"))).size());
        o.put("reserveOrderNum", db.where("reserveOrders", p -> id.equals(p.getString("userId"))
                && ("unpaid".equals(p.getString("status")) || "prepaid".equals(p.getString("status")))).size());
        o.put("activityHost", u.getBooleanValue("activityHost"));
        o.put("storeAdviser", u.getBooleanValue("storeAdviser"));
        o.put("adviserOnLine", u.getBooleanValue("adviserOnLine"));
    }

    static JSONObject newUser(Db db, String phone) {
        JSONObject u = Db.obj("userId", String.valueOf(db.nextId("users", "userId")));
        u.put("phone", phone);
        u.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.put("sex", "boy");
        u.put("status", 1);
        u.put("balance", 0);
        u.put("integral", 0);
        u.put("imToken", "im" + u.getString("userId"));
        u.put("createTime", Db.now());
        db.t("users").add(u);
        return u;
    }

    static BackendServer.WithToken signIn(Db db, JSONObject u) {
        u.put("lastLoginTime", Db.now());
        return new BackendServer.WithToken(loginInfo(db, u), db.newToken(u.getString("userId")));
    }

    static void checkCode(Db db, String phone, String code) {
        if (code.isEmpty() || !code.equals(db.smsCodes.get(phone))) throw Db.bad("验证码错误");
    }

    static JSONObject ok() {
        JSONObject o = new JSONObject();
        o.put("result", true);
        return o;
    }

    static void register(BackendServer s) {
        Db db = s.db;

        // ------------------------------------------------------------ start-up data
        s.on("/screen/getDataVersionCode", 0, r -> {
            JSONArray out = new JSONArray();
            for (Map.Entry<String, Object> e : db.root.getJSONObject("dataVersions").entrySet()) {
                JSONObject v = Db.obj("type", e.getKey(), "version", e.getValue());
                out.add(v);
            }
            return out;
        });
        s.on("/screen/alldistrict", 0, r -> {
            JSONObject root = null;
            for (Object o : db.t("districts")) {
                JSONObject d = (JSONObject) o;
                if (d.getIntValue("parentId") == 0) root = districtTree(db, d);
            }
            return root;
        });
        s.on("/screen/getCommonCity", 0, r ->
                db.where("districts", d -> d.getIntValue("level") == 2));
        s.on("/screen/getCategoryList", 0, r -> {
            String type = r.need("type");
            return db.where("categories", c -> type.equals(c.getString("type")));
        });
        s.on("/screen/category", 0, r -> {
            String type = r.need("type");
            return db.where("activityTypes", c -> type.equals(c.getString("type")));
        });

        // ------------------------------------------------------------ sign-in
        s.on("/msg/sendVerifyCode", 0, r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw Db.bad("手机号格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            db.smsCodes.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return "验证码已发送";
        });
        s.on("/user/login", TYPED, r -> {
            String phone = r.need("phone");
            String code = r.s("code");
            String password = r.s("password");
            JSONObject u = db.find("users", "phone", phone);
            if (!code.isEmpty()) {
                if (!code.equals(db.smsCodes.get(phone))) {
                    JSONObject fail = new JSONObject();
                    fail.put("code", "VALIDATE_FAIL_VERIFYCODE");
                    return fail;
                }
                db.smsCodes.remove(phone);
                if (u == null) u = newUser(db, phone);
                if (r.has("openid")) u.put("openid", r.s("openid"));
                return signIn(db, u);
            }
            if (password.isEmpty()) throw Db.bad("请输入验证码或密码");
            if (u == null) throw new BackendServer.Fail(1002, "账号不存在");
            if (!password.equals(u.getString("password"))) throw new BackendServer.Fail(1003, "账号或密码错误");
            return signIn(db, u);
        });
        s.on("/user/appCodeLogin", 0, r -> {
            String code = r.need("code");
            JSONObject wx = db.find("wechatCodes", "code", code);
            String openId = wx == null ? "wx_" + code : wx.getString("openid");
            JSONObject u = db.find("users", "openid", openId);
            if (u == null) throw new BackendServer.Fail(1008, "微信未绑定手机号", openId);
            return signIn(db, u);
        });
        s.on("/user/bindingMobile", 0, r -> {
            String openId = r.need("unionid");
            String phone = r.need("phone");
            String code = r.s("code");
            if (!code.equals(db.smsCodes.get(phone)) || code.isEmpty()) {
                JSONObject fail = new JSONObject();
                fail.put("code", "VALIDATE_FAIL_VERIFYCODE");
                return fail;
            }
            db.smsCodes.remove(phone);
            JSONObject other = db.find("users", "openid", openId);
            JSONObject u = db.find("users", "phone", phone);
            if (other != null && other != u) throw Db.bad("该微信已绑定其他手机号");
            if (u == null) u = newUser(db, phone);
            u.put("openid", openId);
            return signIn(db, u);
        });
        s.on("/user/verification", 0, r -> {
            checkCode(db, r.need("phone"), r.s("code"));
            return "验证成功";
        });
        s.on("/userinfo/payVerification", AUTH, r -> {
            checkCode(db, r.need("phone"), r.s("code"));
            return "验证成功";
        });
        s.on("/user/registerInfo", AUTH, r -> {
            JSONObject u = r.me();
            JSONObject b = r.body;
            String nick = first(b, "nickname", "nickName", "nick", "name");
            if (nick == null || nick.trim().isEmpty()) throw Db.bad("请填写昵称");
            u.put("nickname", nick);
            String img = first(b, "urlLogo", "img", "imgUrl", "headUrl", "image");
            if (img != null) u.put("urlLogo", img);
            String sex = first(b, "sex", "sexType");
            if (sex != null) u.put("sex", sex);
            String birthday = first(b, "birthday", "age");
            if (birthday != null) u.put("birthday", birthday);
            String sign = first(b, "summary", "sign", "signature", "signatrue", "introduction");
            if (sign != null) u.put("summary", sign);
            u.put("status", 0);
            return loginInfo(db, u);
        });
        s.on("/user/getVersion", TYPED, r -> {
            JSONObject app = db.root.getJSONObject("app");
            int mine = r.i("versionCode", r.i("version", 0));
            return Db.obj("versionCode", app.getIntValue("versionCode"),
                    "versionName", app.getString("versionName"),
                    "update", mine == 0 ? app.getBooleanValue("published") : app.getIntValue("versionCode") > mine,
                    "forceUpdate", app.getBooleanValue("forceUpdate"), "remark", app.getString("remark"),
                    "url", db.host + "/download/app-" + app.getString("versionName") + ".apk");
        });
        s.on("/user/getDocument", 0, r -> {
            String type = r.need("type");
            db.must("documents", "type", type, "文档");
            return db.host + "/doc/" + type;
        });
        s.on("/userinfo/imRegistration", AUTH, r -> {
            JSONObject u = r.me();
            u.put("imToken", "im" + u.getString("userId") + "_" + Integer.toHexString(RANDOM.nextInt()));
            JSONObject o = new JSONObject();
            o.put("accid", u.getString("userId"));
            o.put("token", u.getString("imToken"));
            return o;
        });
        // The IM service's records, which the backend keeps for it: an account's name, and a team's
        // (a group's, a discussion's or an activity chat's) name. The IM stand-in asks for them.
        s.on("/im/user", 0, r -> db.must("users", "userId", r.need("accid"), "用户").getString("nickname"));
        s.on("/im/team", 0, r -> {
            JSONObject t = db.find("groups", "tid", r.need("tid"));
            t = t != null ? t : db.find("discusses", "tid", r.need("tid"));
            return t != null ? t.getString("name") : db.must("activities", "tid", r.need("tid"), "群聊").getString("title");
        });
        s.on("/user/updatePushToken", AUTH, r -> {
            r.me().put("pushToken", r.need("token"));
            return "ok";
        });
        s.on("/user/logout", AUTH, r -> {
            db.tokens.remove(r.token);
            return "已退出";
        });
        s.on("/user/changePassword", AUTH, r -> {
            JSONObject u = r.me();
            String old = u.getString("password");
            if (old != null && !old.isEmpty() && r.has("oldPassword") && !old.equals(r.s("oldPassword"))) {
                throw Db.bad("原密码错误");
            }
            u.put("password", r.need("newPassword"));
            return "修改成功";
        });
        s.on("/userinfo/changePayPassword", AUTH, r -> {
            JSONObject u = r.me();
            String old = u.getString("payPassword");
            if (old != null && !old.isEmpty() && r.has("oldPayPassword") && !old.equals(r.s("oldPayPassword"))) {
                throw Db.bad("原支付密码错误");
            }
            String pw = r.need("newPayPassword");
            if (!pw.matches("\\d{6}")) throw Db.bad("支付密码为6位数字");
            u.put("payPassword", pw);
            return "修改成功";
        });
        s.on("/userinfo/changePhone", AUTH, r -> {
            String phone = r.need("newPhone");
            checkCode(db, phone, r.s("code"));
            if (db.find("users", "phone", phone) != null) throw Db.bad("该手机号已被使用");
            r.me().put("phone", phone);
            return phone;
        });

        // ------------------------------------------------------------ uploads
        BackendServer.Handler upload = r -> {
            if (r.files.isEmpty()) throw Db.bad("没有上传文件");
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> e : r.files.entrySet()) {
                String[] key = e.getKey().split("#", 3);
                urls.add(db.storeFile(e.getValue(), key.length > 2 ? key[2] : "", r.fileTypes.get(e.getKey())));
            }
            if (r.path.equals("/upload/video") && urls.size() == 1) {
                urls.add(0, db.host + "/img/video_cover_" + urls.get(0).hashCode() + ".png");
            }
            return String.join(",", urls);
        };
        s.on("/upload/files", AUTH, upload);
        s.on("/upload/video", AUTH, upload);

        // ------------------------------------------------------------ my page and profile
        s.on("/userinfo/getOneselfInfo", AUTH, r -> {
            JSONObject u = r.me();
            String id = u.getString("userId");
            JSONObject o = Db.obj("selfInfo", userInfo(u), "friendNum", Social.friends(db, id).size(),
                    "idolNum", db.where("follows", f -> id.equals(f.getString("fansId"))).size(),
                    "fansNum", db.where("follows", f -> id.equals(f.getString("idolId"))).size(),
                    "groupNum", db.where("groups", g -> g.getJSONArray("members").contains(id)).size(),
                    "hasPassword", userInfo(u).getIntValue("hasPassWord") == 1, "cooperationStatus", 0);
            counts(db, u, o);
            return o;
        });
        s.on("/userinfo/editUserInfo", AUTH, r -> {
            JSONObject u = r.me();
            for (String k : new String[]{"nickname", "birthday", "summary", "introduction", "occupation", "emotionStatus",
                    "selfTags", "tags", "capableIntro", "capableUrl", "images", "urlLogo", "sex"}) {
                if (r.body.containsKey(k)) u.put(k.equals("tags") ? "selfTags" : k, r.body.get(k));
            }
            if (r.body.containsKey("introduce")) u.put("introduction", r.body.get("introduce"));
            // The photo wall is saved as urlLogo and read back as images; emotions come in as codes, go out as labels.
            if (r.body.containsKey("urlLogo") && !r.body.containsKey("images")) u.put("images", r.body.get("urlLogo"));
            if (r.body.containsKey("emotionStatus")) u.put("emotionStatus", EMOTIONS.getOrDefault(r.body.getString("emotionStatus"), r.body.getString("emotionStatus")));
            if (r.body.containsKey("isCapable")) u.put("capable", r.body.getBooleanValue("isCapable"));
            if (r.body.containsKey("capable")) u.put("capable", r.body.getBooleanValue("capable"));
            return userInfo(u);
        });
        s.on("/usertag/getPersonalTags", 0, r -> {
            int cat = r.i("tagsCategoryId", 1);
            return db.where("personalTags", t -> t.getIntValue("tagsCategoryId") == cat);
        });
        s.on("/usertag/getAppraiseTags", 0, r -> {
            String uid = r.need("userId");
            db.must("users", "userId", uid, "用户");
            List<JSONObject> tags = db.where("appraiseTags", t -> true);
            return tags.subList(0, Math.min(tags.size(), r.i("count", 20)));
        });
        s.on("/userinfo/blockContacts", AUTH, r -> {
            r.me().put("blockContacts", r.b("blockContacts"));
            return "设置成功";
        });
        s.on("/userinfo/bindingAlipay", AUTH, r -> {
            String account = r.need("accountAlipay");
            r.me().put("accountAlipay", account);
            r.me().put("realname", r.need("realname"));
            return userInfo(r.me()).getString("accountAlipay");
        });
        s.on("/userinfo/feedbackOpinion", AUTH, r -> {
            JSONObject f = Db.obj("userId", r.uid(), "type", r.need("type"), "images", r.s("images"),
                    "remark", r.s("remark"), "createTime", Db.now());
            db.t("feedbacks").add(f);
            return "提交成功";
        });
        s.on("/userinfo/shareSuccess", AUTH, r -> {
            JSONObject u = r.me();
            if (r.b("addInteger")) addIntegral(db, u, 10, "分享");
            if (r.b("addCoin")) u.put("balance", u.getDoubleValue("balance") + 0);
            return "ok";
        });

        // ------------------------------------------------------------ wallet and points
        s.on("/userinfo/getBalanceAndIntegral", AUTH, r -> {
            return Db.obj("balance", r.me().getDoubleValue("balance"),
                    "integral", r.me().getIntValue("integral"), "buyWineReward", 0);
        });
        s.on("/userinfo/getBalanceDetail", AUTH, r ->
                Db.page(db.where("walletDetails", w -> r.uid().equals(w.getString("userId"))), r));
        s.on("/userinfo/getIntegralList", AUTH, r ->
                Db.page(db.where("integralDetails", w -> r.uid().equals(w.getString("userId"))), r));
        s.on("/userinfo/withdraw", AUTH, r -> {
            JSONObject u = checkPay(r);
            double money = r.d("money", 0);
            if (money < 100) throw Db.bad("提现金额不能少于100元");
            if (money > u.getDoubleValue("balance")) throw Db.bad("余额不足");
            u.put("balance", u.getDoubleValue("balance") - money);
            JSONObject w = walletRow(u, "提现", money, 0);
            db.t("walletDetails").add(0, w);
            return "提现申请已提交";
        });
        s.on("/userinfo/integralWithdraw", AUTH, r -> {
            JSONObject u = checkPay(r);
            int points = r.i("integral", 0);
            if (points < 5000) throw Db.bad("积分不足5000");
            if (points > u.getIntValue("integral")) throw Db.bad("积分不足");
            addIntegral(db, u, -points, "积分提现");
            return "提现申请已提交";
        });
        s.on("/userinfo/recharge", AUTH, r -> {
            double money = r.d("money", 0);
            if (money <= 0) throw Db.bad("请输入充值金额");
            return Stores.payRequest(db, r, "RC" + db.orderNo(), money);
        });
        s.on("/task/getEveryTask", AUTH, r -> {
            JSONObject u = r.me();
            JSONObject o = Db.obj();
            JSONObject tasks = Db.obj();
            for (String k : new String[]{"praise", "comment", "dynamic", "join", "share"}) {
                tasks.put(k, u.getJSONObject("tasks") == null ? 0 : u.getJSONObject("tasks").getIntValue(k));
            }
            o.put("taskList", tasks.toJSONString());
            o.put("thisMonth", month(u, 0));
            o.put("lastMonth", month(u, -1));
            o.put("integral", u.getIntValue("integral"));
            return o;
        });
        s.on("/task/signIn", AUTH, r -> {
            JSONObject u = r.me();
            String today = Db.now().substring(0, 10);
            JSONArray signs = u.getJSONArray("signDays");
            if (signs == null) u.put("signDays", signs = new JSONArray());
            if (signs.contains(today)) throw Db.bad("今天已签到");
            signs.add(today);
            addIntegral(db, u, 5, "签到");
            JSONObject o = new JSONObject();
            o.put("integral", 5);
            o.put("total", u.getIntValue("integral"));
            return o;
        });
        s.on("/integral/getIntegralGoods", 0, r -> Db.page(db.where("goods", g -> true), r));
        s.on("/integral/getGoodsDetail", 0, r -> db.must("goods", "id", r.need("id"), "商品"));
        s.on("/integral/getStoreList", 0, r -> {
            JSONObject g = db.must("goods", "id", r.need("integralGoodsId"), "商品");
            List<JSONObject> out = new ArrayList<>();
            for (Object id : g.getJSONArray("storeIds")) {
                JSONObject st = db.find("stores", "storeId", id);
                if (st != null) out.add(Stores.storeCard(db, st));
            }
            return out;
        });
        s.on("/integral/exchange", AUTH, r -> {
            JSONObject u = r.me();
            JSONObject g = db.must("goods", "id", r.need("integralGoodsId"), "商品");
            if (u.getIntValue("integral") < g.getIntValue("integral")) throw Db.bad("积分不足");
            addIntegral(db, u, -g.getIntValue("integral"), "兑换" + g.getString("name"));
            JSONObject o = Db.obj("orderNo", "EX" + db.orderNo(), "userId", u.getString("userId"),
                    "integralGoodsId", g.getIntValue("id"), "name", g.getString("name"),
                    "images", g.getString("images"), "integral", g.getIntValue("integral"), "createTime", Db.now(),
                    "itemType", 1);
            db.t("goodsOrders").add(0, o);
            return o.getString("orderNo");
        });
        s.on("/integral/getMyIntegralGoods", AUTH, r ->
                Db.page(db.where("goodsOrders", o -> r.uid().equals(o.getString("userId"))), r));
        s.on("/integral/getMyGoodsDetail", AUTH, r -> {
            JSONObject o = db.must("goodsOrders", "orderNo", r.need("orderNo"), "订单");
            if (!r.uid().equals(o.getString("userId"))) throw Db.gone("订单不存在");
            return o;
        });
        s.on("/integral/reserveIntegralGoods", AUTH, r -> {
            JSONObject o = db.must("goodsOrders", "orderNo", r.need("orderNo"), "订单");
            JSONObject st = db.must("stores", "storeId", r.need("storeId"), "酒吧");
            o.put("storeId", st.getIntValue("storeId"));
            o.put("storeName", st.getString("storeName"));
            o.put("arrivalTime", r.need("reserveDate"));
            o.put("adviserUserId", r.s("adviserUserId"));
            JSONObject adv = db.find("users", "userId", r.s("adviserUserId"));
            o.put("nickname", adv == null ? "" : adv.getString("nickname"));
            o.put("itemType", 3);
            return "预约成功";
        });

        // ------------------------------------------------------------ messages
        s.on("/information/getMessageClassCount", AUTH, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object t : db.root.getJSONArray("messageTypes")) {
                String type = (String) t;
                List<JSONObject> mine = db.where("messages", m -> r.uid().equals(m.getString("userId")) && type.equalsIgnoreCase(pushType(m)));
                JSONObject c = Db.obj("pushType", type,
                        "count", mine.stream().filter(m -> !m.getBooleanValue("read")).count(),
                        "information", mine.isEmpty() ? "" : mine.get(0).getString("information"),
                        "createTime", mine.isEmpty() ? "" : mine.get(0).getString("createTime"));
                out.add(c);
            }
            return out;
        });
        s.on("/information/getMessageList", AUTH, r -> {
            String types = r.has("pushTypes") ? r.s("pushTypes") : r.s("pushType");
            List<String> wanted = java.util.Arrays.asList(types.toLowerCase().split(","));
            List<JSONObject> mine = db.where("messages", m -> r.uid().equals(m.getString("userId"))
                    && (types.isEmpty() || wanted.contains(pushType(m).toLowerCase())));
            for (JSONObject m : mine) m.put("read", true);
            return Db.obj("data", Db.page(mine, r), "total", mine.size());
        });
        s.on("/information/delMessage", AUTH, r -> {
            String type = r.s("pushType");
            String id = r.s("msgId");
            List<JSONObject> gone = db.where("messages", m -> r.uid().equals(m.getString("userId"))
                    && (id.isEmpty() ? java.util.Arrays.asList(type.toLowerCase().split(",")).contains(pushType(m).toLowerCase()) : id.equals(m.getString("id"))));
            // Clearing a list (no msgId) that is already empty is no error.
            if (gone.isEmpty() && !id.isEmpty()) throw Db.bad("消息不存在");
            db.t("messages").removeAll(gone);
            return "删除成功";
        });
        s.on("/information/updateDealApply", AUTH, r -> {
            JSONObject m = db.must("messages", "id", r.need("id"), "消息");
            m.put("dealApply", true);
            return "ok";
        });
        s.on("/information/getNotifyInfo", AUTH, r -> notify(db, r, false));
        s.on("/information/updateNotifyInfo", AUTH, r -> notify(db, r, true));
        s.on("/information/sayHello", AUTH, r -> {
            JSONObject other = db.must("users", "userId", r.need("targetId"), "用户");
            message(db, other.getString("userId"), "notify", r.me(), r.need("information"));
            return "发送成功";
        });
    }

    private static Object notify(Db db, BackendServer.Req r, boolean update) {
        List<JSONObject> list = db.where("messages", m -> r.uid().equals(m.getString("userId"))
                && r.s("type").equalsIgnoreCase(m.getString("detailType")) && r.s("targetId").equals(m.getString("initiator")));
        if (list.isEmpty()) throw Db.gone("通知不存在");
        if (update) {
            for (JSONObject m : list) m.put("dealWithResult", r.i("dealWithResult", 0));
            return "ok";
        }
        return list;
    }

    /** The list a message belongs to (its pushType); seed messages carry only their detailType. */
    static String pushType(JSONObject m) {
        return m.containsKey("pushType") ? m.getString("pushType") : m.getString("detailType");
    }

    static void message(Db db, String toUserId, String type, JSONObject from, String text) {
        JSONObject m = Db.obj("id", db.nextId("messages", "id"), "userId", toUserId, "pushType", type, "detailType", type,
                "initiator", from == null ? 0 : from.getIntValue("userId"),
                "nickname", from == null ? "系统" : from.getString("nickname"),
                "urlLogo", from == null ? "" : from.getString("urlLogo"),
                "sex", from == null ? "" : from.getString("sex"),
                "birthday", from == null ? "" : from.getString("birthday"), "information", text,
                "createTime", Db.now(), "dealWithResult", 0);
        db.t("messages").add(0, m);
    }

    private static JSONObject checkPay(BackendServer.Req r) {
        JSONObject u = r.me();
        String pw = u.getString("payPassword");
        if (pw == null || pw.isEmpty()) throw Db.bad("请先设置支付密码");
        if (!pw.equals(r.s("payPassWord"))) throw Db.bad("支付密码错误");
        if (u.getString("accountAlipay") == null && "ZHIFUBAO".equals(r.s("type"))) {
            throw Db.bad("请先绑定支付宝");
        }
        return u;
    }

    static JSONObject walletRow(JSONObject u, String type, double pay, double income) {
        return Db.obj("userId", u.getString("userId"), "type", type, "pay", pay, "income", income,
                "createTime", Db.now());
    }

    static void addIntegral(Db db, JSONObject u, int points, String type) {
        u.put("integral", u.getIntValue("integral") + points);
        JSONObject w = walletRow(u, type, points < 0 ? -points : 0, points > 0 ? points : 0);
        db.t("integralDetails").add(0, w);
    }

    static void task(JSONObject u, String name) {
        JSONObject tasks = u.getJSONObject("tasks");
        if (tasks == null) u.put("tasks", tasks = new JSONObject());
        tasks.put(name, tasks.getIntValue(name) + 1);
    }

    private static JSONObject month(JSONObject u, int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, offset);
        String prefix = String.format("%04d-%02d-", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        List<String> days = new ArrayList<>();
        JSONArray signs = u.getJSONArray("signDays");
        if (signs != null) {
            for (Object d : signs) {
                if (d.toString().startsWith(prefix)) days.add(String.valueOf(Integer.parseInt(d.toString().substring(8))));
            }
        }
        if (days.isEmpty()) return null; // no sign-in that month: the app reads a missing month as none
        return Db.obj("signHistoy", String.join(",", days), "monthCount", days.size());
    }

    private static JSONObject districtTree(Db db, JSONObject d) {
        JSONObject o = Db.obj("id", d.getLongValue("id"), "parentId", d.getLongValue("parentId"),
                "level", d.getIntValue("level"), "name", d.getString("name"));
        JSONObject children = Db.obj();
        for (JSONObject c : db.where("districts", x -> x.getLongValue("parentId") == d.getLongValue("id"))) {
            children.put(c.getString("id"), districtTree(db, c));
        }
        if (!children.isEmpty()) o.put("districtDtoMap", children);
        return o;
    }

    static String first(JSONObject b, String... keys) {
        for (String k : keys) {
            if (b.getString(k) != null) return b.getString(k);
        }
        return null;
    }
}
