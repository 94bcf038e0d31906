/*
 * Builds link_ad_receive lines with the same timing and price fields as
 * WaStatsHelper.statsAdReceive, plus a params string holding the adapter's ad and asset ids, and
 * logs them through WaStatsHelper.record.
 */
package com.elravo.sdk.stats.wa;

import com.elravo.sdk.business.ad.AdnProduct;
import com.elravo.sdk.business.adn.adapter.AdAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.AdTask;

import java.util.HashMap;
import java.util.Map;

/** Link stats: the request's timings with the delivered ad's ids. */
public class WaLinkStatsHelper {

    /** Empty before an ad is delivered. */
    public static Map<String, String> buildAdapterParams(AdAdapter adapter) {
        Map<String, String> params = new HashMap<>();
        // A null adapter leaves the map empty, which prints as {}.
        if (adapter != null) {
            AdnProduct product = adapter.getAdnProduct();
            params.put("ad_id", product.getAdId());
            params.put("asset_id", product.getAssetId());
        }
        return params;
    }

    public static void statsAdReceive(AdTask task, AdnInfo adnInfo, long loadTime, long ssps, long pcps, long pcpe, double price, AdAdapter adapter) {
        // The map goes in as its toString text, such as {} or {asset_id=a, ad_id=b}; HashMap fixes
        // no key order.
        WaStatsHelper.record("link_ad_receive", task, adnInfo.getAdnName(), "load_time", loadTime, "ssps", ssps, "pcps", pcps,
                "pcpe", pcpe, "price", price, "params", buildAdapterParams(adapter).toString());
    }
}
