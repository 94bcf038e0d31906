// Stand-in backend, part "im" groups: the group calls (members added, removed, muted, leaving; a rename; top
// messages; the sign-in and shopping switches, daily sign-ins and their records), chat reports and the live room's
// stream check. A group is kept where the app reads it, in Redis as IM_<groupId> (GroupInfoBean JSON); a
// change reaches the members as a group system message {groupId, msg{bodyType...}} through the chat router.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class ImGroupHandlers {

    static void register(StubServer s) {
        s.on("imcgr/v1/", "GroupSet", c -> groupSet(c));
        s.on("imcgr/v1/", "ChangeGroupName", c -> {
            JsonObject g = owned(c);
            String name = c.require("sname");
            g.getAsJsonObject("info").addProperty("conversationName", name);
            ChatRouter.saveGroup(c.str("groupId"), g);
            JsonObject msg = msg(99, c.str("uid"));
            msg.addProperty("conversationName", name);
            ChatRouter.event(c.str("groupId"), msg, members(g));
            return null;
        });
        // The app sends the whole list of top messages (JSON) each time.
        s.on("imcgr/v1/", "SetTopMsg", c -> {
            JsonObject g = owned(c);
            g.addProperty("topmsg", c.require("topmsg"));
            ChatRouter.saveGroup(c.str("groupId"), g);
            return null;
        });
        s.on("imcgr/v1/", "Sign_Switch", c -> {
            JsonObject g = owned(c);
            g.getAsJsonObject("info").addProperty("signIn", c.num("signIn", 0));
            ChatRouter.saveGroup(c.str("groupId"), g);
            return null;
        });
        s.on("imcgr/v1/", "Shop_Switch", c -> {
            JsonObject g = owned(c);
            g.getAsJsonObject("info").addProperty("shop", c.num("shop", 0));
            ChatRouter.saveGroup(c.str("groupId"), g);
            return null;
        });
        // A member signs in to a group whose sign-in is on, once a day; one in the group of the task centre's
        // join-group task (进群打卡, its address_url) credits that task.
        s.on("imcgr/v1/", "Sign_Apply", c -> {
            String groupId = c.require("groupId"), uid = c.require("uid"), time = AccountHandlers.now();
            JsonObject g = group(groupId);
            if (!g.getAsJsonObject("info").has("signIn") || g.getAsJsonObject("info").get("signIn").getAsInt() != 1) throw new StubServer.Fail("101", "群未开启签到");
            for (JsonObject in : signIns(s, c)) {
                if (in.get("nUid").getAsString().equals(uid) && in.get("nSignTime").getAsString().startsWith(time.substring(0, 10))) throw new StubServer.Fail("101", "今天已签到");
            }
            JsonObject in = num("nGroupID", Long.parseLong(groupId), "nUid", Long.parseLong(uid));
            in.addProperty("nIndex", s.list("groupSignIns").size() + 1);
            in.addProperty("nSignTime", time);
            s.list("groupSignIns").add(in);
            JsonObject task = s.find("taskDays", "stype", "bGroupA");
            if (task != null && groupId.equals(task.get("address_url").getAsString())) TasksHandlers.credit(s, uid, "bGroupA");
            return null;
        });
        // Sign-ins of the group in the month (type 0 this month, 1 the one before): per member, or one member's.
        s.on("imcgr/v1/", "Sign_groupinfo", c -> {
            Map<Integer, JsonObject> counts = new TreeMap<>();
            for (JsonObject in : signIns(s, c)) {
                JsonObject n = counts.computeIfAbsent(in.get("nUid").getAsInt(), u -> num("nUid", u, "nSignNum", 0));
                n.addProperty("nSignNum", n.get("nSignNum").getAsInt() + 1);
            }
            return page(new ArrayList<>(counts.values()), c);
        });
        s.on("imcgr/v1/", "Sign_groupuserinfo", c -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject in : signIns(s, c)) if (in.get("nUid").getAsString().equals(c.require("uid"))) mine.add(in);
            return page(mine, c);
        });
        // A chat report (a JSON body with its cmd) is kept for review.
        s.on("updatecgr/v1/", c -> {
            if (!"report".equals(c.str("cmd"))) throw new StubServer.Fail("404", "no such call");
            if (c.str("sReason") == null || c.str("sChatRecord") == null) throw new StubServer.Fail("101", "reason and record are required");
            s.list("chatReports").add(c.body);
            return null;
        });
        // The live room's stream, signed until its end time ("yyyy-MM-dd HH:mm:ss"): a new stream name, the end
        // as hex seconds and a digest of both as the secret.
        s.on("live/streamMore/judgeStreamMore", c -> {
            long end = java.time.LocalDateTime.parse(c.require("endTime").replace(' ', 'T'))
                    .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
            String name = "live" + s.list("liveStreams").size(), time = Long.toHexString(end);
            s.list("liveStreams").add(name);
            String secret = new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5")
                    .digest((name + time).getBytes(java.nio.charset.StandardCharsets.UTF_8))).toString(16);
            return AccountHandlers.obj("streamName", name, "txTime", time, "txSecret", secret);
        });
    }

    /** codes: 1001 mute / 1002 unmute / 1003 remove (owner uid, member tid), 1004 add tid / 1008 add tids
     * (by member uid), 1005 tid leaves; the members get 97 / 98 / 96 / 95 / 91 / 92. */
    static Object groupSet(StubServer.Call c) {
        String groupId = c.require("groupId"), uid = c.require("uid"), code = c.require("code");
        JsonObject g = group(groupId);
        JsonArray member = g.getAsJsonArray("member");
        if (!g.has("mute") || !g.get("mute").isJsonArray()) g.add("mute", new JsonArray());
        JsonArray mute = g.getAsJsonArray("mute");
        boolean owner = uid.equals(g.get("nOwner").getAsString());
        List<String> to = members(g);
        JsonObject msg;
        String tid = c.str("tid");
        switch (code) {
            case "1001":
            case "1002":
            case "1003":
                if (!owner) throw new StubServer.Fail("102", "only the group owner may do this");
                msg = msg(code.equals("1001") ? 97 : code.equals("1002") ? 98 : 96, uid);
                mute.remove(new com.google.gson.JsonPrimitive(c.require("tid")));
                if (code.equals("1001")) mute.add(tid);
                if (code.equals("1003")) member.remove(new com.google.gson.JsonPrimitive(tid));
                else to = List.of(uid, tid);
                break;
            case "1004":
            case "1008":
                if (!to.contains(uid)) throw new StubServer.Fail("102", "not a member of the group");
                msg = msg(code.equals("1004") ? 95 : 91, uid);
                msg.addProperty("unickname", c.str("unickname"));
                if (code.equals("1004")) {
                    msg.addProperty("receiveid", tid);
                    if (!to.contains(c.require("tid"))) member.add(tid);
                } else {
                    msg.addProperty("receiveid", c.require("tids"));
                    for (JsonElement t : JsonParser.parseString(c.str("tids")).getAsJsonArray()) {
                        String u = t.getAsJsonObject().get("u").getAsString();
                        if (!to.contains(u)) member.add(u);
                    }
                }
                to = members(g);
                break;
            case "1005":
                msg = msg(92, c.require("tid"));
                member.remove(new com.google.gson.JsonPrimitive(tid));
                break;
            default:
                throw new StubServer.Fail("101", "unknown code " + code);
        }
        if (msg.get("receiveid") == null) msg.addProperty("receiveid", tid);
        msg.addProperty("nickName", c.str("nickName"));
        ChatRouter.saveGroup(groupId, g);
        ChatRouter.event(groupId, msg, to);
        return null;
    }

    /** IM_<groupId>, or a refusal when there is no such group. */
    static JsonObject group(String groupId) {
        JsonObject g = ChatRouter.groupInfo(groupId);
        if (g == null) throw new StubServer.Fail("101", "no such group");
        if (!g.has("info") || !g.get("info").isJsonObject()) g.add("info", new JsonObject());
        return g;
    }

    /** The group of the call, which only its owner (uid) may change. */
    private static JsonObject owned(StubServer.Call c) {
        JsonObject g = group(c.require("groupId"));
        if (!c.require("uid").equals(g.get("nOwner").getAsString())) throw new StubServer.Fail("102", "only the group owner may do this");
        return g;
    }

    static List<String> members(JsonObject g) {
        List<String> m = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("member")) m.add(e.getAsString());
        return m;
    }

    static JsonObject msg(int bodyType, String sendid) {
        JsonObject m = num("bodyType", bodyType, "localTimeStamp", System.currentTimeMillis());
        m.addProperty("sendid", sendid);
        return m;
    }

    /** The group's sign-ins (store "groupSignIns": nGroupID, nUid, nIndex, nSignTime "yyyy-MM-dd HH:mm:ss") of the month. */
    private static List<JsonObject> signIns(StubServer s, StubServer.Call c) {
        String month = LocalDate.now().minusMonths(c.num("type", 0)).toString().substring(0, 7);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("groupSignIns")) {
            JsonObject in = e.getAsJsonObject();
            if (in.get("nGroupID").getAsString().equals(c.require("groupId")) && in.get("nSignTime").getAsString().startsWith(month)) found.add(in);
        }
        return found;
    }

    private static JsonObject num(String k1, Number v1, String k2, Number v2) {
        JsonObject o = new JsonObject();
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }

    private static List<JsonObject> page(List<JsonObject> all, StubServer.Call c) {
        int from = Math.min(all.size(), (c.num("nPage", 1) - 1) * 20);
        return all.subList(from, Math.min(all.size(), from + 20));
    }
}
