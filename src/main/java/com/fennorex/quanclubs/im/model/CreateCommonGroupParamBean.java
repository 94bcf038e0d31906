/*
 * Bundles a member list, an nType int, a cmd string and a nested InfoBean holding conversationName
 * into one object. It implements no adapter interface and is not a list row.
 */
package com.fennorex.quanclubs.im.model;

import java.util.List;

public class CreateCommonGroupParamBean {

    /**
     * setMember stores the caller's list itself, so adding to that list afterwards also changes
     * this bean's members.
     */
    private List<String> member;
    private int nType;
    private String cmd;
    private InfoBean info;

    public List<String> getMember() {
        return member;
    }

    public void setMember(List<String> member) {
        this.member = member;
    }

    public int getNType() {
        return nType;
    }

    public void setnType(int nType) {
        this.nType = nType;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Nested holder attached through setInfo; its only member is conversationName.
     */
    public static class InfoBean {
        private String conversationName;

        public void setConversationName(String conversationName) {
            this.conversationName = conversationName;
        }
    }
}
