/*
 * Collects a memberId, an ordersId and four lists as one mutable request holder, with each list
 * stored and returned by reference through its accessor pair.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class MemberEvaluateAddRequestBean {

    private int memberId;
    private String ordersId;
    /**
     * The four lists are independent fields; nothing here checks that their sizes match, so any
     * pairing by index across them must be kept by whoever fills them.
     */
    private List<String> evaluateContentList;
    private List<String> evaluateImagesList;
    /**
     * Scores are boxed Integer values, so an element may be null, and unboxing such an element
     * into an int throws NullPointerException.
     */
    private List<Integer> evaluateScoresList;
    private List<String> ordersGoodsIdList;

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

    public List<String> getEvaluateContentList() {
        return evaluateContentList;
    }

    public void setEvaluateContentList(List<String> evaluateContentList) {
        this.evaluateContentList = evaluateContentList;
    }

    public List<String> getEvaluateImagesList() {
        return evaluateImagesList;
    }

    public void setEvaluateImagesList(List<String> evaluateImagesList) {
        this.evaluateImagesList = evaluateImagesList;
    }

    public List<Integer> getEvaluateScoresList() {
        return evaluateScoresList;
    }

    public void setEvaluateScoresList(List<Integer> evaluateScoresList) {
        this.evaluateScoresList = evaluateScoresList;
    }

    public List<String> getOrdersGoodsIdList() {
        return ordersGoodsIdList;
    }

    public void setOrdersGoodsIdList(List<String> ordersGoodsIdList) {
        this.ordersGoodsIdList = ordersGoodsIdList;
    }
}
