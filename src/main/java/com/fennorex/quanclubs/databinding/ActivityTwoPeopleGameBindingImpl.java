/*
 * Fills ActivityTwoPeopleGameBinding's view fields from an inflated tree and tracks pending work
 * for its included title binding. A static table assigns forty-five view ids and one include to
 * fixed slots. The public constructor has mapBindings walk the tree into a forty-seven-slot array,
 * and the private constructor casts those slots into the superclass constructor's arguments.
 * Pending work is a long bit set guarded by synchronized(this): invalidateAll and title changes
 * set bits, hasPendingBindings checks them along with the title binding, and executeBindings
 * clears them and then runs the title binding's bindings.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTwoPeopleGameBindingImpl extends ActivityTwoPeopleGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 covers slot 0 for the root RelativeLayout, slot 1 for the title include, and 45
        // id-mapped views in slots 2 to 46; mapBindings receives the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // The include sits under the root view in slot 0 and its binding fills slot 1; the tag,
        // slot and layout arrays stay aligned by index.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_time_tip, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_wait_play_time, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_game_tip, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_other_game_score, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_other_game_score, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_other_game_score, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_other_nickname, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_other_avatar, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_other_ready, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_other_result, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_other_result_fist, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_other_result_step, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_other_result_scissors, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_personal_result, 15);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_personal_result_fist, 16);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_personal_result_step, 17);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_personal_result_scissors, 18);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_game_select, 19);
        // Example: iv_game_fist maps to slot 20, which the private constructor passes first, as
        // ivGameFist.
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_game_fist, 20);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_game_step, 21);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_game_scissors, 22);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_personal_info, 23);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_personal_avatar, 24);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_personal_nickname, 25);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_personal_game_score, 26);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_game_result_dialog, 27);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_two_vs, 28);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_two_personal_result_fist, 29);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_two_personal_result_step, 30);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_two_personal_result_scissors, 31);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_two_personal_avatar, 32);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_two_personal_avatar, 33);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_two_personal_avatar_result, 34);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_two_personal_nickname, 35);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_two_personal_score, 36);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_two_other_result_fist, 37);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_two_other_result_step, 38);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_two_other_result_scissors, 39);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_two_other_avatar, 40);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_two_other_avatar, 41);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_two_other_avatar_result, 42);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_two_other_nickname, 43);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_two_other_score, 44);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_two_leave, 45);
        // Slot 46 is the highest index, one below the array size of 47, so adding a view means
        // raising both counts.
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_two_one_more_game, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTwoPeopleGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root for each id in sViewsWithIds and for the include, storing each
        // found object at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityTwoPeopleGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter list, not slot order: ivGameScissors takes slot 22
        // and ivGameStep takes slot 21. Reordering either side without the other swaps views or
        // fails a cast.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            );
        // The root RelativeLayout keeps a private reference; its tag is cleared, and setRootTag
        // then tags root with this binding so a later bind on the same view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with bit 0x2, which no
                // field owns; the title binding is then invalidated too and a rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this binding; any id is accepted and its value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the title binding observing under the same lifecycle as this
        // one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding, per the flag mapping below; other ids return
            // false.
            case 0 :
                return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change as handled; any other field id is
        // ignored.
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
            // Reading and zeroing under one lock means a flag set during the title binding's pass
            // survives to the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding updates no views itself; all work goes to the included title binding.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
