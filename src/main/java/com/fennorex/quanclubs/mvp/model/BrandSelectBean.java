/*
 * Holds a list of brand entries, each pairing an int id and a name with a boolean tick. Plain
 * getters and setters read and replace the fields with no checks.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * The brands of the brand popup with their ticks, kept as JSON in SpUtil.getBrandData().
 */
public class BrandSelectBean {

    /**
     * Null until set. The setter stores the given list itself, so later changes to that list show
     * through the getter.
     */
    private List<BrandListVoListBean> brandSelectBeanList;

    public List<BrandListVoListBean> getBrandSelectBeanList() {
        return brandSelectBeanList;
    }

    public void setBrandSelectBeanList(List<BrandListVoListBean> brandSelectBeanList) {
        this.brandSelectBeanList = brandSelectBeanList;
    }

    public static class BrandListVoListBean {

        /**
         * Reads 0 when never set.
         */
        private int brandId;
        private String brandName;
        /**
         * A new entry starts unticked, since a Java boolean field defaults to false.
         */
        private boolean selected;

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
