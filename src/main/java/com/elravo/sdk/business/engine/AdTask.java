package com.elravo.sdk.business.engine;

import android.app.Activity;

import com.elravo.sdk.business.adn.RequestController;

import java.lang.ref.WeakReference;

/** One ad request of a slot, which its adns bid for. */
public class AdTask {

    public final AdContext adContext;
    public final String placementId;
    public final String slotKey;
    public final long startTime = System.currentTimeMillis();
    public int adKeyType;
    public int maxAdCount = 1;
    /** The renderer of client-to-server bids; null when the adn renders itself. */
    public Object c2sRender;
    /** Needed for bidding type 2 (server prices). */
    public RequestController priceRequestController;
    public WeakReference<Activity> activityRef;

    public AdTask(AdContext adContext, String placementId, String slotKey) {
        this.adContext = adContext;
        this.placementId = placementId;
        this.slotKey = slotKey;
    }
}
