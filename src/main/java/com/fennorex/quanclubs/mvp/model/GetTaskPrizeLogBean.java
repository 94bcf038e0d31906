/*
 * Holds a count, nNum, and a list of DataBean records, each with a name, createtime text, two ints
 * nPoint and nMultiple, and a double nPrize, all through plain getters and setters.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GetTaskPrizeLogBean {

    /**
     * Set on its own, not from data.size(), so the two can differ.
     */
    private int nNum;
    /**
     * Null until setData runs, so check it before iterating.
     */
    private List<DataBean> data;

    public int getNNum() {
        return nNum;
    }

    public void setNNum(int nNum) {
        this.nNum = nNum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String createtime;
        private int nPoint;
        private int nMultiple;
        /**
         * Each number is set on its own: storing nPoint 5 and nMultiple 2 does not make nPrize 10,
         * and any such product is left to the reader.
         */
        private double nPrize;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getNPoint() {
            return nPoint;
        }

        public void setNPoint(int nPoint) {
            this.nPoint = nPoint;
        }

        public int getNMultiple() {
            return nMultiple;
        }

        public void setNMultiple(int nMultiple) {
            this.nMultiple = nMultiple;
        }

        public double getNPrize() {
            return nPrize;
        }

        public void setNPrize(double nPrize) {
            this.nPrize = nPrize;
        }
    }
}
