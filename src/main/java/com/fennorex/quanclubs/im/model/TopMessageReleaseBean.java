/*
 * A plain holder for one top message, with no logic of its own. It has a release flag, an image
 * list, a title, content, a time string and an id.
 */
package com.fennorex.quanclubs.im.model;

import java.util.List;

public class TopMessageReleaseBean {

    private int isRelease;
    /**
     * Null until setImages is called. The setter stores the caller's list reference, so later
     * changes to that list show through here.
     */
    private List<String> images;
    private String title;
    private String content;
    /**
     * Kept as a string and not parsed into a date or number.
     */
    private String time;
    private String id;

    public int getIsRelease() {
        return isRelease;
    }

    public void setIsRelease(int isRelease) {
        this.isRelease = isRelease;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
