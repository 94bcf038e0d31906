/*
 * Concrete binding for the return-information layout. A static table maps each view id to a slot,
 * mapBindings walks the inflated tree into a 13-slot array, and the private constructor casts the
 * slots into the typed fields. Rebinding is tracked by a dirty-flag word guarded by this object's
 * lock: invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and
 * executeBindings clears them and then runs the included title binding. The title include is the
 * one observed local field, at local id 0.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInputReturnInformationBindingImpl extends ActivityInputReturnInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the include named common_title_layout sits under it in slot 1.
        // That leaves slots 2 to 12 for the id table below, 13 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_logistics_company, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_logistics_company_title, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_logistics_company, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_express_sn_title, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_express_sn, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_phone_number, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_phone_number, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_refund_note, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_refund_note, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_upload, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInputReturnInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 13 must match the IncludedLayouts size; mapBindings returns an array indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInputReturnInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one for the title include. The casts follow the id
        // table: et_express_sn was put at slot 6, so bindings[6] becomes etExpressSn.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker used to find bound views, and setRootTag then ties the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1, which
                // onChangeLayoutTitle sets. The include is invalidated too before a rebind is
                // scheduled.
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
        // Own flags are checked first under the lock; the include is asked only when none are set.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, whatever the id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes the same LifecycleOwner as this binding.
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
                        // A change with field id 0 on the title binding sets bit 0x1 and returns
                        // true, so the base class requests a rebind; other field ids are ignored.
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
            // Flags are read and cleared in one locked step, so a change arriving while the title
            // rebinds sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
