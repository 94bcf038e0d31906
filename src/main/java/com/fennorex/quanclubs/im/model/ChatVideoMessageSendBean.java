/*
 * Models an outgoing video message as a list row. It tracks send progress the same way as the
 * text-send row, through status and chatMessageId, and carries what the upload produced along with
 * thumbnail data for previewing the video before it is played. It reports item type 15 to a
 * multi-type adapter and level 0 as an expandable item, so it renders as its own top-level row
 * kind beside the text-send row.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatVideoMessageSendBean extends AbstractExpandableItem<ChatVideoMessageSendBean> implements MultiItemEntity{
    /**
     * 消息状态
     * 0：正在加载；1：发送失败；2：发送成功 msgId不为null
     */
    private int status;
    private String chatMessageId;
    /**
     * Local timestamp that lets a pending row be placed in the conversation before it has a server
     * id.
     */
    private long localTimeStamp;

    //核心数据即 发送时所传输的文件路径 seq等所设置的信息
    private String remotePath;//视频文本信息 remotePath存放的是远程服务器的文件名 displayName存储包含远程服务器加密文件名后缀的完整文件名
    private String displayName;
    /**
     * Held as an int, so its range tops out at 2147483647 in whatever unit the caller stores.
     */
    private int fileLength;//视频文件大小
    private String thumbnailRemotePath;//缩略图远程服务器地址
    /**
     * Width and height are doubles that default to 0.0 until set; a caller dividing width by
     * height on an unset height gets Infinity or NaN, not an exception.
     */
    private double thumbnailWidth;//缩略图宽度
    private double thumbnailHeight;//缩略图高度
    /**
     * A path kept apart from remotePath and thumbnailRemotePath; the bean stores it as given and
     * does not check that it exists.
     */
    private String outputPath;
    private String firstFrame;//视频截图

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public String getThumbnailRemotePath() {
        return thumbnailRemotePath;
    }

    public void setThumbnailRemotePath(String thumbnailRemotePath) {
        this.thumbnailRemotePath = thumbnailRemotePath;
    }

    public double getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(double thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public double getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(double thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    @Override
    public int getItemType() {
        // The value 15 separates this row from the text-send row's type 1, so a new row bean needs
        // a value that neither of them uses.
        return 15;
    }

    @Override
    public int getLevel() {
        // Level 0 keeps the row at the top of an expandable adapter, and no sub-items are ever
        // added here.
        return 0;
    }
}
