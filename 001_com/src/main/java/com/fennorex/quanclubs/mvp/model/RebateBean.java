package com.fennorex.quanclubs.mvp.model;

public class RebateBean {

    public static class ListBean {

        private String ordersSn;
        private String createTime;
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
