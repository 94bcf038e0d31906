package com.elravo.sdk.business.config.server;

import org.json.JSONObject;

/** One ad network of a slot, as the server's config names it. */
public class AdnInfo {

    public final int adnType;
    public final String adnId;
    public final String sid;
    public final String alias;
    /** The adn's own settings: cache_time (minutes), adn_bid_response_type... */
    public final JSONObject adnParams;
    private final String adnName;
    private final String adKeyId;
    private final int adnTagId;
    private final double price;
    private final int fetchBiddingType;
    private final boolean assetEnabled;

    public AdnInfo(JSONObject json) {
        adnName = json.optString("adn_name");
        adnType = json.optInt("adn_type");
        adnId = json.optString("adn_id");
        adKeyId = json.optString("ad_key_id");
        adnTagId = json.optInt("adn_tag_id");
        sid = json.optString("sid");
        alias = json.optString("alias");
        price = json.optDouble("price", -1);
        fetchBiddingType = json.optInt("bidding_type");
        assetEnabled = json.optBoolean("asset_enabled");
        JSONObject params = json.optJSONObject("adn_params");
        adnParams = params != null ? params : new JSONObject();
    }

    public String getAdnName() {
        return adnName;
    }

    public String getAdKeyId() {
        return adKeyId;
    }

    public int getAdnTagId() {
        return adnTagId;
    }

    /** The price the server set for the adn (-1: none). */
    public double getPrice() {
        return price;
    }

    /** 1 from the adn's SDK, 2 from the bidding server, 3 from the ad body, 4 from this config. */
    public int getFetchBiddingType() {
        return fetchBiddingType;
    }

    public boolean isAssetEnabled() {
        return assetEnabled;
    }
}
