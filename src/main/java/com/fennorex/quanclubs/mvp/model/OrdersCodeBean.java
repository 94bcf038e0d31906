/*
 * Holds a flat record of order, group and member identifiers together with three code strings
 * (codeNum, qrcode, sncode), each behind a plain getter and setter. No method validates or links
 * the fields, so the class is filled and read only through its accessors.
 */
package com.fennorex.quanclubs.mvp.model;

public class OrdersCodeBean {
    private String codeNum;
    private String createTime;
    private String groupActivityId;
    /**
     * Unlike most identifiers here, groupAddressId, groupCreator and memberId are ints, so an
     * absent value reads as 0 while the String ids read as null; callers have to check each kind
     * in its own way.
     */
    private int groupAddressId;
    private int groupCreator;
    /**
     * The price is an int, so this field cannot hold a fractional amount.
     */
    private int groupDiscountPrice;
    private String groupOrdersId;
    private String groupsId;
    private String memberHead;
    private int memberId;
    private String memberName;
    private String ordersGoodsId;
    private String ordersId;
    private String ordersSn;
    private String ordersSupplierId;
    private String ordersSupplierSn;
    /**
     * qrcode and sncode are plain Strings that this class neither builds nor checks; whatever text
     * is stored is returned unchanged.
     */
    private String qrcode;
    private String sncode;

    /**
     * Accessors map one-to-one onto the fields in declaration order, so a new field is readable or
     * writable only once its own pair is added here.
     */
    public String getCodeNum() {
        return codeNum;
    }

    public void setCodeNum(String codeNum) {
        this.codeNum = codeNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGroupActivityId() {
        return groupActivityId;
    }

    public void setGroupActivityId(String groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public int getGroupAddressId() {
        return groupAddressId;
    }

    public void setGroupAddressId(int groupAddressId) {
        this.groupAddressId = groupAddressId;
    }

    public int getGroupCreator() {
        return groupCreator;
    }

    public void setGroupCreator(int groupCreator) {
        this.groupCreator = groupCreator;
    }

    public int getGroupDiscountPrice() {
        return groupDiscountPrice;
    }

    public void setGroupDiscountPrice(int groupDiscountPrice) {
        this.groupDiscountPrice = groupDiscountPrice;
    }

    public String getGroupOrdersId() {
        return groupOrdersId;
    }

    public void setGroupOrdersId(String groupOrdersId) {
        this.groupOrdersId = groupOrdersId;
    }

    public String getGroupsId() {
        return groupsId;
    }

    public void setGroupsId(String groupsId) {
        this.groupsId = groupsId;
    }

    public String getMemberHead() {
        return memberHead;
    }

    public void setMemberHead(String memberHead) {
        this.memberHead = memberHead;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getOrdersGoodsId() {
        return ordersGoodsId;
    }

    public void setOrdersGoodsId(String ordersGoodsId) {
        this.ordersGoodsId = ordersGoodsId;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getOrdersSn() {
        return ordersSn;
    }

    public void setOrdersSn(String ordersSn) {
        this.ordersSn = ordersSn;
    }

    public String getOrdersSupplierId() {
        return ordersSupplierId;
    }

    public void setOrdersSupplierId(String ordersSupplierId) {
        this.ordersSupplierId = ordersSupplierId;
    }

    public String getOrdersSupplierSn() {
        return ordersSupplierSn;
    }

    public void setOrdersSupplierSn(String ordersSupplierSn) {
        this.ordersSupplierSn = ordersSupplierSn;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getSncode() {
        return sncode;
    }

    public void setSncode(String sncode) {
        this.sncode = sncode;
    }
}
