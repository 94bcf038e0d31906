/*
 * Holds one delivered ad as an integer-keyed map plus the AdnInfo of the network that delivered
 * it. Typed getters read the price, sid and asset entries, and the ad source is the network's
 * name.
 */
package com.elravo.sdk.business.ad;

import com.elravo.sdk.business.config.server.AdnInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** An ad an adn delivered, as keyed values: 110 sid, 105 price, 1011 asset (see AbstractAdn.createBaseAdnProduct). */
public class AdnProduct {

    private final AdnInfo adnInfo;
    private final Map<Integer, Object> values = new HashMap<>();

    public AdnProduct(AdnInfo adnInfo) {
        this.adnInfo = adnInfo;
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public Object get(int key) {
        return values.get(key);
    }

    public double getEcpm() {
        Object price = values.get(105);
        // A missing or non-numeric price gives -1, so callers can tell that no price was set; an
        // Integer 12 gives 12.0.
        return price instanceof Number ? ((Number) price).doubleValue() : -1d;
    }

    public String getAdSource() {
        return adnInfo.getAdnName();
    }

    public String getAdId() {
        return (String) values.get(110);
    }

    public String getAssetId() {
        JSONObject asset = (JSONObject) values.get(1011);
        return asset == null ? null : asset.optString("asset_id", null);
    }
}
