/*
 * Banner networks build on the shared load flow: subclasses show the ad into a container and
 * destroy it. When material arrives, buildProduct wraps it as a BannerAdAdapter, adds it to
 * adAdapters and runs the shared load dispatch.
 */
package com.elravo.sdk.business.adn;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elravo.sdk.business.ad.AdnProduct;
import com.elravo.sdk.business.adn.adapter.BannerAdAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.AdTask;

import org.json.JSONObject;

public abstract class AbstractBannerAdn extends AbstractAdn {
    protected AbstractBannerAdn(AdnInfo adnInfo, AdTask engine) {
        super(adnInfo, engine);
    }

    /**
     * 显示banner
     *
     * @param container 广告容器
     */
    public abstract void show(ViewGroup container);

    /**
     * 销毁banner
     */
    public abstract void destroy();

    /**
     * 将返回的物料包装成 adapter，后续通知外部请求成功
     */
    private void buildBannerProduct(String sid, double price, int creativeType, Bitmap icon, @Nullable JSONObject asset, boolean isPrice) {
        // Marks the material as not ready and passes a count of -1.
        buildProduct(sid, price, creativeType, asset, icon, false, -1, isPrice);
    }

    /**
     * 根据回传参数 build 出一个 adapter，用于展示广告
     */
    public final void buildProduct(String sid, double price, int creativeType, @Nullable JSONObject customAsset, Bitmap icon, boolean isMaterialReady, int count, boolean isPrice) {
        // Starts from the base product, then overrides its random sid and computed price with the
        // values returned by the network.
        AdnProduct product = createBaseAdnProduct();
        product.put(110, sid);
        product.put(105, price);
        product.put(1010, creativeType);
        product.put(1014, isMaterialReady ? 1 : 0);
        product.put(1015, count);
        product.put(1012, icon);

        if (customAsset != null) {
            product.put(1011, customAsset);
        }

        adAdapter = new BannerAdAdapter(product, this, engine);

        adAdapters.add(adAdapter);

        // isPrice true records the load, status and stats, and stops the timeout without calling
        // the load callback.
        dispatchAdLoaded(!isPrice);

    }

    private int getMaxAdCount() {
        return engine.maxAdCount;
    }
}
