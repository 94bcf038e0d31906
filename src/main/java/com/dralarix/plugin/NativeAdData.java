/*
 * Exposes an ad's material JSON object through the NativeAd getters, each reading one key with the
 * opt methods, so missing keys give empty strings or zero instead of exceptions. Registering a
 * view reports the show to the load listener and routes clicks on the container back to it.
 */
package com.dralarix.plugin;

import android.view.View;
import android.view.ViewGroup;

import com.dralarix.fusionsdk.ads.nativ.NativeAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A native ad made from its material in the slot's server answer. */
public class NativeAdData implements NativeAd {

    private final JSONObject material;
    private final NativeAdLoadListener listener;

    public NativeAdData(JSONObject material, NativeAdLoadListener listener) {
        this.material = material;
        this.listener = listener;
    }

    @Override
    public String getTitle() {
        return material.optString("title");
    }

    @Override
    public String getDesc() {
        return material.optString("desc");
    }

    @Override
    public String getImageUrl() {
        return material.optString("imageUrl");
    }

    @Override
    public List<String> getImageUrls() {
        JSONArray urls = material.optJSONArray("imageUrls");
        // A missing imageUrls key gives null rather than an empty list, so callers must check for
        // null.
        if (urls == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < urls.length(); i++) {
            list.add(urls.optString(i));
        }
        return list;
    }

    @Override
    public String getIconUrl() {
        return material.optString("iconUrl");
    }

    @Override
    public String getVideoUrl() {
        return material.optString("videoUrl");
    }

    @Override
    public int getWidth() {
        // A missing or non-numeric width or height gives 0.
        return material.optInt("width");
    }

    @Override
    public int getHeight() {
        return material.optInt("height");
    }

    @Override
    public String getHtmlSnippet() {
        return material.optString("htmlSnippet");
    }

    /** The ad is on screen once registered; a click on the container is the ad's click. */
    @Override
    public void registerViewForInteraction(ViewGroup container, View view) {
        // onAdShow fires on each call, so registering the same ad twice reports two shows; the
        // click listener replaces any listener the container already had.
        listener.onAdShow(this);
        container.setOnClickListener(v -> listener.onAdClicked(this, v));
    }
}
