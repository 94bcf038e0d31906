/*
 * Holds a single int count, which reads 0 until the setter is called.
 */
package com.fennorex.quanclubs.mvp.model;

public class CartCountBean {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
