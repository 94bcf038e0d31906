/*
 * Builds the concrete binding for footer_order_detail by locating each view once and handing it to
 * the base class. A static table maps each view id to a slot number. The public constructor has
 * ViewDataBinding.mapBindings walk the root hierarchy and fill a 45-slot array by that table, and
 * the private constructor casts each slot into the matching base field. With no variables and no
 * observed fields, the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings clears that state without changing any view.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;

public class FooterOrderDetailBindingImpl extends FooterOrderDetailBinding  {

    /**
     * Null because the layout has no included layouts that need their own slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 44 with no gaps, and slot 0 is kept for the root LinearLayout, which
        // is not in this table. A new view id therefore needs the next free slot, an array size
        // one larger and a matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_events_get, 1);
        sViewsWithIds.put(R.id.tv_events_get_title, 2);
        sViewsWithIds.put(R.id.tv_events_get, 3);
        sViewsWithIds.put(R.id.rl_expected_point, 4);
        sViewsWithIds.put(R.id.tv_expected_point_title, 5);
        sViewsWithIds.put(R.id.tv_expected_point, 6);
        sViewsWithIds.put(R.id.rl_expected_rebate, 7);
        sViewsWithIds.put(R.id.tv_expected_rebate_title, 8);
        sViewsWithIds.put(R.id.tv_expected_rebate, 9);
        sViewsWithIds.put(R.id.tv_order_amount, 10);
        sViewsWithIds.put(R.id.tv_orders_freight, 11);
        sViewsWithIds.put(R.id.rl_coupon, 12);
        sViewsWithIds.put(R.id.tv_coupon, 13);
        sViewsWithIds.put(R.id.rl_discount, 14);
        sViewsWithIds.put(R.id.tv_discount, 15);
        sViewsWithIds.put(R.id.rl_actual_amount_paid, 16);
        sViewsWithIds.put(R.id.ll_wallet_payment, 17);
        sViewsWithIds.put(R.id.tv_wallet_payment_integer, 18);
        sViewsWithIds.put(R.id.tv_wallet_payment_decimal, 19);
        sViewsWithIds.put(R.id.ll_third_payment, 20);
        sViewsWithIds.put(R.id.tv_third_payment_title, 21);
        sViewsWithIds.put(R.id.tv_third_payment_integer, 22);
        sViewsWithIds.put(R.id.tv_third_payment_decimal, 23);
        sViewsWithIds.put(R.id.rl_payment, 24);
        sViewsWithIds.put(R.id.rl_alipay, 25);
        sViewsWithIds.put(R.id.iv_alipay, 26);
        sViewsWithIds.put(R.id.tv_alipay_title, 27);
        sViewsWithIds.put(R.id.iv_alipay_select, 28);
        sViewsWithIds.put(R.id.rl_wxpay, 29);
        sViewsWithIds.put(R.id.iv_wxpay, 30);
        sViewsWithIds.put(R.id.tv_wxpay_title, 31);
        sViewsWithIds.put(R.id.iv_wxpay_select, 32);
        sViewsWithIds.put(R.id.rl_wallet, 33);
        sViewsWithIds.put(R.id.iv_wallet, 34);
        sViewsWithIds.put(R.id.tv_wallet_payment_title, 35);
        sViewsWithIds.put(R.id.tv_wallet_balance, 36);
        sViewsWithIds.put(R.id.tv_wallet_deduction, 37);
        sViewsWithIds.put(R.id.iv_wallet_select, 38);
        sViewsWithIds.put(R.id.rl_cash_coupon, 39);
        sViewsWithIds.put(R.id.iv_cash_coupon, 40);
        sViewsWithIds.put(R.id.tv_cash_coupon_payment_title, 41);
        sViewsWithIds.put(R.id.tv_cash_coupon_balance, 42);
        sViewsWithIds.put(R.id.iv_cash_coupon_tip, 43);
        sViewsWithIds.put(R.id.iv_cash_coupon_select, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings visits root and its descendants and stores each view whose id is in
     * sViewsWithIds at its slot. The result is an Object[] of 45 entries: the 44 mapped ids plus
     * the root at index 0.
     */
    public FooterOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot assigned in the static table; for example, R.id.iv_alipay was put
     * at 26, so bindings[26] becomes ivAlipay. The 0 passed as the local field count means no
     * observable objects are tracked.
     */
    private FooterOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            );
        // The root has no field in the base class, so it is kept here under its slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried when inflated, now that the views have been mapped by
        // slot.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups of the binding for this view find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, so hasPendingBindings reports true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the binding has no variables. Writing under the lock
                // keeps the flag consistent with executeBindings, which reads and clears the flags
                // under the same lock.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts. Right after construction the flags are 0x1, so this returns
            // true; after executeBindings they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false to report that no change was handled, since with zero local fields nothing
        // is observed.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, as no variable affects what is
        // displayed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a request arriving
            // during a rebind sets fresh flags instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
