/*
 * Binds the rows of a product detail screen, picking one of eight layouts by each item's type:
 * banner and price header, specification and rebate block, merchant block, reviews, rich text and
 * image content, group-buy spec, group-buy members and group-buy rules. Flags for sold-out state,
 * activity labels and agent level are set through setters and only read inside convert, so a
 * change shows up when the affected row is next bound. Every tap is forwarded to a single
 * OnProductDetailsAdapterClickListener. The type 0 bind keeps the countdown TextViews in fields
 * for updateDiscountTime, and the type 6 bind creates the nested adapter that cancelTimer reaches.
 */
package com.fennorex.quanclubs.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.CommodityEvaluationBean;
import com.fennorex.quanclubs.mvp.model.DetailImageBean;
import com.fennorex.quanclubs.mvp.model.DetailTextBean;
import com.fennorex.quanclubs.mvp.model.DetailTextImageBean;
import com.fennorex.quanclubs.mvp.model.DetailsGoodsBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsFreightBean;
import com.fennorex.quanclubs.mvp.model.GroupBuyingSpec;
import com.fennorex.quanclubs.mvp.model.GroupGoodsMemberBean;
import com.fennorex.quanclubs.mvp.model.GroupRuleBean;
import com.fennorex.quanclubs.mvp.model.MerchantModularBean;
import com.fennorex.quanclubs.mvp.model.ProductDetailBannerBean;
import com.fennorex.quanclubs.mvp.model.VipActivitySpecificationDeliveryBean;
import com.fennorex.quanclubs.ui.widget.FlowGroupView;
import com.fennorex.quanclubs.ui.widget.TagFlowLayout;
import com.fennorex.quanclubs.ui.widget.banner.Banner;
import com.fennorex.quanclubs.ui.widget.banner.OnBannerListener;
import com.fennorex.quanclubs.ui.widget.banner.Transformer;
import com.fennorex.quanclubs.ui.widget.banner.VideoLoader;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * describe:商品详情(banner轮播图)
 */

