/*
 * Concrete binding for the group-buying info layout. Its static tables give each of 45 slots a
 * view, mapBindings fills them from the inflated tree, and the private constructor casts each slot
 * and passes it to the base class in that class's parameter order. Besides the root, a second
 * LinearLayout with no id entry is kept privately in mboundView1. The only observed state is
 * mDirtyFlags, with a bit for the included title binding and an invalidate-all bit. invalidateAll
 * and title changes set bits and schedule a rebind, and executeBindings clears them before running
 * the title's pending bindings.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGroupBuyingInfoBindingImpl extends ActivityGroupBuyingInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 is the bindings array length and must match the count given to mapBindings in the
        // public constructor. The include found under slot 0 is common_title_layout, bound into
        // slot 3, which the constructor passes as icTitle.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {3},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        // Ids map to slot 2 and slots 4 through 44. Slots 0, 1 and 3 belong to the root,
        // mboundView1 and the title, so none of them has an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        // ic_group_share gets slot 2 and is passed as a plain View, not as an included binding,
        // since it is absent from sIncludes.
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ic_group_share, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_contain, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_head, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_head, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_master_name, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_detail, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_group_type_des, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_contact_master, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_product_goods, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_tag, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_title, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_des, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_spec, 15);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_price, 16);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_limit, 17);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_scale, 18);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_remark, 19);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_shop_title_on, 20);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_shop_more, 21);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_change_shop, 22);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_distance, 23);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_check_map, 24);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_shop, 25);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_shop_title2, 26);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_location, 27);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_work_time, 28);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_contact_shop, 29);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_member_remaining, 30);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_time_remaining, 31);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_day, 32);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_hour, 33);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_minute, 34);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_second, 35);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_group_status, 36);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_group_status, 37);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_members, 38);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.pb_group_member, 39);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_member_num, 40);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_member_des, 41);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_view_all_member, 42);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_left_action, 43);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_right_action, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 has no id entry, so this private field is the only handle to that LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks root once through mapBindings to fill the 45-slot array, then hands it to the private
     * constructor.
     */
    public ActivityGroupBuyingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 covers icTitle as field 0. Casts must agree with the laid-out
     * views; for example slot 38 must be a RecyclerView and slot 39 a ProgressBar, and a mismatch
     * fails with ClassCastException at bind time.
     */
    private ActivityGroupBuyingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags on the two views that are not public fields, then stores this binding on
        // root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind through the dirty flags.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 under the lock, so an earlier 0x1 from a title change is
     * dropped because the whole binding is redone anyway. The title is invalidated as well before
     * a rebind is requested.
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
     * Reports pending work from either its own flags or the included title. For example, after a
     * title change sets 0x1, this returns true until executeBindings zeroes the flags.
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
     * Holds no variables: the call ignores both arguments and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The title binding receives the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title binding, is watched; any other id is answered with false.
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
     * fieldId 0 means all of the title's properties changed. ORing in 0x1 keeps any pending 0x2,
     * so 0x2 becomes 0x3, and returning true tells the base class to request a rebind.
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
     * Snapshot and reset happen together under the lock, so a bit set during this pass survives
     * for the next one; the title binding then runs its own pending bindings.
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
