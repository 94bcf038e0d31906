/*
 * Wraps one boolean flag with a getter and setter, and the flag reads false until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class CartBuyAgainBean {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
