/*
 * Concrete binding for the game record header. A six-entry id table places riv_avatar at slot 1
 * and the text views at slots 2 to 6, and mapBindings fills a 7-slot array from the root. The
 * constructor hands the views to the parent in its field order and keeps the root linear layout
 * from slot 0. No data is bound, so the dirty flag only records whether a rebind is pending.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class ItemHeaderGameRecordBindingImpl extends ItemHeaderGameRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_total_score, 3);
        sViewsWithIds.put(R.id.tv_win, 4);
        sViewsWithIds.put(R.id.tv_lose, 5);
        sViewsWithIds.put(R.id.tv_draw, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1; it is read and written under this
     * object's lock.
     */
    private long mDirtyFlags = -1;

    public ItemHeaderGameRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHeaderGameRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: tvDraw gets bindings[6] from
        // R.id.tv_draw, and tvWin gets bindings[4]. The first cast requires the layout to use that
        // same round image view class.
        super(bindingComponent, root, 0
                , (com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root and
        // invalidateAll requests the first pass.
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
        // Reports true for any id but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags so hasPendingBindings returns false; the views are left unchanged.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
