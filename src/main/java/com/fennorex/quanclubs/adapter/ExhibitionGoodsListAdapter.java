/*
 * Binds one goods card: thumbnail, supplier-level badge, new and hot tags, stock, reward points,
 * cash rebate, title, seller name, sales, and a struck-through list price. Points and rebate are
 * both worked out from the item's rebate price and rates read through SpUtil. Several blocks read
 * visibility set earlier in the same bind, so the order of the steps matters. Clicks on the seller
 * area go to the adapter's child-click listener.
 */
package com.fennorex.quanclubs.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean.GoodsListBean;
import com.fennorex.quanclubs.ui.widget.HalfRoundedImageView;
import com.fennorex.quanclubs.ui.widget.TagFlowLayout;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

public class ExhibitionGoodsListAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    public ExhibitionGoodsListAdapter(int layoutResId, @Nullable List<GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        HalfRoundedImageView view_iv_thumbnail = helper.getView(R.id.hriv_thumbnail);
        TextView view_introduce_new = helper.getView(R.id.tv_tag_new);
        TextView view_introduce_hot = helper.getView(R.id.tv_tag_hot);
        View view_line = helper.getView(R.id.v_tag);
        TagFlowLayout view_tag_layout = helper.getView(R.id.tfl_sales_promotion);
        TextView view_original_price = helper.getView(R.id.tv_original_price);
        LinearLayout view_return_cash = helper.getView(R.id.ll_return_cash);
        LinearLayout view_score_lay = helper.getView(R.id.ll_score);
        //商城库存
        View view_stock_lay = helper.getView(R.id.ic_business_stock);
        View view_ccy_stock_lay = helper.getView(R.id.ic_mings_stock);
        TextView view_stock = view_stock_lay.findViewById(R.id.tv_business_stock);
        //铭时库存
        TextView view_ccy_stock = view_ccy_stock_lay.findViewById(R.id.tv_ming_stock);

        BindingUtils.loadImg(mContext, view_iv_thumbnail,item.getGoodsImageUrl(),R.mipmap.icon_default_img,R.mipmap.icon_default_img);
        // The divider between the two tags shows only when both the new flag and the hot flag are
        // 1.
        view_line.setVisibility(item.getIsGoodsTagNew() == 1 && item.getIsGoodsTagHot() == 1 ? View.VISIBLE : View.GONE);
        // A level of 0 is treated as 1, so the badge name is at least "supplier_level_1".
        // getIdentifier returns 0 when no mipmap has that name.
        int suppliesLevel = item.getSuppliesLevel() == 0 ? 1 : item.getSuppliesLevel();
        helper.setBackgroundRes(R.id.iv_supplier_level, mContext.getResources().getIdentifier("supplier_level_" + suppliesLevel, "mipmap", mContext.getPackageName()));
        helper.setGone(R.id.tv_logistic, item.getGoodsModal() == 1);
        double rebatePrice = item.getRebatePrice();
        GoodsListBean.ActiveManageResp01 activeManage = item.getActiveManageResp01();

        // Activity stock shows only when an activity exists and its stock status is 2. The text is
        // the give count followed by the unit suffix.
        if (null != activeManage && activeManage.getStockStatus() == 2) {
            view_ccy_stock.setText(String.format("%s份", activeManage.getStockGivecount()));
            view_ccy_stock_lay.setVisibility(View.VISIBLE);
        } else {
            view_ccy_stock_lay.setVisibility(View.GONE);
        }

        // Reads the visibility set just above, so business stock appears only when isStock is 1
        // and no activity stock is showing. Its value comes from the goods price and stockSales
        // through BigDecimalUtil.divSubEnd, with 3 as the last argument, and is then kept to three
        // decimals. Swapping these two blocks would change which one shows.
        if (item.getIsStock() == 1 && view_ccy_stock_lay.getVisibility() == View.GONE) {
            double stock = BigDecimalUtil.stringToDouble(BigDecimalUtil.divSubEnd(String.valueOf(item.getGoodsPrice()), item.getStockSales(), 3));
            view_stock.setText(String.format("%s份", BigDecimalUtil.keepThreeDecimals(stock)));
            view_stock_lay.setVisibility(View.VISIBLE);
        } else {
            view_stock_lay.setVisibility(View.GONE);
        }

        double returnScore = BigDecimalUtil.mul(String.valueOf(rebatePrice), SpUtil.getIntegral());
        // Points show only when enabled and positive. At 10000 or above the text is fixed at
        // "10000"; otherwise the value is rounded, so 12.6 becomes "13".
        if (item.getPoints() == 1 && returnScore > 0) {
            helper.setText(R.id.tv_score, returnScore >= 10000 ? "10000" : String.valueOf(Math.round(returnScore)));
            view_score_lay.setVisibility(View.VISIBLE);
        } else {
            view_score_lay.setVisibility(View.GONE);
        }

        String returnCash = BigDecimalUtil.mulForRebate(String.valueOf(rebatePrice), SpUtil.getRebate());
        // returnCash is a numeric string, parsed here only to test that it is positive. When the
        // activity's cash status is 2 and its give count is not empty, the count is appended after
        // a plus, giving, for example, the currency unit, "3.50", "+2".
        if (item.getIsRebate() == 1 && Double.parseDouble(returnCash) > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(mContext.getResources().getString(R.string.rmb_unit)).append(returnCash);
            if (null != activeManage && activeManage.getCashStatus() == 2 && !TextUtils.isEmpty(activeManage.getCashGivecount())) {
                sb.append("+").append(activeManage.getCashGivecount());
            }
            helper.setText(R.id.tv_return_cash, sb);
            view_return_cash.setVisibility(View.VISIBLE);
        } else {
            view_return_cash.setVisibility(View.GONE);
        }

        String title = "";
        // Each visible tag adds one R.string.indent to the title ahead of the goods name.
        if (item.getIsGoodsTagNew() == 1) {
            title = title + mContext.getString(R.string.indent);
            view_introduce_new.setVisibility(View.VISIBLE);
        } else {
            view_introduce_new.setVisibility(View.GONE);
        }

        if (item.getIsGoodsTagHot() == 1) {
            title = title + mContext.getString(R.string.indent);
            view_introduce_hot.setVisibility(View.VISIBLE);
        } else {
            view_introduce_hot.setVisibility(View.GONE);
        }

        title = title + item.getGoodsName();

        String userName = "";
        // Names longer than 12 characters are cut to the first 12 plus "...". A null name shows as
        // empty.
        if (null != item.getUserName()) {
            if (item.getUserName().length() > 12) {
                userName = item.getUserName().substring(0, 12) + "...";
            } else {
                userName = item.getUserName();
            }
        }
        //赋值操作
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_second_title, item.getShareIntro())
                .setText(R.id.tv_actual_price, BigDecimalUtil.formatToNumber(item.getGoodsPrice()))
                .setText(R.id.tv_goods_sales, item.getGoodsSales() + mContext.getString(R.string.buyer_num_title))
                .setText(R.id.tv_business, userName)
                .setGone(R.id.tv_goods_sales, item.getGoodsSales() != 0);
        // Clicks on rl_business go to the adapter's item-child click listener rather than to the
        // row click.
        helper.addOnClickListener(R.id.rl_business);

        // INVISIBLE keeps the layout space when the list price equals the current price.
        view_original_price.setVisibility(item.getLineThroughPrice() == item.getGoodsPrice() ? View.INVISIBLE : View.VISIBLE);
        view_original_price.setText(String.format("¥ %s", BigDecimalUtil.formatToNumber(item.getLineThroughPrice())));
        //添加中划线
        view_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
