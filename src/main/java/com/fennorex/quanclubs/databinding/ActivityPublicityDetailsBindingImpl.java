/*
 * Binds the views of the publicity details layout into typed fields and ties the included title
 * layout to this binding. The constructor maps the view tree into a seven-slot array with
 * mapBindings, passes the slots to the base class, then marks everything dirty. Dirty bits in
 * mDirtyFlags are guarded by synchronizing on this, and each rebind also runs the pending bindings
 * of icTitle.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;

public class ActivityPublicityDetailsBindingImpl extends ActivityPublicityDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root container, 1 the included title layout, and 2 to 6 the views
        // listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that slot 0 holds one include, the common title layout, whose binding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh, 2);
        sViewsWithIds.put(R.id.rv_recycler, 3);
        sViewsWithIds.put(R.id.rl_release, 4);
        sViewsWithIds.put(R.id.et_release, 5);
        sViewsWithIds.put(R.id.tv_release, 6);
    }

    public ActivityPublicityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPublicityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for icTitle, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (com.fennorex.quanclubs.ui.widget.MyRelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mrlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which stands for no variable, so the next executeBindings treats
                // this as a full rebind; the title binding is invalidated too before the rebind is
                // requested.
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
        if (icTitle.hasPendingBindings()) {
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
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the title binding sets flag 0x1 and returns true; any other field id
     * leaves the flags alone and returns false.
     */
    private boolean onChangeIcTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding IcTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Flags are copied and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(icTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ic_title
        flag 1 (0x2L): null
    flag mapping end*/
}
