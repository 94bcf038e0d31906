/*
 * Carries a snapshot of a group guessing game in three nested parts: who has joined and where each
 * player starts, the results of the round, and summary info on the players and the random point.
 * Owner, state and end time sit at the top level. Join entries and result entries both key players
 * by an int nUid, so a caller matches a result to a joined player's nickname and avatar by
 * comparing those ids.
 */
package com.fennorex.quanclubs.im.model;

import java.util.List;

public class GameInfoBean {

    /**
     * tReady : 游戏准备环节
     * sEndTime : 竞猜截至时间
     * tResult : 猜拳结果
     * tJoin : 猜拳参与用户列表
     * nOwner : 房主
     * nState : 游戏状态
     * tInfo : 游戏信息
     */

    private String sEndTime;
    /**
     * The owner id is an int here, while GroupInfoBean keeps nOwner as a String, so comparing the
     * two needs a conversion such as String.valueOf(nOwner).
     */
    private int nOwner;
    /**
     * State code with no values listed; it reads 0 when absent.
     */
    private int nState;
    private TInfoBean tInfo;
    /**
     * Ready player ids as boxed Integers. Comparing one to an int nUid unboxes it, which throws
     * NullPointerException on a null element.
     */
    private List<Integer> tReady;
    private List<TResultBean> tResult;
    private List<TJoinBean> tJoin;

    public List<Integer> getTReady() {
        return tReady;
    }

    public void setTReady(List<Integer> tReady) {
        this.tReady = tReady;
    }

    public String getSEndTime() {
        return sEndTime;
    }

    public void setSEndTime(String sEndTime) {
        this.sEndTime = sEndTime;
    }

    public List<TResultBean> getTResult() {
        return tResult;
    }

    public void setTResult(List<TResultBean> tResult) {
        this.tResult = tResult;
    }

    public List<TJoinBean> getTJoin() {
        return tJoin;
    }

    public void setTJoin(List<TJoinBean> tJoin) {
        this.tJoin = tJoin;
    }

    public int getNOwner() {
        return nOwner;
    }

    public void setNOwner(int nOwner) {
        this.nOwner = nOwner;
    }

    public int getNState() {
        return nState;
    }

    public void setNState(int nState) {
        this.nState = nState;
    }

    public TInfoBean getTInfo() {
        return tInfo;
    }

    public void setTInfo(TInfoBean tInfo) {
        this.tInfo = tInfo;
    }

    /**
     * The nChoice accessors are lower-case (getnChoice), while nUid and nSource use upper-case
     * (getNUid), so each name has to be used exactly as written.
     */
    public static class TResultBean {
        /**
         * nUid : 猜拳赢的人，nSource表示猜拳结果方就显示
         * nSource : 猜拳者 ，nSource表示猜拳结果方就显示
         * nChoice : 猜拳内容
         */

        private int nUid;
        private int nSource;
        private int nChoice;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public int getNSource() {
            return nSource;
        }

        public void setNSource(int nSource) {
            this.nSource = nSource;
        }

        public int getnChoice() {
            return nChoice;
        }

        public void setnChoice(int nChoice) {
            this.nChoice = nChoice;
        }
    }

    /**
     * One joined player. Its nickname and avatar are the display data that result entries lack,
     * and the two are linked by nUid.
     */
    public static class TJoinBean {
        /**
         * nUid : 参与用户
         * nPoint : 参与用户初始定位
         * sNickname : 昵称
         * sHeadimgurl : 头像
         */

        private int nUid;
        /**
         * Same name as TInfoBean.nPoint but a different value: this is the player's own starting
         * point, while that one is the game's random point.
         */
        private int nPoint;
        private String sNickname;
        private String sHeadimgurl;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public int getNPoint() {
            return nPoint;
        }

        public void setNPoint(int nPoint) {
            this.nPoint = nPoint;
        }

        public String getSNickname() {
            return sNickname;
        }

        public void setSNickname(String sNickname) {
            this.sNickname = sNickname;
        }

        public String getSHeadimgurl() {
            return sHeadimgurl;
        }

        public void setSHeadimgurl(String sHeadimgurl) {
            this.sHeadimgurl = sHeadimgurl;
        }
    }

    /**
     * nMember is stored separately from tJoin, so nothing here keeps it equal to tJoin.size().
     */
    public static class TInfoBean {
        /**
         * nMember : 参加者人数
         * nPoint : 猜拳的随机点位
         */

        private int nMember;
        private int nPoint;

        public int getNMember() {
            return nMember;
        }

        public void setNMember(int nMember) {
            this.nMember = nMember;
        }

        public int getNPoint() {
            return nPoint;
        }

        public void setNPoint(int nPoint) {
            this.nPoint = nPoint;
        }
    }
}
