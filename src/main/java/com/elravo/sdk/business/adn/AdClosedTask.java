/*
 * A Runnable that calls onAdClose on the adapter; reportAdClosed posts it through ThreadHelper.
 */
package com.elravo.sdk.business.adn;

import com.elravo.sdk.business.adn.adapter.AdAdapter;

public final class AdClosedTask implements Runnable {

    final AbstractAdn adn;
    final AdAdapter adapter;

    public AdClosedTask(AbstractAdn adn, AdAdapter adapter) {
        this.adn = adn;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.onAdClose();
    }
}
