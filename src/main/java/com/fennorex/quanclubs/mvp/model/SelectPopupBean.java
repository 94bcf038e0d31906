/*
 * Holds a list of ResultListBean entries, each with a weight, an image, an int type and text
 * fields, with a weightSum stored beside the list.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class SelectPopupBean {

    /**
     * weightSum is not derived from the entries, and setResultList leaves it unchanged, so weights
     * 3 and 7 give a sum of 10 here only if a caller sets it.
     */
    private int weightSum;
    /**
     * setResultList keeps the caller's list reference, so later changes to that list show through
     * getResultList.
     */
    private List<ResultListBean> resultList;

    public int getWeightSum() {
        return weightSum;
    }

    public void setWeightSum(int weightSum) {
        this.weightSum = weightSum;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public static class ResultListBean {

        private int weight;
        private String imageUrl;
        /**
         * type is an int while spu, url and context are Strings; nothing here links type to which
         * of them is filled.
         */
        private int type;
        private String spu;
        private String url;
        private String context;

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSpu() {
            return spu;
        }

        public void setSpu(String spu) {
            this.spu = spu;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
