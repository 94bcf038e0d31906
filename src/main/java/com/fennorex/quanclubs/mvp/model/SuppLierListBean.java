/*
 * Holds one page of supplier entries: a PageBean with a total count and a list of ListBean
 * entries, each pairing a boolean fennorex flag with a StockSupplierBean that has an id, a name,
 * an image and a price.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class SuppLierListBean {

    /**
     * page.total is stored apart from list, so it can differ from list.size(), e.g. a total of 45
     * with 20 entries held; nothing here keeps the two equal.
     */
    private PageBean page;
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class PageBean {

        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class ListBean {

        /**
         * Uses the boolean JavaBeans accessor form isFennorex, and is false until set.
         */
        private boolean fennorex;
        private StockSupplierBean stockSupplier;

        public boolean isFennorex() {
            return fennorex;
        }

        public void setFennorex(boolean fennorex) {
            this.fennorex = fennorex;
        }

        public StockSupplierBean getStockSupplier() {
            return stockSupplier;
        }

        public void setStockSupplier(StockSupplierBean stockSupplier) {
            this.stockSupplier = stockSupplier;
        }

        public static class StockSupplierBean {

            /**
             * An int that is 0 until set, so 0 cannot be told apart from a missing id.
             */
            private int supplierId;
            private String stockName;
            private String supplierImage;
            /**
             * stockPrice is a String, so it keeps the text it was given, and arithmetic needs
             * parsing first.
             */
            private String stockPrice;

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public String getStockName() {
                return stockName;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public String getSupplierImage() {
                return supplierImage;
            }

            public void setSupplierImage(String supplierImage) {
                this.supplierImage = supplierImage;
            }

            public String getStockPrice() {
                return stockPrice;
            }

            public void setStockPrice(String stockPrice) {
                this.stockPrice = stockPrice;
            }
        }
    }
}
