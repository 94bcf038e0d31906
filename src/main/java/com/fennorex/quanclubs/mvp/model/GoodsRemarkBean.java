/*
 * Pairs a supplier id with one remark string, and both are set together at construction.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * 结算页某个商家的买家留言
 */
public class GoodsRemarkBean {

    /**
     * This is the only constructor, so each instance gets both values at once, and the remark is
     * stored as given, null included.
     */
    public GoodsRemarkBean(int supplierId, String remark) {
        this.supplierId = supplierId;
        this.remark = remark;
    }

    private int supplierId;
    private String remark;

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
