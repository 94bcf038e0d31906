/*
 * Holds agentRebate and agentRebateOne as Strings and buyNum as an int, with only getters and
 * setters; the Strings are stored as given, so any numeric use needs parsing, and buyNum reads 0
 * until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class GoodsAgentBean {

    private String agentRebate;
    private String agentRebateOne;
    private int buyNum;

    public String getAgentRebate() {
        return agentRebate;
    }

    public void setAgentRebate(String agentRebate) {
        this.agentRebate = agentRebate;
    }

    public String getAgentRebateOne() {
        return agentRebateOne;
    }

    public void setAgentRebateOne(String agentRebateOne) {
        this.agentRebateOne = agentRebateOne;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }
}
