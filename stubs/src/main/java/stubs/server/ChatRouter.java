// Stand-in for the chat server, which is not in the repo: it moves chat messages between users through
// Redis. The app LPUSHes 1:1 (and market) messages {memberId, data} onto the list KEY and PUBLISHes group
// messages {uid, groupId, cmd, msg} on IMGROUP; each user pops the list named by his login token. The
// router puts every message on its receivers' token lists and wakes them on redisChat with
// {code 2002, tid "<uid>[,uid...]"}. Group members are read from IM_<groupId> (GroupInfoBean JSON).
// One router per process: it serves the stand-in server that registered last; a router of another class
// loader (a test sandbox) that registered earlier steps aside.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPubSub;

public class ChatRouter {

    /** The list every client LPUSHes its 1:1 messages to (UserInit hands it out as "key"). */
    public static final String KEY = "IMSINGLE";

    private static ChatRouter router;
    private volatile StubServer server;
    private final String id = java.util.UUID.randomUUID().toString();
    private final Jedis out = connect();

    /** Starts the router (Redis from stub.redis.*), again when another one took over; false when Redis does not answer. */
    static synchronized boolean start(StubServer s) {
        // Each process on this machine (test runs side by side) keeps its chat in a Redis database of its own,
        // claimed in database 0 under its pid (a dead process's claim is taken over).
        if (System.getProperty("stub.redis.db") == null) {
            System.setProperty("stub.redis.db", "0");
            System.setProperty("stub.redis.db", String.valueOf(claimDb(ProcessHandle.current().pid())));
        }
        if (router == null || !router.owner()) {
            try {
                router = new ChatRouter();
            } catch (RuntimeException e) {
                System.err.println("chat router: no Redis (" + e.getMessage() + "), chat messages are not routed");
                return false;
            }
            router.server = s;
            System.setProperty("stub.chat.router", router.id);
            ChatRouter me = router;
            daemon(() -> {
                Jedis in = connect();
                while (me.owner()) {
                    List<String> r = in.brpop(1, KEY);
                    if (r == null || r.isEmpty()) continue;
                    if (me.owner()) me.single(r.get(1));
                    else in.rpush(KEY, r.get(1));
                }
            });
            daemon(() -> connect().subscribe(new JedisPubSub() {
                @Override
                public void onMessage(String channel, String message) {
                    if (me.owner()) me.group(message);
                    else unsubscribe();
                }
            }, "IMGROUP"));
        }
        router.server = s;
        return true;
    }

    private static int claimDb(long pid) {
        try (Jedis j = connect()) {
            for (int i = 0; i < 15; i++) {
                int db = 1 + (int) ((pid + i) % 15);
                String owner = j.get("stub.redis.db." + db);
                if (owner != null && ProcessHandle.of(Long.parseLong(owner)).isPresent()) continue;
                if (owner != null) j.del("stub.redis.db." + db);
                if (j.setnx("stub.redis.db." + db, String.valueOf(pid)) == 1) return db;
            }
        } catch (RuntimeException e) {
            // no Redis: start() reports it
        }
        return 1 + (int) (pid % 15);
    }

    private boolean owner() {
        return id.equals(System.getProperty("stub.chat.router"));
    }

