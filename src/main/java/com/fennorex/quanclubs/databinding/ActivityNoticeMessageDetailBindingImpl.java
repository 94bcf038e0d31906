/*
 * Binds the notice message detail layout by finding its views in an inflated tree and keeping the
 * included title binding in step. The constructor maps the tree into a five-slot array, passes
 * slots 1 to 4 to the base class, then invalidates everything. After that, invalidateAll,
 * onFieldChange and executeBindings share the mDirtyFlags bitmask under the object's lock. A
 * rebind gives the TextViews and web view no values; it only runs the title include's pending
 * bindings.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNoticeMessageDetailBindingImpl extends ActivityNoticeMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root LinearLayout, 1 the title binding, 2 tv_create_time,
        // 3 tv_content and 4 xwb_load. The include sits on the root (index 0) and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_create_time, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_content, 3);
        // The constructor below must cast the same slot numbers. A mismatch would hand the wrong
        // view to a field, or fail the cast.
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.xwb_load, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order, so tvContent takes slot 3
        // before tvCreateTime takes slot 2. The count of 1 is the single observed field, the title
        // include.
        super(bindingComponent, root, 1
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fennorex.quanclubs.ui.widget.X5WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the mapping marker. setRootTag then records this binding
        // on root, so bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must follow super, which assigns layoutTitle, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind. Assignment replaces any earlier bits,
                // since all will be redone.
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
        // No variables are handled: nothing is stored and any id is reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its observations follow the same lifecycle
        // as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include, the one field counted in the constructor.
                // Any other id reports no change.
                return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case com.fennorex.quanclubs.BR._all: {
                synchronized(this) {
                        // OR-ing keeps a pending full rebind: 0x2 from invalidateAll becomes 0x3
                        // after a title change, and executeBindings later clears both.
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
            // Reading and zeroing the flags under one lock means a change during the bind sets new
            // bits, which a later pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's bindings are the only ones run; this layout's own views get no values
        // here.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
