/*
 * Concrete binding that finds fourteen id'd views plus the root LinearLayout in one pass and
 * passes them to the abstract parent's fields. The id-to-slot table built in the static block, the
 * array size given to mapBindings and the indices read in the private constructor must all agree.
 * Dirty-flag state lives in mDirtyFlags under this object's lock, and because no variables or
 * observable fields exist, executeBindings only clears it.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Binding for head_publicity_details. It has no variables; it only looks up its views.
 */
public class HeadPublicityDetailsBindingImpl extends HeadPublicityDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the id order here, while the super call below lists views in
        // parameter order. So civ_image goes to slot 1 and is read as bindings[1], and ll_day goes
        // to slot 8 and is read as bindings[8].
        sViewsWithIds.put(R.id.civ_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_circle, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.ll_day, 8);
        sViewsWithIds.put(R.id.tv_residue, 9);
        sViewsWithIds.put(R.id.tv_day, 10);
        sViewsWithIds.put(R.id.tv_unit, 11);
        sViewsWithIds.put(R.id.tv_apply, 12);
        sViewsWithIds.put(R.id.rv_recycler, 13);
        sViewsWithIds.put(R.id.tv_total, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadPublicityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 for the root and slots 1 to 14 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeadPublicityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag the root carried when mapBindings scanned it. setRootTag below
        // then attaches this binding to the root so the library can find it again from the view.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
