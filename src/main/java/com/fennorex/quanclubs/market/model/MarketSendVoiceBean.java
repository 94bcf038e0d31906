/*
 * Binds the generic send envelope to a voice payload. The outer class and its empty Data subclass
 * fix the type argument to the nested Msg. Msg adds a remote path and a name, plus duration and
 * fileLength as ints that stay 0 when not supplied.
 */
package com.fennorex.quanclubs.market.model;

/**
 * A market voice message (bodyType 103) as pushed to the receiver memberId's inbox.
 */
public class MarketSendVoiceBean extends MarketSendBean<MarketSendVoiceBean.Msg> {

    /**
     * Declares nothing; extending Data<Msg> records Msg as the type argument in this class's
     * generic superclass, where reflection can read it.
     */
    public static class Data extends MarketSendBean.Data<Msg> {
    }

    public static class Msg extends MarketSendBean.Msg {

        private String remotePath;
        private int duration;
        private int fileLength;
        private String name;

        public String getRemotePath() {
            return remotePath;
        }

        public void setRemotePath(String remotePath) {
            this.remotePath = remotePath;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getFileLength() {
            return fileLength;
        }

        public void setFileLength(int fileLength) {
            this.fileLength = fileLength;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
