/*
 * Holds a feature's background settings and a list of BlockListBean entries, all as plain fields
 * with getters and setters. Background width and height are Strings, so layout code must parse
 * them (for example "750" to 750) and handle null before computing an aspect ratio.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class FeatureDashboardBean {

    private String featureId;
    private String featureBgColor;
    /**
     * Typed as Object, unlike featureTitle in FeatureFeatureBean, which is a String. Check the
     * runtime type before treating it as text.
     */
    private Object featureTitle;
    private String featureBgImage;
    private String featureBgImageUrl;
    private String featureBgWidth;
    private String featureBgHeight;
    /**
     * Null when unset, so callers iterating it must check for null as well as for an empty list.
     */
    private List<BlockListBean> blockList;

    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public String getFeatureBgColor() {
        return featureBgColor;
    }

    public void setFeatureBgColor(String featureBgColor) {
        this.featureBgColor = featureBgColor;
    }

    public Object getFeatureTitle() {
        return featureTitle;
    }

    public void setFeatureTitle(Object featureTitle) {
        this.featureTitle = featureTitle;
    }

    public String getFeatureBgImage() {
        return featureBgImage;
    }

    public void setFeatureBgImage(String featureBgImage) {
        this.featureBgImage = featureBgImage;
    }

    public String getFeatureBgImageUrl() {
        return featureBgImageUrl;
    }

    public void setFeatureBgImageUrl(String featureBgImageUrl) {
        this.featureBgImageUrl = featureBgImageUrl;
    }

    public String getFeatureBgWidth() {
        return featureBgWidth;
    }

    public void setFeatureBgWidth(String featureBgWidth) {
        this.featureBgWidth = featureBgWidth;
    }

    public String getFeatureBgHeight() {
        return featureBgHeight;
    }

    public void setFeatureBgHeight(String featureBgHeight) {
        this.featureBgHeight = featureBgHeight;
    }

    public List<BlockListBean> getBlockList() {
        return blockList;
    }

    public void setBlockList(List<BlockListBean> blockList) {
        this.blockList = blockList;
    }
}
