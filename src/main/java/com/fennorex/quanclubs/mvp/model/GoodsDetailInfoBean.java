/*
 * Models a product detail page as two parts: goodsDetailResp01, which holds the goods themselves,
 * and componentVo, a list of display blocks. Inside goodsDetailResp01, GoodsDetailVoBean gathers
 * price ranges, stock, media lists, goodsList rows, spec options, discount data and a group-buy
 * activity, while sibling beans hold reviews, a seller summary, reward settings and commitments.
 * Each block in componentVo carries a type, styling values, an image card list and a goods list.
 * The types only store values through plain getters and setters, duplicated fields are set
 * independently, and objects and lists stay null until set.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GoodsDetailInfoBean {

    /**
     * Both parts read null until set, so a chain such as getGoodsDetailResp01().getGoodsDetailVo()
     * throws NullPointerException when goodsDetailResp01 was never set; check each step.
     */
    private GoodsDetailResp01Bean goodsDetailResp01;
    private ComponentVoBean componentVo;

    public GoodsDetailResp01Bean getGoodsDetailResp01() {
        return goodsDetailResp01;
    }

    public void setGoodsDetailResp01(GoodsDetailResp01Bean goodsDetailResp01) {
        this.goodsDetailResp01 = goodsDetailResp01;
    }

    public ComponentVoBean getComponentVo() {
        return componentVo;
    }

    public void setComponentVo(ComponentVoBean componentVo) {
        this.componentVo = componentVo;
    }

    /**
     * Groups the goods data with a review total, tags, seller summary, reward settings and
     * commitments; every nested object and list here is null until its setter runs.
     */
    public static class GoodsDetailResp01Bean {

        /**
         * A count stored apart from evaluateList and not derived from it, so it can be larger than
         * evaluateList.size() when the list holds only some reviews.
         */
        private int evaluateAll;
        /**
         * The hot and new tags are ints, not booleans, so any int can be stored;
         * FinalGoodsListBean keeps its own pair of the same names, set separately.
         */
        private int isGoodsTagHot;
        private int isGoodsTagNew;
        private GoodsDetailVoBean goodsDetailVo;
        private UserForGoodsVoBean userForGoodsVo;
        private List<EvaluateListBean> evaluateList;
        private ActiveManageResp01 activeManageResp01;
        private List<CommitmentListBean> commitmentList;

        public int getEvaluateAll() {
            return evaluateAll;
        }

        public void setEvaluateAll(int evaluateAll) {
            this.evaluateAll = evaluateAll;
        }

        public int getIsGoodsTagHot() {
            return isGoodsTagHot;
        }

        public void setIsGoodsTagHot(int isGoodsTagHot) {
            this.isGoodsTagHot = isGoodsTagHot;
        }

        public int getIsGoodsTagNew() {
            return isGoodsTagNew;
        }

        public void setIsGoodsTagNew(int isGoodsTagNew) {
            this.isGoodsTagNew = isGoodsTagNew;
        }

        public GoodsDetailVoBean getGoodsDetailVo() {
            return goodsDetailVo;
        }

        public void setGoodsDetailVo(GoodsDetailVoBean goodsDetailVo) {
            this.goodsDetailVo = goodsDetailVo;
        }

        public UserForGoodsVoBean getUserForGoodsVo() {
            return userForGoodsVo;
        }

        public void setUserForGoodsVo(UserForGoodsVoBean userForGoodsVo) {
            this.userForGoodsVo = userForGoodsVo;
        }

        public List<EvaluateListBean> getEvaluateList() {
            return evaluateList;
        }

        public void setEvaluateList(List<EvaluateListBean> evaluateList) {
            this.evaluateList = evaluateList;
        }

        public ActiveManageResp01 getActiveManageResp01() {
            return activeManageResp01;
        }

        public void setActiveManageResp01(ActiveManageResp01 activeManageResp01) {
            this.activeManageResp01 = activeManageResp01;
        }

        public List<CommitmentListBean> getCommitmentList() {
            return commitmentList;
        }

        public void setCommitmentList(List<CommitmentListBean> commitmentList) {
            this.commitmentList = commitmentList;
        }

        /**
         * Gathers price ranges, stock values, image and video lists, goodsList rows, spec options,
         * discount data and a group-buy activity for the goods.
         */
        public static class GoodsDetailVoBean {

            /**
             * Read through isFlagMember rather than getFlagMember; false until set.
             */
            private boolean flagMember;
            /**
             * A single total held apart from each GoodsListBean.goodsStorage; no method sums the
             * rows, so rows with 3 and 5 leave this at whatever was set, not 8.
             */
            private int goodsStorageAll;
            /**
             * priceMin and priceMax are doubles while GoodsListBean.goodsPrice is text, so a range
             * built from rows needs parsing; double sums can also show binary rounding, e.g. 0.1 +
             * 0.2 gives 0.30000000000000004.
             */
            private double priceMin;
            /**
             * An int, also present on FinalGoodsListBean, each set separately.
             */
            private int suppliesLevel;
            /**
             * An int code rather than a boolean; FinalGoodsListBean keeps an isStock of its own.
             */
            private int isStock;
            /**
             * Text, unlike the int goodsSales in GoodsCommonBean, so it cannot be added to a
             * number without parsing.
             */
            private String stockSales;
            private double priceMax;
            /**
             * The min and max are separate doubles beside the String lineThroughPrice on each
             * GoodsListBean; setting rows does not update them.
             */
            private double lineThroughPriceMin;
            private double lineThroughPriceMax;
            /**
             * These three discount values repeat fields of DiscountBean; setting one copy leaves
             * the other unchanged, so a reader should take all three from the same place.
             */
            private int discountCountDownTime;
            private int discountIsUsable;
            private String discountDatetime;
            /**
             * Holds GoodsListBean rows, each with its own goodsId, stock, specIds, image and
             * prices; null until set.
             */
            private List<GoodsListBean> goodsList;
            private List<GoodsImageListBean> goodsImageList;
            /**
             * Reuses GoodsImageListBean, so each video's address is read with getGoodsImageUrl.
             */
            private List<GoodsImageListBean> goodsVideoList;
            private GoodsCommonBean goodsCommon;
            private DiscountBean discountBean;
            /**
             * Each entry pairs a String goodsId with an int buyNum; since GoodsListBean.goodsId is
             * also a String, finding the entry for a row needs equals, not ==.
             */
            private List<DiscountUseSum> discountUseSum;
            /**
             * Discount prices per goodsId as text; GoodsListBean also carries a discountPrice, and
             * the two are set independently, so they can disagree for the same id.
             */
            private List<DiscountGoodsListBean> discountGoodsList;
            /**
             * Null when no group-buy data was set; its prices mix text and double types.
             */
            private GroupActivityResp01 groupActivityResp01;
            /**
             * A List of GoodsSpecBean, whereas GoodsListBean.goodsSpec and
             * GroupActivityResp01.goodsSpec are single Strings with the same name.
             */
            private List<GoodsSpecBean> goodsSpec;
            /**
             * Text set on its own; changing goodsList or the price range does not update it.
             */
            private String selectPrice;

            public boolean isFlagMember() {
                return flagMember;
            }

            public void setFlagMember(boolean flagMember) {
                this.flagMember = flagMember;
            }

            public int getGoodsStorageAll() {
                return goodsStorageAll;
            }

            public void setGoodsStorageAll(int goodsStorageAll) {
                this.goodsStorageAll = goodsStorageAll;
            }

            public double getPriceMin() {
                return priceMin;
            }

            public void setPriceMin(double priceMin) {
                this.priceMin = priceMin;
            }

            public int getSuppliesLevel() {
                return suppliesLevel;
            }

            public void setSuppliesLevel(int suppliesLevel) {
                this.suppliesLevel = suppliesLevel;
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

            public double getPriceMax() {
                return priceMax;
            }

            public void setPriceMax(double priceMax) {
                this.priceMax = priceMax;
            }

            public double getLineThroughPriceMin() {
                return lineThroughPriceMin;
            }

            public void setLineThroughPriceMin(double lineThroughPriceMin) {
                this.lineThroughPriceMin = lineThroughPriceMin;
            }

            public double getLineThroughPriceMax() {
                return lineThroughPriceMax;
            }

            public void setLineThroughPriceMax(double lineThroughPriceMax) {
                this.lineThroughPriceMax = lineThroughPriceMax;
            }

            public int getDiscountCountDownTime() {
                return discountCountDownTime;
            }

            public void setDiscountCountDownTime(int discountCountDownTime) {
                this.discountCountDownTime = discountCountDownTime;
            }

            public int getDiscountIsUsable() {
                return discountIsUsable;
            }

            public void setDiscountIsUsable(int discountIsUsable) {
                this.discountIsUsable = discountIsUsable;
            }

            public String getDiscountDatetime() {
                return discountDatetime;
            }

            public void setDiscountDatetime(String discountDatetime) {
                this.discountDatetime = discountDatetime;
            }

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

            public List<GoodsImageListBean> getGoodsVideoList() {
                return goodsVideoList;
            }

            public void setGoodsVideoList(List<GoodsImageListBean> goodsVideoList) {
                this.goodsVideoList = goodsVideoList;
            }

            public GoodsCommonBean getGoodsCommon() {
                return goodsCommon;
            }

            public void setGoodsCommon(GoodsCommonBean goodsCommon) {
                this.goodsCommon = goodsCommon;
            }

            public DiscountBean getDiscountBean() {
                return discountBean;
            }

            public void setDiscountBean(DiscountBean discountBean) {
                this.discountBean = discountBean;
            }

            public List<DiscountUseSum> getDiscountUseSum() {
                return discountUseSum;
            }

            public void setDiscountUseSum(List<DiscountUseSum> discountUseSum) {
                this.discountUseSum = discountUseSum;
            }

            public List<DiscountGoodsListBean> getDiscountGoodsList() {
                return discountGoodsList;
            }

            public void setDiscountGoodsList(List<DiscountGoodsListBean> discountGoodsList) {
                this.discountGoodsList = discountGoodsList;
            }

            public GroupActivityResp01 getGroupActivityResp01() {
                return groupActivityResp01;
            }

            public void setGroupActivityResp01(GroupActivityResp01 groupActivityResp01) {
                this.groupActivityResp01 = groupActivityResp01;
            }

            public List<GoodsSpecBean> getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(List<GoodsSpecBean> goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getSelectPrice() {
                return selectPrice;
            }

            public void setSelectPrice(String selectPrice) {
                this.selectPrice = selectPrice;
            }

            /**
             * Group-buy values for one goods id; counts and limits are ints, while prices mix
             * String and double types.
             */
            public static class GroupActivityResp01 {

                private String goodsId;
                /**
                 * groupPrice and groupLessPrice are text while goodsPrice is a double, so
                 * comparing them needs Double.parseDouble first, and that call throws on null or
                 * non-numeric text.
                 */
                private String groupPrice;
                private double goodsPrice;
                /**
                 * groupNumber and boughtNum are set on their own; a remaining count such as 3 - 1
                 * = 2 has to be worked out by the reader.
                 */
                private int groupNumber;
                private String groupLessPrice;
                private int boughtNum;
                private String goodsImage;
                private String goodsName;
                private String goodsSpec;
                /**
                 * The activity's own stock int, separate from the GoodsListBean field of the same
                 * name.
                 */
                private int goodsStorage;
                /**
                 * limitNum and groupLimitNum are separate ints, both 0 when unset.
                 */
                private int limitNum;
                private int groupLimitNum;
                /**
                 * An int, so it holds at most 2147483647, while GroupActivityEsVoBean stores its
                 * groupEndTimestamp as a long; moving that long here needs a cast, and (int)
                 * 3000000000L yields -1294967296.
                 */
                private int groupEndTimestamp;
                private String groupActivityId;
                /**
                 * A double, unlike the text prices beside it.
                 */
                private double groupLeaderCharges;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGroupPrice() {
                    return groupPrice;
                }

                public void setGroupPrice(String groupPrice) {
                    this.groupPrice = groupPrice;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public int getGroupNumber() {
                    return groupNumber;
                }

                public void setGroupNumber(int groupNumber) {
                    this.groupNumber = groupNumber;
                }

                public String getGroupLessPrice() {
                    return groupLessPrice;
                }

                public void setGroupLessPrice(String groupLessPrice) {
                    this.groupLessPrice = groupLessPrice;
                }

                public int getBoughtNum() {
                    return boughtNum;
                }

                public void setBoughtNum(int boughtNum) {
                    this.boughtNum = boughtNum;
                }

                public String getGoodsImage() {
                    return goodsImage;
                }

                public void setGoodsImage(String goodsImage) {
                    this.goodsImage = goodsImage;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsSpec() {
                    return goodsSpec;
                }

                public void setGoodsSpec(String goodsSpec) {
                    this.goodsSpec = goodsSpec;
                }

                public int getGoodsStorage() {
                    return goodsStorage;
                }

                public void setGoodsStorage(int goodsStorage) {
                    this.goodsStorage = goodsStorage;
                }

                public int getLimitNum() {
                    return limitNum;
                }

                public void setLimitNum(int limitNum) {
                    this.limitNum = limitNum;
                }

                public int getGroupLimitNum() {
                    return groupLimitNum;
                }

                public void setGroupLimitNum(int groupLimitNum) {
                    this.groupLimitNum = groupLimitNum;
                }

                public int getGroupEndTimestamp() {
                    return groupEndTimestamp;
                }

                public void setGroupEndTimestamp(int groupEndTimestamp) {
                    this.groupEndTimestamp = groupEndTimestamp;
                }

                public String getGroupActivityId() {
                    return groupActivityId;
                }

                public void setGroupActivityId(String groupActivityId) {
                    this.groupActivityId = groupActivityId;
                }

                public double getGroupLeaderCharges() {
                    return groupLeaderCharges;
                }

                public void setGroupLeaderCharges(double groupLeaderCharges) {
                    this.groupLeaderCharges = groupLeaderCharges;
                }
            }

            public static class GoodsSpecBean {

                /**
                 * specValue lists value names as Strings while goodsSpecValueVo holds
                 * GoodsSpecValueVoBean entries with their own specValue; the two lists are set
                 * separately, so their sizes and order can differ.
                 */
                private List<String> specValue;
                private String specName;
                private List<GoodsSpecValueVoBean> goodsSpecValueVo;

                public List<String> getSpecValue() {
                    return specValue;
                }

                public void setSpecValue(List<String> specValue) {
                    this.specValue = specValue;
                }

                public String getSpecName() {
                    return specName;
                }

                public void setSpecName(String specName) {
                    this.specName = specName;
                }

                public List<GoodsSpecValueVoBean> getGoodsSpecValueVo() {
                    return goodsSpecValueVo;
                }

                public void setGoodsSpecValueVo(List<GoodsSpecValueVoBean> goodsSpecValueVo) {
                    this.goodsSpecValueVo = goodsSpecValueVo;
                }

                public static class GoodsSpecValueVoBean {

                    private String specValue;
                    /**
                     * An int code per value, 0 when unset.
                     */
                    private int status;
                    /**
                     * Returned and stored as the same array object with no copy, so writing pos[0]
                     * through getPos() changes this bean; null until set.
                     */
                    private int[] pos;

                    public String getSpecValue() {
                        return specValue;
                    }

                    public void setSpecValue(String specValue) {
                        this.specValue = specValue;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public int[] getPos() {
                        return pos;
                    }

                    public void setPos(int[] pos) {
                        this.pos = pos;
                    }
                }
            }

            public static class GoodsCommonBean {

                /**
                 * goodsState and goodsModal are int codes, and both read 0 when unset.
                 */
                private int goodsState;
                private int goodsModal;
                private String goodsName;
                /**
                 * commonId is text; FinalGoodsListBean has a commonId of the same type, set
                 * separately.
                 */
                private String commonId;
                private String goodsImageUrl;
                private int points;
                /**
                 * isRebate is an int here and rebatePrice below is text, while FinalGoodsListBean
                 * holds rebatePrice as a double, so moving the value between them needs parsing or
                 * formatting.
                 */
                private int isRebate;
                /**
                 * An int, while stockSales in GoodsDetailVoBean is text.
                 */
                private int goodsSales;
                private String shareIntro;
                private String rebatePrice;

                public int getGoodsState() {
                    return goodsState;
                }

                public void setGoodsState(int goodsState) {
                    this.goodsState = goodsState;
                }

                public int getGoodsModal() {
                    return goodsModal;
                }

                public void setGoodsModal(int goodsModal) {
                    this.goodsModal = goodsModal;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getCommonId() {
                    return commonId;
                }

                public void setCommonId(String commonId) {
                    this.commonId = commonId;
                }

                public String getGoodsImageUrl() {
                    return goodsImageUrl;
                }

                public void setGoodsImageUrl(String goodsImageUrl) {
                    this.goodsImageUrl = goodsImageUrl;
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

                public String getRebatePrice() {
                    return rebatePrice;
                }

                public void setRebatePrice(String rebatePrice) {
                    this.rebatePrice = rebatePrice;
                }
            }

            public static class DiscountUseSum {

                private String goodsId;
                /**
                 * Reads 0 when unset, the same as a stored 0.
                 */
                private int buyNum;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public int getBuyNum() {
                    return buyNum;
                }

                public void setBuyNum(int buyNum) {
                    this.buyNum = buyNum;
                }
            }

            public static class GoodsImageListBean {

                /**
                 * The URL as text, null until set.
                 */
                private String goodsImageUrl;

                public String getGoodsImageUrl() {
                    return goodsImageUrl;
                }

                public void setGoodsImageUrl(String goodsImageUrl) {
                    this.goodsImageUrl = goodsImageUrl;
                }
            }

            public static class DiscountGoodsListBean {

                private String goodsId;
                /**
                 * Text, so testing it against the double priceMin needs parsing first.
                 */
                private String discountPrice;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getDiscountPrice() {
                    return discountPrice;
                }

                public void setDiscountPrice(String discountPrice) {
                    this.discountPrice = discountPrice;
                }
            }

            /**
             * Holds discount settings: usability and countdown ints, a datetime string, quota type
             * and rule ints, and a name and title.
             */
            public static class DiscountBean {

                private int discountIsUsable;
                private int discountCountDownTime;
                private String discountDatetime;
                /**
                 * discountQuotaType and discountQuotaRule are separate ints; the class does not
                 * relate one to the other.
                 */
                private int discountQuotaType;
                private int discountQuotaRule;
                /**
                 * discountName and discountTitle are two Strings set independently.
                 */
                private String discountName;
                private String discountTitle;

                public int getDiscountIsUsable() {
                    return discountIsUsable;
                }

                public void setDiscountIsUsable(int discountIsUsable) {
                    this.discountIsUsable = discountIsUsable;
                }

                public int getDiscountCountDownTime() {
                    return discountCountDownTime;
                }

                public void setDiscountCountDownTime(int discountCountDownTime) {
                    this.discountCountDownTime = discountCountDownTime;
                }

                public String getDiscountDatetime() {
                    return discountDatetime;
                }

                public void setDiscountDatetime(String discountDatetime) {
                    this.discountDatetime = discountDatetime;
                }

                public int getDiscountQuotaType() {
                    return discountQuotaType;
                }

                public void setDiscountQuotaType(int discountQuotaType) {
                    this.discountQuotaType = discountQuotaType;
                }

                public int getDiscountQuotaRule() {
                    return discountQuotaRule;
                }

                public void setDiscountQuotaRule(int discountQuotaRule) {
                    this.discountQuotaRule = discountQuotaRule;
                }

                public String getDiscountName() {
                    return discountName;
                }

                public void setDiscountName(String discountName) {
                    this.discountName = discountName;
                }

                public String getDiscountTitle() {
                    return discountTitle;
                }

                public void setDiscountTitle(String discountTitle) {
                    this.discountTitle = discountTitle;
                }
            }

            public static class GoodsListBean {

                private String goodsId;
                /**
                 * Stock for this row alone; goodsStorageAll on GoodsDetailVoBean is a separate
                 * value.
                 */
                private int goodsStorage;
                /**
                 * Kept as one String; this class does not split or check it.
                 */
                private String specIds;
                /**
                 * goodsPrice, discountPrice and lineThroughPrice are text on each row, unlike the
                 * double price range on GoodsDetailVoBean; parse before comparing, since "9.90"
                 * and "9.9" are equal numbers but unequal Strings.
                 */
                private String goodsPrice;
                private String discountPrice;
                private String lineThroughPrice;
                private String goodsSpec;
                private String goodsImageUrl;
                /**
                 * Text, matching GoodsCommonBean but not the double in FinalGoodsListBean.
                 */
                private String rebatePrice;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public int getGoodsStorage() {
                    return goodsStorage;
                }

                public void setGoodsStorage(int goodsStorage) {
                    this.goodsStorage = goodsStorage;
                }

                public String getSpecIds() {
                    return specIds;
                }

                public void setSpecIds(String specIds) {
                    this.specIds = specIds;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(String goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public String getDiscountPrice() {
                    return discountPrice;
                }

                public void setDiscountPrice(String discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public String getLineThroughPrice() {
                    return lineThroughPrice;
                }

                public void setLineThroughPrice(String lineThroughPrice) {
                    this.lineThroughPrice = lineThroughPrice;
                }

                public String getGoodsSpec() {
                    return goodsSpec;
                }

                public void setGoodsSpec(String goodsSpec) {
                    this.goodsSpec = goodsSpec;
                }

                public String getGoodsImageUrl() {
                    return goodsImageUrl;
                }

                public void setGoodsImageUrl(String goodsImageUrl) {
                    this.goodsImageUrl = goodsImageUrl;
                }

                public String getRebatePrice() {
                    return rebatePrice;
                }

                public void setRebatePrice(String rebatePrice) {
                    this.rebatePrice = rebatePrice;
                }
            }
        }

        public static class EvaluateListBean {

            private String memberAvatarUrl;
            /**
             * An int score, 0 when unset.
             */
            private int evaluateScores;
            private String memberName;
            /**
             * Text, not parsed into a date here.
             */
            private String evaluateTime;
            private String evaluateExplain;
            /**
             * A single String, like the goodsSpec on GoodsListBean.
             */
            private String goodsSpec;
            private String evaluateContent;
            /**
             * Null when unset, so check it before iterating.
             */
            private List<String> evaluateImagesUrlList;

            public String getMemberAvatarUrl() {
                return memberAvatarUrl;
            }

            public void setMemberAvatarUrl(String memberAvatarUrl) {
                this.memberAvatarUrl = memberAvatarUrl;
            }

            public int getEvaluateScores() {
                return evaluateScores;
            }

            public void setEvaluateScores(int evaluateScores) {
                this.evaluateScores = evaluateScores;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getEvaluateTime() {
                return evaluateTime;
            }

            public void setEvaluateTime(String evaluateTime) {
                this.evaluateTime = evaluateTime;
            }

            public String getEvaluateExplain() {
                return evaluateExplain;
            }

            public void setEvaluateExplain(String evaluateExplain) {
                this.evaluateExplain = evaluateExplain;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getEvaluateContent() {
                return evaluateContent;
            }

            public void setEvaluateContent(String evaluateContent) {
                this.evaluateContent = evaluateContent;
            }

            public List<String> getEvaluateImagesUrlList() {
                return evaluateImagesUrlList;
            }

            public void setEvaluateImagesUrlList(List<String> evaluateImagesUrlList) {
                this.evaluateImagesUrlList = evaluateImagesUrlList;
            }
        }

        public static class ActiveManageResp01 {

            /**
             * Each reward kind pairs an int status with a text amount: cash, stock and bonus, with
             * cash also holding cashGivecountSuperior and cashGivecountSuperiorUp. The amounts are
             * Strings, so arithmetic on them needs parsing first.
             */
            private int cashStatus;
            private String cashGivecount;
            private int stockStatus;
            private String stockGivecount;
            private String cashGivecountSuperior;
            private String cashGivecountSuperiorUp;
            private int bonusStatus;
            private String bonusGivecount;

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

            public String getCashGivecountSuperior() {
                return cashGivecountSuperior;
            }

            public void setCashGivecountSuperior(String cashGivecountSuperior) {
                this.cashGivecountSuperior = cashGivecountSuperior;
            }

            public String getCashGivecountSuperiorUp() {
                return cashGivecountSuperiorUp;
            }

            public void setCashGivecountSuperiorUp(String cashGivecountSuperiorUp) {
                this.cashGivecountSuperiorUp = cashGivecountSuperiorUp;
            }

            public int getBonusStatus() {
                return bonusStatus;
            }

            public void setBonusStatus(int bonusStatus) {
                this.bonusStatus = bonusStatus;
            }

            public String getBonusGivecount() {
                return bonusGivecount;
            }

            public void setBonusGivecount(String bonusGivecount) {
                this.bonusGivecount = bonusGivecount;
            }
        }

        public static class CommitmentListBean {

            /**
             * Name, image URL and intro are separate Strings, each null until set.
             */
            private String commitmentName;
            private String commitmentImageUrl;
            private String commitmentIntro;

            public String getCommitmentName() {
                return commitmentName;
            }

            public void setCommitmentName(String commitmentName) {
                this.commitmentName = commitmentName;
            }

            public String getCommitmentImageUrl() {
                return commitmentImageUrl;
            }

            public void setCommitmentImageUrl(String commitmentImageUrl) {
                this.commitmentImageUrl = commitmentImageUrl;
            }

            public String getCommitmentIntro() {
                return commitmentIntro;
            }

            public void setCommitmentIntro(String commitmentIntro) {
                this.commitmentIntro = commitmentIntro;
            }
        }

        public static class UserForGoodsVoBean {

            private String userBannerUrl;
            private String nickName;
            /**
             * A stored int, not counted from any list.
             */
            private int goodsTotal;
            /**
             * An int id; FinalGoodsListBean.userId has the same type and is set separately.
             */
            private int userId;

            public String getUserBannerUrl() {
                return userBannerUrl;
            }

            public void setUserBannerUrl(String userBannerUrl) {
                this.userBannerUrl = userBannerUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getGoodsTotal() {
                return goodsTotal;
            }

            public void setGoodsTotal(int goodsTotal) {
                this.goodsTotal = goodsTotal;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }

    public static class ComponentVoBean {

        /**
         * Blocks keep the order of the list set here; null until set.
         */
        private List<BlockListBean> blockList;

        public List<BlockListBean> getBlockList() {
            return blockList;
        }

        public void setBlockList(List<BlockListBean> blockList) {
            this.blockList = blockList;
        }

        public static class BlockListBean {

            /**
             * Any text is accepted; dispatch on it needs equals rather than ==.
             */
            private String type;
            /**
             * height and fontSize are ints with no unit fixed by this class, and both read 0 when
             * unset.
             */
            private int height;
            private String text;
            /**
             * bgColor and color are stored as given, with no check of their format.
             */
            private String bgColor;
            private String color;
            private int fontSize;
            /**
             * An int code, 0 when unset.
             */
            private int showMethod;
            /**
             * A block holds both cardList and finalGoodsList; either or both may be null, so check
             * each before use.
             */
            private List<CardListBean> cardList;
            private List<FinalGoodsListBean> finalGoodsList;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public int getFontSize() {
                return fontSize;
            }

            public void setFontSize(int fontSize) {
                this.fontSize = fontSize;
            }

            public int getShowMethod() {
                return showMethod;
            }

            public void setShowMethod(int showMethod) {
                this.showMethod = showMethod;
            }

            public List<CardListBean> getCardList() {
                return cardList;
            }

            public void setCardList(List<CardListBean> cardList) {
                this.cardList = cardList;
            }

            public List<FinalGoodsListBean> getFinalGoodsList() {
                return finalGoodsList;
            }

            public void setFinalGoodsList(List<FinalGoodsListBean> finalGoodsList) {
                this.finalGoodsList = finalGoodsList;
            }

            /**
             * A goods entry inside a block, with its own ids, prices, tags and a group-buy summary
             * that may be null.
             */
            public static class FinalGoodsListBean {

                private String commonId;
                private int userId;
                private int goodsModal;
                private int goodsSales;
                /**
                 * A double here, while GoodsCommonBean and GoodsListBean keep rebatePrice as text.
                 */
                private double rebatePrice;
                private int points;
                private int isRebate;
                private int isStock;
                /**
                 * goodsPrice and lineThroughPrice are doubles here, unlike the text prices on
                 * GoodsListBean.
                 */
                private double goodsPrice;
                /**
                 * Text, beside the int goodsSales above.
                 */
                private String stockSales;
                private String goodsImageUrl;
                /**
                 * isGoodsTagNew and isGoodsTagHot repeat the int tags of GoodsDetailResp01Bean for
                 * this entry, set separately.
                 */
                private int isGoodsTagNew;
                private int isGoodsTagHot;
                private String goodsName;
                private String shareIntro;
                /**
                 * userName is set apart from userId; neither is looked up from the other.
                 */
                private String userName;
                private int suppliesLevel;
                private double lineThroughPrice;
                /**
                 * Null for entries without group-buy data set.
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

                public int getGoodsSales() {
                    return goodsSales;
                }

                public void setGoodsSales(int goodsSales) {
                    this.goodsSales = goodsSales;
                }

                public double getRebatePrice() {
                    return rebatePrice;
                }

                public void setRebatePrice(double rebatePrice) {
                    this.rebatePrice = rebatePrice;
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

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public int getSuppliesLevel() {
                    return suppliesLevel;
                }

                public void setSuppliesLevel(int suppliesLevel) {
                    this.suppliesLevel = suppliesLevel;
                }

                public double getLineThroughPrice() {
                    return lineThroughPrice;
                }

                public void setLineThroughPrice(double lineThroughPrice) {
                    this.lineThroughPrice = lineThroughPrice;
                }

                public GroupActivityEsVoBean getGroupActivityEsVo() {
                    return groupActivityEsVo;
                }

                public void setGroupActivityEsVo(GroupActivityEsVoBean groupActivityEsVo) {
                    this.groupActivityEsVo = groupActivityEsVo;
                }

                public static class GroupActivityEsVoBean {

                    /**
                     * A long, so values past the int limit fit, e.g. 3000000000;
                     * GroupActivityResp01 keeps its groupEndTimestamp as an int.
                     */
                    private long groupEndTimestamp;
                    private int groupNumber;
                    /**
                     * A double here, while GroupActivityResp01 keeps groupLessPrice as text.
                     */
                    private double groupLessPrice;

                    public long getGroupEndTimestamp() {
                        return groupEndTimestamp;
                    }

                    public void setGroupEndTimestamp(long groupEndTimestamp) {
                        this.groupEndTimestamp = groupEndTimestamp;
                    }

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
                }
            }

            public static class CardListBean {

                /**
                 * Both sizes are ints, so a ratio such as imageHeight / imageWidth with 300 and
                 * 750 gives 0 in integer division; cast first to get 0.4. imageWidth reads 0 when
                 * unset, and dividing an int by 0 throws ArithmeticException.
                 */
                private int imageHeight;
                private int imageWidth;
                /**
                 * The image address as text, null until set.
                 */
                private String filesNameUrl;

                public int getImageHeight() {
                    return imageHeight;
                }

                public void setImageHeight(int imageHeight) {
                    this.imageHeight = imageHeight;
                }

                public int getImageWidth() {
                    return imageWidth;
                }

                public void setImageWidth(int imageWidth) {
                    this.imageWidth = imageWidth;
                }

                public String getFilesNameUrl() {
                    return filesNameUrl;
                }

                public void setFilesNameUrl(String filesNameUrl) {
                    this.filesNameUrl = filesNameUrl;
                }
            }
        }
    }
}
