/*
 * Holds one page of exhibition results: paging counters in Page and a list of ListBean entries,
 * each pairing an exhibition record (HykExhibition) with its time window, a goods count and a list
 * of goods items (GoodsList). Every class is a plain getter-and-setter holder with no validation,
 * so the nested data is reached through chains such as getList(), then getHykExhibition() or
 * getGoodsList(), and any link in that chain may be null until it is set. Values are stored
 * exactly as given, and nothing ties the counters, counts or times to each other.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * The top-level result keeps page and list independent, so the length of the list is never checked
 * against the page size.
 */
public class ExhibitionModel {

    /**
     * Paging metadata for the list below, which stays null until setPage is called.
     */
    private Page page;
    /**
     * Entries of this page in the order supplied; a missing list stays null rather than empty, so
     * check for null before iterating.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this model.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * Paging counters held as plain ints; the setters accept any value, so current, pages, size
     * and total are not kept in step. For example, total 25 with size 10 can still report pages 0
     * if setPages was never called.
     */
    public static class Page {
        /**
         * Declared as Object, so whatever value is assigned is kept as is and must be type-checked
         * before a cast.
         */
        private Object records;
        private int total;
        private int size;
        /**
         * A wildcard list: elements can only be read as Object, and nothing but null can be added
         * through this reference.
         */
        private List<?> orders;
        /**
         * A primitive boolean, so it reads false until it is set.
         */
        private boolean searchCount;
        /**
         * The current page number as given; no zero-based or one-based convention is assumed or
         * adjusted here.
         */
        private int current;
        private int pages;

        public Object getRecords() {
            return records;
        }

        public void setRecords(Object records) {
            this.records = records;
        }

        /**
         * Returns the stored total, which is independent of how many entries the list below
         * actually holds.
         */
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

        public List<?> getOrders() {
            return orders;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        /**
         * Named with the is prefix used for boolean getters, so bean tools derive the property
         * name searchCount from it.
         */
        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        /**
         * Returns the stored page count as given; it is not derived from total and size.
         */
        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }

    /**
     * One exhibition entry: the exhibition record plus its time window, goods count and goods
     * list, each set independently of the others.
     */
    public static class ListBean {
        private HykExhibition hykExhibition;
        /**
         * Times here are longs, unlike the string start and end inside HykExhibition; nothing
         * converts between the two or checks that startTime comes before endTime.
         */
        private long startTime;
        private long endTime;
        /**
         * Stored separately from goodsList, so it need not equal goodsList.size(). An entry can
         * report 12 goods while holding 3 items, so use the list size, not this count, when
         * indexing.
         */
        private int goodsCount;
        /**
         * Each element is one GoodsList object describing a single goods item; the list stays null
         * until it is set.
         */
        private List<GoodsList> goodsList;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns the stored count, which may differ from the number of items in getGoodsList().
         */
        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        /**
         * Returns null if the entry was built without an exhibition record, so check before
         * reading its fields.
         */
        public HykExhibition getHykExhibition() {
            return hykExhibition;
        }

        public void setHykExhibition(HykExhibition hykExhibition) {
            this.hykExhibition = hykExhibition;
        }

        /**
         * Returns the live list reference, so adding or removing through it changes this entry's
         * goods.
         */
        public List<GoodsList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsList> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * An exhibition record with the same fields as ExhibitionDetailModel apart from goodsCount
         * and downTime. The two classes are not linked, so a value changed in one does not appear
         * in the other.
         */
        public static class HykExhibition {

