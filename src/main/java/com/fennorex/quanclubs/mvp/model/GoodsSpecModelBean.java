/*
 * Holds the goods detail payload as nested plain data classes: an outer wrapper with a
 * stock-shortage int and a detail object, and inside the detail a common record, a per-item list,
 * an image list, a video list and spec groups. Each nested class is static and has paired getters
 * and setters. Nothing here computes, validates or links the parts: values come in through setters
 * and go out through getters. Each getter returns the stored reference itself, not a copy, so
 * changing a list taken from a getter changes this object's data.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * Top-level wrapper. Until set, goodsDetailVo is null and goodsShortOfStock is 0, so this field
 * alone cannot tell an absent value from a real zero.
 */
public class GoodsSpecModelBean {

    private GoodsDetailVoBean goodsDetailVo;
    /**
     * No meaning is given to its values here, and the setter accepts any int, including a negative
     * one.
     */
    private int goodsShortOfStock;

    public GoodsDetailVoBean getGoodsDetailVo() {
        return goodsDetailVo;
    }

    public void setGoodsDetailVo(GoodsDetailVoBean goodsDetailVo) {
        this.goodsDetailVo = goodsDetailVo;
    }

    public int getGoodsShortOfStock() {
        return goodsShortOfStock;
    }

    public void setGoodsShortOfStock(int goodsShortOfStock) {
        this.goodsShortOfStock = goodsShortOfStock;
    }

    /**
     * Detail payload. Price and sales figures are kept as Strings, not numbers, so any arithmetic
     * or comparison needs the caller to parse them. A non-numeric or null value only fails at that
     * point. Lists are null, not empty, until set.
     */
    public static class GoodsDetailVoBean {

        private GoodsCommonBean goodsCommon;
        private List<GoodsListBean> goodsList;
        private List<GoodsImageListBean> goodsImageList;
        /**
         * The element type is a wildcard, so items can only be read as Object. A caller must cast
         * to a concrete type, and a wrong cast fails at runtime with ClassCastException, not at
         * compile time.
         */
        private List<?> goodsVideoList;
        private List<GoodsSpecBean> goodsSpec;
        private int suppliesLevel;
        /**
         * Text kept apart from the parsed goodsList. Nothing here keeps the two in step, so
         * setting one leaves the other unchanged.
         */
        private String goodsListJson;
        /**
         * Plain int with no range check; it is 0 until set.
         */
        private int isStock;
        private String stockSales;
        /**
         * Both ends of the range are Strings and are set independently. Nothing ensures priceMin
         * is not above priceMax. Comparing them as text orders them wrongly: "9" sorts after "10".
         */
        private String priceMin;
        private String priceMax;
        private String lineThroughPriceMin;
        private String lineThroughPriceMax;

        public GoodsCommonBean getGoodsCommon() {
            return goodsCommon;
        }

        public void setGoodsCommon(GoodsCommonBean goodsCommon) {
            this.goodsCommon = goodsCommon;
        }

        public String getPriceMin() {
            return priceMin;
        }

        public void setPriceMin(String priceMin) {
            this.priceMin = priceMin;
        }

        public String getPriceMax() {
            return priceMax;
        }

        public void setPriceMax(String priceMax) {
            this.priceMax = priceMax;
        }

        /**
         * The declared return type is Object, although the field only ever holds a String from the
         * String setter. Callers must cast or call toString to use it as text.
         */
        public Object getLineThroughPriceMin() {
            return lineThroughPriceMin;
        }

        public void setLineThroughPriceMin(String lineThroughPriceMin) {
            this.lineThroughPriceMin = lineThroughPriceMin;
        }

        /**
         * Like the minimum, this returns Object over a String field.
         */
        public Object getLineThroughPriceMax() {
            return lineThroughPriceMax;
        }

        public void setLineThroughPriceMax(String lineThroughPriceMax) {
            this.lineThroughPriceMax = lineThroughPriceMax;
        }

