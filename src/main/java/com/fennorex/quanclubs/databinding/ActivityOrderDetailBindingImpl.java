/*
 * Builds the binding for a layout whose root LinearLayout holds an included title, a recycler
 * view, two RelativeLayouts and eleven TextViews, sixteen slots in all. mapBindings fills the slot
 * array, and the private constructor casts each slot into the superclass's parameter order;
 * invalidateAll then schedules the first pass. Here the included binding is called layoutTitle,
 * and it receives every invalidation, pending check, lifecycle owner and executeBindings call made
 * on this binding. mDirtyFlags holds this binding's own pending state under its monitor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_order_detail. It declares no variables; the only state it watches
 * is the included binding.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 covers the root at 0, the title at 1 and fourteen id-mapped views at 2 through 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        // Slot numbers follow the layout's view order, not the field order: the recycler is slot
        // 2, while its field comes fourth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_order_detail, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_use_wallet_payment, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_use_wallet_payment, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_still_need_pay, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_total_integer, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_total_decimal, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_order_cancel, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_order_delete, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_order_logistics, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_order_again, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_view_order_appraise, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_order_appraise, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_order_confirm, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_order_pay, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As worked examples, rlStillNeedPay gets slot 5, rlUseWalletPayment 3 and rvOrderDetail
        // 2; among the TextViews, tvOrderAgain is 11, tvTotalDecimal 7 and tvTotalInteger 6. Keep
        // each cast paired with the superclass parameter it feeds.
        super(bindingComponent, root, 1
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with both this binding and the title marked dirty and a rebind
        // requested, so executeBindings runs before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, and every variable id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so any lifecycle-aware data it binds follows the same
        // lifecycle as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        // Only field id 0 from the title sets the 0x1 bit; any other id returns false and requests
        // no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing inside one lock means a concurrent onChangeLayoutTitle either
            // lands before and is consumed here, or lands after and stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
