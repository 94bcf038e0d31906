/*
 * Concrete binding for head_home_space, whose only bound view is the root RelativeLayout.
 * mapBindings fills a one-slot array, and slot 0 becomes rlSpace in the base class. Having no
 * variables or observed fields, a binding pass only resets the dirty flag.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HeadHomeSpaceBindingImpl extends HeadHomeSpaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because no child view needs an id lookup; the root alone fills slot 0, which is why
    // mapBindings is given a count of 1.
    sViewsWithIds = null;
  }

  public HeadHomeSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private HeadHomeSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        );
    // The root is rlSpace itself, so its tag is cleared through that field rather than through a
    // separate root field.
    this.rlSpace.setTag(null);
    setRootTag(root);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flag is copied and reset under the lock, but no view depends on it, so the pass
      // changes nothing on screen.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
