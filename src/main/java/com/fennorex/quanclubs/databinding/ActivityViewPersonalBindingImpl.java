/*
 * Concrete binding for activity_view_personal. One tree walk fills a 16-slot array with the root,
 * the included title and fourteen id-mapped views, and the constructor passes these to the parent
 * in the parent's parameter order. The views carry no bound expressions, so the live work concerns
 * the title. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on layoutTitle, and onFieldChange sets bit 0x1 when the title reports a whole-object change.
 * mDirtyFlags holds that bit and the full-rebind bit 0x2, and every method reads and writes it
 * under synchronized(this).
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class ActivityViewPersonalBindingImpl extends ActivityViewPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 matches the array length. Slot 0, the root, contains one include,
        // common_title_layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_layout});
        // The fourteen ids take slots 2 to 15, one each.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.raiv_personal_headpic, 2);
        sViewsWithIds.put(R.id.tv_personal_nickname, 3);
        sViewsWithIds.put(R.id.iv_real_name_system, 4);
        sViewsWithIds.put(R.id.iv_up_inviter, 5);
        sViewsWithIds.put(R.id.tv_contact_number, 6);
        sViewsWithIds.put(R.id.rl_set_remark_name, 7);
        sViewsWithIds.put(R.id.v_remark_line, 8);
        sViewsWithIds.put(R.id.rl_sign_in_record, 9);
        sViewsWithIds.put(R.id.rl_their_share_circle, 10);
        sViewsWithIds.put(R.id.rv_their_share_circle, 11);
        sViewsWithIds.put(R.id.rl_forbidden_words, 12);
        sViewsWithIds.put(R.id.rl_relieve_forbidden_words, 13);
        sViewsWithIds.put(R.id.rl_kick_off_group, 14);
        sViewsWithIds.put(R.id.rl_send_message, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityViewPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 16 equals the root plus the title plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityViewPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. The first view argument, ivRealNameSystem, is
        // slot 4, and the fifth, rlForbiddenWords, is slot 12, so each cast must pair with the
        // slot its id was given above. The 1 is the single observed field, the title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and invalidates the title as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title has its own flags, so it is invalidated on its own.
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
        // A pending bind in the title counts here, because executeBindings runs it.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include keeps its own owner, so it is set on both bindings.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed slot 0 is the title; other ids are not tracked and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        // Example: the title reporting BR._all moves the flags from 0 to 0x1 and returns true. Any
        // other field id returns false and leaves the flags unchanged.
        if (fieldId == com.fennorex.quanclubs.BR._all) {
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
            // Zeroing the flags under the lock keeps a concurrent invalidateAll from being lost.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings within this pass; no view of this layout has an
        // expression of its own.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
