/*
 * Binds goods cards: image, name, wanted count, price with an optional original price, and the
 * seller's avatar and nickname. Taps on the card go to OnMarketShareAdapterListener, and so do
 * taps on the share icon. In select mode, chosen by the constructor flag, the share icon is
 * hidden. A select toggle then shows each item's isSelect state and reports taps with the goods
 * id, image and adapter position. The adapter never changes isSelect itself, so the listener's
 * owner must update the item and refresh the row before the icon changes.
 */
package com.fennorex.quanclubs.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.IndexShowGoodsListBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.List;
import java.util.Locale;

//市场分享适配器
public class MarketShareAdapter extends BaseQuickAdapter<IndexShowGoodsListBean.GoodsListBean, BaseViewHolder> {

    public interface OnMarketShareAdapterListener {
        void onGoodsClick(String goodsId);
        void onShare(IndexShowGoodsListBean.GoodsListBean item);
        void onGoodsSelect(String goodsId, String image, int position);	//选中商品
    }

    public void setOnMarketShareAdapterListener(OnMarketShareAdapterListener listener) {
        mListener = listener;
    }

    private OnMarketShareAdapterListener mListener;

    /**
     * Fixed at construction, it decides whether convert shows the select toggle in place of the
     * share icon.
     */
    private boolean mIsSelect;	//是否为选择模式

    public MarketShareAdapter(int layoutResId, @Nullable List<IndexShowGoodsListBean.GoodsListBean> data, boolean select) {
        super(layoutResId, data);
        mIsSelect = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndexShowGoodsListBean.GoodsListBean item) {
        ImageView ivImage = helper.getView(R.id.riv_image);

        /* 图片高度为屏幕宽度减去边距后的一半 */
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
        // For example, a 1080px screen at density 3 gives (1080 - 90) / 2 = 495px, using integer
        // division.
        lp.height = (UIUtils.getScreenWidth() - UIUtils.dp2Px(30)) / 2;

        //商品图片
        BindingUtils.loadImg(mContext, ivImage, item.getGoodsImage(), R.mipmap.icon_default_img,
                R.mipmap.icon_default_img);

        //商品名称、商品标签
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivTag = helper.getView(R.id.iv_tag);
        String goodName = TextUtils.isEmpty(item.getComName()) ? "" : item.getComName();
        // The tag image and the brokerage text are hidden for every item.
        ivTag.setVisibility(View.GONE);
        tvTitle.setText(goodName);
        helper.setGone(R.id.tv_brokerage, false);

        //想要人次
        helper.setGone(R.id.ll_brokerage, item.getGoodsWants() != 0);
        helper.setText(R.id.tv_persons, String.format(Locale.CHINA, "%1$d人想要", item.getGoodsWants()));

        //商品价格、商品原价
        helper.setText(R.id.tv_money, BigDecimalUtil.keepTwoDecimals(item.getComPrice()));
        // The original price row shows only when it is above the current price, for example 99
        // against 79. An equal or lower value hides it.
        helper.setGone(R.id.rl_original, item.getComOriginalprice() > item.getComPrice());
        helper.setText(R.id.tv_original, String.format(Locale.CHINA, "¥ %1$s",
                BigDecimalUtil.keepTwoDecimals(item.getComOriginalprice())));

        //头像、名字
        BindingUtils.loadRoundCornerImage(mContext, helper.getView(R.id.iv_seller), item.getAvatar(),
                2, R.mipmap.default_head_img, R.mipmap.default_head_img);
        helper.setText(R.id.tv_seller, !TextUtils.isEmpty(item.getUserNickname())? item.getUserNickname() : "");

        //最外层布局
        helper.getView(R.id.ll_outermost).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) mListener.onGoodsClick(item.getComId());
            }
        });

        //分享
        helper.getView(R.id.iv_share).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) mListener.onShare(item);
            }
        });

        //选中商品
        if (mIsSelect) {
            helper.setGone(R.id.iv_share, false);
            helper.setGone(R.id.rl_select, true);

            //选中状态
            helper.setImageResource(R.id.iv_select, item.isSelect()? R.mipmap.shop_set_select : R.mipmap.shop_set_unselect);

            helper.getView(R.id.rl_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so it reflects inserts or removals
                    // made after binding. It can be NO_POSITION (-1) while the row is being
                    // removed.
                    if (mListener != null) mListener.onGoodsSelect(item.getComId(), item.getGoodsImage(), helper.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Indents the first line by indent dp, with later lines at 0, by wrapping the text in a
     * SpannableString with a LeadingMarginSpan at its start. Any exception, such as one from null
     * text, blanks the TextView instead.
     */
    private static void setLeadingMarginSpan(TextView tv, String text, int indent) {
        try {
            /* 使用Spannable包装文本 */
            Spannable spannable = new SpannableString(text);

            //处理文本，使行首缩进
            spannable.setSpan(new LeadingMarginSpan.Standard(UIUtils.dp2Px(indent), 0),
                    0, 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            tv.setText(spannable);
        } catch (Exception e) {
            tv.setText("");
        }
    }

}
