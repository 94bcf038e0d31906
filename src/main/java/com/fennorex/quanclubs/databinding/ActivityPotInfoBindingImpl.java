/*
 * Implements the activity_pot_info binding. It finds each view in one walk of the inflated
 * hierarchy, hands the views to the abstract parent's constructor, and drives rebinding of the
 * single included title layout. Static tables map layout ids to slots in a 20-entry array, and the
 * constructor fills that array through mapBindings. Dirty state lives in mDirtyFlags:
 * invalidateAll and onFieldChange set it under a lock, and executeBindings clears it. The only
 * work executeBindings does is run the included binding's pending bindings.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.BR;

public class ActivityPotInfoBindingImpl extends ActivityPotInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 20 slots: 0 is the root LinearLayout, 1 is the included title, and 2 to 19 are
        // the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Root slot 0 includes common_title_layout into slot 1, so mapBindings stores that
        // layout's binding object there rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot that the constructor casts into a field; for example,
        // ll_jackpot goes to slot 2, which becomes llJackpot.
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_jackpot, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_jackpot, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_more, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_jackpot_title, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_jackpot_owner, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_bronze, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_bronze, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_bronze, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_silver, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_silver, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_silver, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_gold, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_gold, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_gold, 15);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_rank, 16);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_rank, 17);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_rank, 18);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_recycler, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPotInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 20 so the array mapBindings fills matches the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPotInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers icTitle as observed field 0, matching onFieldChange. The
        // arguments follow the parent constructor's order, not the slot order: slot 4 (ivMore)
        // comes before slot 2 (llJackpot).
        super(bindingComponent, root, 1
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root for view mapping, now that mapping is done;
        // setRootTag then records this binding on the root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the starting all-ones value during
                // construction, sets only the full-rebind bit 0x2, and drops any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included title is rebound only through executeBindingsOn, so it must be invalidated
        // here as well.
        icTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if either this binding or the included one still has dirty
            // flags.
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
        // this layout declares no variables, so every id is accepted
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle as this one.
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, icTitle, exists here; any other id returns false, which means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIcTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding IcTitle, int fieldId) {
        // Only a BR._all change marks the title dirty; a change to a single property returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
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
        // Reads and clears the flags in one locked step, so a flag set after this point starts a
        // new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only binding work is the included
        // title's.
        executeBindingsOn(icTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
