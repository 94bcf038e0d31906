/*
 * Holds one userGroupId String with a getter and setter; it reads null until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class GoodsGroupIdBean {

    private String userGroupId;

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}
