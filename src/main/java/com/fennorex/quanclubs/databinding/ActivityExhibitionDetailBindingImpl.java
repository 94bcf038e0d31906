/*
 * Supplies the concrete binding for activity_exhibition_detail. The static id table gives each of
 * 31 view ids a slot from 1 to 31, and ViewDataBinding.mapBindings fills a 32-entry array from the
 * inflated root. The private constructor passes those slots to the parent's fields and keeps slot
 * 0 as the root RelativeLayout. The layout has no variables, observed fields or includes, so
 * setVariable, onFieldChange and executeBindings update no views; they only keep the dirty-flag
 * bookkeeping consistent.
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

public class ActivityExhibitionDetailBindingImpl extends ActivityExhibitionDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other layouts, so every slot holds a plain View.
    sIncludes = null;
    // Slot numbers must line up with the array indexes read in the private constructor. For
    // example, R.id.rv_commodity maps to 31, which becomes rvCommodity.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.iv_top_bg, 2);
    sViewsWithIds.put(R.id.ll_top_layout, 3);
    sViewsWithIds.put(R.id.rl_back, 4);
    sViewsWithIds.put(R.id.rl_search, 5);
    sViewsWithIds.put(R.id.iv_search, 6);
    sViewsWithIds.put(R.id.iv_delete, 7);
    sViewsWithIds.put(R.id.tv_search_content, 8);
    sViewsWithIds.put(R.id.iv_brand_logo, 9);
    sViewsWithIds.put(R.id.ll_detail_part, 10);
    sViewsWithIds.put(R.id.tv_brand_name, 11);
    sViewsWithIds.put(R.id.iv_level, 12);
    sViewsWithIds.put(R.id.tv_number, 13);
    sViewsWithIds.put(R.id.ll_time, 14);
    sViewsWithIds.put(R.id.tv_day, 15);
    sViewsWithIds.put(R.id.tv_hour, 16);
    sViewsWithIds.put(R.id.tv_minute, 17);
    sViewsWithIds.put(R.id.tv_introduce, 18);
    sViewsWithIds.put(R.id.ll_menu, 19);
    sViewsWithIds.put(R.id.tv_comprehensive, 20);
    sViewsWithIds.put(R.id.rl_price, 21);
    sViewsWithIds.put(R.id.tv_price, 22);
    sViewsWithIds.put(R.id.iv_price_top, 23);
    sViewsWithIds.put(R.id.iv_price_down, 24);
    sViewsWithIds.put(R.id.rl_brand, 25);
    sViewsWithIds.put(R.id.tv_brand, 26);
    sViewsWithIds.put(R.id.iv_brand_down, 27);
    sViewsWithIds.put(R.id.rl_classification, 28);
    sViewsWithIds.put(R.id.tv_classification, 29);
    sViewsWithIds.put(R.id.iv_classification_down, 30);
    sViewsWithIds.put(R.id.rv_commodity, 31);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityExhibitionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 is the array size: slot 0 for the root plus the 31 ids in sViewsWithIds. A smaller count
    // would leave no room for slot 31.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private ActivityExhibitionDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 says this binding observes no local fields, which matches the empty switch in
    // onFieldChange.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[27]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[30]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[25]
      , (android.widget.RelativeLayout) bindings[28]
      , (android.widget.RelativeLayout) bindings[21]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[31]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared once mapping has used it, and setRootTag then stores this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only bit defined, so invalidateAll marks the whole binding pending and
        // schedules a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flags count, since the layout contains no nested bindings to
        // ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, although no variable is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No case exists, so every change notification returns false and schedules no rebind.
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the same lock that invalidateAll takes keeps a
    // concurrent invalidation from being lost. With no bound expressions, nothing else runs.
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
