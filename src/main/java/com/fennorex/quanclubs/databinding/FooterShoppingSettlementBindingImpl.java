/*
 * Turns an inflated footer_shopping_settlement tree into the parent binding's 27 view fields. A
 * static table gives each view id a slot from 1 to 27, and the constructor asks the base class to
 * fill a 28-slot array from the tree. It then casts the slots into the parent constructor's
 * parameter order and keeps slot 0, the root LinearLayout, for itself. After construction a single
 * dirty bit drives rebinding: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Binding for footer_shopping_settlement. It has no variables; it only looks up its views.
 */
public class FooterShoppingSettlementBindingImpl extends FooterShoppingSettlementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are consecutive, from tv_shop_money at 1 to iv_cash_coupon_select at 27; together
        // with the root they give the array size of 28 used below, which must grow with any new
        // id.
        sViewsWithIds.put(R.id.tv_shop_money, 1);
        sViewsWithIds.put(R.id.tv_ship_money, 2);
        sViewsWithIds.put(R.id.rl_coupon, 3);
        sViewsWithIds.put(R.id.tv_coupon, 4);
        sViewsWithIds.put(R.id.rl_coupon_money, 5);
        sViewsWithIds.put(R.id.tv_coupon_money, 6);
        sViewsWithIds.put(R.id.rl_discount_money, 7);
        sViewsWithIds.put(R.id.tv_discount_money, 8);
        sViewsWithIds.put(R.id.rl_events_get, 9);
        sViewsWithIds.put(R.id.tv_events_get, 10);
        sViewsWithIds.put(R.id.rl_expected_cash_coupon, 11);
        sViewsWithIds.put(R.id.tv_expected_cash_coupon, 12);
        sViewsWithIds.put(R.id.tv_expected_point, 13);
        sViewsWithIds.put(R.id.tv_expected_rebate, 14);
        sViewsWithIds.put(R.id.rl_payment, 15);
        sViewsWithIds.put(R.id.rl_alipay, 16);
        sViewsWithIds.put(R.id.iv_alipay_select, 17);
        sViewsWithIds.put(R.id.rl_wxpay, 18);
        sViewsWithIds.put(R.id.iv_wxpay_select, 19);
        sViewsWithIds.put(R.id.rl_wallet, 20);
        sViewsWithIds.put(R.id.tv_wallet_balance, 21);
        sViewsWithIds.put(R.id.tv_wallet_deduction, 22);
        sViewsWithIds.put(R.id.iv_wallet_select, 23);
        sViewsWithIds.put(R.id.rl_cash_coupon, 24);
        sViewsWithIds.put(R.id.tv_cash_coupon_balance, 25);
        sViewsWithIds.put(R.id.iv_cash_coupon_tip, 26);
        sViewsWithIds.put(R.id.iv_cash_coupon_select, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FooterShoppingSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FooterShoppingSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: the first,
        // ivAlipaySelect, is bindings[17], and tvShopMoney near the end is bindings[1]. A cast to
        // the wrong type here throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's tag and then calling setRootTag leaves this binding as the object
        // DataBindingUtil.getBinding finds on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer below, so the all-ones start value has already been set
        // and is replaced by the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, since there are no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
