/*
 * Describes one uploaded item by its url, name, size and duration.
 */
package com.fennorex.quanclubs.mvp.model;

public class UploadAmrBean {

    private String url;
    private String name;
    /**
     * size is a String while duration is an int, so size needs parsing before any numeric use, and
     * duration is 0 until set.
     */
    private String size;
    private int duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
