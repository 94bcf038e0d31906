// Stand-in backend, part "account": the calls of the app's start and of login (see StubServer).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
                JsonObject sms = lastCode(s, user.get("mobile").getAsString());
                if (sms == null || !sms.get("code").getAsString().equals(c.str("smsCode"))) {
                    throw new StubServer.Fail("101", "wrong verification code");
                }
            } else if (!user.get("password").getAsString().equalsIgnoreCase(c.require("password"))) {
                throw new StubServer.Fail("101", "wrong password");
            }
            Map<String, Object> data = new HashMap<>();
            data.put("userId", user.get("id").getAsString());
            data.put("expiresIn", 7200);
            return data;
        });
        s.on("auth/api/v1/shopRelease/getuUserInfoById", c -> playerInfo(user(s, c.require("userId"))));
        s.on("auth/api/v1/shopRelease/shopGetTokenValue", c -> {
            JsonObject user = user(s, c.require("userId"));
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            return obj("accessToken", user.get("token").getAsString());
        });
        s.on("auth/api/v1/shopRelease/shopRefreshToken", c -> obj("accessToken", c.str("refreshToken")));
        s.on("orderservice/api/v1/message/messagepush/updateTokenTime", c -> null);
        // The chat address handed to a logged-in user: this machine's Redis, from the settings.
        s.on("imcgr/v1/", "UserInit", c -> {
            JsonObject user = user(s, c.require("memberId"));
            JsonObject redis = new JsonObject();
            redis.addProperty("host", System.getProperty("stub.redis.host", "127.0.0.1"));
            redis.addProperty("port", Integer.getInteger("stub.redis.port", 6390));
            redis.addProperty("db", Integer.getInteger("stub.redis.db", 0));
            redis.addProperty("auth", System.getProperty("stub.redis.auth", "quanclubs-chat"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key", user.has("token") ? user.get("token").getAsString() : "u" + user.get("id").getAsString());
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
