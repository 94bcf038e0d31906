// Stand-in for the Huawei AppGallery Connect core SDK (com.huawei.agconnect, not served): only the members this project calls.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The app's services configuration, a JSON document read from the stream given to overlayWith.
 * getString takes a '/'-separated path, e.g. "client/app_id", and answers null where the document
 * or the path is missing.
 */
public final class AGConnectServicesConfig {
    private static AGConnectServicesConfig instance;
    private LazyInputStream source;
    private JSONObject json;

    private AGConnectServicesConfig() {
    }

    public static synchronized AGConnectServicesConfig fromContext(Context context) {
        if (instance == null) instance = new AGConnectServicesConfig();
        return instance;
    }

    public synchronized void overlayWith(LazyInputStream source) {
        this.source = source;
        this.json = null;
    }

    public synchronized String getString(String path) {
        if (json == null && source != null) json = read(source.open());
        Object node = json;
        for (String key : path.split("/")) {
            if (!(node instanceof JSONObject)) return null;
            node = ((JSONObject) node).opt(key);
        }
        return node == null || node instanceof JSONObject ? null : String.valueOf(node);
    }

    private static JSONObject read(InputStream in) {
        if (in == null) return null;
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }
}
