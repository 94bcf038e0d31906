/*
 * Serializable holder for a delivery address. It also holds the identity fields linked to it: an
 * id number, two id-image values, their names, and the owning member. It only gets and sets
 * fields, with no checks or derived values.
 */
package com.fennorex.quanclubs.mvp.model;

import java.io.Serializable;

/**
 * Being Serializable lets instances travel in an Android Intent or Bundle. Every field type here
 * is a String or an int, so the whole object can be serialized.
 */
public class AddressResultBean implements Serializable {
    private String address;
    private String addressAreaInfo;
    private String addressId;
    /**
     * Stored as an int rather than a boolean. This class never interprets its value.
     */
    private int addressIsDefault;
    private String addressMobile;
    private String addressRealName;
    private String idNumber;
    private String idSide;
    /**
     * idFront and idSide keep separate names in idFrontName and idSideName, and the two pairs are
     * set independently.
     */
    private String idFront;
    private String idFrontName;
    private String idSideName;
    /**
     * memberId is an int while addressId is a String, so the two ids can't be compared directly
     * without converting one of them.
     */
    private int memberId;

    public String getIdFrontName() {
        return idFrontName;
    }

    public void setIdFrontName(String idFrontName) {
        this.idFrontName = idFrontName;
    }

    public String getIdSideName() {
        return idSideName;
    }

    public void setIdSideName(String idSideName) {
        this.idSideName = idSideName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdFront() {
        return idFront;
    }

    public void setIdFront(String idFront) {
        this.idFront = idFront;
    }

    public String getIdSide() {
        return idSide;
    }

    public void setIdSide(String idSide) {
        this.idSide = idSide;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressAreaInfo() {
        return addressAreaInfo;
    }

    public void setAddressAreaInfo(String addressAreaInfo) {
        this.addressAreaInfo = addressAreaInfo;
    }

    public int getAddressIsDefault() {
        return addressIsDefault;
    }

    public void setAddressIsDefault(int addressIsDefault) {
        this.addressIsDefault = addressIsDefault;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getAddressRealName() {
        return addressRealName;
    }

    public void setAddressRealName(String addressRealName) {
        this.addressRealName = addressRealName;
    }

    public String getAddressMobile() {
        return addressMobile;
    }

    public void setAddressMobile(String addressMobile) {
        this.addressMobile = addressMobile;
    }
}
