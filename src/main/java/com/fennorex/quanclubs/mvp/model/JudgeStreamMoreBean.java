/*
 * Holds three string values, txSecret, streamName and txTime, as a plain mutable holder: each
 * getter returns whatever its setter last stored, and each field is null until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class JudgeStreamMoreBean {

    private String txSecret;
    private String streamName;
    private String txTime;

    public String getTxSecret() {
        return txSecret;
    }

    public void setTxSecret(String txSecret) {
        this.txSecret = txSecret;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getTxTime() {
        return txTime;
    }

    public void setTxTime(String txTime) {
        this.txTime = txTime;
    }
}
