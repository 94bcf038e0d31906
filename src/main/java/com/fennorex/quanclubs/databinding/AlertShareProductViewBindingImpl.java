/*
 * Creates AlertShareProductViewBinding from the alert_share_product_view layout. mapBindings walks
 * the inflated tree into a 23-slot array: slot 0 is the root LinearLayout, and sViewsWithIds puts
 * each of the twenty-two views with ids at slots 1 to 22. The private constructor casts those
 * slots into the superclass parameters, whose order differs from the slot order, and then tags the
 * root with this binding. There are no variables or observed fields, so the single dirty bit only
 * records that the first pass is pending until executeBindings clears it.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class AlertShareProductViewBindingImpl extends AlertShareProductViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this list, so ic_business_stock and ic_mings_stock take slots 16 and 17,
        // while the superclass receives them second and third.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.hriv_thumbnail, 2);
        sViewsWithIds.put(R.id.v_tag, 3);
        sViewsWithIds.put(R.id.tv_tag_new, 4);
        sViewsWithIds.put(R.id.tv_tag_hot, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_second_title, 7);
        sViewsWithIds.put(R.id.tv_actual_price, 8);
        sViewsWithIds.put(R.id.tv_goods_sales, 9);
        sViewsWithIds.put(R.id.iv_supplier_level, 10);
        sViewsWithIds.put(R.id.tv_business, 11);
        sViewsWithIds.put(R.id.ll_score, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.ll_return_cash, 14);
        sViewsWithIds.put(R.id.tv_return_cash, 15);
        sViewsWithIds.put(R.id.ic_business_stock, 16);
        sViewsWithIds.put(R.id.ic_mings_stock, 17);
        sViewsWithIds.put(R.id.ll_fxq, 18);
        sViewsWithIds.put(R.id.ll_wx_friend, 19);
        sViewsWithIds.put(R.id.ll_wx_space, 20);
        sViewsWithIds.put(R.id.ll_here, 21);
        sViewsWithIds.put(R.id.ll_command, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertShareProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 equals the highest slot, ll_command at 22, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AlertShareProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ic_ slots and v_tag are cast to plain View, so any view class passes there. The
        // thumbnail slot must hold a HalfRoundedImageView, or the cast throws.
        super(bindingComponent, root, 0
            , (com.fennorex.quanclubs.ui.widget.HalfRoundedImageView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because invalidateAll in the
     * constructor leaves bit 0 set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes a count of 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
