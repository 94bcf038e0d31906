/*
 * Builds the concrete binding for the chat report reason layout. A static table places the root in
 * slot 0, the included title in slot 1 and the list in slot 2 of a three-slot array, and the
 * constructor hands these to the parent's fields. The dirty flags only track the title binding and
 * a full-refresh bit. executeBindings clears them and then runs the title's pending bindings.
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

public class ActivityChatReportReasonBindingImpl extends ActivityChatReportReasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: slot 0 is the root LinearLayout, slot 1 the included title and slot 2 the list
    // mapped below.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_layout"},
        new int[] {1},
        new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_report_reason, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityChatReportReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-element array from one walk over root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityChatReportReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes a local field count of 1, because the title binding is watched as local field 0.
    super(bindingComponent, root, 1
        , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the mapping tag on the root, then stores this binding on root so it can be found from
    // the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it replaces the all-ones start value as the constructor
        // ends.
        mDirtyFlags = 0x2L;
    }
    // The title binding's flags are separate, so it is invalidated on its own before the rebind is
    // requested.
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
    // Pending also when only the included title still has changes to apply.
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing anything.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the title binding the same lifecycle owner.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(CommonTitleLayoutBinding LayoutTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Only field id 0 of the title marks flag 0 (0x1) and schedules a rebind; other ids
            // return false.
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
      // Reads and clears the flags under the lock, then runs the title binding's pending work.
      mDirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
