/*
 * Binds the identity-entry layout. The static tables place the root LinearLayout in slot 0, the
 * title include in slot 1 and fourteen views with ids in slots 2 to 15. The private constructor
 * casts each slot to the type the parent expects. setVariable stores nothing, so the dirty-flag
 * cycle tracks only the included title. invalidateAll and onFieldChange set bits in mDirtyFlags.
 * executeBindings clears them under the lock and then runs the title's pending bindings. Adding a
 * view means updating the table, the count of 16 in both places and the constructor casts
 * together.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennorex.quanclubs.R;

public class ActivityAuthenticationOneBindingImpl extends ActivityAuthenticationOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 slots are 1 root, 1 include and 14 views with ids; the constructor passes the
        // same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include is a child of the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the put calls in order, for example et_name goes to slot 4,
        // et_id_card to slot 7 and tv_submit to slot 15.
        sViewsWithIds.put(R.id.rl_name, 2);
        sViewsWithIds.put(R.id.tv_name_hint, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.rl_id_card, 5);
        sViewsWithIds.put(R.id.tv_id_card_hint, 6);
        sViewsWithIds.put(R.id.et_id_card, 7);
        sViewsWithIds.put(R.id.tv_upload_hint, 8);
        sViewsWithIds.put(R.id.rl_front, 9);
        sViewsWithIds.put(R.id.iv_front, 10);
        sViewsWithIds.put(R.id.tv_front, 11);
        sViewsWithIds.put(R.id.rl_side, 12);
        sViewsWithIds.put(R.id.iv_side, 13);
        sViewsWithIds.put(R.id.tv_side, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAuthenticationOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, so etIdCard reads slot 7 and etName reads slot 4. A slot
        // holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (CommonTitleLayoutBinding) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that looking up the binding from the root view
        // returns this instance.
        setRootTag(root);
        // Requests the first bind, so hasPendingBindings reports true until it executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a pending 0x1 from the title is overwritten by 0x2, a flag
                // with no bound expression.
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
        // Work pending in the included title also makes this binding report pending.
        if (icTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes the same lifecycle.
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, matching the count of 1 in the
                // constructor.
                return onChangeIcTitle((CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcTitle(CommonTitleLayoutBinding IcTitle, int fieldId) {
        // fieldId 0 is the catch-all id for a change to the whole object. It sets flag 0x1, and
        // any other id returns false.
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
            // Clearing inside the lock lets a change during the bind set the flags again instead
            // of being dropped.
            mDirtyFlags = 0;
        }
        // Runs the title's own pending bindings as part of this pass.
        executeBindingsOn(icTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
