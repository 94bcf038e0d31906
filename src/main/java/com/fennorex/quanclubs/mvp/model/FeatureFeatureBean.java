/*
 * Holds one feature's settings as independent fields: ids and URLs as strings, seven numeric
 * values as ints, and three values typed as Object. Nothing here derives or validates one field
 * from another, so an int set to any number is stored as is.
 */
package com.fennorex.quanclubs.mvp.model;

public class FeatureFeatureBean {

    private String featureId;
    private String featureTitle;
    /**
     * featureDesc, featureBgColor and iosUrl are Object, so any text use needs an instanceof check
     * or String.valueOf, which turns null into the text "null".
     */
    private Object featureDesc;
    private int featureUv;
    private int featurePv;
    /**
     * Creation time is kept as raw text, so sorting or comparing by it needs parsing.
     */
    private String featureCreateTime;
    /**
     * Stored as int rather than boolean, as are featureIsAllowDelete and isInner. Nothing here
     * limits these to 0 or 1, so readers must decide which values count as set.
     */
    private int featureIsHomePage;
    private int featureState;
    private Object featureBgColor;
    /**
     * A String, not a number or boolean, so checks on it must compare text with equals.
     */
    private String delFlag;
    private int featureType;
    private String featureUrl;
    private int featureIsAllowDelete;
    private int isInner;
    /**
     * iosUrl is Object while androidUrl is String, so the two URLs need different handling before
     * use.
     */
    private Object iosUrl;
    private String androidUrl;
    /**
     * homeFeatureId is a separate String from featureId; setting one leaves the other unchanged.
     */
    private String homeFeatureId;

    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public String getFeatureTitle() {
        return featureTitle;
    }

    public void setFeatureTitle(String featureTitle) {
        this.featureTitle = featureTitle;
    }

    public Object getFeatureDesc() {
        return featureDesc;
    }

    public void setFeatureDesc(Object featureDesc) {
        this.featureDesc = featureDesc;
    }

    public int getFeatureUv() {
        return featureUv;
    }

    public void setFeatureUv(int featureUv) {
        this.featureUv = featureUv;
    }

    public int getFeaturePv() {
        return featurePv;
    }

    public void setFeaturePv(int featurePv) {
        this.featurePv = featurePv;
    }

    public String getFeatureCreateTime() {
        return featureCreateTime;
    }

    public void setFeatureCreateTime(String featureCreateTime) {
        this.featureCreateTime = featureCreateTime;
    }

    public int getFeatureIsHomePage() {
        return featureIsHomePage;
    }

    public void setFeatureIsHomePage(int featureIsHomePage) {
        this.featureIsHomePage = featureIsHomePage;
    }

    public int getFeatureState() {
        return featureState;
    }

    public void setFeatureState(int featureState) {
        this.featureState = featureState;
    }

    public Object getFeatureBgColor() {
        return featureBgColor;
    }

    public void setFeatureBgColor(Object featureBgColor) {
        this.featureBgColor = featureBgColor;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public int getFeatureType() {
        return featureType;
    }

    public void setFeatureType(int featureType) {
        this.featureType = featureType;
    }

    public String getFeatureUrl() {
        return featureUrl;
    }

    public void setFeatureUrl(String featureUrl) {
        this.featureUrl = featureUrl;
    }

    public int getFeatureIsAllowDelete() {
        return featureIsAllowDelete;
    }

    public void setFeatureIsAllowDelete(int featureIsAllowDelete) {
        this.featureIsAllowDelete = featureIsAllowDelete;
    }

    public int getIsInner() {
        return isInner;
    }

    public void setIsInner(int isInner) {
        this.isInner = isInner;
    }

    public Object getIosUrl() {
        return iosUrl;
    }

    public void setIosUrl(Object iosUrl) {
        this.iosUrl = iosUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getHomeFeatureId() {
        return homeFeatureId;
    }

    public void setHomeFeatureId(String homeFeatureId) {
        this.homeFeatureId = homeFeatureId;
    }
}
