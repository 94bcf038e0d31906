/*
 * Holds a list of group addresses, each a shop entry with name, image, address, business hours,
 * phone, area text, distance and coordinates. Every value except the int id is a String, so hours,
 * distance and coordinates reach callers as text and must be parsed before any arithmetic or map
 * use.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GroupAddressBean {

    /**
     * Null until set, so iterating it needs a null check.
     */
    private List<GroupAddressResp01ListBean> groupAddressResp01List;

    public List<GroupAddressResp01ListBean> getGroupAddressResp01List() {
        return groupAddressResp01List;
    }

    public void setGroupAddressResp01List(List<GroupAddressResp01ListBean> groupAddressResp01List) {
        this.groupAddressResp01List = groupAddressResp01List;
    }

    /**
     * One address entry; its int id defaults to 0, while the address inside GroupGoodsJoinBean
     * uses an Integer that can be null.
     */
    public static class GroupAddressResp01ListBean {

        private int groupAddressId;
        private String shopImageUrl;
        private String shopName;
        private String address;
        /**
         * Opening and closing times are kept as separate Strings with no format enforced, so
         * comparing them means parsing both.
         */
        private String businessHoursStart;
        private String businessHoursEnd;
        private String linkPhone;
        private String addressAreaInfo;
        /**
         * Distance is text, so sorting entries by it needs parsing first.
         */
        private String distance;
        /**
         * Latitude and longitude are Strings; each must be parsed to a number, for example "31.2"
         * to 31.2, before it can place a point.
         */
        private String lat;
        private String lon;

        public int getGroupAddressId() {
            return groupAddressId;
        }

        public void setGroupAddressId(int groupAddressId) {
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

        public String getAddressAreaInfo() {
            return addressAreaInfo;
        }

        public void setAddressAreaInfo(String addressAreaInfo) {
            this.addressAreaInfo = addressAreaInfo;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
