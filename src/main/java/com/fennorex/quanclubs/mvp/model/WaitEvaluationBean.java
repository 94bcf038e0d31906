/*
 * Holds one ordered item's review draft: the goods name, spec, image URL and order-goods id, the
 * review text and score, an extra input string and a list of uploads. A new instance starts with a
 * preset review text and a score of 5, so a review sent without edits still carries content and
 * that score.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class WaitEvaluationBean {

    private String evaluateInput;
    private String goodsName;
    private String goodsSpec;
    private String goodsImageUrl;
    private String ordersGoodsId;
    /**
     * Preset, non-empty text; setEvaluateContent replaces it, and setting null leaves null rather
     * than restoring the preset.
     */
    private String evaluateContent = "还不错 很满意的一次购物 继续加油 还会再来";
    private int evaluateScores = 5;

    private List<UploadFileBean> uploadFileList;

    public String getEvaluateInput() {
        return evaluateInput;
    }

    public void setEvaluateInput(String evaluateInput) {
        this.evaluateInput = evaluateInput;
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

    public String getOrdersGoodsId() {
        return ordersGoodsId;
    }

    public void setOrdersGoodsId(String ordersGoodsId) {
        this.ordersGoodsId = ordersGoodsId;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public int getEvaluateScores() {
        return evaluateScores;
    }

    public void setEvaluateScores(int evaluateScores) {
        this.evaluateScores = evaluateScores;
    }

    public List<UploadFileBean> getUploadFileList() {
        return uploadFileList;
    }

    public void setUploadFileList(List<UploadFileBean> uploadFileList) {
        this.uploadFileList = uploadFileList;
    }

    @Override
    public String toString() {
        // Leaves out evaluateInput. The upload list prints through List.toString, which calls each
        // UploadFileBean's toString, and a null list prints as null.
        return "WaitEvaluationBean{" +
                "goodsName='" + goodsName + '\'' +
                ", goodsSpec='" + goodsSpec + '\'' +
                ", goodsImageUrl='" + goodsImageUrl + '\'' +
                ", ordersGoodsId='" + ordersGoodsId + '\'' +
                ", evaluateContent='" + evaluateContent + '\'' +
                ", evaluateScores=" + evaluateScores +
                ", uploadFileList=" + uploadFileList +
                '}';
    }
}
