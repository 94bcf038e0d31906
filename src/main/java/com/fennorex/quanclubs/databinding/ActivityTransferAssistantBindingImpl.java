/*
 * Concrete binding for the transfer assistant screen: mapBindings fills a fifteen-slot array from
 * the inflated tree, and the private constructor passes those slots to the parent's fields. The
 * layout has no variables, no includes and no observed fields. Because of that, the dirty mask
 * only records that an invalidation happened, and executeBindings clears it without touching any
 * view.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTransferAssistantBindingImpl extends ActivityTransferAssistantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 14; slot 0 is the root, which is placed in the array without an id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_title, 1);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_title, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_group_members, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_group_members, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_left, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_back, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_cancel, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_title, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.swipe_refresh, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_chat_message, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_bottom_more, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_chat_collection, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_chat_forward, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_chat_delete, 14);
    }

    public ActivityTransferAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the 14 id entries registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTransferAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.fennorex.quanclubs.ui.widget.MyRelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root is held in the parent field mrlRoot rather than in a private field, so its tag
        // is cleared through that field before setRootTag stores this binding.
        this.mrlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only defined flag, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass; since the layout has no expressions, the pass only clears the mask.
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
        // No variables exist for this layout, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no case can match and every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock makes hasPendingBindings return false once this
            // pass has run.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
