/*
 * Binds coupon rows for a RecyclerView in one of two modes, chosen per item: a plain coupon list
 * driven by the card's own state when the item state is -1, and a choosing mode driven by the item
 * state otherwise. convert formats the price, the order threshold and the validity window. It then
 * builds an HTML restriction text for the collapsible bottom panel, styles the card, and ends by
 * calling controlExpandView. That helper works on the ivDetails and rlBottom fields, which convert
 * must first assign for the current row. Clicks go to an optional OnCouponAdapterListener,
 * together with the row's position at the moment of the click.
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
import com.fennorex.quanclubs.mvp.model.CouponListBean;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponListBean.ListBean, BaseViewHolder> {

    /**
     * Optional. Every click callback checks it for null and reads it when the click happens, so a
     * listener set after binding still receives clicks from rows that are already bound.
     */
    private OnCouponAdapterListener mListener;

    /**
     * Set to the current row's views during convert and read by controlExpandView. They therefore
     * hold the last bound row and mean something only within a single convert call.
     */
    private ImageView ivDetails;
    private RelativeLayout rlBottom;

    /**
     * The layout must contain every view id that convert looks up through helper.
     */
    public CouponAdapter(int layoutResId, @Nullable List<CouponListBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * An item without a coupon card leaves its row invisible and binds nothing else. For every other
     * item, the text, listeners and colors come from the current item.
     */
    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.ListBean bean) {

        // INVISIBLE rather than GONE keeps the row's space. Because the method returns early, a
        // hidden row keeps whatever texts, listeners and colors the recycled view last had.
        helper.itemView.setVisibility(bean.getCouponCard() == null ? View.INVISIBLE : View.VISIBLE);
        if (bean.getCouponCard() == null) {
            return;
        }

        CouponListBean.ListBean.CouponCardBean couponCard = bean.getCouponCard();
        int cardUseGoodsRange = couponCard.getCardUseGoodsRange();

        BigDecimal bd = new BigDecimal(couponCard.getCardPrice());

        // The price goes through double to get a plain string. For example, 10.00 becomes "10.0",
        // splits into "10" and "0", and shows as "10"; 12.50 becomes "12.5", has a second part
        // other than "0", and is shown whole.
        String[] split = String.valueOf(bd.doubleValue()).split("\\.");

        helper.setText(R.id.tv_money, split.length > 1 && "0".equals(split[1]) ? split[0] : String.valueOf(bd.doubleValue()));


        String condition = "";
        // A non-empty limit must parse as a float, because non-numeric text throws. Empty or 0
        // means any order amount qualifies.
        if (TextUtils.isEmpty(couponCard.getCardLimitOrdersAmount()) || Float.parseFloat(couponCard.getCardLimitOrdersAmount()) == 0) {
            condition = "任意金额可用";
        } else {
            // For example, a limit of "50.00" contains ".00", is truncated through float to 50,
            // and reads 满50元可用. "49.90" does not contain it, so the raw text is kept.
            condition = "满" + ((!TextUtils.isEmpty(couponCard.getCardLimitOrdersAmount()) && couponCard.getCardLimitOrdersAmount().contains(".00")) ? String.valueOf((int) Float.parseFloat(couponCard.getCardLimitOrdersAmount())) : couponCard.getCardLimitOrdersAmount()) + "元可用";
        }

        helper.setText(R.id.tv_condition, condition);

        helper.setText(R.id.tv_title, couponCard.getActivityName());


        SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = null;
        Date endDate = null;
        // Both times must match yyyy-MM-dd HH:mm:ss. A ParseException on either one leaves endDate
        // null, because a failing start is thrown before the end is parsed.
        try {
            startDate = simpl.parse(couponCard.getCardUseStartTime());
            endDate = simpl.parse(couponCard.getCardUseEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String startTime = "", endTime = "", dateStr = "";
        SimpleDateFormat simpl2 = new SimpleDateFormat("MM.dd HH:mm");
        // The range is built only when both dates parsed, as start~end in MM.dd HH:mm. Otherwise
        // tv_time is set to an empty string, so a recycled row shows no stale range.
        if (startDate != null && endDate != null) {
            startTime = simpl2.format(startDate);
            endTime = simpl2.format(endDate);
            dateStr = startTime + "~" + endTime;
        }


        helper.setText(R.id.tv_time, dateStr);


        TextView tvUse = helper.getView(R.id.tv_use);
        // Card state 0 shows the use button and attaches its click; any other state makes it
        // INVISIBLE. In choosing mode the button is hidden again further down, so this branch only
        // matters in list mode.
        if (couponCard.getState() == 0) {
            tvUse.setVisibility(View.VISIBLE);
            tvUse.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (mListener != null) {
                        // getAdapterPosition is read at click time, so it follows moves made since
                        // binding. It can be RecyclerView.NO_POSITION while the row is being
                        // removed.
                        mListener.onUseClick(helper.getAdapterPosition());
                    }
                }
            });
        } else {
            tvUse.setVisibility(View.INVISIBLE);
        }


        RelativeLayout rlDetails = helper.getView(R.id.rl_details);
        rlDetails.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onDetailsClick(helper.getAdapterPosition());
                }
            }
        });

        // These assignments must stay ahead of the controlExpandView call at the end of convert,
        // which works on these fields rather than on helper.
        ivDetails = helper.getView(R.id.iv_details);

        rlBottom = helper.getView(R.id.rl_bottom);

        TextView tvBottom = helper.getView(R.id.tv_bottom);

        StringBuilder strDetails = new StringBuilder();
        // Range 0 is store-wide, 1 names a single product, and 2 may add category, brand and
        // supplier lines; any other value adds no range line. Each line ends in <br>, so the lines
        // stack in tv_bottom.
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
                // For example, names A, B and C give "[A, B, C]" and then "A、 B、 C". The space
                // after each comma stays, and commas or brackets inside a name are replaced as
                // well.
                String categoryNames = Arrays.toString(fenlei.toArray()).replace("[", "").replace("]", "").replace(",", "、");
                strDetails.append("<font color='#666666'>限分类：仅限</font><font color='#FF5646'>&nbsp;");
                strDetails.append(categoryNames);
                strDetails.append("</font><font color='#666666'>&nbsp;分类商品可用</font>");
                strDetails.append("<br>");
            }

            // Brand and supplier are checked independently of the categories, so range 2 can yield
            // anywhere from zero to three lines.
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

        if (couponCard.getCardUseGoodsOriginalPrice() == 1) {
            strDetails.append("<font color='#FB713B'>仅限原价购买商品</font><br>");
        }

        // The usage explanation comes last and gets no trailing <br>.
        if (!TextUtils.isEmpty(couponCard.getCardUseExplain())) {
            strDetails.append("<font>使用说明:&nbsp;");
            strDetails.append(couponCard.getCardUseExplain());
            strDetails.append("</font>");
        }

        // Html.fromHtml turns the font tags into colored spans and &nbsp; into spaces before the
        // text reaches tv_bottom.
        tvBottom.setText(Html.fromHtml(strDetails.toString()));

        String str = "";
        // These are the same range codes as the detail text; any other value leaves the label as
        // plain 详细信息.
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
        // An item state other than -1 selects choosing mode. There the use button and the used
        // stamp are hidden, whatever the card state set earlier.
        if (bean.getState() != -1) {
            // 优惠券选择状态
            helper.setVisible(R.id.tv_use, false);
            helper.setGone(R.id.iv_already_use, false);
            RelativeLayout rlSelect = helper.getView(R.id.rl_select);
            rlSelect.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // The listener captures bean, so the check uses the item's state at click
                    // time, and rows in state 0 ignore the tap.
                    if (mListener != null && bean.getState() != 0) {
                        mListener.onSelect(helper.getAdapterPosition());
                    }
                }
            });
            // Values other than 0, 1 and 2 match no case and leave the background, colors and
            // iv_select as the recycled view had them.
            switch (bean.getState()) {
                case 0: // 不可用
                    helper.setVisible(R.id.iv_select, false);
                    // In this library, setGone(id, flag) shows the view when flag is true and sets
                    // it GONE otherwise, so tv_only_original_price appears only for original-price
                    // cards.
                    helper.setBackgroundRes(R.id.rl_top_bg, R.mipmap.coupon_disabled_bg)
                            .setTextColor(R.id.tv_money, colorStateDisabled)
                            .setTextColor(R.id.tv_money_unit, colorStateDisabled)
                            .setTextColor(R.id.tv_condition, colorStateDisabled)
                            .setTextColor(R.id.tv_title, colorStateDisabled)
                            .setTextColor(R.id.tv_time, colorStateDisabled)
                            .setTextColor(R.id.tv_only_original_price, colorStateDisabled)
                            .setGone(R.id.tv_only_original_price, couponCard.getCardUseGoodsOriginalPrice() == 1)
                            .setTextColor(R.id.tv_details, colorStateDisabled);
                    break;
                case 1: // 已选中
                    // Selected and unselected share the white styling on coupon_bg and differ only
                    // in the iv_select icon.
                    helper.setImageResource(R.id.iv_select, R.mipmap.coupon_select);
                    helper.setVisible(R.id.iv_select, true);
                    helper.setBackgroundRes(R.id.rl_top_bg, R.mipmap.coupon_bg)
                            .setTextColor(R.id.tv_money, colorWhite)
                            .setTextColor(R.id.tv_money_unit, colorWhite)
                            .setTextColor(R.id.tv_condition, colorWhite)
                            .setTextColor(R.id.tv_title, colorWhite)
                            .setTextColor(R.id.tv_time, colorWhite)
                            .setTextColor(R.id.tv_only_original_price, colorWhite)
                            .setGone(R.id.tv_only_original_price, couponCard.getCardUseGoodsOriginalPrice() == 1)
                            .setTextColor(R.id.tv_details, colorWhite);
                    break;
                case 2: // 未选中
                    helper.setImageResource(R.id.iv_select, R.mipmap.coupon_unselect);
                    helper.setVisible(R.id.iv_select, true);
                    helper.setBackgroundRes(R.id.rl_top_bg, R.mipmap.coupon_bg)
                            .setTextColor(R.id.tv_money, colorWhite)
                            .setTextColor(R.id.tv_money_unit, colorWhite)
                            .setTextColor(R.id.tv_condition, colorWhite)
                            .setTextColor(R.id.tv_title, colorWhite)
                            .setTextColor(R.id.tv_time, colorWhite)
                            .setTextColor(R.id.tv_only_original_price, colorWhite)
                            .setGone(R.id.tv_only_original_price, couponCard.getCardUseGoodsOriginalPrice() == 1)
                            .setTextColor(R.id.tv_details, colorWhite);
                    break;
            }

        } else {
            // 优惠券列表状态
            helper.setGone(R.id.iv_already_use, couponCard.getState() == 1);
            helper.setVisible(R.id.iv_select, false);

            // List mode follows the card state: 0 gets the white styling, while 1 and 2 share the
            // disabled look, and only 1 also shows the used stamp set just above. Other values
            // match no case.
            switch (couponCard.getState()) {
                case 0: // 可使用
                    helper.setBackgroundRes(R.id.rl_top_bg, R.mipmap.coupon_bg)
                            .setTextColor(R.id.tv_money, colorWhite)
                            .setTextColor(R.id.tv_money_unit, colorWhite)
                            .setTextColor(R.id.tv_condition, colorWhite)
                            .setTextColor(R.id.tv_title, colorWhite)
                            .setTextColor(R.id.tv_time, colorWhite)
                            .setTextColor(R.id.tv_only_original_price, colorWhite)
                            .setGone(R.id.tv_only_original_price, couponCard.getCardUseGoodsOriginalPrice() == 1)
                            .setTextColor(R.id.tv_details, colorWhite);
                    break;
                case 1: // 已使用
                case 2:
                    helper.setBackgroundRes(R.id.rl_top_bg, R.mipmap.coupon_disabled_bg)
                            .setTextColor(R.id.tv_money, colorStateDisabled)
                            .setTextColor(R.id.tv_money_unit, colorStateDisabled)
                            .setTextColor(R.id.tv_condition, colorStateDisabled)
                            .setTextColor(R.id.tv_title, colorStateDisabled)
                            .setTextColor(R.id.tv_time, colorStateDisabled)
                            .setTextColor(R.id.tv_only_original_price, colorStateDisabled)
                            .setGone(R.id.tv_only_original_price, couponCard.getCardUseGoodsOriginalPrice() == 1)
                            .setTextColor(R.id.tv_details, colorStateDisabled);
                    break;
            }
        }

        // 控制使用说明展开状态
        controlExpandView(couponCard.isExpand(), bean.getState() == -1 ? couponCard.getState() == 0 : bean.getState() != 0);
    }


    /**
     * 控制使用说明展开状态
     */
    private void controlExpandView(boolean isExpand, boolean isCanUse) {
        // The arrow tint follows isCanUse: white on coupon_bg and dark on coupon_disabled_bg.
        // Expanded shows rl_bottom; collapsed sets it GONE. In this adapter isCanUse comes from
        // the card state in list mode and from the item state in choosing mode.
        if (isExpand) {
            // This adapter never changes isExpand itself and only reads it on each bind. Every
            // branch sets rlBottom's visibility, so a recycled panel does not keep the previous
            // row's state.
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
     * Replaces any earlier listener. Passing null silences the callbacks, since each one checks
     * for null before calling.
     */
    public void setOnCouponAdapterListener(OnCouponAdapterListener listener) {
        this.mListener = listener;
    }

    /**
     * Positions are adapter positions read at click time. onSelect fires only in choosing mode,
     * for rows whose item state is not 0. onUseClick comes from the use button, which is shown
     * only for card state 0 in list mode. onDetailsClick comes from the details area of any bound
     * card.
     */
    public interface OnCouponAdapterListener {
        void onSelect(int position);

        void onUseClick(int position);

        void onDetailsClick(int position);
    }
}
