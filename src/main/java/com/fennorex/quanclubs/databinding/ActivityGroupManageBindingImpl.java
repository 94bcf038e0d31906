/*
 * Concrete binding for the group-management layout. Static tables place the root at slot 0, the
 * included title layout at slot 1 and twenty views with ids at slots 2 to 21; the public
 * constructor has mapBindings fill a 22-element array from the view tree, and the private
 * constructor hands each slot to the parent by position. The layout holds no bound variables, so
 * the only state is a dirty-flag long: bit 0 marks a change reported by the title binding and bit
 * 1 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle their own state and then forward to the title binding.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class ActivityGroupManageBindingImpl extends ActivityGroupManageBinding {

    /**
     * Describes the include under the root (slot 0): one common_title_layout, stored at array
     * index 1 and inflated from R.layout.common_title_layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array: root at 0, include at 1, and the twenty id entries
        // below at 2 through 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_layout});
        // Maps each view's resource id to its index in the bindings array; mapBindings uses it to
        // decide where each view it finds is stored.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.tv_exit_group, 3);
        sViewsWithIds.put(R.id.ll_group_member_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.tv_search_content, 6);
        sViewsWithIds.put(R.id.rv_members, 7);
        sViewsWithIds.put(R.id.rl_group_name, 8);
        sViewsWithIds.put(R.id.tv_group_name_title, 9);
        sViewsWithIds.put(R.id.tv_group_name, 10);
        sViewsWithIds.put(R.id.iv_group_name_arrow, 11);
        sViewsWithIds.put(R.id.rl_top_message, 12);
        sViewsWithIds.put(R.id.rl_forbidden_word_members, 13);
        sViewsWithIds.put(R.id.rl_group_sign_in, 14);
        sViewsWithIds.put(R.id.iv_group_sign_in, 15);
        sViewsWithIds.put(R.id.rl_group_sign_in_record, 16);
        sViewsWithIds.put(R.id.rl_sign_in_record, 17);
        sViewsWithIds.put(R.id.rl_group_shop, 18);
        sViewsWithIds.put(R.id.iv_group_shop, 19);
        sViewsWithIds.put(R.id.rl_group_shop_set, 20);
        sViewsWithIds.put(R.id.v_manage_line, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks root and returns the filled 22-slot array, which the private constructor
     * then unpacks.
     */
    public ActivityGroupManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityGroupManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, index 0, which onFieldChange uses for
        // the title binding. Each cast reads the index that the tables above assign, for example
        // bindings[11] is iv_group_name_arrow and bindings[1] is the title binding; if the order
        // or type does not match, the cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag, which held the layout marker that mapBindings used for
        // lookup.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass and also invalidates the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 (full invalidation) instead of OR-ing it in, which discards the
                // initial all-ones value and any pending bit 0.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title also counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value; nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding observes with the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding LayoutTitle, int fieldId) {
        // Only fieldId 0 marks the title as changed by setting bit 0; any other field id returns
        // false.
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
        // Reads and clears the flags under the lock, so a flag set after this point starts a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work as part of this pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
