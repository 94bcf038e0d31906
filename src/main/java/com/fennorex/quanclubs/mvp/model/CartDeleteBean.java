/*
 * Holds a single boolean flag, which reads false until the setter is called.
 */
package com.fennorex.quanclubs.mvp.model;

public class CartDeleteBean {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
