/*
 * Models a stock record together with a paged list of entries. stockResp holds the category,
 * total, supplier and price as strings, while pageCommonResp holds the entry list and a page
 * object with an int total. Each ListBean entry carries a description, a receive time string, a
 * double stockNum and an order id. The types only store values: every getter returns exactly what
 * its matching setter stored, and each field is null or zero until set.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class LogListBean {

    /**
     * The two top-level parts are independent and either may be null if never set, so check each
     * one before reading its nested fields.
     */
    private StockRespBean stockResp;
    private PageCommonRespBean pageCommonResp;

    public StockRespBean getStockResp() {
        return stockResp;
    }

    public void setStockResp(StockRespBean stockResp) {
        this.stockResp = stockResp;
    }

    public PageCommonRespBean getPageCommonResp() {
        return pageCommonResp;
    }

    public void setPageCommonResp(PageCommonRespBean pageCommonResp) {
        this.pageCommonResp = pageCommonResp;
    }

    public static class StockRespBean {

        private String categoryId;
        /**
         * stockTotal and stockPrice are strings, unlike the numeric stockNum of each entry, so
         * arithmetic on them needs parsing first, e.g. Double.parseDouble("12.5") gives 12.5.
         */
        private String stockTotal;
        private String supplierName;
        private String stockPrice;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getStockTotal() {
            return stockTotal;
        }

        public void setStockTotal(String stockTotal) {
            this.stockTotal = stockTotal;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getStockPrice() {
            return stockPrice;
        }

        public void setStockPrice(String stockPrice) {
            this.stockPrice = stockPrice;
        }
    }

    public static class PageCommonRespBean {

        private List<ListBean> list;
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class ListBean {

            private String description;
            private String receiveTime;
            /**
             * Held as a double, so a quantity of 3 reads back as 3.0 unless it is formatted.
             */
            private double stockNum;
            private String ordersId;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public double getStockNum() {
                return stockNum;
            }

            public void setStockNum(double stockNum) {
                this.stockNum = stockNum;
            }

            public String getOrdersId() {
                return ordersId;
            }

            public void setOrdersId(String ordersId) {
                this.ordersId = ordersId;
            }
        }

        public static class PageBean {

            /**
             * Stored apart from list, so it need not match list.size(); it reads 0 until setTotal
             * is called.
             */
            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
