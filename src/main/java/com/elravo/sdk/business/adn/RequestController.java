package com.elravo.sdk.business.adn;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.config.server.AdnInfo;

/** Asks the bidding server for an adn's price (bidding type 2); set on the AdTask by the host. */
public interface RequestController {

    void requestPrice(AdnInfo adnInfo, PriceCallBack callBack);

    interface PriceCallBack {
        void onSuccess(@NonNull PriceInfo priceInfo);

        void onError();
    }
}
