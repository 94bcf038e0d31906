/*
 * Supplies the two row kinds of a multi-type list: this bean with a title, income and display
 * flags, and a nested detail bean. BaseRecyclerViewAdapterHelper's multi-item adapters pick each
 * row's layout from getItemType.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a week's earnings breakdown (view type 0); its detail rows are type 1.
 */
public class ProfitComponentBean implements MultiItemEntity {

    /**
     * title is set only by the constructor, while income, secondTitle, notParent and expand each
     * have setters.
     */
    private String title;
    private String income;
    private String secondTitle;
    private boolean notParent;
    /**
     * Starts false and changes only through setExpand; nothing in this class adds or removes
     * detail rows when it flips.
     */
    private boolean expand;

    public ProfitComponentBean(String title, String income) {
        this.title = title;
        this.income = income;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public boolean isNotParent() {
        return notParent;
    }

    public void setNotParent(boolean notParent) {
        this.notParent = notParent;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Has only getters and the default constructor, so an instance made with new returns null for
     * both title and income.
     */
    public static class ProfitComponentDetailsBean implements MultiItemEntity {
        private String title;
        private String income;

        @Override
        public int getItemType() {
            return 1;
        }

        public String getTitle() {
            return title;
        }

        public String getIncome() {
            return income;
        }
    }
}
