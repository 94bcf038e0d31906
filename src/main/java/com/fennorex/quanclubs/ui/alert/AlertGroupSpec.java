/*
 * Bottom sheet for choosing how many units of a group-buy item to order. initView fills in the
 * item's picture, name, price, spec and stock from the bean given to the constructor. It then
 * computes the highest allowed quantity and starts the count at 1 when anything can be bought. The
 * minus and plus buttons keep buyNum between 1 and theLimit, and setNumberView redraws the count
 * and the button icons after each change. The purchase button passes buyNum to the SpecListener
 * and closes the sheet, or shows a toast explaining why the count is 0.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.DialogAlertGroupSpecBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.HomeUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.Locale;

/**
 * 拼团规格
 */
public class AlertGroupSpec extends BaseDialogFragment<DialogAlertGroupSpecBinding> {
    /**
     * Source of every value shown. With the no-argument constructor it stays null, the views keep
     * their layout content, and buyNum and theLimit stay 0.
     */
    private GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GroupActivityResp01 groupActivityResp01;
    /**
     * Quantity to order. A value of 0 means nothing can be bought; otherwise it stays between 1
     * and theLimit.
     */
    private int buyNum = 0;
    private int theLimit = 0;
    private SpecListener specListener;
    private int selectColorBg;
    private int selectColorFont;
    private int defaultColorBg;
    private int defaultColorFont;

    public AlertGroupSpec(GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GroupActivityResp01 groupActivityResp01) {
        this.groupActivityResp01 = groupActivityResp01;
    }

    public AlertGroupSpec() {
    }

    public interface SpecListener {
        void onBuy(int num);
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void dismissEvent() {
    }

    @Override
    protected void initView() {
        // Each theme color is read through SpUtil and HomeUtils.getSpColor, with a hex string
        // passed alongside. The selected pair styles the buy button and the spec chip.
        selectColorBg = HomeUtils.getSpColor(SpUtil.getSelectColorBg(), "#11B993");
        selectColorFont = HomeUtils.getSpColor(SpUtil.getSelectColorFont(), "#FFFFFF");

        defaultColorBg = HomeUtils.getSpColor(SpUtil.getDefaultColorBg(), "#D1F3EA");
        defaultColorFont = HomeUtils.getSpColor(SpUtil.getDefaultColorFont(), "#10B992");


        HomeUtils.setBuyStyle(mViewDataBinding.tvImmediatePurchase, selectColorBg, selectColorFont);

        if (groupActivityResp01 != null) {
            if (!TextUtils.isEmpty(groupActivityResp01.getGoodsImage()))
                BindingUtils.loadImage(context, mViewDataBinding.ivThumbnail,
                        groupActivityResp01.getGoodsImage());
            if (!TextUtils.isEmpty(groupActivityResp01.getGoodsName()))
                mViewDataBinding.tvTitle.setText(groupActivityResp01.getGoodsName());
            mViewDataBinding.tvActualPrice.setText(BigDecimalUtil.formatToNumber(groupActivityResp01.getGoodsPrice()));
            mViewDataBinding.tvSelectSpecification.setText(groupActivityResp01.getGoodsSpec());
            mViewDataBinding.tvStorage.setText(String.format(Locale.CHINA, "库存%d件", groupActivityResp01.getGoodsStorage()));

            // The spec text is split on the full-width colon into a label and a value, so a spec
            // like Color：Red shows Color as the title and Red as the chip. Without that colon,
            // both views keep their layout text.
            String[] split = groupActivityResp01.getGoodsSpec().split("：");
            if (split.length >= 2) {
                mViewDataBinding.tvSpecTitle.setText(split[0]);
                mViewDataBinding.tvSpec.setText(split[1]);
                HomeUtils.setGoodsDetailsStyle(mViewDataBinding.tvSpec, selectColorBg, selectColorFont);
            }

            // The allowed quantity is the smallest of three values: the personal allowance left,
            // the per-group limit and the stock. With limitNum 5, boughtNum 2, groupLimitNum 4 and
            // storage 10, it is min(min(3, 4), 10) = 3. If boughtNum reaches 5, it is 0 or below
            // and buyNum stays 0.
            theLimit = Math.min(groupActivityResp01.getLimitNum() - groupActivityResp01.getBoughtNum(), groupActivityResp01.getGroupLimitNum());
            theLimit = Math.min(theLimit, groupActivityResp01.getGoodsStorage());
            if (theLimit > 0) {
                buyNum = 1;
            }
            setNumberView();
        }

    }


    @Override
    protected void initListener() {
        mViewDataBinding.tvImmediatePurchase.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A zero count means either no stock or no allowance left. Stock is checked first,
                // so an empty stock is reported before the purchase limit.
                if (buyNum == 0) {
                    if (groupActivityResp01 == null) return;
                    if (groupActivityResp01.getGoodsStorage() <= 0) {
                        ToastUtil.show("库存不足");
                    } else {
                        ToastUtil.show("限购" + groupActivityResp01.getLimitNum() + "件");
                    }
                    return;
                }
                if (specListener != null) specListener.onBuy(buyNum);

                dismiss();
            }
        });

        mViewDataBinding.ivReduceNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 1, so the minus button never takes a positive count down to 0; when the
                // count is 0 it does nothing.
                if (buyNum <= 1) return;
                buyNum--;
                setNumberView();
            }
        });
        mViewDataBinding.ivAddNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buyNum >= theLimit) return;
                buyNum++;
                setNumberView();
            }
        });

        mViewDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setNumberView() {
        mViewDataBinding.tvBuyNumber.setText(String.valueOf(buyNum));
        // Each icon turns gray at its bound: minus at 1, and plus once the count reaches theLimit.
        mViewDataBinding.ivReduceNumber.setBackgroundResource(buyNum == 1 ? R.mipmap.icon_reduce_gray : R.mipmap.icon_reduce_black);
        mViewDataBinding.ivAddNumber.setBackgroundResource(buyNum >= theLimit ? R.mipmap.icon_add_number_gray : R.mipmap.icon_add_number_black);
    }


    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);//是否能取消
        dialog.setCanceledOnTouchOutside(true);//是否能触摸外面消失
        //设置宽度为屏宽、靠近屏幕底部。
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;//设置靠近屏幕底部
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度为屏宽

        // Full width at the bottom with a fixed height of 509dp, applied again on every resume.
        wlp.height = DensityUtil.dp2px(509);

        window.setAttributes(wlp);
    }

    public AlertGroupSpec setOnSpecListener(SpecListener specListener) {
        this.specListener = specListener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert_group_spec;
    }
}
