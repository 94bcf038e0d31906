/*
 * Holds a group-buy order's fields as mutable values with getters and setters, plus one read-only
 * value computed by a getter with no backing field.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * A group-buy order to confirm (ApiService.buyGroupOrderInfo), handed to GroupAddActivity as "Model" JSON.
 * Coordinates stay null when no location is known; a groupAddressId of 0 means no pickup store.
 */
public class BuyGroupOrderInfoPostBean {

    /**
     * Reads 0 when never set.
     */
    private int buyNum;
    private String goodsId;
    /**
     * Both ids are strings, and the bean does not tie one to the other.
     */
    private String groupActivityId;
    private String groupsId;
    /**
     * Being an int, it reads 0 when never set, so forgetting to set it cannot be told apart from
     * choosing no store.
     */
    private int groupAddressId;
    /**
     * Kept as strings rather than numbers, so the caller decides the text format, and the getter
     * returns it unchanged.
     */
    private String latitude;
    private String longitude;
    private int memberId;

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    /**
     * Has no field or setter and always returns the fixed text "android". A serializer that reads
     * getters would include it, while one that reads only fields would not.
     */
    public String getClientType() {
        return "android";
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

    public String getGroupsId() {
        return groupsId;
    }

    public void setGroupsId(String groupsId) {
        this.groupsId = groupsId;
    }

    public int getGroupAddressId() {
        return groupAddressId;
    }

    public void setGroupAddressId(int groupAddressId) {
        this.groupAddressId = groupAddressId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}
