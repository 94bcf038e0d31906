// Stand-in backend, part "ads": the ad SDK's own servers (ad server, news feed, game centre, tracking),
// which answer in their own JSON, not in the app's ResponseBean. RestAdapterUtil sends them to this
// machine with their paths kept; answers come from the "ads" section of the store.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class AdHandlers {

    interface Raw {
        JsonElement answer(Map<String, String> params);
    }

    static void register(StubServer s, HttpServer http) {
        // The list of sources to try for a slot (status 1: none configured).
        on(s, http, "/sdk_get_list", p -> {
            JsonElement list = ads(s, "lists").get(p.get("slotid"));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", list == null ? 1 : 0);
            if (list != null) answer.add("data", list);
            return answer;
        });
        // One ad of the server's own (status 102: no fill).
        on(s, http, "/ssp", p -> {
            JsonElement ad = ads(s, "slots").get(p.get("slotid"));
            if (ad != null) return ad;
            JsonObject none = new JsonObject();
            none.addProperty("status", 102);
            return none;
        });
        // A GDT ad's landing-page lookup (is_gdt): its click id and real landing page, from "ldps" by slot (ret 1: none).
        on(s, http, "/ldp", p -> {
            JsonObject ldps = ads(s, "ldps");
            JsonElement ldp = ldps == null ? null : ldps.get(p.get("s"));
            if (ldp != null) return ldp;
            JsonObject none = new JsonObject();
            none.addProperty("ret", 1);
            return none;
        });
        // SDK crash reports are kept in the store under "adErrors".
        on(s, http, "/sdk_err", p -> {
            JsonObject err = new JsonObject();
            err.addProperty("appid", p.get("appid"));
            err.addProperty("data", p.get("data"));
            s.list("adErrors").add(err);
            JsonObject ok = new JsonObject();
            ok.addProperty("ret", 0);
            return ok;
        });
        // Every tracking URL that reaches the server is kept under "adTracks" (e = event, s = slot).
        on(s, http, "/t", p -> {
            JsonObject track = new JsonObject();
            p.forEach(track::addProperty);
            s.list("adTracks").add(track);
            return new JsonObject();
        });
        on(s, http, "/bd/news/cat_list", p -> s.db.getAsJsonObject("ads").get("newsTitles"));
        on(s, http, "/bd/news/list", p -> {
            JsonElement news = ads(s, "news").get(p.get("category"));
            return news != null ? news : new JsonArray();
        });
        on(s, http, "/list", p -> s.db.getAsJsonObject("ads").get("games"));
    }

    private static JsonObject ads(StubServer s, String name) {
        return s.db.getAsJsonObject("ads").getAsJsonObject(name);
    }

    private static void on(StubServer s, HttpServer http, String path, Raw raw) {
        http.createContext(path, ex -> {
            Map<String, String> params = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            JsonElement answer;
            synchronized (s) {
                answer = raw.answer(params);
            }
            reply(ex, StubServer.GSON.toJson(answer));
        });
    }

    private static void reply(HttpExchange ex, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(i < 0 ? "" : pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
