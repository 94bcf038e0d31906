/*
 * Connects the activity_login layout to its view fields and keeps the included title binding in
 * step with this one. A static table maps eleven view ids and one include to slots in a 13-entry
 * array. The constructor has mapBindings fill that array from the inflated tree, then passes each
 * slot to the base class in its parameter order. Rebinding runs on mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets the flags, onChangeIcTitle marks changes reported by the
 * title, and executeBindings clears them and then drives the title.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_login. It declares no variables; the only state it watches is the
 * included binding.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count: slot 0 is the root, slot 1 is the included title, and slots 2 to
        // 12 are the views with ids below. setIncludes records that the include sits inside the
        // view at slot 0 and that its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_user_phone, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_delete, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_user_phone, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_password, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_show_or_hide, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_password, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_forget, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_login, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_login_message, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.cb_agree, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_app_rules, 12);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 13 slots. Any slot whose id is not found in
        // the tree is left null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving observed field 0 for the included title. The
        // casts follow the base constructor's parameter order, so slot 11 (cb_agree) comes first
        // as the CheckBox.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the layout tag on the root container. setRootTag then records this binding on
        // root so it can be found from the view.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which maps to no expression. Setting it still makes
                // hasPendingBindings true until the next executeBindings pass. The title keeps its
                // own flags, so it is invalidated separately.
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
        // Pending work in the title counts as pending here, because executeBindings is what runs
        // the title.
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
        // Hands the same owner to the title, so its lifecycle-aware observers follow this screen's
        // lifecycle.
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title. Any other id is not observed and returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIcTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding IcTitle, int fieldId) {
        // Field id 0 is the data binding catch-all id, so only a whole-object change marks flag
        // 0x1. Any other field id returns false.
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
            // Reads and resets the flags under the lock, so a change arriving during this pass
            // sets fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Brings the title's pending bindings up to date before this pass returns.
        executeBindingsOn(icTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
