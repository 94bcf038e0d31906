/*
 * Pairs a stored IM user record with a letter string for member search rows. It has the same two
 * fields as ChatRemindBean but is a separate type, so the two cannot be passed in place of each
 * other.
 */
package com.fennorex.quanclubs.im.model;

import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;

public class GroupMemberSearchBean {
    private ImUserInfoBean imUserInfoBean;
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
