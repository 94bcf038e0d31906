/*
 * Holds a list of keyword strings that stays null until set; null and an empty list are distinct
 * states to a caller.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GoodsSearchDefaultBean {

    private List<String> keywordList;

    public List<String> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }
}
