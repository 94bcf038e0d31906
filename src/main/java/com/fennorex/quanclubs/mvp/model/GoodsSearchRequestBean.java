/*
 * Collects search filters as mutable fields: optional filters are reference types left null until
 * set, while userId and the two page fields start at fixed defaults.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * The criteria of a goods search (ApiService.goodsSearch); the presenters send only the fields that are set.
 */
public class GoodsSearchRequestBean {

    private String keyword;
    /**
     * Ids are Strings here, while GoodsSearchBean reports brand and category ids as ints, so
     * values copied from a result need converting.
     */
    private String brandId;
    private String categoryIds;
    private String sort;
    private String couponActivityId;
    /**
     * Starts at -1 rather than 0, so an unset user id can be told apart from an id of 0.
     */
    private int userId = -1;
    /**
     * Integer, not int, so null can stand for no goodsModal filter while 0 remains a real value.
     */
    private Integer goodsModal;
    private String agentGoods;
    /**
     * Also an Integer, so null leaves the exhibition park unset.
     */
    private Integer exhibitionParkId;
    /**
     * A fresh request asks for page 1 with a size of 10; no setter checks for zero or negative
     * values.
     */
    private int pageCount = 1;
    private int pageSize = 10;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCouponActivityId() {
        return couponActivityId;
    }

    public void setCouponActivityId(String couponActivityId) {
        this.couponActivityId = couponActivityId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Integer getGoodsModal() {
        return goodsModal;
    }

    public void setGoodsModal(Integer goodsModal) {
        this.goodsModal = goodsModal;
    }

    public String getAgentGoods() {
        return agentGoods;
    }

    public void setAgentGoods(String agentGoods) {
        this.agentGoods = agentGoods;
    }

    public Integer getExhibitionParkId() {
        return exhibitionParkId;
    }

    public void setExhibitionParkId(Integer exhibitionParkId) {
        this.exhibitionParkId = exhibitionParkId;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
