/*
 * Interstitial networks build on the shared load flow: subclasses implement show, destroy, resume
 * and pause. Returned material is wrapped as an InterstitialAdAdapter, added to adAdapters and
 * dispatched through the shared load path.
 */
package com.elravo.sdk.business.adn;

import androidx.annotation.Nullable;

import com.elravo.sdk.business.ad.AdnProduct;
import com.elravo.sdk.business.adn.adapter.InterstitialAdAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.AdTask;

import org.json.JSONObject;

public abstract class AbstractInterstitialAdn extends AbstractAdn {
    protected AbstractInterstitialAdn(AdnInfo adnInfo, AdTask engine) {
        super(adnInfo, engine);
    }

    public abstract void show();

    public abstract void destroy();

    public abstract void resume();

    public abstract void pause();

    /**
     * 创建 adapter，通知开发者
     */
    private void createAdapterAndNotify() {
        // Uses only the base product fields and always notifies through onAdReceive.
        AdnProduct product = createBaseAdnProduct();
        adAdapter = new InterstitialAdAdapter(product, this, engine);
        adAdapters.add(adAdapter);
        onAdReceive();
    }

    public final void buildProduct(String sid, double price, int creativeType, @Nullable JSONObject asset, boolean isPrice) {
        AdnProduct product = createBaseAdnProduct();
        product.put(110, sid);
        product.put(105, price);
        product.put(1010, creativeType);
        if (asset != null) {
            product.put(1011, asset);
        }
        adAdapter = new InterstitialAdAdapter(product, this, engine);
        adAdapters.add(adAdapter);
        // isPrice true suppresses the load callback but still sets status, stops the timeout and
        // reports.
        dispatchAdLoaded(!isPrice);
    }
}
