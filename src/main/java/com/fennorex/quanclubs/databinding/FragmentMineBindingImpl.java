/*
 * Builds the fragment_mine binding from an inflated tree. sViewsWithIds gives each of 23 view ids
 * a fixed slot from 1 to 23, and mapBindings fills a 24-slot array with the root at slot 0. The
 * private constructor casts each slot and hands it to FragmentMineBinding in that class's field
 * order. A single dirty bit under the instance lock tracks whether a rebind is pending; with no
 * variables or observed fields, binding only resets that bit.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Binding for fragment_mine. It has no variables; it only looks up its views.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow no field order: rl_personal_info is 1, but civHeadImg, first in the parent
        // constructor, reads slot 2.
        sViewsWithIds.put(R.id.rl_personal_info, 1);
        sViewsWithIds.put(R.id.civ_head_img, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_agent, 4);
        sViewsWithIds.put(R.id.iv_normal_agent, 5);
        sViewsWithIds.put(R.id.iv_partner, 6);
        sViewsWithIds.put(R.id.tv_partner, 7);
        sViewsWithIds.put(R.id.tv_copy, 8);
        sViewsWithIds.put(R.id.iv_look, 9);
        sViewsWithIds.put(R.id.tv_partner_subhead, 10);
        sViewsWithIds.put(R.id.ll_invite, 11);
        sViewsWithIds.put(R.id.rl_order_all, 12);
        sViewsWithIds.put(R.id.rl_payment, 13);
        sViewsWithIds.put(R.id.tv_payment_num, 14);
        sViewsWithIds.put(R.id.rl_shipments, 15);
        sViewsWithIds.put(R.id.tv_shipments_num, 16);
        sViewsWithIds.put(R.id.rl_receive, 17);
        sViewsWithIds.put(R.id.tv_receive_num, 18);
        sViewsWithIds.put(R.id.rl_evaluate, 19);
        sViewsWithIds.put(R.id.tv_evaluate_num, 20);
        sViewsWithIds.put(R.id.rl_refund, 21);
        sViewsWithIds.put(R.id.tv_refund_num, 22);
        // 23 is the highest slot, so the array built by mapBindings needs 24 entries.
        sViewsWithIds.put(R.id.rv_mine, 23);
    }
    // views

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned above; for example, rvMine takes bindings[23]
        // from rv_mine and swipeRefresh takes bindings[0], the root. A wrong index throws
        // ClassCastException when the types differ, or binds the wrong view when they match.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // The root here is the SmartRefreshLayout, so its mapping tag is cleared through the
        // swipeRefresh field rather than a separate root field.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1 that this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After the reset, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
