/*
 * Describes one IM group as the app receives it. Display settings sit in InfoBean, a message
 * summary in MsgBean and the send and receive endpoints in AddrBean, alongside the type code,
 * member and muted ids, pinned text and owner id. The nested beans are static and independent, so
 * each can be read or replaced on its own. None of them is created here, so a caller reaching into
 * info, msg or addr has to check for null first.
 */
package com.fennorex.quanclubs.im.model;

import java.util.List;

/**
 * 群组简介信息
 */
public class GroupInfoBean {


    @Override
    public String toString() {
        // Concatenates the fields into one line. Nested values print through their own toString,
        // so addr shows its two URLs, while info prints in the default class-and-hash form because
        // InfoBean does not override toString. Lists print as [a, b] and null prints as null;
        // groupId and msg are not included.
        return "GroupInfoBean{" +
                "info=" + info +
                ", nType=" + nType +
                ", addr=" + addr +
                ", member=" + member +
                ", mute=" + mute +
                ", topmsg=" + topmsg +
                ", nOwner='" + nOwner + '\'' +
                '}';
    }

    private InfoBean info;
    private String groupId; // 群ID
    private MsgBean msg;
    private int nType;    // 群类型 1：讲师直播间 2：圈子群聊 3: 圈子直播群 4:yqf 小助手 5:交易消息通知
    private AddrBean addr;    // IM IP 地址信息
    private List<String> member;    // 群成员列表
    /**
     * A caller checking whether a user is muted has to handle null before calling contains().
     */
    private List<String> mute;    // 被禁言成员列表，为null表示没人被禁言
    private String topmsg;    // 群置顶内容，如为null或空字符串表示没有置顶信息
    /**
     * The owner id is a String here, unlike the int nOwner in the game beans.
     */
    private String nOwner; // 群拥有者ID

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public AddrBean getAddr() {
        return addr;
    }

    public void setAddr(AddrBean addr) {
        this.addr = addr;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getMember() {
        return member;
    }

    public void setMember(List<String> member) {
        this.member = member;
    }

    public List<String> getMute() {
        return mute;
    }

    public void setMute(List<String> mute) {
        this.mute = mute;
    }

    public String getTopmsg() {
        return topmsg;
    }

    public void setTopmsg(String topmsg) {
        this.topmsg = topmsg;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId){this.groupId = groupId;}

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Lower-case n after get, matching setnType; the live-group param bean uses getNType for its
     * own type code.
     */
    public int getnType() {
        return nType;
    }

    public void setnType(int nType) {
        this.nType = nType;
    }

    public String getnOwner() {
        return nOwner;
    }

    public void setnOwner(String nOwner) {
        this.nOwner = nOwner;
    }


    /**
     * Display and feature settings for the group. signIn and shop start at 0, so an instance built
     * without them reads 0; the other fields stay null or 0 until set.
     */
    public static class InfoBean {
        /**签到**/
        private int signIn = 0;
        private int shop = 0;

        public String getConversationName() {
            return conversationName;
        }

        public void setConversationName(String conversationName) {
            this.conversationName = conversationName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLecturerName() {
            return lecturerName;
        }

        public void setLecturerName(String lecturerName) {
            this.lecturerName = lecturerName;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public int getInviteMode() {
            return inviteMode;
        }

        public void setInviteMode(int inviteMode) {
            this.inviteMode = inviteMode;
        }

        public int getSignIn() {
            return signIn;
        }

        public void setSignIn(int signIn) {
            this.signIn = signIn;
        }

        public int getShop() {
            return shop;
        }

        public void setShop(int shop) {
            this.shop = shop;
        }

        /**
         * These fields are declared after the accessors; Java allows this, and the order has no
         * effect on behaviour.
         */
        private String conversationName;
        private String icon;
        private String lecturerName;
        private String liveTime;
        private int inviteMode; // 邀请模式 1：自由邀请；2：讲师邀请


    }

    /**
     * Message summary with sender id, body type and message id; it carries no text.
     */
    public static class MsgBean {
        private String sendid;
        private int bodyType;
        private String tid;

        public String getSendid() {
            return sendid;
        }

        public void setSendid(String sendid) {
            this.sendid = sendid;
        }

        public int getBodyType() {
            return bodyType;
        }

        public void setBodyType(int bodyType) {
            this.bodyType = bodyType;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }

    /**
     * Pair of endpoint strings for sending and receiving, stored as given with no format check.
     */
    public static class AddrBean {

        @Override
        public String toString() {
            // Wraps each URL in single quotes, so a null prints as 'null' and looks the same as
            // the literal text null.
            return "AddrBean{" +
                    "sendUrl='" + sendUrl + '\'' +
                    ", receiveUrl='" + receiveUrl + '\'' +
                    '}';
        }

        private String sendUrl;
        private String receiveUrl;

        public String getSendUrl() {
            return sendUrl;
        }

        public void setSendUrl(String sendUrl) {
            this.sendUrl = sendUrl;
        }

        public String getReceiveUrl() {
            return receiveUrl;
        }

        public void setReceiveUrl(String receiveUrl) {
            this.receiveUrl = receiveUrl;
        }
    }
}
