package com.elravo.sdk.business.bidding;

import com.elravo.sdk.business.adn.Adn;

/** Told once per fetch when the adn's price is known (or known to be missing). */
public interface PriceFetchCallBack {

    void onPriceFetched(Adn adn);
}