            /**
             * Timestamps are kept as raw strings, and no parsing or format check happens here.
             */
            private String createtime;
            private String iconImageUrl;
            /**
             * Int and double fields default to 0 and 0.0 when never set, which cannot be told
             * apart from an explicit zero.
             */
            private int valueAdd;
            private String introdu;
            private int exhibitionParkType;
            private double coefficient;
            private String onlineEnd;
            /**
             * Typed as Object, so any value is kept; check its runtime type before casting.
             */
            private Object shelfTime;
            private int categoryId;
            /**
             * ifUse and forever are ints, not booleans, so any integer is stored and this class
             * gives no value a special meaning.
             */
            private int ifUse;
            private int forever;
            private String brandName;
            private String categoryName;
            private String updatetime;
            private int minimumSpendThreshold;
            private String brandLogo;
            private String end;
            private String onlineStart;
            private int exhibitionParkQuota;
            /**
             * A second category name stored next to categoryName; both are plain strings, set
             * independently.
             */
            private String categoryNameZh;
            /**
             * The sort value is only stored; no ordering is done with it here.
             */
            private int sort;
            private String headImageUrl;
            private int exhibitionParkId;
            private int status;
            /**
             * start and end are strings, separate from onlineStart, onlineEnd and the enclosing
             * entry's long startTime and endTime, and nothing keeps these values in agreement.
             */
            private String start;
            private String exhibitionParkName;

            public int getExhibitionParkId() {
                return exhibitionParkId;
            }

            public void setExhibitionParkId(int exhibitionParkId) {
                this.exhibitionParkId = exhibitionParkId;
            }

            public String getExhibitionParkName() {
                return exhibitionParkName;
            }

