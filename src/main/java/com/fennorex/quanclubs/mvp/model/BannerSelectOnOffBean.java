/*
 * Holds onoff and advtypeid as strings, so callers compare text rather than numbers or booleans;
 * either one is null until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class BannerSelectOnOffBean {

    private String onoff;
    private String advtypeid;

    public String getOnoff() {
        return onoff;
    }

    public void setOnoff(String onoff) {
        this.onoff = onoff;
    }

    public String getAdvtypeid() {
        return advtypeid;
    }

    public void setAdvtypeid(String advtypeid) {
        this.advtypeid = advtypeid;
    }
}
