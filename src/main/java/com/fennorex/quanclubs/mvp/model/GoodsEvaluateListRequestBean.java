package com.fennorex.quanclubs.mvp.model;

/**
 * One page of a product's reviews (ApiService.goodsEvaluateList): commonId and filterString go in the body,
 * the page in the headers.
 */
public class GoodsEvaluateListRequestBean {

    private String commonId;
    private String filterString;
    private int pageNum;
    private int pageSize;

    public String getCommonId() {
        return commonId;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public String getFilterString() {
        return filterString;
    }

    public void setFilterString(String filterString) {
        this.filterString = filterString;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
