/*
 * Concrete binding for alert_specification. In one pass during construction it resolves thirteen
 * views from the tree through the id-to-slot table and passes them to the base constructor. It has
 * no variables or observed fields, so the lock-guarded dirty flag only records whether a rebind is
 * pending, and a rebind just clears it.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class AlertSpecificationBindingImpl extends AlertSpecificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumbnail, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_actual_price, 4);
        sViewsWithIds.put(R.id.tv_storage, 5);
        sViewsWithIds.put(R.id.tv_select_specification, 6);
        sViewsWithIds.put(R.id.ll_score, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.ll_return_cash, 9);
        sViewsWithIds.put(R.id.tv_return_cash, 10);
        sViewsWithIds.put(R.id.rv_specification, 11);
        sViewsWithIds.put(R.id.tv_add_shopping_cart, 12);
        sViewsWithIds.put(R.id.tv_immediate_purchase, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertSpecificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root slot plus the thirteen mapped ids; any new id needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AlertSpecificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, ivClose
        // comes from bindings[2] because iv_close was mapped to 2, while ivThumbnail comes from
        // slot 1 and tvTitle from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root; setRootTag then stores this binding on the root so
        // a later bind() finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single flag. The constructor's call replaces the field's all-ones
                // starting value with 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once, so hasPendingBindings stays
        // true until the scheduled pass runs.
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
        // Returns true for every id without storing the value, since binding reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one step under the lock; this is all a rebind does here.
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
