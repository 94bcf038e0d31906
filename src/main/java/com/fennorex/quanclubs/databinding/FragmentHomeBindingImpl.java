/*
 * Concrete binding for fragment_home. The public constructor has mapBindings walk the inflated
 * tree into a fourteen-slot array, using the static id-to-slot table. The private constructor
 * casts each slot to its view type and hands them to the superclass. After tagging the root it
 * calls invalidateAll, which schedules executeBindings; since the layout has no variables, that
 * pass only clears the dirty flag.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Binding for fragment_home. It has no variables; it only looks up its views.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array; slot 0 is kept for the root, so thirteen ids give
        // the size of 14 passed in the constructor.
        sViewsWithIds.put(R.id.iv_home_color, 1);
        sViewsWithIds.put(R.id.iv_home_bg, 2);
        sViewsWithIds.put(R.id.tv_top_margin, 3);
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.rv_tab, 7);
        sViewsWithIds.put(R.id.rl_main, 8);
        sViewsWithIds.put(R.id.swipe_refresh, 9);
        sViewsWithIds.put(R.id.rv_main, 10);
        sViewsWithIds.put(R.id.iv_rebate, 11);
        sViewsWithIds.put(R.id.rl_login, 12);
        sViewsWithIds.put(R.id.rl_join, 13);
    }
    // views

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: ivHomeBg comes from slot 2
        // (iv_home_bg) and ivHomeColor from slot 1 (iv_home_color), so reordering the table above
        // means updating these indices too.
        super(bindingComponent, root, 0
            , (com.fennorex.quanclubs.ui.widget.EnableRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the EnableRelativeLayout in slot 0, so its tag is cleared through that field
        // rather than through a separate root field.
        this.erlLayout.setTag(null);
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
        // Accepts every variable id and stores nothing, since the layout declares no variables.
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
