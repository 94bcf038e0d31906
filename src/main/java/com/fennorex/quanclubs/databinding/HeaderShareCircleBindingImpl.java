/*
 * Supplies the concrete share circle header binding. A static table assigns each of 11 view ids a
 * slot, and the public constructor has mapBindings collect the views under the root into a 12-slot
 * array. The private constructor then casts each slot into the matching HeaderShareCircleBinding
 * field. No data is bound, so the only state is a dirty flag. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;

@SuppressWarnings("unchecked")
public class HeaderShareCircleBindingImpl extends HeaderShareCircleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is handed to mapBindings.
        sIncludes = null;
        // Slots run from 1 to 11; slot 0 is kept for the RelativeLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_info, 1);
        sViewsWithIds.put(R.id.fl_advertising, 2);
        sViewsWithIds.put(R.id.fl_zj_adv, 3);
        sViewsWithIds.put(R.id.rl_share_circle_indicator, 4);
        sViewsWithIds.put(R.id.bvp_share_circle, 5);
        sViewsWithIds.put(R.id.ll_indicator, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.raiv_headpic, 8);
        sViewsWithIds.put(R.id.ll_share_message, 9);
        sViewsWithIds.put(R.id.hriv_avatar, 10);
        sViewsWithIds.put(R.id.tv_share_message, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HeaderShareCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderShareCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots are read out of order.
        // bvpShareCircle takes bindings[5], the slot registered for bvp_share_circle, and rlInfo
        // takes bindings[1].
        super(bindingComponent, root, 0
            , (com.fennorex.quanclubs.ui.widget.banner.BannerViewPager) bindings[5]
            , (com.fennorex.quanclubs.ui.widget.CircleFrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.fennorex.quanclubs.ui.widget.HalfRoundedImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // The root must be a RelativeLayout here, or the cast throws during construction.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a pending rebind; requestRebind then schedules executeBindings.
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
        // No variables exist for this layout, so the value is dropped and true is returned for
        // every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock leaves hasPendingBindings false; no views are
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