public class ProductDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Receives every tap this adapter handles and stays null until setmListener is called. Most
     * click handlers return early when it is null, so taps before registration are dropped.
     */
    private OnProductDetailsAdapterClickListener mListener;
    /**
     * Not used by this class itself; it is passed to each DetailTextImageAdapter created while
     * binding a type 4 row.
     */
    private CompositeDisposable mDisposable;
    /**
     * Filled from the most recent type 0 bind and written by updateDiscountTime. They stay null
     * until such a row is bound, and each later type 0 bind replaces them with that holder's
     * views.
     */
    private TextView tvDay, tvHour, tvMinute, tvSecond;
    //已售罄
    private boolean soldOut;
    //是否展示优惠活动(限时折扣)
    private String[] activityArray;
    //是否是普通代理商
    private boolean isNormalAgent;
    //代理商级别
    private int agentLv;

    /**
     * Created on the first bind of a type 6 row and then kept. Later binds reuse this instance with
     * their group list, and its click listener reads the adapter's current data. cancelTimer
     * reaches the timers only through this field.
     */
    private ItemGroupBuyingInProgressAdapter groupAdapter;

    /**
     * Only read inside convert; the setter does not refresh any row, so the sold-out mark changes
     * when the type 0 row is next bound.
     */
    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }

    /**
     * Up to the first three entries become activity tags in the type 0 row, and a null or empty
     * array hides the whole activity area. It takes effect on the next bind.
     */
    public void setShowActivity(String[] isShowActivity) {
        this.activityArray = isShowActivity;
    }

    public void setGoodsAgent(boolean goodsAgent) {
        isNormalAgent = goodsAgent;
    }

    /**
     * The type 1 bind shows the first-level commission row only when this is above zero and the
     * item carries a non-empty rebate value. It affects only binds made after the call.
     */
    public void setAgentLv(int agentLv) {
        this.agentLv = agentLv;
    }

    /**
     * Registers one layout for each item type from 0 to 7. getItemType of every item must return
     * one of these values, because no other type has a layout here. The disposable is kept for the
     * nested adapters built in type 4 rows.
     */
    public ProductDetailsAdapter(List<MultiItemEntity> data, CompositeDisposable disposable) {
        super(data);
        addItemType(0, R.layout.item_product_detail_banner);
        addItemType(1, R.layout.item_vip_activity_specification_delivery);
        addItemType(2, R.layout.item_merchant_modular);
        addItemType(3, R.layout.item_commodity_evaluation);
        addItemType(4, R.layout.item_detail_text_image);
        addItemType(5, R.layout.item_group_buying_spec);
        addItemType(6, R.layout.item_group_buying_in_progress);
        addItemType(7, R.layout.item_group_rule);
        mDisposable = disposable;
    }

    /**
     * The switch picks the branch by item type, and each branch also checks the item's class
     * before casting. An item whose class does not match its type still gets its layout inflated,
     * but none of its data is bound. Holders are recycled, which is why several branches remove
     * child views added by an earlier bind before adding new ones.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                //banner和商品基本信息
                helper.setGone(R.id.iv_sold_out, soldOut);//商品售罄
                // Kept in fields so the countdown can be updated every tick through
                // updateDiscountTime without rebinding the whole row.
                tvDay = helper.getView(R.id.tv_day);
                tvHour = helper.getView(R.id.tv_hour);
                tvMinute = helper.getView(R.id.tv_minute);
                tvSecond = helper.getView(R.id.tv_second);

                Banner banner = helper.getView(R.id.banner_product);

                //普通和秒杀价格布局
                RelativeLayout rl_common_price = helper.getView(R.id.rl_common_price);
                TextView tv_limited_time_price = helper.getView(R.id.tv_limited_time_price);
                TextView tv_limited_original_price = helper.getView(R.id.tv_limited_original_price);
                TextView tv_actual_price = helper.getView(R.id.tv_actual_price);//普通商品
                TextView tv_original_price = helper.getView(R.id.tv_original_price);
                TextView tv_goods_sales = helper.getView(R.id.tv_goods_sales);
                TextView tv_tag_new = helper.getView(R.id.tv_tag_new);
                View v_tag = helper.getView(R.id.v_tag);
                TextView tv_tag_hot = helper.getView(R.id.tv_tag_hot);
                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_second_title = helper.getView(R.id.tv_second_title);
                // The activity area is visible only for a non-null array with at least one entry.
                helper.setGone(R.id.rl_activity, activityArray != null && activityArray.length > 0);
                LinearLayout ll_activity = helper.getView(R.id.ll_activity);
                // A recycled holder still holds the tags from its previous bind. Clearing first
                // stops them from piling up on every rebind.
                ll_activity.removeAllViews();
                //展示优惠活动(限时折扣)
                if (activityArray != null) {
                    // Caps the tags at three. An array of five entries gives tags for indexes 0, 1
                    // and 2, and each entry is trimmed before display.
                    for (int i = 0, x = Math.min(activityArray.length, 3); i < x; i++) {
                        TextView textView = new TextView(mContext);
                        textView.setText(activityArray[i].trim());
                        textView.setTextSize(12.0f);
                        textView.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView.setBackgroundResource(R.drawable.shape_activity_tab);
                        textView.setPadding((int) mContext.getResources().getDimension(R.dimen.size_8px),
                                0,
                                (int) mContext.getResources().getDimension(R.dimen.size_8px),
                                0);
                        ll_activity.addView(textView);
                        // The cast only works after addView, because the parent LinearLayout gives
                        // a child added without params its own LinearLayout.LayoutParams. Those
                        // params are then edited in place.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.size_8px);
                    }
                }

                // Without a ProductDetailBannerBean, only the activity tags, the sold-out mark and
                // the coupon tap are bound for this row.
                if (item instanceof ProductDetailBannerBean) {
                    ProductDetailBannerBean productDetailBannerBean = (ProductDetailBannerBean) item;
                    final List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean> goodsImageList = productDetailBannerBean.getGoodsImageList();
                    final List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean> goodsVideoList = productDetailBannerBean.getGoodsVideoList();
                    // Videos are added first and images after them, so banner positions and the
                    // list passed to bannerClick follow one order. With 2 videos and 3 images,
                    // position 2 is the first image.
                    final List<String> imageAndVideo = new ArrayList<>();
                    //先加视频
                    if (goodsVideoList != null && goodsVideoList.size() > 0) {
                        for (GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean goodsImageListBean :
                                goodsVideoList) {
                            imageAndVideo.add(goodsImageListBean.getGoodsImageUrl());
                            banner.setVideoLoader(new VideoLoader());
                        }
                    }
                    //图片
                    if (goodsImageList != null && goodsImageList.size() > 0) {
                        for (GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean goodsImageListBean :
                                goodsImageList) {
                            imageAndVideo.add(goodsImageListBean.getGoodsImageUrl());
                        }
                    }
                    // With at least one URL the banner gets a number indicator, a rounded image
                    // loader and no auto play. With none it is set INVISIBLE, which keeps its
                    // space in the layout.
                    if (imageAndVideo.size() > 0) {
                        banner.setVisibility(View.VISIBLE);
                        banner.setBannerStyle(Banner.NUM_INDICATOR);
                        banner.setImageLoader(new CustomRoundedImageLoader(CustomRoundedImageLoader.CommonTag));
                        banner.setImages(imageAndVideo);
                        banner.setBannerAnimation(Transformer.Default);
                        banner.isAutoPlay(false);
                        banner.setDelayTime(5000);
                        banner.setIndicatorGravity(7);
                        if (imageAndVideo.size() > 0) {
                            banner.start();
                        }
                        // The click passes the combined list and the tapped index. mListener is
                        // read at tap time, so a listener registered after binding still gets the
                        // event.
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                if (mListener == null) return;
                                mListener.bannerClick(imageAndVideo, position);
                            }
                        });
                    } else {
                        banner.setVisibility(View.INVISIBLE);
                    }
                    // When goodsCommon is null, the price block visibility, title, subtitle and
                    // sales text are left as the holder last had them.
                    final GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommon = productDetailBannerBean.getGoodsCommon();
                    final GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GroupActivityResp01 groupActivityResp01 = productDetailBannerBean.getGroupActivityResp01();

                    // The v_tag view shows only when both the new flag and the hot flag equal 1.
                    v_tag.setVisibility(productDetailBannerBean.getIsGoodsTagNew() == 1 && productDetailBannerBean.getIsGoodsTagHot() == 1 ? View.VISIBLE : View.GONE);
                    if (goodsCommon != null) {
                        rl_common_price.setVisibility(View.VISIBLE);
                        // One R.string.indent is put in front of the name for each tag shown, so a
                        // product that is both new and hot gets two indents before its name.
                        String nameTag = "";
                        if (productDetailBannerBean.getIsGoodsTagNew() == 1) {
                            nameTag += mContext.getString(R.string.indent);
                            tv_tag_new.setVisibility(View.VISIBLE);
                        } else {
                            tv_tag_new.setVisibility(View.GONE);
                        }
                        if (productDetailBannerBean.getIsGoodsTagHot() == 1) {
                            nameTag += mContext.getString(R.string.indent);
                            tv_tag_hot.setVisibility(View.VISIBLE);
                        } else {
                            tv_tag_hot.setVisibility(View.GONE);
                        }
                        tv_title.setText(nameTag + goodsCommon.getGoodsName());
                        tv_second_title.setText(goodsCommon.getShareIntro());
                        String salesStr;
                        // Goods modal 3 fills the buyer_group_title format with the sales count.
                        // Any other modal appends buyer_num_title to the count. Zero sales hides
                        // the line in both cases.
                        if (goodsCommon.getGoodsModal() == 3) {
                            salesStr = String.format(mContext.getString(R.string.buyer_group_title), String.valueOf(goodsCommon.getGoodsSales()));
                        } else {
                            salesStr = goodsCommon.getGoodsSales() + mContext.getString(R.string.buyer_num_title);
                        }
                        tv_goods_sales.setText(salesStr);
                        tv_goods_sales.setVisibility(goodsCommon.getGoodsSales() == 0 ? View.GONE : View.VISIBLE);
                    }
                    // The price text is chosen in this order: the selected price when non-empty;
                    // otherwise a single formatted value when minimum equals maximum; otherwise
                    // the formatted minimum, a hyphen and the formatted maximum.
                    String actualPrice;
                    if (!TextUtils.isEmpty(productDetailBannerBean.getSelectPrice()))
                        actualPrice = productDetailBannerBean.getSelectPrice();
                    else if (productDetailBannerBean.getPriceMin() == productDetailBannerBean.getPriceMax())
                        actualPrice = BigDecimalUtil.formatToNumber(productDetailBannerBean.getPriceMin());
                    else
                        actualPrice = BigDecimalUtil.formatToNumber(productDetailBannerBean.getPriceMin()) + "-" +
                                BigDecimalUtil.formatToNumber(productDetailBannerBean.getPriceMax());
                    tv_actual_price.setText(actualPrice);
                    // Follows the same order as the sale price, using the selected original price
                    // and then the line-through bounds, and always puts ¥ in front.
                    String originalPrice;
                    if (!TextUtils.isEmpty(productDetailBannerBean.getOriginalPrice()))
                        originalPrice = "¥" + productDetailBannerBean.getOriginalPrice();
                    else if (productDetailBannerBean.getLineThroughPriceMin() == productDetailBannerBean.getLineThroughPriceMax())
                        originalPrice = "¥" + BigDecimalUtil.formatToNumber(productDetailBannerBean.getLineThroughPriceMin());
                    else
                        originalPrice = "¥" + BigDecimalUtil.formatToNumber(productDetailBannerBean.getLineThroughPriceMin()) + "-" +
                                BigDecimalUtil.formatToNumber(productDetailBannerBean.getLineThroughPriceMax());
                    tv_original_price.setText(originalPrice);
                    // Strike-through is added to the paint's existing flags.
                    tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                    // When both sale bounds equal the line-through bounds there is no reduction to
                    // show. The crossed-out price is then hidden with INVISIBLE, which keeps its
                    // space.
                    boolean samePriceRange = productDetailBannerBean.getPriceMin() == productDetailBannerBean.getLineThroughPriceMin()
                            && productDetailBannerBean.getPriceMax() == productDetailBannerBean.getLineThroughPriceMax();
                    tv_original_price.setVisibility(samePriceRange ? View.INVISIBLE : View.VISIBLE);

                    // In the branches below, goods modal 3 is checked first. A modal 3 product
                    // never reaches the discount branch, even when it carries a discount.
                    GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountBean discountBean = productDetailBannerBean.getDiscountBean();

                    if (goodsCommon != null && goodsCommon.getGoodsModal() == 3) {
                        tv_limited_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                        //商品品牌、商品品牌详情
                        FlowGroupView tfl_merchant_modular = helper.getView(R.id.tfl_merchant_modular);
                        LinearLayout ll_flow = helper.getView(R.id.ll_flow);
                        final List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean> commitmentList = productDetailBannerBean.getCommitmentList();
                        if (commitmentList != null && commitmentList.size() > 0) {
                            if (tfl_merchant_modular != null) {
                                tfl_merchant_modular.removeAllViews();
                            }
                            // One params object is shared by every tag, giving each one a 15 dp
                            // left margin and no other margins.
                            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);// 定义控件宽高
                            linearParams.setMargins(DensityUtil.dp2px(15), DensityUtil.dp2px(0), DensityUtil.dp2px(0), DensityUtil.dp2px(0));// 控制tag边间距
                            for (GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean commitmentListBean :
                                    commitmentList) {
                                RelativeLayout rl_commitment = (RelativeLayout) LayoutInflater.from(mContext).
                                        inflate(R.layout.item_brand_tag_flow, null);
                                ImageView ivImage = rl_commitment.findViewById(R.id.iv_commitment_image);
                                TextView tvCommitment = rl_commitment.findViewById(R.id.tv_commitment_name);
                                tvCommitment.setText(commitmentListBean.getCommitmentName());
                                BindingUtils.loadImage(mContext, ivImage, commitmentListBean.getCommitmentImageUrl());
                                tfl_merchant_modular.addView(rl_commitment, linearParams);
                            }
                            ll_flow.setVisibility(View.VISIBLE);
                        } else {
                            ll_flow.setVisibility(View.GONE);
                        }
                        //是否为拼团商品
                        if (groupActivityResp01 != null) {
                            // Switches from the common price block to the time-limited one and
                            // fills in the savings text, the member count, and the group and
                            // original prices rounded half up to two decimals. When the chain sets
                            // the same view twice, the last call wins, so rl_common_price ends up
                            // shown.
                            helper.setGone(R.id.tv_discount_title, true)
                                    .setGone(R.id.rl_time_limited_discount, true)
                                    .setGone(R.id.rl_common_price, false)
                                    .setGone(R.id.ll_discount_name, false)
                                    .setText(R.id.tv_discount_title, "拼团立省" + groupActivityResp01.getGroupLessPrice() + "元")
                                    .setText(R.id.tv_limited_time_price, BigDecimalUtil.keepTwoDecimalsHalfUp(groupActivityResp01.getGroupPrice()))
                                    .setText(R.id.tv_limited_original_price, BigDecimalUtil.keepTwoDecimalsHalfUp(groupActivityResp01.getGoodsPrice()))
                                    .setText(R.id.tv_group_buying_member,
                                            String.format(mContext.getResources().getString(R.string.group_buying_member_need),
                                                    groupActivityResp01.getGroupNumber()))
                                    .setGone(R.id.tv_discount_name, false)
                                    .setGone(R.id.tv_group_buying_original_price, true)
                                    .setGone(R.id.tv_group_buying_price, true)
                                    .setGone(R.id.rl_common_price, true)
                                    .setGone(R.id.ll_actual_price, false)
                                    .setGone(R.id.tv_original_price, false)
                                    .setGone(R.id.ll_group_buying_member, true);
                        }
                    } else if (discountBean != null) {//限时折扣
                        tv_limited_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                        // Reuses actualPrice and originalPrice built above. originalPrice already starts with
                        // "¥", and the discount name row is hidden when the name is empty.
                        helper.setGone(R.id.tv_discount_title, true)
                                .setGone(R.id.rl_time_limited_discount, true)
                                .setGone(R.id.rl_common_price, false)
                                .setText(R.id.tv_discount_name, discountBean.getDiscountName())
                                .setGone(R.id.tv_discount_name, !TextUtils.isEmpty(discountBean.getDiscountName()))
                                .setText(R.id.tv_discount_title, discountBean.getDiscountTitle())
                                .setText(R.id.tv_limited_time_price, actualPrice)
                                .setText(R.id.tv_limited_original_price, originalPrice);
                    }
                }
                //领取优惠券
                TextView tv_get_coupon = helper.getView(R.id.tv_get_coupon);
                // The coupon tap is wired on every type 0 bind, whatever the item's class.
                tv_get_coupon.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (mListener == null) return;
                        mListener.onGetCoupon();
                    }
                });
                break;
            case 1:
                //商品规格，售后说明，规格配送
                TagFlowLayout tflSalesPromotion = helper.getView(R.id.tfl_sales_promotion);
                RelativeLayout rlSpecification = helper.getView(R.id.rl_specification);
                RelativeLayout rlNotice = helper.getView(R.id.rl_notice);
                RelativeLayout rlDelivery = helper.getView(R.id.rl_delivery);
                //比例说明
                RelativeLayout rlVip = helper.getView(R.id.rl_vip);
                TextView tvSpecification = helper.getView(R.id.tv_specification);
                TextView tvNotice = helper.getView(R.id.tv_notice);
                TextView tvDeliveryContent = helper.getView(R.id.tv_delivery_content);
                //产地
                TextView tvGoodsInStock = helper.getView(R.id.tv_goods_in_stock);
                //运费
                TextView tvFreeShipping = helper.getView(R.id.tv_free_shipping);
                TextView tvNoGoods = helper.getView(R.id.tv_no_goods);
                //商家库存+名仕库存
                RelativeLayout rlStock = helper.getView(R.id.rl_stock);
                //获取积分(一级代理)
                LinearLayout llScore = helper.getView(R.id.ll_score);
                TextView tvScore = helper.getView(R.id.tv_score);
                //获取赠品(一级代理)
                LinearLayout llBonus = helper.getView(R.id.ll_bonus);
                TextView tvBonus = helper.getView(R.id.tv_bonus);
                //获取现金(现金和赠品比例)
                LinearLayout llReturnCash = helper.getView(R.id.ll_return_cash);
                TextView tvReturnCash = helper.getView(R.id.tv_return_cash);
                //商家库存
                View icBusinessStock = helper.getView(R.id.ic_business_stock);
                //名士库存
                View icMingsStock = helper.getView(R.id.ic_mings_stock);
                TextView tvBusinessStock = icBusinessStock.findViewById(R.id.tv_business_stock);
                TextView tvMingStock = icMingsStock.findViewById(R.id.tv_ming_stock);
                //代理提成
                RelativeLayout rlAgent = helper.getView(R.id.rl_agent);
                //现金
                LinearLayout llCashAgent = helper.getView(R.id.ll_cash_agent);
                TextView tvCashAgent = helper.getView(R.id.tv_cash_agent);
                //普通代理商提成布局
                RelativeLayout rlNormalAgent = helper.getView(R.id.rl_normal_agent);
                LinearLayout llNormalAgentCash = helper.getView(R.id.ll_normal_agent_cash);
                TextView tvNormalAgentCash = helper.getView(R.id.tv_normal_agent_cash);
                LinearLayout llNormalAgentGift = helper.getView(R.id.ll_normal_agent_gift);
                TextView tvNormalAgentGift = helper.getView(R.id.tv_normal_agent_gift);
                //普通代理商Plus提成布局
                RelativeLayout rlNormalAgentPlus = helper.getView(R.id.rl_normal_agent_plus);
                LinearLayout llNormalAgentPlusCash = helper.getView(R.id.ll_normal_agent_plus_cash);
                TextView tvNormalAgentPlusCash = helper.getView(R.id.tv_normal_agent_plus_cash);
                LinearLayout llNormalAgentPlusGift = helper.getView(R.id.ll_normal_agent_plus_gift);
                TextView tvNormalAgentPlusGift = helper.getView(R.id.tv_normal_agent_plus_gift);

                LogUtils.d("-----", isNormalAgent + "," + agentLv);

                // All the work below needs a VipActivitySpecificationDeliveryBean. Its
                // GoodsCommonBean is used without a null check, so the item must carry one.
                if (item instanceof VipActivitySpecificationDeliveryBean) {
                    final VipActivitySpecificationDeliveryBean vipActivitySpecificationDeliveryBean = (VipActivitySpecificationDeliveryBean) item;
                    // Specification and delivery texts are set only when non-empty. An empty value
                    // leaves whatever text the view already showed.
                    if (!TextUtils.isEmpty(vipActivitySpecificationDeliveryBean.getGoodsSpecName()))
                        tvSpecification.setText(vipActivitySpecificationDeliveryBean.getGoodsSpecName());
                    if (!TextUtils.isEmpty(vipActivitySpecificationDeliveryBean.getDeliveryContent()))
                        tvDeliveryContent.setText(vipActivitySpecificationDeliveryBean.getDeliveryContent());
                    GoodsDetailInfoBean.GoodsDetailResp01Bean.ActiveManageResp01 activeManageResp01 = vipActivitySpecificationDeliveryBean.getActiveManageResp01();
                    GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommon = vipActivitySpecificationDeliveryBean.getGoodsCommonBean();

                    if (activeManageResp01 != null) {
                        // Stock status 2 shows the gift stock. The count is reformatted to three
                        // decimals when it parses as a number. If parsing fails the original
                        // string is kept, so an empty count shows only the unit.
                        if (activeManageResp01.getStockStatus() == 2) {//插入赠品
                            String stockGiveCount = TextUtils.isEmpty(activeManageResp01.getStockGivecount()) ? "" : activeManageResp01.getStockGivecount();
                            try {
                                stockGiveCount = BigDecimalUtil.keepThreeDecimalsT(Double.parseDouble(stockGiveCount));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            tvMingStock.setText(String.format("%s份", stockGiveCount));
                            icMingsStock.setVisibility(View.VISIBLE);
                        } else
                            icMingsStock.setVisibility(View.GONE);
                        //满足上级代理条件的赠品数量
                        if (!TextUtils.isEmpty(activeManageResp01.getCashGivecountSuperior())) {
                            tvNormalAgentGift.setText(String.format(Locale.CHINA, "¥%s", activeManageResp01.getCashGivecountSuperior()));
                            llNormalAgentGift.setVisibility(View.VISIBLE);
                        } else
                            llNormalAgentGift.setVisibility(View.GONE);
                        //满足上上级代理条件的赠品数量
                        if (!TextUtils.isEmpty(activeManageResp01.getCashGivecountSuperiorUp())) {
                            tvNormalAgentPlusGift.setText(String.format(Locale.CHINA, "¥%s", activeManageResp01.getCashGivecountSuperiorUp()));
                            llNormalAgentPlusGift.setVisibility(View.VISIBLE);
                        } else
                            llNormalAgentPlusGift.setVisibility(View.GONE);
                    }
                    // isStock 1 shows the merchant stock. Its value comes from
                    // BigDecimalUtil.divSubEnd on the goods price and the stock sales, with 3 as
                    // the last argument, and is then formatted to three decimals.
                    if (vipActivitySpecificationDeliveryBean.getIsStock() == 1) {
                        tvBusinessStock.setText(String.format("%s份", BigDecimalUtil.keepThreeDecimalsT(BigDecimalUtil.divSubEnd(String.valueOf(vipActivitySpecificationDeliveryBean.getGoodsPrice()), vipActivitySpecificationDeliveryBean.getStockSales(), 3))));
                        icBusinessStock.setVisibility(View.VISIBLE);
                    } else
                        icBusinessStock.setVisibility(View.GONE);
                    // The stock row is hidden only when both of its children are hidden. It reads
                    // visibilities set just above in this same bind, so it must stay after them.
                    if (icBusinessStock.getVisibility() != View.VISIBLE && icMingsStock.getVisibility() != View.VISIBLE)
                        rlStock.setVisibility(View.GONE);
                    else
                        rlStock.setVisibility(View.VISIBLE);
                    //积分
                    double score = BigDecimalUtil.mul(goodsCommon.getRebatePrice(), SpUtil.getIntegral());
                    // Points show only when the goods' points value is 1 and the score is
                    // positive. Scores of 10000 or more read as 10000 and smaller ones are
                    // rounded, so 1249.6 shows as 1250.
                    if (goodsCommon.getPoints() == 1 && score > 0) {
                        llScore.setVisibility(View.VISIBLE);
                        tvScore.setText(String.format("%s", score >= 10000d ? "10000" : String.valueOf(Math.round(score))));
                    } else
                        llScore.setVisibility(View.GONE);
                    // Computed before the rebate check because the VIP row decision further down
                    // reads it as well.
                    String commissionAgentHint = BigDecimalUtil.mulForRebate(goodsCommon.getRebatePrice(), SpUtil.getRebate());
                    if (goodsCommon.getIsRebate() == 1) {
                        llReturnCash.setVisibility(View.VISIBLE);
                        StringBuilder stringBuilder = new StringBuilder();
                        // The unit and amount are added only for a positive commission. With cash
                        // status 2, the cash gift count follows, joined by + only after a positive
                        // commission. A commission of 3.20 and a count of 5 give the unit, 3.20, +
                        // and 5, while a zero commission gives just 5.
                        if (Double.parseDouble(commissionAgentHint) > 0)
                            stringBuilder.append(mContext.getResources().getString(R.string.rmb_unit)).append(commissionAgentHint);
                        if (activeManageResp01 != null) {
                            if (activeManageResp01.getCashStatus() == 2) {//插入代理提成
                                if (!TextUtils.isEmpty(activeManageResp01.getCashGivecount())) {
                                    if (Double.parseDouble(commissionAgentHint) > 0)
                                        stringBuilder.append("+");
                                    stringBuilder.append(activeManageResp01.getCashGivecount());
                                }
                            }
                            // The empty check sits inside the activeManageResp01 branch. Without
                            // that object, the return-cash row stays visible even when its text is
                            // empty.
                            if (TextUtils.isEmpty(stringBuilder))
                                llReturnCash.setVisibility(View.GONE);
                        }
                        tvReturnCash.setText(stringBuilder);

                        //满足上级代理的返利金额
                        String superiorRebate = BigDecimalUtil.mulForRebate(goodsCommon.getRebatePrice(), SpUtil.getRebateSuperior());
                        tvNormalAgentCash.setText(String.format(Locale.CHINA, "¥%s", superiorRebate));
                        LogUtils.i("zxhhh446--> " + superiorRebate + " , " + goodsCommon.getRebatePrice() + " , " + SpUtil.getRebateSuperior());
                        // Only a positive superior rebate makes its cash line visible. The
                        // superior-up line just below follows the same rule with its own rate.
                        if (Double.parseDouble(superiorRebate) > 0) {
                            LogUtils.i("zxhhh448--> " + superiorRebate);
                            llNormalAgentCash.setVisibility(View.VISIBLE);
                        }
                        //满足上上级代理的返利金额
                        String superiorUpRebate = BigDecimalUtil.mulForRebate(goodsCommon.getRebatePrice(), SpUtil.getRebateSuperiorUp());
                        tvNormalAgentPlusCash.setText(String.format(Locale.CHINA, "¥%s", superiorUpRebate));
                        if (Double.parseDouble(superiorUpRebate) > 0)
                            llNormalAgentPlusCash.setVisibility(View.VISIBLE);
                    } else
                        llReturnCash.setVisibility(View.GONE);
                    LogUtils.i("zxhhh449--> " + SpUtil.getBNomalagent() + " , " + (llNormalAgentCash.getVisibility() == View.VISIBLE) + " , " + (llNormalAgentGift.getVisibility() == View.VISIBLE));
                    //是否为普通代理商
                    if (SpUtil.getBNomalagent()) {
                        if (llNormalAgentCash.getVisibility() != View.VISIBLE && llNormalAgentGift.getVisibility() != View.VISIBLE)
                            rlNormalAgent.setVisibility(View.GONE);
                        else
                            rlNormalAgent.setVisibility(View.VISIBLE);
                        if (llNormalAgentPlusCash.getVisibility() != View.VISIBLE && llNormalAgentPlusGift.getVisibility() != View.VISIBLE)
                            rlNormalAgentPlus.setVisibility(View.GONE);
                        else
                            rlNormalAgentPlus.setVisibility(View.VISIBLE);
                    }
                    if (activeManageResp01 != null) {
                        // The bonus line shows only for status 2 with a count that is non-empty
                        // and not the exact string "0.00". Every other case hides it, including a
                        // missing activeManageResp01, and a count of "0" would still show.
                        if (activeManageResp01.getBonusStatus() == 2) {//插入代理赠品
                            if (!TextUtils.isEmpty(activeManageResp01.getBonusGivecount()) && !"0.00".equals(activeManageResp01.getBonusGivecount())) {
                                llBonus.setVisibility(View.VISIBLE);
                                tvBonus.setText(String.format("%s份", activeManageResp01.getBonusGivecount()));
                            } else
                                llBonus.setVisibility(View.GONE);
                        } else
                            llBonus.setVisibility(View.GONE);
                    } else
                        llBonus.setVisibility(View.GONE);

                    //任一条件满足则显示
                    boolean visible = false;
                    // && binds tighter than ||, so the VIP row shows when the goods rebate with a
                    // positive commission, or grant points with a positive score. When
                    // activeManageResp01 is present, bonus status 2 also shows it.
                    if (goodsCommon.getIsRebate() != 0 && Double.parseDouble(commissionAgentHint) > 0
                            || goodsCommon.getPoints() != 0 && score > 0) {
                        visible = true;
                    }
                    if (activeManageResp01 != null) {//插入代理赠品
                        if (visible || activeManageResp01.getBonusStatus() == 2) visible = true;
                        else visible = false;
                    }
                    if (visible) rlVip.setVisibility(View.VISIBLE);
                    else rlVip.setVisibility(View.GONE);
                    //运费有值则显示
                    GoodsFreightBean goodsFreightBean = vipActivitySpecificationDeliveryBean.getGoodsFreightBean();
                    // Without freight data all three freight texts are hidden. allowSend 1 shows
                    // the stock and shipping texts and hides the no-goods text, and any other
                    // value does the reverse. A freight amount of zero or less reads as free
                    // shipping; otherwise the formatted amount is shown.
                    if (goodsFreightBean == null) {
                        tvGoodsInStock.setVisibility(View.GONE);
                        tvFreeShipping.setVisibility(View.GONE);
                        tvNoGoods.setVisibility(View.GONE);
                    } else {
                        tvGoodsInStock.setVisibility(goodsFreightBean.getAllowSend() == 1 ? View.VISIBLE : View.GONE);
                        tvFreeShipping.setVisibility(goodsFreightBean.getAllowSend() == 1 ? View.VISIBLE : View.GONE);
                        tvNoGoods.setVisibility(goodsFreightBean.getAllowSend() == 1 ? View.GONE : View.VISIBLE);
                        if (goodsFreightBean.getAllowSend() == 1)
                            tvFreeShipping.setText(goodsFreightBean.getFreightAmount() <= 0 ? mContext.getString(R.string.free_shipping) : BigDecimalUtil.formatToNumber(goodsFreightBean.getFreightAmount()));
                    }
                    // Cleared on every bind so that tags from a recycled holder do not accumulate.
                    tflSalesPromotion.removeAllViews();
                    if (vipActivitySpecificationDeliveryBean.getSalesPromotion() != null && vipActivitySpecificationDeliveryBean.getSalesPromotion().size() > 0) {
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);// 定义控件宽高
                        linearParams.setMargins(DensityUtil.dp2px(8), DensityUtil.dp2px(10), DensityUtil.dp2px(0), DensityUtil.dp2px(0));// 控制tag边间距
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tflSalesPromotion.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // Height is 35 dp for each row of three tags, rounding up. Seven tags give
                        // 7 / 3 + 1 = 3 rows, or 105 dp, and six tags give 2 rows, or 70 dp.
                        layoutParams.height = DensityUtil.dp2px((vipActivitySpecificationDeliveryBean.getSalesPromotion().size() % 3 == 0 ?
                                vipActivitySpecificationDeliveryBean.getSalesPromotion().size() / 3 :
                                vipActivitySpecificationDeliveryBean.getSalesPromotion().size() / 3 + 1) * 35);
                        tflSalesPromotion.setLayoutParams(layoutParams);
                        for (int i = 0; i < vipActivitySpecificationDeliveryBean.getSalesPromotion().size(); i++) {
                            TextView textView = (TextView) LayoutInflater.from(mContext).
                                    inflate(R.layout.item_sales_promotion_flow, null);
                            textView.setText(vipActivitySpecificationDeliveryBean.getSalesPromotion().get(i));
                            tflSalesPromotion.addView(textView, linearParams);
                        }
                    }
                    // The first-level commission appears only when the rebate value is non-empty
                    // and agentLv is above zero, shown as ¥ followed by the value.
                    if (!TextUtils.isEmpty(vipActivitySpecificationDeliveryBean.getRebateOne()) && agentLv > 0) {
                        rlAgent.setVisibility(View.VISIBLE);
                        llCashAgent.setVisibility(View.VISIBLE);
                        tvCashAgent.setText(String.format(Locale.CHINA, "¥%s", vipActivitySpecificationDeliveryBean.getRebateOne()));
                    }
                    if (!TextUtils.isEmpty(vipActivitySpecificationDeliveryBean.getNotice())) {
                        rlNotice.setVisibility(View.VISIBLE);
                        // The notice is shown with the indent_notice string in front of the item's
                        // notice text.
                        String notice = String.format("%s%s", mContext.getString(R.string.indent_notice), vipActivitySpecificationDeliveryBean.getNotice());
                        tvNotice.setText(notice);
                        // getLineCount only reflects the text once the TextView has been laid out,
                        // so the check runs in a Runnable posted to the row rather than right
                        // after setText. addRule edits the existing params, and setLayoutParams
                        // then asks for a new layout.
                        rlNotice.post(new Runnable() {
                            @Override
                            public void run() {
                                //单行时文字和图标垂直居中
                                if (tvNotice.getLineCount() == 1) {
                                    tvNotice.setLines(1);
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvNotice.getLayoutParams();
                                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                                    tvNotice.setLayoutParams(layoutParams);

                                    ImageView iv_notice = helper.getView(R.id.iv_notice);
                                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) iv_notice.getLayoutParams();
                                    layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                                    iv_notice.setLayoutParams(layoutParams2);
                                }
                            }
                        });
                    }
                    //规格
                    rlSpecification.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (mListener == null) return;
                            mListener.specificationClick();
                        }
                    });
                    //规格配送
                    rlDelivery.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (mListener == null) return;
                            mListener.deliveryClick();
                        }
                    });
                }
                break;
            case 2:
                //商品品牌、商品品牌详情
                LinearLayout ll_merchant_modular = helper.getView(R.id.ll_merchant_modular);//点击营销动态界面
                ImageView iv_brand_image = helper.getView(R.id.iv_brand_image);
                TextView tv_brand_name = helper.getView(R.id.tv_brand_name);
                TextView tv_goods_total = helper.getView(R.id.tv_goods_total);
                FlowGroupView tfl_merchant_modular = helper.getView(R.id.tfl_merchant_modular);
                View v_line = helper.getView(R.id.v_line);
                LinearLayout ll_flow = helper.getView(R.id.ll_flow);
                if (item instanceof MerchantModularBean) {
                    final MerchantModularBean merchantModularBean = (MerchantModularBean) item;
                    if (merchantModularBean != null) {
                        final GoodsDetailInfoBean.GoodsDetailResp01Bean.UserForGoodsVoBean userForGoodsVo = merchantModularBean.getUserForGoodsVo();
                        // Brand data is bound only when userForGoodsVo is present. The nickname is
                        // set only when non-empty, and the goods total is placed between the
                        // merchandise_sale and piece strings.
                        if (userForGoodsVo != null) {
                            BindingUtils.loadImage(mContext, iv_brand_image, userForGoodsVo.getUserBannerUrl(),
                                    R.mipmap.suppiler_default_bg, R.mipmap.suppiler_default_bg);
                            if (!TextUtils.isEmpty(userForGoodsVo.getNickName()))
                                tv_brand_name.setText(userForGoodsVo.getNickName());
                            tv_goods_total.setText(mContext.getString(R.string.merchandise_sale) + userForGoodsVo.getGoodsTotal() + mContext.getString(R.string.piece));
                            ll_merchant_modular.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    if (mListener == null) return;
                                    // The captured userForGoodsVo supplies the id at tap time.
                                    mListener.onMerchantModular(userForGoodsVo.getUserId());
                                }
                            });
                        }

                        final List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean> commitmentList = merchantModularBean.getCommitmentList();
                        // For a non-empty list, old tags are cleared, a tap on the flow row passes
                        // the whole list to showProductTags, and each commitment becomes a tag
                        // with its image and name. An empty list hides the separator line and the
                        // flow row.
                        if (commitmentList != null && commitmentList.size() > 0) {
                            if (tfl_merchant_modular != null) tfl_merchant_modular.removeAllViews();
                            ll_flow.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    if (mListener == null) return;
                                    mListener.showProductTags(commitmentList);
                                }
                            });
                            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);// 定义控件宽高
                            linearParams.setMargins(DensityUtil.dp2px(15), DensityUtil.dp2px(0), DensityUtil.dp2px(0), DensityUtil.dp2px(0));// 控制tag边间距
                            for (GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean commitmentListBean :
                                    commitmentList) {
                                RelativeLayout rl_commitment = (RelativeLayout) LayoutInflater.from(mContext).
                                        inflate(R.layout.item_brand_tag_flow, null);
                                ImageView ivImage = rl_commitment.findViewById(R.id.iv_commitment_image);
                                TextView tvCommitment = rl_commitment.findViewById(R.id.tv_commitment_name);
                                tvCommitment.setText(commitmentListBean.getCommitmentName());
                                BindingUtils.loadImage(mContext, ivImage, commitmentListBean.getCommitmentImageUrl());
                                tfl_merchant_modular.addView(rl_commitment, linearParams);
                            }
                        } else {
                            v_line.setVisibility(View.GONE);
                            ll_flow.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 3:
                //商品评论
                RecyclerView rv_commodity_evaluation = helper.getView(R.id.rv_commodity_evaluation);
                TextView tv_commodity_evaluation_all = helper.getView(R.id.tv_commodity_evaluation_all);
                LinearLayout ll_view_all = helper.getView(R.id.ll_view_all);
                if (item instanceof CommodityEvaluationBean) {
                    final CommodityEvaluationBean commodityEvaluationBean = (CommodityEvaluationBean) item;
                    if (commodityEvaluationBean != null) {
                        // A new layout manager and adapter are created on every bind. The divider
                        // is added only when the RecyclerView has none, so rebinding does not
                        // stack dividers.
                        rv_commodity_evaluation.setLayoutManager(new LinearLayoutManager(mContext));
                        List<GoodsDetailInfoBean.GoodsDetailResp01Bean.EvaluateListBean> evaluateList = commodityEvaluationBean.getEvaluateList();
                        EvaluationAdapter mAdapter = new EvaluationAdapter(R.layout.item_evaluation, evaluateList);
                        mAdapter.setMaxSize(4);
                        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_inset));
                        if (rv_commodity_evaluation.getItemDecorationCount() == 0)
                            rv_commodity_evaluation.addItemDecoration(itemDecoration);
                        mAdapter.bindToRecyclerView(rv_commodity_evaluation);
                        // The empty view text is installed before the data is set, so an empty
                        // review list shows no_evaluation_for_goods.
                        setRecyclerEmptyView(rv_commodity_evaluation, mAdapter, mContext.getString(R.string.no_evaluation_for_goods));
                        mAdapter.setNewData(evaluateList);
                        // For an empty list the header reads no_evaluation_data and the view-all
                        // row is hidden. Otherwise the header shows the total in brackets, such as
                        // the commodity_evaluation string followed by (12), and a tap on view-all
                        // passes the goods' common id.
                        if (evaluateList.size() == 0) {
                            tv_commodity_evaluation_all.setText(mContext.getString(R.string.no_evaluation_data));
                            ll_view_all.setVisibility(View.GONE);
                        } else {
                            tv_commodity_evaluation_all.setText(mContext.getString(R.string.commodity_evaluation) +
                                    "(" + commodityEvaluationBean.getEvaluateAll() + ")");//全部评论
                            //"查看全部>"
                            helper.setGone(R.id.tv_view_all, true);
                            ll_view_all.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    if (mListener == null) return;
                                    mListener.viewAllEvaluate(commodityEvaluationBean.getCommonId());
                                }
                            });
                        }
                    }
                }
                break;
            case 4:
                //文字和图片
                if (item instanceof DetailTextImageBean) {
                    DetailTextImageBean mDetailTextImageBean = (DetailTextImageBean) item;
                    if (mDetailTextImageBean != null) {
                        final List<GoodsDetailInfoBean.ComponentVoBean.BlockListBean> blockList = mDetailTextImageBean.getBlockList();
                        if (blockList != null && blockList.size() > 0) {
                            RecyclerView rv_text_image = helper.getView(R.id.rv_text_image);
                            // Blocks are flattened into one list for the nested adapter. Text and
                            // whitespace blocks become one text entry each, an image block gives
                            // one entry per card, a goods block gives one entry when its goods
                            // list is non-empty, and any other type gives nothing. Blocks of text,
                            // an image with two cards and goods with none give 3 entries.
                            List<MultiItemEntity> textImageList = new ArrayList<>();
                            DetailTextImageAdapter detailTextImageAdapter = new DetailTextImageAdapter(textImageList, mDisposable);
                            rv_text_image.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                                    false));
                            // The nested adapter is bound while its list is still empty. The list
                            // is filled in the loop below and handed over through setNewData at
                            // the end.
                            detailTextImageAdapter.bindToRecyclerView(rv_text_image);
                            for (GoodsDetailInfoBean.ComponentVoBean.BlockListBean blockListBean :
                                    blockList) {
                                if ("text".equals(blockListBean.getType()) ||
                                        "whitespace".equals(blockListBean.getType())) {
                                    DetailTextBean detailTextBean = new DetailTextBean();
                                    detailTextBean.setBlockListBean(blockListBean);
                                    textImageList.add(detailTextBean);
                                } else if ("image".equals(blockListBean.getType())) {
                                    List<GoodsDetailInfoBean.ComponentVoBean.BlockListBean.CardListBean> cardList = blockListBean.getCardList();
                                    for (GoodsDetailInfoBean.ComponentVoBean.BlockListBean.CardListBean cardListBean : cardList) {
                                        DetailImageBean detailImageBean = new DetailImageBean();
                                        // A card counts as long only when its height exceeds its
                                        // width and height divided by width is greater than 3.
                                        // Every other card is marked not long.
                                        if (cardListBean.getImageHeight() > cardListBean.getImageWidth()) {//长图
                                            if (cardListBean.getImageHeight() / cardListBean.getImageWidth() > 3)
                                                detailImageBean.setLongImage(true);
                                            else detailImageBean.setLongImage(false);
                                        } else {//非长图
                                            detailImageBean.setLongImage(false);
                                        }
                                        detailImageBean.setBlockListBean(cardListBean);
                                        textImageList.add(detailImageBean);
                                    }
                                } else if ("goods".equals(blockListBean.getType())) {
                                    List<GoodsDetailInfoBean.ComponentVoBean.BlockListBean.FinalGoodsListBean> finalGoodsList = blockListBean.getFinalGoodsList();
                                    if (finalGoodsList == null || finalGoodsList.size() <= 0)
                                        continue;
                                    DetailsGoodsBean detailsGoodsBean = new DetailsGoodsBean();
                                    detailsGoodsBean.setFinalGoodsList(finalGoodsList);
                                    textImageList.add(detailsGoodsBean);
                                }
                            }
                            // Taps on images in the nested adapter are forwarded to the listener's
                            // onImageDetailClick with the image list they pass.
                            detailTextImageAdapter.setOnImageDetailClick(new DetailTextImageAdapter.ImageDetailClick() {
                                @Override
                                public void onImageDetailClick(List<String> imageList) {
                                    mListener.onImageDetailClick(imageList);
                                }
                            });
                            detailTextImageAdapter.setNewData(textImageList);
                        }
                    }
                }
                break;
            case 5:
                if (item instanceof GroupBuyingSpec) {
                    GroupBuyingSpec groupBuyingActivity = (GroupBuyingSpec) item;
                    // The spec line is the 已选 prefix followed by the item's spec value, and a tap
                    // on the spec row calls groupSpecClick.
                    helper.setText(R.id.tv_spec, "已选" + groupBuyingActivity.getSpec());

                    View llGroupSpec = helper.getView(R.id.ll_group_spec);
                    llGroupSpec.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (mListener == null) return;
                            mListener.groupSpecClick();
                        }
                    });
                }

                break;
            case 6:
                if (item instanceof GroupGoodsMemberBean) {
                    helper.getView(R.id.tv_check_more).setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (null == mListener) return;
                            mListener.seeMoreGroupList();
                        }
                    });

                    final List<GroupGoodsMemberBean.GroupGoodsResp01ListBean> groupList = ((GroupGoodsMemberBean) item).getGroupGoodsResp01List();
                    RecyclerView rvGroupBuyingInProgress = helper.getView(R.id.rv_recycler);
                    rvGroupBuyingInProgress.setLayoutManager(new LinearLayoutManager(mContext));
                    // With change animations off, group items updated in place redraw without the
                    // default cross-fade.
                    SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvGroupBuyingInProgress.getItemAnimator();
                    if (itemAnimator != null) {
                        itemAnimator.setSupportsChangeAnimations(false);
                    }
                    if (null == groupAdapter) {
                        groupAdapter = new ItemGroupBuyingInProgressAdapter(R.layout.item_group_buying_in_progress_item, groupList, mContext);
                        groupAdapter.bindToRecyclerView(rvGroupBuyingInProgress);

                        groupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Guards the index against the adapter's current group list.
                                List<?> currentList = adapter.getData();
                                if (currentList.size() > position) {
                                    GroupGoodsMemberBean.GroupGoodsResp01ListBean groupMember = (GroupGoodsMemberBean.GroupGoodsResp01ListBean) currentList.get(position);
                                    if (null != mListener && groupMember != null) {
                                        // A member whose memberIdflag is 1 is reported with
                                        // isJoinGroup true, and any other value with false.
                                        boolean isJoinGroup = groupMember.getMemberIdflag() == 1;
                                        mListener.onJoinGroup(groupMember.getGroupsId(), isJoinGroup);
                                    }
                                }
                            }
                        });
                    } else {
                        groupAdapter.setNewData(groupList);
                        // A rebind can land on a different holder whose RecyclerView does not hold
                        // the shared adapter yet, so it is attached there. setAdapter is skipped
                        // when it is already attached.
                        if (rvGroupBuyingInProgress.getAdapter() != groupAdapter)
                            rvGroupBuyingInProgress.setAdapter(groupAdapter);
                    }

                }
                break;
            case 7:
                if (item instanceof GroupRuleBean) {
                    // The rule row only wires its check-more tap, which calls
                    // seeMoreGroupBuyingRule.
                    helper.getView(R.id.tv_check_more).setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (null == mListener) return;
                            mListener.seeMoreGroupBuyingRule();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Does nothing until a type 6 bind has created the nested adapter.
     */
    public void cancelTimer() {
        if (null != groupAdapter)
            groupAdapter.cancelTimer();
    }

    /**
     * 设置空布局
     *
     * @param content 默认提示
     */
    protected void setRecyclerEmptyView(RecyclerView recyclerView, BaseQuickAdapter adapter, String content) {
        // An empty view is added only when the adapter has none. It is inflated against the
        // RecyclerView with attachToRoot false, so it takes that parent's layout params without
        // being attached, and the adapter decides when to show it.
        if (adapter.getEmptyView() == null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_empty_view_left_text, recyclerView, false);
            TextView tvContent = emptyView.findViewById(R.id.tv_empty);
            tvContent.setText(content);
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds. 90061 gives 1 day, leaving
     * 3661, then 1 hour, 1 minute and 1 second. Division truncates toward zero, so in a negative
     * count each negative part shows "0", and -4000 shows 0 for all four. Needs the views captured
     * by a type 0 bind, which stay null until then.
     */
    public void updateDiscountTime(int discountTime) {
        //更新折扣时间
        int day = discountTime / (24 * 60 * 60);
        tvDay.setText(day >= 0 ? String.valueOf(day) : "0");
        discountTime -= (day * 24 * 60 * 60);
        //1小时=60*60s 1天=24*60*60s
        int hour = discountTime / 3600;
        tvHour.setText(hour >= 0 ? String.valueOf(hour) : "0");
        discountTime -= hour * 3600;
        int minute = discountTime / 60;
        tvMinute.setText(minute >= 0 ? String.valueOf(minute) : "0");
        discountTime -= minute * 60;
        tvSecond.setText(discountTime >= 0 ? String.valueOf(discountTime) : "0");
    }

    /**
     * Callbacks for taps in every row type. They are called from view click handlers, so they run
     * on the main thread.
     */
    public interface OnProductDetailsAdapterClickListener {
        void bannerClick(List<String> imageAndVideo, int position);//banner轮播图Item的点击事件

        /**
         * Gets the user id of the merchant shown in the brand block.
         */
        void onMerchantModular(int userId);//查看商家
        void specificationClick();//规格参数
        void deliveryClick();//规格配送

        /**
         * Gets the common id carried by the review item.
         */
        void viewAllEvaluate(String commonId);//查看全部评论

        void seeMoreGroupList();

        void seeMoreGroupBuyingRule();

        /**
         * 商品标签
         */
        void showProductTags(List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean> commitmentList);
        /**
         * 图片放大
         */
        void onImageDetailClick(List<String> imageList);

        /**
         * isJoinGroup is true when the tapped member's memberIdflag equals 1.
         */
        void onJoinGroup(String groupsId, boolean isJoinGroup);

        void onGetCoupon();

        void groupSpecClick();
    }

    /**
     * Replaces any earlier listener. Handlers read the field at tap time, so rows bound before
     * this call also report to the new listener.
     */
    public void setmListener(OnProductDetailsAdapterClickListener mListener) {
        this.mListener = mListener;
    }
}
