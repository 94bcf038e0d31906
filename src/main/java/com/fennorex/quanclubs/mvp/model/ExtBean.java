/*
 * Bundles six values, all stored as String with no parsing or validation, so numeric-looking ones
 * such as percentage and manageFee reach callers exactly as given.
 */
package com.fennorex.quanclubs.mvp.model;

public class ExtBean {
    private String sellerMobile;
    /**
     * Kept as a String rather than a number. Any arithmetic on it, or on manageFee or reward,
     * needs the caller to parse it and to cope with null or non-numeric text.
     */
    private String percentage;
    private String overtime;
    private String manageFee;
    private String referrer;
    private String reward;

    public String getSellerMobile() {
        return sellerMobile;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getManageFee() {
        return manageFee;
    }

    public void setManageFee(String manageFee) {
        this.manageFee = manageFee;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
