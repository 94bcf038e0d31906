/*
 * Describes one group-buy: top-level goods name, spec, image and flags, plus four nested parts (a
 * group state object, the activity pricing, a shop address and the list of member orders in the
 * group). Each nested part is null until set, and the list may be null or empty, so every path
 * into them needs a check. Ids mix types across the parts: member ids are ints, group and order
 * ids are Strings, and the address id is an Integer. Prices in the activity part are Strings,
 * unlike the doubles used in GoodsSearchBean.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GroupGoodsJoinBean {

    /**
     * A boolean that starts false, so an object built without it reads as not the creator.
     */
    private boolean creator;
    /**
     * groupId sits at the top level while GroupGoodsResp01Bean has its own groupsId; they are
     * separate fields, and setting one does not fill the other.
     */
    private String groupId;
    /**
     * A String, so any check on the group type is a text comparison.
     */
    private String groupsType;
    private String goodsName;
    private String goodsSpec;
    private String goodsImageUrl;
    /**
     * An int flag, stored as given with no range check.
     */
    private int isGoodsTagNew;
    /**
     * Null until set, like the three fields after it, so reading any of them needs a null check
     * first.
     */
    private GroupGoodsResp01Bean groupGoodsResp01;
    private GroupActivityEsVoBean groupActivityEsVo;
    private GroupAddressResp01Bean groupAddressResp01;
    /**
     * Orders in the group; null and empty are different states, and the list's size is not tied to
     * any count field here.
     */
    private List<GroupOrdersListBean> groupOrdersList;

    public boolean isCreator() {
        return creator;
    }

    public void setCreator(boolean creator) {
        this.creator = creator;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupsType() {
        return groupsType;
    }

    public void setGroupsType(String groupsType) {
        this.groupsType = groupsType;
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

    public GroupGoodsResp01Bean getGroupGoodsResp01() {
        return groupGoodsResp01;
    }

    public void setGroupGoodsResp01(GroupGoodsResp01Bean groupGoodsResp01) {
        this.groupGoodsResp01 = groupGoodsResp01;
    }

    public GroupActivityEsVoBean getGroupActivityEsVo() {
        return groupActivityEsVo;
    }

    public void setGroupActivityEsVo(GroupActivityEsVoBean groupActivityEsVo) {
        this.groupActivityEsVo = groupActivityEsVo;
    }

    public GroupAddressResp01Bean getGroupAddressResp01() {
        return groupAddressResp01;
    }

    public void setGroupAddressResp01(GroupAddressResp01Bean groupAddressResp01) {
        this.groupAddressResp01 = groupAddressResp01;
    }

    public List<GroupOrdersListBean> getGroupOrdersList() {
        return groupOrdersList;
    }

    public void setGroupOrdersList(List<GroupOrdersListBean> groupOrdersList) {
        this.groupOrdersList = groupOrdersList;
    }

    /**
     * Group state: counts, creator details, an int end time and an int status, each 0 or null
     * until set.
     */
    public static class GroupGoodsResp01Bean {

        /**
         * remainingNumber and pieceNumber are independent ints; nothing here keeps them consistent
         * with each other or with the order list size.
         */
        private int remainingNumber;
        /**
         * An int, like GroupOrdersListBean.memberId, so matching the creator to an order is a
         * plain == comparison.
         */
        private int creatorMemberId;
        private String creatorMemberHead;
        private String creatorMemberName;
        /**
         * Another int flag; like status below, it defaults to 0, so an unset value cannot be told
         * from a real 0.
         */
        private int memberIdflag;
        private String groupsId;
        private int pieceNumber;
        /**
         * A String, so a rate such as "80%" stays text and needs parsing before arithmetic.
         */
        private String successRate;
        /**
         * An int, whereas GoodsSearchBean's group activity uses a long groupEndTimestamp; the two
         * are separate fields, and nothing converts between them.
         */
        private int groupEndTime;
        private int status;

        public int getRemainingNumber() {
            return remainingNumber;
        }

        public void setRemainingNumber(int remainingNumber) {
            this.remainingNumber = remainingNumber;
        }

        public int getCreatorMemberId() {
            return creatorMemberId;
        }

        public void setCreatorMemberId(int creatorMemberId) {
            this.creatorMemberId = creatorMemberId;
        }

        public String getCreatorMemberHead() {
            return creatorMemberHead;
        }

        public void setCreatorMemberHead(String creatorMemberHead) {
            this.creatorMemberHead = creatorMemberHead;
        }

        public String getCreatorMemberName() {
            return creatorMemberName;
        }

        public void setCreatorMemberName(String creatorMemberName) {
            this.creatorMemberName = creatorMemberName;
        }

        public int getMemberIdflag() {
            return memberIdflag;
        }

        public void setMemberIdflag(int memberIdflag) {
            this.memberIdflag = memberIdflag;
        }

        public String getGroupsId() {
            return groupsId;
        }

        public void setGroupsId(String groupsId) {
            this.groupsId = groupsId;
        }

        public int getPieceNumber() {
            return pieceNumber;
        }

        public void setPieceNumber(int pieceNumber) {
            this.pieceNumber = pieceNumber;
        }

        public String getSuccessRate() {
            return successRate;
        }

        public void setSuccessRate(String successRate) {
            this.successRate = successRate;
        }

        public int getGroupEndTime() {
            return groupEndTime;
        }

        public void setGroupEndTime(int groupEndTime) {
            this.groupEndTime = groupEndTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Activity pricing and limits for the group; unlike the same-named class in GoodsSearchBean,
     * it keeps prices as Strings and adds ids and limits.
     */
    public static class GroupActivityEsVoBean {

        private int groupNumber;
        /**
         * A String like GoodsListBean.commonId, so the two compare with equals.
         */
        private String commonId;
        /**
         * Prices are Strings, so computing "59.9" minus "49.9" means parsing both first, and with
         * doubles the result is about 10.0 rather than exactly 10.
         */
        private String groupPrice;
        /**
         * limitNum and groupLimitNum are two separate int limits, each 0 until set; nothing here
         * relates one to the other.
         */
        private int limitNum;
        private String groupLessPrice;
        private String goodsId;
        private String groupActivityId;
        private String goodsPrice;
        private String goodsName;
        private int groupLimitNum;

        public int getGroupNumber() {
            return groupNumber;
        }

        public void setGroupNumber(int groupNumber) {
            this.groupNumber = groupNumber;
        }

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public String getGroupLessPrice() {
            return groupLessPrice;
        }

        public void setGroupLessPrice(String groupLessPrice) {
            this.groupLessPrice = groupLessPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGroupActivityId() {
            return groupActivityId;
        }

        public void setGroupActivityId(String groupActivityId) {
            this.groupActivityId = groupActivityId;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGroupLimitNum() {
            return groupLimitNum;
        }

        public void setGroupLimitNum(int groupLimitNum) {
            this.groupLimitNum = groupLimitNum;
        }
    }

    /**
     * Shop address for the group; its id is an Integer, so it can be null, and unboxing a null
     * into an int throws NullPointerException.
     */
    public static class GroupAddressResp01Bean {

        private Integer groupAddressId;
        /**
         * shopImageUrl and shopImage are two independent Strings; filling one leaves the other
         * null.
         */
        private String shopImageUrl;
        private String shopName;
        private String address;
        private String businessHoursStart;
        private String businessHoursEnd;
        private String linkPhone;
        /**
         * The supplier nickname is carried here alongside the shop name, as a separate field.
         */
        private String supplierNickName;
        /**
         * Distance is a String, as in GroupAddressBean, so it needs parsing before numeric use.
         */
        private String distance;
        private String shopImage;

        public Integer getGroupAddressId() {
            return groupAddressId;
        }

        public void setGroupAddressId(Integer groupAddressId) {
            this.groupAddressId = groupAddressId;
        }

        public String getShopImageUrl() {
            return shopImageUrl;
        }

        public void setShopImageUrl(String shopImageUrl) {
            this.shopImageUrl = shopImageUrl;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessHoursStart() {
            return businessHoursStart;
        }

        public void setBusinessHoursStart(String businessHoursStart) {
            this.businessHoursStart = businessHoursStart;
        }

        public String getBusinessHoursEnd() {
            return businessHoursEnd;
        }

        public void setBusinessHoursEnd(String businessHoursEnd) {
            this.businessHoursEnd = businessHoursEnd;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getSupplierNickName() {
            return supplierNickName;
        }

        public void setSupplierNickName(String supplierNickName) {
            this.supplierNickName = supplierNickName;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getShopImage() {
            return shopImage;
        }

        public void setShopImage(String shopImage) {
            this.shopImage = shopImage;
        }
    }

    /**
     * One member's order inside the group, with the member's id, name and head image, the goods
     * count and a text creation time.
     */
    public static class GroupOrdersListBean {

        private int memberId;
        /**
         * The order id is a String while memberId is an int, so each needs its own kind of
         * comparison.
         */
        private String ordersId;
        private String memberName;
        /**
         * An int creator flag per order, separate from the top-level creator boolean; the two are
         * not kept in step here.
         */
        private int groupCreator;
        private String memberHead;
        /**
         * Goods count for this order, 0 until set.
         */
        private int goodsNum;
        /**
         * Creation time is text, so ordering orders by time needs parsing unless the format sorts
         * as text.
         */
        private String createTime;

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getOrdersId() {
            return ordersId;
        }

        public void setOrdersId(String ordersId) {
            this.ordersId = ordersId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getGroupCreator() {
            return groupCreator;
        }

        public void setGroupCreator(int groupCreator) {
            this.groupCreator = groupCreator;
        }

        public String getMemberHead() {
            return memberHead;
        }

        public void setMemberHead(String memberHead) {
            this.memberHead = memberHead;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
