/*
 * Ties the activity_market_chat layout to its view references. The static tables give each view
 * its slot in a bindings array, the public constructor has mapBindings fill that array from the
 * inflated tree, and the private constructor passes the entries to the base class and marks
 * everything dirty. Later, a change in the included title binding sets a dirty bit through
 * onFieldChange. executeBindings clears the bits and hands the work to that include, which also
 * gets invalidateAll, hasPendingBindings queries and the lifecycle owner.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_market_chat. It declares no variables; the only state it watches is
 * the included binding.
 */
public class ActivityMarketChatBindingImpl extends ActivityMarketChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots: index 0 is the root RelativeLayout, index 1 is the included
        // title, and indexes 2 through 15 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include_market_title include sits directly under the root (slot 0) and is stored at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_market_title"},
            new int[] {1},
            new int[] {com.fennorex.quanclubs.R.layout.include_market_title});
        // This maps each view id to its slot. For example, tv_money is slot 5, so bindings[5] is
        // the TextView passed as the eleventh view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_goods_info, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_image, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_details, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_money, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_freight, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_clock, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_state, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_operate, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_operate, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_more, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_no_goods, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_message, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.chat_bar, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.voice_recorder, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMarketChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills 16 entries using both tables, so
        // this count must equal the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMarketChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included title, at field id 0. Each
        // cast must match the view type in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.fennorex.quanclubs.market.widget.MarketChatBar) bindings[14]
            , (com.fennorex.quanclubs.databinding.IncludeMarketTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.fennorex.quanclubs.im.widget.ChatVoiceRecorderView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This links the binding to the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // This replaces the all-ones initial flag value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites any pending 0x1 rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, because executeBindings only forwards to it and
        // would otherwise leave its views as they were.
        icTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are clear at this point, so any pending work can only be inside the
        // included binding.
        if (icTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, and every variable id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to the include so that its observers follow this screen's lifecycle.
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcTitle((com.fennorex.quanclubs.databinding.IncludeMarketTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcTitle(com.fennorex.quanclubs.databinding.IncludeMarketTitleBinding IcTitle, int fieldId) {
        // Only field id 0 of the include marks this binding dirty; any other id reports no change.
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
            // Flags are read and zeroed under the lock, so a change reported while binding runs
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout takes expressions, so the only work is running the included
        // binding's pending bindings.
        executeBindingsOn(icTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
