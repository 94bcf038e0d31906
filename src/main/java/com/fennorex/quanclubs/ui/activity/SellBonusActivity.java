/*
 * Lets the user pick how many bonus points to sell and sends that request. The launcher passes the
 * available total as an Intent extra, and initView reads it back. Each edit of the amount field is
 * copied into mNumber, recolours the exchange button and is clamped to the total. The exchange
 * click checks the amount again, shows the loading dialog and hands the user id and amount to the
 * presenter. The presenter then reports back through bonusSellSuccess, bonusSellFail or
 * bonusSellEnd.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivitySellBonusBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.SellBonusCotract;
import com.fennorex.quanclubs.mvp.presenter.SellBonusPresenter;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

public class SellBonusActivity extends MvpActivity<ActivitySellBonusBinding, SellBonusCotract.Presenter> implements SellBonusCotract.View {

    /**
     * Upper bound for the amount field, read from the "totalNumber" extra. It falls back to 0 when
     * the extra is missing, so any positive input is then clamped to "0".
     */
    private int mTotalNumber;
    /**
     * Raw text of the amount field, refreshed on every edit; the exchange click reads it rather
     * than the view.
     */
    private String mNumber;

    public static void launcher(Context context, int number) {
        // The "totalNumber" key must match the one read in initView.
        context.startActivity(new Intent(context, SellBonusActivity.class).putExtra("totalNumber", number));
    }

    @NonNull
    @Override
    public SellBonusCotract.Presenter createPresenter() {
        return new SellBonusPresenter();
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.bonus_title));

        mTotalNumber = getIntent().getIntExtra("totalNumber", 0);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNumber = mViewBinding.etNumber.getText().toString();

                showExchangeButton();

                // Clamp the input to the available bonus amount
                if (stringToInt(mNumber) > mTotalNumber) {
                    // Calling setText re-enters afterTextChanged. The second pass sees a value
                    // equal to the total, so it does not clamp again. Example: with a total of 50,
                    // typing 120 leaves "50" in the field.
                    mViewBinding.etNumber.setText(String.valueOf(mTotalNumber));
                    // Moves the cursor to the end of the replaced text so further typing appends.
                    mViewBinding.etNumber.setSelection(mViewBinding.etNumber.getText().length());
                }
            }
        });
        mViewBinding.tvExchange.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // An empty field does nothing; no toast is shown.
                if (TextUtils.isEmpty(mNumber)) return;
                int number = stringToInt(mNumber);
                // Zero, or a value above the total, shows a toast and sends nothing; non-numeric
                // text counts as zero through stringToInt.
                if (number == 0 || number > mTotalNumber) {
                    ToastUtil.show(R.string.bonus_true);
                    return;
                }
                bonusSell(number);
            }
        });
    }

    private void showExchangeButton() {
        if (!TextUtils.isEmpty(mNumber)) {
            mViewBinding.tvExchange.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvExchange.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    /**
     * Returns the parsed int, or 0 for negative, non-numeric or null input, and for digits too
     * large for an int, since parseInt throws NumberFormatException in those cases.
     */
    public int stringToInt(String string) {
        int ret = 0;
        try {
            ret = Integer.parseInt(string);
            if (ret < 0) {
                ret = 0;
            }
        } catch (NumberFormatException e) {
            ret = 0;
        }
        return ret;
    }

    private void bonusSell(int number) {
        showLoadingDialog();
        // Both the user id and the amount go to the presenter as strings.
        getPresenter().bonusSell(mContext, String.valueOf(SpUtil.getUserId()), String.valueOf(number));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_bonus;
    }

    @Override
    public void bonusSellSuccess() {
        // On success it opens the bonus status screen.
        BonusCheckingActivity.launcher(mContext);
    }

    @Override
    public void bonusSellFail() {
        closeLoadingDialog();
    }

    @Override
    public void bonusSellEnd() {
        closeLoadingDialog();
    }
}
