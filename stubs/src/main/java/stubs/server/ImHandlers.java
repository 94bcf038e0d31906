// Stand-in backend, part "im": the chat's uploads (files, voice, video, merged chat records), the push for
// @-mentions, and the start of the chat router (see ChatRouter).
package stubs.server;

import com.google.gson.JsonObject;

class ImHandlers {

    static void register(StubServer s) {
        ChatRouter.start(s);
        s.on("orderservice/api/v1/oss/upload/file", c -> upload(s, c));
        s.on("orderservice/api/v1/oss/upload/txt", c -> upload(s, c));
        s.on("orderservice/api/v1/oss/upload/video", c -> upload(s, c));
        s.on("orderservice/api/v1/oss/upload/amr", c -> {
            JsonObject f = upload(s, c);
            f.addProperty("duration", 0);
            return f;
        });
        // The push to @-mentioned members is kept as sent.
        s.on("orderservice/api/v1/msdshop/message/messagepush", c -> {
            s.list("chatPushes").add(c.body);
            return null;
        });
    }

    /** The first file part of a multipart body is kept (name, size) and served back by this server. */
    static JsonObject upload(StubServer s, StubServer.Call c) {
        for (String part : c.text.split("\r\n--")) {
            JsonObject f = s.upload(part);
            if (f != null) return f;
        }
        throw new StubServer.Fail("101", "no file");
    }
}
