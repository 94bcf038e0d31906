/*
 * Holds the parameters for creating a live-room group: a command string, a type code, the member
 * user ids and a nested InfoBean with the room's display settings. Callers fill the nested bean
 * and the member list first, then set them here. The outer bean does no validation, so an unset
 * field stays null or 0.
 */
package com.fennorex.quanclubs.im.model;

import java.util.List;

public class CreateLiveGroupParamBean {

    /**
     * cmd : 指令
     * info : {"conversationName":"直播间名称","icon":"图标url","lecturerName":"讲师名称","liveTime":"直播时间","inviteMode":"用户邀请模式：1为自由邀请；2为讲师邀请"}
     * member : ["userid：群成员","userid：群成员","userid：群成员","userid：群成员"]
     * nType : 类型
     */

    private String cmd;
    private InfoBean info;
    /**
     * Member user ids, stored and returned as given, so a caller that keeps its own reference can
     * still change the list after setting it.
     */
    private List<String> member;
    /**
     * Left at 0 unless set.
     */
    private int nType;

    public int getNType() {
        return nType;
    }

    public void setNType(int nType) {
        this.nType = nType;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<String> getMember() {
        return member;
    }

    public void setMember(List<String> member) {
        this.member = member;
    }

    /**
     * Static so it can be created without an outer instance; its fields follow the info object
     * described above.
     */
    public static class InfoBean {
        /**
         * conversationName : 直播间名称
         * icon : 图标url
         * lecturerName : 讲师名称
         * liveTime : 直播时间
         * inviteMode : 用户邀请模式：1为自由邀请；2为讲师邀请
         */

        private String conversationName;
        private String icon;
        private String lecturerName;
        private String liveTime;
        /**
         * Defaults to 0, which is neither of the two modes listed above, so an unset bean carries
         * no valid mode.
         */
        private int inviteMode;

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
    }
}
