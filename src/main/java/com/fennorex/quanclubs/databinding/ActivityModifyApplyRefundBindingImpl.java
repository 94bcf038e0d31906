/*
 * Concrete binding for activity_modify_apply_refund that declares no variables and observes only
 * one field, the included title binding. The constructor maps the tagged views and the include
 * into a 17-slot array and passes them to the parent by index. It then invalidates everything so
 * that a first binding pass is scheduled. Invalidation, pending checks, the lifecycle owner and
 * binding execution are each forwarded to layoutTitle as well, so the title layout is updated
 * together with this one.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;

public class ActivityModifyApplyRefundBindingImpl extends ActivityModifyApplyRefundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include is placed in the root (slot 0) and its binding goes to slot 1; the remaining
        // views take slots 2 to 16, giving 17 slots in all.
        sIncludes.setIncludes(0
            , new String[] {"common_title_layout"}
            , new int[] {1}
            , new int[] {R.layout.common_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.raiv_goods_image, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_goods_spec, 4);
        sViewsWithIds.put(R.id.rl_refund_type, 5);
        sViewsWithIds.put(R.id.tv_processing_mode_title, 6);
        sViewsWithIds.put(R.id.tv_processing_mode, 7);
        sViewsWithIds.put(R.id.rl_refund_reason, 8);
        sViewsWithIds.put(R.id.tv_refund_reason_title, 9);
        sViewsWithIds.put(R.id.tv_refund_reason, 10);
        sViewsWithIds.put(R.id.tv_phone_number, 11);
        sViewsWithIds.put(R.id.et_phone_number, 12);
        sViewsWithIds.put(R.id.tv_refund_instruction, 13);
        sViewsWithIds.put(R.id.et_refund_instruction, 14);
        sViewsWithIds.put(R.id.rv_modify_apply_refund, 15);
        sViewsWithIds.put(R.id.tv_save, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityModifyApplyRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityModifyApplyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title binding is observed as local field 0,
        // which is the id onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag, kept apart from 0x1, which marks a change
                // reported by the included title.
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
        // Pending work in the included binding counts too, so the result is true if either binding
        // still needs a pass.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so lifecycle-aware observation in the title
        // follows the same owner as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the included title binding, the only observed field; any
                // other id is ignored.
                return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // 0 is the "all properties" field id
            case 0: {
                synchronized(this) {
                        // Only a whole-object notification marks the title as changed;
                        // notifications for individual properties return false and leave the flags
                        // unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the included binding runs its own pending bindings.
        // For example, after construction the flags hold 0x2; this pass sets them to 0 and binds
        // the title.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
