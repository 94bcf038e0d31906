/*
 * Builds the concrete binding for the chat report send layout. A static table assigns the root,
 * the included title and five views with ids to seven slots filled by one walk of the view tree,
 * and the constructor passes them to the parent's typed fields. No variables are bound, so the
 * dirty flags only follow the included title binding and a full-refresh bit. executeBindings
 * clears the flags and then runs the title's pending bindings.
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

public class ActivityChatReportSendBindingImpl extends ActivityChatReportSendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: slot 0 is the root LinearLayout, slot 1 the included title and slots 2 to 6 the
    // views keyed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_layout"},
        new int[] {1},
        new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_reason, 2);
    sViewsWithIds.put(R.id.tv_chat_evidence, 3);
    sViewsWithIds.put(R.id.et_detailed_description, 4);
    sViewsWithIds.put(R.id.et_phone_number, 5);
    sViewsWithIds.put(R.id.tv_submit, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityChatReportSendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills a seven-element array using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChatReportSendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 is the title binding, watched as local field 0; arguments follow
    // the parent's parameter order, so etDetailedDescription comes from slot 4 and tvReason from
    // slot 2.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag used during mapping; setRootTag then stores this binding on root, and
    // invalidateAll schedules the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests a full refresh and replaces the all-ones start value once the constructor
        // calls this.
        mDirtyFlags = 0x2L;
    }
    // The title binding holds its own flags, so it is invalidated separately.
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
    // Pending also when only the included title has changes it has not applied.
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for every id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the title binding observes with the same lifecycle owner.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the title binding, is watched; other ids return false and schedule
        // no rebind.
        return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(CommonTitleLayoutBinding LayoutTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Field id 0 sets flag 0 (0x1) so a rebind follows; any other field id returns false.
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
      // The flags are read and cleared together under the lock, so changes arriving mid-pass set
      // new bits; the pass then runs the title binding's pending work.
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
