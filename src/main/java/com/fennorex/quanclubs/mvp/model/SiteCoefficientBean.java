/*
 * Holds four coefficient values as Strings with plain accessors. None is parsed or range-checked,
 * so callers that compute with them have to convert each one and handle null, which every field
 * reads until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class SiteCoefficientBean {

    /**
     * Kept apart from rebateSuperior; setting one does not change the other.
     */
    private String rebateSuperiorUp;
    private String rebateSuperior;
    private String integral;
    private String rebate;

    public String getRebateSuperiorUp() {
        return rebateSuperiorUp;
    }

    public void setRebateSuperiorUp(String rebateSuperiorUp) {
        this.rebateSuperiorUp = rebateSuperiorUp;
    }

    public String getRebateSuperior() {
        return rebateSuperior;
    }

    public void setRebateSuperior(String rebateSuperior) {
        this.rebateSuperior = rebateSuperior;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }
}
