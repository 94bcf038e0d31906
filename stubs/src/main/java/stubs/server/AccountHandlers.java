// Stand-in backend, part "account": the calls of the app's start, of login and of the account screens
// (register, passwords, profile, payment PIN, real name, invite codes, customer service, feedback,
// notices, log out, delete the account) (see StubServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Registers on the given StubServer one handler per account call. Each handler reads its
 * parameters from the call context c, reads or changes JSON records in the server's store (users,
 * smsCodes, realNames, feedbacks, notices and others), and then either returns the answer data or
 * throws StubServer.Fail with code "101" to refuse the call. Verification codes tie the calls
 * together: sendValidateCode appends a six-digit code (100000 to 999999) for a mobile number. SMS
 * login (loginType "2"), Register, ReSetPasswd and ReSetPhone accept only the latest code stored
 * for that number, which lastCode finds. Most member calls look up their user by id through
 * user(), which refuses an unknown id, and playerInfo renames a stored user's fields to the names
 * the app reads. Handlers change the shared records in place, so later calls see earlier changes:
 * the token that shopGetTokenValue sets is the one shopLogOut removes.
 */
class AccountHandlers {

    static void register(StubServer s) {
        s.on("selectcgr/v1/", "GetInfo", c -> s.db.get("appInfo"));
        s.on("userservice/api/v1/advScreen/selectOnOff", c -> s.db.get("advScreen"));
        s.on("userservice/api/v1/popup/selectPopup", c -> s.db.get("popup"));
        s.on("userservice/api/v1/shopRelease/appVersion/selectByLast", c -> s.db.get("appVersion"));
        s.on("orderservice/api/v1/feature/bottom", c -> s.db.get("bottom"));
        s.on("orderservice/api/v1/site/coefficient", c -> s.db.get("siteCoefficient"));
        s.on("updatecgr/v1/", "signedition", c -> null);

        // The code "sent" by SMS is kept in the store under the mobile number.
        s.on("userservice/api/v1/sms/sendValidateCode", c -> {
            String mobile = c.require("mobile");
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            s.list("smsCodes").add(obj("mobile", mobile, "code", code));
            return null;
        });
        s.on("auth/api/v1/shopRelease/shopLogin", c -> {
            JsonObject user = s.find("users", "mobile", c.require("username"));
            if (user == null) throw new StubServer.Fail("101", "user not registered");
            if ("2".equals(c.str("loginType"))) {
                checkCode(s, user.get("mobile").getAsString(), c.str("smsCode"));
            } else if (!user.get("password").getAsString().equalsIgnoreCase(c.require("password"))) {
                throw new StubServer.Fail("101", "wrong password");
            }
            Map<String, Object> data = new HashMap<>();
            data.put("userId", user.get("id").getAsString());
            data.put("expiresIn", 7200);
            return data;
        });
        s.on("userservice/api/v1/sms/validateCode", c -> codeMatches(s, c.require("mobile"), c.str("smsCode")) ? "1" : "0");
        s.on("updatecgr/v1/", "Register", c -> {
            String mobile = c.require("mobile");
            checkCode(s, mobile, c.str("sign"));
            if (s.find("users", "mobile", mobile) != null) throw new StubServer.Fail("101", "mobile already registered");
            int id = s.nextId("users");
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("mobile", mobile);
            user.addProperty("password", c.require("passwd"));
            user.addProperty("nickname", "user" + mobile.substring(7));
            user.addProperty("avatar", "");
            user.addProperty("inviteCode", "");
            for (String k : new String[]{"lv", "quanBag", "stock", "agent", "realName", "mama"}) user.addProperty(k, 0);
            s.list("users").add(user);
            return obj("nUid", String.valueOf(id));
        });
        s.on("updatecgr/v1/", "ReSetPasswd", c -> {
            String mobile = c.require("mobile");
            checkCode(s, mobile, c.str("sign"));
            JsonObject user = s.find("users", "mobile", mobile);
            if (user == null) throw new StubServer.Fail("101", "user not registered");
            user.addProperty("password", c.require("passwd"));
            return null;
        });
        // Type "1" proves the old number with its code, type "2" moves the account to the new number.
        s.on("updatecgr/v1/", "ReSetPhone", c -> {
            JsonObject user = user(s, c.require("memberId"));
            String mobile = c.require("mobile");
            checkCode(s, mobile, c.str("sign"));
            if ("1".equals(c.str("type"))) {
                if (!mobile.equals(user.get("mobile").getAsString())) throw new StubServer.Fail("101", "not your mobile");
                user.addProperty("phoneChecked", true);
            } else {
                if (!user.has("phoneChecked")) throw new StubServer.Fail("101", "verify the old mobile first");
                if (s.find("users", "mobile", mobile) != null) throw new StubServer.Fail("101", "mobile already registered");
                user.addProperty("mobile", mobile);
                user.remove("phoneChecked");
            }
            return null;
        });
        s.on("updatecgr/v1/", "ReSetPersonInfo", c -> {
            JsonObject user = user(s, c.require("memberId"));
            String field = PERSON_FIELDS.get(c.require("type"));
            if (field == null) throw new StubServer.Fail("101", "unknown field " + c.str("type"));
            user.addProperty(field, c.require("value"));
            return null;
        });
        s.on("selectcgr/v1/", "GetPlayerInfo", c -> {
            List<Object> players = new ArrayList<>();
            for (JsonElement id : JsonParser.parseString(c.require("userId")).getAsJsonArray()) {
                JsonObject u = s.find("users", "id", id.getAsString());
                if (u != null) players.add(playerInfo(u));
            }
            return players;
        });
        s.on("auth/api/v1/shopRelease/shopLogOut", c -> {
            user(s, c.require("userId")).remove("token");
            return null;
        });
        // The balance decides: none is gone at once, some is paid out later, 10 or more keeps the account.
        s.on("updatecgr/v1/", "cancellation", c -> {
            JsonObject user = user(s, c.require("memberId"));
            double money = user.has("money") ? user.get("money").getAsDouble() : 0;
            JsonObject answer = new JsonObject();
            answer.addProperty("nMoney", money);
            if (money >= 10) throw new StubServer.Fail("101", "withdraw the balance first", answer);
            s.list("users").remove(user);
            return answer;
        });

        // The payment PIN, kept as the app sends it (reversed).
        s.on("userservice/api/v1/wallet/pwd/exist", c -> flag(user(s, c.require("memberId")).has("payPwd")));
        s.on("userservice/api/v1/wallet/pwd/set", c -> {
            user(s, c.require("memberId")).addProperty("payPwd", c.require("pwd"));
            return flag(true);
        });
        s.on("userservice/api/v1/wallet/pwd/right", c -> {
            JsonObject user = user(s, c.require("memberId"));
            return flag(user.has("payPwd") && user.get("payPwd").getAsString().equals(c.str("pwd")));
        });

        // Real name: a record waits (check_status 0) until it is checked (1).
        s.on("selectcgr/v1/", "GetRealNameInfo", c -> {
            JsonObject r = s.find("realNames", "memberId", c.require("memberId"));
            return r == null ? new JsonArray() : List.of(r);
        });
        s.on("updatecgr/v1/", "Authenticate", c -> {
            String member = user(s, c.require("memberId")).get("id").getAsString();
            String idno = c.require("idno");
            if (idno.length() != 15 && idno.length() != 18) throw new StubServer.Fail("101", "wrong ID number");
            s.list("realNames").remove(s.find("realNames", "memberId", member));
            JsonObject r = obj("memberId", member, "name", c.require("name"), "id_no", idno,
                    "front", c.require("front"), "back", c.require("back"), "when_created", now());
            r.addProperty("check_status", 0);
            s.list("realNames").add(r);
            return null;
        });

        // Joining a circle with another member's code gives the user a code of its own.
        s.on("updatecgr/v1/", "InviteCode", c -> {
            JsonObject user = user(s, c.require("memberId"));
            JsonObject inviter = s.find("users", "inviteCode", c.require("inviteCode"));
            if (!user.get("inviteCode").getAsString().isEmpty()) throw new StubServer.Fail("101", "already in a circle");
            if (inviter == null || inviter == user) throw new StubServer.Fail("101", "no such invite code");
            user.addProperty("inviteCode", "QC" + user.get("id").getAsString());
            user.addProperty("inviter", inviter.get("id").getAsString());
            return obj("code", user.get("inviteCode").getAsString());
        });

        s.on("selectcgr/v1/", "GetCustomerInfo", c -> {
            List<JsonElement> agents = new ArrayList<>();
            for (JsonElement e : s.list("customerService")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(c.str("type"))) agents.add(e);
            }
            return agents;
        });
        s.on("updatecgr/v1/", "Feedback", c -> {
            String member = user(s, c.require("memberId")).get("id").getAsString();
            s.list("feedbacks").add(obj("memberId", member, "description", c.require("description"),
                    "images", c.str("images"), "time", now()));
            return null;
        });
        // Every file part is kept (name and size) and served back by this server.
        s.on("orderservice/api/v1/oss/upload/common/many", c -> {
            List<JsonObject> files = new ArrayList<>();
            for (String part : c.text.split("\r\n--")) {
                JsonObject f = s.upload(part);
                if (f == null) continue;
                int body = part.indexOf("\r\n\r\n");
                BufferedImage image = null;
                try {
                    image = body < 0 ? null : ImageIO.read(new ByteArrayInputStream(part.substring(body + 4).getBytes(StandardCharsets.ISO_8859_1)));
                } catch (IOException ignored) {
                }
                f.addProperty("width", String.valueOf(image == null ? 0 : image.getWidth()));
                f.addProperty("height", String.valueOf(image == null ? 0 : image.getHeight()));
                files.add(f);
            }
            if (files.isEmpty()) throw new StubServer.Fail("101", "no files");
            return Map.of("list", files);
        });

