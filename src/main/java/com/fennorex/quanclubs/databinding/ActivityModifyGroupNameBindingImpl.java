/*
 * Concrete binding for activity_modify_group_name with no variables; its one observed field is the
 * included title binding. The constructor maps the root, the include and three tagged views into a
 * five-slot array and passes them to the parent by index. It then invalidates so that a first pass
 * is scheduled. Invalidation, pending checks, the lifecycle owner and the binding pass are each
 * forwarded to layoutTitle so both layouts stay in step.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;

public class ActivityModifyGroupNameBindingImpl extends ActivityModifyGroupNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits in the root (slot 0) and its binding fills slot 1; iv_clean,
        // et_group_name and tv_submit take slots 2 to 4, so mapBindings needs 5 slots.
        sIncludes.setIncludes(0
            , new String[] {"common_title_layout"}
            , new int[] {1}
            , new int[] {R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_clean, 2);
        sViewsWithIds.put(R.id.et_group_name, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyGroupNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityModifyGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root is a LinearLayout here. Its tag is cleared once mapping is done, before
        // setRootTag links the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own flag; 0x1 is reserved for a change reported by the
                // title, so the two sources can be told apart.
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
        // True if either this binding or the included title still has work queued.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
                // Local field 0 is the included title; no other id is tracked, so any other id
                // returns false.
                return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // 0 is the "all properties" field id
            case 0: {
                synchronized(this) {
                        // Only the all-properties id marks the title dirty; a change to a single
                        // property returns false without touching the flags.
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
