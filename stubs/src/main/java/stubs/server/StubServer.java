// Stand-in for the app's backend, a whole shop platform that cannot be had here. A small HTTP server
// on this machine answers the app's calls under /services/... in the app's own ResponseBean JSON
// shape ({"responseCode":"100","data":...} or an error code with "messageList"), computing each answer
// from the request and an in-memory store seeded from seed.json. Each part of the app registers its
// calls in a handler file of its own (AccountHandlers, ...). Run alone: java stubs.server.StubServer [port]
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {

    /** One call of the app: returns the "data" of the answer, or throws {@link Fail}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer with an error code and a message, as the backend gives for a refused call. */
    public static class Fail extends RuntimeException {
        final String code;
        final Object data;

        public Fail(String code, String message) {
            this(code, message, null);
        }

        /** A refusal that still carries data, which the app reads (e.g. the balance that blocks a deletion). */
        public Fail(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** The parts of a request a handler reads: path, query, headers and the JSON or form body. */
    public static class Call {
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JsonObject body = new JsonObject();
        /** The body as sent (a multipart upload is read from here). */
        public String text = "";
        /** The path's segments after the prefix of a prefix route (the ids it ends in). */
        public String[] rest = {};

        Call(String path) {
            this.path = path;
        }

        /** A parameter from the query string, else from the body; null when absent. */
        public String str(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String require(String name) {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new Fail("101", name + " is required");
            return v;
        }

        public int num(String name, int dflt) {
            String v = str(name);
            if (v == null) v = headers.get(name.toLowerCase());
            return v == null || v.isEmpty() ? dflt : (int) Double.parseDouble(v);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The store: one JSON object of named collections, seeded from seed.json. */
    public final JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new HashMap<>();
    /** The bytes of the uploaded files (one char a byte) by their name here, "<n>_<name>", and of the files made here. */
    private final Map<String, String> files = new ConcurrentHashMap<>();
    private final HttpServer http;

    public StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        AccountHandlers.register(this);
        ShopHandlers.register(this);
        OrdersHandlers.register(this);
        TasksHandlers.register(this);
        WalletHandlers.register(this);
        ImHandlers.register(this);
        ImGroupHandlers.register(this);
        ImGameHandlers.register(this);
        CircleHandlers.register(this);
        MarketHandlers.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/upload/", ex -> {
            String bytes = files.get(ex.getRequestURI().getPath().substring(8));
            ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length());
            if (bytes != null) try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes.getBytes(StandardCharsets.ISO_8859_1));
            }
            ex.close();
        });
        AdHandlers.register(this, http);
        PluginHandlers.register(this, http);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Registers a call by its path after /services/, e.g. "auth/api/v1/shopRelease/shopLogin". */
    public void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** Registers the calls whose path is the prefix and ids, e.g. "market/updateReceiptOrders/" + id: see {@link Call#rest}. */
    public void onPrefix(String prefix, Handler h) {
        prefixes.put(prefix, h);
    }

    /** Registers a call of a cmd gateway, e.g. on("selectcgr/v1/", "GetPlayerInfo", h). */
    public void on(String gateway, String cmd, Handler h) {
        routes.put(gateway + "?cmd=" + cmd, h);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Keeps a multipart file part (headers, blank line, bytes) as the next upload, served back by this server: its
     * record (name, url, size) in "uploads"; null for a part that holds no file.
     */
    public synchronized JsonObject upload(String part) {
        int at = part.indexOf("filename=\"");
        if (at < 0) return null;
        String name = part.substring(at + 10, part.indexOf('"', at + 10));
        int body = part.indexOf("\r\n\r\n");
        String file = (list("uploads").size() + 1) + "_" + name;
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("url", keep(file, part.substring(body + 4)));
        f.addProperty("size", String.valueOf(body < 0 ? 0 : part.length() - body - 4));
        list("uploads").add(f);
        return f;
    }

    /** Keeps a file's bytes (one char a byte) under the name, served back by this server at the URL it returns. */
    public String keep(String file, String bytes) {
        files.put(file, bytes);
        return "http://127.0.0.1:" + port() + "/upload/" + file;
    }

    /** A collection of the store, made on first use. */
    public synchronized JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first element of a collection whose field has the value, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The next id of a collection (one more than the largest "id" in it). */
    public synchronized int nextId(String name) {
        int max = 0;
        for (JsonElement e : list(name)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/services/", "").replaceFirst("^/", "");
        Call call = new Call(path);
        parseParams(ex.getRequestURI().getRawQuery(), call.query);
        ex.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
        String text = readBody(ex.getRequestBody(), call.headers.getOrDefault("content-type", ""));
        call.text = text;
        if (!text.isEmpty()) {
            if (text.trim().startsWith("{")) {
                call.body = JsonParser.parseString(text).getAsJsonObject();
            } else if (!call.headers.getOrDefault("content-type", "").startsWith("multipart/")) {
                Map<String, String> form = new HashMap<>();
                parseParams(text, form);
                form.forEach(call.body::addProperty);
            }
        }
        Handler h = routes.get(call.query.containsKey("cmd") ? path + "?cmd=" + call.query.get("cmd") : path);
        for (Map.Entry<String, Handler> p : prefixes.entrySet()) {
            if (h == null && path.startsWith(p.getKey())) {
                h = p.getValue();
                call.rest = path.substring(p.getKey().length()).split("/");
            }
        }
        JsonObject answer = new JsonObject();
        JsonArray messages = new JsonArray();
        int status = 200;
        if (h == null) {
            status = 404;
            answer.addProperty("responseCode", "404");
            messages.add(message("no such call: " + path));
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = h.handle(call);
                }
                answer.addProperty("responseCode", "100");
                answer.add("data", GSON.toJsonTree(data));
            } catch (Fail f) {
                answer.addProperty("responseCode", f.code);
                if (f.data != null) answer.add("data", GSON.toJsonTree(f.data));
                messages.add(message(f.getMessage()));
            } catch (Exception e) {
                answer.addProperty("responseCode", "500");
                messages.add(message(String.valueOf(e)));
            }
        }
        answer.add("messageList", messages);
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("message", text);
        return m;
    }

    /** A multipart body (files) keeps each byte as one char (ISO-8859-1); other bodies are UTF-8 text. */
    private static String readBody(InputStream in, String type) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        in.transferTo(bos);
        return bos.toString(type.startsWith("multipart/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
    }

    private static void parseParams(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in backend on http://127.0.0.1:" + s.port() + "/services/");
    }
}
