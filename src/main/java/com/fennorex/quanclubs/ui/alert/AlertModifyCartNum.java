/*
 * Dialog for typing a new quantity for a cart line, bounded by the stock count given to the
 * constructor. initView prefills the field with the current quantity and puts the cursor at its
 * end. Confirm validates the typed number and reports it through OnAlertModifyCartNumListener only
 * when it differs from the starting quantity.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertModifyCartnumBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.ToastUtil;

public class AlertModifyCartNum extends BaseDialogFragment<AlertModifyCartnumBinding> {

    private OnAlertModifyCartNumListener onAlertModifyCartNumListener;
    private int goodsStorage;//库存
    private int cartBuyNum;//当前修改的数量

    /**
     * With this constructor both counts stay 0, so every quantity of 1 or more is rejected as
     * above stock.
     */
    public AlertModifyCartNum() {
    }

    public AlertModifyCartNum(int goodsStorage, int cartBuyNum) {
        this.goodsStorage = goodsStorage;
        this.cartBuyNum = cartBuyNum;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_modify_cartnum;
    }

    @Override
    protected void initView() {
        mViewDataBinding.etCartNum.setText(String.valueOf(cartBuyNum));
        mViewDataBinding.etCartNum.setSelection(mViewDataBinding.etCartNum.getText().length());
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });

        mViewDataBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String str = mViewDataBinding.etCartNum.getText().toString();
                // An empty field does nothing and the dialog stays open.
                if (TextUtils.isEmpty(str)) return;
                int num = Integer.valueOf(str);
                // The checks run in order. Below 1 shows one toast and above goodsStorage shows
                // another, and both keep the dialog open; with stock 5, typing 7 is refused. An
                // unchanged value, such as 3 when cartBuyNum is 3, dismisses without calling the
                // listener.
                if (num < 1) {
                    ToastUtil.show(R.string.buy_num_small);
                    return;
                }
                if (num > goodsStorage) {
                    ToastUtil.show(R.string.insufficient_inventory);
                    return;
                }
                if (num != cartBuyNum) {
                    if (onAlertModifyCartNumListener != null) {
                        onAlertModifyCartNumListener.confirm(num);
                    }
                }
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fixed 280 by 150 dp window, set on each resume.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(280), DensityUtil.dp2px(150));
    }

    public AlertModifyCartNum setOnAlertModifyCartNumListener(OnAlertModifyCartNumListener onAlertModifyCartNumListener) {
        this.onAlertModifyCartNumListener = onAlertModifyCartNumListener;
        return this;
    }

    public interface OnAlertModifyCartNumListener {
        void confirm(int cartNum);
    }
}
