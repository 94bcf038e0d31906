/*
 * Builds a three-level category tree: a list of CategoryResp01ListBean, each with a name, image
 * URL, selected flag and FirstChildBean children, each of which holds SecondChild leaves with a
 * name, int id and image URL. The two lower levels implement the adapter library's
 * MultiItemEntity, and FirstChildBean also extends AbstractExpandableItem, so both can sit in one
 * multi-type expandable list where item type 0 marks a group and 1 a leaf.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GoodsCategoryListAllBean {

    private List<CategoryResp01ListBean> categoryResp01List;

    public List<CategoryResp01ListBean> getCategoryResp01List() {
        return categoryResp01List;
    }

    public void setCategoryResp01List(List<CategoryResp01ListBean> categoryResp01List) {
        this.categoryResp01List = categoryResp01List;
    }

    public static class CategoryResp01ListBean {

        private String categoryImageUrl;
        /**
         * Starts false and changes only through setSelected.
         */
        private boolean selected;
        private List<FirstChildBean> children;
        private String categoryName;

        public String getCategoryImageUrl() {
            return categoryImageUrl;
        }

        public void setCategoryImageUrl(String categoryImageUrl) {
            this.categoryImageUrl = categoryImageUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<FirstChildBean> getChildren() {
            return children;
        }

        public void setChildren(List<FirstChildBean> children) {
            this.children = children;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * children here is this class's own field and is not the sub-item list
         * AbstractExpandableItem keeps, so setting one leaves the other unchanged.
         */
        public static class FirstChildBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {

            private String categoryName;
            private List<SecondChild> children;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public List<SecondChild> getChildren() {
                return children;
            }

            public void setChildren(List<SecondChild> children) {
                this.children = children;
            }

            /**
             * Returns 0 for every group so a multi-type adapter can map groups to one layout; this
             * must stay different from the 1 SecondChild returns, or groups and leaves would share
             * a layout.
             */
            @Override
            public int getItemType() {
                return 0;
            }

            /**
             * Every group reports level 0, the outermost expandable level.
             */
            @Override
            public int getLevel() {
                return 0;
            }
        }

        public static class SecondChild implements MultiItemEntity {

            private String categoryName;
            /**
             * An int id, so a leaf whose id was never set reads as 0.
             */
            private int categoryId;
            private String categoryImageUrl;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryImageUrl() {
                return categoryImageUrl;
            }

            public void setCategoryImageUrl(String categoryImageUrl) {
                this.categoryImageUrl = categoryImageUrl;
            }

            /**
             * Returns 1 for every leaf, kept apart from the 0 used by FirstChildBean.
             */
            @Override
            public int getItemType() {
                return 1;
            }
        }
    }
}
