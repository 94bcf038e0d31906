/*
 * Holds one person who can be picked for a reminder, built with all three values at once and then
 * read or changed through the accessors.
 */
package com.fennorex.quanclubs.im.model;

/**
 * 点评选择提醒的人 model
 */

public class SelectRemindBean {

    private String nuid;
    private String snickname;
    private String smile;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * given three values. Each value, including null, is stored as given.
     */
    public SelectRemindBean(String nuid, String snickname, String smile) {
        this.nuid = nuid;
        this.snickname = snickname;
        this.smile = smile;
    }

    public String getNuid() {
        return nuid;
    }

    public void setNuid(String nuid) {
        this.nuid = nuid;
    }

    public String getSnickname() {
        return snickname;
    }

    public void setSnickname(String snickname) {
        this.snickname = snickname;
    }
}
