/*
 * Binds a layout with a root relative layout and thirteen identified views to typed fields,
 * without binding any data to them. The constructor fills a 14-slot view array from the id table
 * and passes the views to the parent. It then tags the root and marks the binding dirty. The dirty
 * flag is cleared the next time bindings execute, and that pass writes nothing to the views.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class IncludeTaskIntegralBindingImpl extends IncludeTaskIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array, with slot 0 kept for the
        // root, so tv_title lands at bindings[1] and tv_owner at bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rl_promotion, 2);
        sViewsWithIds.put(R.id.tv_promotion_complete, 3);
        sViewsWithIds.put(R.id.pb_promotion, 4);
        sViewsWithIds.put(R.id.tv_promotion, 5);
        sViewsWithIds.put(R.id.rl_direct, 6);
        sViewsWithIds.put(R.id.tv_direct_complete, 7);
        sViewsWithIds.put(R.id.pb_direct, 8);
        sViewsWithIds.put(R.id.tv_direct, 9);
        sViewsWithIds.put(R.id.rl_owner, 10);
        sViewsWithIds.put(R.id.tv_owner_complete, 11);
        sViewsWithIds.put(R.id.pb_owner, 12);
        sViewsWithIds.put(R.id.tv_owner, 13);
    }

    /**
     * Starts as -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1; it is read and written under this object's lock.
     */
    private long mDirtyFlags = -1;

    public IncludeTaskIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is one root slot plus the 13 ids in sViewsWithIds, so it must cover index
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private IncludeTaskIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not index order; for example bindings[8],
        // the view with id pb_direct, is the first view argument. The 0 before it means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // The root's layout tag is cleared before setRootTag records this binding on the root
        // view. invalidateAll comes last, so the first rebind is requested only after every field
        // is set.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and reports true, but stores nothing, since the
        // binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock so hasPendingBindings turns false; no view is
        // updated from the flag value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
