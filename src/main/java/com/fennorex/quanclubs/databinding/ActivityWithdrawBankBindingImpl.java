/*
 * Connects the view tree of the withdraw-to-bank screen to its binding fields. A static table
 * gives each view id a slot, and mapBindings fills an array of those slots from the inflated root.
 * The private constructor then hands the slots to the base class in that class's parameter order.
 * The included title layout is the only binding work here, so invalidation, pending checks, the
 * lifecycle owner and every bind pass are forwarded to that nested binding. A long of dirty bits,
 * read and written only under this object's lock, records that a pass is due.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;

public class ActivityWithdrawBankBindingImpl extends ActivityWithdrawBankBinding {

    /**
     * Describes the one include in the layout; its size, 31, equals the slot count passed to
     * mapBindings, so both use the same array length.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are taken by the root and
     * the included title, so the ids run from 2 to 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 31 slots = root at 0 + included title at 1 + 29 id views at 2 through 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                31);
        // The include sits under slot 0, the root, and its own binding is stored at slot 1,
        // inflated from common_title_layout.
        sIncludes.setIncludes(0, new String[]{"common_title_layout"}
                , new int[]{1}, new int[]{R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.tv_withdraw_title, 3);
        sViewsWithIds.put(R.id.tv_withdraw_hint, 4);
        sViewsWithIds.put(R.id.et_withdraw_money, 5);
        sViewsWithIds.put(R.id.tv_rmb, 6);
        sViewsWithIds.put(R.id.v_withdraw_money, 7);
        sViewsWithIds.put(R.id.tv_withdraw_can, 8);
        sViewsWithIds.put(R.id.tv_withdraw_can_money, 9);
        sViewsWithIds.put(R.id.tv_withdraw_all, 10);
        sViewsWithIds.put(R.id.tv_withdraw_account, 11);
        sViewsWithIds.put(R.id.tv_cardholder, 12);
        sViewsWithIds.put(R.id.tv_withdraw_name, 13);
        sViewsWithIds.put(R.id.iv_withdraw_wx, 14);
        sViewsWithIds.put(R.id.v_withdraw_name, 15);
        sViewsWithIds.put(R.id.tv_card_number, 16);
        sViewsWithIds.put(R.id.et_withdraw_edit, 17);
        sViewsWithIds.put(R.id.iv_withdraw_bank, 18);
        sViewsWithIds.put(R.id.iv_withdraw_edit, 19);
        sViewsWithIds.put(R.id.v_withdraw_edit, 20);
        sViewsWithIds.put(R.id.tv_withdraw_edit_hint, 21);
        sViewsWithIds.put(R.id.tv_withdraw_confirm, 22);
        sViewsWithIds.put(R.id.rl_agree, 23);
        sViewsWithIds.put(R.id.ll_agree, 24);
        sViewsWithIds.put(R.id.iv_select, 25);
        sViewsWithIds.put(R.id.tv_agree, 26);
        sViewsWithIds.put(R.id.tv_sk, 27);
        sViewsWithIds.put(R.id.ll_agreement, 28);
        sViewsWithIds.put(R.id.tv_ap, 29);
        sViewsWithIds.put(R.id.tv_rl, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public ActivityWithdrawBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 31-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: et_withdraw_edit is
        // slot 17, so bindings[17] goes first as an EditText. The 1 is the count of observed local
        // fields, and onFieldChange treats local field 0 as the included title binding.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[5]
                , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[15]
        );
        // Slot 0 is the root RelativeLayout; its layout tag is cleared once mapping is done, then
        // setRootTag stores this binding on the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves every view marked dirty and schedules the first bind pass.
        invalidateAll();
    }

    /**
     * Sets dirty bit 0x2, invalidates the included title, then requests a rebind; the field starts
     * at -1 with all bits set, so a pass is pending even before this first call.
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
     * Reports pending work if any dirty bit is set here or if the included title has pending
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
     * Returns true for every variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to the included title so both bindings observe on one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the included title binding, is the only case; any other id returns false and
     * requests nothing.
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
     * A change with field id 0 sets dirty bit 0x1 and returns true, which makes the base class
     * schedule a rebind; any other field id is ignored.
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
     * Copies and clears the dirty bits under the lock, so changes that arrive during the pass set
     * fresh bits. It then runs the included title's bindings; no view of this layout is written
     * here.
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
