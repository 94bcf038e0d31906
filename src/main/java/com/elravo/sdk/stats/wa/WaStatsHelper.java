/*
 * Every stats method here ends in record, which builds a JSONObject from three fixed fields and
 * the caller's alternating keys and values, then writes it at info level. The helpers differ only
 * in event name and the values they pass. Each reads the adn name from AdnInfo, so a null AdnInfo
 * throws before record runs.
 */
package com.elravo.sdk.stats.wa;

import android.util.Log;

import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.AdTask;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's stats: one JSON line per event (ev_ac, slot, adn and the event's values) in the log under "ElravoStats". */
public class WaStatsHelper {

    public static void record(String action, AdTask task, String adnName, Object... keyValues) {
        JSONObject line = new JSONObject();
        try {
            line.put("ev_ac", action).put("slot", task.slotKey).put("adn", adnName);
            // Keys sit at even indexes with their values right after; i + 1 < length drops a
            // trailing key with no value, so 5 arguments give 2 pairs.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // A key that is not a String throws ClassCastException, which the catch below does
                // not handle.
                line.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // put fails only on a NaN price: the line goes out without it
        }
        // A failing put ends the loop early, so the pairs after it are left out of the line as
        // well.
        Log.i("ElravoStats", line.toString());
    }

    public static void statsPriceRequest(AdTask task, String requestId, AdnInfo adnInfo) {
        record("price_request", task, adnInfo.getAdnName(), "request_id", requestId);
    }

    public static void statsPriceResult(AdTask task, String requestId, int result, String adSource, AdnInfo adnInfo, double price, long duration) {
        record("price_result", task, adnInfo.getAdnName(), "request_id", requestId, "result", result, "source", adSource, "price", price, "duration", duration);
    }

    public static void statsAdReceive(AdTask task, AdnInfo adnInfo, long loadTime, long ssps, long pcps, long pcpe, double price) {
        record("ad_receive", task, adnInfo.getAdnName(), "load_time", loadTime, "ssps", ssps, "pcps", pcps, "pcpe", pcpe, "price", price);
    }

    public static void statsAdError(AdTask task, AdnInfo adnInfo, int errorCode, int errorSubCode) {
        record("ad_error", task, adnInfo.getAdnName(), "code", errorCode, "sub_code", errorSubCode);
    }
}
