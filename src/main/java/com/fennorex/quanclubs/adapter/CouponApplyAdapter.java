/*
 * Binds coupon-activity rows for a RecyclerView. Each row shows a price, an order threshold, a
 * validity window and an expandable HTML restriction text, and its styling depends on isDraw: 0
 * gives the claimable look, any other value the 已领光 look. convert fills the texts and the stamp,
 * wires the claim and details clicks to an optional OnCouponAdapterListener, and calls
 * controlExpandView last. That helper uses the ivDetails and rlBottom fields, which convert
 * assigns for the current row just before it, so the call must stay after those assignments.
 * Unlike CouponAdapter, every item is bound, with no check for a missing card.
 */
package com.fennorex.quanclubs.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.CouponActivityApplyBean;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CouponApplyAdapter extends BaseQuickAdapter<CouponActivityApplyBean.CouponActivityListBean, BaseViewHolder> {

    /**
     * Optional. The click callbacks read it at click time and skip the call when it is null.
     */
    private OnCouponAdapterListener mListener;

    /**
     * Hold the views of the row being bound and are read only by controlExpandView during the same
     * convert call.
     */
    private ImageView ivDetails;
    private RelativeLayout rlBottom;

    public CouponApplyAdapter(int layoutResId, @Nullable List<CouponActivityApplyBean.CouponActivityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponActivityApplyBean.CouponActivityListBean bean) {

        // The range code drives both the restriction text and the tv_details label: 0, 1 and 2 are
        // handled, and other values add nothing.
        int cardUseGoodsRange = bean.getCardUseGoodsRange();

        String condition = "";
        // A non-empty limit must parse as a float, because non-numeric text throws. Empty or 0
        // means any order amount qualifies.
        if (TextUtils.isEmpty(bean.getCardLimitOrdersAmount()) || Float.parseFloat(bean.getCardLimitOrdersAmount()) == 0) {
            condition = "任意金额可用";
        } else {
            // For example, "30.00" contains ".00" and reads 满30元可用, while "29.90" keeps its raw
            // text and reads 满29.90元可用.
            condition = "满" + ((!TextUtils.isEmpty(bean.getCardLimitOrdersAmount()) && bean.getCardLimitOrdersAmount().contains(".00")) ? String.valueOf((int) Float.parseFloat(bean.getCardLimitOrdersAmount())) : bean.getCardLimitOrdersAmount()) + "元可用";
        }


        SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = null;
        Date endDate = null;
        // Both times must match yyyy-MM-dd HH:mm:ss. If either one fails, endDate stays null and
        // tv_time is set to an empty string below.
        try {
            startDate = simpl.parse(bean.getCardUseStartTime());
            endDate = simpl.parse(bean.getCardUseEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String startTime = "", endTime = "", dateStr = "";
        SimpleDateFormat simpl2 = new SimpleDateFormat("MM.dd HH:mm");
        if (startDate != null && endDate != null) {
            startTime = simpl2.format(startDate);
            endTime = simpl2.format(endDate);
            dateStr = startTime + "~" + endTime;
        }

        // The price is turned into a string before BigDecimal and then back into a double. For
        // example, 20.0 gives "20.0", splits into "20" and "0", and shows as "20"; 15.5 stays
        // "15.5".
        BigDecimal amount = new BigDecimal(String.valueOf(bean.getCardPrice()));

        String[] split = String.valueOf(amount.doubleValue()).split("\\.");

        // iv_state is visible only when isReceived is 1. Its background is coupon_got_out when
        // isDraw is 1 and none otherwise, so a recycled row does not keep it.
        helper.setText(R.id.tv_money, split.length > 1 && "0".equals(split[1]) ? split[0] : String.valueOf(amount.doubleValue()))
                .setText(R.id.tv_condition, condition)
                .setText(R.id.tv_title, bean.getActivityName())
                .setText(R.id.tv_time, dateStr)
                .setGone(R.id.iv_state, bean.getIsReceived() == 1);
        if (bean.getIsDraw() == 1) {
            helper.setBackgroundRes(R.id.iv_state, R.mipmap.coupon_got_out);
        } else {
            helper.setBackgroundRes(R.id.iv_state, 0);
        }

        // The listener is attached whatever isDraw is, so a row showing 已领光 still reports
        // onUseClick.
        helper.getView(R.id.tv_use).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    // The position is read at click time and can be RecyclerView.NO_POSITION while
                    // the row is being removed.
                    mListener.onUseClick(helper.getAdapterPosition());
                }
            }
        });

        RelativeLayout rlDetails = helper.getView(R.id.rl_details);
        rlDetails.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onDetailsClick(helper.getAdapterPosition());
                }
            }
        });

        // Assigned before the controlExpandView call at the end of convert, which depends on these
        // fields pointing at this row.
        ivDetails = helper.getView(R.id.iv_details);

        rlBottom = helper.getView(R.id.rl_bottom);

        TextView tvBottom = helper.getView(R.id.tv_bottom);

        StringBuilder strDetails = new StringBuilder();
        // Every line ends in <br>, except the usage explanation at the end.
        if (cardUseGoodsRange == 0) {
            strDetails.append("<font color='#FF5646'>全场通用优惠券</font>");
            strDetails.append("<br>");
        } else if (cardUseGoodsRange == 1) {
            strDetails.append("<font color='#666666'>限商品：仅限</font><font color='#FF5646'>&nbsp;");
            strDetails.append(bean.getGoodsName());
            strDetails.append("</font><font color='#666666'>&nbsp;可用</font>");
            strDetails.append("<br>");
        } else if (cardUseGoodsRange == 2) {
            List<String> fenlei = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getCategoryName1())) {
                fenlei.add(bean.getCategoryName1());
            }

            if (!TextUtils.isEmpty(bean.getCategoryName2())) {
                fenlei.add(bean.getCategoryName2());
            }

            if (!TextUtils.isEmpty(bean.getCategoryName3())) {
                fenlei.add(bean.getCategoryName3());
            }

            if (fenlei.size() != 0) {
                // For example, names A and B become "A、 B"; the space after the comma survives the
                // replacement.
                String categoryNames = Arrays.toString(fenlei.toArray()).replace("[", "").replace("]", "").replace(",", "、");
                strDetails.append("<font color='#666666'>限分类：仅限</font><font color='#FF5646'>&nbsp;");
                strDetails.append(categoryNames);
                strDetails.append("</font><font color='#666666'>&nbsp;分类商品可用</font>");
                strDetails.append("<br>");
            }

            // Brand and supplier lines are added independently of the category line.
            if (!TextUtils.isEmpty(bean.getBrandName())) {
                String pinpai = bean.getBrandName();
                strDetails.append("<font color='#666666'>限品牌：仅限</font><font color='#3CACEC'>&nbsp;");
                strDetails.append(pinpai);
                strDetails.append("</font><font color='#666666'>&nbsp;品牌商品可用</font>");
                strDetails.append("<br>");
            }

            if (!TextUtils.isEmpty(bean.getSupplierNickName())) {
                String shangjia = bean.getSupplierNickName();
                strDetails.append("<font color='#666666'>限商家：仅限</font><font color='#FB713B'>&nbsp;");
                strDetails.append(shangjia);
                strDetails.append("</font><font color='#666666'>&nbsp;商家内商品可用</font>");
                strDetails.append("<br>");
            }
        }

        if (bean.getCardMemberType() == 1) {
            strDetails.append("<font color='#FB713B'>仅限新用户</font><br>");
        }

        if (bean.getCardUseGoodsOriginalPrice() == 1) {
            strDetails.append("<font color='#FB713B'>仅限原价购买商品</font><br>");
        }

        if (!TextUtils.isEmpty(bean.getCardUseExplain())) {
            strDetails.append("<font>使用说明:&nbsp;");
            strDetails.append(bean.getCardUseExplain());
            strDetails.append("</font>");
        }

        // Html.fromHtml turns the font tags into colored spans before the text is set on
        // tv_bottom.
        tvBottom.setText(Html.fromHtml(strDetails.toString()));

        String str = "";
        if (cardUseGoodsRange == 0) {
            str = "(全场通用)";
        } else if (cardUseGoodsRange == 1) {
            str = "(限商品)";
        } else if (cardUseGoodsRange == 2) {
            str = "(限分类、限品牌、限商家)";
        }
        helper.setText(R.id.tv_details, "详细信息" + str);

        int colorStateDisabled = mContext.getResources().getColor(R.color.color666666);
        int colorWhite = mContext.getResources().getColor(R.color.white);
        // Only isDraw 0 gets the claimable look. Every other value, not just 1, gets 已领光 with the
        // disabled background and the shape_coupon_none button.
        if (bean.getIsDraw() == 0) {
            // 可领取
            helper.setBackgroundRes(R.id.rl_top_bg, R.mipmap.coupon_bg)
                    .setTextColor(R.id.tv_money, colorWhite)
                    .setTextColor(R.id.tv_money_unit, colorWhite)
                    .setTextColor(R.id.tv_condition, colorWhite)
                    .setTextColor(R.id.tv_title, colorWhite)
                    .setTextColor(R.id.tv_time, colorWhite)
                    .setText(R.id.tv_use, "点击领取")
                    .setBackgroundRes(R.id.tv_use, R.drawable.shape_coupon_use)
                    .setTextColor(R.id.tv_use, colorWhite)
                    .setTextColor(R.id.tv_details, colorWhite);

        } else {
            // 已领光
            helper.setBackgroundRes(R.id.rl_top_bg, R.mipmap.coupon_disabled_bg)
                    .setTextColor(R.id.tv_money, colorStateDisabled)
                    .setTextColor(R.id.tv_money_unit, colorStateDisabled)
                    .setTextColor(R.id.tv_condition, colorStateDisabled)
                    .setTextColor(R.id.tv_title, colorStateDisabled)
                    .setTextColor(R.id.tv_time, colorStateDisabled)
                    .setText(R.id.tv_use, "已领光")
                    .setBackgroundRes(R.id.tv_use, R.drawable.shape_coupon_none)
                    .setTextColor(R.id.tv_use, colorStateDisabled)
                    .setTextColor(R.id.tv_details, colorStateDisabled);

        }

        // 控制使用说明展开状态
        controlExpandView(bean.isExpand(), bean.getIsDraw() != 1);
    }


    /**
     * 控制使用说明展开状态
     */
    private void controlExpandView(boolean isExpand, boolean isCanUse) {
        // isCanUse is isDraw != 1, as passed at the end of convert: white arrows go on the
        // claimable background and dark ones on the disabled one. Every branch sets rlBottom's
        // visibility, so recycled panels are reset.
        if (isExpand) {
            if (isCanUse) {
                ivDetails.setImageResource(R.mipmap.coupon_up_white);
                rlBottom.setVisibility(View.VISIBLE);
            } else {
                ivDetails.setImageResource(R.mipmap.coupon_up);
                rlBottom.setVisibility(View.VISIBLE);
            }
        } else {
            if (isCanUse) {
                ivDetails.setImageResource(R.mipmap.coupon_down_white);
                rlBottom.setVisibility(View.GONE);
            } else {
                ivDetails.setImageResource(R.mipmap.coupon_down);
                rlBottom.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Replaces any earlier listener; null silences both callbacks.
     */
    public void setOnCouponAdapterListener(OnCouponAdapterListener listener) {
        this.mListener = listener;
    }

    /**
     * Both positions are adapter positions read at click time. onUseClick comes from tv_use on any
     * row, and onDetailsClick from the details area.
     */
    public interface OnCouponAdapterListener {
        void onUseClick(int position);

        void onDetailsClick(int position);

    }
}
