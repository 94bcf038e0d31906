/*
 * Shows a product card with price, tags, supplier level, stock chips, points and cashback, and
 * builds a ShareBean that one of five share callbacks receives when the user taps a target. The
 * goods come through the constructor and the here/command flags through chained setters. All of
 * these must be in place before initView runs, because initView reads them once and fills both the
 * card and the bean. initView dismisses at once when no goods are present. Each share tap calls
 * the listener only when one is set and an invite code exists, then dismisses.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertShareProductViewBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.ShareBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

public class AlertShareProduct extends BaseDialogFragment<AlertShareProductViewBinding> {
    private OnShareListener onShareListener;
    private ShareProductInfoBean goodsDetail;
    /**
     * Both flags default to false, so the in-place and command rows stay hidden unless their
     * setters are called before initView.
     */
    private boolean isShowHere;
    private boolean isShowCommand;
    /**
     * Allocated with the fragment, so it is never null, but its fields stay unset until initView
     * fills them from goodsDetail.
     */
    private ShareBean shareBean = new ShareBean();

    /**
     * The framework recreates the dialog with this one after a rotation; with no goods and no
     * listener it closes at once.
     */
    public AlertShareProduct() {
    }

    public AlertShareProduct(ShareProductInfoBean goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_share_product_view;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        if (goodsDetail == null) {
            // Without goods there is nothing to render or share, so the dialog closes instead of
            // showing empty views.
            dismiss();
            return;
        }
        if (isShowHere) {
            mViewDataBinding.llHere.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.llHere.setVisibility(View.GONE);
        }
        if (isShowCommand) {
            mViewDataBinding.llCommand.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.llCommand.setVisibility(View.GONE);
        }

        TextView tvBusinessStock = mViewDataBinding.icBusinessStock.findViewById(R.id.tv_business_stock);
        TextView tvMingsStock = mViewDataBinding.icMingsStock.findViewById(R.id.tv_ming_stock);

        BindingUtils.loadImg(context, mViewDataBinding.hrivThumbnail, goodsDetail.getGoodsImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        // The combined tag view shows only when the goods are flagged both new and hot; either
        // flag alone hides it.
        mViewDataBinding.vTag.setVisibility(goodsDetail.getIsGoodsTagNew() == 1 && goodsDetail.getIsGoodsTagHot() == 1 ? View.VISIBLE : View.GONE);
        // A level of 0 is treated as 1, and the drawable is found by name, so level 3 looks up
        // mipmap supplier_level_3. A name with no match gives id 0, which clears the background.
        int level = goodsDetail.getSuppliesLevel() == 0 ? 1 : goodsDetail.getSuppliesLevel();
        int levelResourceId = context.getResources().getIdentifier("supplier_level_" + level, "mipmap", context.getPackageName());
        mViewDataBinding.ivSupplierLevel.setBackgroundResource(levelResourceId);
        // An empty rebate price counts as 0, while text that is not a number makes parseDouble
        // throw.
        double rebatePrice = Double.parseDouble(!TextUtils.isEmpty(goodsDetail.getRebatePrice()) ? goodsDetail.getRebatePrice() : "0");

        //设置赠送
        if (goodsDetail.getStockStatus() == 2 && !TextUtils.isEmpty(goodsDetail.getStockGiveCount())) {
            // The gift chip shows only when stock status is 2 and a gift count is present; for
            // example, a count of 5 is shown as 5 followed by the unit suffix.
            tvMingsStock.setText(String.format("%s份", goodsDetail.getStockGiveCount()));
            mViewDataBinding.icMingsStock.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.icMingsStock.setVisibility(View.GONE);
        }

        //设置补货
        if (goodsDetail.getIsStock() == 1 && !TextUtils.isEmpty(goodsDetail.getStockSales())
                && mViewDataBinding.icMingsStock.getVisibility() == View.GONE) {
            // The restock chip is decided after the gift chip and only when the gift chip is
            // hidden, so the two never show together; moving this block above the gift block would
            // break that. Its value passes the goods price and stock sales to divSubEnd with scale
            // 3, then formats the result to three decimals.
            String businessStock = BigDecimalUtil.divSubEnd(String.valueOf(goodsDetail.getGoodsPrice()),
                    goodsDetail.getStockSales(), 3);
            tvBusinessStock.setText(String.format("%s份", BigDecimalUtil.keepThreeDecimals(businessStock)));
            mViewDataBinding.icBusinessStock.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.icBusinessStock.setVisibility(View.GONE);
        }

        // 积分
        double scoreNum = BigDecimalUtil.mul(String.valueOf(rebatePrice), SpUtil.getIntegral());
        // Points are the rebate price times the stored integral rate, and they show only when
        // enabled and positive. Values of 10000 or more read exactly 10000, and smaller ones are
        // rounded, so 12.6 shows 13.
        if (goodsDetail.getIsShowPoints() == 1 && scoreNum > 0) {
            mViewDataBinding.tvScore.setText(scoreNum >= 10000 ? "10000" : String.valueOf(Math.round(scoreNum)));
            mViewDataBinding.llScore.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.llScore.setVisibility(View.GONE);
        }
        // 返现
        String returnCash = BigDecimalUtil.mulForRebate(String.valueOf(rebatePrice), SpUtil.getRebate());
        // returnCash is parsed as a double, so mulForRebate must return numeric text. The text reads
        // rmb unit + amount, with "+count" appended when cashStatus is 2.
        if (goodsDetail.getIsShowRebate() == 1 && Double.parseDouble(returnCash) > 0) {
            StringBuilder text = new StringBuilder();
            text.append(context.getResources().getString(R.string.rmb_unit)).append(returnCash);
            // Besides cash status 2, the give count must be non-empty; an empty count leaves just
            // the unit and amount.
            if (goodsDetail.getCashStatus() == 2 && !TextUtils.isEmpty(goodsDetail.getCashGiveCount())) {
                text.append("+").append(goodsDetail.getCashGiveCount());
            }
            mViewDataBinding.tvReturnCash.setText(text);
            mViewDataBinding.llReturnCash.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.llReturnCash.setVisibility(View.GONE);
        }
        //拼团不展示
        if (goodsDetail.isGroupGoods()) {
            // Group goods hide cashback, points and the restock chip whatever the earlier blocks
            // decided, so this override must stay after them; the gift chip is left as it was set.
            mViewDataBinding.llReturnCash.setVisibility(View.GONE);
            mViewDataBinding.llScore.setVisibility(View.GONE);
            mViewDataBinding.icBusinessStock.setVisibility(View.GONE);
        }

        if (goodsDetail.getIsGoodsTagNew() == 1) {
            mViewDataBinding.tvTagNew.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.tvTagNew.setVisibility(View.GONE);
        }
        if (goodsDetail.getIsGoodsTagHot() == 1) {
            mViewDataBinding.tvTagHot.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.tvTagHot.setVisibility(View.GONE);
        }

        StringBuilder title = new StringBuilder();
        if (goodsDetail.getIsGoodsTagNew() == 1) {
            // One indent is prepended for each tag flag that is set, so new and hot together put
            // two indents before the name.
            title.append(getResources().getString(R.string.indent));
        }
        if (goodsDetail.getIsGoodsTagHot() == 1) {
            title.append(getResources().getString(R.string.indent));
        }
        title.append(goodsDetail.getGoodsName());
        mViewDataBinding.tvTitle.setText(title);

        mViewDataBinding.tvSecondTitle.setText(goodsDetail.getShareIntro());
        mViewDataBinding.tvActualPrice.setText(goodsDetail.getGoodsPrice());
        // Group goods format the count into the group title string, while other goods append the
        // buyer suffix to the count.
        String sales = goodsDetail.isGroupGoods() ?
                String.format(context.getString(R.string.buyer_group_title), String.valueOf(goodsDetail.getGoodsSales())) : (goodsDetail.getGoodsSales() + context.getString(R.string.buyer_num_title));
        mViewDataBinding.tvGoodsSales.setText(sales);
        if (!TextUtils.isEmpty(goodsDetail.getBusinessNickname())) {
            // Names longer than 12 characters are cut to the first 12 plus "...", so a
            // 15-character name becomes 12 characters and "...". An empty name leaves the view's
            // text unchanged.
            String businessTitle = goodsDetail.getBusinessNickname().length() > 12 ? goodsDetail.getBusinessNickname()
                    .substring(0, 12) + "..." : goodsDetail.getBusinessNickname();
            mViewDataBinding.tvBusiness.setText(businessTitle);
        }
        // A sales count of 0 hides the sales line altogether, even though its text was set above.
        mViewDataBinding.tvGoodsSales.setVisibility(goodsDetail.getGoodsSales() == 0 ? View.GONE : View.VISIBLE);

        shareBean.setImageUrl(goodsDetail.getGoodsImageUrl());
        // The link carries the goods id and the stored invite code; when that code is empty,
        // isInvited stops any share from reaching the listener.
        shareBean.setLinkUrl("http://share.shop.example/goodsDetail.html?commonId=" + goodsDetail.getGoodsId()
                + "&invitationCode=" + SpUtil.getInviteCode());
        shareBean.setTitle(goodsDetail.getGoodsName());
        shareBean.setDes(goodsDetail.getShareIntro());
        shareBean.setGoodsId(goodsDetail.getGoodsId());
        shareBean.setLocalPicUrl(goodsDetail.getLocalPicUrl());
    }

    @Override
    protected void initListener() {
        //圈内
        mViewDataBinding.llFxq.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Unlike the market dialog, this one runs the listener before dismiss, and the
                // dialog closes whether or not the share went ahead.
                if (onShareListener != null && isInvited()) {
                    onShareListener.shareFxq(shareBean);
                }
                dismiss();
            }
        });
        //微信好友
        mViewDataBinding.llWxFriend.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (onShareListener != null && isInvited()) {
                    onShareListener.shareWxFriend(shareBean);
                }
                dismiss();
            }
        });
        //微信朋友圈
        mViewDataBinding.llWxSpace.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (onShareListener != null && isInvited()) {
                    onShareListener.shareWxSpace(shareBean);
                }
                dismiss();
            }
        });
        //原地转发
        mViewDataBinding.llHere.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (onShareListener != null && isInvited()) {
                    onShareListener.shareHere(shareBean);
                }
                dismiss();
            }
        });
        mViewDataBinding.llCommand.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (onShareListener != null && isInvited()) {
                    onShareListener.shareCommand(shareBean);
                }
                dismiss();
            }
        });
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    /**
     * Returns true only when a non-empty invite code is stored; otherwise it shows the join-circle
     * toast and returns false. Because of short-circuiting, it runs only when a listener is set.
     */
    private boolean isInvited() {
        boolean isInvited = false;
        if (TextUtils.isEmpty(SpUtil.getInviteCode())) {
            ToastUtil.show(R.string.please_join_circle);
        } else {
            isInvited = true;
        }
        return isInvited;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is 315 dp converted to pixels and the height wraps the content, applied on
        // every resume.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AlertShareProduct setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    public AlertShareProduct setShowHere(boolean ifShow) {
        isShowHere = ifShow;
        return this;
    }

    public AlertShareProduct setShowCommand(boolean isShowCommand) {
        this.isShowCommand = isShowCommand;
        return this;
    }

    /**
     * Has five targets, one per tappable row, and each gets the same shareBean filled by initView.
     */
    public interface OnShareListener {
        void shareFxq(ShareBean shareBean);

        void shareWxFriend(ShareBean shareBean);

        void shareWxSpace(ShareBean shareBean);

        void shareHere(ShareBean shareBean);

        void shareCommand(ShareBean shareBean);
    }
}
