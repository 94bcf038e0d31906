/*
 * Builds the documents-details binding from the view tree. Two static tables tell mapBindings
 * which slot of a three-element array gets each view: the root RelativeLayout goes to slot 0, the
 * included title binding to 1 and the web view to 2. The private constructor passes those slots to
 * the abstract parent. One long of dirty bits records pending work: invalidateAll sets it, the
 * title change callback adds to it, and executeBindings clears it, each under the instance lock.
 * Refreshes, pending checks and lifecycle owners are all passed on to the title binding.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.X5WebView;

public class ActivityDocumentsDetailsBindingImpl extends ActivityDocumentsDetailsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Three slots in all; the root (slot 0) includes common_title_layout, whose binding fills
        // slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_title_layout"}, new int[]{1}, new int[]{R.layout.common_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have only an id get fixed slots, so xwv_load becomes bindings[2].
        sViewsWithIds.put(R.id.xwv_load, 2);
    }

    public ActivityDocumentsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed local field, id 0, which is the title binding handled
        // in onFieldChange.
        super(bindingComponent, root, 1, (CommonTitleLayoutBinding)bindings[1], (X5WebView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so a later
        // bind call can find it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Value 2 marks a full refresh; assigning it replaces any earlier bits, including the
            // title bit 1.
            this.mDirtyFlags = 2L;
        }

        this.icTitle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either this binding or the title binding counts.
        if (this.icTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title binding observes with the same lifecycle.
        this.icTitle.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeIcTitle((CommonTitleLayoutBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIcTitle(CommonTitleLayoutBinding IcTitle, int fieldId) {
        // 0 is the id meaning every field changed
        if (fieldId == 0) {
            synchronized(this) {
                // Sets bit 0 (value 1), and returning true asks for a rebind. For example, flags
                // are 0 after a pass; a full title change makes them 1, and hasPendingBindings
                // returns true.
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
            // Flags are read and cleared in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }

        // The only work in a pass is running the title binding's own pending bindings.
        executeBindingsOn(this.icTitle);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id is reported as handled.
        return true;
    }
}
