/*
 * Lets the user choose a withdrawal method and forwards the amount from the "totalMoney" extra to
 * that method's screen. mSelect holds the choice, 1 for the Zfb row, 2 for Wx and 3 for bank. Each
 * row click sets it and calls selectItem to redraw the three tick icons. initView also asks the
 * presenter for the rules text, which getInfoSuccess puts on screen.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityWithdrawBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.WithDrawContract;
import com.fennorex.quanclubs.mvp.model.WithDrawRulesBean;
import com.fennorex.quanclubs.mvp.presenter.WithDrawPresenter;

public class WithDrawActivity extends MvpActivity<ActivityWithdrawBinding, WithDrawContract.Presenter> implements WithDrawContract.View {

    /**
     * Starts at 1, so the Zfb row is ticked when the page opens; the next-step switch reads the
     * same value.
     */
    private int mSelect = 1;

    @NonNull
    @Override
    public WithDrawPresenter createPresenter() {
        return new WithDrawPresenter();
    }

    /**
     * 传入当前可提现金额
     *
     * @param totalMoney 当前可提现金额
     */
    public static void launcher(Context context, double totalMoney) {
        // WalletActivity passes the smaller of the balance and the limit here.
        context.startActivity(new Intent(context, WithDrawActivity.class)
                .putExtra("totalMoney", totalMoney));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.wallet_withdraw));
        // The rules response arrives through getInfoSuccess; the fail and end callbacks do
        // nothing.
        getPresenter().getInfo(mContext);
        // Draws the initial tick state for the default choice.
        selectItem();
    }

    @Override
    protected void initListener() {
        // 返回
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        // 支付宝
        mViewBinding.rlWithdrawZfb.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mSelect = 1;
                selectItem();
            }
        });
        // 微信
        mViewBinding.rlWithdrawWx.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mSelect = 2;
                selectItem();
            }
        });
        // 银行卡
        mViewBinding.rlWithdrawBank.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mSelect = 3;
                selectItem();
            }
        });
        // 下一步
        mViewBinding.tvNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A missing extra reads as 0, which still continues; only a negative amount stops
                // the click.
                double totalMoney = getIntent().getDoubleExtra("totalMoney", 0);
                if (totalMoney < 0) {
                    return;
                }
                switch (mSelect) {
                    case 1:
                        WithdrawZfbActivity.launcher(mContext, totalMoney);
                        break;
                    case 2:
                        // The Wx screen gets no amount; it uses its own mTotalMoney field.
                        WithDrawWxActivity.launcher(mContext);
                        break;
                    case 3:
                        WithdrawBankActivity.launcher(mContext, totalMoney);
                        break;
                }
            }
        });
    }

    /**
     * Each value from 1 to 3 shows exactly one selected icon; any other value leaves the icons
     * unchanged.
     */
    private void selectItem() {
        switch (mSelect) {
            // 支付宝
            case 1:
                mViewBinding.ivSelectZfb.setImageResource(R.mipmap.shop_select);
                mViewBinding.ivSelectWx.setImageResource(R.mipmap.shop_unselect);
                mViewBinding.ivSelectBank.setImageResource(R.mipmap.shop_unselect);
                break;
            // 微信
            case 2:
                mViewBinding.ivSelectZfb.setImageResource(R.mipmap.shop_unselect);
                mViewBinding.ivSelectWx.setImageResource(R.mipmap.shop_select);
                mViewBinding.ivSelectBank.setImageResource(R.mipmap.shop_unselect);
                break;
            // 银行卡
            case 3:
                mViewBinding.ivSelectZfb.setImageResource(R.mipmap.shop_unselect);
                mViewBinding.ivSelectWx.setImageResource(R.mipmap.shop_unselect);
                mViewBinding.ivSelectBank.setImageResource(R.mipmap.shop_select);
                break;
        }
    }

    /**
     * Shows the sApply rules text from the presenter's response.
     */
    @Override
    public void getInfoSuccess(WithDrawRulesBean bean) {
        // 提现规则
        mViewBinding.tvWallerTaxRateOne.setText(bean.getSApply());
    }

    /**
     * On failure the rules text stays as the layout defines it.
     */
    @Override
    public void getInfoFail() {
    }

    @Override
    public void getInfoEnd() {
    }
}
