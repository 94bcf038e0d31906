/*
 * Turns a request's price and ad phase events into WaStatsHelper.record calls, each carrying the
 * task, a label and key-value pairs tied together by the request id.
 */
package com.elravo.sdk.stats.session;

import com.elravo.sdk.business.adn.adapter.AdAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.AdTask;
import com.elravo.sdk.stats.wa.WaStatsHelper;

import java.util.List;

import org.json.JSONArray;

/** The session's stats of the price and ad phases of each request. */
public class SessionStatsHelper {

    public static void onPriceRequest(AdTask task, String requestId, int adnType, String adnId, List<AdnInfo> adns, int adnTagId) {
        // adns must hold at least one entry, because the first entry's name labels the record
        // while adnType, adnId and adnTagId come from the arguments.
        WaStatsHelper.record("session_price_request", task, adns.get(0).getAdnName(), "request_id", requestId, "adn_type", adnType,
                "adn_id", adnId, "adn_tag_id", adnTagId);
    }

    public static void onPriceResult(AdTask task, String requestId, int result, int adnType, String adnId, String adSource, JSONArray prices, int adnTagId) {
        // This record is labelled with adnId, not with an adn name.
        WaStatsHelper.record("session_price_result", task, adnId, "request_id", requestId, "result", result, "adn_type", adnType,
                "adn_id", adnId, "source", adSource, "prices", prices, "adn_tag_id", adnTagId);
    }

    public static void onPhaseRequest(AdTask task, String requestId, String phase, AdnInfo adnInfo, boolean isPrice) {
        WaStatsHelper.record(phase, task, adnInfo.getAdnName(), "request_id", requestId, "is_price", isPrice);
    }

    /**
     * The phase string is the record name, and the result is stored with the adapter count, so
     * adapters must not be null.
     */
    public static void onPhaseResult(AdTask task, String requestId, String phase, AdnInfo adnInfo, int result, List<AdAdapter> adapters) {
        WaStatsHelper.record(phase, task, adnInfo.getAdnName(), "request_id", requestId, "result", result, "ads", adapters.size());
    }

    public static void onPricePhaseResult(AdTask task, String requestId, String phase, AdnInfo adnInfo, int result, List<AdAdapter> adapters, boolean isPrice) {
        WaStatsHelper.record(phase, task, adnInfo.getAdnName(), "request_id", requestId, "result", result, "ads", adapters.size(), "is_price", isPrice);
    }
}
