/*
 * Holds one attachment entry typed by fileType, with a local path, an uploaded name and url, and a
 * thumbnail name and url.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * 评价的附件：fileType 1 图片，2 视频，3 加图片按钮，4 加视频按钮
 */
public class UploadFileBean {

    /**
     * Sets only fileType, so pictureContent and every file field start null, and an entry built
     * this way carries no file data.
     */
    public UploadFileBean(int fileType) {
        this.fileType = fileType;
    }

    /**
     * Sets fileType and pictureContent; the file and thumbnail fields still start null and are
     * filled in later through the setters.
     */
    public UploadFileBean(int fileType, String pictureContent) {
        this.fileType = fileType;
        this.pictureContent = pictureContent;
    }

    /**
     * There is no no-argument constructor, so new UploadFileBean() does not compile and code
     * creating one passes a fileType; setFileType accepts any int, not just the codes listed
     * above.
     */
    private int fileType;
    private String pictureContent;
    /**
     * localUrl is separate from url, so an entry can hold a local path before url is set and keep
     * both afterwards.
     */
    private String localUrl;
    private String name;
    private String url;
    private String thumbnailName;
    private String thumbnailUrl;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getPictureContent() {
        return pictureContent;
    }

    public void setPictureContent(String pictureContent) {
        this.pictureContent = pictureContent;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailName() {
        return thumbnailName;
    }

    public void setThumbnailName(String thumbnailName) {
        this.thumbnailName = thumbnailName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
