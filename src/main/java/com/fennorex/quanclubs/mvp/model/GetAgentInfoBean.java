/*
 * Holds two nested records, TAgent and TNomal, each with its own getters and setters; the outer
 * object only keeps references to them and does no work of its own. Both nested references stay
 * null until their setters run, so callers must check before reading their fields.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetAgentInfoBean {

    private TAgent tAgent;
    private TNomal tNomal;

    public TAgent getTAgent() {
        return tAgent;
    }

    public void setTAgent(TAgent tAgent) {
        this.tAgent = tAgent;
    }

    public TNomal getTNomal() {
        return tNomal;
    }

    public void setTNomal(TNomal tNomal) {
        this.tNomal = tNomal;
    }

    public static class TAgent {

        /**
         * nBuy and nNeedBuy are kept as String while the other counters are int, so no numeric
         * parsing happens here and any value passes through as text.
         */
        private String nBuy;
        private int nLv;
        private String nNeedBuy;
        private int nNeedNum;
        private int nNow;
        private int nNum;

        /**
         * This accessor uses a lowercase n after get and set, unlike the getNNeedNum style used
         * for every other field of this class.
         */
        public String getnBuy() {
            return nBuy;
        }

        public void setnBuy(String nBuy) {
            this.nBuy = nBuy;
        }

        public int getNNeedNum() {
            return nNeedNum;
        }

        public void setNNeedNum(int nNeedNum) {
            this.nNeedNum = nNeedNum;
        }

        public String getNNeedBuy() {
            return nNeedBuy;
        }

        public void setNNeedBuy(String nNeedBuy) {
            this.nNeedBuy = nNeedBuy;
        }

        public int getNNow() {
            return nNow;
        }

        public void setNNow(int nNow) {
            this.nNow = nNow;
        }

        public int getNLv() {
            return nLv;
        }

        public void setNLv(int nLv) {
            this.nLv = nLv;
        }

        public int getNNum() {
            return nNum;
        }

        public void setNNum(int nNum) {
            this.nNum = nNum;
        }
    }

    public static class TNomal {

        /**
         * Both int fields default to 0 when never set, so an unfilled TNomal reads as zero for
         * both nNeed and nNow.
         */
        private int nNeed;
        private int nNow;

        public int getNNow() {
            return nNow;
        }

        public void setNNow(int nNow) {
            this.nNow = nNow;
        }

        public int getNNeed() {
            return nNeed;
        }

        public void setNNeed(int nNeed) {
            this.nNeed = nNeed;
        }
    }
}
