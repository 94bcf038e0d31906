/*
 * Holds one parcel's labels and ids (tabTitle, expressId, addressMobile, business, code, name,
 * sn), an int supplierLevel, a list of goods image strings and a list of tracking entries. State
 * is stored as a String whichever setter is used: setState(String) keeps the text and
 * setState(int) writes its decimal form, so setState(3) followed by getState() returns "3". Lists
 * stay null until set.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * 订单的一个包裹(expressDetail 中的一项)及其物流轨迹
 */
public class ExpressInfoDetailsBean {

    private String tabTitle;
    private String expressId;
    private String addressMobile;
    /**
     * An int, so an unset level reads as 0.
     */
    private int supplierLevel;
    private String business;
    private String code;
    private String name;
    private String sn;
    /**
     * Held as text so both setState overloads can write it; compare it with equals, e.g.
     * "3".equals(getState()) after setState(3), since == on Strings tests identity.
     */
    private String state;
    private List<String> goodsImageList;
    private List<ExpressDetailVoListBean> expressDetailVoList;

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getAddressMobile() {
        return addressMobile;
    }

    public void setAddressMobile(String addressMobile) {
        this.addressMobile = addressMobile;
    }

    public int getSupplierLevel() {
        return supplierLevel;
    }

    public void setSupplierLevel(int supplierLevel) {
        this.supplierLevel = supplierLevel;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /** 物流查询结果的状态码 */
    public void setState(int state) {
        // String.valueOf writes the plain decimal form, with a minus sign for negatives, so -1
        // becomes "-1"; both overloads write this one field, so whichever runs last decides the
        // value.
        this.state = String.valueOf(state);
    }

    public List<String> getGoodsImageList() {
        return goodsImageList;
    }

    public void setGoodsImageList(List<String> goodsImageList) {
        this.goodsImageList = goodsImageList;
    }

    public List<ExpressDetailVoListBean> getExpressDetailVoList() {
        return expressDetailVoList;
    }

    public void setExpressDetailVoList(List<ExpressDetailVoListBean> expressDetailVoList) {
        this.expressDetailVoList = expressDetailVoList;
    }

    /**
     * A separate type from ExpressQueryBean.ExpressVoBean.ExpressDetailVoListBean even though both
     * carry time and context; this one adds total and position, which are set independently of
     * each other and of the list, so neither is derived from the list size.
     */
    public static class ExpressDetailVoListBean {
        private String time;
        private String context;
        private int total;
        private int position;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