            public void setExhibitionParkName(String exhibitionParkName) {
                this.exhibitionParkName = exhibitionParkName;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public String getIconImageUrl() {
                return iconImageUrl;
            }

            public void setIconImageUrl(String iconImageUrl) {
                this.iconImageUrl = iconImageUrl;
            }

            public String getIntrodu() {
                return introdu;
            }

            public void setIntrodu(String introdu) {
                this.introdu = introdu;
            }

            public int getForever() {
                return forever;
            }

            public void setForever(int forever) {
                this.forever = forever;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getBrandLogo() {
                return brandLogo;
            }

            public void setBrandLogo(String brandLogo) {
                this.brandLogo = brandLogo;
            }

            public String getHeadImageUrl() {
                return headImageUrl;
            }

            public void setHeadImageUrl(String headImageUrl) {
                this.headImageUrl = headImageUrl;
            }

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

            public int getExhibitionParkType() {
                return exhibitionParkType;
            }

            public void setExhibitionParkType(int exhibitionParkType) {
                this.exhibitionParkType = exhibitionParkType;
            }

            public String getOnlineStart() {
                return onlineStart;
            }

            public void setOnlineStart(String onlineStart) {
                this.onlineStart = onlineStart;
            }

            public String getOnlineEnd() {
                return onlineEnd;
            }

            public void setOnlineEnd(String onlineEnd) {
                this.onlineEnd = onlineEnd;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getIfUse() {
                return ifUse;
            }

            public void setIfUse(int ifUse) {
                this.ifUse = ifUse;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public double getCoefficient() {
                return coefficient;
            }

            public void setCoefficient(double coefficient) {
                this.coefficient = coefficient;
            }

            public int getValueAdd() {
                return valueAdd;
            }

            public void setValueAdd(int valueAdd) {
                this.valueAdd = valueAdd;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public int getExhibitionParkQuota() {
                return exhibitionParkQuota;
            }

            public void setExhibitionParkQuota(int exhibitionParkQuota) {
                this.exhibitionParkQuota = exhibitionParkQuota;
            }

            public int getMinimumSpendThreshold() {
                return minimumSpendThreshold;
            }

            public void setMinimumSpendThreshold(int minimumSpendThreshold) {
                this.minimumSpendThreshold = minimumSpendThreshold;
            }

            public String getCategoryNameZh() {
                return categoryNameZh;
            }

            public void setCategoryNameZh(String categoryNameZh) {
                this.categoryNameZh = categoryNameZh;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * Returns the stored object unchanged; it may be null or of any type.
             */
            public Object getShelfTime() {
                return shelfTime;
            }

            public void setShelfTime(Object shelfTime) {
                this.shelfTime = shelfTime;
            }

        }

        /**
         * One goods item within an exhibition entry. Many of its fields are typed Object or
         * List<?>, so their contents arrive untyped and need runtime checks before use.
         */
        public static class GoodsList {
            /**
             * commonId is a String while goodsId is an Object of any runtime type, so convert both
             * to one type before comparing them.
             */
            private String commonId;
            private Object goodsId;
            private Object goodsSpec;
            private String goodsName;
            private Object goodsNameHighlight;
            private String shareIntro;
            private int brandId;
            /**
             * goodsImage and goodsImageUrl are two separate strings, and setting one leaves the
             * other unchanged.
             */
            private String goodsImage;
            /**
             * The three numbered category ids, the single categoryId and the categoryIds list are
             * all stored separately, and none is derived from the others.
             */
            private int categoryId1;
            private int categoryId2;
            private int categoryId3;
            private int categoryId;
            private int goodsModal;
            private int goodsState;
            private String createTime;
            private String updateTime;
            /**
             * goodsPrice and lineThroughPrice are ints while rebatePrice is a double, so an
             * expression mixing them is evaluated as a double; for example, 1999 + 0.5 gives
             * 1999.5.
             */
            private int goodsPrice;
            private int lineThroughPrice;
            private int goodsSales;
            private Object joinPromotion;
            private int promotionType;
            private Object promotionId;
            private Object promotionTitle;
            private int rewardId;
            private Object rewardTitle;
            private int isGoodsTagNew;
            private int isGoodsTagHot;
            /**
             * costPrice is an Object, unlike the int prices, so it needs a type check and
             * conversion before any arithmetic.
             */
            private Object costPrice;
            private int isRebate;
            private int userId;
            private double rebatePrice;
            private Object userName;
            /**
             * Elements are boxed Integers, so unboxing a null element to int throws
             * NullPointerException.
             */
            private List<Integer> categoryIds;
            private String categoryName;
            private Object promotionUpdateTime;
            private Object specString;
            /**
             * A wildcard list whose elements can only be read as Object.
             */
            private List<?> searchGoodsSpecVoList;
            private int points;
            /**
             * isStock, isRebate and the isGoodsTag fields are ints, so any integer is kept and no
             * boolean conversion is done here.
             */
            private int isStock;
            private Object stockSales;
            private int suppliesLevel;
            private Object activeManageList;
            private Object activeManageEsVo;
            private Object activeManageResp01;
            private int goodsStorageAll;
            private Object discount;
            private Object discountGoodsList;
            private Object discountGoodsImageList;
            /**
             * This goodsList is an Object field inside a single item and is unrelated to the
             * enclosing ListBean.goodsList that holds the items.
             */
            private Object goodsList;
            private Object groupActivityEsVo;
            private String goodsImageUrl;

            public String getCommonId() {
                return commonId;
            }

            public void setCommonId(String commonId) {
                this.commonId = commonId;
            }

            public Object getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Object goodsId) {
                this.goodsId = goodsId;
            }

            public Object getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(Object goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public Object getGoodsNameHighlight() {
                return goodsNameHighlight;
            }

            public void setGoodsNameHighlight(Object goodsNameHighlight) {
                this.goodsNameHighlight = goodsNameHighlight;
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

            /**
             * Returns the int price as stored; no scaling or formatting is applied here.
             */
            public int getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(int goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getLineThroughPrice() {
                return lineThroughPrice;
            }

            public void setLineThroughPrice(int lineThroughPrice) {
                this.lineThroughPrice = lineThroughPrice;
            }

            public int getGoodsSales() {
                return goodsSales;
            }

            public void setGoodsSales(int goodsSales) {
                this.goodsSales = goodsSales;
            }

            public Object getJoinPromotion() {
                return joinPromotion;
            }

            public void setJoinPromotion(Object joinPromotion) {
                this.joinPromotion = joinPromotion;
            }

            public int getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(int promotionType) {
                this.promotionType = promotionType;
            }

            public Object getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(Object promotionId) {
                this.promotionId = promotionId;
            }

            public Object getPromotionTitle() {
                return promotionTitle;
            }

            public void setPromotionTitle(Object promotionTitle) {
                this.promotionTitle = promotionTitle;
            }

            public int getRewardId() {
                return rewardId;
            }

            public void setRewardId(int rewardId) {
                this.rewardId = rewardId;
            }

            public Object getRewardTitle() {
                return rewardTitle;
            }

            public void setRewardTitle(Object rewardTitle) {
                this.rewardTitle = rewardTitle;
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

            public Object getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(Object costPrice) {
                this.costPrice = costPrice;
            }

            public int getIsRebate() {
                return isRebate;
            }

            public void setIsRebate(int isRebate) {
                this.isRebate = isRebate;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * The only double among the price fields, so keep it as a double when combining it
             * with the int prices.
             */
            public double getRebatePrice() {
                return rebatePrice;
            }

            public void setRebatePrice(double rebatePrice) {
                this.rebatePrice = rebatePrice;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            /**
             * Returns the stored list reference, which may be null, so check before iterating or
             * unboxing its elements.
             */
            public List<Integer> getCategoryIds() {
                return categoryIds;
            }

            public void setCategoryIds(List<Integer> categoryIds) {
                this.categoryIds = categoryIds;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public Object getPromotionUpdateTime() {
                return promotionUpdateTime;
            }

            public void setPromotionUpdateTime(Object promotionUpdateTime) {
                this.promotionUpdateTime = promotionUpdateTime;
            }

            public Object getSpecString() {
                return specString;
            }

            public void setSpecString(Object specString) {
                this.specString = specString;
            }

            /**
             * Callers get a List<?> back and must cast each element themselves.
             */
            public List<?> getSearchGoodsSpecVoList() {
                return searchGoodsSpecVoList;
            }

            public void setSearchGoodsSpecVoList(List<?> searchGoodsSpecVoList) {
                this.searchGoodsSpecVoList = searchGoodsSpecVoList;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public int getIsStock() {
                return isStock;
            }

            public void setIsStock(int isStock) {
                this.isStock = isStock;
            }

            public Object getStockSales() {
                return stockSales;
            }

            public void setStockSales(Object stockSales) {
                this.stockSales = stockSales;
            }

            public int getSuppliesLevel() {
                return suppliesLevel;
            }

            public void setSuppliesLevel(int suppliesLevel) {
                this.suppliesLevel = suppliesLevel;
            }

            public Object getActiveManageList() {
                return activeManageList;
            }

            public void setActiveManageList(Object activeManageList) {
                this.activeManageList = activeManageList;
            }

            public Object getActiveManageEsVo() {
                return activeManageEsVo;
            }

            public void setActiveManageEsVo(Object activeManageEsVo) {
                this.activeManageEsVo = activeManageEsVo;
            }

            public Object getActiveManageResp01() {
                return activeManageResp01;
            }

            public void setActiveManageResp01(Object activeManageResp01) {
                this.activeManageResp01 = activeManageResp01;
            }

            /**
             * Returns 0 both for a real zero and for a value that was never set.
             */
            public int getGoodsStorageAll() {
                return goodsStorageAll;
            }

            public void setGoodsStorageAll(int goodsStorageAll) {
                this.goodsStorageAll = goodsStorageAll;
            }

            public Object getDiscount() {
                return discount;
            }

            public void setDiscount(Object discount) {
                this.discount = discount;
            }

            public Object getDiscountGoodsList() {
                return discountGoodsList;
            }

            public void setDiscountGoodsList(Object discountGoodsList) {
                this.discountGoodsList = discountGoodsList;
            }

            public Object getDiscountGoodsImageList() {
                return discountGoodsImageList;
            }

            public void setDiscountGoodsImageList(Object discountGoodsImageList) {
                this.discountGoodsImageList = discountGoodsImageList;
            }

            /**
             * Not the enclosing list of items; this returns whatever object was stored for this
             * single item.
             */
            public Object getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(Object goodsList) {
                this.goodsList = goodsList;
            }

            public Object getGroupActivityEsVo() {
                return groupActivityEsVo;
            }

            public void setGroupActivityEsVo(Object groupActivityEsVo) {
                this.groupActivityEsVo = groupActivityEsVo;
            }

            /**
             * Independent of getGoodsImage: both, one or neither of the two image strings may be
             * set.
             */
            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
            }
        }
    }
}
