/*
 * Binds cart entries to rows, showing name, spec, prices, quantity, rebate, supplier and second
 * stock badges, promotion text and a valid or invalid look. Rows are recycled, so every visibility
 * and text is set in both of its states on each bind. Taps on selection, quantity, clear and
 * detail controls are not handled here but passed to the adapter's item child click listener.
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

import java.text.DecimalFormat;
import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<CartListBean.CartVoListBean, BaseViewHolder> {
    public ShoppingCartAdapter(int layoutResId, @Nullable List<CartListBean.CartVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListBean.CartVoListBean bean) {
        RelativeLayout rlGoodsShoppingCart = helper.getView(R.id.rl_goods_shopping_cart);
        RelativeLayout rlSelect = helper.getView(R.id.rl_select);
        RoundAngleImageView raivImage = helper.getView(R.id.raiv_image);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        ImageView ivReduceNumber = helper.getView(R.id.iv_reduce_number);
        ImageView ivAddNumber = helper.getView(R.id.iv_add_number);
        TextView tvInvalid = helper.getView(R.id.tv_invalid);
        LinearLayout llBuyNum = helper.getView(R.id.ll_buy_num);
        LinearLayout llEmpty = helper.getView(R.id.ll_empty);
        RelativeLayout rlRebate = helper.getView(R.id.rl_rebate);
        TextView tvRebate = helper.getView(R.id.tv_rebate);
        View icBusinessStock = helper.getView(R.id.ic_business_stock);
        View icMingsStock = helper.getView(R.id.ic_mings_stock);
        TextView tvBusinessStock = icBusinessStock.findViewById(R.id.tv_business_stock);
        TextView tvMingStock = icMingsStock.findViewById(R.id.tv_ming_stock);

        BindingUtils.loadImg(mContext,raivImage,bean.getImageSrc(),R.mipmap.icon_default_img,R.mipmap.icon_default_img);
        helper.setText(R.id.tv_goods_name,TextUtils.isEmpty(bean.getGoodsName())?"":bean.getGoodsName())
                .setText(R.id.tv_goods_spec,!TextUtils.isEmpty(bean.getGoodsSpec())?bean.getGoodsSpec():"")
                .setText(R.id.tv_goods_price, BigDecimalUtil.formatToNumber(bean.getGoodsPrice()))
                .setText(R.id.tv_discount_price,"折扣价"+mContext.getResources().getString(R.string.rmb_unit_space)+bean.getGoodsPrice2())
                .setText(R.id.tv_cart_buy_num,String.valueOf(Math.min(bean.getCartBuyNum(), bean.getGoodsStorage())));
        //商品类型为2时显示商户图标
        helper.setGone(R.id.iv_merchant,bean.getGoodsModal()==2);
        //先判断选择状态
        ivSelect.setBackgroundResource(bean.getSelected()!=0?R.mipmap.shop_select:R.mipmap.shop_unselect);
        //商品数量达到库存时增加按钮置灰，数量为1时减少按钮置灰
        ivReduceNumber.setBackgroundResource(bean.getCartBuyNum()==1?R.mipmap.icon_reduce_gray:R.mipmap.icon_reduce_black);
        // Add greys once the cart count reaches stock: 3 of 3, or 5 of 3, is grey. Reduce greys
        // only at exactly 1.
        ivAddNumber.setBackgroundResource(bean.getCartBuyNum()>=bean.getGoodsStorage()?R.mipmap.icon_add_number_gray:R.mipmap.icon_add_number_black);
        //是否返利
        if (bean.getRebate()==1&&!TextUtils.isEmpty(bean.getRebatePrice())&&Double.parseDouble(bean.getRebatePrice())>0){
            rlRebate.setVisibility(View.VISIBLE);
            tvRebate.setText("返"+ BigDecimalUtil.mulForRebate(String.valueOf(BigDecimalUtil.mul(bean.getRebatePrice(),String.valueOf(bean.getCartBuyNum()))),"1"));
        }else{
            rlRebate.setVisibility(View.INVISIBLE);
        }
        //判断是否有效、失效
        boolean valid;
        // A row counts as valid only when all four hold: not deleted, stock above 0, goods state
        // not 0, goods modal not 4. Storage 0 alone makes it invalid even with state 1.
        if (bean.getDelFlag()==0&&bean.getGoodsStorage()>0){  //未删除且有库存
            valid = true;
        }else{
            valid = false;
        }
        //商品状态是否有效
        if (bean.getGoodsState()==0){
            valid = false;
        }
        //商品类型为4时视为失效
        if (bean.getGoodsModal()==4){
            valid = false;
        }

        //商品有供货商库存时，根据供货商库存和加入购物车数量来显示供货商库存数量
        if (bean.getSupplierStock()==1){
            icBusinessStock.setVisibility(View.VISIBLE);
            // The supplier stock shown is stockNum times the cart count, not the stock per unit.
            double stockTotal = BigDecimalUtil.mul(bean.getStockNum(), String.valueOf(bean.getCartBuyNum()));
            // "0.000" always prints three decimals and keeps a zero integer part: 0.5 × 3 gives
            // "1.500", and 0.25 gives "0.250".
            tvBusinessStock.setText(new DecimalFormat("0.000").format(stockTotal));
        }else{
            icBusinessStock.setVisibility(View.GONE);
        }
        if (bean.getMtStock()==1){
            icMingsStock.setVisibility(View.VISIBLE);
            // The second stock count is shown as stored, with the "份" unit and no scaling.
            tvMingStock.setText(bean.getMtStockAmount()+"份");
        }else {
            icMingsStock.setVisibility(View.GONE);
        }

        // Valid rows show selection and quantity controls on white. Invalid rows hide them and
        // show the invalid label and the ll_empty control on a tinted background.
        if (valid){
            rlGoodsShoppingCart.setBackgroundResource(R.color.colorFFFFFF);
            ivSelect.setVisibility(View.VISIBLE);
            tvInvalid.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
            llBuyNum.setVisibility(View.VISIBLE);
        }else {
            rlGoodsShoppingCart.setBackgroundResource(R.color.color0D000000);
            ivSelect.setVisibility(View.GONE);
            tvInvalid.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
            llBuyNum.setVisibility(View.GONE);
        }

        //点击事件
        helper.addOnClickListener(R.id.rl_select)
                .addOnClickListener(R.id.tv_cart_buy_num)
                .addOnClickListener(R.id.iv_reduce_number)
                .addOnClickListener(R.id.iv_add_number)
                .addOnClickListener(R.id.ll_empty)
                .addOnClickListener(R.id.rl_view_detail);

        //是否有促销信息
        int isDiscount = bean.getIsDiscount();  //1:有促销
        // setGone shows the view when the condition is true, so both the promotion block and the
        // discount price appear only when isDiscount is 1.
        helper.setGone(R.id.rl_discount,isDiscount==1)
                .setGone(R.id.tv_discount_price,isDiscount==1);

        //促销描述
        if (!TextUtils.isEmpty(bean.getPromotionDesc())){
            // An empty description clears tv_discount, so a reused row does not keep the text it
            // last held.
            helper.setText(R.id.tv_discount,bean.getPromotionDesc());
        }else{
            helper.setText(R.id.tv_discount,"");
        }
    }
}
