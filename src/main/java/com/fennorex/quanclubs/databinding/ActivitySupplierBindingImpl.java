/*
 * Backs the supplier binding. The constructor walks the activity_supplier tree once into a 24-slot
 * array, passes slots 1 to 23 to the base constructor, keeps the root LinearLayout from slot 0 and
 * schedules a first rebind. A dirty-flag word guarded by synchronized(this) tracks pending work.
 * invalidateAll sets the no-variable bit, a change reported by the title sets the title bit, and
 * executeBindings clears both before running the title's own bindings. No variables exist, so only
 * the included title is ever rebound.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class ActivitySupplierBindingImpl extends ActivitySupplierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0, the included common_title_layout at 1, and the 22 id-tagged
        // views at 2 to 23 as listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the index where mapBindings stores that view. For example,
        // iv_brand_Banner_url goes to slot 2, which the constructor casts to ImageView and passes
        // as ivBrandBannerUrl.
        sViewsWithIds.put(R.id.iv_brand_Banner_url, 2);
        sViewsWithIds.put(R.id.iv_supplier_pic, 3);
        sViewsWithIds.put(R.id.tv_supplier_name, 4);
        sViewsWithIds.put(R.id.iv_level, 5);
        sViewsWithIds.put(R.id.tv_brand_total, 6);
        sViewsWithIds.put(R.id.tv_goods_total, 7);
        sViewsWithIds.put(R.id.ll_stock_message, 8);
        sViewsWithIds.put(R.id.tv_stock_message, 9);
        sViewsWithIds.put(R.id.ll_menu, 10);
        sViewsWithIds.put(R.id.tv_comprehensive, 11);
        sViewsWithIds.put(R.id.rl_price, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.iv_price_top, 14);
        sViewsWithIds.put(R.id.iv_price_down, 15);
        sViewsWithIds.put(R.id.rl_time, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.iv_time_top, 18);
        sViewsWithIds.put(R.id.iv_time_down, 19);
        sViewsWithIds.put(R.id.rl_classification, 20);
        sViewsWithIds.put(R.id.tv_classification, 21);
        sViewsWithIds.put(R.id.iv_classification_down, 22);
        sViewsWithIds.put(R.id.rv_supplier, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySupplierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads up to bindings[23], so the count given to mapBindings has to stay
        // at least 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order, so
        // bindings[22] comes second as ivClassificationDown. Local field count 1 is the title
        // binding, observed as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2), the no-variable bit, is set here. The title is invalidated
                // separately because it keeps its own flags.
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
        // Pending work in the included title also counts, even when this binding's own flags are
        // clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included title so it observes the same lifecycle.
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
        // 0 is the "all properties changed" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1) for the title and returns true so that a rebind is
                    // requested.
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
            // Reads and clears the flags in one locked step. Invalidations that arrive later set
            // bits again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
