/*
 * Groups three parts of one payload: a last snapshot and a now snapshot, each holding two doubles,
 * plus a list of stock rows. The now snapshot also holds a list of level rows. Nothing here
 * compares last with now or sums any values; all fields are plain storage.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class JackpotBean {

    private LastBean last;
    private NowBean now;
    private List<TStockBean> tStock;

    public LastBean getLast() {
        return last;
    }

    public void setLast(LastBean last) {
        this.last = last;
    }

    public NowBean getNow() {
        return now;
    }

    public void setNow(NowBean now) {
        this.now = now;
    }

    /**
     * The getter name upper-cases the field's first letter. Under the Java Beans naming rule,
     * getTStock gives the property name TStock, while a field-based mapper uses tStock.
     */
    public List<TStockBean> getTStock() {
        return tStock;
    }

    public void setTStock(List<TStockBean> tStock) {
        this.tStock = tStock;
    }

    public static class LastBean {

        private double nQuanZhu;
        private double nGuanLi;

        public double getNQuanZhu() {
            return nQuanZhu;
        }

        public void setNQuanZhu(double nQuanZhu) {
            this.nQuanZhu = nQuanZhu;
        }

        public double getNGuanLi() {
            return nGuanLi;
        }

        public void setNGuanLi(double nGuanLi) {
            this.nGuanLi = nGuanLi;
        }
    }

    /**
     * Declares the same two doubles as LastBean in the opposite order, which does not affect
     * access. Its extra tLv list is null until set.
     */
    public static class NowBean {

        private double nGuanLi;
        private double nQuanZhu;
        private List<TLvBean> tLv;

        public double getNGuanLi() {
            return nGuanLi;
        }

        public void setNGuanLi(double nGuanLi) {
            this.nGuanLi = nGuanLi;
        }

        public double getNQuanZhu() {
            return nQuanZhu;
        }

        public void setNQuanZhu(double nQuanZhu) {
            this.nQuanZhu = nQuanZhu;
        }

        public List<TLvBean> getTLv() {
            return tLv;
        }

        public void setTLv(List<TLvBean> tLv) {
            this.tLv = tLv;
        }

        public static class TLvBean {

            private int nPottype;
            private int nNum;

            public int getNNum() {
                return nNum;
            }

            public void setNNum(int nNum) {
                this.nNum = nNum;
            }

            public int getNPottype() {
                return nPottype;
            }

            public void setNPottype(int nPottype) {
                this.nPottype = nPottype;
            }
        }
    }

    /**
     * nWeek and nMaxStock are plain ints with no range check, so 0 or a negative value is stored
     * as given.
     */
    public static class TStockBean {

        private int nWeek;
        private int nMaxStock;

        public int getNWeek() {
            return nWeek;
        }

        public void setNWeek(int nWeek) {
            this.nWeek = nWeek;
        }

        public int getNMaxStock() {
            return nMaxStock;
        }

        public void setNMaxStock(int nMaxStock) {
            this.nMaxStock = nMaxStock;
        }
    }
}
