package com.elravo.sdk.db;

/** An ad shown or clicked ("ad_show", "user_click") in a slot, and when. */
public class AdEventRecord {

    public final String slotKey;
    public final String event;
    public final String adId;
    public final String assetId;
    public final long time = System.currentTimeMillis();

    public AdEventRecord(String slotKey, String event, String adId, String assetId) {
        this.slotKey = slotKey;
        this.event = event;
        this.adId = adId;
        this.assetId = assetId;
    }
}
