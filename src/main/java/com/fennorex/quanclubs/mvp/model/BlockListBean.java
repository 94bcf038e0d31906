/*
 * Describes one configured block for a multi-type list. The outer BlockListBean carries the
 * block's display switches, link target and styling, plus up to three nested lists of goods, cards
 * and notices. Both BlockListBean and FinalGoodsListBean implement MultiItemEntity, so a
 * multi-item adapter can pick a layout from each one's itemType. Everything here is plain storage:
 * only setItemType sets itemType, lists are stored and returned by reference, and nothing derives
 * one field from another.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The getItemType method returns the stored itemType unchanged, so the code that builds these
 * objects must call setItemType; otherwise every block reports 0 and maps to the same layout.
 */
public class BlockListBean implements MultiItemEntity {

    /**
     * The layout code for the adapter, independent of the String type field below; no method
     * converts one into the other.
     */
    private int itemType;
    /**
     * Kept as text, so comparing it needs equals; it is null when absent.
     */
    private String type;
    /**
     * These sizing and ordering settings are ints that default to 0 when no value is supplied, so
     * a 0 cannot be told apart from a missing value.
     */
    private int exhibitionType;
    private int goodsMax;
    private int orderType;
    private int sortType;
    private int autoGoodsCateType;
    /**
     * The autoGoodsCate field is text, while the autoGoodsCateType and autoGoodsRule fields around
     * it are ints.
     */
    private String autoGoodsCate;
    private int autoGoodsRule;
    private int goodsFrom;
    private int size;
    private int sizeType;
    private int currentTemplateId;
    /**
     * Here integral and rebate are Strings. FinalGoodsListBean pairs its own integral and rebate
     * strings with the numeric fields points, rebatePrice and isRebate.
     */
    private String integral;
    private String rebate;
    /**
     * These are the only two booleans in the block, and they read false until set.
     */
    private boolean firstNavigation;
    private boolean advertisingOn;
    private String advTypeId;
    /**
     * A long, so it can hold values beyond the int range; the class does not fix its unit or
     * compare it with any clock.
     */
    private long startTimestamp;
    /**
     * The displayScale and imageFillStyle fields are int codes; the same pair appears on each
     * good, and imageFillStyle also appears on each card.
     */
    private int displayScale;
    private int imageFillStyle;
    /**
     * The show* values are ints rather than booleans, so a test such as showPrice == 1 depends on
     * codes that this class does not define.
     */
    private int showTitle;
    private int showGoodsTag;
    private int goodsTagType;
    private int showSubTitle;
    private int showBonus;
    private int showPrice;
    private int showSalesNumber;
    private int showStoreName;
    /**
     * The fields showCornerMark, cornerMarkType and cornerMarkImageUrl travel together; the URL is
     * stored whatever the type or the switch says.
     */
    private int showCornerMark;
    private int cornerMarkType;
    private String cornerMarkImageUrl;
    /**
     * The layoutHeight and layoutWidth fields are separate from the height field further down;
     * each has its own getter, and none is computed from the others.
     */
    private int layoutHeight;
    private int layoutWidth;
    private int imageBorderWidth;
    private int titleTemplate;
    /**
     * The title, subTitle and navigateName fields are Strings that stay null when not supplied,
     * next to the int codes titleTemplate and showMethod.
     */
    private String title;
    private String subTitle;
    private String navigateName;
    private int showMethod;
    /**
     * Colours arrive as text in bgColor and color; parsing them, and handling a null, is left to
     * the caller.
     */
    private String bgColor;
    /**
     * A String, not a parsed date, so ordering by it follows text order unless a caller parses it.
     */
    private String wxDate;
    private String wxAuthor;
    private String wxLinkTitle;
    /**
     * The link fields linkType, linkValue, isInner and androidUrl repeat in CardListBean, so a
     * block and each of its cards can point to different targets.
     */
    private String linkType;
    private String linkValue;
    private int isInner;
    private String androidUrl;
    /**
     * A String, not a boolean, so it must be compared as text.
     */
    private String hasPadding;
    private String lineType;
    private String color;
    /**
     * The block's own int height, separate from layoutHeight and 0 when absent.
     */
    private int height;
    /**
     * Each nested list is null until set and is returned by reference, so changes made through a
     * getter's result change the bean itself.
     */
    private List<FinalGoodsListBean> finalGoodsList;
    private List<CardListBean> cardList;
    private List<NoticeListBean> noticeList;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getExhibitionType() {
        return exhibitionType;
    }

    public void setExhibitionType(int exhibitionType) {
        this.exhibitionType = exhibitionType;
    }

    public int getGoodsMax() {
        return goodsMax;
    }

