/*
 * Reads typed settings from a JSON object keyed by slot, where each slot's value is an object of
 * its own settings; a missing setting falls back to the caller's default.
 */
package com.elravo.sdk.business.config.server;

import org.json.JSONObject;

/** The server's settings per slot key (time_out, price_time_out, sig_time_out...). */
public class ServerConfig {

    private final JSONObject slots;

    public ServerConfig(JSONObject slots) {
        this.slots = slots;
    }

    public int getInt(String slotKey, String key, int defaultValue) {
        return slot(slotKey).optInt(key, defaultValue);
    }

    public long getLong(String slotKey, String key, long defaultValue) {
        return slot(slotKey).optLong(key, defaultValue);
    }

    public String getString(String slotKey, String key, String defaultValue) {
        return slot(slotKey).optString(key, defaultValue);
    }

    /**
     * A missing slot becomes an empty object, so every getter returns its default instead of
     * failing; getInt("s1", "time_out", 3000) on an unknown s1 gives 3000.
     */
    private JSONObject slot(String slotKey) {
        JSONObject slot = slots.optJSONObject(slotKey);
        return slot != null ? slot : new JSONObject();
    }
}
