// Stand-in backend, part "im" games: the small group games (2 players rock-paper-scissors, 4 players dice) and
// their records. A game (store "games") belongs to its owner in a group; each player polls its state in Redis
// as Game_<owner>_<uid> (GameInfoBean JSON), which every change rewrites. States: 0 waiting for players, 1 a
// round open for choices (tReady = who chose), 2 the result, 3 waiting for "one more" (tReady = who is ready).
// A new game reaches the group as a chat message of body type 13 {tInfo} from its owner.
package stubs.server;

import static stubs.server.AccountHandlers.now;
import static stubs.server.AccountHandlers.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class ImGameHandlers {

    /** Seconds a round stays open, and seconds the result shows before "one more" is offered. */
    private static final int ROUND = 30, RESULT = 2;
    private static final Random DICE = new Random();
    private static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "games");
        t.setDaemon(true);
        return t;
    });

    static void register(StubServer s) {
        s.on("imcgr/v1/", "Game_Create", c -> create(s, c));
        s.on("imcgr/v1/", "Game_List", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.list("games")) {
                if (e.getAsJsonObject().get("groupId").getAsString().equals(c.require("groupId"))) list.add(shown(e.getAsJsonObject()));
            }
            return list;
        });
        s.on("imcgr/v1/", "Game_Join", c -> join(s, c));
        s.on("imcgr/v1/", "Game_Choice", c -> choose(s, c));
        s.on("imcgr/v1/", "Game_Ready", c -> ready(s, c));
        s.on("imcgr/v1/", "Game_Leave", c -> leave(s, c));
        // The member's results, newest first, and his totals.
        s.on("imcgr/v1/", "Game_Log", c -> {
            List<JsonElement> mine = new ArrayList<>();
            int win = 0, draw = 0, lose = 0, sum = 0;
            for (JsonElement e : s.list("gameLogs")) {
                if (!e.getAsJsonObject().get("nUid").getAsString().equals(c.require("uid"))) continue;
                int source = e.getAsJsonObject().get("nSource").getAsInt();
                sum += source;
                if (source > 0) win++;
                else if (source == 0) draw++;
                else lose++;
                mine.add(0, e);
            }
            int size = c.num("pageSize", 10), from = Math.min(mine.size(), (c.num("pageNum", 1) - 1) * size);
            JsonObject total = new JsonObject();
            total.addProperty("nSource", sum);
            total.addProperty("nWin", win);
            total.addProperty("nDraw", draw);
            total.addProperty("nLose", lose);
            total.addProperty("nTotal", mine.size());
            JsonObject answer = new JsonObject();
            answer.add("tInfo", StubServer.GSON.toJsonTree(mine.subList(from, Math.min(mine.size(), from + size))));
            JsonArray totals = new JsonArray();
            totals.add(total);
            answer.add("tTotal", totals);
            return answer;
        });
    }

    /** tInfo {nPoint, nMember}: the owner opens a game in the group, seated first, and the group is told. */
    private static synchronized Object create(StubServer s, StubServer.Call c) {
        String groupId = c.require("groupId"), uid = c.require("uid");
        if (playing(s, groupId, uid) != null) throw new StubServer.Fail("101", "你已在游戏中");
        JsonObject info = JsonParser.parseString(c.require("tInfo")).getAsJsonObject();
        JsonObject g = AccountHandlers.obj("groupId", groupId, "sEndTime", "");
        g.addProperty("nOwner", Integer.parseInt(uid));
        g.addProperty("nState", 0);
        g.add("tInfo", info);
        g.add("tJoin", new JsonArray());
        g.add("tReady", new JsonArray());
        g.add("tResult", new JsonArray());
        g.add("choices", new JsonObject());
        g.addProperty("round", 0);
        seat(s, g, uid);
        s.list("games").add(g);
        publish(g);
        JsonObject u = user(s, uid), msg = AccountHandlers.obj("uid", uid, "nickName", u.get("nickname").getAsString(),
                "avatar", u.get("avatar").getAsString(), "id", java.util.UUID.randomUUID().toString().toUpperCase());
        msg.addProperty("bodyType", 13);
        msg.addProperty("localTimeStamp", System.currentTimeMillis());
        msg.add("tInfo", info);
        ChatRouter.chat(groupId, uid, msg);
        return null;
    }

    /** A member takes a seat in the owner's game; the last seat opens the first round. */
    private static synchronized Object join(StubServer s, StubServer.Call c) {
        String groupId = c.require("groupId"), uid = c.require("uid"), owner = c.require("nOwner");
        JsonObject g = null;
        for (JsonElement e : s.list("games")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("groupId").getAsString().equals(groupId) && o.get("nOwner").getAsString().equals(owner)) g = o;
        }
        if (g == null) throw new StubServer.Fail("101", "游戏已解散");
        if (seated(g, uid)) return null;
        if (playing(s, groupId, uid) != null) throw new StubServer.Fail("101", "你已在游戏中");
        if (g.getAsJsonArray("tJoin").size() >= members(g)) throw new StubServer.Fail("101", "游戏人数已满");
        seat(s, g, uid);
        if (g.getAsJsonArray("tJoin").size() == members(g)) round(g);
        publish(g);
        return null;
    }

    /** choice 1 rock, 2 scissors, 3 paper; "0" rolls the dice. The last choice settles the round. */
    private static synchronized Object choose(StubServer s, StubServer.Call c) {
        String uid = c.require("uid");
        JsonObject g = mine(s, c);
        JsonObject choices = g.getAsJsonObject("choices");
        if (g.get("nState").getAsInt() != 1 || choices.has(uid)) throw new StubServer.Fail("101", "现在不能出拳");
        int choice = Integer.parseInt(c.require("choice"));
        if (choice == 0) choice = DICE.nextInt(6) + 1;
        choices.addProperty(uid, choice);
        g.getAsJsonArray("tReady").add(Integer.parseInt(uid));
        if (choices.size() == members(g)) settle(s, g);
        publish(g);
        return null;
    }

    /** After a result the players say they are ready; when all are, the next round opens. */
    private static synchronized Object ready(StubServer s, StubServer.Call c) {
        String uid = c.require("uid");
        JsonObject g = mine(s, c);
        if (g.get("nState").getAsInt() != 3) throw new StubServer.Fail("101", "游戏未结束");
        JsonArray ready = g.getAsJsonArray("tReady");
        if (!ready.contains(new JsonPrimitive(Integer.parseInt(uid)))) ready.add(Integer.parseInt(uid));
        if (ready.size() == members(g)) round(g);
        publish(g);
        return null;
    }

    /** A player leaves (his key goes); the owner leaving ends the game for all, anyone else frees his seat. */
    private static synchronized Object leave(StubServer s, StubServer.Call c) {
        String uid = c.require("uid");
        JsonObject g = mine(s, c);
        List<String> players = players(g);
        if (uid.equals(g.get("nOwner").getAsString())) {
            for (String p : players) ChatRouter.put(key(g, p), null);
            s.list("games").remove(g);
            return null;
        }
        JsonArray join = g.getAsJsonArray("tJoin");
        join.remove(players.indexOf(uid));
        ChatRouter.put(key(g, uid), null);
        g.addProperty("nState", 0);
        g.add("tReady", new JsonArray());
        g.add("choices", new JsonObject());
        publish(g);
        return null;
    }

    /** Highest choice wins at dice; at rock-paper-scissors the choice that beats the other. Each loser pays
     * nPoint, the winners share it; a round without winners is a draw. */
    private static void settle(StubServer s, JsonObject g) {
        JsonObject choices = g.getAsJsonObject("choices");
        List<String> players = players(g), winners = new ArrayList<>();
        int best = 0;
        for (String p : players) best = Math.max(best, choices.get(p).getAsInt());
        for (String p : players) {
            int mine = choices.get(p).getAsInt();
            if (members(g) == 2) {
                int other = choices.get(players.get(1 - players.indexOf(p))).getAsInt();
                if (mine % 3 + 1 == other) winners.add(p);
            } else if (mine == best) {
                winners.add(p);
            }
        }
        if (winners.size() == players.size()) winners.clear();
        int point = g.getAsJsonObject("tInfo").get("nPoint").getAsInt();
        int losers = winners.isEmpty() ? 0 : players.size() - winners.size();
        JsonArray result = new JsonArray();
        for (int i = 0; i < players.size(); i++) {
            String p = players.get(i);
            int source = winners.isEmpty() ? 0 : winners.contains(p) ? point * losers / winners.size() : -point;
            JsonObject r = new JsonObject();
            r.addProperty("nUid", Integer.parseInt(p));
            r.addProperty("nSource", source);
            r.addProperty("nChoice", choices.get(p).getAsInt());
            result.add(r);
            JsonObject seat = g.getAsJsonArray("tJoin").get(i).getAsJsonObject();
            seat.addProperty("nPoint", seat.get("nPoint").getAsInt() + source);
            JsonObject log = AccountHandlers.obj("time", now());
            log.addProperty("nUid", Integer.parseInt(p));
            log.addProperty("id", s.nextId("gameLogs"));
            log.addProperty("nIndex", log.get("id").getAsInt());
            log.addProperty("nSource", source);
            log.addProperty("nType", members(g) == 2 ? 1 : 2);
            s.list("gameLogs").add(log);
        }
        g.add("tResult", result);
        g.addProperty("nState", 2);
        g.addProperty("sEndTime", String.valueOf(System.currentTimeMillis() / 1000 + RESULT));
        int round = g.get("round").getAsInt();
        LATER.schedule(() -> {
            synchronized (ImGameHandlers.class) {
                if (g.get("round").getAsInt() != round || g.get("nState").getAsInt() != 2) return;
                g.addProperty("nState", 3);
                g.add("tReady", new JsonArray());
                g.addProperty("sEndTime", String.valueOf(System.currentTimeMillis() / 1000 + ROUND));
                publish(g);
            }
        }, RESULT, TimeUnit.SECONDS);
    }

    private static void round(JsonObject g) {
        g.addProperty("round", g.get("round").getAsInt() + 1);
        g.addProperty("nState", 1);
        g.add("tReady", new JsonArray());
        g.add("tResult", new JsonArray());
        g.add("choices", new JsonObject());
        g.addProperty("sEndTime", String.valueOf(System.currentTimeMillis() / 1000 + ROUND));
    }

    private static void seat(StubServer s, JsonObject g, String uid) {
        JsonObject u = user(s, uid), seat = AccountHandlers.obj("sNickname", u.get("nickname").getAsString(), "sHeadimgurl", u.get("avatar").getAsString());
        seat.addProperty("nUid", Integer.parseInt(uid));
        seat.addProperty("nPoint", 0);
        g.getAsJsonArray("tJoin").add(seat);
    }

    /** The game of the call's player in its group, or a refusal. */
    private static JsonObject mine(StubServer s, StubServer.Call c) {
        JsonObject g = playing(s, c.require("groupId"), c.require("uid"));
        if (g == null) throw new StubServer.Fail("101", "你不在游戏中");
        return g;
    }

    private static JsonObject playing(StubServer s, String groupId, String uid) {
        for (JsonElement e : s.list("games")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("groupId").getAsString().equals(groupId) && seated(g, uid)) return g;
        }
        return null;
    }

    private static boolean seated(JsonObject g, String uid) {
        return players(g).contains(uid);
    }

    private static List<String> players(JsonObject g) {
        List<String> p = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("tJoin")) p.add(e.getAsJsonObject().get("nUid").getAsString());
        return p;
    }

    private static int members(JsonObject g) {
        return g.getAsJsonObject("tInfo").get("nMember").getAsInt();
    }

    /** The game as the players see it (the choices of an open round stay hidden). */
    private static JsonObject shown(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("choices");
        o.remove("round");
        return o;
    }

    private static String key(JsonObject g, String uid) {
        return "Game_" + g.get("nOwner").getAsString() + "_" + uid;
    }

    private static void publish(JsonObject g) {
        String json = shown(g).toString();
        for (String p : players(g)) ChatRouter.put(key(g, p), json);
    }
}
