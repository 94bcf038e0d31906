/*
 * Builds the binding for head_logistics by letting mapBindings place the root at index 0 and nine
 * id-tagged views at indices 1 to 9, then handing those nine views to the base class constructor
 * and keeping the root LinearLayout. The base class exposes them as fields; this class adds only
 * the dirty-flag handling, which schedules a rebind at construction and clears the flag in
 * executeBindings without writing to any view, since nothing is bound.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Binding for head_logistics: the parcel state, carrier and number, its goods images and a refresh row.
 */
public class HeadLogisticsBindingImpl extends HeadLogisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here is the slot mapBindings fills for that id; for example tv_state lands in
        // bindings[1] and tv_refresh in bindings[9].
        sViewsWithIds.put(R.id.tv_state, 1);
        sViewsWithIds.put(R.id.tv_state_hint, 2);
        sViewsWithIds.put(R.id.tv_company, 3);
        sViewsWithIds.put(R.id.tv_numbers, 4);
        sViewsWithIds.put(R.id.rv_recycler, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.rl_refresh, 7);
        sViewsWithIds.put(R.id.iv_refresh, 8);
        sViewsWithIds.put(R.id.tv_refresh, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers index 0 for the root plus indices 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeadLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order: iv_refresh
        // from bindings[8] comes first and v_line from bindings[6] last, and each cast must match
        // that view's type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
