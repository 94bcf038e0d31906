/*
 * Holds a count nNum, a single Now object and a list of Data rows as plain mutable fields, with no
 * logic beyond getters and setters. Now keeps total and money as doubles, while each Data row
 * keeps nC_Money, money and nStock as Strings, so those need parsing before any arithmetic. Data
 * also carries an isSelect flag, which starts false, next to the values it holds.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GetWeekProfitBean {

    private int nNum;
    /**
     * Null until setNow runs, and getNow returns the same instance that was set.
     */
    private Now now;
    private List<Data> data;

    public int getNNum() {
        return nNum;
    }

    public void setNNum(int nNum) {
        this.nNum = nNum;
    }

    public Now getNow() {
        return now;
    }

    public void setNow(Now now) {
        this.now = now;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Now {
        private double total;
        private double money;

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }

    /**
     * Row type whose datetime, nC_Money, money and nStock are text stored as given, while nIndex
     * and bReceive are ints that read 0 until set.
     */
    public static class Data {

        private String datetime;
        private int nIndex;
        private String nC_Money;
        private String money;
        private int bReceive;

        private String nStock;

        /**
         * With the accessors isSelect and setSelect, the JavaBeans property name is select, not
         * isSelect.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        /**
         * getNIndex/getnIndex and setNIndex/setnIndex all use the one nIndex field, so a value set
         * through either pair is read through both; the same holds for the bReceive accessors.
         */
        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public int getBReceive() {
            return bReceive;
        }

        public void setBReceive(int bReceive) {
            this.bReceive = bReceive;
        }

        public int getnIndex() {
            return nIndex;
        }

        public void setnIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public String getnC_Money() {
            return nC_Money;
        }

        public void setnC_Money(String nC_Money) {
            this.nC_Money = nC_Money;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Reads the same bReceive field as getBReceive above.
         */
        public int getbReceive() {
            return bReceive;
        }

        public void setbReceive(int bReceive) {
            this.bReceive = bReceive;
        }

        public String getnStock() {
            return nStock;
        }

        public void setnStock(String nStock) {
            this.nStock = nStock;
        }
    }
}
