/*
 * Holds one group system message: the outer bean only ties the message to a group id, and every
 * message field lives in the nested MsgBean. A caller reads getMsg() and checks it for null before
 * reaching sender, target, display names, error text, body type, text or timestamp. Nothing here
 * fills in or checks any field.
 */
package com.fennorex.quanclubs.im.model;

public class LpopGroupSystemMessageBean {

    /**
     * groupId : 群ID
     * msg : {"sendid":"消息发送者ID","receiveid":"消息目标方ID","tid":"消息ID","nickName":"昵称","errorMessage":"错误信息","conversationName":"系统通知","bodyType":"1","unickname":"昵称-123456","text":"文本内容"}
     */

    private String groupId;
    private MsgBean msg;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Static so it can be built and read on its own. nickName and unickname are two distinct name
     * fields, and nothing here derives one from the other.
     */
    public static class MsgBean {
        /**
         * sendid : 消息发送者ID
         * receiveid : 消息目标方ID
         * tid : 消息ID
         * nickName : 昵称
         * errorMessage : 错误信息
         * conversationName : 系统通知
         * bodyType : 1
         * unickname : 昵称-123456
         * text : 文本内容
         */

        private String sendid;
        private String receiveid;
        private String tid;
        private String nickName;
        private String errorMessage;
        private String conversationName;
        /**
         * Defaults to 0 when absent, a value the sample above does not show.
         */
        private int bodyType;
        private String unickname;
        private String text;
        /**
         * Not part of the documented message shape above; it stays 0 until set, so an ascending
         * sort by it puts unset messages first.
         */
        private long localTimeStamp;

        public long getLocalTimeStamp() {
            return localTimeStamp;
        }

        public void setLocalTimeStamp(long localTimeStamp) {
            this.localTimeStamp = localTimeStamp;
        }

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

        public String getConversationName() {
            return conversationName;
        }

        public void setConversationName(String conversationName) {
            this.conversationName = conversationName;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getReceiveid() {
            return receiveid;
        }

        public void setReceiveid(String receiveid) {
            this.receiveid = receiveid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUnickname() {
            return unickname;
        }

        public void setUnickname(String unickname) {
            this.unickname = unickname;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
