/*
 * Binds each goods search result into a product card for a share-selection list, and can turn a
 * card into a shareable image. convert fills the thumbnail, tag badges, supplier level icon, stock
 * badges, point and cash rebates, title, prices and seller name from one GoodsListBean. Tapping
 * the share icon swaps it for a purchase label and waits for the next layout pass. It then draws
 * the card root into a bitmap, saves it through saveBitmap and passes the file path and row
 * position to the registered OnAdapterListener before restoring the icons.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.ui.widget.HalfRoundedImageView;
import com.fennorex.quanclubs.ui.widget.TagFlowLayout;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Rows are inflated from the layout resource given to the constructor, and the share capture is
 * reported only after setOnAdapterListener has been called.
 */
public class SelectShareCommondityAdapter extends BaseQuickAdapter<GoodsSearchBean.GoodsListBean, BaseViewHolder> {

    public SelectShareCommondityAdapter(int layoutResId, @Nullable List<GoodsSearchBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchBean.GoodsListBean item) {
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        TextView tvImmediatePurchase = helper.getView(R.id.tv_immediate_purchase);
        ImageView ivShare = helper.getView(R.id.iv_share);
        HalfRoundedImageView hrivThumbnail = helper.getView(R.id.hriv_thumbnail);
        TextView tvTagNew = helper.getView(R.id.tv_tag_new);
        TextView tvTagHot = helper.getView(R.id.tv_tag_hot);
        View vTag = helper.getView(R.id.v_tag);
        TagFlowLayout tflSalesPromotion = helper.getView(R.id.tfl_sales_promotion);
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);

        LinearLayout llReturnCash = helper.getView(R.id.ll_return_cash);//返现布局
        LinearLayout llScore = helper.getView(R.id.ll_score);//积分布局

        TextView tvStockNum = helper.getView(R.id.tv_stock_num);
        View mingStockIc = helper.getView(R.id.ic_mings_stock);
        TextView mingStockValue = mingStockIc.findViewById(R.id.tv_ming_stock);

        View businessStockIc = helper.getView(R.id.ic_business_stock);
        TextView businessStockValue = businessStockIc.findViewById(R.id.tv_business_stock);

        BindingUtils.loadImg(mContext, hrivThumbnail, item.getGoodsImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);

        // The divider between the two tag badges is shown only when the item is flagged both new
        // and hot; either flag alone hides it.
        vTag.setVisibility((item.getIsGoodsTagNew() == 1 && item.getIsGoodsTagHot() == 1)
                ? View.VISIBLE : View.GONE);//是否新品和热销同时存在

        // A level of 0 is treated as level 1, so supplier_level_1 is looked up instead of
        // supplier_level_0; other values are used as given, e.g. 3 resolves supplier_level_3.
        int suppliesLevel = item.getSuppliesLevel() == 0 ? 1 : item.getSuppliesLevel();

        // The drawable is found by name at run time, so each level needs a matching mipmap
        // resource; getIdentifier gives 0 when none exists.
        int resId = mContext.getResources().getIdentifier("supplier_level_"
                + suppliesLevel, "mipmap", mContext.getPackageName());

        helper.setBackgroundRes(R.id.iv_supplier_level, resId);

        double rebatePrice = item.getRebatePrice();
        String rebateMoney;
        String resultScore;

        // ActiveManageResp01 may be null; the first stock badge shows only when it exists with
        // stock status 2, and its give count is shown with the 份 suffix.
        GoodsSearchBean.GoodsListBean.ActiveManageResp01 activeManageResp01 = item.getActiveManageResp01();
        //明享库存
        if (activeManageResp01 != null && activeManageResp01.getStockStatus() == 2) {
            mingStockValue.setText(String.format("%s份", activeManageResp01.getStockGivecount()));
            mingStockIc.setVisibility(View.VISIBLE);
        } else {
            mingStockIc.setVisibility(View.GONE);
        }
        //商务特惠
        if (item.getIsStock() == 1 && mingStockIc.getVisibility() == View.GONE) {
            // This badge must be decided after the first one because it reads that badge's
            // visibility: it appears only when isStock is 1 and the first badge is hidden, so the
            // two never show together. Its figure comes from BigDecimalUtil.divSubEnd on the goods
            // price and stock sales with 3 as the last argument, then keepThreeDecimals, suffixed
            // with 份.
            businessStockValue.setText(
                    String.format("%s份", (BigDecimalUtil.keepThreeDecimals
                            (BigDecimalUtil.divSubEnd(String.valueOf(item.getGoodsPrice()),
                                    item.getStockSales(), 3)))));
            businessStockIc.setVisibility(View.VISIBLE);
        } else {
            businessStockIc.setVisibility(View.GONE);
        }

        //积分
        double score = BigDecimalUtil.mul(String.valueOf(rebatePrice), SpUtil.getIntegral());

        //添加积分返利
        if (item.getPoints() == 1 && score > 0) {
            //添加了积分才会有积分返利
            //如果达到10000，不四舍五入
            resultScore = score >= 10000 ? "10000" :  String.valueOf(Math.round(score));
            // The score is rebatePrice times SpUtil.getIntegral(). Values at or above 10000 show
            // as the text 10000, and lower ones are rounded to a whole number, e.g. 87.5 shows 88
            // and 12345.6 shows 10000. The row appears only when points are enabled for the item
            // and the score is positive.
            helper.setText(R.id.tv_score, resultScore);
            llScore.setVisibility(View.VISIBLE);

        } else {
            llScore.setVisibility(View.GONE);
        }

        //添加现金返利
        rebateMoney = BigDecimalUtil.mulForRebate(String.valueOf(rebatePrice), SpUtil.getRebate());

