/*
 * Holds the data for one product detail section: common goods info, image and video lists, hot and
 * new tags, price ranges, selected and guide prices, group activity, commitments and discount
 * data. Most field types reuse nested classes of GoodsDetailInfoBean, so this bean depends on that
 * class's structure. Every setter stores its argument as given and every getter returns it, with
 * no checks or derived values. Extending AbstractExpandableItem and implementing MultiItemEntity
 * lets a BaseRecyclerViewAdapterHelper multi-type or expandable adapter hold it as one row.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The generic argument is the class itself, so any sub-items added through the inherited
 * expandable API must also be ProductDetailBannerBean instances.
 */
public class ProductDetailBannerBean extends AbstractExpandableItem<ProductDetailBannerBean> implements MultiItemEntity {

    private GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommon;
    /**
     * Each list field stays null until its setter runs, which is a different state from an empty
     * list, and the setter keeps the caller's list reference rather than a copy.
     */
    private List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean> goodsImageList;
    /**
     * Both tag flags are primitive ints, so a bean whose setter never ran reads 0, the "no" value.
     */
    private int isGoodsTagHot;//是否热卖商品 1是 0否
    private int isGoodsTagNew;//是否新品商品 1是 0否
    /**
     * The four price bounds are doubles that default to 0.0 when unset; nothing here keeps min at
     * or below max, so a caller setting priceMin 120.0 and priceMax 99.0 gets those back
     * unchanged.
     */
    private double lineThroughPriceMin;
    private double lineThroughPriceMax;
    private double priceMax;
    private double priceMin;
    /**
     * Unlike the numeric bounds, the selected and guide prices are Strings, so any formatting or
     * parsing belongs to the caller.
     */
    private String selectPrice;//当前选中规格价格
    private String originalPrice;//官方指导价
    private GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GroupActivityResp01 groupActivityResp01;//免拼活动对象
    private List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean> commitmentList;
    private List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountGoodsListBean> discountGoodsList;
    private GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountBean discountBean;
    /**
     * Video entries reuse the image element type GoodsImageListBean, so the same item class
     * describes both lists.
     */
    private List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean> goodsVideoList;


    public List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean> getCommitmentList() {
        return commitmentList;
    }

    public void setCommitmentList(List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean> commitmentList) {
        this.commitmentList = commitmentList;
    }

    public GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GroupActivityResp01 getGroupActivityResp01() {
        return groupActivityResp01;
    }

    public void setGroupActivityResp01(GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GroupActivityResp01 groupActivityResp01) {
        this.groupActivityResp01 = groupActivityResp01;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountGoodsListBean> getDiscountGoodsList() {
        return discountGoodsList;
    }

    public void setDiscountGoodsList(List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountGoodsListBean> discountGoodsList) {
        this.discountGoodsList = discountGoodsList;
    }

    public GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountBean getDiscountBean() {
        return discountBean;
    }

    public void setDiscountBean(GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountBean discountBean) {
        this.discountBean = discountBean;
    }

    public List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean> getGoodsVideoList() {
        return goodsVideoList;
    }

    public void setGoodsVideoList(List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean> goodsVideoList) {
        this.goodsVideoList = goodsVideoList;
    }

    public String getSelectPrice() {
        return selectPrice;
    }

    public void setSelectPrice(String selectPrice) {
        this.selectPrice = selectPrice;
    }

    public double getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(double priceMin) {
        this.priceMin = priceMin;
    }

    public double getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(double priceMax) {
        this.priceMax = priceMax;
    }

    public double getLineThroughPriceMin() {
        return lineThroughPriceMin;
    }

    public void setLineThroughPriceMin(double lineThroughPriceMin) {
        this.lineThroughPriceMin = lineThroughPriceMin;
    }

    public double getLineThroughPriceMax() {
        return lineThroughPriceMax;
    }

    public void setLineThroughPriceMax(double lineThroughPriceMax) {
        this.lineThroughPriceMax = lineThroughPriceMax;
    }

    public int getIsGoodsTagNew() {
        return isGoodsTagNew;
    }

    public void setIsGoodsTagNew(int isGoodsTagNew) {
        this.isGoodsTagNew = isGoodsTagNew;
    }

    public int getIsGoodsTagHot() {
        return isGoodsTagHot;
    }

    public void setIsGoodsTagHot(int isGoodsTagHot) {
        this.isGoodsTagHot = isGoodsTagHot;
    }

    public List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean> getGoodsImageList() {
        return goodsImageList;
    }

    public void setGoodsImageList(List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean> goodsImageList) {
        this.goodsImageList = goodsImageList;
    }

    public GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean getGoodsCommon() {
        return goodsCommon;
    }

    public void setGoodsCommon(GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommon) {
        this.goodsCommon = goodsCommon;
    }

    /**
     * Always returns 0, so every instance reports one and the same view type to a multi-type
     * adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Always returns 0, placing every instance at the outermost expandable level.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
