/*
 * Maps the edit-address view tree into a 19-slot array and passes the slots to the abstract
 * parent. The root RelativeLayout goes to slot 0, the included title binding to slot 1, and the
 * other named views to slots 2 through 18. The rest matches the other single-include bindings: a
 * dirty-bit long guarded by the instance lock, plus a change callback for the title binding.
 * Refresh, pending-check, lifecycle and binding-pass calls all defer to that nested binding.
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
import androidx.lifecycle.LifecycleOwner;

import com.fennorex.quanclubs.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // 19 slots = the root, the title include, and the 17 id entries below.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"common_title_layout"}, new int[]{1}, new int[]{R.layout.common_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout rows: name 2-4, phone 5-7, address 8-13, default 14-17, and the
        // save view 18.
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.ll_address, 8);
        sViewsWithIds.put(R.id.tv_address_hint, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.ll_address_details, 11);
        sViewsWithIds.put(R.id.tv_address_details, 12);
        sViewsWithIds.put(R.id.et_address_details, 13);
        sViewsWithIds.put(R.id.rl_default, 14);
        sViewsWithIds.put(R.id.tv_default, 15);
        sViewsWithIds.put(R.id.tv_default_hint, 16);
        sViewsWithIds.put(R.id.iv_default, 17);
        sViewsWithIds.put(R.id.tv_save, 18);
    }

    public ActivityEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is read in the parent's parameter order. For example, et_address_details was
        // mapped to slot 13, so bindings[13] comes first, and the root bindings[0] becomes rlBox.
        super(bindingComponent, root, 1, (EditText)bindings[13], (EditText)bindings[4], (EditText)bindings[7], (ImageView)bindings[17], (CommonTitleLayoutBinding)bindings[1], (LinearLayout)bindings[8], (LinearLayout)bindings[11], (LinearLayout)bindings[2], (LinearLayout)bindings[5], (RelativeLayout)bindings[0], (RelativeLayout)bindings[14], (TextView)bindings[10], (TextView)bindings[12], (TextView)bindings[9], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[18]);
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.rlBox.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Value 2 marks a full refresh and replaces any bits set earlier.
            this.mDirtyFlags = 2L;
        }

        // The title binding is invalidated too, because a binding pass here only drives that
        // nested binding.
        this.layoutTitle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either this binding's flags or the title binding have any.
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the title binding observe with the same lifecycle owner as this one.
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the only observed field, which matches the count 1 passed to
                // the parent.
                return this.onChangeLayoutTitle((CommonTitleLayoutBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        // 0 is the id meaning every field changed
        if (fieldId == 0) {
            synchronized(this) {
                // For example, flags are 0 after a pass; a full change of the title binding makes
                // them 1, and hasPendingBindings returns true until the next pass clears them.
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing happen under one lock, so a change during the pass is kept for
            // the next one.
            this.mDirtyFlags = 0L;
        }

        // Runs the title binding's pending work inside this pass.
        executeBindingsOn(this.layoutTitle);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and any variable id is reported as set.
        return true;
    }
}
