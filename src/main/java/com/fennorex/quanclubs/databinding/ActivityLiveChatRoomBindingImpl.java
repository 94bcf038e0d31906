/*
 * Binds the live chat room screen as plain view references. The constructor maps the inflated tree
 * into 39 slots and hands 38 id-matched views plus the root MyRelativeLayout to the base class.
 * There are no includes, no variables and no observed fields, so the dirty flag only ever holds
 * the single full-pass bit 0x1. executeBindings has nothing to write into the views; a pass only
 * reads and clears that flag.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_live_chat_room. It declares no variables.
 */
public class ActivityLiveChatRoomBindingImpl extends ActivityLiveChatRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings fills every slot from the id map alone.
        sIncludes = null;
        // Ids map to slots 1 through 38, and slot 0 is the root view, which gives the 39 slots the
        // constructor asks for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_title, 1);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_title, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_back, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_back, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_title, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_group_member_count, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_group_member_count, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_top_msg, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_living, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_time, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.swipe_refresh, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_chat_message, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_all_muted, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_chat_input, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_input, 15);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_input_more, 16);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_more, 17);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_chat_send_text, 18);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.et_chat_input, 19);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_ban, 20);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_more, 21);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_first, 22);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_album, 23);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_album, 24);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_album, 25);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_share, 26);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_share, 27);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_share, 28);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_invite, 29);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_invite, 30);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_invite, 31);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_second, 32);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_live, 33);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_live, 34);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_live, 35);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_language, 36);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_language, 37);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_language, 38);
    }

    public ActivityLiveChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 39, is one more than the largest index in sViewsWithIds, so every mapped
        // index has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityLiveChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. bindings[19]
        // (et_chat_input) comes first, and the root, bindings[0], is passed as the 21st argument,
        // after the LinearLayouts and before the RelativeLayouts. A cast in the wrong position
        // throws ClassCastException, or, when the types match, puts a view in the wrong field. A
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.fennorex.quanclubs.ui.widget.MyRelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Drops the layout tag from the root view now that the root has been mapped to mrlRoot.
        this.mrlRoot.setTag(null);
        // Records this binding on the root view, so binding that view again returns this instance
        // rather than mapping the tree a second time.
        setRootTag(root);
        // Sets the one flag and schedules a pass; with no variables, that pass only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, and it stands for a full pass with no
                // variable behind it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between invalidateAll and the next executeBindings. With no included
            // bindings, there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, and every variable id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 registers no observables, so no field id arrives here and every
        // call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll writes them with, so
        // no invalidation can slip in between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
