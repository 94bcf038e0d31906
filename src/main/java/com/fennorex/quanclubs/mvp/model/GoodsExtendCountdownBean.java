/*
 * Holds a countdown flag, a commonId String and an int duration as mutable fields with plain
 * accessors. The boolean uses the isCountdown getter form, and until set it reads false, duration
 * reads 0 and commonId reads null.
 */
package com.fennorex.quanclubs.mvp.model;

public class GoodsExtendCountdownBean {

    private boolean countdown;
    private String commonId;
    private int duration;

    public String getCommonId() {
        return commonId;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isCountdown() {
        return countdown;
    }

    public void setCountdown(boolean countdown) {
        this.countdown = countdown;
    }
}
