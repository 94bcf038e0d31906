/*
 * Holds an outer record with a double nMoney, an int nTotal and a list of TInfoBean rows, each row
 * a plain mutable record of its own. Nothing ties nTotal to the list size, so nTotal can be 50
 * while tInfo holds 10 rows.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/*
 获取股票排行的数据
 */
public class GetStockRankInfoBean {

    private double nMoney;
    private int nTotal;
    /**
     * Null until setTInfo runs; the getter returns the stored list itself, so adding or removing
     * rows through it changes this bean.
     */
    private List<TInfoBean> tInfo;

    public double getNMoney() {
        return nMoney;
    }

    public void setNMoney(double nMoney) {
        this.nMoney = nMoney;
    }

    public int getNTotal() {
        return nTotal;
    }

    public void setNTotal(int nTotal) {
        this.nTotal = nTotal;
    }

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {

        private String create_time;
        /*得股数*/
        private int nCount;
        /**
         * Set separately from the list position, so a row's nIndex need not equal its index in
         * tInfo.
         */
        private int nIndex;
        /*得钱数*/
        private double nMoney;
        private int nUid;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getNCount() {
            return nCount;
        }

        public void setNCount(int nCount) {
            this.nCount = nCount;
        }

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public double getNMoney() {
            return nMoney;
        }

        public void setNMoney(double nMoney) {
            this.nMoney = nMoney;
        }
    }
}
