/*
 * Supplies the eleven view fields of AlertChatFunctionMenuBinding from an inflated tree whose root
 * is a LinearLayout. The static table numbers the ids 1 to 11, starting tv_copy, v_copy,
 * tv_withdraw, v_withdraw. mapBindings fills a twelve-element array, and the private constructor
 * reorders the slots into the superclass's alphabetical parameter order. With no variables or
 * observable fields, the remaining methods only manage the dirty flag.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class AlertChatFunctionMenuBindingImpl extends AlertChatFunctionMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbering does not pair strictly: v_delete takes 10 and tv_delete takes 11, the
        // reverse of the earlier pairs.
        sViewsWithIds.put(R.id.tv_copy, 1);
        sViewsWithIds.put(R.id.v_copy, 2);
        sViewsWithIds.put(R.id.tv_withdraw, 3);
        sViewsWithIds.put(R.id.v_withdraw, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
        sViewsWithIds.put(R.id.v_share, 6);
        sViewsWithIds.put(R.id.tv_forward, 7);
        sViewsWithIds.put(R.id.v_forward, 8);
        sViewsWithIds.put(R.id.tv_multiple_select, 9);
        sViewsWithIds.put(R.id.v_delete, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertChatFunctionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven ids; adding an id to the table means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AlertChatFunctionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: tvDelete, second in the superclass list, takes
        // bindings[11], and vDelete takes bindings[10]; swapping the two would hand each field the
        // other's view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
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
        // Any variable id is accepted and ignored, since no variable fields exist here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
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
