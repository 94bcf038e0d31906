/*
 * Holds six plain strings: a type, content, a jump type and three address fields, with no logic
 * beyond getters and setters.
 */
package com.fennorex.quanclubs.mvp.model;

public class SelectOnOffBean {

    private String type;
    private String content;
    /**
     * jumpType is a String, not an enum, so it has to be compared with equals() rather than ==,
     * and a null value is stored unchanged.
     */
    private String jumpType;
    /**
     * insideAddressAndroid and outAddress are independent; setting one does not clear the other,
     * so the reader has to decide which one to use.
     */
    private String insideAddressAndroid;
    private String outAddress;
    private String outAddressTitle;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getInsideAddressAndroid() {
        return insideAddressAndroid;
    }

    public void setInsideAddressAndroid(String insideAddressAndroid) {
        this.insideAddressAndroid = insideAddressAndroid;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public String getOutAddressTitle() {
        return outAddressTitle;
    }

    public void setOutAddressTitle(String outAddressTitle) {
        this.outAddressTitle = outAddressTitle;
    }
}
