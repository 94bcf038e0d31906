package com.fennorex.quanclubs.market.model;

public class MarketVoiceMessageBean extends MarketMessageBean {

    private String voicePath;
    private int duration;

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    int mineItemType() {
        return 6;
    }
}
