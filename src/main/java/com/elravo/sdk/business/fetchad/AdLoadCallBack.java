/*
 * Reports how an ad load ended for a task and adn: with the adapters it produced, or with the
 * AdError that stopped it.
 */
package com.elravo.sdk.business.fetchad;

import com.elravo.api.AdError;
import com.elravo.sdk.business.adn.Adn;
import com.elravo.sdk.business.adn.adapter.AdAdapter;
import com.elravo.sdk.business.engine.AdTask;

import java.util.List;

public interface AdLoadCallBack {

    void onAdLoaded(AdTask task, Adn adn, List<AdAdapter> adapters);

    void onAdError(AdTask task, Adn adn, AdError error);
}
