/*
 * Holds name, id_no, check_status and when_created through accessors that keep the underscores,
 * such as getId_no and getCheck_status.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetRealNameInfoBean {

    private String name;
    private String id_no;
    /**
     * An int, so it reads 0 both when never set and when set to 0.
     */
    private int check_status;
    /**
     * Kept as text; no method here parses it into a date.
     */
    private String when_created;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public String getWhen_created() {
        return when_created;
    }

    public void setWhen_created(String when_created) {
        this.when_created = when_created;
    }
}
