/*
 * A screen that only sets its title bar text to the collect_past string and closes itself when the
 * title bar's back area is tapped.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityOrdersPastBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

public class OrdersPastActivity extends BaseActivity<ActivityOrdersPastBinding> {

    /**
     * Starts this screen with an explicit Intent that carries no extras, and the screen reads
     * nothing from its Intent.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, OrdersPastActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders_past;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.collect_past));

    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

    }
}
