/*
 * Wraps a single int goods count that reads 0 until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class GroupSaveNumberBean {

    private int goodsNum;

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }
}
