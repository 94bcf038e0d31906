/*
 * Shows a goods card from a market listing, builds a ShareBean from it, and passes that bean to
 * one of four share callbacks when the user taps a target. setGoodsListBean must be called before
 * initView runs, because initView both fills the card and creates the bean. With no goods,
 * initView stops early and the bean stays null. Each share tap dismisses first, then calls the
 * listener only when a listener is set, the user has an invite code and the bean exists. onResume
 * sets the window to 315 dp wide with wrapped height.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertShareMarketBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.IndexShowGoodsListBean;
import com.fennorex.quanclubs.mvp.model.ShareBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.Locale;

public class AlertShareMarket extends BaseDialogFragment<AlertShareMarketBinding> {

    /**
     * Read only in initView, so replacing it after the view is built does not refresh the card or
     * the share bean.
     */
    private IndexShowGoodsListBean.GoodsListBean mGoodsListBean;
    /**
     * Created only in initView after the null check, so it stays null when no goods were supplied,
     * and every share tap then just closes the dialog.
     */
    private ShareBean mShareBean;
    private OnAlertShareMarketListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_share_market;
    }

    @Override
    protected void initView() {
        mViewDataBinding.tvBrokerage.setVisibility(View.GONE);
        if (mGoodsListBean == null) return;
        BindingUtils.loadImg(context, mViewDataBinding.ivImage, mGoodsListBean.getGoodsImage(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        String label = TextUtils.isEmpty(mGoodsListBean.getComName()) ? "" : mGoodsListBean.getComName();
        mViewDataBinding.ivTag.setVisibility(View.GONE);
        mViewDataBinding.tvTitle.setText(label);
        // The brokerage row is shown only when at least one person wants the item; a count of 0
        // hides it.
        mViewDataBinding.llBrokerage.setVisibility(mGoodsListBean.getGoodsWants() == 0 ? View.GONE : View.VISIBLE);
        mViewDataBinding.tvPersons.setText(String.format(Locale.CHINA, "%1$d人想要", mGoodsListBean.getGoodsWants()));
        mViewDataBinding.tvMoney.setText(BigDecimalUtil.keepTwoDecimals(mGoodsListBean.getComPrice()));
        // The original-price row appears only when the original price exceeds the current one. For
        // example, 99.00 against 79.00 shows it, and equal prices hide it; the row's text is set
        // either way.
        mViewDataBinding.rlOriginal.setVisibility(mGoodsListBean.getComOriginalprice() > mGoodsListBean.getComPrice() ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvOriginal.setText(String.format(Locale.CHINA, "¥ %1$s", BigDecimalUtil.keepTwoDecimals(mGoodsListBean.getComOriginalprice())));
        BindingUtils.loadRoundCornerImage(context, mViewDataBinding.ivSeller, mGoodsListBean.getAvatar(), 2, R.mipmap.default_head_img, R.mipmap.default_head_img);
        mViewDataBinding.tvSeller.setText(TextUtils.isEmpty(mGoodsListBean.getUserNickname()) ? "" : mGoodsListBean.getUserNickname());

        mShareBean = new ShareBean();
        mShareBean.setImageUrl(mGoodsListBean.getGoodsImage());
        // A stored user id of -1 is sent as an empty userId parameter. The same user id and comId
        // query is repeated in the link and in the description.
        mShareBean.setLocalPicUrl("http://market.shop.example/market/goods/detail"
                + "?userId=" + (SpUtil.getUserId() == -1 ? "" : SpUtil.getUserId())
                + "&comId=" + mGoodsListBean.getComId());
        mShareBean.setLinkUrl("http://market.shop.example/market/goods/shareDetail"
                + "?userId=" + (SpUtil.getUserId() == -1 ? "" : SpUtil.getUserId())
                + "&comId=" + mGoodsListBean.getComId());
        mShareBean.setTitle(mGoodsListBean.getComName());
        mShareBean.setDes(mGoodsListBean.getComName() + ",快来集市抢货吧。" +
                "http://market.shop.example/market/goods/detail"
                + "?userId=" + (SpUtil.getUserId() == -1 ? "" : SpUtil.getUserId())
                + "&comId=" + mGoodsListBean.getComId());
        mShareBean.setGoodsId(mGoodsListBean.getComId());
    }

    @Override
    protected void initListener() {
        //圈内
        mViewDataBinding.llFxq.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                // The checks short-circuit from left to right. isInvited and its toast run only
                // when a listener is set, and they run before the bean check, so a missing invite
                // code still shows the toast even when no bean exists.
                if (mListener != null && isInvited() && mShareBean != null) {
                    mListener.shareFxq(mShareBean);
                }
            }
        });
        //微信好友
        mViewDataBinding.llWxFriend.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (mListener != null && isInvited() && mShareBean != null) {
                    mListener.shareWxFriend(mShareBean);
                }
            }
        });
        //微信朋友圈
        mViewDataBinding.llWxSpace.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (mListener != null && isInvited() && mShareBean != null) {
                    mListener.shareWxSpace(mShareBean);
                }
            }
        });
        //原地转发
        mViewDataBinding.llHere.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (mListener != null && isInvited() && mShareBean != null) {
                    mListener.shareHere(mShareBean);
                }
            }
        });
        //关闭弹窗
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() == null) {
            return;
        }
        if (getDialog().getWindow() == null) {
            return;
        }
        // The width is 315 dp converted to pixels and the height wraps the content. The two null
        // checks return early when there is no dialog or window yet.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns true only when a non-empty invite code is stored. Otherwise it shows the join-circle
     * toast and returns false, so callers should call it only when they mean to share.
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

    public AlertShareMarket setGoodsListBean(IndexShowGoodsListBean.GoodsListBean mGoodsListBean) {
        this.mGoodsListBean = mGoodsListBean;
        return this;
    }

    public AlertShareMarket setOnAlertShareMarketListener(OnAlertShareMarketListener mListener) {
        this.mListener = mListener;
        return this;
    }

    /**
     * Has one method per share target, and each receives the bean built in initView.
     */
    public interface OnAlertShareMarketListener {

        void shareFxq(ShareBean bean);

        void shareWxFriend(ShareBean bean);

        void shareWxSpace(ShareBean bean);

        void shareHere(ShareBean bean);
    }

}
