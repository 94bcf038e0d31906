/*
 * Data holder for one reply entry: the poster's id, a creation time, a comment count, an id, the
 * content, and the poster's nickname and avatar strings, with no logic beyond the accessors.
 */
package com.fennorex.quanclubs.mvp.model;

public class WeiBoGetReplayBean {
    private int nUid;
    private String create_time;
    private int nCommentNum;
    /**
     * A String here, while the WeiBo entry beans store nID as an int, so matching a reply to an
     * entry needs a conversion; its accessors are spelled getnID and setnID, unlike getNID
     * elsewhere.
     */
    private String nID;
    private String sContent;
    private String nickname;
    private String avatar;

    public int getNUid() {
        return nUid;
    }

    public void setNUid(int nUid) {
        this.nUid = nUid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getNCommentNum() {
        return nCommentNum;
    }

    public void setNCommentNum(int nCommentNum) {
        this.nCommentNum = nCommentNum;
    }

    public String getnID() {
        return nID;
    }

    public void setnID(String nID) {
        this.nID = nID;
    }

    public String getSContent() {
        return sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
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
}
