/*
 * Shows a pickup code's number, QR image and line image, all passed in as intent extras by
 * launcher. The number is split into groups of four before it is shown.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityToCodeBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BindingUtils;

public class ToCodeActivity extends BaseActivity<ActivityToCodeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_code;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("商品自提码");

        String number = getIntent().getStringExtra("number");
        String qr = getIntent().getStringExtra("qr");
        String line = getIntent().getStringExtra("line");
        // 四位一组，以两个空格分隔
        if (number != null && number.length() > 4) {
            number = number.replaceAll("(.{4})", "$1  ");
            if (number.endsWith("  ")) {
                number = number.substring(0, number.length() - 2);
            }
        }
        // A null number is passed straight to setText.
        mViewBinding.tvNumber.setText(number);
        BindingUtils.loadImage(mContext, mViewBinding.ivQrCode, qr);
        BindingUtils.loadImage(mContext, mViewBinding.ivLineCode, line);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    /**
     * The extra keys here must match the ones read in initView.
     */
    public static void launcher(Context context, String number, String qr, String line) {
        context.startActivity(new Intent(context, ToCodeActivity.class).putExtra("number", number).putExtra("qr", qr).putExtra("line", line));
    }
}
