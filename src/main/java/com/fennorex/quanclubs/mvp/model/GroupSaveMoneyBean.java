/*
 * Holds one double amount, 0.0 until set; a binary double cannot store a value such as 0.1
 * exactly.
 */
package com.fennorex.quanclubs.mvp.model;

public class GroupSaveMoneyBean {

    private double groupDiscountPrice;

    public double getGroupDiscountPrice() {
        return groupDiscountPrice;
    }

    public void setGroupDiscountPrice(double groupDiscountPrice) {
        this.groupDiscountPrice = groupDiscountPrice;
    }
}
