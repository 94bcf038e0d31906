/*
 * Holds one bid outcome, fixed at construction, and logs it as a bid_result stats line through
 * WaStatsHelper.record each time run is called.
 */
package com.elravo.sdk.stats.wa;

import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.AdTask;

public class BidResultStatsTask implements Runnable {

    private final AdnInfo adnInfo;
    private final AdTask task;
    private final String requestId;
    private final int priceType;
    private final boolean isWin;

    public BidResultStatsTask(AdnInfo adnInfo, AdTask task, String requestId, int priceType, boolean isWin) {
        this.adnInfo = adnInfo;
        this.task = task;
        this.requestId = requestId;
        this.priceType = priceType;
        this.isWin = isWin;
    }

    @Override
    public void run() {
        // adnInfo is first read here, so a null one fails inside run, on the running thread.
        WaStatsHelper.record("bid_result", task, adnInfo.getAdnName(), "request_id", requestId, "price_type", priceType, "win", isWin);
    }
}
