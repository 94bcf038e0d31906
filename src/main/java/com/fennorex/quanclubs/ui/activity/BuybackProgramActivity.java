/*
 * Shows a static buyback program page that sets its title and closes from the back button.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityBuybackProgramBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

public class BuybackProgramActivity extends BaseActivity<ActivityBuybackProgramBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyback_program;
    }

    @Override
    protected void initView() {
        // The title is set by passing a string resource id directly to setText.
        mViewBinding.layoutTitle.tvTitle.setText(R.string.buy_back_program);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
    }

    /**
     * Starts the page with no extras, since it reads none.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, BuybackProgramActivity.class));
    }

}
