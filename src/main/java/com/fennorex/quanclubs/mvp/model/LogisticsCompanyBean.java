/*
 * Holds six express values plus a separate boolean selected flag, all read and written through
 * plain accessors with no validation or derived values.
 */
package com.fennorex.quanclubs.mvp.model;

public class LogisticsCompanyBean {

    private String expressId;
    private String expressCode;
    private String expressLetter;
    private String expressName;
    /**
     * Unlike the other express fields this is a primitive int, so an unset state reads as 0 rather
     * than null.
     */
    private int expressState;
    private String expressUrl;

    /**
     * The selected flag is independent of the express data and starts false; nothing here clears
     * it on other instances, so keeping only one entry selected is left to callers.
     */
    private boolean selected;

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressLetter() {
        return expressLetter;
    }

    public void setExpressLetter(String expressLetter) {
        this.expressLetter = expressLetter;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public int getExpressState() {
        return expressState;
    }

    public void setExpressState(int expressState) {
        this.expressState = expressState;
    }

    public String getExpressUrl() {
        return expressUrl;
    }

    public void setExpressUrl(String expressUrl) {
        this.expressUrl = expressUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
