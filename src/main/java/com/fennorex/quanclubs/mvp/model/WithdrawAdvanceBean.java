/*
 * Request body built through setters only: it has no getters, so its values are read only by a
 * serializer working on the private fields. The total and each monthly amount are strings, and
 * nothing here ties the total to the sum of the entries.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * Body of stock/withdraw: the member, the supplier, the total and one entry per settled month.
 */
public class WithdrawAdvanceBean {

    private String memberId;
    private String supplierId;
    private String totalAmount;
    private List<StockLogReqt3ListBean> stockLogReqt3List;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * The setter stores the caller's list itself, so later changes to that list show up in the
     * body.
     */
    public void setStockLogReqt3List(List<StockLogReqt3ListBean> stockLogReqt3List) {
        this.stockLogReqt3List = stockLogReqt3List;
    }

    public static class StockLogReqt3ListBean {
        private String amount;
        private String yearMonth;

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }
    }
}
