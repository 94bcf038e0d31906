/*
 * Describes a feature page: an id, a title, background colour and image settings, and a list of
 * BlockListBean entries, all stored as given behind plain accessors.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class OtherPageBean {
    private String featureId;
    private String featureBgColor;
    private String featureTitle;
    /**
     * featureBgImage and featureBgImageUrl are separate fields; setting one leaves the other
     * untouched.
     */
    private String featureBgImage;
    private String featureBgImageUrl;
    /**
     * Width and height are Strings, so any caller that sizes a view from them has to parse them
     * first and deal with null or non-numeric text itself.
     */
    private String featureBgWidth;
    private String featureBgHeight;
    /**
     * Stays null until setBlockList is called; the getter returns the stored list itself, not a
     * copy, so changes made through it are seen by every later reader.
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

    public String getFeatureTitle() {
        return featureTitle;
    }

    public void setFeatureTitle(String featureTitle) {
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
