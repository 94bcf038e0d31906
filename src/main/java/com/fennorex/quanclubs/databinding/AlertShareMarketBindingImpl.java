/*
 * Builds AlertShareMarketBinding for the alert_share_market layout. The public constructor has
 * mapBindings walk the tree into a 17-slot array, with the root LinearLayout at slot 0 and sixteen
 * views with ids placed at slots 1 to 16 by sViewsWithIds. The private constructor casts each slot
 * to its view class and passes them to the superclass. Nothing is bound, so the dirty-flag cycle
 * only tracks whether the first pass has run: invalidateAll sets one bit and requests a rebind,
 * and executeBindings clears it.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class AlertShareMarketBindingImpl extends AlertShareMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this list, not the superclass order. For example, iv_seller is slot
        // 11, yet it is the third view passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_tag, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.rl_original, 6);
        sViewsWithIds.put(R.id.tv_original, 7);
        sViewsWithIds.put(R.id.ll_brokerage, 8);
        sViewsWithIds.put(R.id.tv_persons, 9);
        sViewsWithIds.put(R.id.tv_brokerage, 10);
        sViewsWithIds.put(R.id.iv_seller, 11);
        sViewsWithIds.put(R.id.tv_seller, 12);
        sViewsWithIds.put(R.id.ll_fxq, 13);
        sViewsWithIds.put(R.id.ll_wx_friend, 14);
        sViewsWithIds.put(R.id.ll_wx_space, 15);
        sViewsWithIds.put(R.id.ll_here, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertShareMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen ids plus the root, so it must stay one above ll_here's slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AlertShareMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the view class at its slot. If a layout change turned rl_original into
        // another type, a ClassCastException would be thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It narrows the
        // flags to bit 0 and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
