/*
 * Binds a product feed in which each ShopSettingsResp03ListBean renders as a store goods card
 * (view type 0) or a market goods card (view type 1). Card, seller and share taps go to an
 * OnShoppingShowAdapterListener. Store cards in goods mode 3 run a per-second group countdown. Its
 * Disposable is kept both as a view tag and in the CompositeDisposable passed to the constructor,
 * so whoever owns that container can clear every live countdown. Sharing a store card first
 * snapshots the card into a JPEG through saveBitmap, then hands the listener a
 * ShareProductInfoBean. Market shares pass a GoodsListBean directly.
 */
package com.fennorex.quanclubs.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.IndexShowGoodsListBean;
import com.fennorex.quanclubs.mvp.model.SettingsListBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.UIUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ShoppingShowAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Optional; every callback checks it for null, so taps do nothing until
     * setOnShoppingShowAdapterListener is called.
     */
    private OnShoppingShowAdapterListener mListener;
    /**
     * Container supplied by the caller that collects each countdown subscription; it may be null,
     * and then a countdown is reachable only through the tv_time view tag.
     */
    private CompositeDisposable mDisposable;

    /**
     * The layout follows the getItemType value each entity reports: 0 uses adapter_store_share and
     * 1 uses adapter_market_share. convert switches on the same two values.
     */
    public ShoppingShowAdapter(List<MultiItemEntity> data, CompositeDisposable disposable) {
        super(data);
        addItemType(0, R.layout.adapter_store_share);
        addItemType(1, R.layout.adapter_market_share);
        mDisposable = disposable;
    }

    public void setOnShoppingShowAdapterListener(OnShoppingShowAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Runs on every bind, including a recycled holder, so each branch sets every optional view
     * both visible and hidden as its data dictates rather than only showing it.
     */
    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity entity) {
        switch (holder.getItemViewType()) {
            case 0:
                if (entity instanceof SettingsListBean.ShopSettingsResp03ListBean) {
                    final SettingsListBean.ShopSettingsResp03ListBean.SearchVoBean searchVo =
                            ((SettingsListBean.ShopSettingsResp03ListBean) entity).getSearchVo();
                    // A store payload that is null returns before any view is bound or any
                    // listener attached.
                    if (searchVo == null) {
                        return;
                    }
                    ImageView ivThumbnail = holder.getView(R.id.hriv_thumbnail);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivThumbnail.getLayoutParams();
                    // The image height is half of the screen width minus 30dp; e.g. a 1080px
                    // screen where 30dp is 90px gives (1080 - 90) / 2 = 495px.
                    layoutParams.height = (UIUtils.getScreenWidth() - UIUtils.dp2Px(30)) / 2;
                    BindingUtils.loadImg(mContext, ivThumbnail, searchVo.getGoodsImageUrl(),
                            R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                    final TextView tvTime = holder.getView(R.id.tv_time);
                    // This call gets the same view and the same tag key R.id.tv_time under which
                    // the countdown Disposable is stored further down. It comes before any new
                    // countdown is started, so a Disposable left on a recycled view by an earlier
                    // bind reaches it first.
                    UIUtils.stopCountdown(tvTime, R.id.tv_time, mDisposable);

                    LinearLayout llIndex = holder.getView(R.id.ll_index);
                    LinearLayout llTag = holder.getView(R.id.ll_tag);
                    LinearLayout llGroup = holder.getView(R.id.ll_group);

                    // Mode 3 switches the card to the group layout; every other mode takes the
                    // index/tag layout in the else branch.
                    if (searchVo.getGoodsModal() == 3) {//拼团
                        llIndex.setVisibility(View.GONE);
                        llTag.setVisibility(View.GONE);
                        llGroup.setVisibility(View.VISIBLE);

                        SettingsListBean.ShopSettingsResp03ListBean.SearchVoBean.GroupActivityEsVoBean groupActivityEsVo = searchVo.getGroupActivityEsVo();

                        // Without activity info the countdown is hidden and only the group
                        // fields are skipped; the common binding further down still runs.
                        if (groupActivityEsVo == null) {
                            tvTime.setVisibility(View.GONE);
                        } else {
                        final long remaining = groupActivityEsVo.getGroupEndTimestamp();//剩余时间，单位：秒
                        tvTime.setVisibility(remaining > 0 ? View.VISIBLE : View.GONE);
                        if (remaining > 0) {
                            // intervalRange emits elapsed = 0, 1, ..., remaining - 1 one second
                            // apart, with the first value at once. The label therefore counts from
                            // remaining down to 1, and doOnComplete then hides it. observeOn moves
                            // both callbacks onto the main thread, because the interval ticks on a
                            // background scheduler.
                            Disposable disposable =
                                    Flowable.intervalRange(0, remaining, 0, 1, TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnNext(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long elapsed) throws Exception {
                                                    // Example: 90061 seconds left gives day 1, hour 25 %
                                                    // 24 = 1, minute 1501 % 60 = 1 and second 1, shown
                                                    // as 1天 01:01:01 after the prefix. The day part is
                                                    // dropped when it is 0, and the other parts are
                                                    // zero-padded below 10.
                                                    long day = (remaining - elapsed) / 60 / 60 / 24;
                                                    long hour = (remaining - elapsed) / 60 / 60 % 24;
                                                    long min = (remaining - elapsed) / 60 % 60;
                                                    long second = (remaining - elapsed) % 60;
                                                    tvTime.setText(String.format(Locale.CHINA, "拼团活动结束还剩 %1$s%2$s:%3$s:%4$s"
                                                            , day > 0 ? day + "天 " : ""
                                                            , hour > 9 ? hour : ("0" + hour)
                                                            , min > 9 ? min : ("0" + min)
                                                            , second > 9 ? second : ("0" + second)));
                                                }
                                            })
                                            .doOnComplete(new Action() {
                                                @Override
                                                public void run() throws Exception {
                                                    tvTime.setVisibility(View.GONE);
                                                }
                                            })
                                            .subscribe();
                            // The tag key matches the one given to stopCountdown at the start of
                            // each bind, so the next bind of this view receives this subscription;
                            // adding it to mDisposable lets the container's owner dispose it as
                            // well.
                            tvTime.setTag(R.id.tv_time, disposable);
                            if (mDisposable != null) {
                                mDisposable.add(disposable);
                            }
                        }

                        // The group row shows the member count and the saving kept to two
                        // decimals. The group sales line is visible only when sales are above
                        // zero.
                        holder.setText(R.id.tv_persons, String.format("%1$s人团", groupActivityEsVo.getGroupNumber()));
                        holder.setText(R.id.tv_discount, String.format("拼团立省%1$s元", BigDecimalUtil.keepTwoDecimals(groupActivityEsVo.getGroupLessPrice())));
                        holder.setText(R.id.tv_goods_sales, String.format("拼成%1$s件", searchVo.getGoodsSales()))
                                .setGone(R.id.tv_goods_sales, searchVo.getGoodsSales() > 0);
                        }
                    } else {
                        // Non-group goods never show the countdown. The index row holds rebate,
                        // points and stock-gift badges, and each badge is hidden when its
                        // condition fails.
                        llIndex.setVisibility(View.VISIBLE);
                        tvTime.setVisibility(View.GONE);
                        llTag.setVisibility(View.VISIBLE);
                        llGroup.setVisibility(View.GONE);

                        //返现
                        SettingsListBean.ShopSettingsResp03ListBean.SearchVoBean.ActiveManageResp01Bean activeManageInfo
                                = searchVo.getActiveManageResp01();

                        LinearLayout llReturnCash = holder.getView(R.id.ll_return_cash);
                        // The earnings come from mulForRebate on the rebate price and
                        // SpUtil.getRebate(). They are parsed back to double so a zero result
                        // hides the row even when isRebate is 1.
                        String myEarnings = BigDecimalUtil.mulForRebate(String.valueOf(searchVo.getRebatePrice()), SpUtil.getRebate());
                        if (searchVo.getIsRebate() == 1 && Double.parseDouble(myEarnings) > 0) {
                            StringBuilder cashGive = new StringBuilder();
                            // The label is the rmb_unit string followed by the earnings. A '+' and
                            // the cash gift count are appended only when cashStatus is 2 and the
                            // count is non-empty; e.g. earnings 3.50 with gift count 2 gives the
                            // unit, then 3.50+2.
                            cashGive.append(mContext.getResources().getString(R.string.rmb_unit)).append(myEarnings);
                            if (activeManageInfo != null) {
                                if (activeManageInfo.getCashStatus() == 2 && !TextUtils.isEmpty(activeManageInfo.getCashGivecount())) {
                                    //+现金送
                                    cashGive.append("+").append(activeManageInfo.getCashGivecount());
                                }
                            }

                            holder.setText(R.id.tv_return_cash, cashGive);
                            llReturnCash.setVisibility(View.VISIBLE);
                        } else {
                            llReturnCash.setVisibility(View.GONE);
                        }

                        //返积分
                        LinearLayout llScore = holder.getView(R.id.ll_score);
                        // Points come from BigDecimalUtil.mul on the rebate price and
                        // SpUtil.getIntegral(). The label is capped at 10000 and otherwise
                        // rounded, e.g. 12345.6 shows 10000 and 88.5 shows 89.
                        double integral = BigDecimalUtil.mul(String.valueOf(searchVo.getRebatePrice()), SpUtil.getIntegral());
                        if (searchVo.getPoints() == 1 && integral > 0) {
                            holder.setText(R.id.tv_score, integral >= 10000
                                    ? "" + 10000 : String.valueOf(Math.round(integral)));
                            llScore.setVisibility(View.VISIBLE);
                        } else {
                            llScore.setVisibility(View.GONE);
                        }

                        //拼销赠送，商品销量
                        View icMingsStock = holder.getView(R.id.ic_mings_stock);
                        TextView tvMingStock = icMingsStock.findViewById(R.id.tv_ming_stock);
                        View icBusinessStock = holder.getView(R.id.ic_business_stock);
                        TextView business_stock = icBusinessStock.findViewById(R.id.tv_business_stock);

                        // The gift badge needs activity info with stockStatus 2. The next block
                        // reads this badge's visibility, so this block must stay before the
                        // estimated-stock block.
                        if (activeManageInfo != null && activeManageInfo.getStockStatus() == 2) {
                            //拼销赠送
                            tvMingStock.setText(String.format("%s份", activeManageInfo.getStockGivecount()));
                            icMingsStock.setVisibility(View.VISIBLE);
                        } else {
                            icMingsStock.setVisibility(View.GONE);
                        }

                        // The estimate appears only when the gift badge is hidden, so at most one
                        // of the two stock badges shows. Its value is derived by divSubEnd from
                        // the goods price and stockSales at three decimals.
                        if (searchVo.getIsStock() == 1 && icMingsStock.getVisibility() == View.GONE) {
                            //预计赠送拼销
                            String formatMoney = BigDecimalUtil.divSubEnd(String.valueOf(searchVo.getGoodsPrice()), searchVo.getStockSales(), 3);
                            business_stock.setText(String.format("%s份", BigDecimalUtil.keepThreeDecimals(formatMoney)));
                            icBusinessStock.setVisibility(View.VISIBLE);
                        } else {
                            icBusinessStock.setVisibility(View.GONE);
                        }

                        //商品销售
                        holder.setGone(R.id.tv_goods_sales, searchVo.getGoodsSales() != 0);
                        // The preceding setGone shows this sales line only when the sales count is
                        // non-zero.
                        holder.setText(R.id.tv_goods_sales, searchVo.getGoodsSales() + mContext.getString(R.string.buyer_num_title));
                    }

                    TextView tvTagNew = holder.getView(R.id.tv_tag_new);
                    TextView tvTagHot = holder.getView(R.id.tv_tag_hot);
                    View v = holder.getView(R.id.v_tag);
                    // Each tag flag equal to 1 prepends one R.string.indent to the title text and
                    // shows its tag view; e.g. new plus hot gives indent + indent + name. The
                    // v_tag divider appears only when both flags are 1.
                    String goodsNewAndHot = "";
                    String newStr = "";
                    if (searchVo.getIsGoodsTagNew() == 1) {
                        newStr = mContext.getString(R.string.indent);
                        goodsNewAndHot = goodsNewAndHot + newStr;
                        tvTagNew.setVisibility(View.VISIBLE);
                    } else {
                        tvTagNew.setVisibility(View.GONE);
                    }
                    String hotStr = "";
                    if (searchVo.getIsGoodsTagHot() == 1) {
                        hotStr = mContext.getString(R.string.indent);
                        goodsNewAndHot = goodsNewAndHot + hotStr;
                        tvTagHot.setVisibility(View.VISIBLE);
                    } else {
                        tvTagHot.setVisibility(View.GONE);
                    }
                    goodsNewAndHot += searchVo.getGoodsName();
                    //新品、热销、分割人民币
                    v.setVisibility(searchVo.getIsGoodsTagNew() == 1 && searchVo.getIsGoodsTagHot() == 1 ? View.VISIBLE : View.GONE);

                    //商品名称
                    holder.setText(R.id.tv_title, goodsNewAndHot);
                    //商品卖点
                    holder.setText(R.id.tv_second_title, searchVo.getShareIntro());
                    holder.setText(R.id.tv_actual_price, BigDecimalUtil.formatToNumber(searchVo.getGoodsPrice()));
                    //原价
                    TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
                    //当原价等于现价为隐藏（占位）
                    tvOriginalPrice.setVisibility(searchVo.getLineThroughPrice() == searchVo.getGoodsPrice() ? View.INVISIBLE : View.VISIBLE);
                    tvOriginalPrice.setText(String.format("¥ %s", BigDecimalUtil.formatToNumber(searchVo.getLineThroughPrice())));
                    tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    // A level of 0 falls back to 1, and the icon is looked up by name, e.g. level
                    // 3 loads mipmap supplier_level_3; getIdentifier returns 0 when no such
                    // resource exists. The seller name below is cut to its first 12 characters
                    // plus "..." when longer, and a null name shows empty.
                    int level = searchVo.getSuppliesLevel() != 0 ? searchVo.getSuppliesLevel() : 1;
                    //商家等级
                    holder.setImageResource(R.id.iv_supplier_level,
                            mContext.getResources().getIdentifier("supplier_level_" + level,
                                    "mipmap", mContext.getPackageName()));
                    //商家昵称
                    holder.setText(R.id.tv_business, searchVo.getUserName() != null ? (searchVo.getUserName().length() > 12 ? searchVo.getUserName().substring(0, 12) + "..." : searchVo.getUserName()) : "");

                    //item根布局
                    final LinearLayout llRoot = holder.getView(R.id.ll_root);
                    // Store cards report their commonId with isMarket false; market cards pass
                    // true.
                    llRoot.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (mListener != null) {
                                //商品打开方式
                                mListener.onGoodsClick(searchVo.getCommonId(), false);
                            }
                        }
                    });
                    //商家根布局
                    holder.getView(R.id.rl_business).setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (mListener != null) {
                                //商家打开方式
                                mListener.onBusinessClick(searchVo.getUserId());
                            }
                        }
                    });

                    //分享，转发小组件
                    final ImageView ivShare = holder.getView(R.id.iv_share);
                    ivShare.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // Sharing swaps the share icon for the purchase label, with a group
                            // text and background in mode 3. It then waits for the next global
                            // layout so the bitmap is drawn with the label in place, and restores
                            // both views once the snapshot is taken.
                            TextView tvImmediatePurchase = holder.getView(R.id.tv_immediate_purchase);
                            ivShare.setVisibility(View.GONE);
                            tvImmediatePurchase.setVisibility(View.VISIBLE);
                            if (searchVo.getGoodsModal() == 3) {
                                tvImmediatePurchase.setText("快来一起拼团");
                                tvImmediatePurchase.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ff945c_fb713b_bottom_10px));
                            }

                            final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        // The listener removes itself first so each tap yields
                                        // only one snapshot and one onShare. The SDK check picks
                                        // whichever removal method the device supports.
                                        llRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    } else {
                                        llRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    }
                                    // The bitmap takes the card's current width and height and is
                                    // filled with the colorFFFFFF resource before the card is
                                    // drawn onto it.
                                    Bitmap bitmap = Bitmap.createBitmap(llRoot.getWidth(),
                                            llRoot.getHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(bitmap);
                                    canvas.drawColor(mContext.getResources().getColor(R.color.colorFFFFFF));
                                    llRoot.layout(0, 0, llRoot.getLayoutParams().width,
                                            llRoot.getLayoutParams().height);
                                    llRoot.draw(canvas);
                                    // saveBitmap returns null when writing fails. The views are
                                    // restored before that check, so a failed save still puts the
                                    // card back as it was and simply skips the listener.
                                    String localPicUrl = saveBitmap(bitmap, "share_");

                                    ivShare.setVisibility(View.VISIBLE);
                                    tvImmediatePurchase.setVisibility(View.GONE);
                                    if (TextUtils.isEmpty(localPicUrl)) {
                                        return;
                                    }
                                    if (mListener != null) {
                                        // The bean copies the card fields the share target needs
                                        // plus the local snapshot path. Activity gift fields are
                                        // set only when activity info exists.
                                        ShareProductInfoBean bean = new ShareProductInfoBean();
                                        bean.setGoodsPrice(String.valueOf(searchVo.getGoodsPrice()));
                                        bean.setGoodsImageUrl(searchVo.getGoodsImageUrl());
                                        bean.setIsGoodsTagNew(searchVo.getIsGoodsTagNew());
                                        bean.setIsGoodsTagHot(searchVo.getIsGoodsTagHot());
                                        bean.setSuppliesLevel(searchVo.getSuppliesLevel());
                                        bean.setRebatePrice(String.valueOf(searchVo.getRebatePrice()));
                                        bean.setIsShowPoints(searchVo.getPoints());
                                        bean.setIsShowRebate(searchVo.getIsRebate());
                                        bean.setGoodsName(searchVo.getGoodsName());
                                        bean.setShareIntro(searchVo.getShareIntro());
                                        bean.setGoodsSales(searchVo.getGoodsSales());
                                        bean.setBusinessNickname(searchVo.getUserName());
                                        bean.setGoodsId(searchVo.getCommonId());
                                        bean.setLocalPicUrl(localPicUrl);
                                        SettingsListBean.ShopSettingsResp03ListBean.SearchVoBean.ActiveManageResp01Bean activeManageInfo
                                                = searchVo.getActiveManageResp01();
                                        if (activeManageInfo != null) {
                                            bean.setStockGiveCount(activeManageInfo.getStockGivecount());
                                            bean.setStockStatus(activeManageInfo.getStockStatus());
                                            bean.setCashGiveCount(activeManageInfo.getCashGivecount());
                                            bean.setCashStatus(activeManageInfo.getCashStatus());
                                        }
                                        bean.setIsStock(searchVo.getIsStock());
                                        bean.setStockSales(searchVo.getStockSales());
                                        mListener.onShare(bean);
                                    }
                                }
                            };
                            llRoot.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                        }
                    });
                }
                break;
            case 1:
                if (entity instanceof SettingsListBean.ShopSettingsResp03ListBean) {
                    final SettingsListBean.ShopSettingsResp03ListBean.MarketSearchGoodsVoBean marketBean =
                            ((SettingsListBean.ShopSettingsResp03ListBean) entity).getMarketSearchGoodsVo();

                    // A market card binds only when getMarketSearchGoodsVo is non-null; otherwise
                    // no view is bound or listener attached.
                    if (marketBean != null) {
                        ImageView ivImage = holder.getView(R.id.riv_image);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
                        layoutParams.height = (UIUtils.getScreenWidth() - UIUtils.dp2Px(30)) / 2;
                        BindingUtils.loadImg(mContext, ivImage, marketBean.getGoodsImage(),
                                R.mipmap.icon_default_img, R.mipmap.icon_default_img);

                        TextView tvTitle = holder.getView(R.id.tv_title);
                        ImageView ivTag = holder.getView(R.id.iv_tag);
                        tvTitle.setText(TextUtils.isEmpty(marketBean.getComName()) ? "" : marketBean.getComName());
                        ivTag.setVisibility(View.GONE);

                        // tv_brokerage is always hidden. ll_brokerage shows only when the wants
                        // count is non-zero, e.g. 5 renders as 5人想要.
                        holder.setGone(R.id.tv_brokerage, false);
                        holder.setGone(R.id.ll_brokerage, marketBean.getGoodsWants() != 0);
                        holder.setText(R.id.tv_persons, String.format(Locale.CHINA,
                                "%1$d人想要", marketBean.getGoodsWants()));
                        holder.setText(R.id.tv_money, BigDecimalUtil.keepTwoDecimals(marketBean.getComPrice()));

                        // The original price row shows only when it exceeds the current price,
                        // e.g. 99 over 79, and is hidden when equal or lower.
                        holder.setGone(R.id.rl_original, marketBean.getComOriginalprice() > marketBean.getComPrice());
                        holder.setText(R.id.tv_original, String.format(Locale.CHINA, "¥ %1$s",
                                BigDecimalUtil.keepTwoDecimals(marketBean.getComOriginalprice())));

                        BindingUtils.loadRoundCornerImage(mContext, holder.getView(R.id.iv_seller),
                                marketBean.getAvatar(), 2, R.mipmap.default_head_img, R.mipmap.default_head_img);
                        holder.setText(R.id.tv_seller, !TextUtils.isEmpty(
                                marketBean.getUserNickname()) ? marketBean.getUserNickname() : "");
                        holder.getView(R.id.ll_outermost).setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (mListener != null) {
                                    mListener.onGoodsClick(marketBean.getComId(), true);
                                }
                            }
                        });
                        holder.getView(R.id.iv_share).setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (mListener != null) {
                                    // Market shares skip the snapshot and pass a GoodsListBean
                                    // built from the market fields straight to onMarketShare.
                                    IndexShowGoodsListBean.GoodsListBean bean = new IndexShowGoodsListBean.GoodsListBean();
                                    bean.setGoodsImage(marketBean.getGoodsImage());
                                    bean.setComName(marketBean.getComName());
                                    bean.setGoodsWants(marketBean.getGoodsWants());
                                    bean.setComPrice(marketBean.getComPrice());
                                    bean.setComOriginalprice(marketBean.getComOriginalprice());
                                    bean.setAvatar(marketBean.getAvatar());
                                    bean.setUserNickname(marketBean.getUserNickname());
                                    bean.setComId(marketBean.getComId());
                                    mListener.onMarketShare(bean);
                                }
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into PathUtil's image directory, named key +
     * current milliseconds + .jpg (e.g. share_<millis>.jpg). It returns that path, or null if
     * opening or writing the file throws; try-with-resources closes the stream either way.
     */
    private String saveBitmap(Bitmap bitmap, String key) {
        File file = new File(PathUtil.getInstance(mContext).getImagePath());
        if (!file.exists()) {
            file.mkdir();
        }
        String fileName = key + System.currentTimeMillis() + ".jpg";
        File bitmapFile = new File(file, fileName);
        try (FileOutputStream fos = new FileOutputStream(bitmapFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bitmapFile.getPath();
    }


    /**
     * Callbacks fire from click or layout handlers on the main thread. onShare fires only after
     * the card snapshot has been saved, while onMarketShare fires straight from the tap.
     */
    public interface OnShoppingShowAdapterListener {

        /**
         * 商品跳转
         *
         * @param comId
         * @param isMarket
         */
        void onGoodsClick(String comId, boolean isMarket);

        /**
         * 商家跳转
         *
         * @param userId
         */
        void onBusinessClick(int userId);

        /**
         * 店铺分享，转发数据
         *
         * @param bean
         */
        void onShare(ShareProductInfoBean bean);

        /**
         * 市场分享，分享数据
         *
         * @param bean
         */
        void onMarketShare(IndexShowGoodsListBean.GoodsListBean bean);
    }

}
