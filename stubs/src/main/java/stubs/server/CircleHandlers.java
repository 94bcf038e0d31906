// Stand-in backend, part "circle": the share circle (posts with their media JSON, praises, comments and
// replies with a notice to the author through the chat server, deletions, yesterday's top posts, the
// banner ad switch), the publicity circle and its comments, and the circle members (friends by invitation, yesterday's jackpots). Posts and comments
// share one numbering, so a reply's nID names either a post or a comment (likewise for publicity).
package stubs.server;

import static stubs.server.AccountHandlers.now;
import static stubs.server.AccountHandlers.user;
import static stubs.server.WalletHandlers.member;
import static stubs.server.WalletHandlers.page;
import static stubs.server.WalletHandlers.rows;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import redis.clients.jedis.Jedis;

class CircleHandlers {

    static void register(StubServer s) {
        s.on("imcgr/v1/", "WeiBo_Publish", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            JsonObject post = new JsonObject();
            post.addProperty("id", nextId(s, "circlePosts", "circleReplies"));
            post.addProperty("nUid", uid);
            post.addProperty("sContent", c.require("sContent"));
            post.addProperty("create_time", now());
            post.add("praise", new com.google.gson.JsonArray());
            s.list("circlePosts").add(post);
            return null;
        });
        // memberId 0: everybody's posts; else that member's. Newest first; bPraise for ownId.
        s.on("imcgr/v1/", "WeiBo_GetInfo", c -> {
            int memberId = c.num("memberId", 0), own = c.num("ownId", 0);
            List<Map<String, Object>> posts = new ArrayList<>();
            for (JsonObject p : WalletHandlers.reversed(rows(s, "circlePosts", r -> memberId == 0 || r.get("nUid").getAsInt() == memberId))) {
                posts.add(post(s, p, own));
            }
            return Map.of("now_time", System.currentTimeMillis(), "data", page(posts, c));
        });
        s.on("imcgr/v1/", "WeiBo_GetDetails", c -> Map.of("now_time", System.currentTimeMillis() / 1000,
                "data", List.of(post(s, post(s, c.require("nID")), c.num("ownId", 0)))));
        s.on("imcgr/v1/", "WeiBo_Praise", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            JsonObject p = post(s, c.require("nID"));
            if (praised(p, uid)) throw new StubServer.Fail("101", "已点赞");
            p.getAsJsonArray("praise").add(uid);
            notice(p, p.get("id").getAsInt(), uid, 1);
            return null;
        });
        s.on("imcgr/v1/", "WeiBo_PraiseDelete", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            JsonObject p = post(s, c.require("nID"));
            if (!praised(p, uid)) throw new StubServer.Fail("101", "未点赞");
            p.getAsJsonArray("praise").remove(new com.google.gson.JsonPrimitive(uid));
            return null;
        });
        s.on("imcgr/v1/", "WeiBo_GetPraiseID", c -> {
            StringBuilder ids = new StringBuilder();
            for (JsonElement uid : post(s, c.require("nID")).getAsJsonArray("praise")) ids.append(uid.getAsInt()).append(',');
            return List.of(Map.of("sPraise", ids.toString()));
        });
        s.on("imcgr/v1/", "WeiBo_Delete", c -> {
            JsonObject p = post(s, c.require("nID"));
            own(p, c);
            s.list("circlePosts").remove(p);
            removeReplies(s, "circleReplies", p.get("id").getAsInt());
            return null;
        });
        // A comment on a post, or a reply to a comment: nID names either.
        s.on("imcgr/v1/", "WeiBo_Replay", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            String target = c.require("nID"), post = target;
            JsonObject to = s.find("circlePosts", "id", target) != null ? s.find("circlePosts", "id", target) : s.find("circleReplies", "id", target);
            if (to == null) throw new StubServer.Fail("101", "动态已删除");
            s.list("circleReplies").add(reply(nextId(s, "circlePosts", "circleReplies"), target, uid, c.require("sContent")));
            for (JsonObject r = to; r != null && r.has("parent"); r = s.find("circleReplies", "id", post)) post = r.get("parent").getAsString();
            notice(to, Integer.parseInt(post), uid, 2);
            return null;
        });
        s.on("imcgr/v1/", "WeiBo_GetReplay", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject r : rows(s, "circleReplies", r -> r.get("parent").getAsString().equals(c.require("nID")))) {
                Map<String, Object> row = comment(s, r, "circleReplies");
                JsonObject u = user(s, r.get("nUid").getAsString());
                row.put("nickname", u.get("nickname").getAsString());
                row.put("avatar", u.get("avatar").getAsString());
                list.add(row);
            }
            return page(list, c);
        });
        s.on("imcgr/v1/", "WeiBo_ReplayDelete", c -> {
            JsonObject r = s.find("circleReplies", "id", c.require("nID"));
            if (r == null) throw new StubServer.Fail("101", "评论已删除");
            own(r, c);
            s.list("circleReplies").remove(r);
            removeReplies(s, "circleReplies", r.get("id").getAsInt());
            return null;
        });
        // Yesterday's three most praised and three most commented posts.
        s.on("imcgr/v1/", "WeiBo_GetYesterday", c -> {
            String yesterday = LocalDate.now().minusDays(1).toString();
            List<Map<String, Object>> posts = new ArrayList<>();
            for (JsonObject p : rows(s, "circlePosts", r -> r.get("create_time").getAsString().startsWith(yesterday))) {
                posts.add(post(s, p, c.num("ownId", 0)));
            }
            return Map.of("tPraise", top(posts, "nPraise"), "tComment", top(posts, "nComment"));
        });
        s.on("userservice/api/v1/weiboBanner/selectOnOff", c -> s.db.get("weiboBanner"));

        // Publicity circle: now "1" lists the items still shown (30 days, or permanent), "0" the past ones.
        s.on("selectcgr/v1/", "GetPublicityTopInfo", c -> {
            boolean current = "1".equals(c.require("now"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject p : WalletHandlers.reversed(rows(s, "publicity", r -> true))) {
                boolean shown = p.get("permanent").getAsInt() == 1 || LocalDateTime.parse(p.get("checktime").getAsString(), TIME)
                        .plusDays(30).isAfter(LocalDateTime.now());
                if (shown != current) continue;
                Map<String, Object> row = new HashMap<>();
                p.entrySet().forEach(e -> row.put(e.getKey(), e.getValue()));
                JsonObject u = user(s, p.get("nUid").getAsString());
                row.put("nID", p.get("id").getAsInt());
                row.put("sHeadimgurl", u.get("avatar").getAsString());
                row.put("now", now());
                row.put("publicityState", shown ? 1 : 2);
                row.put("nCommentNum", count(s, "publicityComments", p.get("id").getAsInt()));
                list.add(row);
            }
            return page(list, c);
        });
        s.on("selectcgr/v1/", "GetPublicityCommentInfo", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject r : rows(s, "publicityComments", r -> r.get("parent").getAsString().equals(c.require("id")))) {
                Map<String, Object> row = comment(s, r, "publicityComments");
                JsonObject u = user(s, r.get("nUid").getAsString());
                row.put("sNickname", u.get("nickname").getAsString());
                row.put("sHeadimgurl", u.get("avatar").getAsString());
                list.add(row);
            }
            return page(list, c);
        });
        s.on("updatecgr/v1/", "mmds_Replay", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            String target = c.require("nID");
            if (s.find("publicity", "id", target) == null && s.find("publicityComments", "id", target) == null) {
                throw new StubServer.Fail("101", "内容已删除");
            }
            s.list("publicityComments").add(reply(nextId(s, "publicity", "publicityComments"), target, uid, c.require("sContent")));
            return null;
        });

        // Circle members: whom I invited, whom they invited, and those of both who bought this week.
        s.on("selectcgr/v1/", "GetFriend", c -> {
            JsonObject me = user(s, c.require("memberId"));
            List<Map<String, Object>> friends = friends(s, List.of(me.get("id").getAsInt()));
            Map<String, Object> data = new HashMap<>();
            data.put("nNum", friends.size());
            data.put("data", page(friends, c));
            JsonObject up1 = inviter(s, me);
            if (up1 != null) {
                data.put("up1", friend(s, up1));
                JsonObject up2 = inviter(s, up1);
                if (up2 != null) data.put("up2", friend(s, up2));
            }
            return data;
        });
        s.on("selectcgr/v1/", "GetNearFriend", c -> {
            List<Map<String, Object>> near = secondLevel(s, user(s, c.require("memberId")));
            return Map.of("nNum", near.size(), "data", page(near, c));
        });
        s.on("selectcgr/v1/", "GetWeekFriend", c -> {
            JsonObject me = user(s, c.require("memberId"));
            List<Map<String, Object>> all = friends(s, List.of(me.get("id").getAsInt()));
            all.addAll(secondLevel(s, me));
            String weekAgo = LocalDate.now().minusDays(7).toString();
            List<Map<String, Object>> week = new ArrayList<>();
            for (Map<String, Object> f : all) {
                if (!rows(s, "orders", o -> o.get("memberId").getAsInt() == (int) f.get("nUid")
                        && o.get("ordersCreateTime").getAsString().compareTo(weekAgo) >= 0).isEmpty()) week.add(f);
            }
            return Map.of("nNum", week.size(), "data", page(week, c));
        });
        s.on("selectcgr/v1/", "GetFriendByPhone", c -> {
            JsonObject me = user(s, c.require("memberId"));
            List<Map<String, Object>> all = friends(s, List.of(me.get("id").getAsInt()));
            all.addAll(secondLevel(s, me));
            all.removeIf(f -> !f.get("nPhone").equals(c.require("mobile")));
            return all;
        });
        // The pools come from the seed; each pot level counts its winners (see GetPotInfoByType).
        s.on("selectcgr/v1/", "jackpot", c -> {
            JsonObject pot = s.db.getAsJsonObject("circleJackpot").deepCopy();
            com.google.gson.JsonArray levels = new com.google.gson.JsonArray();
            for (int type = 1; type <= 3; type++) {
                final int t = type;
                JsonObject lv = new JsonObject();
                lv.addProperty("nPottype", type);
                lv.addProperty("nNum", rows(s, "potWinners", r -> r.get("nPottype").getAsInt() == t).size());
                levels.add(lv);
            }
            pot.getAsJsonObject("now").add("tLv", levels);
            return pot;
        });
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The next number of two collections that share one numbering. */
    static int nextId(StubServer s, String a, String b) {
        return Math.max(s.nextId(a), s.nextId(b));
    }

    static JsonObject post(StubServer s, String id) {
        JsonObject p = s.find("circlePosts", "id", id);
        if (p == null) throw new StubServer.Fail("101", "动态已删除");
        return p;
    }

    /** A post as WeiBoGetInfoBean.DataBean reads it. */
    static Map<String, Object> post(StubServer s, JsonObject p, int own) {
        Map<String, Object> row = new HashMap<>();
        row.put("nID", p.get("id").getAsInt());
        row.put("nUid", p.get("nUid").getAsInt());
        row.put("sContent", p.get("sContent").getAsString());
        row.put("create_time", p.get("create_time").getAsString());
        row.put("nPraise", p.getAsJsonArray("praise").size());
        row.put("bPraise", praised(p, own) ? 1 : 0);
        row.put("nComment", count(s, "circleReplies", p.get("id").getAsInt()));
        return row;
    }

    /**
     * The author of a post or comment hears through the chat server (its list IMSINGLE, see ChatRouter) that uid
     * praised (ntype 1) or commented (ntype 2) under moment momentID: {code, momentID, nUid, ntype} in his inbox.
     */
    static void notice(JsonObject row, int momentID, int uid, int ntype) {
        if (row.get("nUid").getAsInt() == uid) return;
        JsonObject data = new JsonObject(), m = new JsonObject();
        data.addProperty("code", 2006);
        data.addProperty("momentID", momentID);
        data.addProperty("nUid", uid);
        data.addProperty("ntype", ntype);
        m.addProperty("memberId", row.get("nUid").getAsString());
        m.add("data", data);
        try (Jedis j = new Jedis(System.getProperty("stub.redis.host", "127.0.0.1"), Integer.getInteger("stub.redis.port", 6390))) {
            j.auth(System.getProperty("stub.redis.auth", "quanclubs-chat"));
            j.select(Integer.getInteger("stub.redis.db", 0));
            j.lpush(ChatRouter.KEY, m.toString());
        } catch (RuntimeException e) {
            // without Redis there is no chat, and no notice
        }
    }

    static boolean praised(JsonObject p, int uid) {
        for (JsonElement e : p.getAsJsonArray("praise")) if (e.getAsInt() == uid) return true;
        return false;
    }

    static void own(JsonObject row, StubServer.Call c) {
        if (!row.get("nUid").getAsString().equals(c.require("memberId"))) throw new StubServer.Fail("101", "只能删除自己发布的内容");
    }

    static JsonObject reply(int id, String parent, int uid, String content) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("parent", parent);
        r.addProperty("nUid", uid);
        r.addProperty("sContent", content);
        r.addProperty("create_time", now());
        return r;
    }

    /** A comment as WeiBoGetReplayBean / GetPublicityCommentInfoBean read it (nID as text). */
    static Map<String, Object> comment(StubServer s, JsonObject r, String name) {
        Map<String, Object> row = new HashMap<>();
        row.put("nID", r.get("id").getAsString());
        row.put("nUid", r.get("nUid").getAsInt());
        row.put("sContent", r.get("sContent").getAsString());
        row.put("create_time", r.get("create_time").getAsString());
        row.put("nCommentNum", count(s, name, r.get("id").getAsInt()));
        return row;
    }

    static int count(StubServer s, String name, int parent) {
        return rows(s, name, r -> r.get("parent").getAsInt() == parent).size();
    }

    static void removeReplies(StubServer s, String name, int parent) {
        for (JsonObject r : rows(s, name, r -> r.get("parent").getAsInt() == parent)) {
            s.list(name).remove(r);
            removeReplies(s, name, r.get("id").getAsInt());
        }
    }

    static List<Map<String, Object>> top(List<Map<String, Object>> posts, String by) {
        List<Map<String, Object>> top = new ArrayList<>(posts);
        top.removeIf(p -> (int) p.get(by) == 0);
        top.sort(Comparator.comparingInt(p -> -(int) p.get(by)));
        return top.subList(0, Math.min(3, top.size()));
    }

    static JsonObject inviter(StubServer s, JsonObject u) {
        return u.has("inviter") ? s.find("users", "id", u.get("inviter").getAsString()) : null;
    }

    /** The members whom one of the inviters invited. */
    static List<Map<String, Object>> friends(StubServer s, List<Integer> inviters) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject u : rows(s, "users", r -> r.has("inviter") && inviters.contains(r.get("inviter").getAsInt()))) {
            list.add(friend(s, u));
        }
        return list;
    }

    static List<Map<String, Object>> secondLevel(StubServer s, JsonObject me) {
        List<Integer> mine = new ArrayList<>();
        for (Map<String, Object> f : friends(s, List.of(me.get("id").getAsInt()))) mine.add((int) f.get("nUid"));
        return friends(s, mine);
    }

    /** A member as MyFriendBean.DataBean reads it: nFriend = members they invited, nOwnBuy = their orders. */
    static Map<String, Object> friend(StubServer s, JsonObject u) {
        int id = u.get("id").getAsInt();
        Map<String, Object> row = member(s, id);
        row.put("nPhone", u.get("mobile").getAsString());
        row.put("nFriend", rows(s, "users", r -> r.has("inviter") && r.get("inviter").getAsInt() == id).size());
        row.put("nOwnBuy", rows(s, "orders", o -> o.get("memberId").getAsInt() == id).size());
        row.put("login_time", "");
        return row;
    }
}
