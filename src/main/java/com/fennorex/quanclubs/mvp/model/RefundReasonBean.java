/*
 * Holds an int id, a name and a selected flag for one choice.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * 退款类型/原因的一项
 */
public class RefundReasonBean {

    private int id;
    private String name;
    /**
     * Starts false, and setSelected touches only this item, so keeping a single choice selected
     * across a list is up to callers.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
