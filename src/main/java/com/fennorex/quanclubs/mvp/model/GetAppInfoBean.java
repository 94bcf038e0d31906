/*
 * Holds a flat set of values with matching getters and setters and no logic: text fields, a float
 * nTax and two lists of Double. Each getter hands back the stored reference itself, so changes
 * made to a returned list show up in the bean.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GetAppInfoBean {

    /**
     * This String field is read through gettProfit_Rank_Percent with a lowercase t, while the list
     * fields use getTProfit_Pot and getTProfit_Rank, so callers must match each spelling exactly.
     */
    private String tProfit_Rank_Percent;
    private float nTax;
    private String inviteRegisterUrl;
    private String customerPhone;
    private List<Double> tProfit_Pot;
    private List<Double> tProfit_Rank;

    public String gettProfit_Rank_Percent() {
        return tProfit_Rank_Percent;
    }

    public void settProfit_Rank_Percent(String tProfit_Rank_Percent) {
        this.tProfit_Rank_Percent = tProfit_Rank_Percent;
    }

    public float getNTax() {
        return nTax;
    }

    public void setNTax(float nTax) {
        this.nTax = nTax;
    }

    public String getInviteRegisterUrl() {
        return inviteRegisterUrl;
    }

    public void setInviteRegisterUrl(String inviteRegisterUrl) {
        this.inviteRegisterUrl = inviteRegisterUrl;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public List<Double> getTProfit_Pot() {
        return tProfit_Pot;
    }

    public void setTProfit_Pot(List<Double> tProfit_Pot) {
        this.tProfit_Pot = tProfit_Pot;
    }

    public List<Double> getTProfit_Rank() {
        return tProfit_Rank;
    }

    public void setTProfit_Rank(List<Double> tProfit_Rank) {
        this.tProfit_Rank = tProfit_Rank;
    }
}
