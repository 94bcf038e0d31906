/*
 * Connects an inflated layout tree to the typed fields of ActivityTrimVideoBinding and tracks when
 * the included title binding needs rebinding. Static tables fix where each view lands: the public
 * constructor has mapBindings fill a seventeen-slot array from the tree, and the private
 * constructor casts those slots into the superclass fields. A long bit set, read and written only
 * under synchronized(this), records pending work. invalidateAll and title changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before running the title
 * binding's own pending bindings.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTrimVideoBindingImpl extends ActivityTrimVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the included title binding, and slots 2 to 16
        // are the id-mapped views, so the size 17 here must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 0 contains one include of common_title_layout, whose binding is stored
        // in slot 1; the three arrays are read index by index.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.layout_surface_view, 2);
        // Example: the view with id glsurfaceview lands in slot 3, which the private constructor
        // casts to GlVideoView and passes as the first view argument.
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.glsurfaceview, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.layout, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_trim_container, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.video_shoot_tip, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.video_thumb_listview, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.positionIcon, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.id_seekBarLayout, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.hsv_effect, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_effect_container, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_tab, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_trim_tab, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.view_trim_indicator, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_effect_tab, 15);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.view_effect_indicator, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrimVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTrimVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, for the title binding. Arguments
        // follow the superclass parameter order rather than slot order, so a wrong index here
        // gives a field the wrong view or fails the cast.
        super(bindingComponent, root, 1
            , (com.fennorex.videoeffect.GlVideoView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value and any
                // earlier bits with the single bit 0x2.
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
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        // Only field id 0 from the title binding marks bit 0x1 dirty; other ids are reported as
        // unhandled.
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
            // Flags are taken and cleared under the lock, so changes that arrive while the title
            // binding runs set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
