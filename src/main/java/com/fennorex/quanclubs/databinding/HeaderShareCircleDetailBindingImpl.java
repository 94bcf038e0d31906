/*
 * Supplies the concrete share circle detail header binding. A static table gives each of 30 view
 * ids a slot, mapBindings collects the views under the root into a 31-slot array, and the private
 * constructor casts each slot into the matching HeaderShareCircleDetailBinding field. No variables
 * or observed fields exist. The only state is a dirty flag, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears, all under the instance lock.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;

@SuppressWarnings("unchecked")
public class HeaderShareCircleDetailBindingImpl extends HeaderShareCircleDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared for this header.
        sIncludes = null;
        // Slots 1 to 30 map the ids; slot 0 is kept for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.raiv_headpic, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.rl_commodity, 5);
        sViewsWithIds.put(R.id.iv_commodity_image, 6);
        sViewsWithIds.put(R.id.tv_commodity_title, 7);
        sViewsWithIds.put(R.id.rv_images, 8);
        sViewsWithIds.put(R.id.iv_image, 9);
        sViewsWithIds.put(R.id.rl_video, 10);
        sViewsWithIds.put(R.id.iv_video, 11);
        sViewsWithIds.put(R.id.rl_audio, 12);
        sViewsWithIds.put(R.id.rl_audio_logo, 13);
        sViewsWithIds.put(R.id.tv_duration, 14);
        sViewsWithIds.put(R.id.rl_file, 15);
        sViewsWithIds.put(R.id.iv_file_logo, 16);
        sViewsWithIds.put(R.id.tv_file_display_name, 17);
        sViewsWithIds.put(R.id.tv_file_length, 18);
        sViewsWithIds.put(R.id.giv_gif, 19);
        sViewsWithIds.put(R.id.rl_market, 20);
        sViewsWithIds.put(R.id.iv_market_image, 21);
        sViewsWithIds.put(R.id.tv_market_title, 22);
        sViewsWithIds.put(R.id.tv_create_time, 23);
        sViewsWithIds.put(R.id.tv_delete, 24);
        sViewsWithIds.put(R.id.rl_praise, 25);
        sViewsWithIds.put(R.id.iv_praise, 26);
        sViewsWithIds.put(R.id.rl_comment, 27);
        sViewsWithIds.put(R.id.iv_comment, 28);
        sViewsWithIds.put(R.id.ll_praise_list, 29);
        sViewsWithIds.put(R.id.rv_praise_list, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HeaderShareCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus the 30 id slots; each array index below must stay within 0 to
        // 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HeaderShareCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. givGif comes first from
        // bindings[19], the slot for giv_gif, and tvNickname comes last from bindings[3]. The 0
        // says no local fields are observed.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 must be a LinearLayout, or the cast throws during construction. Its tag is
        // cleared before setRootTag ties this binding to the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks one pending rebind before requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the value is ignored and true is returned for
        // every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and zeroed in one locked step, after which hasPendingBindings
            // returns false; no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
