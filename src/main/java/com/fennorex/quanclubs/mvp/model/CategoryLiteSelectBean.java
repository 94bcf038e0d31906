/*
 * Holds a list of category entries, each pairing an int id and a name with a boolean tick. It
 * mirrors BrandSelectBean field for field, apart from names, and applies no checks.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * The categories of the category popup with their ticks, kept as JSON in SpUtil.getClassificationData().
 */
public class CategoryLiteSelectBean {

    /**
     * Null until set. The setter keeps the passed list itself, so edits to that list are seen
     * through the getter.
     */
    private List<CategoryLiteVoListBean> categoryLiteVoList;

    public List<CategoryLiteVoListBean> getCategoryLiteVoList() {
        return categoryLiteVoList;
    }

    public void setCategoryLiteVoList(List<CategoryLiteVoListBean> categoryLiteVoList) {
        this.categoryLiteVoList = categoryLiteVoList;
    }

    public static class CategoryLiteVoListBean {

        /**
         * Reads 0 when never set.
         */
        private int categoryId;
        private String categoryName;
        /**
         * Starts false, so a new entry stays unticked until setSelected(true) is called.
         */
        private boolean selected;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
