/*
 * Concrete binding for the activity_group_detail layout. Two static tables describe the view tree:
 * one maps each view id to a slot in the array that mapBindings fills while walking the tree, and
 * one puts the included common_title_layout in slot 1. The public constructor fills that array,
 * and the private one casts each slot into the superclass fields. The layout binds no variables,
 * so the dirty-flag logic exists only to cascade work to the included title binding. invalidateAll
 * marks this binding dirty and requests a rebind, and executeBindings clears the flags and runs
 * the title's pending bindings.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding  {

    /**
     * Describes the included layouts. The included binding created here ends up in the bindings
     * array next to the plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 71 must equal the count passed to mapBindings in the public constructor, and
        // must be one more than the highest slot used below, which is 70 (tv_refund). Adding a
        // view to the layout means raising both numbers together.
        sIncludes = new ViewDataBinding.IncludedLayouts(71);
        // The include sits directly under the root (slot 0). Its binding is placed in slot 1,
        // which is why the private constructor casts bindings[1] to CommonTitleLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_layout});
        // Maps a resource id to its array slot, covering slots 2 through 70. For example,
        // R.id.iv_alipay maps to slot 50, and the private constructor passes bindings[50] as its
        // first view argument, which becomes ivAlipay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_list, 2);
        sViewsWithIds.put(R.id.rl_details, 3);
        sViewsWithIds.put(R.id.iv_order_status, 4);
        sViewsWithIds.put(R.id.tv_orders_state, 5);
        sViewsWithIds.put(R.id.tv_order_hint, 6);
        sViewsWithIds.put(R.id.tv_order_copy, 7);
        sViewsWithIds.put(R.id.tv_order_sn, 8);
        sViewsWithIds.put(R.id.tv_orders_create_time, 9);
        sViewsWithIds.put(R.id.rl_detail, 10);
        sViewsWithIds.put(R.id.ll_level, 11);
        sViewsWithIds.put(R.id.iv_level, 12);
        sViewsWithIds.put(R.id.tv_nickname, 13);
        sViewsWithIds.put(R.id.iv_image, 14);
        sViewsWithIds.put(R.id.tv_booking, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_specification, 17);
        sViewsWithIds.put(R.id.ll_persons, 18);
        sViewsWithIds.put(R.id.tv_persons, 19);
        sViewsWithIds.put(R.id.tv_money, 20);
        sViewsWithIds.put(R.id.tv_limited, 21);
        sViewsWithIds.put(R.id.tv_number, 22);
        sViewsWithIds.put(R.id.v_number, 23);
        sViewsWithIds.put(R.id.tv_remark, 24);
        sViewsWithIds.put(R.id.tv_store_title, 25);
        sViewsWithIds.put(R.id.ll_store_change, 26);
        sViewsWithIds.put(R.id.tv_store_change, 27);
        sViewsWithIds.put(R.id.iv_store_image, 28);
        sViewsWithIds.put(R.id.tv_store_subhead, 29);
        sViewsWithIds.put(R.id.tv_store_address, 30);
        sViewsWithIds.put(R.id.tv_store_time, 31);
        sViewsWithIds.put(R.id.ll_phone, 32);
        sViewsWithIds.put(R.id.iv_head, 33);
        sViewsWithIds.put(R.id.tv_head, 34);
        sViewsWithIds.put(R.id.tv_head_persons, 35);
        sViewsWithIds.put(R.id.tv_head_condition, 36);
        sViewsWithIds.put(R.id.tv_head_time, 37);
        sViewsWithIds.put(R.id.ll_head, 38);
        sViewsWithIds.put(R.id.tv_amount, 39);
        sViewsWithIds.put(R.id.tv_freight, 40);
        sViewsWithIds.put(R.id.tv_group, 41);
        sViewsWithIds.put(R.id.tv_discount, 42);
        sViewsWithIds.put(R.id.rl_wallet, 43);
        sViewsWithIds.put(R.id.iv_wallet, 44);
        sViewsWithIds.put(R.id.tv_wallet_payment_title, 45);
        sViewsWithIds.put(R.id.tv_wallet_balance, 46);
        sViewsWithIds.put(R.id.tv_wallet_deduction, 47);
        sViewsWithIds.put(R.id.iv_wallet_select, 48);
        sViewsWithIds.put(R.id.rl_alipay, 49);
        sViewsWithIds.put(R.id.iv_alipay, 50);
        sViewsWithIds.put(R.id.tv_alipay_title, 51);
        sViewsWithIds.put(R.id.iv_alipay_select, 52);
        sViewsWithIds.put(R.id.rl_wxpay, 53);
        sViewsWithIds.put(R.id.iv_wxpay, 54);
        sViewsWithIds.put(R.id.tv_wxpay_title, 55);
        sViewsWithIds.put(R.id.iv_wxpay_select, 56);
        sViewsWithIds.put(R.id.ll_bottom, 57);
        sViewsWithIds.put(R.id.rl_use_wallet_payment, 58);
        sViewsWithIds.put(R.id.tv_use_wallet_payment, 59);
        sViewsWithIds.put(R.id.rl_still_need_pay, 60);
        sViewsWithIds.put(R.id.tv_still_need_pay, 61);
        sViewsWithIds.put(R.id.tv_total_unit, 62);
        sViewsWithIds.put(R.id.tv_total_integer, 63);
        sViewsWithIds.put(R.id.tv_total_decimal, 64);
        sViewsWithIds.put(R.id.tv_order_delete, 65);
        sViewsWithIds.put(R.id.tv_order_cancel, 66);
        sViewsWithIds.put(R.id.tv_order_pay, 67);
        sViewsWithIds.put(R.id.tv_order_appraise, 68);
        sViewsWithIds.put(R.id.tv_view_order_appraise, 69);
        // Slots are unique and contiguous from 2 to 70. A slot number that is reused or missing
        // would leave a field null or give it the wrong view, and no compile error would warn of
        // it.
        sViewsWithIds.put(R.id.tv_refund, 70);
    }
    /**
     * The layout root sits in slot 0. It has no id, so it is kept here rather than as a public
     * field of the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's tree once, using the two tables above, and returns an
     * Object[71] holding views in their id slots and the title binding in slot 1.
     */
    public ActivityGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable local fields. Local field 0 is the included
        // title binding, which is the only case handled in onFieldChange. The casts that follow
        // are positional and must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[33]
            , (com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the tree has been mapped. setRootTag then stores this binding
        // on the root view, so later binding lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the title binding gets executed before
        // the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced by 0x2. This has no
                // effect on output, because executeBindings does the same work whichever bit is
                // set.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, because its own dirty flags are separate from
        // this class's flags.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's flags or the title's flags are set. Right
        // after construction the flags are 0x2, so this returns true until the first
        // executeBindings.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this layout declares no
        // variables to assign.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that any LiveData observed inside the title layout follows the
        // same lifecycle as this screen.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only local field registered, because the constructor passes a
        // count of 1. Any other id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true to request a rebind; every other field id
        // is ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a change that arrives during execution
        // sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings inside this pass, which keeps both layouts
        // updated in the same frame.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
