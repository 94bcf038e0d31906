/*
 * Shows the shopping cart fragment on its own screen with its back button visible. initView reuses
 * a cart fragment already attached to the container, as after recreation, and adds the instance
 * only when it is not attached yet, so the cart is never added twice.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityShoppingCartIncludeBinding;
import com.fennorex.quanclubs.ui.fragment.ShoppingCartFragment;

public class ShoppingCartIncludeActivity extends BaseActivity<ActivityShoppingCartIncludeBinding> {


    /**
     * A new instance is made with each activity, but initView swaps it for an already attached one
     * when there is one.
     */
    private ShoppingCartFragment fragment = ShoppingCartFragment.newInstance();

    public static void launcher(Context mContext) {
        mContext.startActivity(new Intent(mContext, ShoppingCartIncludeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart_include;
    }

    @Override
    protected void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof ShoppingCartFragment) {
            fragment = (ShoppingCartFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        }
        // Applied before the add transaction, so it is in place for both a restored fragment and a
        // new one.
        fragment.setHideBack(false);
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment, fragment)
                    .commit();
        }
    }

    @Override
    protected void initListener() {
    }
}