        // The cash row needs both the item rebate flag and a positive amount from mulForRebate;
        // the amount string is parsed here, so it has to be numeric.
        if (item.getIsRebate() == 1 && Double.parseDouble(rebateMoney) > 0) {
            //添加了金额返利
            StringBuilder rebateDetailsContent = new StringBuilder();
            rebateDetailsContent.append(mContext.getResources().getString(R.string.rmb_unit)).append(rebateMoney);
            // An active cash bonus (status 2 with a non-empty give count) is appended after a plus
            // sign, e.g. a rebate of 3.50 with give count 2 shows the currency unit, then 3.50+2.
            if (activeManageResp01 != null && activeManageResp01.getCashStatus() == 2 && !TextUtils.isEmpty(activeManageResp01.getCashGivecount())) {
                rebateDetailsContent.append("+").append(activeManageResp01.getCashGivecount());
            }
            helper.setText(R.id.tv_return_cash, rebateDetailsContent);
            llReturnCash.setVisibility(View.VISIBLE);

        } else {
            llReturnCash.setVisibility(View.GONE);
        }

        String title = "";

        if (item.getIsGoodsTagNew() == 1) {
            // One indent string is prepended per visible tag badge, so with both tags the title
            // starts with two indents before the goods name.
            title += mContext.getString(R.string.indent);
            tvTagNew.setVisibility(View.VISIBLE);
        } else tvTagNew.setVisibility(View.GONE);

        if (item.getIsGoodsTagHot() == 1) {
            title += mContext.getString(R.string.indent);
            tvTagHot.setVisibility(View.VISIBLE);
        } else tvTagHot.setVisibility(View.GONE);

        title += item.getGoodsName();

        String userName = "";
        if (item.getUserName() != null) {
            // Seller names longer than 12 characters are cut to their first 12 followed by three
            // dots, so a 15-character name shows 12 characters plus "...". A null name leaves the
            // field empty.
            userName = item.getUserName().length() > 12 ? item.getUserName().substring(0, 12) + "..." : item.getUserName();
        }

        // The sales text is shown only when sales are non-zero, because setGone with false hides
        // it as GONE.
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_second_title, item.getShareIntro())
                .setText(R.id.tv_actual_price, BigDecimalUtil.formatToNumber(item.getGoodsPrice()))
                .setText(R.id.tv_goods_sales, item.getGoodsSales() + mContext.getString(R.string.buyer_num_title))
                .setText(R.id.tv_business, userName)
                .setGone(R.id.tv_goods_sales, item.getGoodsSales() != 0);

        // Registering rl_business routes its taps to the adapter's item child click listener
        // instead of handling them here.
        helper.addOnClickListener(R.id.rl_business);

        // When the strike-through price equals the selling price it becomes INVISIBLE rather than
        // GONE, so the card keeps its space; the check is exact double equality.
        tvOriginalPrice.setVisibility(item.getLineThroughPrice() == item.getGoodsPrice() ? View.INVISIBLE : View.VISIBLE);
        tvOriginalPrice.setText("¥ " + BigDecimalUtil.formatToNumber(item.getLineThroughPrice()));
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ivShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The icons are swapped before capture so the saved image shows the purchase label
                // instead of the share icon; the swap is undone once the bitmap has been saved.
                ivShare.setVisibility(View.INVISIBLE);
                tvImmediatePurchase.setVisibility(View.VISIBLE);
                // Capture waits for the next global layout so the visibility change is laid out
                // before the card is drawn.
                llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // The listener removes itself first, so each tap captures one image
                            // even though layout passes repeat; the older remove method serves API
                            // levels below Jelly Bean.
                            llRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            llRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        // The bitmap matches the card's current size and is filled white first, so
                        // areas the card leaves transparent come out white in the JPEG.
                        Bitmap bitmap = Bitmap.createBitmap(llRoot.getWidth(), llRoot.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor(mContext.getResources().getColor(R.color.colorFFFFFF));
                        llRoot.layout(llRoot.getLeft(), llRoot.getTop(), llRoot.getRight(), llRoot.getBottom());
                        llRoot.draw(canvas);

                        String path = saveBitmap(bitmap, "share_");
                        if (!TextUtils.isEmpty(path) && onAdapterListener != null) {
                            // The position is read at capture time via getLayoutPosition. The
                            // callback fires only when saving returned a path and a listener is
                            // set.
                            onAdapterListener.onShare(path, helper.getLayoutPosition());
                        }
                        ivShare.setVisibility(View.VISIBLE);
                        tvImmediatePurchase.setVisibility(View.INVISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Receives share results. It stays null until setOnAdapterListener is called, and until then
     * captures are saved but not reported.
     */
    private OnAdapterListener onAdapterListener;

    public void setOnAdapterListener(OnAdapterListener onAdapterListener) {
        this.onAdapterListener = onAdapterListener;
    }

    /**
     * Callback for a saved card image: imgPath is the JPEG file path and position is the row's
     * layout position.
     */
    public interface OnAdapterListener {
        void onShare(String imgPath, int position);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named shotName plus the current time in
     * milliseconds, inside the PathUtil image directory, e.g. share_ then the millisecond count
     * then .jpg. Returns the file path, or null when compression fails or the stream cannot be
     * opened or written.
     */
    private String saveBitmap(Bitmap bitmap, String shotName) {
        File file = new File(PathUtil.getInstance(mContext).getImagePath());
        // The image directory is created when missing, before the file is opened.
        if (!file.exists()) {
            file.mkdir();
        }
        String name = shotName + System.currentTimeMillis() + ".jpg";
        File f = new File(file, name);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(f);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                return null;
            }
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The finally block closes the stream on every path, including the early null returns.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return f.getPath();
    }

}
