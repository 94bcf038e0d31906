/*
 * Maps the equity screen's view tree into a 12-slot array. The root LinearLayout goes to slot 0,
 * the included title binding to slot 1, and the ten id views to slots 2 through 11, all handed to
 * the abstract parent. The root is kept in a private field because the parent has no field for it.
 * A dirty-bit long, read and written under the instance lock, tracks pending work. Refresh,
 * change, pending-check, lifecycle and binding-pass calls each defer to the title binding.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

public class ActivityEquityOtherBindingImpl extends ActivityEquityOtherBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // 12 slots = the root, the title include, and the ten id entries below.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"common_title_layout"}, new int[]{1}, new int[]{R.layout.common_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Id views map to fixed slots, from srl_refresh at 2 to rv_recycler at 11.
        sViewsWithIds.put(R.id.srl_refresh, 2);
        sViewsWithIds.put(R.id.rl_background, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.rl_document, 6);
        sViewsWithIds.put(R.id.iv_document, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_company, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.rv_recycler, 11);
    }

    public ActivityEquityOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityEquityOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, for example rv_recycler's slot 11 to
        // rvRecycler and tv_company's slot 9 to tvCompany.
        super(bindingComponent, root, 1, (CommonTitleLayoutBinding)bindings[1], (ImageView)bindings[4], (ImageView)bindings[7], (RelativeLayout)bindings[3], (RelativeLayout)bindings[6], (RecyclerView)bindings[11], (SwipeRefreshLayout)bindings[2], (TextView)bindings[9], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[10]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Value 2 marks a full refresh and overwrites any earlier bits, including bit 1 from a
            // title change.
            this.mDirtyFlags = 2L;
        }

        // Invalidates the nested binding as well, so both get a full pass.
        this.icTitle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the title binding also counts as pending here.
        if (this.icTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same lifecycle owner as this binding.
        this.icTitle.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Only local field 0 exists, matching the count 1 given to the parent; any other
                // id is ignored.
                return this.onChangeIcTitle((CommonTitleLayoutBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIcTitle(CommonTitleLayoutBinding IcTitle, int fieldId) {
        // 0 is the id meaning every field changed
        if (fieldId == 0) {
            synchronized(this) {
                // Adds bit 0 (value 1). For example, flags of 0 become 1, so the next
                // hasPendingBindings call returns true.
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
            // A snapshot taken and cleared under the lock keeps changes that arrive mid-pass for
            // the next pass.
            this.mDirtyFlags = 0L;
        }

        // A pass only runs the title binding's own pending bindings.
        executeBindingsOn(this.icTitle);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept, and any id is reported as handled.
        return true;
    }
}
