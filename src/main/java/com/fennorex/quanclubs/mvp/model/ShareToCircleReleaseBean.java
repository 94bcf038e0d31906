/*
 * A plain holder of the post fields: text, an image list, and a group of fields for each media
 * kind, each read and written through its own getters and setters.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * The content of a circle post, published as JSON in sContent: its text and at most one kind of media
 * (images, video, audio, file, gif, goods or link).
 */
public class ShareToCircleReleaseBean {

    private String text;
    /**
     * Null until set; the setter keeps the caller's list, so later edits to that list change this
     * bean's content.
     */
    private List<String> images;
    private String videoUrl;
    private String videoImage;
    /**
     * Width and height are doubles, so a ratio such as 1280 / 720 comes out as 1.777... without
     * the truncation to 1 that int division would give.
     */
    private double videoWidth;
    private double videoHeight;
    private String audioUrl;
    /**
     * audioTimeLength is an int with no unit given in the code; 0 is both the default and a
     * possible value, so it cannot tell an unset length from a zero one.
     */
    private int audioTimeLength;
    private String fileUrl;
    private String fileDisplayName;
    /**
     * fileLength is an int, so it tops out at 2147483647, and a larger length cannot be stored.
     */
    private int fileLength;
    private String gifUrl;
    /**
     * The goods and link groups are set field by field, and no setter clears another media group,
     * so the class itself does not hold a post to one media kind.
     */
    private String goodsId;
    private String goodsImage;
    private String goodsTitle;
    /**
     * link, linkTitle, linkIcon and linkDesc are independent Strings, so any of them may be null
     * while the others are set.
     */
    private String link;
    private String linkTitle;
    private String linkIcon;
    private String linkDesc;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public double getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(double videoWidth) {
        this.videoWidth = videoWidth;
    }

    public double getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(double videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getAudioTimeLength() {
        return audioTimeLength;
    }

    public void setAudioTimeLength(int audioTimeLength) {
        this.audioTimeLength = audioTimeLength;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileDisplayName() {
        return fileDisplayName;
    }

    public void setFileDisplayName(String fileDisplayName) {
        this.fileDisplayName = fileDisplayName;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkIcon() {
        return linkIcon;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
    }

    public String getLinkDesc() {
        return linkDesc;
    }

    public void setLinkDesc(String linkDesc) {
        this.linkDesc = linkDesc;
    }
}
