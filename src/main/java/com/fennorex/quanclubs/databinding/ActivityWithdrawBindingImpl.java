/*
 * Maps the withdraw-method screen's views into the base class's fields and drives the included
 * title binding. The static tables give each view id a slot, the public constructor fills 21 slots
 * with mapBindings, and the private constructor casts them into the base constructor. After that,
 * dirty bits guarded by this object's lock mark that a pass is due. Invalidation, pending checks,
 * the lifecycle owner and each bind pass go on to the title binding, because no view of this
 * layout is set here.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    /**
     * One include entry; its size of 21 matches the slot count used by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for the views below the root and the title, running from slot 2 to slot 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 21 slots = root at 0 + included title at 1 + 19 id views at 2 through 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                21);
        // The title layout is included directly under slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_layout"}
                , new int[]{1}, new int[]{R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.tv_withdraw, 3);
        sViewsWithIds.put(R.id.rl_withdraw_zfb, 4);
        sViewsWithIds.put(R.id.iv_withdraw_zfb, 5);
        sViewsWithIds.put(R.id.tv_withdraw_zfb, 6);
        sViewsWithIds.put(R.id.iv_select_zfb, 7);
        sViewsWithIds.put(R.id.v_line_zfb, 8);
        sViewsWithIds.put(R.id.rl_withdraw_wx, 9);
        sViewsWithIds.put(R.id.iv_withdraw_wx, 10);
        sViewsWithIds.put(R.id.tv_withdraw_wx, 11);
        sViewsWithIds.put(R.id.iv_select_wx, 12);
        sViewsWithIds.put(R.id.v_line_wx, 13);
        sViewsWithIds.put(R.id.rl_withdraw_bank, 14);
        sViewsWithIds.put(R.id.iv_withdraw_bank, 15);
        sViewsWithIds.put(R.id.tv_withdraw_bank, 16);
        sViewsWithIds.put(R.id.iv_select_bank, 17);
        sViewsWithIds.put(R.id.v_line_bank, 18);
        sViewsWithIds.put(R.id.tv_waller_tax_rate_one, 19);
        sViewsWithIds.put(R.id.tv_next, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the inflated root before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: iv_select_bank maps to slot 17, so
        // bindings[17] is the second argument, ivSelectBank. The count 1 reserves local field 0
        // for the title binding.
        super(bindingComponent, root, 1
                , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[8]
        );
        // Clears the root's layout tag after mapping, then tags the root with this binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and posts the first pass.
        invalidateAll();
    }

    /**
     * Sets dirty bit 0x2, invalidates the title binding too, then asks for a rebind; dirtyFlags
     * starts at -1 with all bits set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        icTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has dirty bits or if the title binding reports pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (icTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner so the title binding shares this lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title binding, is routed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIcTitle(((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object), fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets dirty bit 0x1 and returns true, so the base schedules a pass; other ids
     * change nothing.
     */
    private boolean onChangeIcTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding IcTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and resets the dirty bits under the lock, so a change that lands mid-pass sets new
     * bits for the next pass. It then executes the title binding's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(icTitle);
    }

}
