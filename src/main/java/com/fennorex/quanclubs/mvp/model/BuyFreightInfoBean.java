/*
 * Freight details for a purchase. It holds the freight amount as a String and an address wrapper,
 * AddressOutUrlVoBean. That wrapper carries its own AddressBean and the image URLs for the two
 * id-card sides. The nested AddressBean stores raw id-card values, while the wrapper holds the
 * matching image URLs, so a caller reading addresses uses the inner bean and a caller showing the
 * card images uses the wrapper. Every class here only gets and sets fields.
 */
package com.fennorex.quanclubs.mvp.model;

public class BuyFreightInfoBean {

    /**
     * Null until set. Callers must check it before reaching the nested address or image URLs.
     */
    private AddressOutUrlVoBean addressOutUrlVo;
    /**
     * Kept as a String, so callers must parse it before doing any arithmetic; this class does no
     * checks or formatting.
     */
    private String goodsFreight;

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public AddressOutUrlVoBean getAddressOutUrlVo() {
        return addressOutUrlVo;
    }

    public void setAddressOutUrlVo(AddressOutUrlVoBean addressOutUrlVo) {
        this.addressOutUrlVo = addressOutUrlVo;
    }

    /**
     * Sits between the freight bean and the raw address, adding the two image URLs beside the
     * address record.
     */
    public static class AddressOutUrlVoBean {

        private AddressBean address;
        /**
         * These URLs live beside idCardPositive and idCardNegative in the inner AddressBean. The
         * two kinds of value are stored independently, and nothing here derives one from the
         * other.
         */
        private String idCardPositiveImageUrl;
        private String idCardNegativeImageUrl;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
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

        /**
         * Has the same fields as AddressToeditBean.AddressBean but is a separate type. An instance
         * of one can't be assigned to the other; values have to be copied field by field.
         */
        public static class AddressBean {

            private String addressId;
            private String address;
            /**
             * Four numeric area levels. Unset ones read as 0.
             */
            private int addressAreaId1;
            private int addressAreaId2;
            private int addressAreaId3;
            private int addressAreaId4;
            private String addressAreaInfo;
            /**
             * Stored as an int flag. Unset, it reads as 0.
             */
            private int addressIsDefault;
            private int memberId;
            private String addressRealName;
            private String addressMobile;
            private String idNumber;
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
}
