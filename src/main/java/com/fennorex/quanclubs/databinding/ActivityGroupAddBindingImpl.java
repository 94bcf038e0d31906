/*
 * Binds the group-add layout. A static table gives each view id a slot in a bindings array,
 * mapBindings fills that array from the inflated view tree, and the private constructor casts each
 * slot and passes it to the base class. The layout binds no variables, so the only live state is
 * mDirtyFlags. It tracks the included title binding (icTitle) plus an invalidate-all bit.
 * invalidateAll and onChangeIcTitle set bits and request a rebind, and executeBindings later
 * clears them under the same lock before running the title binding's own pending work.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGroupAddBindingImpl extends ActivityGroupAddBinding  {

    /**
     * Static and built once per class, so every inflation of this layout shares the same include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 60 is the length of the bindings array and must equal the count that mapBindings
        // receives in the public constructor. setIncludes says the include under slot 0 (the root)
        // is common_title_layout, and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        // Maps each view id to its slot, 2 through 59. Slots 0 and 1 belong to the root and the
        // included title, so an id added to the layout needs the next free slot and a matching
        // cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_contain, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_level, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_shop_name, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_goods, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_goods, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_goods_name, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_spec, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_scale, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_price, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_limit, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_num, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_package_remark, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_shop_title, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_change_shop, 15);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_distance, 16);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_check_map, 17);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_shop_info, 18);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_shop, 19);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_shop_title2, 20);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_location, 21);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_work_time, 22);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_contact_shop, 23);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_head, 24);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_head, 25);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_master_name, 26);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_scale2, 27);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_remark, 28);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_time_remaining, 29);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_contact_master, 30);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_coupon, 31);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_coupon_arrow, 32);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_coupon, 33);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_price_info, 34);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_original_amount, 35);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_freight_info, 36);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_freight_amount, 37);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_group_discount_info, 38);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_group_discount_amount, 39);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_coupon_info, 40);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_coupon_amount, 41);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_wallet, 42);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_wallet, 43);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_wallet_payment_title, 44);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_wallet_balance, 45);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_wallet_deduction, 46);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_wallet_select, 47);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_alipay, 48);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_alipay, 49);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_alipay_title, 50);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_alipay_select, 51);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_wxpay, 52);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_wxpay, 53);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_wxpay_title, 54);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_wxpay_select, 55);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_payment, 56);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_pay_title, 57);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_pay_money, 58);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_submit, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks root once through mapBindings to fill a 60-element array by id and include, then
     * delegates to the private constructor.
     */
    public ActivityGroupAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count: icTitle is watched as local field 0, the id that
     * onFieldChange switches on. Arguments follow the base constructor's parameter order, not slot
     * order; for example slot 13 (et_package_remark, the one EditText) comes first and slot 1 (the
     * title binding) second. A wrong cast fails with ClassCastException when the view is bound.
     */
    private ActivityGroupAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[54]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later;
        // invalidateAll then forces the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x2, the invalidate-all flag, including the all-ones value the field
     * starts with. It marks the included title dirty too, then asks for a rebind. The lock guards
     * mDirtyFlags against executeBindings running on another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        icTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own flag is set (for example 0x2 right after construction) or if the included
     * title still has work. The child is queried only after the lock is released.
     */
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

    /**
     * No variable is stored: any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner to the included title so both bindings observe against the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the only observed field: the icTitle binding, counted by the 1 passed to
     * the base constructor. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the all-properties id, dirties this binding. It ORs in 0x1, so for example
     * 0x2 becomes 0x3, and returning true lets the base class schedule a rebind. Other field ids
     * return false and change nothing.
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

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a change that lands while bindings run
     * sets a fresh bit for the next pass instead of being wiped. With no expressions of its own,
     * the only work here is running the title binding's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(icTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
