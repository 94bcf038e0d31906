/*
 * Groups a summary object and a paged list of rows: stockResp02 holds one StockResp02Bean, and
 * pageCommonResp holds a PageCommonRespBean whose list field holds ListBean rows. Callers reach a
 * row through getPageCommonResp().getList(), and each step can be null until set, so null checks
 * are needed at both levels. The accessors only store and return fields, and no total is computed
 * from the rows.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class SettleListBean {

    private StockResp02Bean stockResp02;
    private PageCommonRespBean pageCommonResp;

    public StockResp02Bean getStockResp02() {
        return stockResp02;
    }

    public void setStockResp02(StockResp02Bean stockResp02) {
        this.stockResp02 = stockResp02;
    }

    public PageCommonRespBean getPageCommonResp() {
        return pageCommonResp;
    }

    public void setPageCommonResp(PageCommonRespBean pageCommonResp) {
        this.pageCommonResp = pageCommonResp;
    }

    public static class StockResp02Bean {

        private int currentMonth;
        /**
         * A double here, while ListBean.stockTotalPrice with the same name is a String, so code
         * that compares the summary with the rows has to parse the row value.
         */
        private double stockTotalPrice;
        private int supplierId;

        public int getCurrentMonth() {
            return currentMonth;
        }

        public void setCurrentMonth(int currentMonth) {
            this.currentMonth = currentMonth;
        }

        public double getStockTotalPrice() {
            return stockTotalPrice;
        }

        public void setStockTotalPrice(double stockTotalPrice) {
            this.stockTotalPrice = stockTotalPrice;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }
    }

    public static class PageCommonRespBean {

        /**
         * Object-typed, so any value can be stored and readers need a type check before use.
         */
        private Object page;
        private List<ListBean> list;

        public Object getPage() {
            return page;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The count and price fields in a row are Strings and are never parsed in this class.
             */
            private String stockTotalNum;
            private String stockTotalPrice;
            private String stockPrice;
            private String receiveStartTime;
            private String receiveEndTime;
            /**
             * Defaults to false for each new row and is not read from or tied to any other field;
             * it is reached through getIsSelect and setIsSelect rather than an is-prefixed getter.
             */
            private  boolean isSelect;

            public String getReceiveStartTime() {
                return receiveStartTime;
            }

            public void setReceiveStartTime(String receiveStartTime) {
                this.receiveStartTime = receiveStartTime;
            }

            public String getReceiveEndTime() {
                return receiveEndTime;
            }

            public void setReceiveEndTime(String receiveEndTime) {
                this.receiveEndTime = receiveEndTime;
            }

            public String getStockTotalNum() {
                return stockTotalNum;
            }

            public void setStockTotalNum(String stockTotalNum) {
                this.stockTotalNum = stockTotalNum;
            }

            public String getStockPrice() {
                return stockPrice;
            }

            public void setStockPrice(String stockPrice) {
                this.stockPrice = stockPrice;
            }

            public String getStockTotalPrice() {
                return stockTotalPrice;
            }

            public void setStockTotalPrice(String stockTotalPrice) {
                this.stockTotalPrice = stockTotalPrice;
            }

            public boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
