/*
 * Carries five String fields that are all supplied at once by the only constructor and changed
 * afterwards only through setters. No value is checked, formatted or derived from another.
 */
package com.fennorex.quanclubs.mvp.model;

public class IdAuthBean {

    private String idCardPositiveImageUrl;
    private String idCardNegativeImageUrl;
    private String idNum;
    private String idCardPositive;
    private String idCardNegative;

    /**
     * The argument order is idCardPositiveImageUrl, idCardNegativeImageUrl, idNum, idCardPositive,
     * idCardNegative. Every argument is a String, so a swapped pair compiles and silently lands in
     * the wrong field. The ImageUrl fields and the plain idCardPositive and idCardNegative fields
     * are separate and set independently.
     */
    public IdAuthBean(String idCardPositiveImageUrl, String idCardNegativeImageUrl, String idNum, String idCardPositive, String idCardNegative) {
        this.idCardPositiveImageUrl = idCardPositiveImageUrl;
        this.idCardNegativeImageUrl = idCardNegativeImageUrl;
        this.idNum = idNum;
        this.idCardPositive = idCardPositive;
        this.idCardNegative = idCardNegative;
    }

    public String getIdCardPositiveImageUrl() {
        return idCardPositiveImageUrl;
    }

    public void setIdCardPositiveImageUrl(String idCardPositiveImageUrl) {
        this.idCardPositiveImageUrl = idCardPositiveImageUrl;
    }

    public String getIdCardNegativeImageUrl() {
        return idCardNegativeImageUrl;
    }

    public void setIdCardNegativeImageUrl(String idCardNegativeImageUrl) {
        this.idCardNegativeImageUrl = idCardNegativeImageUrl;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIdCardPositive() {
        return idCardPositive;
    }

    public void setIdCardPositive(String idCardPositive) {
        this.idCardPositive = idCardPositive;
    }

    public String getIdCardNegative() {
        return idCardNegative;
    }

    public void setIdCardNegative(String idCardNegative) {
        this.idCardNegative = idCardNegative;
    }
}