        // Notices, newest first, a page at a time (pageNum and pageSize come as headers).
        s.on("orderservice/api/v1/shop/notice/list", c -> {
            JsonArray all = s.list("notices");
            int size = c.num("pageSize", 10), from = (c.num("pageNum", 1) - 1) * size;
            List<JsonElement> page = new ArrayList<>();
            for (int i = all.size() - 1 - from; i >= 0 && page.size() < size; i--) page.add(all.get(i));
            return Map.of("page", Map.of("total", all.size()), "list", page);
        });
        s.on("orderservice/api/v1/shop/notice/info", c -> {
            JsonObject n = s.find("notices", "noticeId", c.require("noticeId"));
            if (n == null) throw new StubServer.Fail("101", "no such notice");
            return n;
        });
        s.on("auth/api/v1/shopRelease/getuUserInfoById", c -> playerInfo(user(s, c.require("userId"))));
        s.on("auth/api/v1/shopRelease/shopGetTokenValue", c -> {
            JsonObject user = user(s, c.require("userId"));
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            return obj("accessToken", user.get("token").getAsString());
        });
        s.on("auth/api/v1/shopRelease/shopRefreshToken", c -> obj("accessToken", c.str("refreshToken")));
        // A push token (udid) reported for a user is kept on the user; a call without one only renews its time.
        s.on("orderservice/api/v1/message/messagepush/updateTokenTime", c -> {
            if (c.str("udid") != null) user(s, c.require("nuid")).addProperty("udid", c.str("udid"));
            return null;
        });
        // The chat address handed to a logged-in user: this machine's Redis, from the settings.
        s.on("imcgr/v1/", "UserInit", c -> {
            JsonObject user = user(s, c.require("memberId"));
            JsonObject redis = new JsonObject();
            redis.addProperty("host", System.getProperty("stub.redis.host", "127.0.0.1"));
            redis.addProperty("port", Integer.getInteger("stub.redis.port", 6390));
            redis.addProperty("db", Integer.getInteger("stub.redis.db", 0));
            redis.addProperty("auth", System.getProperty("stub.redis.auth", "quanclubs-chat"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key", ChatRouter.KEY);
            answer.add("data", redis);
            return answer;
        });
    }

    static JsonObject user(StubServer s, String id) {
        JsonObject user = s.find("users", "id", id);
        if (user == null) throw new StubServer.Fail("101", "no such user");
        return user;
    }

    /** A user as GetPlayerInfoBean reads it. */
    static Map<String, Object> playerInfo(JsonObject u) {
        Map<String, Object> p = new HashMap<>();
        p.put("nUid", u.get("id").getAsInt());
        p.put("sBirthday", u.has("birthday") ? u.get("birthday").getAsString() : "");
        p.put("sNickname", u.get("nickname").getAsString());
        p.put("sHeadimgurl", u.get("avatar").getAsString());
        p.put("sCode", u.get("inviteCode").getAsString());
        p.put("nPhone", u.get("mobile").getAsString());
        p.put("visiblePhone", u.get("mobile").getAsString());
        p.put("nLv", u.get("lv").getAsInt());
        p.put("nQuanBag", u.get("quanBag").getAsInt());
        p.put("nStock", u.get("stock").getAsInt());
        p.put("bNomalagent", u.get("agent").getAsInt());
        p.put("bRealName", u.get("realName").getAsInt());
        p.put("bMaMa", u.get("mama").getAsInt());
        return p;
    }

    static final Map<String, String> PERSON_FIELDS = Map.of("sNickname", "nickname", "sBirthday", "birthday", "sHeadimgurl", "avatar");

    static boolean codeMatches(StubServer s, String mobile, String code) {
        JsonObject sms = lastCode(s, mobile);
        return sms != null && sms.get("code").getAsString().equals(code);
    }

    static void checkCode(StubServer s, String mobile, String code) {
        if (!codeMatches(s, mobile, code)) throw new StubServer.Fail("101", "wrong verification code");
    }

    static Map<String, Boolean> flag(boolean flag) {
        return Map.of("flag", flag);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject lastCode(StubServer s, String mobile) {
        JsonObject last = null;
        for (com.google.gson.JsonElement e : s.list("smsCodes")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) last = e.getAsJsonObject();
        }
        return last;
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }
}
