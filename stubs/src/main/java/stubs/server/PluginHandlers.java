// Stand-in backend, part "plugin": the Fusion ad plug-in's server (com.dralarix.plugin.ServerConfig.BASE_URL,
// pointed at /plugin/ here). A crash report comes as the URL-encoded Base64 of the AES-CBC encrypted JSON
// (key = IV = the plug-in's key); it is decrypted and kept under "pluginCrashes".
package stubs.server;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class PluginHandlers {

    private static final byte[] KEY = "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8);

    static void register(StubServer s, HttpServer http) {
        http.createContext("/plugin/", ex -> {
            int code = 200;
            try {
                String body = URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(KEY));
                String report = new String(cipher.doFinal(Base64.getDecoder().decode(body)), StandardCharsets.UTF_8);
                s.list("pluginCrashes").add(JsonParser.parseString(report));
            } catch (Exception e) {
                code = 400;
            }
            ex.sendResponseHeaders(code, -1);
            ex.close();
        });
    }
}
