/*
 * Models one page of favorites as a PageBean of paging counters next to a list of ListBean rows.
 * Each row pairs a FavoritesGoodsBean record with a GoodsCommonBean and a double minimum price.
 * Every member is a plain field with a getter and setter, and nothing derives one value from
 * another, so this code does not keep the paging counters and the row list consistent. Setters
 * store the given reference as is, so lists and nested beans are shared with whoever passed them
 * in.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class FavoritesListBean {

    /**
     * Null until set, so paging reads such as getPage().getCurrent() need a null check first.
     */
    private PageBean page;
    /**
     * Rows on this page. Null when unset, and its size is never checked against the page's size or
     * total.
     */
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Paging counters held as plain ints, none computed from the others. For total 45 and size 10,
     * ceil(45/10) would give 5, yet getPages returns only what was stored, or 0 if it was never
     * set.
     */
    public static class PageBean {

        private int current;
        private int pages;
        /**
         * Typed as Object, so its content has no fixed shape. Callers must check its runtime type
         * before casting, and it is null when unset.
         */
        private Object records;
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * Wildcard list: elements can be read only as Object, and nothing but null can be added
         * through this reference.
         */
        private List<?> orders;

        public Object getRecords() {
            return records;
        }

        public void setRecords(Object records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }
    }

    public static class ListBean {

        /**
         * Both nested beans start null, so a read such as getGoodsCommon().getGoodsName() needs a
         * null check on the row's goodsCommon first.
         */
        private FavoritesGoodsBean favoritesGoods;
        private GoodsCommonBean goodsCommon;
        /**
         * Held as a double, so display code has to format it. Double.toString gives "19.9", not
         * "19.90", so fixed decimals need explicit formatting.
         */
        private double goodsPriceMin;

        public FavoritesGoodsBean getFavoritesGoods() {
            return favoritesGoods;
        }

        public void setFavoritesGoods(FavoritesGoodsBean favoritesGoods) {
            this.favoritesGoods = favoritesGoods;
        }

        public GoodsCommonBean getGoodsCommon() {
            return goodsCommon;
        }

        public void setGoodsCommon(GoodsCommonBean goodsCommon) {
            this.goodsCommon = goodsCommon;
        }

        public double getGoodsPriceMin() {
            return goodsPriceMin;
        }

        public void setGoodsPriceMin(double goodsPriceMin) {
            this.goodsPriceMin = goodsPriceMin;
        }

        /**
         * The favorites record: favoritesId, fkCommonId and addTime are strings, and fkMemberId is
         * an int that reads 0 when never set.
         */
        public static class FavoritesGoodsBean {

            /**
             * Stored as raw text that nothing here parses, so ordering by add time must parse it
             * first or rely on the text's format.
             */
            private String addTime;
            private String favoritesId;
            private String fkCommonId;
            private int fkMemberId;

            public String getFavoritesId() {
                return favoritesId;
            }

            public void setFavoritesId(String favoritesId) {
                this.favoritesId = favoritesId;
            }

            public int getFkMemberId() {
                return fkMemberId;
            }

            public void setFkMemberId(int fkMemberId) {
                this.fkMemberId = fkMemberId;
            }

            public String getFkCommonId() {
                return fkCommonId;
            }

            public void setFkCommonId(String fkCommonId) {
                this.fkCommonId = fkCommonId;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }

        /**
         * Of its 33 fields, 19 are int, 13 are String and one is boolean. All are independent, and
         * no method relates one to another.
         */
        public static class GoodsCommonBean {

            private int brandId;
            private int categoryId;
            /**
             * categoryId and categoryId1 to categoryId3 are four separate fields; setting one
             * never updates the others.
             */
            private int categoryId1;
            private int categoryId2;
            private int categoryId3;
            private String commonId;
            private String componentId;
            /**
             * createTime and updateTime are raw text. Ordering by them needs parsing, and nothing
             * keeps updateTime at or after createTime.
             */
            private String createTime;
            private String delFlag;
            private int editSpecImageShow;
            private String freightId;
            /**
             * Kept as one unparsed String, and nothing here reads its structure, so callers must
             * parse it themselves and cope with null.
             */
            private String goodsAllSpecJson;
            private int goodsFreight;
            /**
             * goodsImage and goodsImageUrl are stored independently; neither getter falls back to
             * the other when one is null.
             */
            private String goodsImage;
            private String goodsImageUrl;
            private int goodsModal;
            private String goodsName;
            private int goodsPv;
            private int goodsSales;
            /**
             * goodsState and goodsModal are plain ints with no range check, so any value set is
             * returned unchanged.
             */
            private int goodsState;
            private int goodsUv;
            private int haiTao;
            /**
             * An int, not a boolean, with the getter getIsRebate rather than the is- form, so
             * property-based code sees a property named isRebate.
             */
            private int isRebate;
            private int points;
            /**
             * A String while the other numeric-looking fields are int, so arithmetic on it needs
             * parsing and a null check.
             */
            private String rebatePrice;
            private String shareIntro;
            private String updateTime;
            private int userId;
            private int virtualCodeDay;
            /**
             * virtualCodeTime is text while virtualCodeDay, virtualCodeType and
             * virtualCodeOverdueRefund are ints; none is validated against the others.
             */
            private int virtualCodeOverdueRefund;
            private String virtualCodeTime;
            private int virtualCodeType;

            /**
             * Defaults to false until setShowSpace(true) is called.
             */
            private boolean isShowSpace;//是否显示间距

            public String getRebatePrice() {
                return rebatePrice;
            }

            public void setRebatePrice(String rebatePrice) {
                this.rebatePrice = rebatePrice;
            }

            public String getCommonId() {
                return commonId;
            }

            public void setCommonId(String commonId) {
                this.commonId = commonId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getShareIntro() {
                return shareIntro;
            }

            public void setShareIntro(String shareIntro) {
                this.shareIntro = shareIntro;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public int getCategoryId1() {
                return categoryId1;
            }

            public void setCategoryId1(int categoryId1) {
                this.categoryId1 = categoryId1;
            }

            public int getCategoryId2() {
                return categoryId2;
            }

            public void setCategoryId2(int categoryId2) {
                this.categoryId2 = categoryId2;
            }

            public int getCategoryId3() {
                return categoryId3;
            }

            public void setCategoryId3(int categoryId3) {
                this.categoryId3 = categoryId3;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public int getGoodsModal() {
                return goodsModal;
            }

            public void setGoodsModal(int goodsModal) {
                this.goodsModal = goodsModal;
            }

            public int getGoodsState() {
                return goodsState;
            }

            public void setGoodsState(int goodsState) {
                this.goodsState = goodsState;
            }

            public String getGoodsAllSpecJson() {
                return goodsAllSpecJson;
            }

            public void setGoodsAllSpecJson(String goodsAllSpecJson) {
                this.goodsAllSpecJson = goodsAllSpecJson;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getFreightId() {
                return freightId;
            }

            public void setFreightId(String freightId) {
                this.freightId = freightId;
            }

            public int getGoodsFreight() {
                return goodsFreight;
            }

            public void setGoodsFreight(int goodsFreight) {
                this.goodsFreight = goodsFreight;
            }

            public String getComponentId() {
                return componentId;
            }

            public void setComponentId(String componentId) {
                this.componentId = componentId;
            }

            public int getEditSpecImageShow() {
                return editSpecImageShow;
            }

            public void setEditSpecImageShow(int editSpecImageShow) {
                this.editSpecImageShow = editSpecImageShow;
            }

            public int getGoodsSales() {
                return goodsSales;
            }

            public void setGoodsSales(int goodsSales) {
                this.goodsSales = goodsSales;
            }

            public int getGoodsPv() {
                return goodsPv;
            }

            public void setGoodsPv(int goodsPv) {
                this.goodsPv = goodsPv;
            }

            public int getGoodsUv() {
                return goodsUv;
            }

            public void setGoodsUv(int goodsUv) {
                this.goodsUv = goodsUv;
            }

            public int getVirtualCodeType() {
                return virtualCodeType;
            }

            public void setVirtualCodeType(int virtualCodeType) {
                this.virtualCodeType = virtualCodeType;
            }

            public String getVirtualCodeTime() {
                return virtualCodeTime;
            }

            public void setVirtualCodeTime(String virtualCodeTime) {
                this.virtualCodeTime = virtualCodeTime;
            }

            public int getVirtualCodeDay() {
                return virtualCodeDay;
            }

            public void setVirtualCodeDay(int virtualCodeDay) {
                this.virtualCodeDay = virtualCodeDay;
            }

            public int getVirtualCodeOverdueRefund() {
                return virtualCodeOverdueRefund;
            }

            public void setVirtualCodeOverdueRefund(int virtualCodeOverdueRefund) {
                this.virtualCodeOverdueRefund = virtualCodeOverdueRefund;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getHaiTao() {
                return haiTao;
            }

            public void setHaiTao(int haiTao) {
                this.haiTao = haiTao;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public int getIsRebate() {
                return isRebate;
            }

            public void setIsRebate(int isRebate) {
                this.isRebate = isRebate;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
            }

            /**
             * Property-style access sees a boolean property named showSpace through isShowSpace
             * and setShowSpace, while the field itself is named isShowSpace. Code that binds by
             * field name and code that binds by accessor therefore use different keys.
             */
            public boolean isShowSpace() {
                return isShowSpace;
            }

            public void setShowSpace(boolean showSpace) {
                isShowSpace = showSpace;
            }
        }
    }
}
