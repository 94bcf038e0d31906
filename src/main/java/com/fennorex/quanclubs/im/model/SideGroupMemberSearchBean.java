package com.fennorex.quanclubs.im.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One letter of the side index and the members filed under it.
 */
public class SideGroupMemberSearchBean {


    private String letter;
    private List<GroupMemberSearchBean> list = new ArrayList<>();

    public SideGroupMemberSearchBean(String letter) {
        this.letter = letter;
    }

    public List<GroupMemberSearchBean> getList() {
        return list;
    }

}
