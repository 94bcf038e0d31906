/*
 * Binds the file-selection layout, whose root is a LinearLayout holding an included common title
 * binding, three RelativeLayouts, three TextViews, three plain Views and a RecyclerView. The
 * public constructor has mapBindings collect these views into a twelve-slot array, and the private
 * constructor hands each slot to the parent's fields before marking everything dirty. A rebind
 * sets no view values here: executeBindings only clears the dirty mask and runs the title
 * include's pending work.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennorex.quanclubs.R;

public class ActivityFileSelectBindingImpl extends ActivityFileSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 is the root, 1 is the title include, and 2 to 11 are the ten ids below. The
    // same 12 is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"common_title_layout"},
        new int[] {1},
        new int[] {R.layout.common_title_layout});
    // Maps each view id to its fixed slot in the bindings array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_document, 2);
    sViewsWithIds.put(R.id.tv_document, 3);
    sViewsWithIds.put(R.id.v_document, 4);
    sViewsWithIds.put(R.id.rl_audio_video, 5);
    sViewsWithIds.put(R.id.tv_audio_video, 6);
    sViewsWithIds.put(R.id.v_audio_video, 7);
    sViewsWithIds.put(R.id.rl_zip_rar, 8);
    sViewsWithIds.put(R.id.tv_zip_rar, 9);
    sViewsWithIds.put(R.id.v_zip_rar, 10);
    sViewsWithIds.put(R.id.rv_file, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityFileSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityFileSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, the title include, which is field 0 in
    // onFieldChange. Arguments follow the parent's parameter order, not slot order. For example,
    // the second argument is slot 5, which sViewsWithIds gives to R.id.rl_audio_video.
    super(bindingComponent, root, 1
        , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate the root, so the view's own tag is
    // free again.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
      // The mask is copied and zeroed under the lock, so a flag set during the pass survives for
      // the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
  flag mapping end*/
}
