/*
 * Holds five per-status order counters as ints, each read and written through its own getter and
 * setter, with no logic and no checks between them.
 */
package com.fennorex.quanclubs.mvp.model;

public class OrdersCountBean {
    /**
     * Every count is 0 when never set, so a missing value cannot be told apart from a real zero,
     * and no code here keeps the counts non-negative.
     */
    private int ordersRefundCount;
    private int ordersWaitEvaluatedCount;
    private int ordersWaitPayCount;
    private int ordersWaitReceivedCount;
    private int ordersWaitSendCount;

    /**
     * The accessors follow a different order from the fields; each getter and setter touches only
     * the field of the same name.
     */
    public int getOrdersWaitPayCount() {
        return ordersWaitPayCount;
    }

    public void setOrdersWaitPayCount(int ordersWaitPayCount) {
        this.ordersWaitPayCount = ordersWaitPayCount;
    }

    public int getOrdersWaitSendCount() {
        return ordersWaitSendCount;
    }

    public void setOrdersWaitSendCount(int ordersWaitSendCount) {
        this.ordersWaitSendCount = ordersWaitSendCount;
    }

    public int getOrdersWaitReceivedCount() {
        return ordersWaitReceivedCount;
    }

    public void setOrdersWaitReceivedCount(int ordersWaitReceivedCount) {
        this.ordersWaitReceivedCount = ordersWaitReceivedCount;
    }

    public int getOrdersWaitEvaluatedCount() {
        return ordersWaitEvaluatedCount;
    }

    public void setOrdersWaitEvaluatedCount(int ordersWaitEvaluatedCount) {
        this.ordersWaitEvaluatedCount = ordersWaitEvaluatedCount;
    }

    public int getOrdersRefundCount() {
        return ordersRefundCount;
    }

    public void setOrdersRefundCount(int ordersRefundCount) {
        this.ordersRefundCount = ordersRefundCount;
    }
}
