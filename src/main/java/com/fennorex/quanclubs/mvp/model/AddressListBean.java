/*
 * Wraps a list of address entries. Each entry is a ListBean that pairs a nested AddressBean with a
 * selected flag and two ID card image URLs. These classes only store values; nothing here enforces
 * a single selection or checks any field.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class AddressListBean {

    /**
     * Null when never set; getList returns this reference itself, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * A plain mutable flag, false by default. Each entry has its own, and no code in this
         * class clears the others when one is set.
         */
        private boolean selected;
        /**
         * These two URL strings sit on the entry, apart from the idCardPositive and idCardNegative
         * strings inside AddressBean; nothing here copies one pair into the other.
         */
        private String idCardPositiveImageUrl;
        private String idCardNegativeImageUrl;
        /**
         * Null until set, so reading through getAddress() needs a null check first.
         */
        private AddressBean address;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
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

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        /**
         * Per-address details: the contact fields, plus an identity number and ID card strings.
         */
        public static class AddressBean {

            /**
             * An int rather than a boolean, 0 until set; the class gives no meaning to any of its
             * values.
             */
            private int addressIsDefault;
            private String addressAreaInfo;
            private String addressRealName;
            private String addressMobile;
            /**
             * The addressId is a String while memberId below is an int, so the two identifiers
             * compare differently.
             */
            private String addressId;
            private String address;
            private int memberId;
            /**
             * Kept as text, so leading zeros or letters survive unchanged.
             */
            private String idNumber;
            private String idCardPositive;
            private String idCardNegative;

            public int getAddressIsDefault() {
                return addressIsDefault;
            }

            public void setAddressIsDefault(int addressIsDefault) {
                this.addressIsDefault = addressIsDefault;
            }

            public String getAddressAreaInfo() {
                return addressAreaInfo;
            }

            public void setAddressAreaInfo(String addressAreaInfo) {
                this.addressAreaInfo = addressAreaInfo;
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

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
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
}
