/*
 * Concrete binding for the find-password layout. Two static tables tell mapBindings which of 16
 * slots each view fills, and the private constructor casts those slots into the base class's typed
 * fields. Changes are tracked as bits in mDirtyFlags, read and written under this object's lock.
 * Because setVariable keeps nothing, a rebind pass only clears the flags and forwards to
 * executeBindingsOn(icTitle).
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root RelativeLayout, holds an include of common_title_layout whose binding
        // goes into slot 1, which the constructor casts to CommonTitleLayoutBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        // Each id maps to a slot index that must match the cast in the private constructor. For
        // example, et_user_phone goes to slot 3 and bindings[3] becomes etUserPhone, so
        // renumbering one side alone gives a ClassCastException or the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_register_hint, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_user_phone, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_delete, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_delete, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_user_phone, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_message, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_get_message, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_get_message, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_message, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_password, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_password, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_password_affirm, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_password_affirm, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_confirm, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, slot 0, which onFieldChange uses for icTitle.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag, which mapBindings has already read, and then calling setRootTag
        // lets this binding be looked up later from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass is scheduled as soon as the object is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: bit 0x2 replaces bit 0x1, and any nonzero
                // value is enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title before requestRebind makes the scheduled pass refresh the
        // included layout as well.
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
        // Pending work in the included title counts as pending here too.
        if (icTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value dropped, so the call reports success without
        // changing state.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIcTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding IcTitle, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 0x1; other field ids are ignored.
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
        // Reading and resetting under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the included title's own pending bindings.
        executeBindingsOn(icTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
