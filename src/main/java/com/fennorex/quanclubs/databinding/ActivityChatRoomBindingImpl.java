/*
 * Builds the concrete chat-room binding by walking an inflated view tree once and loading each
 * view that has an ID into the fields of ActivityChatRoomBinding. The static table sViewsWithIds
 * gives each view ID a slot in the array that mapBindings fills, and the private constructor then
 * casts each slot to the type its field expects. Because the layout declares no variables, the
 * dirty-flag handling only records that a rebind was requested, and executeBindings applies
 * nothing to the views.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding {

    /**
     * No included layouts, so null goes straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 34, and slot 0 is kept for the root, so the array needs 35 entries.
        // For example, R.id.tv_title maps to 8, and bindings[8] becomes tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.rl_group_members, 3);
        sViewsWithIds.put(R.id.iv_group_members, 4);
        sViewsWithIds.put(R.id.rl_left, 5);
        sViewsWithIds.put(R.id.rl_back, 6);
        sViewsWithIds.put(R.id.rl_cancel, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.swipe_refresh, 9);
        sViewsWithIds.put(R.id.rv_chat_message, 10);
        sViewsWithIds.put(R.id.voice_recorder, 11);
        sViewsWithIds.put(R.id.ll_small_game_round, 12);
        sViewsWithIds.put(R.id.ll_chat_shop, 13);
        sViewsWithIds.put(R.id.iv_chat_shop, 14);
        sViewsWithIds.put(R.id.tv_shop_count, 15);
        sViewsWithIds.put(R.id.tv_shop_name, 16);
        sViewsWithIds.put(R.id.srl_refresh_top_message, 17);
        sViewsWithIds.put(R.id.rl_top_message_title, 18);
        sViewsWithIds.put(R.id.iv_top_message_arrow, 19);
        sViewsWithIds.put(R.id.rl_edit, 20);
        sViewsWithIds.put(R.id.mhrv_top_msg, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.cibb_chat_input, 23);
        sViewsWithIds.put(R.id.ll_bottom_more, 24);
        sViewsWithIds.put(R.id.iv_chat_forward, 25);
        sViewsWithIds.put(R.id.iv_chat_collection, 26);
        sViewsWithIds.put(R.id.iv_chat_delete, 27);
        sViewsWithIds.put(R.id.tv_chat_report, 28);
        sViewsWithIds.put(R.id.ll_unread_msg, 29);
        sViewsWithIds.put(R.id.tv_unread_msg, 30);
        sViewsWithIds.put(R.id.iv_unread_msg, 31);
        sViewsWithIds.put(R.id.rl_remind_tip, 32);
        sViewsWithIds.put(R.id.iv_remind_tip, 33);
        sViewsWithIds.put(R.id.tv_remind_tip, 34);
    }

    /**
     * Maps the views first, then hands the filled array to the private constructor.
     */
    public ActivityChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each cast index must match the slot
        // in sViewsWithIds, for example 23 for cibbChatInput and 0 for mrlRoot.
        super(bindingComponent, root, 0
            , (com.fennorex.quanclubs.im.widget.ChatInputBottomBar) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (com.fennorex.quanclubs.ui.widget.MaxHeightRecyclerView) bindings[21]
            , (com.fennorex.quanclubs.ui.widget.MyRelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (com.fennorex.quanclubs.im.widget.ChatVoiceRecorderView) bindings[11]
            );
        // The root's plain tag only serves the mapping walk, so it is cleared. setRootTag then
        // records this binding on the root, so a later bind of the same view can return this
        // binding.
        this.mrlRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout uses, since it has no variables; it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it here.
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set; once executeBindings clears the flags, it returns
     * false until the next invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, because the layout has no variables to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are registered, so change notifications never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock invalidateAll uses, so a flag set at the
        // same moment is not lost; the value is not used afterwards because there are no
        // expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