        public String getGoodsListJson() {
            return goodsListJson;
        }

        public void setGoodsListJson(String goodsListJson) {
            this.goodsListJson = goodsListJson;
        }

        public int getIsStock() {
            return isStock;
        }

        public void setIsStock(int isStock) {
            this.isStock = isStock;
        }

        public String getStockSales() {
            return stockSales;
        }

        public void setStockSales(String stockSales) {
            this.stockSales = stockSales;
        }

        public int getSuppliesLevel() {
            return suppliesLevel;
        }

        public void setSuppliesLevel(int suppliesLevel) {
            this.suppliesLevel = suppliesLevel;
        }

        /**
         * Returns the live list, not a copy, and may be null when never set.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public List<GoodsImageListBean> getGoodsImageList() {
            return goodsImageList;
        }

        public void setGoodsImageList(List<GoodsImageListBean> goodsImageList) {
            this.goodsImageList = goodsImageList;
        }

        public List<?> getGoodsVideoList() {
            return goodsVideoList;
        }

        public void setGoodsVideoList(List<?> goodsVideoList) {
            this.goodsVideoList = goodsVideoList;
        }

        public List<GoodsSpecBean> getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(List<GoodsSpecBean> goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        /**
         * Shared record for the goods. commonId, freightId and componentId are Strings, while
         * brandId, userId and the category fields are ints. commonId also appears as a String in
         * the item and image records, so matching across them needs String equals, not ==.
         */
        public static class GoodsCommonBean {

            private String commonId;
            private String goodsName;
            private String shareIntro;
            private int brandId;
            private String goodsImage;
            /**
             * The three numbered category fields and categoryId are independent ints. Nothing here
             * derives categoryId from the others or checks that they agree.
             */
            private int categoryId1;
            private int categoryId2;
            private int categoryId3;
            private int categoryId;
            private int goodsModal;
            private int goodsState;
            /**
             * Raw text that this class never parses. It is not tied to the goodsSpec list in
             * GoodsDetailVoBean.
             */
            private String goodsAllSpecJson;
            /**
             * Times are kept as unparsed Strings, so any ordering or date arithmetic needs parsing
             * first.
             */
            private String createTime;
            private String updateTime;
            private String freightId;
            private int goodsFreight;
            private String componentId;
            private int editSpecImageShow;
            /**
             * These counters are ints with no bounds checks in the setters. A value above
             * Integer.MAX_VALUE (2147483647) cannot be held.
             */
            private int goodsSales;
            private int goodsPv;
            private int goodsUv;
            private int virtualCodeType;
            private String virtualCodeTime;
            private int virtualCodeDay;
            private int virtualCodeOverdueRefund;
            private int userId;
            private int haiTao;
            /**
             * Typed Object, so whatever is supplied (a number, a string or null) is stored as it
             * is. Readers must check the runtime type before casting.
             */
            private Object delFlag;
            private int points;
            private int isRebate;
            /**
             * rebatePrice is an int while priceMin and priceMax are Strings, so amounts shown
             * together here come from two different representations.
             */
            private int rebatePrice;
            /**
             * goodsImage and goodsImageUrl are separate fields set independently; nothing builds
             * one from the other.
             */
            private String goodsImageUrl;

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

            public Object getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(Object delFlag) {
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

            public int getRebatePrice() {
                return rebatePrice;
            }

            public void setRebatePrice(int rebatePrice) {
                this.rebatePrice = rebatePrice;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
            }
        }

        /**
         * One entry in the goods list. goodsPrice and goodsStorage are ints, unlike the String
         * price range in the detail. Its goodsSpec is a single String rather than the list of spec
         * groups that GoodsDetailVoBean holds under the same name.
         */
        public static class GoodsListBean {

