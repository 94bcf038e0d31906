/*
 * Binds each purchased goods line on a settlement screen: the image, name, spec, formatted price
 * and quantity, then an optional rebate line, two stock badges and a promotion block. Each block
 * reads only the item's own flags and sets its views on both branches, so a recycled row does not
 * keep another item's values.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.ShoppingSettlementBean;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class BuyGoodsAdapter extends BaseQuickAdapter<ShoppingSettlementBean.BuyGoodsBean, BaseViewHolder> {

	public BuyGoodsAdapter(int layoutResId, @Nullable List<ShoppingSettlementBean.BuyGoodsBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ShoppingSettlementBean.BuyGoodsBean item) {

		RoundAngleImageView mRaivGoodsImage = helper.getView(R.id.raiv_goods_image);
		RelativeLayout mRlRebate = helper.getView(R.id.rl_rebate);
		TextView mTvRebate = helper.getView(R.id.tv_rebate);

		View icBusinessStock = helper.getView(R.id.ic_business_stock);
		View icMingsStock = helper.getView(R.id.ic_mings_stock);
		TextView mTvBusinessStock = icBusinessStock.findViewById(R.id.tv_business_stock);
		TextView mTvMingStock = icMingsStock.findViewById(R.id.tv_ming_stock);

		BindingUtils.loadImage(mContext, mRaivGoodsImage , item.getImageSrc());

		helper.setText(R.id.tv_goods_name, item.getGoodsName())
				.setText(R.id.tv_goods_spec, item.getGoodsSpec())
				.setText(R.id.tv_goods_price, BigDecimalUtil.formatToNumber(item.getGoodsPrice()))
				.setText(R.id.tv_buy_num, "x" + item.getBuyNum());


		// The rebate flag is read as a double and compared to 1. When the line is hidden it
		// becomes INVISIBLE rather than GONE, so the layout keeps its space.
		double rebate = item.getRebate();
		/** 是否参与分销返利  0：不参与,1 ：参与 */
		//参与分类返利,且返利金额>0的商品显示,其他不显示
		if(rebate == 1 && item.getRebateAmount() > 0){
			mRlRebate.setVisibility(View.VISIBLE);

			// The text is the currency unit string followed by the rebate amount. When the wallet
			// flag is 1 and a wallet amount exists, a plus sign and that amount are appended.
			StringBuilder sb = new StringBuilder();
			sb.append(mContext.getResources().getString(R.string.rmb_unit)).append(item.getRebateAmount());
			if (item.getWallet() == 1 && !TextUtils.isEmpty(item.getWalletAmount()) ){
				sb.append("+").append(item.getWalletAmount());
			}
			mTvRebate.setText(sb);
		} else {
			mRlRebate.setVisibility(View.INVISIBLE);
		}

		/** 商家库存状态与数量 */
		if(item.getSupplierStock() == 1){
			String num = "";
			if(TextUtils.isEmpty(item.getStockNum())){
				num = "";
			} else {
				num = item.getStockNum();
			}

			// An empty or non-numeric stock string makes Double.parseDouble throw. The exception
			// is caught and the raw string is kept, so an empty value shows just 份.
			try {
				num = BigDecimalUtil.keepThreeDecimalsT(Double.parseDouble(num));
			} catch (Exception e) {
				e.printStackTrace();
			}

			icBusinessStock.setVisibility(View.VISIBLE);
			mTvBusinessStock.setText(String.format("%s份", num));
		} else {
			icBusinessStock.setVisibility(View.GONE);
		}

		// The second stock badge follows the same rule using the Mt stock amount, and each badge
		// is GONE when its flag is not 1.
		if(item.getMtStock() == 1){
			//保留三位小数
			String stockAmount = "";
			if(TextUtils.isEmpty(item.getMtStockAmount())){
				stockAmount = "";
			} else {
				stockAmount = item.getMtStockAmount();
			}

			try {
				stockAmount = BigDecimalUtil.keepThreeDecimalsT(Double.parseDouble(stockAmount));
			} catch (Exception e) {
				e.printStackTrace();
			}

			icMingsStock.setVisibility(View.VISIBLE);
			mTvMingStock.setText(String.format("%s份", stockAmount));
		} else{
			icMingsStock.setVisibility(View.GONE);
		}


		int isDiscount = item.getIsDiscount();
		// setGone shows both discount views when isDiscount is 1 and removes them from the layout
		// for any other value.
		helper.setGone(R.id.rl_discount, isDiscount == 1)
				.setGone(R.id.ll_discount, isDiscount == 1);

		/** 商品促销*/
		if(!TextUtils.isEmpty(item.getPromotionDesc())){
			// The promotion text and second price are filled when a description exists and cleared otherwise.
			helper.setText(R.id.tv_discount, item.getPromotionDesc())
					.setText(R.id.tv_discount_price, BigDecimalUtil.formatToNumber(item.getGoodsPrice2()));
		} else {
			helper.setText(R.id.tv_discount, "")
					.setText(R.id.tv_discount_price, "");
		}
	}
}
