package com.fennorex.quanclubs.market.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.util.SpUtil;

/** What a market chat row (text, image or voice) shows; each kind adds its content and its pair of item types. */
public abstract class MarketMessageBean implements MultiItemEntity {

    private String id;
    private int bodyType;
    private String uid;
    private String nickname;
    private String avatar;
    private int status;
    private long timestamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getBodyType() {
        return bodyType;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The item type of the kind's row when the current user sent it; the other side's row is the next type. */
    abstract int mineItemType();

    @Override
    public int getItemType() {
        return String.valueOf(SpUtil.getUserId()).equals(uid) ? mineItemType() : mineItemType() + 1;
    }
}
