/*
 * Binds the main coupon dialog layout. A static table gives each of the nine identified views a
 * slot. The constructor collects those views from one scan of the root and hands them, cast, to
 * the base class in that class's parameter order. After that it clears the root's tag, stores
 * itself on the root and requests a first rebind. With no variables, that rebind only clears the
 * single dirty flag.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class AlertCouponViewBindingImpl extends AlertCouponViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order below, starting at 1, because slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rl_useful_coupon, 2);
        sViewsWithIds.put(R.id.tv_useful_coupon, 3);
        sViewsWithIds.put(R.id.v_useful_coupon, 4);
        sViewsWithIds.put(R.id.rl_useless_coupon, 5);
        sViewsWithIds.put(R.id.tv_useless_coupon, 6);
        sViewsWithIds.put(R.id.v_useless_coupon, 7);
        sViewsWithIds.put(R.id.rv_recycler, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertCouponViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine ids in sViewsWithIds. A size smaller than the largest slot
        // plus one would leave a slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AlertCouponViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, tvConfirm comes from slot 9 but is the fifth argument, and rlUselessCoupon from
        // slot 5 is the third. Reordering the table requires updating these indices.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the marker tag before setRootTag means the root then carries only this binding
        // as its tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The binding has one flag, so invalidating sets exactly 0x1. requestRebind then
                // schedules executeBindings.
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
            // The flags are taken and reset together under the lock, so hasPendingBindings turns
            // false only once a pass has begun.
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
