/*
 * Looks up all twenty named views of the share-to-circle layout in a single mapBindings pass and
 * passes them, cast to their types, to the parent constructor. There are no variables or
 * observable fields, so the only state is one dirty bit. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it under the lock without changing any view.
 * hasPendingBindings is true only while the bit is set.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class ActivityShareToCircleBindingImpl extends ActivityShareToCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 20 in the order listed. Slot 0 is reserved for the root
        // LinearLayout, which has no entry here.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_share_circle_release, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.rl_image, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.giv_gif, 6);
        sViewsWithIds.put(R.id.rl_video, 7);
        sViewsWithIds.put(R.id.iv_video, 8);
        sViewsWithIds.put(R.id.tv_duration, 9);
        sViewsWithIds.put(R.id.rl_commodity_image_title, 10);
        sViewsWithIds.put(R.id.iv_commodity_image, 11);
        sViewsWithIds.put(R.id.tv_commodity_title, 12);
        sViewsWithIds.put(R.id.rl_file, 13);
        sViewsWithIds.put(R.id.iv_file_logo, 14);
        sViewsWithIds.put(R.id.tv_file_display_name, 15);
        sViewsWithIds.put(R.id.tv_file_length, 16);
        sViewsWithIds.put(R.id.rl_audio, 17);
        sViewsWithIds.put(R.id.rl_market, 18);
        sViewsWithIds.put(R.id.iv_market, 19);
        sViewsWithIds.put(R.id.tv_market_title, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareToCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityShareToCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id. For example, tv_duration is 9, so
        // bindings[9] becomes tvDuration, and giv_gif is 6, cast to GifImageView for givGif. The 0
        // says no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run and set every bit. This call narrows the
        // value to 0x1 and queues the first rebind.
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
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags out under the lock means an invalidateAll that runs afterwards leaves
        // its bit set and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
