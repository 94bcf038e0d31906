/*
 * Binds the generic send envelope to an image payload. The outer class and its empty Data subclass
 * both fix the type argument to the nested Msg. Msg adds the image's remote path and a float width
 * and height, each 0 when not supplied, to what MarketSendBean.Msg carries.
 */
package com.fennorex.quanclubs.market.model;

/**
 * A market image message (bodyType 102) as pushed to the receiver memberId's inbox.
 */
public class MarketSendImageBean extends MarketSendBean<MarketSendImageBean.Msg> {

    public static class Data extends MarketSendBean.Data<Msg> {
    }

    public static class Msg extends MarketSendBean.Msg {

        private String remotePath;
        private float fileWidth;
        private float fileHeight;

        public String getRemotePath() {
            return remotePath;
        }

        public void setRemotePath(String remotePath) {
            this.remotePath = remotePath;
        }

        public float getFileWidth() {
            return fileWidth;
        }

        public void setFileWidth(float fileWidth) {
            this.fileWidth = fileWidth;
        }

        public float getFileHeight() {
            return fileHeight;
        }

        public void setFileHeight(float fileHeight) {
            this.fileHeight = fileHeight;
        }
    }
}
