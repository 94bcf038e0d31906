/*
 * One grid entry created with its fileType only. For a type 1 entry, the picked LocalMedia and a
 * thumbnail URL are attached afterwards through the setters.
 */
package com.fennorex.quanclubs.im.model;

import com.luck.picture.lib.entity.LocalMedia;

public class UpLoadLocalImageBean {

    /**
     * Nothing in this class restricts the value to 1 or 2.
     */
    private int fileType;
    private LocalMedia localMedia;
    private String thumbnailUrl;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * @param fileType 1 a picked image, 2 the "add" tile
     */
    public UpLoadLocalImageBean(int fileType) {
        this.fileType = fileType;
    }

}
