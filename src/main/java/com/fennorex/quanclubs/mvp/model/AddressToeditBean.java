/*
 * Wraps one address record, as used when editing an address. The outer class holds a single nested
 * AddressBean. The nested bean stores the address text, four numeric area ids with their combined
 * area text, a default flag, the owner, the contact details and the id-card fields. Both classes
 * only get and set fields.
 */
package com.fennorex.quanclubs.mvp.model;

public class AddressToeditBean {

    /**
     * Starts as null until setAddress is called, so callers should check for null before reading
     * nested fields.
     */
    private AddressBean address;


    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * Declared as a static nested class, so it can be created without an outer AddressToeditBean.
     */
    public static class AddressBean {

        private String addressId;
        private String address;
        /**
         * Four separate area-level ids are stored as ints. Unset ones default to 0, and nothing
         * here checks how they relate to each other.
         */
        private int addressAreaId1;
        private int addressAreaId2;
        private int addressAreaId3;
        private int addressAreaId4;
        /**
         * A text form of the area, kept separately from the four numeric ids. Nothing here keeps
         * the two in sync.
         */
        private String addressAreaInfo;
        /**
         * An int flag. Unset, it reads as 0.
         */
        private int addressIsDefault;
        private int memberId;
        private String addressRealName;
        private String addressMobile;
        private String idNumber;
        /**
         * Named idCardPositive and idCardNegative, where AddressResultBean uses idFront and
         * idSide. Copying between the two classes needs an explicit field mapping.
         */
        private String idCardPositive;
        private String idCardNegative;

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

        public int getAddressAreaId1() {
            return addressAreaId1;
        }

        public void setAddressAreaId1(int addressAreaId1) {
            this.addressAreaId1 = addressAreaId1;
        }

        public int getAddressAreaId2() {
            return addressAreaId2;
        }

        public void setAddressAreaId2(int addressAreaId2) {
            this.addressAreaId2 = addressAreaId2;
        }

        public int getAddressAreaId3() {
            return addressAreaId3;
        }

        public void setAddressAreaId3(int addressAreaId3) {
            this.addressAreaId3 = addressAreaId3;
        }

        public int getAddressAreaId4() {
            return addressAreaId4;
        }

        public void setAddressAreaId4(int addressAreaId4) {
            this.addressAreaId4 = addressAreaId4;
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

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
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
}
