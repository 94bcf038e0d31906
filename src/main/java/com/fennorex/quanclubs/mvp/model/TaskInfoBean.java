/*
 * Gathers a user's task state in one mutable object: top-level counters, a monthly summary, a map
 * of level tasks keyed by string, and a record of flags and counters for current tasks. The nested
 * objects and the map start null and are filled only by their setters, so a reader must check each
 * one before dereferencing it. Getters return the stored references, so changing a returned map or
 * nested object changes this bean.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.Map;

public class TaskInfoBean {
    private int currentPoint;//用户积分
    /**
     * Its getter is getnNowLv, with a lower-case n after get, so JavaBeans decapitalization gives
     * the property nNowLv, which matches the field. Getters like getNUid in StockPotInfoBean give
     * upper-case names such as NUid instead. Renaming this getter would change the property name
     * that getter-based tools see.
     */
    private int nNowLv;
    /**
     * A String that is never parsed here, so any time arithmetic depends on the caller handling
     * its format.
     */
    private String currentTime;
    private MonthlyTask monthlyTask;
    /**
     * Keys are plain strings and the Map type promises no order; the entries present are exactly
     * those that were set, and get on a missing key returns null.
     */
    private Map<String, LevelTask> levelTaskMap;
    private CurrentTaskBean currentTaskBean;
    /**
     * A double, so multiplying a point value by it gives a double that callers must round or
     * truncate themselves.
     */
    private double currentMultiples;//当前等级倍数

    public int getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
    }

    public int getnNowLv() {
        return nNowLv;
    }

    public void setnNowLv(int nNowLv) {
        this.nNowLv = nNowLv;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public MonthlyTask getMonthlyTask() {
        return monthlyTask;
    }

    public void setMonthlyTask(MonthlyTask monthlyTask) {
        this.monthlyTask = monthlyTask;
    }

    public Map<String, LevelTask> getLevelTaskMap() {
        return levelTaskMap;
    }

    public void setLevelTaskMap(Map<String, LevelTask> levelTaskMap) {
        this.levelTaskMap = levelTaskMap;
    }

    public CurrentTaskBean getCurrentTaskBean() {
        return currentTaskBean;
    }

    public void setCurrentTaskBean(CurrentTaskBean currentTaskBean) {
        this.currentTaskBean = currentTaskBean;
    }

    public double getCurrentMultiples() {
        return currentMultiples;
    }

    public void setCurrentMultiples(double currentMultiples) {
        this.currentMultiples = currentMultiples;
    }

    /**
     * One record of current-task state: ints whose names start with b or n, plus nFriendBuy, the
     * only double. Every field reads 0 or 0.0 until set, and each has a plain getter and setter,
     * so the order of the methods has no effect.
     */
    public static class CurrentTaskBean {
        private int bLook;
        private int bShop;
        private int bStudy;
        private int bWatchA;
        private int bWatchB;
        private int bWatchC;
        private int bWatchD;
        private int bWatchE;
        private int nFriend;
        /**
         * A double while the other counters are ints, so comparing it with an int promotes the
         * int, for example 3 becomes 3.0.
         */
        private double nFriendBuy;
        private int nLogin;
        private int nMaxLogin;
        private int nReSignNum;
        private int nStock;

        public int getnLogin() {
            return nLogin;
        }

        public void setnLogin(int nLogin) {
            this.nLogin = nLogin;
        }

        public double getnFriendBuy() {
            return nFriendBuy;
        }

        public void setnFriendBuy(double nFriendBuy) {
            this.nFriendBuy = nFriendBuy;
        }

        public int getnReSignNum() {
            return nReSignNum;
        }

        public void setnReSignNum(int nReSignNum) {
            this.nReSignNum = nReSignNum;
        }

        public int getnMaxLogin() {
            return nMaxLogin;
        }

        public void setnMaxLogin(int nMaxLogin) {
            this.nMaxLogin = nMaxLogin;
        }

        public int getbShop() {
            return bShop;
        }

        public void setbShop(int bShop) {
            this.bShop = bShop;
        }

        public int getbStudy() {
            return bStudy;
        }

        public void setbStudy(int bStudy) {
            this.bStudy = bStudy;
        }

        public int getbWatchA() {
            return bWatchA;
        }

        public void setbWatchA(int bWatchA) {
            this.bWatchA = bWatchA;
        }

        public int getbWatchB() {
            return bWatchB;
        }

        public int getbWatchC() {
            return bWatchC;
        }

        public void setbWatchC(int bWatchC) {
            this.bWatchC = bWatchC;
        }

        public int getbWatchD() {
            return bWatchD;
        }

        public void setbWatchD(int bWatchD) {
            this.bWatchD = bWatchD;
        }

        public int getbWatchE() {
            return bWatchE;
        }

        public void setbWatchE(int bWatchE) {
            this.bWatchE = bWatchE;
        }

        public void setbWatchB(int bWatchB) {
            this.bWatchB = bWatchB;
        }

        public int getnFriend() {
            return nFriend;
        }

        public void setnFriend(int nFriend) {
            this.nFriend = nFriend;
        }

        public int getnStock() {
            return nStock;
        }

        public void setnStock(int nStock) {
            this.nStock = nStock;
        }

        public int getbLook() {
            return bLook;
        }

        public void setbLook(int bLook) {
            this.bLook = bLook;
        }
    }

    /**
     * One entry of levelTaskMap. requiredValue and referencePoints are Strings while enable and
     * prizes are ints, so any numeric use of the Strings needs a parse, and that parse throws on
     * null or non-numeric text.
     */
    public static class LevelTask {
        private String name;
        private String addressUrl;
        private String requiredValue;
        private String stype;
        private String referencePoints;
        private int enable;
        private int prizes;

        public String getAddressUrl() {
            return addressUrl;
        }

        public void setAddressUrl(String addressUrl) {
            this.addressUrl = addressUrl;
        }

        public String getRequiredValue() {
            return requiredValue;
        }

        public void setRequiredValue(String requiredValue) {
            this.requiredValue = requiredValue;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStype() {
            return stype;
        }

        public void setStype(String stype) {
            this.stype = stype;
        }

        public String getReferencePoints() {
            return referencePoints;
        }

        public void setReferencePoints(String referencePoints) {
            this.referencePoints = referencePoints;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public int getPrizes() {
            return prizes;
        }

        public void setPrizes(int prizes) {
            this.prizes = prizes;
        }
    }

    /**
     * A monthly summary with one double amount and three int counters; nothing links it to
     * CurrentTaskBean, so the two are not kept in step.
     */
    public static class MonthlyTask {

        private double shoppingAmount;//消费金额
        private int promotionUsers;//成功发展的推广用户数量
        /**
         * The explicit 0 equals the int default, so an unset loginDays reads 0, just as an unset
         * missedLogin does.
         */
        private int loginDays = 0;//当月登录天数
        private int missedLogin;//本月缺失登录天数

        public int getLoginDays() {
            return loginDays;
        }

        public void setLoginDays(int loginDays) {
            this.loginDays = loginDays;
        }

        public int getMissedLogin() {
            return missedLogin;
        }

        public void setMissedLogin(int missedLogin) {
            this.missedLogin = missedLogin;
        }

        public int getPromotionUsers() {
            return promotionUsers;
        }

        public void setPromotionUsers(int promotionUsers) {
            this.promotionUsers = promotionUsers;
        }

        public double getShoppingAmount() {
            return shoppingAmount;
        }

        public void setShoppingAmount(double shoppingAmount) {
            this.shoppingAmount = shoppingAmount;
        }
    }
}
