/*
 * Declares a multi-type adapter for a product detail list and a callback interface for
 * product-detail actions. The constructor registers no item layouts and convert binds nothing. The
 * interface covers viewing images, opening all reviews, tapping the merchant block, the banner,
 * delivery or specification, and claiming a coupon.
 */
package com.fennorex.quanclubs.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 商品详情adapter
 */

public class ProductDetailInTeamAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Callback receiver for the actions above, stored by setMListener; it stays null until that
     * setter is called.
     */
    private OnProductDetailsAdapterClickListener mListener;

    public ProductDetailInTeamAdapter(List<MultiItemEntity> data) {
        super(data);

    }


    public void setMListener(OnProductDetailsAdapterClickListener listener) {
        this.mListener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

    }

    /**
     * 商品详情的部分方法
     */
    public interface OnProductDetailsAdapterClickListener {

        /**
         * 手机商品图片查看大图
         */
        void onImageDetailClick(List<String> liDatas);

        /**
         * 查看所有评论
         */
        void viewAllEvaluate(String goodsId);

        /**
         * 商品的商家模块点击事件
         */
        void onMerchantModular(int merchan_id);

        /**
         * 商品顶部的banner栏滑动事件
         */
        void bannerClick(List<String> path, int position);

        /**
         * 配送点击
         */
        void deliveryClick();

        /**
         * 规格点击
         */
        void specificationClick();

        /**
         * 领取优惠券
         */
        void onGetCoupon();
    }
}
