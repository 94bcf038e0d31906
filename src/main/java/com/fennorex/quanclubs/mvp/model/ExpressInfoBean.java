/*
 * Holds shipping records as three nested levels of plain mutable holders. The outer bean keeps a
 * list of per-supplier entries, and each entry wraps one record with address and detail text.
 * Nothing here computes or checks a value: each getter returns the stored reference and each
 * setter overwrites it. A list handed to a setter is therefore the same list the bean keeps, and
 * the caller and the bean share it.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class ExpressInfoBean {

    /**
     * Null until set. Readers must handle both null and an empty list, because nothing here
     * substitutes a default.
     */
    private List<OrdersExpressInfoListBean> ordersExpressInfoList;

    public List<OrdersExpressInfoListBean> getOrdersExpressInfoList() {
        return ordersExpressInfoList;
    }

    public void setOrdersExpressInfoList(List<OrdersExpressInfoListBean> ordersExpressInfoList) {
        this.ordersExpressInfoList = ordersExpressInfoList;
    }

    /**
     * One supplier's entry: the supplier's numeric id, level and nick name, alongside a single
     * shipping record.
     */
    public static class OrdersExpressInfoListBean {

        /**
         * Stays null until set, even when the numeric supplier fields hold values, because an int
         * field defaults to 0 and an object field to null.
         */
        private OrdersExpressInfoBean ordersExpressInfo;
        private int supplierId;
        private int supplierLevel;
        private String supplierNickName;

        public OrdersExpressInfoBean getOrdersExpressInfo() {
            return ordersExpressInfo;
        }

        public void setOrdersExpressInfo(OrdersExpressInfoBean ordersExpressInfo) {
            this.ordersExpressInfo = ordersExpressInfo;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public int getSupplierLevel() {
            return supplierLevel;
        }

        public void setSupplierLevel(int supplierLevel) {
            this.supplierLevel = supplierLevel;
        }

        public String getSupplierNickName() {
            return supplierNickName;
        }

        public void setSupplierNickName(String supplierNickName) {
            this.supplierNickName = supplierNickName;
        }

        /**
         * Shipping record for one supplier entry. Every id is kept as text, and sort is the only
         * numeric field.
         */
        public static class OrdersExpressInfoBean {

            private String expressId;
            private String ordersId;
            private String ordersSupplierId;
            /**
             * Defaults to 0 when never set, so an unset record cannot be told apart from one that
             * was explicitly given 0.
             */
            private int sort;
            private String addressName;
            private String addressMobile;
            private String addressSite;
            private String expressDetail;

            public String getExpressId() {
                return expressId;
            }

            public void setExpressId(String expressId) {
                this.expressId = expressId;
            }

            public String getOrdersId() {
                return ordersId;
            }

            public void setOrdersId(String ordersId) {
                this.ordersId = ordersId;
            }

            public String getOrdersSupplierId() {
                return ordersSupplierId;
            }

            public void setOrdersSupplierId(String ordersSupplierId) {
                this.ordersSupplierId = ordersSupplierId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getAddressName() {
                return addressName;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            public String getAddressMobile() {
                return addressMobile;
            }

            public void setAddressMobile(String addressMobile) {
                this.addressMobile = addressMobile;
            }

            public String getAddressSite() {
                return addressSite;
            }

            public void setAddressSite(String addressSite) {
                this.addressSite = addressSite;
            }

            public String getExpressDetail() {
                return expressDetail;
            }

            public void setExpressDetail(String expressDetail) {
                this.expressDetail = expressDetail;
            }
        }
    }
}
