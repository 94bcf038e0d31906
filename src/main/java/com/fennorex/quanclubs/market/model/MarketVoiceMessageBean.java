/*
 * A MarketMessageBean carrying a voice file path and an int duration that is 0 until set; its
 * mineItemType override supplies ImConstant.ITEM_TYPE_VOICE_SEND to the base class.
 */
package com.fennorex.quanclubs.market.model;

import com.fennorex.quanclubs.market.ImConstant;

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
        return ImConstant.ITEM_TYPE_VOICE_SEND;
    }
}
