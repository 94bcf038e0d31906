/*
 * Holds two lists: one of TInfoBean rows, which are four ints plus a time string, and one of
 * TTotalBean summaries made only of ints. Nothing here computes the summaries from the rows, so
 * TTotalBean values are only what was stored.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GameLogBean {
    private List<TInfoBean> tInfo;
    private List<TTotalBean> tTotal;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public List<TTotalBean> getTTotal() {
        return tTotal;
    }

    public void setTTotal(List<TTotalBean> tTotal) {
        this.tTotal = tTotal;
    }

    /**
     * Totals are not cross-checked: nTotal is not computed from nWin, nDraw and nLose, so 3 wins,
     * 1 draw and 2 losses need not give nTotal 6.
     */
    public static class TTotalBean {
        private int nSource;
        private int nWin;
        private int nDraw;
        private int nTotal;
        private int nLose;

        public int getNLose() {
            return nLose;
        }

        public void setNLose(int nLose) {
            this.nLose = nLose;
        }


        public int getNSource() {
            return nSource;
        }

        public void setNSource(int nSource) {
            this.nSource = nSource;
        }

        public int getNWin() {
            return nWin;
        }

        public void setNWin(int nWin) {
            this.nWin = nWin;
        }

        public int getNDraw() {
            return nDraw;
        }

        public void setNDraw(int nDraw) {
            this.nDraw = nDraw;
        }

        public int getNTotal() {
            return nTotal;
        }

        public void setNTotal(int nTotal) {
            this.nTotal = nTotal;
        }
    }

    /**
     * A different class from GameListBean.TInfoBean despite the same simple name, so references
     * must name the outer class to tell them apart.
     */
    public static class TInfoBean {
        private int nUid;
        private int nIndex;
        private int nSource;
        /**
         * The only String field in the row, kept as raw text with no parsing.
         */
        private String time;
        private int nType;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getNSource() {
            return nSource;
        }

        public void setNSource(int nSource) {
            this.nSource = nSource;
        }

        public int getNType() {
            return nType;
        }

        public void setNType(int nType) {
            this.nType = nType;
        }
    }
}
