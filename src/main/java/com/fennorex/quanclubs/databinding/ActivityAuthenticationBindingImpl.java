/*
 * Binds the authentication status layout. The static tables map the title include and ten views
 * with ids to slots 1 to 11, with the root LinearLayout in slot 0. The private constructor casts
 * each slot to the parent's field type. Because setVariable stores nothing, the only tracked state
 * is the included title binding. invalidateAll and onFieldChange set dirty bits. executeBindings
 * clears them and runs the title's pending work. Changing the layout means keeping the slot
 * numbers, the casts and the count of 12 in step.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 12 equals one root, one include and ten views with ids; mapBindings is
        // passed the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The title include is a child of slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 follow these put calls, for example tv_name goes to slot 6 and tv_id_card
        // to slot 10.
        sViewsWithIds.put(R.id.v_title, 2);
        sViewsWithIds.put(R.id.srl_refresh, 3);
        sViewsWithIds.put(R.id.rl_name, 4);
        sViewsWithIds.put(R.id.tv_name_hint, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.v_name, 7);
        sViewsWithIds.put(R.id.rl_id_card, 8);
        sViewsWithIds.put(R.id.tv_id_card_hint, 9);
        sViewsWithIds.put(R.id.tv_id_card, 10);
        sViewsWithIds.put(R.id.v_id_card, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in field order, so rlIdCard reads slot 8 and rlName reads slot 4. A slot
        // holding a different view type would make the cast throw ClassCastException.
        super(bindingComponent, root, 1
            , (CommonTitleLayoutBinding) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[11]
            , (View) bindings[7]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that looking up the binding from the root view
        // returns this instance.
        setRootTag(root);
        // Queues the first bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1 from the title with the 0x2 flag, which
                // maps to no expression.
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
        // Bindings still pending in the title make this binding pending as well.
        if (icTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner, so any lifecycle-aware observers it
        // has follow this screen.
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding registered through the constructor's count of
                // 1.
                return onChangeIcTitle((CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcTitle(CommonTitleLayoutBinding IcTitle, int fieldId) {
        // Only the catch-all field id 0 marks the title dirty; other ids return false.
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
            // Clearing the flags while holding the lock means a change that arrives mid-bind sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included title's own pending bindings during this pass.
        executeBindingsOn(icTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
