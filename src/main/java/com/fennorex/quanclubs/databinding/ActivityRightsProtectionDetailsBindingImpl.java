/*
 * Turns the inflated rights-protection detail layout into a 33-entry slot array and hands the
 * typed views to the abstract parent, which exposes them as fields. The static tables fix the
 * slots: the root is slot 0, the included title binding is slot 1, and each remaining id-bearing
 * view fills one of slots 2 to 32. After construction the class only coordinates with the included
 * title. A flag word guarded by this object's lock marks pending work: invalidateAll and title
 * changes set it, hasPendingBindings reads it, and executeBindings clears it and then runs the
 * title's bindings.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_rights_protection_details. It declares no variables; the only state
 * it watches is the included binding.
 */
public class ActivityRightsProtectionDetailsBindingImpl extends ActivityRightsProtectionDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 slots make up the root, the included title and 31 mapped ids; this size and the count
        // passed to mapBindings must agree, or a slot index would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The root, slot 0, holds the one include, and its binding is stored in slot 1 and later
        // in the layoutTitle field.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of these entries: tv_refund_state_fullname is slot 2, and each
        // later id takes the next number, up to tv_modify_return_info at slot 32.
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_refund_state_fullname, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_refund_auto_close_time, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_wait_process, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_merchant_refuse, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_admin_refuse_reason, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_merchant_confirm, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_address_detail_info, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_address_detail_info, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_address_detail_remark, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_refund_amount, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_refund_amount_colon, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_refund_amount_colon, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_refund_amount, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_should_refund_amount, 15);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_should_refund_amount, 16);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_buyer_loss_amount, 17);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_buyer_loss_amount, 18);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_refund_reason, 19);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_refund_type, 20);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_refund_time, 21);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_refund_sn, 22);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_refund_copy, 23);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_refund_add_time, 24);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_close_reason, 25);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_close_reason, 26);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_view_negotiation_record, 27);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_view_order_detail, 28);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_cancel_refund_apply, 29);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_modify_refund_apply, 30);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_input_return_info, 31);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_modify_return_info, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRightsProtectionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 33 slots from the tables above; the array must
        // exist before super runs, so it is built in this delegating call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityRightsProtectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical field order, so the slots are reordered:
        // layoutTitle comes from slot 1, then llMerchantConfirm from slot 7 and llMerchantRefuse
        // from slot 5. Swapping two casts of the same type would point a field at the wrong view
        // without any error. The 1 is the single observed local field, which is the title.
        super(bindingComponent, root, 1
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag on the root that mapping used; setRootTag next stores this binding on the
        // root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and invalidates the title, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending title bit 0x1 is dropped because the
                // whole title is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        // This must come after the flags and the title are marked, so the scheduled pass sees
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, and the title is checked afterwards, outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, and every variable id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutTitle; any other id returns false.
                return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        // Only field id 0 counts as a change; for any other id, false is returned and no bit is
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps an earlier 0x2, so invalidateAll followed by a title change
                    // leaves 0x3.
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
            // Clearing under the same lock as the read means a change that arrives afterwards sets
            // a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so running the title's pending bindings is
        // all the work done here.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
