/*
 * Holds one record with a user id, head image url, name, time string, int type, double money,
 * three flags, and the total and alreadyReceived counts. Every field has a matching getter and
 * setter that store and return the value unchanged.
 */
package com.fennorex.quanclubs.mvp.model;

public class PacketBean {

    private int userId;
    private String headUrl;
    private String name;
    private String time;
    private int type;
    /**
     * money is a double, so an amount like 0.1 is held approximately; format it to two decimals
     * before showing it.
     */
    private double money;
    private boolean best;
    private boolean spell;
    private boolean receive;
    /**
     * Nothing here keeps alreadyReceived within total; a remaining count such as 10 - 3 = 7 is
     * left to callers to compute and bound.
     */
    private int total;
    private int alreadyReceived;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isBest() {
        return best;
    }

    public void setBest(boolean best) {
        this.best = best;
    }

    public boolean isSpell() {
        return spell;
    }

    public void setSpell(boolean spell) {
        this.spell = spell;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getAlreadyReceived() {
        return alreadyReceived;
    }

    public void setAlreadyReceived(int alreadyReceived) {
        this.alreadyReceived = alreadyReceived;
    }
}
