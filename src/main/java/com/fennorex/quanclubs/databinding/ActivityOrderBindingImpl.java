/*
 * Builds the binding for a layout whose root LinearLayout holds an included title, a LinearLayout,
 * five RelativeLayouts, five TextViews, five plain Views and a recycler view, nineteen slots in
 * all. mapBindings fills the slot array from sIncludes and sViewsWithIds, and the private
 * constructor casts each slot and hands it to the superclass in that class's parameter order.
 * After construction, only the included title has bindings to run. mDirtyFlags tracks this
 * binding's own pending pass, and every other operation is forwarded to the title.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_order. It declares no variables; the only state it watches is the
 * included binding.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count: the root at 0, the title at 1 and seventeen id-mapped views
        // at 2 through 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        // Slots follow the layout's view order, and the RelativeLayout, TextView and View of each
        // entry take three consecutive slots: 3, 4 and 5 for the first, then 6, 7 and 8, and so
        // on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_tab, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_all, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_all, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_all, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_payment, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_payment, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_payment, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_shipments, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_shipments, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_shipments, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_receive, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_receive, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_receive, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_evaluate, 15);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_evaluate, 16);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_evaluate, 17);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_recycler, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, not slot order. The RelativeLayouts
        // are passed as slots 3, 15, 6, 12 and 9, then the recycler at 18, the TextViews 4, 16, 7,
        // 13 and 10, and the Views 5, 17, 8, 14 and 11. Because the types match, swapping two
        // lines here compiles and silently points a field at the wrong view.
        super(bindingComponent, root, 1
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the flags to exactly 0x2 rather than ORing, so any earlier title bit
                // is dropped; the title is then invalidated separately and a rebind is requested.
                mDirtyFlags = 0x2L;
        }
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
        // A pending title rebind counts as pending here even when this binding's own flags are
        // zero.
        if (icTitle.hasPendingBindings()) {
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
            // The flags are cleared under the same lock the writers use, so a change that lands
            // after this point sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(icTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
