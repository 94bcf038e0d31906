/*
 * Holds one page of review results: a PageBean with a total, and a list of EvaluateListBean
 * entries. Each entry carries review text, member details, a score, a time, a spec and image URLs.
 * Every member is a plain getter and setter pair with no validation, so nulls and empty values
 * pass through unchanged.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GoodsEvaluateListBean {

    /**
     * Stays null until setPage is called, so code that reads getPage().getTotal() must check for
     * null first.
     */
    private PageBean page;
    /**
     * The getter returns the exact list reference passed to the setter, not a copy. Changes made
     * through either reference are therefore shared, and the value may be null.
     */
    private List<EvaluateListBean> evaluateList;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<EvaluateListBean> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<EvaluateListBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public static class PageBean {

        /**
         * Reads 0 when never set. The shown code never compares it with the size of evaluateList.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class EvaluateListBean {

        private String evaluateExplain;
        private String memberAvatarUrl;
        /**
         * An int field, so it reads 0 when unset. A stored 0 and a missing score look the same.
         */
        private int evaluateScores;
        private String memberName;
        private String evaluateTime;
        private String goodsSpec;
        private String evaluateContent;
        /**
         * Stored and returned by reference with no copy. It may be null or empty, so callers
         * should handle both before iterating.
         */
        private List<String> evaluateImagesUrlList;

        public String getEvaluateExplain() {
            return evaluateExplain;
        }

        public void setEvaluateExplain(String evaluateExplain) {
            this.evaluateExplain = evaluateExplain;
        }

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
}
