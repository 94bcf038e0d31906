/*
 * Binds the order detail header layout to its views. A static table gives each of 17 view ids a
 * fixed slot, and the root view is scanned into an 18-slot array. Each slot is then cast to its
 * widget type and handed to the parent constructor. No variables or observable fields are bound:
 * setVariable keeps nothing, onFieldChange reports no change, and executeBindings only clears the
 * dirty flag. That flag is guarded by the instance lock. hasPendingBindings reports it as pending
 * from the moment invalidateAll sets it until executeBindings clears it.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;

@SuppressWarnings("unchecked")
public class HeaderOrderDetailBindingImpl extends HeaderOrderDetailBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the ids use slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_status, 1);
        sViewsWithIds.put(R.id.tv_orders_state, 2);
        sViewsWithIds.put(R.id.tv_order_sn, 3);
        sViewsWithIds.put(R.id.tv_order_copy, 4);
        sViewsWithIds.put(R.id.tv_orders_create_time, 5);
        sViewsWithIds.put(R.id.rl_payment_time, 6);
        sViewsWithIds.put(R.id.tv_payment_time, 7);
        sViewsWithIds.put(R.id.rl_logistics_info, 8);
        sViewsWithIds.put(R.id.iv_express_parcel_arrow, 9);
        sViewsWithIds.put(R.id.ll_express_parcel, 10);
        sViewsWithIds.put(R.id.tv_express_parcel, 11);
        sViewsWithIds.put(R.id.rv_express_parcel, 12);
        sViewsWithIds.put(R.id.rl_address_select, 13);
        sViewsWithIds.put(R.id.iv_address_select, 14);
        sViewsWithIds.put(R.id.tv_address_realname, 15);
        sViewsWithIds.put(R.id.tv_address_mobile, 16);
        sViewsWithIds.put(R.id.tv_address_details, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HeaderOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root in slot 0 plus the 17 id slots from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HeaderOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example, the
        // first view is bindings[14], the ImageView registered for iv_address_select, and the last
        // is bindings[7], the TextView for tv_payment_time. The 0 is the count of observed local
        // fields, which fits onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root. Its tag is cleared, and setRootTag ties this binding to the root
        // view before invalidateAll asks for the first rebind.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks one pending rebind, which requestRebind then schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and zeroed in one locked step, so hasPendingBindings turns false
            // afterward. Nothing else is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
