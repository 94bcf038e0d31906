/*
 * Binds the audio/video player layout. The static tables tell mapBindings which slot each view
 * lands in, and the private constructor casts those slots into the parent's fields. setVariable
 * stores nothing, so the bind cycle only tracks the included title binding. invalidateAll marks
 * this binding dirty and requests a rebind. onFieldChange sets flag 0x1 when the title reports a
 * change. executeBindings clears the flags and runs the title's pending bindings. Every read and
 * write of mDirtyFlags happens while holding the instance lock.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennorex.quanclubs.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityAudioVideoPlayerBindingImpl extends ActivityAudioVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the included title layout and 2 is the
        // video player.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly inside slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sgp_play, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAudioVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[3] filled according to the
        // two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAudioVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, which is the title binding; onFieldChange depends on
        // that id.
        super(bindingComponent, root, 1
            , (CommonTitleLayoutBinding) bindings[1]
            , (StandardGSYVideoPlayer) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding, so a binding lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 from the title is
                // replaced by 0x2, a flag with no bound expression.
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
        // Work still pending in the included title counts as pending here too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so observers in the included layout use the same lifecycle as this
        // one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        // fieldId 0 is the catch-all id for a change to the whole object; any other id is ignored
        // and returns false.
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
            // The flags are cleared under the lock so a change arriving during the bind sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title's own pending bindings as part of this pass.
        executeBindingsOn(layoutTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing a value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
