/*
 * Supplies the concrete binding for activity_equity_times. The static tables map layout ids to
 * slots in an 11-entry array. The public constructor has ViewDataBinding.mapBindings fill that
 * array from the inflated root, and the private constructor hands the slots to the abstract
 * parent's fields. The layout declares no binding variables, so a rebind only forwards to the
 * included title binding icTitle. Dirty state is one long bit set guarded by synchronized(this):
 * invalidateAll and title changes set bits, and executeBindings clears them.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.BR;
import com.fennorex.quanclubs.R;

public class ActivityEquityTimesBindingImpl extends ActivityEquityTimesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Slot 0, the root LinearLayout, includes common_title_layout, and that layout's binding lands
    // in slot 1. That is why bindings[1] is cast to CommonTitleLayoutBinding instead of a View.
    sIncludes.setIncludes(0, 
        new String[] {"common_title_layout"},
        new int[] {1},
        new int[] {R.layout.common_title_layout});
    // Each entry pairs a view id with its slot. For example, R.id.srl_refresh goes to bindings[2],
    // which the private constructor passes on as srlRefresh.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl_refresh, 2);
    sViewsWithIds.put(R.id.rl_background, 3);
    sViewsWithIds.put(R.id.iv_bg, 4);
    sViewsWithIds.put(R.id.tv_hint, 5);
    sViewsWithIds.put(R.id.rl_document, 6);
    sViewsWithIds.put(R.id.iv_document, 7);
    sViewsWithIds.put(R.id.tv_money, 8);
    sViewsWithIds.put(R.id.tv_company, 9);
    sViewsWithIds.put(R.id.rv_recycler, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityEquityTimesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityEquityTimesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, matching the single observed field id 0 that onFieldChange
    // routes to onChangeIcTitle.
    super(bindingComponent, root, 1
      , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1 in the mapping below, not the icTitle bit; the title binding is
        // invalidated separately on the next line.
        mDirtyFlags = 0x2L;
    }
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
    // A pending update inside the included title also counts, so this reports true even when this
    // binding's own flags are zero.
    if (icTitle.hasPendingBindings()) {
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
    icTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIcTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change reported as BR._all marks flag 0 dirty and returns true; any other field id
   * returns false and triggers no rebind.
   */
  private boolean onChangeIcTitle(com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding ICTitle, int fieldId) {
    if (fieldId == BR._all) {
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
      mDirtyFlags = 0;
    }
    // Running the title binding's pending bindings through executeBindingsOn is the whole rebind
    // for this layout.
    executeBindingsOn(icTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
