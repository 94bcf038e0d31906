/*
 * Carries the data for one item in a list built with BaseRecyclerViewAdapterHelper, as an
 * expandable item whose children are of this same type and a multi-item entity with a fixed type.
 * Apart from those two overrides, it only stores goods detail, specification, delivery, freight,
 * price, stock, discount and notice values through plain setters and getters. The nested
 * GoodsDetailInfoBean and GoodsFreightBean objects stay null until set.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The type argument of AbstractExpandableItem is this class itself, so any sub-items added under
 * an instance are also VipActivitySpecificationDeliveryBean objects.
 */
public class VipActivitySpecificationDeliveryBean extends AbstractExpandableItem<VipActivitySpecificationDeliveryBean> implements MultiItemEntity {
    private List<String> salesPromotion;
    private GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean goodsDetailVoBean;
    private String goodsSpecName;
    private String deliveryContent;
    private GoodsFreightBean goodsFreightBean;
    private GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommonBean;
    private String stockSales;
    /**
     * An int rather than a boolean, so code that tests it compares numbers; it and stockSales are
     * independent fields, each set on its own.
     */
    private int isStock;
    private String goodsPrice;
    private GoodsDetailInfoBean.GoodsDetailResp01Bean.ActiveManageResp01 activeManageResp01;
    /**
     * discountQuotaType and discountQuotaRule are bare ints with no range check here, and whatever
     * value is set is returned unchanged.
     */
    private int discountQuotaType;
    private int discountQuotaRule;
    /**
     * The getter returns the stored list itself, so changes made through it change this item's
     * list; the list is null until set.
     */
    private List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountUseSum> discountUseSum;

    private String rebateOne;
    private String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getRebateOne() {
        return rebateOne;
    }

    public void setRebateOne(String rebateOne) {
        this.rebateOne = rebateOne;
    }

    public List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountUseSum> getDiscountUseSum() {
        return discountUseSum;
    }

    public void setDiscountUseSum(List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountUseSum> discountUseSum) {
        this.discountUseSum = discountUseSum;
    }

    public int getDiscountQuotaType() {
        return discountQuotaType;
    }

    public void setDiscountQuotaType(int discountQuotaType) {
        this.discountQuotaType = discountQuotaType;
    }

    public int getDiscountQuotaRule() {
        return discountQuotaRule;
    }

    public void setDiscountQuotaRule(int discountQuotaRule) {
        this.discountQuotaRule = discountQuotaRule;
    }

    public GoodsDetailInfoBean.GoodsDetailResp01Bean.ActiveManageResp01 getActiveManageResp01() {
        return activeManageResp01;
    }

    public void setActiveManageResp01(GoodsDetailInfoBean.GoodsDetailResp01Bean.ActiveManageResp01 activeManageResp01) {
        this.activeManageResp01 = activeManageResp01;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getIsStock() {
        return isStock;
    }

    public void setIsStock(int isStock) {
        this.isStock = isStock;
    }

    public String getStockSales() {
        return stockSales;
    }

    public void setStockSales(String stockSales) {
        this.stockSales = stockSales;
    }

    public GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean getGoodsCommonBean() {
        return goodsCommonBean;
    }

    public void setGoodsCommonBean(GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommonBean) {
        this.goodsCommonBean = goodsCommonBean;
    }

    public GoodsFreightBean getGoodsFreightBean() {
        return goodsFreightBean;
    }

    public void setGoodsFreightBean(GoodsFreightBean goodsFreightBean) {
        this.goodsFreightBean = goodsFreightBean;
    }

    public String getDeliveryContent() {
        return deliveryContent;
    }

    public void setDeliveryContent(String deliveryContent) {
        this.deliveryContent = deliveryContent;
    }

    public String getGoodsSpecName() {
        return goodsSpecName;
    }

    public void setGoodsSpecName(String goodsSpecName) {
        this.goodsSpecName = goodsSpecName;
    }

    public GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean getGoodsDetailVoBean() {
        return goodsDetailVoBean;
    }

    public void setGoodsDetailVoBean(GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean goodsDetailVoBean) {
        this.goodsDetailVoBean = goodsDetailVoBean;
    }

    public List<String> getSalesPromotion() {
        return salesPromotion;
    }

    public void setSalesPromotion(List<String> salesPromotion) {
        this.salesPromotion = salesPromotion;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
