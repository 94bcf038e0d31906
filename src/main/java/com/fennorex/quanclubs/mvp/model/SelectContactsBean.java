/*
 * Pairs an ImUserInfoBean with the letter it is filed under and a selected flag; SideContactsBean
 * keeps a list of these for each letter.
 */
package com.fennorex.quanclubs.mvp.model;

import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;

public class SelectContactsBean {

    private ImUserInfoBean imUserInfoBean;
    private String letter;
    /**
     * Starts false, so a new row stays unticked until setSelected(true) is called.
     */
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
