/*
 * Models a list of settings rows, each of which can carry a search-goods payload (SearchVoBean), a
 * market-goods payload (MarketSearchGoodsVoBean), or both, next to an itemType and a flag. The row
 * class implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, whose
 * multi-type adapters call getItemType on each item to choose that row's layout. SearchVoBean
 * nests two more beans, one for group activity data and one for ActiveManageResp01 data. Every
 * class here is a plain holder: setters store what they are given, and nothing is validated or
 * derived.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SettingsListBean {

    /**
     * Null until setShopSettingsResp03List runs; the setter keeps the caller's reference rather
     * than a copy, so the getter and the caller share one list.
     */
    private List<ShopSettingsResp03ListBean> shopSettingsResp03List;

    public List<ShopSettingsResp03ListBean> getShopSettingsResp03List() {
        return shopSettingsResp03List;
    }

    public void setShopSettingsResp03List(List<ShopSettingsResp03ListBean> shopSettingsResp03List) {
        this.shopSettingsResp03List = shopSettingsResp03List;
    }

    /**
     * Adapters from that library group rows by the value getItemType returns, so two rows with the
     * same itemType get the same layout.
     */
    public static class ShopSettingsResp03ListBean implements MultiItemEntity {

        /**
         * Defaults to 0 until it is set; this is the value getItemType reports to the adapter.
         */
        private int itemType;
        /**
         * A plain boolean that is false until set; nothing in the row reads it.
         */
        private boolean flag;
        /**
         * searchVo and marketSearchGoodsVo are independent references, and the row does not tie
         * either one to itemType, so a reader should null-check the one it uses.
         */
        private SearchVoBean searchVo;
        private MarketSearchGoodsVoBean marketSearchGoodsVo;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public SearchVoBean getSearchVo() {
            return searchVo;
        }

        public void setSearchVo(SearchVoBean searchVo) {
            this.searchVo = searchVo;
        }

        public MarketSearchGoodsVoBean getMarketSearchGoodsVo() {
            return marketSearchGoodsVo;
        }

        public void setMarketSearchGoodsVo(MarketSearchGoodsVoBean marketSearchGoodsVo) {
            this.marketSearchGoodsVo = marketSearchGoodsVo;
        }

        /**
         * Carries a goods record: prices are doubles, counts and marker fields are ints, and two
         * nested beans hold group and activity data.
         */
        public static class SearchVoBean {

            private String goodsImageUrl;
            private int goodsModal;
            private int goodsSales;
            private ActiveManageResp01Bean activeManageResp01;
            /**
             * Prices are doubles, so sums can carry binary rounding, e.g. 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double rebatePrice;
            /**
             * isRebate, isStock, isGoodsTagNew and isGoodsTagHot are ints, not booleans, so
             * callers compare them to numbers, and their accessors take the form getIsX rather
             * than isX.
             */
            private int isRebate;
            private int points;
            private int isStock;
            private double goodsPrice;
            /**
             * stockSales is a String although goodsSales is an int, so numeric use needs parsing
             * first, e.g. with Integer.parseInt, which throws NumberFormatException on null or
             * non-digit text.
             */
            private String stockSales;
            private int isGoodsTagNew;
            private int isGoodsTagHot;
            private String goodsName;
            private String shareIntro;
            /**
             * No relation to goodsPrice is checked, so a value below goodsPrice is stored as is.
             */
            private double lineThroughPrice;
            private int suppliesLevel;
            private String userName;
            private String commonId;
            /**
             * userId is an int here, while commonId and userName are Strings.
             */
            private int userId;
            /**
             * Null until set, so a reader has to check it before reading any group fields.
             */
            private GroupActivityEsVoBean groupActivityEsVo;

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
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

            public ActiveManageResp01Bean getActiveManageResp01() {
                return activeManageResp01;
            }

            public void setActiveManageResp01(ActiveManageResp01Bean activeManageResp01) {
                this.activeManageResp01 = activeManageResp01;
            }

            public double getRebatePrice() {
                return rebatePrice;
            }

            public void setRebatePrice(double rebatePrice) {
                this.rebatePrice = rebatePrice;
            }

            public int getIsRebate() {
                return isRebate;
            }

            public void setIsRebate(int isRebate) {
                this.isRebate = isRebate;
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

            public double getLineThroughPrice() {
                return lineThroughPrice;
            }

            public void setLineThroughPrice(double lineThroughPrice) {
                this.lineThroughPrice = lineThroughPrice;
            }

            public int getSuppliesLevel() {
                return suppliesLevel;
            }

            public void setSuppliesLevel(int suppliesLevel) {
                this.suppliesLevel = suppliesLevel;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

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

            public GroupActivityEsVoBean getGroupActivityEsVo() {
                return groupActivityEsVo;
            }

            public void setGroupActivityEsVo(GroupActivityEsVoBean groupActivityEsVo) {
                this.groupActivityEsVo = groupActivityEsVo;
            }

            public static class GroupActivityEsVoBean {

                /**
                 * A long, so it can hold values above Integer.MAX_VALUE (2147483647) that an int
                 * field would overflow.
                 */
                private long groupEndTimestamp;
                private int groupNumber;
                /**
                 * A double like the goods prices, with the same binary rounding.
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

            /**
             * Pairs two int statuses with two counts kept as Strings: cashStatus goes with
             * cashGivecount, and stockStatus goes with stockGivecount.
             */
            public static class ActiveManageResp01Bean {

                private int cashStatus;
                /**
                 * Held as a String, so a count like "5" has to be parsed before arithmetic; null
                 * stays null.
                 */
                private String cashGivecount;
                private int stockStatus;
                private String stockGivecount;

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
            }
        }

        /**
         * Carries a market goods record: an image, a name, two prices, an int wants count, and an
         * avatar and nickname, keyed by the String comId.
         */
        public static class MarketSearchGoodsVoBean {

            private String goodsImage;
            private String comName;
            private int goodsWants;
            /**
             * comPrice and comOriginalprice are separate doubles; neither is computed from the
             * other, so a difference such as 20.0 - 12.5 = 7.5 is left to the reader.
             */
            private double comPrice;
            private double comOriginalprice;
            private String avatar;
            private String userNickname;
            /**
             * comId is the String key of this bean, while SearchVoBean names its String key
             * commonId, so the two payloads use different id names.
             */
            private String comId;

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public int getGoodsWants() {
                return goodsWants;
            }

            public void setGoodsWants(int goodsWants) {
                this.goodsWants = goodsWants;
            }

            public double getComPrice() {
                return comPrice;
            }

            public void setComPrice(double comPrice) {
                this.comPrice = comPrice;
            }

            public double getComOriginalprice() {
                return comOriginalprice;
            }

            public void setComOriginalprice(double comOriginalprice) {
                this.comOriginalprice = comOriginalprice;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUserNickname() {
                return userNickname;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public String getComId() {
                return comId;
            }

            public void setComId(String comId) {
                this.comId = comId;
            }
        }
    }
}
