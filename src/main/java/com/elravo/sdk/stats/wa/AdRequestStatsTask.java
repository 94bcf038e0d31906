/*
 * Runnable that records one ad_request stat for a task and adn, with the long values ssps, pcps
 * and pcpe fixed at construction.
 */
package com.elravo.sdk.stats.wa;

import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.AdTask;

public class AdRequestStatsTask implements Runnable {

    private final AdTask task;
    private final AdnInfo adnInfo;
    private final long ssps;
    private final long pcps;
    private final long pcpe;

    public AdRequestStatsTask(AdTask task, AdnInfo adnInfo, long ssps, long pcps, long pcpe) {
        this.task = task;
        this.adnInfo = adnInfo;
        this.ssps = ssps;
        this.pcps = pcps;
        this.pcpe = pcpe;
    }

    @Override
    public void run() {
        // The record has the same shape as the link task's, without the extra parameters.
        WaStatsHelper.record("ad_request", task, adnInfo.getAdnName(), "ssps", ssps, "pcps", pcps, "pcpe", pcpe);
    }
}
