/*
 * Send-side chat entry holding a status, a message id, a local timestamp, a remote path, a width
 * and height, a local url and a link title. It extends AbstractExpandableItem and implements
 * MultiItemEntity, so BaseQuickAdapter's multi-type and expandable adapters can use it. Every
 * instance reports view type 10 and level 0, whatever its fields hold.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatCommondityMessageSendBean  extends AbstractExpandableItem<ChatCommondityMessageSendBean>
        implements MultiItemEntity {

    /**
     * A plain int with no range check. It defaults to 0 until setStatus is called.
     */
    private int status;
    private String chatMessageId;
    private long localTimeStamp;
    private String remotePath;
    /**
     * Width and height are doubles that default to 0.0. This class does not check the ratio
     * between them or whether they are positive.
     */
    private double fileWidth;
    private double fileHeight;
    private String localUrl;
    private String linkTitle;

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

    public double getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(double fileWidth) {
        this.fileWidth = fileWidth;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public double getFileHeight() {
        return fileHeight;
    }

    public void setFileHeight(double fileHeight) {
        this.fileHeight = fileHeight;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    /**
     * A constant, so the multi-type adapter maps all instances to one layout. The beans shown here
     * each return a different number.
     */
    @Override
    public int getItemType() {
        return 10;
    }

    /**
     * Level 0 puts each instance at the top level of an expandable list.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
