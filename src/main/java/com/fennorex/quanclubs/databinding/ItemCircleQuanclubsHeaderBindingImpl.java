/*
 * Concrete binding for the circle header layout. A static table assigns each of 36 view ids a slot
 * from 1 to 36, and the constructor lets mapBindings fill a 37-slot array from the root view. It
 * casts each slot to the field type the parent expects and keeps the root linear layout from slot
 * 0 in its own field. No variables or observable fields are bound, so the dirty flag only tracks
 * whether a rebind is pending, and executing bindings just clears it.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class ItemCircleQuanclubsHeaderBindingImpl extends ItemCircleQuanclubsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the put calls. Adding a view id means giving it the next free index,
        // raising the array size passed to mapBindings, and passing bindings[index] at the parent
        // constructor's matching position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_uninvited, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_back, 3);
        sViewsWithIds.put(R.id.rl_circle_card_first, 4);
        sViewsWithIds.put(R.id.tv_my_income_title, 5);
        sViewsWithIds.put(R.id.tv_my_income, 6);
        sViewsWithIds.put(R.id.rl_all_profit, 7);
        sViewsWithIds.put(R.id.tv_all_profit, 8);
        sViewsWithIds.put(R.id.tv_all_profit_plus, 9);
        sViewsWithIds.put(R.id.tv_get_income, 10);
        sViewsWithIds.put(R.id.ll_jackpot, 11);
        sViewsWithIds.put(R.id.rl_circle_master_jackpot, 12);
        sViewsWithIds.put(R.id.rl_circle_master_jackpot_top, 13);
        sViewsWithIds.put(R.id.tv_circle_master_jackpot, 14);
        sViewsWithIds.put(R.id.rl_circle_stock_jackpot, 15);
        sViewsWithIds.put(R.id.tv_check_earnings, 16);
        sViewsWithIds.put(R.id.tv_circle_hint, 17);
        sViewsWithIds.put(R.id.tv_circle_stock_jackpot, 18);
        sViewsWithIds.put(R.id.ll_friend, 19);
        sViewsWithIds.put(R.id.rl_my_friend, 20);
        sViewsWithIds.put(R.id.tv_my_friend, 21);
        sViewsWithIds.put(R.id.v_my_friend, 22);
        sViewsWithIds.put(R.id.rl_near_friend, 23);
        sViewsWithIds.put(R.id.tv_near_friend, 24);
        sViewsWithIds.put(R.id.v_near_friend, 25);
        sViewsWithIds.put(R.id.rl_week_friend, 26);
        sViewsWithIds.put(R.id.tv_week_friend, 27);
        sViewsWithIds.put(R.id.v_week_friend, 28);
        sViewsWithIds.put(R.id.rl_search_parent, 29);
        sViewsWithIds.put(R.id.rl_search, 30);
        sViewsWithIds.put(R.id.iv_search, 31);
        sViewsWithIds.put(R.id.et_search, 32);
        sViewsWithIds.put(R.id.tv_search, 33);
        sViewsWithIds.put(R.id.ll_invite, 34);
        sViewsWithIds.put(R.id.et_invite_code, 35);
        sViewsWithIds.put(R.id.tv_confirm, 36);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * A bit field shared across threads under this object's lock; -1 marks everything pending
     * until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemCircleQuanclubsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root slot plus the 36 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ItemCircleQuanclubsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, not by field. For example, etInviteCode receives bindings[35] because
        // R.id.et_invite_code was mapped to 35, and svUninvited receives bindings[1]. A view whose
        // class differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[35]
                , (android.widget.EditText) bindings[32]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[26]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[28]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root.
        // invalidateAll runs last, so the rebind is requested only once every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a pass that calls executeBindings; the flag is set first, under the lock, so
        // that pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending; after the constructor this is 0x1 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, since this binding has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step; nothing is written to the views, so the
        // pass only resets the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
