/*
 * Concrete binding for activity_personal_info. It maps the inflated tree into an array of views,
 * hands them to the abstract parent's constructor, and tracks rebinding with a dirty-flag bitmask.
 * The static tables tell mapBindings which array slot each view goes into, and the included title
 * layout takes slot 1. The layout declares no variables, so each binding pass only forwards to the
 * included title binding. A change in that title sets bit 0x1 and a full invalidation sets bit
 * 0x2. executeBindings clears the mask under the same lock that the setters use.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.BR;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the length of the bindings array: slot 0 for the root, slot 1 for the include, and
        // slots 2 to 43 for the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // The include sits directly inside the view in slot 0, the root, and its binding is stored
        // in slot 1. The layout name and id let mapBindings create a CommonTitleLayoutBinding for
        // it.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        // Maps each view id to its slot in the bindings array. For example, R.id.srl_refresh maps
        // to 2, so the SwipeRefreshLayout lands in bindings[2] and is passed up as srlRefresh.
        // These numbers must stay in step with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.srl_refresh, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_content, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_head_image, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_head_image_hint, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_head_image_right, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_head_image, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_nick_name, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_nick_name_hint, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_nick_name_right, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_nick_name, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_nick_name, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_birthday, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_birthday_hint, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_birthday_right, 15);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_birthday, 16);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_birthday, 17);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_phone, 18);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_phone_hint, 19);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_phone_right, 20);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_phone, 21);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_phone, 22);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_modification, 23);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_modification_hint, 24);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_modification_right, 25);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_modification, 26);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_payment_password, 27);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_payment_password_hint, 28);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_payment_password_right, 29);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_payment_password, 30);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_modify_payment_password, 31);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_modify_payment_password_hint, 32);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_modify_payment_password_right, 33);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_modify_payment_password, 34);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_forget_payment_password, 35);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_forget_payment_password_hint, 36);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_forget_payment_password_right, 37);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_forget_payment_password, 38);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_privacy_policy, 39);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_privacy_policy, 40);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_privacy_policy_right, 41);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_exit, 42);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_cancellation_exit, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks root once through mapBindings to fill the 44-slot array, then hands the array to the
     * private constructor.
     */
    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds or sIncludes assigned. A wrong index throws
     * ClassCastException during inflation, or silently wires the wrong view when both slots hold
     * the same type. The 1 passed up is the number of observed local fields, which matches the
     * single case in onFieldChange.
     */
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is the root LinearLayout. It is kept only as a private field because the parent
        // class declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free again after
        // binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled first pass sees fully wired views.
        invalidateAll();
    }

    /**
     * Assigns bit 0x2 rather than OR-ing it in, so any earlier bits are replaced. The title
     * binding is invalidated as well before one rebind is scheduled for both.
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
     * Returns true while either this binding's mask or the title binding has work queued. The lock
     * guards only the read of mDirtyFlags, not the call into the child.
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
     * Returns true for any variable id without storing the value, because the layout has no
     * variables to hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner on to the included title as well, so anything the title observes follows
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding. Any other id falls through and is reported as no change.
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
     * Only BR._all, meaning the whole child changed, sets bit 0x1 and returns true, which tells
     * the base class to schedule a rebind. A specific field id returns false.
     */
    private boolean onChangeIcTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding IcTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and resets the mask inside the lock, so changes that arrive during this pass mark a
     * fresh round. Because the layout has no expressions of its own, the only work is running the
     * title binding's pending pass right away.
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
        flag 0 (0x1L): ic_title
        flag 1 (0x2L): null
    flag mapping end*/
}
