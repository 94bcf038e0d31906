/*
 * Binds the close-deal alert layout: a static table gives each of 17 view ids (five
 * RelativeLayouts, seven TextViews and five ImageViews) a slot from 1 to 17. mapBindings fills an
 * array from the root view using that table, and the private constructor casts the slots into the
 * parent class's fields while keeping slot 0 as the root LinearLayout. Construction ends with
 * invalidateAll, which sets one dirty bit and asks for a rebind. executeBindings later clears the
 * bits under the same lock that hasPendingBindings reads, and binds no variables, so a rebind
 * changes no view.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class AlertMarketCloseDealBindingImpl extends AlertMarketCloseDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_quality, 1);
        sViewsWithIds.put(R.id.tv_quality, 2);
        sViewsWithIds.put(R.id.iv_quality, 3);
        sViewsWithIds.put(R.id.rl_size, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
        sViewsWithIds.put(R.id.iv_size, 6);
        sViewsWithIds.put(R.id.rl_describe, 7);
        sViewsWithIds.put(R.id.tv_describe, 8);
        sViewsWithIds.put(R.id.iv_describe, 9);
        sViewsWithIds.put(R.id.rl_wrong, 10);
        sViewsWithIds.put(R.id.tv_wrong, 11);
        sViewsWithIds.put(R.id.iv_wrong, 12);
        sViewsWithIds.put(R.id.rl_other, 13);
        sViewsWithIds.put(R.id.tv_other, 14);
        sViewsWithIds.put(R.id.iv_other, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertMarketCloseDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 must reach the highest slot, 17, plus slot 0 for the root; a smaller
        // count would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AlertMarketCloseDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the parent constructor's
        // parameter order rather than slot order: for example, the first ImageView parameter takes
        // slot 9, the slot put for iv_describe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 must hold a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup by that view can return it.
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below; while it is set, hasPendingBindings
                // returns true.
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
        // No variable ids exist for this layout, so the id and value are ignored and every call
        // returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to watch, so no field change marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked block means an invalidateAll from another thread
        // lands either before the reset and is consumed, or after it and schedules a new pass.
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
