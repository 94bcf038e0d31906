/*
 * Concrete binding for the top message release screen: mapBindings fills a ten-slot array from the
 * inflated tree, and the private constructor hands those slots to the parent's fields. The layout
 * declares no variables, so the only binding work is passing invalidation, rebinding and the
 * lifecycle owner on to the included title binding. A change reported by the title binding sets
 * bit 0x1 in the dirty mask, and invalidateAll sets 0x2. executeBindings clears the mask and runs
 * the title binding's pending work.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTopMessageReleaseBindingImpl extends ActivityTopMessageReleaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root RelativeLayout, slot 1 is the included title layout, and
        // slots 2 to 9 are the views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        // Maps each view id to its slot in the bindings array, so mapBindings knows where to store
        // each view it finds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_line, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_theme, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_theme, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_content, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_content, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_upload, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_upload_image, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_release, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityTopMessageReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must match the slot count above, because the private constructor reads indexes up
        // to 9 from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTopMessageReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, which is the title binding: it is handled
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the title binding is bound once
        // the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the all-ones start value, with the single
                // 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child first, so its own flags are already set when the scheduled rebind
        // reaches it.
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
        // Pending work in the included title also counts, so a caller checking this binding sees
        // the child's state too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is accepted and nothing is stored.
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
            case 0: {
                synchronized(this) {
                        // Field 0 of the title binding sets bit 0x1; returning true tells the base
                        // class to schedule a rebind.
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
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