    public void setGoodsMax(int goodsMax) {
        this.goodsMax = goodsMax;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getAutoGoodsCateType() {
        return autoGoodsCateType;
    }

    public void setAutoGoodsCateType(int autoGoodsCateType) {
        this.autoGoodsCateType = autoGoodsCateType;
    }

    public String getAutoGoodsCate() {
        return autoGoodsCate;
    }

    public void setAutoGoodsCate(String autoGoodsCate) {
        this.autoGoodsCate = autoGoodsCate;
    }

    public int getAutoGoodsRule() {
        return autoGoodsRule;
    }

    public void setAutoGoodsRule(int autoGoodsRule) {
        this.autoGoodsRule = autoGoodsRule;
    }

    public int getGoodsFrom() {
        return goodsFrom;
    }

    public void setGoodsFrom(int goodsFrom) {
        this.goodsFrom = goodsFrom;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public int getCurrentTemplateId() {
        return currentTemplateId;
    }

    public void setCurrentTemplateId(int currentTemplateId) {
        this.currentTemplateId = currentTemplateId;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public boolean isFirstNavigation() {
        return firstNavigation;
    }

    public void setFirstNavigation(boolean firstNavigation) {
        this.firstNavigation = firstNavigation;
    }

    public boolean isAdvertisingOn() {
        return advertisingOn;
    }

    public void setAdvertisingOn(boolean advertisingOn) {
        this.advertisingOn = advertisingOn;
    }

    public String getAdvTypeId() {
        return advTypeId;
    }

    public void setAdvTypeId(String advTypeId) {
        this.advTypeId = advTypeId;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getDisplayScale() {
        return displayScale;
    }

    public void setDisplayScale(int displayScale) {
        this.displayScale = displayScale;
    }

    public int getImageFillStyle() {
        return imageFillStyle;
    }

    public void setImageFillStyle(int imageFillStyle) {
        this.imageFillStyle = imageFillStyle;
    }

    public int getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(int showTitle) {
        this.showTitle = showTitle;
    }

    public int getShowGoodsTag() {
        return showGoodsTag;
    }

    public void setShowGoodsTag(int showGoodsTag) {
        this.showGoodsTag = showGoodsTag;
    }

    public int getGoodsTagType() {
        return goodsTagType;
    }

    public void setGoodsTagType(int goodsTagType) {
        this.goodsTagType = goodsTagType;
    }

    public int getShowSubTitle() {
        return showSubTitle;
    }

    public void setShowSubTitle(int showSubTitle) {
        this.showSubTitle = showSubTitle;
    }

    public int getShowBonus() {
        return showBonus;
    }

    public void setShowBonus(int showBonus) {
        this.showBonus = showBonus;
    }

    public int getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(int showPrice) {
        this.showPrice = showPrice;
    }

    public int getShowSalesNumber() {
        return showSalesNumber;
    }

    public void setShowSalesNumber(int showSalesNumber) {
        this.showSalesNumber = showSalesNumber;
    }

    public int getShowStoreName() {
        return showStoreName;
    }

    public void setShowStoreName(int showStoreName) {
        this.showStoreName = showStoreName;
    }

    public int getShowCornerMark() {
        return showCornerMark;
    }

    public void setShowCornerMark(int showCornerMark) {
        this.showCornerMark = showCornerMark;
    }

    public int getCornerMarkType() {
        return cornerMarkType;
    }

    public void setCornerMarkType(int cornerMarkType) {
        this.cornerMarkType = cornerMarkType;
    }

    public String getCornerMarkImageUrl() {
        return cornerMarkImageUrl;
    }

    public void setCornerMarkImageUrl(String cornerMarkImageUrl) {
        this.cornerMarkImageUrl = cornerMarkImageUrl;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public int getImageBorderWidth() {
        return imageBorderWidth;
    }

    public void setImageBorderWidth(int imageBorderWidth) {
        this.imageBorderWidth = imageBorderWidth;
    }

    public int getTitleTemplate() {
        return titleTemplate;
    }

    public void setTitleTemplate(int titleTemplate) {
        this.titleTemplate = titleTemplate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getNavigateName() {
        return navigateName;
    }

    public void setNavigateName(String navigateName) {
        this.navigateName = navigateName;
    }

    public int getShowMethod() {
        return showMethod;
    }

    public void setShowMethod(int showMethod) {
        this.showMethod = showMethod;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getWxDate() {
        return wxDate;
    }

    public void setWxDate(String wxDate) {
        this.wxDate = wxDate;
    }

    public String getWxAuthor() {
        return wxAuthor;
    }

    public void setWxAuthor(String wxAuthor) {
        this.wxAuthor = wxAuthor;
    }

    public String getWxLinkTitle() {
        return wxLinkTitle;
    }

    public void setWxLinkTitle(String wxLinkTitle) {
        this.wxLinkTitle = wxLinkTitle;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public int getIsInner() {
        return isInner;
    }

    public void setIsInner(int isInner) {
        this.isInner = isInner;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getHasPadding() {
        return hasPadding;
    }

    public void setHasPadding(String hasPadding) {
        this.hasPadding = hasPadding;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public List<FinalGoodsListBean> getFinalGoodsList() {
        return finalGoodsList;
    }

    public void setFinalGoodsList(List<FinalGoodsListBean> finalGoodsList) {
        this.finalGoodsList = finalGoodsList;
    }

    public List<CardListBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardListBean> cardList) {
        this.cardList = cardList;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeListBean> noticeList) {
        this.noticeList = noticeList;
    }

    /**
     * One good in the block, itself a MultiItemEntity with its own itemType, so goods can use
     * layouts different from the block that holds them.
     */
    public static class FinalGoodsListBean implements MultiItemEntity {

        private int itemType;
        /**
         * These display switches repeat the block's fields of the same names. No code here copies
         * the block's values down, so a good keeps 0 unless its own data sets them.
         */
        private int showTitle;
        private int showBonus;
        private int showPrice;
        private int showSalesNumber;
        private int showStoreName;
        private int displayScale;
        private int imageFillStyle;
        private String goodsImageUrl;
        /**
         * The points field is an int while integral is text; they are two separate fields that
         * nothing here keeps consistent.
         */
        private int points;
        private String integral;
        /**
         * The fields rebatePrice, goodsPrice, lineThroughPrice and groupLessPrice are doubles, so
         * binary rounding applies. For example, 0.1 + 0.2 gives 0.30000000000000004, so display
         * code needs to format or round them.
         */
        private double rebatePrice;
        /**
         * An int flag next to the rebate string and rebatePrice; the class does not tie the three
         * together.
         */
        private int isRebate;
        private String rebate;
        /**
         * The good's own copy of the long startTimestamp that the block also carries.
         */
        private long startTimestamp;
        private String goodsName;
        private int showGoodsTag;
        private int goodsTagType;
        /**
         * The isGoodsTagNew and goodsModal fields are further int codes that default to 0.
         */
        private int isGoodsTagNew;
        private int goodsModal;
        private int showSubTitle;
        private String shareIntro;
        /**
         * The isStock field is an int, stockSales is text and goodsSales is an int, so the two
         * sales values need different handling.
         */
        private int isStock;
        private String stockSales;
        private double goodsPrice;
        private double lineThroughPrice;
        private int goodsSales;
        private String userName;
        private int suppliesLevel;
        private int showCornerMark;
        private int cornerMarkType;
        private String cornerMarkImageUrl;
        private String commonId;
        /**
         * Both nested objects are null until set, so callers must check them before reading their
         * fields.
         */
        private ActiveManageResp01Bean activeManageResp01;
        private GroupActivityEsVoBean groupActivityEsVo;

        /**
         * Returns the good's own itemType, unrelated to the block's, and 0 unless setItemType was
         * called on this good.
         */
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(int showTitle) {
            this.showTitle = showTitle;
        }

        public int getShowBonus() {
            return showBonus;
        }

        public void setShowBonus(int showBonus) {
            this.showBonus = showBonus;
        }

        public int getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(int showPrice) {
            this.showPrice = showPrice;
        }

        public int getShowSalesNumber() {
            return showSalesNumber;
        }

        public void setShowSalesNumber(int showSalesNumber) {
            this.showSalesNumber = showSalesNumber;
        }

        public int getShowStoreName() {
            return showStoreName;
        }

        public void setShowStoreName(int showStoreName) {
            this.showStoreName = showStoreName;
        }

        public int getDisplayScale() {
            return displayScale;
        }

        public void setDisplayScale(int displayScale) {
            this.displayScale = displayScale;
        }

        public int getImageFillStyle() {
            return imageFillStyle;
        }

        public void setImageFillStyle(int imageFillStyle) {
            this.imageFillStyle = imageFillStyle;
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

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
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

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public long getStartTimestamp() {
            return startTimestamp;
        }

        public void setStartTimestamp(long startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getShowGoodsTag() {
            return showGoodsTag;
        }

        public void setShowGoodsTag(int showGoodsTag) {
            this.showGoodsTag = showGoodsTag;
        }

        public int getGoodsTagType() {
            return goodsTagType;
        }

        public void setGoodsTagType(int goodsTagType) {
            this.goodsTagType = goodsTagType;
        }

        public int getIsGoodsTagNew() {
            return isGoodsTagNew;
        }

        public void setIsGoodsTagNew(int isGoodsTagNew) {
            this.isGoodsTagNew = isGoodsTagNew;
        }

        public int getGoodsModal() {
            return goodsModal;
        }

        public void setGoodsModal(int goodsModal) {
            this.goodsModal = goodsModal;
        }

        public int getShowSubTitle() {
            return showSubTitle;
        }

        public void setShowSubTitle(int showSubTitle) {
            this.showSubTitle = showSubTitle;
        }

        public String getShareIntro() {
            return shareIntro;
        }

        public void setShareIntro(String shareIntro) {
            this.shareIntro = shareIntro;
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

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public double getLineThroughPrice() {
            return lineThroughPrice;
        }

        public void setLineThroughPrice(double lineThroughPrice) {
            this.lineThroughPrice = lineThroughPrice;
        }

        public int getGoodsSales() {
            return goodsSales;
        }

        public void setGoodsSales(int goodsSales) {
            this.goodsSales = goodsSales;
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

        public int getShowCornerMark() {
            return showCornerMark;
        }

        public void setShowCornerMark(int showCornerMark) {
            this.showCornerMark = showCornerMark;
        }

        public int getCornerMarkType() {
            return cornerMarkType;
        }

        public void setCornerMarkType(int cornerMarkType) {
            this.cornerMarkType = cornerMarkType;
        }

        public String getCornerMarkImageUrl() {
            return cornerMarkImageUrl;
        }

        public void setCornerMarkImageUrl(String cornerMarkImageUrl) {
            this.cornerMarkImageUrl = cornerMarkImageUrl;
        }

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public ActiveManageResp01Bean getActiveManageResp01() {
            return activeManageResp01;
        }

        public void setActiveManageResp01(ActiveManageResp01Bean activeManageResp01) {
            this.activeManageResp01 = activeManageResp01;
        }

        public GroupActivityEsVoBean getGroupActivityEsVo() {
            return groupActivityEsVo;
        }

        public void setGroupActivityEsVo(GroupActivityEsVoBean groupActivityEsVo) {
            this.groupActivityEsVo = groupActivityEsVo;
        }

        /**
         * Holds two counts kept as Strings and two statuses kept as ints. The strings are not
         * parsed here, so a non-numeric value reaches callers unchanged.
         */
        public static class ActiveManageResp01Bean {

            private String cashGivecount;
            private int cashStatus;
            private int stockStatus;
            private String stockGivecount;

            public String getCashGivecount() {
                return cashGivecount;
            }

            public void setCashGivecount(String cashGivecount) {
                this.cashGivecount = cashGivecount;
            }

            public int getCashStatus() {
                return cashStatus;
            }

            public void setCashStatus(int cashStatus) {
                this.cashStatus = cashStatus;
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

        /**
         * The groupEndTimestamp field is a long, groupNumber is an int, and groupLessPrice is a
         * double subject to the rounding noted for the good's prices.
         */
        public static class GroupActivityEsVoBean {

            private long groupEndTimestamp;
            private int groupNumber;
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

    /**
     * One card of the block, with its image URL, its own link fields and several int sizes; none
     * of the ints is checked for range here.
     */
    public static class CardListBean {

        private String filesNameUrl;
        private String linkType;
        private String linkValue;
        private String title;
        private int isInner;
        private String androidUrl;
        /**
         * The height and width fields are stored apart from imageWidth and imageHeight, which
         * gives two size pairs; nothing here scales one from the other.
         */
        private int height;
        /**
         * Plain ints with getters and setters, 0 when absent.
         */
        private int y;
        private int width;
        private int x;
        private int imageWidth;
        private int imageHeight;
        /**
         * These repeat the block-level imageFillStyle and imageBorderWidth fields on each card.
         */
        private int imageFillStyle;
        private int imageBorderWidth;

        public String getFilesNameUrl() {
            return filesNameUrl;
        }

        public void setFilesNameUrl(String filesNameUrl) {
            this.filesNameUrl = filesNameUrl;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getLinkValue() {
            return linkValue;
        }

        public void setLinkValue(String linkValue) {
            this.linkValue = linkValue;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIsInner() {
            return isInner;
        }

        public void setIsInner(int isInner) {
            this.isInner = isInner;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public int getImageFillStyle() {
            return imageFillStyle;
        }

        public void setImageFillStyle(int imageFillStyle) {
            this.imageFillStyle = imageFillStyle;
        }

        public int getImageBorderWidth() {
            return imageBorderWidth;
        }

        public void setImageBorderWidth(int imageBorderWidth) {
            this.imageBorderWidth = imageBorderWidth;
        }
    }

    /**
     * One notice: a title and an id, both Strings and null when absent.
     */
    public static class NoticeListBean {

        private String noticeTitle;
        private String noticeId;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }
    }
}
