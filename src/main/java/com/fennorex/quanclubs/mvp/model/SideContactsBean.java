package com.fennorex.quanclubs.mvp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One letter of the contacts side bar with the contacts filed under it.
 */
public class SideContactsBean {

    private String letter;
    private List<SelectContactsBean> list = new ArrayList<>();

    public SideContactsBean(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }

    public List<SelectContactsBean> getList() {
        return list;
    }
}
