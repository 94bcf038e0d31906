/*
 * Banner form of AdAdapter: show puts the ad into the caller's container by handing that container
 * to the banner adn that loaded it.
 */
package com.elravo.sdk.business.adn.adapter;

import android.view.ViewGroup;

import com.elravo.sdk.business.ad.AdnProduct;
import com.elravo.sdk.business.adn.AbstractBannerAdn;
import com.elravo.sdk.business.engine.AdTask;

public class BannerAdAdapter extends AdAdapter {

    private final AbstractBannerAdn adn;

    public BannerAdAdapter(AdnProduct product, AbstractBannerAdn adn, AdTask task) {
        super(product, task);
        this.adn = adn;
    }

    public void show(ViewGroup container) {
        adn.show(container);
    }
}
