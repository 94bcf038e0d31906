/*
 * Wraps one int count with a getter and setter, and the count reads 0 until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class CartAddBean {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