            private String goodsId;
            private String commonId;
            private String goodsImage;
            private int goodsPrice;
            /**
             * Any int is accepted; zero or a negative value is stored without complaint.
             */
            private int goodsStorage;
            private String goodsSerial;
            private int freightWeight;
            /**
             * rebate and rebatePrice are two independent ints. Nothing here computes either one
             * from the other or from goodsPrice.
             */
            private int rebate;
            private int rebatePrice;
            /**
             * Object-typed like delFlag, so it is stored as given and must be type-checked before
             * use.
             */
            private Object goodsSort;
            private String goodsSpec;
            /**
             * Kept as one String; splitting it into parts is left to callers.
             */
            private String specIds;
            private String goodsImageUrl;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getCommonId() {
                return commonId;
            }

            public void setCommonId(String commonId) {
                this.commonId = commonId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public int getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(int goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getGoodsStorage() {
                return goodsStorage;
            }

            public void setGoodsStorage(int goodsStorage) {
                this.goodsStorage = goodsStorage;
            }

            public String getGoodsSerial() {
                return goodsSerial;
            }

            public void setGoodsSerial(String goodsSerial) {
                this.goodsSerial = goodsSerial;
            }

            public int getFreightWeight() {
                return freightWeight;
            }

            public void setFreightWeight(int freightWeight) {
                this.freightWeight = freightWeight;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getSpecIds() {
                return specIds;
            }

            public void setSpecIds(String specIds) {
                this.specIds = specIds;
            }

            public int getRebate() {
                return rebate;
            }

            public void setRebate(int rebate) {
                this.rebate = rebate;
            }

            public int getRebatePrice() {
                return rebatePrice;
            }

            public void setRebatePrice(int rebatePrice) {
                this.rebatePrice = rebatePrice;
            }

            public Object getGoodsSort() {
                return goodsSort;
            }

            public void setGoodsSort(Object goodsSort) {
                this.goodsSort = goodsSort;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
            }
        }

        /**
         * One image row. imageSort is only stored, so getGoodsImageList returns images in the
         * order the list was set, not sorted by this field.
         */
        public static class GoodsImageListBean {

            private String imageId;
            private String commonId;
            private String goodsImage;
            private int imageSort;
            private int imageType;
            private String goodsImageUrl;

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

            public String getCommonId() {
                return commonId;
            }

            public void setCommonId(String commonId) {
                this.commonId = commonId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public int getImageSort() {
                return imageSort;
            }

            public void setImageSort(int imageSort) {
                this.imageSort = imageSort;
            }

            public int getImageType() {
                return imageType;
            }

            public void setImageType(int imageType) {
                this.imageType = imageType;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
            }
        }

        /**
         * One spec group holds its values twice: specValue as plain Strings and goodsSpecValueVo
         * as value-and-image pairs. The two lists are set separately, so their lengths and order
         * can differ, and index i in one need not match index i in the other.
         */
        public static class GoodsSpecBean {

            private String specName;
            private List<String> specValue;
            private List<GoodsSpecValueVoBean> goodsSpecValueVo;

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public List<String> getSpecValue() {
                return specValue;
            }

            public void setSpecValue(List<String> specValue) {
                this.specValue = specValue;
            }

            public List<GoodsSpecValueVoBean> getGoodsSpecValueVo() {
                return goodsSpecValueVo;
            }

            public void setGoodsSpecValueVo(List<GoodsSpecValueVoBean> goodsSpecValueVo) {
                this.goodsSpecValueVo = goodsSpecValueVo;
            }

            /**
             * Pairs a spec value String with an image URL String; either may be null when not set.
             */
            public static class GoodsSpecValueVoBean {

                private String specValue;
                private String specImageUrl;

                public String getSpecValue() {
                    return specValue;
                }

                public void setSpecValue(String specValue) {
                    this.specValue = specValue;
                }

                public String getSpecImageUrl() {
                    return specImageUrl;
                }

                public void setSpecImageUrl(String specImageUrl) {
                    this.specImageUrl = specImageUrl;
                }
            }
        }
    }
}
