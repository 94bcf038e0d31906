/*
 * Binds each shopping cart line into a row with image, name, spec, price, quantity, selection
 * icon, plus and minus buttons, rebate and merchant-share labels, and an available or invalid
 * look. The rebate and share labels scale per-item values by the cart count. Every interactive
 * view is registered as a child click, so selection, quantity changes and opening details are
 * handled by the hosting screen; the adapter itself changes no data.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.CartListBean;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class GoodsShoppingCartAdapter extends BaseQuickAdapter<CartListBean.CartVoListBean, BaseViewHolder> {

    public GoodsShoppingCartAdapter(int layoutResId, @Nullable List<CartListBean.CartVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListBean.CartVoListBean item) {
        // The shown quantity is capped at stock, so 5 in the cart with 3 in stock displays 3. The
        // add button turns gray once the count reaches stock, and the minus button is gray only at
        // exactly 1.
        RelativeLayout relativeLayout = helper.getView(R.id.rl_goods_shopping_cart);
        RoundAngleImageView goodsImage = helper.getView(R.id.raiv_image);
        ImageView selectImg = helper.getView(R.id.iv_select);
        ImageView reduceImg = helper.getView(R.id.iv_reduce_number);
        ImageView addImg = helper.getView(R.id.iv_add_number);
        TextView invalidBtn = helper.getView(R.id.tv_invalid);
        LinearLayout cartNumberLayout = helper.getView(R.id.ll_buy_num);
        LinearLayout emptyLayout = helper.getView(R.id.ll_empty);
        RelativeLayout rebateLayout = helper.getView(R.id.rl_rebate);
        TextView tvRebate = helper.getView(R.id.tv_rebate);
        TextView tvStockNum = helper.getView(R.id.tv_stock_num);
        //商品图片
        BindingUtils.loadImg(mContext, goodsImage, item.getImageSrc(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        //商品详情
        helper.setText(R.id.tv_goods_name, TextUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName())
                .setText(R.id.tv_goods_spec, TextUtils.isEmpty(item.getGoodsSpec()) ? "" : item.getGoodsSpec())//规格
                .setText(R.id.tv_goods_price, BigDecimalUtil.formatToNumber(item.getGoodsPrice()))
                .setText(R.id.tv_cart_buy_num, String.valueOf(item.getCartBuyNum() >= item.getGoodsStorage() ? item.getGoodsStorage() : item.getCartBuyNum()));
        //商品选中
        selectImg.setBackgroundResource(item.getSelected() == 0 ? R.mipmap.shop_unselect : R.mipmap.shop_select);
        //减号
        reduceImg.setBackgroundResource(item.getCartBuyNum() == 1 ? R.mipmap.icon_reduce_gray : R.mipmap.icon_reduce_black);
        //加号
        addImg.setBackgroundResource(item.getCartBuyNum() >= item.getGoodsStorage() ? R.mipmap.icon_add_number_gray : R.mipmap.icon_add_number_black);
        //返利
        if (item.getRebate() == 1) {
            rebateLayout.setVisibility(View.VISIBLE);
            // This multiplies rebatePrice by the raw cart count, not the capped one, so 2.5 per
            // item with 3 in the cart gives a rebate of 7.5.
            tvRebate.setText(String.format("返%s", BigDecimalUtil.mul(item.getRebatePrice(), String.valueOf(item.getCartBuyNum()))));
        } else {
            // INVISIBLE rather than GONE keeps the rebate area's space, so the row keeps the same
            // layout whether or not a rebate applies.
            rebateLayout.setVisibility(View.INVISIBLE);
        }
        //商家股
        if (item.getSupplierStock() == 1) {
            tvStockNum.setVisibility(View.VISIBLE);
            // The share count is stockNum times the raw cart count; when no share applies the
            // label is GONE and takes no space.
            tvStockNum.setText(String.format("商家圈收益%s份", BigDecimalUtil.mul(item.getStockNum(), String.valueOf(item.getCartBuyNum()))));
        } else {
            tvStockNum.setVisibility(View.GONE);
        }

        //是否可用
        boolean isAvailable = item.getDelFlag() == 0 && item.getGoodsStorage() > 0;
        //商品是否还在上架
        isAvailable = item.getGoodsState() != 0 && isAvailable;
        // An item is available only if delFlag is 0, stock is above 0 and goodsState is nonzero.
        // For example, a listed item with stock 0 still falls into the invalid branch.
        if (isAvailable) {
            relativeLayout.setBackgroundResource(R.color.colorFFFFFF);
            selectImg.setVisibility(View.VISIBLE);
            invalidBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            cartNumberLayout.setVisibility(View.VISIBLE);
        } else {
            //商品失效
            relativeLayout.setBackgroundResource(R.color.color0D000000);
            // Both branches set the background and all four views, so a recycled row never keeps
            // the look of the item it showed before.
            selectImg.setVisibility(View.GONE);
            invalidBtn.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
            cartNumberLayout.setVisibility(View.GONE);
        }
        // Listeners are added in both states, but a GONE view cannot be tapped, so which clicks
        // can reach the screen depends on the branch above.
        helper.addOnClickListener(R.id.rl_select)
                .addOnClickListener(R.id.iv_reduce_number)
                .addOnClickListener(R.id.iv_add_number)
                .addOnClickListener(R.id.ll_empty)
                .addOnClickListener(R.id.rl_view_detail)
                .addOnClickListener(R.id.tv_cart_buy_num);
    }
}
