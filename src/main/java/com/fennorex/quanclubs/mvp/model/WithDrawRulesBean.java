/*
 * Holds five String settings (a customer phone, a tax value, an apply prompt, an invite
 * registration URL and a profit rank percent), each with a getter and setter and no logic.
 */
package com.fennorex.quanclubs.mvp.model;

public class WithDrawRulesBean {
    private String customerPhone;

    // 税金配置
    private String nTax;

    // 申请提现提示
    private String sApply;

    /**
     * Stored as plain text; nothing here checks that it is a well-formed URL or that it is
     * non-null.
     */
    private String inviteRegisterUrl;

    /**
     * Also a String, so any arithmetic with it, like with nTax, needs the caller to parse it and
     * handle a null or non-numeric value.
     */
    private String tProfit_Rank_Percent;

    public String getTProfit_Rank_Percent() {
        return tProfit_Rank_Percent;
    }

    public void setTProfit_Rank_Percent(String tProfit_Rank_Percent) {
        this.tProfit_Rank_Percent = tProfit_Rank_Percent;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getNTax() {
        return nTax;
    }

    public void setNTax(String nTax) {
        this.nTax = nTax;
    }

    public String getSApply() {
        return sApply;
    }

    public void setSApply(String sApply) {
        this.sApply = sApply;
    }

    public String getInviteRegisterUrl() {
        return inviteRegisterUrl;
    }

    public void setInviteRegisterUrl(String inviteRegisterUrl) {
        this.inviteRegisterUrl = inviteRegisterUrl;
    }
}
