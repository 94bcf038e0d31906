/*
 * Pairs a stored IM user record with a letter string so one list row can carry both; it only holds
 * the two values, and either stays null until set.
 */
package com.fennorex.quanclubs.im.model;

import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;

public  class ChatRemindBean {
    private ImUserInfoBean imUserInfoBean;
    /**
     * Free-form text: nothing here checks that it is one character or a particular case.
     */
    private String letter;

    public ImUserInfoBean getImUserInfoBean() {
        return imUserInfoBean;
    }

    public void setImUserInfoBean(ImUserInfoBean imUserInfoBean) {
        this.imUserInfoBean = imUserInfoBean;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
