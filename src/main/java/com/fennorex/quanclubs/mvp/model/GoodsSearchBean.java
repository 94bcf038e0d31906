/*
 * Models one goods search result: a page holder with the total count, the goods rows, and the
 * brand and category lists returned beside them, each null until set. Goods rows implement
 * MultiItemEntity from BaseRecyclerViewAdapterHelper and return their own itemType field, so a
 * multi-item adapter picks each row's layout from the data. A row may also carry two nested
 * objects, one with stock and cash give-count data and one with group-buy pricing, both null when
 * absent. Every class here is a plain mutable holder with no checks in its setters.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GoodsSearchBean {

    /**
     * getPage returns null until set, so reading the total needs a null check on the page before
     * getTotal.
     */
    private PageBean page;
    /**
     * Holds the rows of this result only; null and an empty list are different states, and a
     * caller must handle both.
     */
    private List<GoodsListBean> list;
    /**
     * Brand entries returned with the same search, kept apart from the goods rows.
     */
    private List<BrandListVoListBean> brandListVoList;
    private List<CategoryLiteVoListBean> categoryLiteVoList;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<GoodsListBean> getList() {
        return list;
    }

    public void setList(List<GoodsListBean> list) {
        this.list = list;
    }

    public List<BrandListVoListBean> getBrandListVoList() {
        return brandListVoList;
    }

    public void setBrandListVoList(List<BrandListVoListBean> brandListVoList) {
        this.brandListVoList = brandListVoList;
    }

    public List<CategoryLiteVoListBean> getCategoryLiteVoList() {
        return categoryLiteVoList;
    }

    public void setCategoryLiteVoList(List<CategoryLiteVoListBean> categoryLiteVoList) {
        this.categoryLiteVoList = categoryLiteVoList;
    }

    /**
     * Holds only the total; zero is both the default and a real empty count, so this value alone
     * cannot tell the two apart.
     */
    public static class PageBean {

        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One goods row; as a MultiItemEntity it lets a BaseMultiItemQuickAdapter call getItemType to
     * choose the row's layout.
     */
    public static class GoodsListBean implements MultiItemEntity {

        /**
         * commonId is a String and userId an int, so matching rows by commonId needs equals while
         * userId compares with ==.
         */
        private String commonId;
        private int userId;
        private int goodsModal;
        /**
         * Backs getItemType; it defaults to 0, so a row whose type is never set is laid out as
         * type 0.
         */
        private int itemType;
        private String goodsImageUrl;
        /**
         * Tag flags are ints, not booleans, so any value is stored as given; nothing here limits
         * them to 0 and 1.
         */
        private int isGoodsTagNew;
        private int isGoodsTagHot;
        private int suppliesLevel;
        /**
         * Prices are doubles, so a decimal amount such as 0.1 is held as a binary approximation,
         * and display code has to round.
         */
        private double rebatePrice;
        private int isStock;
        private double goodsPrice;
        /**
         * A String, while goodsSales is an int, so comparing or adding the two needs parsing
         * first.
         */
        private String stockSales;
        private int points;
        private int isRebate;
        private String goodsName;
        private String userName;
        private int goodsSales;
        private String shareIntro;
        /**
         * An int while goodsPrice and rebatePrice are doubles, so this price keeps whole units
         * only.
         */
        private int lineThroughPrice;
        /**
         * Mutable selection state that starts false and is tied to no other field, so toggling it
         * changes nothing else in the row.
         */
        private boolean select;
        /**
         * Null when the row has no such data, so check it before reading the stock or cash status.
         */
        private ActiveManageResp01 activeManageResp01;
        /**
         * Null when the row has no group-buy data, so check it before reading any group price.
         */
        private GroupActivityEsVoBean groupActivityEsVo;

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getGoodsModal() {
            return goodsModal;
        }

        public void setGoodsModal(int goodsModal) {
            this.goodsModal = goodsModal;
        }

        /**
         * Satisfies MultiItemEntity by returning the itemType field unchanged, so the layout
         * choice is whatever was set, or 0.
         */
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public void setGoodsImageUrl(String goodsImageUrl) {
            this.goodsImageUrl = goodsImageUrl;
        }

        public int getIsGoodsTagNew() {
            return isGoodsTagNew;
        }

        public void setIsGoodsTagNew(int isGoodsTagNew) {
            this.isGoodsTagNew = isGoodsTagNew;
        }

        public int getIsGoodsTagHot() {
            return isGoodsTagHot;
        }

        public void setIsGoodsTagHot(int isGoodsTagHot) {
            this.isGoodsTagHot = isGoodsTagHot;
        }

        public int getSuppliesLevel() {
            return suppliesLevel;
        }

        public void setSuppliesLevel(int suppliesLevel) {
            this.suppliesLevel = suppliesLevel;
        }

        public double getRebatePrice() {
            return rebatePrice;
        }

        public void setRebatePrice(double rebatePrice) {
            this.rebatePrice = rebatePrice;
        }

        public int getIsStock() {
            return isStock;
        }

        public void setIsStock(int isStock) {
            this.isStock = isStock;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getStockSales() {
            return stockSales;
        }

        public void setStockSales(String stockSales) {
            this.stockSales = stockSales;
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getGoodsSales() {
            return goodsSales;
        }

        public void setGoodsSales(int goodsSales) {
            this.goodsSales = goodsSales;
        }

        public String getShareIntro() {
            return shareIntro;
        }

        public void setShareIntro(String shareIntro) {
            this.shareIntro = shareIntro;
        }

        public int getLineThroughPrice() {
            return lineThroughPrice;
        }

        public void setLineThroughPrice(int lineThroughPrice) {
            this.lineThroughPrice = lineThroughPrice;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public ActiveManageResp01 getActiveManageResp01() {
            return activeManageResp01;
        }

        public void setActiveManageResp01(ActiveManageResp01 activeManageResp01) {
            this.activeManageResp01 = activeManageResp01;
        }

        public GroupActivityEsVoBean getGroupActivityEsVo() {
            return groupActivityEsVo;
        }

        public void setGroupActivityEsVo(GroupActivityEsVoBean groupActivityEsVo) {
            this.groupActivityEsVo = groupActivityEsVo;
        }

        /**
         * Pairs an int status with a String give-count, once for stock and once for cash; the
         * counts are text, so arithmetic on them needs parsing.
         */
        public static class ActiveManageResp01 {

            private int stockStatus;
            private String stockGivecount;
            private int cashStatus;
            private String cashGivecount;

            public int getStockStatus() {
                return stockStatus;
            }

            public void setStockStatus(int stockStatus) {
                this.stockStatus = stockStatus;
            }

            public String getStockGivecount() {
                return stockGivecount;
            }

            public void setStockGivecount(String stockGivecount) {
                this.stockGivecount = stockGivecount;
            }

            public int getCashStatus() {
                return cashStatus;
            }

            public void setCashStatus(int cashStatus) {
                this.cashStatus = cashStatus;
            }

            public String getCashGivecount() {
                return cashGivecount;
            }

            public void setCashGivecount(String cashGivecount) {
                this.cashGivecount = cashGivecount;
            }
        }

        /**
         * Group-buy pricing for a search row, with double prices and a long end time.
         * GroupGoodsJoinBean has a nested class of the same name with String prices and no end
         * time, so the two types are not interchangeable.
         */
        public static class GroupActivityEsVoBean {

            private int groupNumber;
            private double groupLessPrice;
            private double groupPrice;
            /**
             * Separate from the row's own goodsPrice; setting one leaves the other unchanged.
             */
            private double goodsPrice;
            /**
             * A long, so epoch values in milliseconds fit; nothing here fixes the unit.
             */
            private long groupEndTimestamp;

            public int getGroupNumber() {
                return groupNumber;
            }

            public void setGroupNumber(int groupNumber) {
                this.groupNumber = groupNumber;
            }

            public double getGroupLessPrice() {
                return groupLessPrice;
            }

            public void setGroupLessPrice(double groupLessPrice) {
                this.groupLessPrice = groupLessPrice;
            }

            public double getGroupPrice() {
                return groupPrice;
            }

            public void setGroupPrice(double groupPrice) {
                this.groupPrice = groupPrice;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public long getGroupEndTimestamp() {
                return groupEndTimestamp;
            }

            public void setGroupEndTimestamp(long groupEndTimestamp) {
                this.groupEndTimestamp = groupEndTimestamp;
            }
        }
    }

    /**
     * A brand entry returned with the search, keyed by an int id; GoodsSearchRequestBean takes
     * brandId as a String, so the id must be converted when copied there.
     */
    public static class BrandListVoListBean {

        private int brandId;
        private String brandName;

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
    }

    /**
     * A category entry returned with the search, with an int id and a display name.
     */
    public static class CategoryLiteVoListBean {

        private int categoryId;
        private String categoryName;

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
    }
}