    private static Jedis connect() {
        Jedis j = new Jedis(System.getProperty("stub.redis.host", "127.0.0.1"), Integer.getInteger("stub.redis.port", 6390));
        j.auth(System.getProperty("stub.redis.auth", "quanclubs-chat"));
        j.select(Integer.getInteger("stub.redis.db", 0));
        return j;
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "chat-router");
        t.setDaemon(true);
        t.start();
    }

    /** {memberId, data}: data to the receiver; a market message (data.msg) goes as {code 2005, msg}. */
    void single(String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        JsonObject data = o.getAsJsonObject("data");
        JsonObject payload = data;
        if (data.has("msg")) {
            payload = new JsonObject();
            payload.addProperty("code", 2005);
            payload.add("msg", data.get("msg"));
        }
        List<String> to = new ArrayList<>();
        to.add(o.get("memberId").getAsString());
        deliver(to, payload.toString());
    }

    /** A market system message (an order state) from the server to one user: {code 2005, msg}. */
    static void market(String uid, JsonObject msg) {
        if (router == null) return;
        JsonObject payload = new JsonObject();
        payload.addProperty("code", 2005);
        payload.add("msg", msg);
        List<String> to = new ArrayList<>();
        to.add(uid);
        router.deliver(to, payload.toString());
    }

    /** {uid, groupId, cmd "Chat", msg}: to every other member of IM_<groupId>; a muted sender gets code 1001. */
    void group(String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        if (o.has("cmd") && "CreateNewGroup".equals(o.get("cmd").getAsString())) create(o);
        if (!o.has("cmd") || !"Chat".equals(o.get("cmd").getAsString())) return;
        String groupId = o.get("groupId").getAsString(), uid = o.get("uid").getAsString();
        String info;
        synchronized (out) {
            info = out.get("IM_" + groupId);
        }
        if (info == null) return;
        JsonObject group = JsonParser.parseString(info).getAsJsonObject();
        List<String> to = new ArrayList<>();
        if (contains(group.get("mute"), uid)) {
            to.add(uid);
            JsonObject muted = new JsonObject();
            muted.addProperty("groupId", groupId);
            muted.addProperty("code", "1001");
            deliver(to, muted.toString());
            return;
        }
        for (JsonElement m : group.getAsJsonArray("member")) {
            if (!m.getAsString().equals(uid)) to.add(m.getAsString());
        }
        o.remove("cmd");
        deliver(to, o.toString());
    }

    /** CreateNewGroup {member (the maker first), nType, info}: a new IM_<groupId> owned by the maker; the members get bodyType 100. */
    private void create(JsonObject o) {
        String groupId;
        synchronized (out) {
            groupId = String.valueOf(20000 + out.incr("IM_GROUP_ID"));
        }
        JsonObject g = new JsonObject(), msg = new JsonObject();
        g.add("member", o.get("member"));
        g.add("mute", new JsonArray());
        g.addProperty("nOwner", o.getAsJsonArray("member").get(0).getAsString());
        g.add("nType", o.get("nType"));
        g.add("info", o.has("info") ? o.get("info") : new JsonObject());
        saveGroup(groupId, g);
        msg.addProperty("bodyType", 100);
        msg.add("sendid", g.get("nOwner"));
        List<String> to = new ArrayList<>();
        for (JsonElement m : g.getAsJsonArray("member")) to.add(m.getAsString());
        event(groupId, msg, to);
    }

    /** IM_<groupId> as the app reads it (GroupInfoBean JSON); null when there is none or no Redis. */
    static JsonObject groupInfo(String groupId) {
        if (router == null) return null;
        synchronized (router.out) {
            String info = router.out.get("IM_" + groupId);
            return info == null ? null : JsonParser.parseString(info).getAsJsonObject();
        }
    }

    static void saveGroup(String groupId, JsonObject info) {
        if (router == null) return;
        synchronized (router.out) {
            router.out.set("IM_" + groupId, info.toString());
        }
    }

    /** A group system message {groupId, msg} from the server to each of the uids, msg.tid naming the receiver. */
    static void event(String groupId, JsonObject msg, List<String> uids) {
        if (router == null) return;
        for (String uid : uids) {
            JsonObject m = msg.deepCopy(), payload = new JsonObject();
            m.addProperty("tid", uid);
            payload.addProperty("groupId", groupId);
            payload.add("msg", m);
            List<String> to = new ArrayList<>();
            to.add(uid);
            router.deliver(to, payload.toString());
        }
    }

    /** A chat message {uid, groupId, msg} from the server to every member of IM_<groupId>, the sender too. */
    static void chat(String groupId, String uid, JsonObject msg) {
        JsonObject g = groupInfo(groupId), payload = new JsonObject();
        if (g == null) return;
        payload.addProperty("uid", uid);
        payload.addProperty("groupId", groupId);
        payload.add("msg", msg);
        List<String> to = new ArrayList<>();
        for (JsonElement m : g.getAsJsonArray("member")) to.add(m.getAsString());
        router.deliver(to, payload.toString());
    }

    /** SETs a key the app reads (e.g. a game's Game_<owner>_<uid>); a null value deletes it. */
    static void put(String key, String value) {
        if (router == null) return;
        synchronized (router.out) {
            if (value == null) router.out.del(key);
            else router.out.set(key, value);
        }
    }

    private static boolean contains(JsonElement list, String uid) {
        if (list == null || !list.isJsonArray()) return false;
        for (JsonElement e : (JsonArray) list) if (e.getAsString().equals(uid)) return true;
        return false;
    }

    /** LPUSH onto each receiver's token list (users not logged in have none), then one wake-up. */
    private void deliver(List<String> uids, String payload) {
        List<String> woken = new ArrayList<>();
        for (String uid : uids) {
            JsonObject user;
            synchronized (server) {
                user = server.find("users", "id", uid);
            }
            if (user == null || !user.has("token")) continue;
            synchronized (out) {
                out.lpush(user.get("token").getAsString(), payload);
            }
            woken.add(uid);
        }
        if (woken.isEmpty()) return;
        JsonObject wake = new JsonObject();
        wake.addProperty("code", 2002);
        wake.addProperty("tid", String.join(",", woken));
        synchronized (out) {
            out.publish("redisChat", wake.toString());
        }
    }
}
