/*
 * Holds a delivered ad's product and its task, and forwards show, click, close and other events to
 * the developer's listener when one is set.
 */
package com.elravo.sdk.business.adn.adapter;

import com.elravo.sdk.business.ad.AdnProduct;
import com.elravo.sdk.business.engine.AdTask;

/** A loaded ad as the developer gets it; its events go to the developer's listener. */
public class AdAdapter {

    public interface AdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onAdEvent(int adEvent, Object extras);
    }

    protected final AdnProduct product;
    protected final AdTask task;
    /**
     * Public and nullable: events that arrive before a listener is set are dropped, not queued.
     */
    public AdListener listener;

    public AdAdapter(AdnProduct product, AdTask task) {
        this.product = product;
        this.task = task;
    }

    public AdnProduct getAdnProduct() {
        return product;
    }

    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void onAdClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    public void onAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * adEvent and extras pass through unchanged, and their meaning is left to the listener.
     */
    public void onAdEvent(int adEvent, Object extras) {
        if (listener != null) {
            listener.onAdEvent(adEvent, extras);
        }
    }
}
