/*
 * Holds a page object with an int total and a list of rebate entries, each with an order number,
 * creation time, member rebate amount and order id as strings.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class RebateBean {

    /**
     * page, list and PageBean.total have getters only, so outside code can read them but not
     * replace them; ListBean's fields have both getters and setters.
     */
    private PageBean page;
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class PageBean {

        private int total;

        public int getTotal() {
            return total;
        }
    }

    public static class ListBean {

        private String ordersSn;
        private String createTime;
        /**
         * memberRebate is a string, so summing rebates needs parsing first, e.g. "1.50" to 1.5.
         */
        private String memberRebate;
        private String ordersId;

        public String getOrdersSn() {
            return ordersSn;
        }

        public void setOrdersSn(String ordersSn) {
            this.ordersSn = ordersSn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMemberRebate() {
            return memberRebate;
        }

        public void setMemberRebate(String memberRebate) {
            this.memberRebate = memberRebate;
        }

        public String getOrdersId() {
            return ordersId;
        }

        public void setOrdersId(String ordersId) {
            this.ordersId = ordersId;
        }
    }
}
