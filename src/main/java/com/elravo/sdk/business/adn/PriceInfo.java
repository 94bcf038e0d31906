package com.elravo.sdk.business.adn;

/** A price an adn bid, in its currency, by its bidder; type says how it was fetched (0: from the config). */
public class PriceInfo {

    public final double price;
    public final String bidderName;
    public int type;
    private final String currency;

    public PriceInfo(double price, String currency, String bidderName) {
        this.price = price;
        this.currency = currency;
        this.bidderName = bidderName;
    }

    public String getCurrency() {
        return currency;
    }
}
