/*
 * Holds the final outcome of a group guessing game: group id, owner id, end time, and an ordered
 * list of per-player results with nickname, avatar, outcome and choice. Position in the list
 * carries meaning (see the note below), so callers read winners and losers by index rather than by
 * a flag.
 */
package com.fennorex.quanclubs.im.model;

import java.util.List;

public class GameResultInfoBean {
    /**
     * groupId : 群ID
     * nOwner : 房主
     * tGameResult : 游戏结果集、前两名为胜利者、后两名为失败者
     */

    private String sEndTime;
    private String groupId;
    /**
     * An int owner id, matching GameInfoBean rather than GroupInfoBean's String nOwner.
     */
    private int    nOwner;
    /**
     * With four entries, indexes 0 and 1 are the winners and 2 and 3 the losers; a list of any
     * other size has no split defined here.
     */
    private List<GameResultBean> tGameResult;

    /**
     * Accessors here use lower case after get (getsEndTime, gettGameResult), unlike GameInfoBean's
     * getSEndTime.
     */
    public String getsEndTime() {
        return sEndTime;
    }

    public void setsEndTime(String sEndTime) {
        this.sEndTime = sEndTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getnOwner() {
        return nOwner;
    }

    public void setnOwner(int nOwner) {
        this.nOwner = nOwner;
    }

    public List<GameResultBean> gettGameResult() {
        return tGameResult;
    }

    public void settGameResult(List<GameResultBean> tGameResult) {
        this.tGameResult = tGameResult;
    }

    /**
     * Each entry carries its own nickname and avatar, so a result can be shown without looking up
     * a separate join list.
     */
    public static class GameResultBean {
        /**
         * nUid : 用户ID
         * sNickname : 昵称
         * sHeadimgurl : 头像
         * nSource : 输赢
         * nChoice : 出拳结果
         */

        private int nUid;
        private String sNickname;
        private String sHeadimgurl;
        private int nSource; //猜拳输赢方
        private int nChoice; //0 石头 1 剪刀 2布

        public int getnUid() {
            return nUid;
        }

        public void setnUid(int nUid) {
            this.nUid = nUid;
        }

        public String getsNickname() {
            return sNickname;
        }

        public void setsNickname(String sNickname) {
            this.sNickname = sNickname;
        }

        public String getsHeadimgurl() {
            return sHeadimgurl;
        }

        public void setsHeadimgurl(String sHeadimgurl) {
            this.sHeadimgurl = sHeadimgurl;
        }

        public int getnSource() {
            return nSource;
        }

        public void setnSource(int nSource) {
            this.nSource = nSource;
        }

        public int getnChoice() {
            return nChoice;
        }

        public void setnChoice(int nChoice) {
            this.nChoice = nChoice;
        }
    }
}
