/*
 * Holds a greeting, a user_name and an int nUid with plain accessors; the nUid accessors are named
 * getNUid and setNUid, and an unset nUid reads as 0.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetCustomerInfoBean {

    private String greeting;
    private String user_name;
    private int nUid;

    public String getGreeting() {
        return greeting;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getNUid() {
        return nUid;
    }

    public void setNUid(int nUid) {
        this.nUid = nUid;
    }
}
