/*
 * Concrete binding for the integral-convert layout, built by walking the inflated view tree into a
 * 13-slot array and casting each slot into the parent's typed fields. A single long of dirty bits,
 * read and written under this object's lock, tracks whether a rebind is owed. invalidateAll sets
 * bit 0x2, a change on the title include sets bit 0x1, and executeBindings clears the word and
 * then runs the include's bindings. The title include is the one observed local field, at id 0.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityIntegralConvertBindingImpl extends ActivityIntegralConvertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 hosts common_title_layout in slot 1; the id table below fills slots 2
        // to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_top, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_integral, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_integral_hint, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_integral, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_consume, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_operate, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_minus, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_earnings, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_add, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_rule, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_convert, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntegralConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 here must equal the IncludedLayouts size so every slot index above fits the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers icTitle. Slot order comes from the table: iv_add was put at
        // 10 and iv_minus at 8, hence bindings[10] then bindings[8] for ivAdd and ivMinus.
        super(bindingComponent, root, 1
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, which lets later lookups from
        // the root view find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduling the first rebind here means the title include is bound without any caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well keeps hasPendingBindings true until both have rebound.
        icTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding IcTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the title marks this binding dirty; the true return
                        // asks the base class to request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before executing the include means changes made during that call are kept
            // for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(icTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
