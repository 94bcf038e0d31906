/*
 * Records a selected region in three tiers (province, city and county), each stored as an id, a
 * display label and an index, with no link checked between the tiers. Fields are read and written
 * only through plain accessors, and toString renders all nine of them.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * 联系人收货地址
 */

public class DeliverySelectedBean {

    private int provinceId;
    private String provinceLabel;
    private int provinceIndex;
    private int cityId;
    private String cityLabel;
    private int cityIndex;
    /**
     * The county fields start with a capital letter, so the setter parameters carry the same names
     * and the assignments need this to reach the fields.
     */
    private int CountyId;
    private String CountyLabel;
    private int CountyIndex;

    @Override
    public String toString() {
        return "DeliverySelectedBean{" +
                "provinceId=" + provinceId +
                ", provinceLabel='" + provinceLabel + '\'' +
                ", provinceIndex=" + provinceIndex +
                ", cityId=" + cityId +
                ", cityLabel='" + cityLabel + '\'' +
                ", cityIndex=" + cityIndex +
                ", CountyId=" + CountyId +
                ", CountyLabel='" + CountyLabel + '\'' +
                ", CountyIndex=" + CountyIndex +
                '}';
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceLabel() {
        return provinceLabel;
    }

    public void setProvinceLabel(String provinceLabel) {
        this.provinceLabel = provinceLabel;
    }

    public int getProvinceIndex() {
        return provinceIndex;
    }

    public void setProvinceIndex(int provinceIndex) {
        this.provinceIndex = provinceIndex;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public int getCityIndex() {
        return cityIndex;
    }

    public void setCityIndex(int cityIndex) {
        this.cityIndex = cityIndex;
    }

    public int getCountyId() {
        return CountyId;
    }

    public void setCountyId(int CountyId) {
        this.CountyId = CountyId;
    }

    public String getCountyLabel() {
        return CountyLabel;
    }

    public void setCountyLabel(String CountyLabel) {
        this.CountyLabel = CountyLabel;
    }

    public int getCountyIndex() {
        return CountyIndex;
    }

    public void setCountyIndex(int CountyIndex) {
        this.CountyIndex = CountyIndex;
    }
}
