/*
 * Interstitial form of AdAdapter: show takes no container and asks the interstitial adn that
 * loaded the ad to display it.
 */
package com.elravo.sdk.business.adn.adapter;

import com.elravo.sdk.business.ad.AdnProduct;
import com.elravo.sdk.business.adn.AbstractInterstitialAdn;
import com.elravo.sdk.business.engine.AdTask;

public class InterstitialAdAdapter extends AdAdapter {

    private final AbstractInterstitialAdn adn;

    public InterstitialAdAdapter(AdnProduct product, AbstractInterstitialAdn adn, AdTask task) {
        super(product, task);
        this.adn = adn;
    }

    public void show() {
        adn.show();
    }
}
