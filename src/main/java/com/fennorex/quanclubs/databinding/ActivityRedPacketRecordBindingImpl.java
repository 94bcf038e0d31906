/*
 * Maps the 25 id-bearing views of activity_red_packet_record into a 26-slot array and passes them
 * to the superclass fields. With no include and no observed fields, the binding logic is a single
 * dirty bit: the constructor sets it through invalidateAll, hasPendingBindings reports it and
 * executeBindings clears it. onFieldChange never reports a change, so only invalidateAll schedules
 * a pass.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_red_packet_record. It declares no variables.
 */
public class ActivityRedPacketRecordBindingImpl extends ActivityRedPacketRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here and every slot above 0 is a plain
        // view.
        sIncludes = null;
        // Each id gets its own slot from 1 to 25 in layout order, for example ll_title to 1 and
        // rv_recycle to 25, while slot 0 stays for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_title, 1);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_back, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_title, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_more, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_time, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_time, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_time, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_head, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_name, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_money, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_money, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_money_hint, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_earnings, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_earnings_hint, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_earnings, 15);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_packet_midas, 16);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_packet, 17);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_packet, 18);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_packet_hint, 19);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_midas, 20);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_midas, 21);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_midas_hint, 22);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_number, 23);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_number, 24);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_recycle, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRedPacketRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the 25 mapped ids; a new id needs both a new slot here and a
        // matching cast in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRedPacketRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The casts follow the superclass
        // constructor's parameter order, not slot order, so bindings[8] (iv_head) comes first and
        // bindings[3] (tv_title) last; every cast must agree with the view type at that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag records this binding on the root so it
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, so a full invalidation and any pending work are the same
                // bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Without an included binding, pending work depends only on the local flag.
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
        // No field was registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are reset under the lock, and since no expressions are bound, clearing them is all
        // the pass does.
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
