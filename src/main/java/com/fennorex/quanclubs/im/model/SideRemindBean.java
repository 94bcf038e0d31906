package com.fennorex.quanclubs.im.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One letter of the side index and the members filed under it.
 */
public class SideRemindBean {


    private String letter;
    private List<ChatRemindBean> list = new ArrayList<>();

    public SideRemindBean(String letter) {
        this.letter = letter;
    }

    public List<ChatRemindBean> getList() {
        return list;
    }

}
