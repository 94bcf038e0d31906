/*
 * Runnable that records one link_ad_request stat for a task and adn, with three long values fixed
 * at construction plus extra parameters written out as one string.
 */
package com.elravo.sdk.stats.wa;

import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.AdTask;

import java.util.Map;

public class AdRequestLinkStatsTask implements Runnable {

    private final AdTask task;
    private final AdnInfo adnInfo;
    private final long ssps;
    private final long pcps;
    private final long pcpe;
    private final Map<String, String> params;

    public AdRequestLinkStatsTask(AdTask task, AdnInfo adnInfo, long ssps, long pcps, long pcpe, Map<String, String> params) {
        this.task = task;
        this.adnInfo = adnInfo;
        this.ssps = ssps;
        this.pcps = pcps;
        this.pcpe = pcpe;
        this.params = params;
    }

    @Override
    public void run() {
        // params is kept as given rather than copied, so changes made to the map before run show
        // up in the recorded toString form.
        WaStatsHelper.record("link_ad_request", task, adnInfo.getAdnName(), "ssps", ssps, "pcps", pcps, "pcpe", pcpe, "params", params.toString());
    }
}
