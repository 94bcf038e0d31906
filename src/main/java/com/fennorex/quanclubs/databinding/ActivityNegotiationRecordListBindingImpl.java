/*
 * Fills in the negotiation record list binding by finding its views in an inflated tree and
 * keeping the included title binding in step with it. The constructor maps the tree into a
 * three-slot array, hands slots 1 and 2 to the base class, then invalidates everything. After
 * that, invalidateAll, onFieldChange and executeBindings share the mDirtyFlags bitmask under the
 * object's lock. A rebind sets nothing on this layout's own views; it only runs the title
 * include's pending bindings.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNegotiationRecordListBindingImpl extends ActivityNegotiationRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 is the title binding and 2 is the
        // RecyclerView. The include is declared on the root (index 0) and its binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // A view that has an id but no expressions is found by that id and stored at the given
        // slot, here the RecyclerView at 2.
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_negotiation_record, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNegotiationRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNegotiationRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 means one observed local field, id 0, which onFieldChange treats as the
        // title include.
        super(bindingComponent, root, 1
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used while mapping. setRootTag then stores
        // this binding on root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must come after super, which assigns layoutTitle, because invalidateAll calls into
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind. Assigning rather than OR-ing drops earlier
                // bits, since everything will be redone anyway.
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
        // Pending work in the title counts as pending here, even when this binding's own flags are
        // zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is handled: nothing is stored and every id is reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            case com.fennorex.quanclubs.BR._all: {
                synchronized(this) {
                        // OR-ing keeps an earlier full-rebind bit. After invalidateAll (0x2), a
                        // title change leaves 0x3 until executeBindings clears it.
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
            // Reading and zeroing the flags under one lock means a change that arrives during the
            // bind sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pending bindings are the only binding work done here.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
