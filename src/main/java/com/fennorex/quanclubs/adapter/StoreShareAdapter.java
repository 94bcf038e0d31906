/*
 * Binds goods rows for a share-oriented store list and can turn one row into a shareable image.
 * convert picks one of two layouts per item. Group-buy items (goods modal 3) get a countdown that
 * ticks once a second; other items show rebate cash, points, platform or merchant stock, and
 * sales. Each countdown subscription is tagged on its TextView and added to the
 * CompositeDisposable that the owner passes in. Clicks, the share capture and edit-mode selection
 * go to OnAdapterListener, which is read only when a click happens, so it may be set at any time.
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

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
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

public class StoreShareAdapter extends BaseQuickAdapter<GoodsSearchBean.GoodsListBean, BaseViewHolder> {
    /**
     * Receives every countdown subscription this adapter starts. It may be null, and then the
     * subscriptions are kept only in the view tags.
     */
    private CompositeDisposable mDisposable;
    /**
     * Edit mode, fixed at construction from isEdit, so every row of one adapter instance takes the
     * same branch at the end of convert.
     */
    private boolean mIsSelect;
    private OnAdapterListener onAdapterListener;

    public void setOnAdapterListener(OnAdapterListener onAdapterListener) {
        this.onAdapterListener = onAdapterListener;
    }

    public StoreShareAdapter(int layoutResId, @Nullable List<GoodsSearchBean.GoodsListBean> data, CompositeDisposable disposable, boolean isEdit) {
        super(layoutResId, data);
        mDisposable = disposable;
        mIsSelect = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchBean.GoodsListBean item) {
        ImageView ivThumbnail = helper.getView(R.id.hriv_thumbnail);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivThumbnail.getLayoutParams();
        // Sizes the thumbnail for two columns: half of the screen width minus 30dp. For example,
        // on a 1080px screen where 30dp is 90px, the height is (1080 - 90) / 2 = 495px.
        layoutParams.height = ((UIUtils.getScreenWidth() - UIUtils.dp2Px(30)) / 2);
        BindingUtils.loadImg(mContext, ivThumbnail, item.getGoodsImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);

        TextView tvTime = helper.getView(R.id.tv_time);
        // Called before either branch, with the same view and tag key under which this method
        // stores each new countdown, because a row may be recycled from another item.
        UIUtils.stopCountdown(tvTime, R.id.tv_time, mDisposable);
        LinearLayout llIndex = helper.getView(R.id.ll_index);
        LinearLayout llTag = helper.getView(R.id.ll_tag);
        LinearLayout llGroup = helper.getView(R.id.ll_group);
        // Goods modal 3 is the group-buy layout. Its GroupActivityEsVo is read without a null
        // check, so such items must carry one.
        if (item.getGoodsModal() == 3) {//拼团活动
            llIndex.setVisibility(View.GONE);
            llTag.setVisibility(View.GONE);
            llGroup.setVisibility(View.VISIBLE);
            GoodsSearchBean.GoodsListBean.GroupActivityEsVoBean groupActivityEsVo = item.getGroupActivityEsVo();
            // Used as a count of seconds left, not as a point in time: it is both the number of
            // ticks and the base each tick is subtracted from.
            final long remaining = groupActivityEsVo.getGroupEndTimestamp();
            tvTime.setVisibility(remaining > 0 ? View.VISIBLE : View.GONE);
            if (remaining > 0) {
                // intervalRange(0, remaining, 0, 1, SECONDS) emits 0, 1, ..., remaining - 1, the
                // first at once and then one per second. The label therefore counts from remaining
                // down to 1, and completion hides it.
                Disposable disposable = Flowable.intervalRange(0, remaining, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long time) throws Exception {
                                // Splits the seconds left into days, hours, minutes and seconds.
                                // For example, with 90061 left: d = 1, h = 25 % 24 = 1, m = 1501 %
                                // 60 = 1, s = 1, shown as "1天 01:01:01". The day part is dropped
                                // when d is 0, and single digits get a leading zero.
                                long d = (remaining - time) / 60 / 60 / 24;
                                long h = (remaining - time) / 60 / 60 % 24;
                                long m = (remaining - time) / 60 % 60;
                                long s = (remaining - time) % 60;
                                tvTime.setText(String.format(Locale.CHINA, "拼团活动结束还剩 %1$s%2$s:%3$s:%4$s",
                                        d > 0 ? d + "天 " : "",
                                        h > 9 ? h : "0" + h,
                                        m > 9 ? m : "0" + m,
                                        s > 9 ? s : "0" + s));
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                tvTime.setVisibility(View.GONE);
                            }
                        })
                        .subscribe();
                // Adding to the shared composite lets the owner dispose of all running countdowns
                // together. The tag set below lets the next bind of this view reach this
                // subscription.
                if (mDisposable != null) {
                    mDisposable.add(disposable);
                }
                tvTime.setTag(R.id.tv_time, disposable);
            }
            helper.setText(R.id.tv_persons, String.format("%1$s人团", groupActivityEsVo.getGroupNumber()));
            helper.setText(R.id.tv_discount, String.format("拼团立省%1$s元", BigDecimalUtil.keepTwoDecimals(groupActivityEsVo.getGroupLessPrice())));
            // The units-grouped label is shown only when sales are above zero.
            helper.setText(R.id.tv_goods_sales, String.format("拼成%1$s件", item.getGoodsSales())).setGone(R.id.tv_goods_sales, item.getGoodsSales() > 0);
        } else {
            llIndex.setVisibility(View.VISIBLE);
            // Hidden explicitly because a recycled row may still show the countdown from a
            // group-buy item.
            tvTime.setVisibility(View.GONE);
            llTag.setVisibility(View.VISIBLE);
            llGroup.setVisibility(View.GONE);

            //购买返礼金
            double rebatePrice = item.getRebatePrice();

            final GoodsSearchBean.GoodsListBean.ActiveManageResp01 activeManageResp01 = item.getActiveManageResp01();

            //返礼金
            LinearLayout llReturnCash = helper.getView(R.id.ll_return_cash);
            //计算返礼金
            String rebate = BigDecimalUtil.mulForRebate(String.valueOf(rebatePrice), SpUtil.getRebate());
            // The string from mulForRebate is parsed back to a double only for the sign test. The
            // row shows when isRebate is 1 and the amount is positive.
            if (item.getIsRebate() != 1 || Double.parseDouble(rebate) <= 0) {
                llReturnCash.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(mContext.getResources().getString(R.string.rmb_unit)).append(rebate);
                // A give count is appended after a plus sign only when the activity has cash
                // status 2 and the count is non-empty.
                if (activeManageResp01 != null && activeManageResp01.getCashStatus() == 2 && !TextUtils.isEmpty(activeManageResp01.getCashGivecount())) {
                    builder.append("+").append(activeManageResp01.getCashGivecount());
                }
                helper.setText(R.id.tv_return_cash, builder);
                llReturnCash.setVisibility(View.VISIBLE);
            }

            //购买送积分
            LinearLayout llScore = helper.getView(R.id.ll_score);
            //计算返积分
            double score = BigDecimalUtil.mul(String.valueOf(rebatePrice), SpUtil.getIntegral());
            // Points show only when the points flag is 1 and the product is positive. The text is
            // capped at "10000" and otherwise rounded to a whole number, for example 123.6 becomes
            // "124".
            if (item.getPoints() != 1 || score <= 0) {
                llScore.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_score, score >= 10000 ? "10000" : String.valueOf(Math.round(score)));
                llScore.setVisibility(View.VISIBLE);
            }

            //库存
            View icMingsStock = helper.getView(R.id.ic_mings_stock);
            TextView tvMingStock = icMingsStock.findViewById(R.id.tv_ming_stock);
            View icBusinessStock = helper.getView(R.id.ic_business_stock);
            TextView tvBusinessStock = icBusinessStock.findViewById(R.id.tv_business_stock);
            // Platform stock appears when the activity has stock status 2, as its give count
            // followed by 份.
            if (activeManageResp01 != null && activeManageResp01.getStockStatus() == 2) { //平台库存
                tvMingStock.setText(String.format("%s份", activeManageResp01.getStockGivecount()));
                icMingsStock.setVisibility(View.VISIBLE);
            } else {
                icMingsStock.setVisibility(View.GONE);
            }

            // Reads the visibility set just above, so merchant stock appears only when platform
            // stock is hidden and the two never show together. Swapping these blocks would break
            // that. The figure comes from divSubEnd on the goods price and stock sales with scale
            // 3, then keepThreeDecimals.
            if (item.getIsStock() == 1 && icMingsStock.getVisibility() == View.GONE) { //商家库存
                tvBusinessStock.setText(String.format("%s份", BigDecimalUtil.keepThreeDecimals(BigDecimalUtil.divSubEnd(String.valueOf(item.getGoodsPrice()), item.getStockSales(), 3))));
                icBusinessStock.setVisibility(View.VISIBLE);
            } else {
                icBusinessStock.setVisibility(View.GONE);
            }

            //累计销量
            helper.setGone(R.id.tv_goods_sales, item.getGoodsSales() != 0);
            // The line above hides the label for zero sales; otherwise it gets the buyer_num_title
            // suffix.
            helper.setText(R.id.tv_goods_sales, item.getGoodsSales() + mContext.getString(R.string.buyer_num_title));
        }

        //标签
        TextView tvTagNew = helper.getView(R.id.tv_tag_new);
        TextView tvTagHot = helper.getView(R.id.tv_tag_hot);
        View vTag = helper.getView(R.id.v_tag);
        String goodsName = "";
        // Each visible tag adds one indent string before the name, so with both tags the title
        // starts with two indents.
        if (item.getIsGoodsTagNew() == 1) {
            goodsName += mContext.getString(R.string.indent);
            tvTagNew.setVisibility(View.VISIBLE);
        } else {
            tvTagNew.setVisibility(View.GONE);
        }
        if (item.getIsGoodsTagHot() == 1) {
            goodsName += mContext.getString(R.string.indent);
            tvTagHot.setVisibility(View.VISIBLE);
        } else {
            tvTagHot.setVisibility(View.GONE);
        }
        goodsName += item.getGoodsName();
        vTag.setVisibility(item.getIsGoodsTagNew() == 1 && item.getIsGoodsTagHot() == 1 ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_title, goodsName);
        helper.setText(R.id.tv_second_title, item.getShareIntro());
        helper.setText(R.id.tv_actual_price, BigDecimalUtil.formatToNumber(item.getGoodsPrice()));
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        // INVISIBLE rather than GONE keeps the space of the crossed-out price when it equals the
        // selling price. The test is an exact double comparison.
        tvOriginalPrice.setVisibility(item.getLineThroughPrice() == item.getGoodsPrice() ? View.INVISIBLE : View.VISIBLE);
        tvOriginalPrice.setText(String.format("¥ %s", BigDecimalUtil.formatToNumber(item.getLineThroughPrice())));
        // setFlags replaces the paint's whole flag set with the strike-through flag alone.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //供应商等级
        int suppliesLevel = item.getSuppliesLevel() == 0 ? 1 : item.getSuppliesLevel();
        // A level of 0 is treated as 1, and the icon is looked up by name, for example level 3
        // loads mipmap supplier_level_3. getIdentifier returns 0 when no such resource exists.
        helper.setImageResource(R.id.iv_supplier_level, mContext.getResources()
                .getIdentifier("supplier_level_" + suppliesLevel, "mipmap", mContext.getPackageName()));
        // Names longer than 12 characters are cut to their first 12 plus "...". A null name shows
        // as empty text.
        helper.setText(R.id.tv_business, item.getUserName() != null ? item.getUserName().length() > 12 ? item.getUserName().substring(0, 12) + "..." : item.getUserName() : "");

        //商品点击
        final LinearLayout llRoot = helper.getView(R.id.ll_root);
        llRoot.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives the click.
                if (onAdapterListener != null) {
                    onAdapterListener.onGoodsClick(item.getCommonId());
                }
            }
        });

        //供应商点击
        helper.getView(R.id.rl_business).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (onAdapterListener != null) {
                    onAdapterListener.onBusinessClick(item.getUserId());
                }
            }
        });
        //分享点击
        final ImageView ivShare = helper.getView(R.id.iv_share);
        ivShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The share icon is swapped for the purchase button before the capture, so the
                // saved image shows the button. Group-buy items get their own text and background.
                final TextView tvImmediatePurchase = helper.getView(R.id.tv_immediate_purchase);
                //替换按钮
                ivShare.setVisibility(View.GONE);
                tvImmediatePurchase.setVisibility(View.VISIBLE);
                if (item.getGoodsModal() == 3) {//拼团
                    tvImmediatePurchase.setText("快来一起拼团");
                    tvImmediatePurchase.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ff945c_fb713b_bottom_10px));
                }

                //截图并保存分享图片
                llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first. Restoring the buttons at the end
                        // requests another layout, which would otherwise capture again.
                        // removeGlobalOnLayoutListener covers devices below API 16.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            llRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            llRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        // Renders the row at its current size onto a white ARGB_8888 bitmap.
                        // createBitmap throws if the width or height is 0.
                        Bitmap bitmap = Bitmap.createBitmap(llRoot.getWidth(), llRoot.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor(mContext.getResources().getColor(R.color.colorFFFFFF));
                        llRoot.layout(llRoot.getLeft(), llRoot.getTop(), llRoot.getRight(), llRoot.getBottom());
                        llRoot.draw(canvas);
                        String path = saveBitmap(bitmap, "share_");
                        // onShare is skipped when saveBitmap returns null. The path it receives is
                        // a local file.
                        if (!TextUtils.isEmpty(path) && onAdapterListener != null) {
                            onAdapterListener.onShare(path, item);
                        }

                        //还原按钮
                        ivShare.setVisibility(View.VISIBLE);
                        // Buttons are restored after the listener call, also when saving failed.
                        tvImmediatePurchase.setVisibility(View.GONE);
                    }
                });
            }
        });

        //商品编辑
        if (mIsSelect) {
            // Edit mode hides the share icon and shows the selection box, whose icon follows the
            // item's own isSelect flag.
            helper.setGone(R.id.iv_share, false);
            helper.setGone(R.id.rl_select, true);
            helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.shop_set_select : R.mipmap.shop_set_unselect);
            helper.getView(R.id.rl_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAdapterListener != null) {
                        // getAdapterPosition is read at click time, so it reflects the row's
                        // current place. RecyclerView returns -1 (NO_POSITION) when the item is no
                        // longer bound.
                        onAdapterListener.onGoodsSelect(item.getCommonId(), item.getGoodsImageUrl(), helper.getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Writes a quality-100 JPEG into the image directory, named flag plus current millis, e.g.
     * "share_<millis>.jpg". mkdir creates only the last directory level. Errors are printed, and
     * null is returned when the file could not be written.
     */
    private String saveBitmap(Bitmap bitmap, String flag) {
        File fileDir = new File(PathUtil.getInstance(mContext).getImagePath());
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        String shareTime = String.format("%s%s.jpg", flag, System.currentTimeMillis());
        File file = new File(fileDir, shareTime);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            if (!saved) {
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getPath();
    }

    /**
     * onShare's first argument holds the local path from saveBitmap, not a remote address.
     * onGoodsSelect gets the adapter position at click time.
     */
    public interface OnAdapterListener {
        void onGoodsClick(String commonId);

        void onShare(String imgUrl, GoodsSearchBean.GoodsListBean goodsListBean);

        void onBusinessClick(int userId);

        void onGoodsSelect(String commonId, String imageUrl, int position);
    }

}
