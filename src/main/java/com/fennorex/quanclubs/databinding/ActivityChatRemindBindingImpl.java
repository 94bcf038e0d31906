/*
 * Builds the concrete binding for the chat remind layout. A static table tells the view-tree walk
 * which of seven slots receives the included title layout and which receives each view with an id.
 * The constructor then hands those slots to the parent's typed fields. The layout binds no
 * variables of its own, so the dirty flags only track the included title binding plus a
 * full-refresh bit. executeBindings clears the flags and then runs the title's pending bindings.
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

public class ActivityChatRemindBindingImpl extends ActivityChatRemindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: slot 0 is the root LinearLayout, slot 1 the included title, and slots 2 to 6
    // the views keyed by id below; setIncludes records that the root holds the title include at
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_layout"},
        new int[] {1},
        new int[] {com.fennorex.quanclubs.R.layout.common_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_search, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.rv_remind, 4);
    sViewsWithIds.put(R.id.tv_bar_show, 5);
    sViewsWithIds.put(R.id.sbv_contact, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityChatRemindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills a seven-element array at the slots given by sIncludes
    // and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChatRemindBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 is the title binding, watched as local field 0; the arguments
    // follow the parent's parameter order rather than slot order, so etSearch comes from slot 3
    // and ivSearch from slot 2.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.fennorex.quanclubs.ui.widget.SideBarView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the root carried during mapping; setRootTag then stores this binding on root
    // so it can later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) requests a full refresh; it replaces the all-ones start value, which holds
        // only from field initialisation until this call in the constructor.
        mDirtyFlags = 0x2L;
    }
    // The title binding keeps its own flags, so it must be invalidated separately.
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
    // Bindings are also pending when only the included title has changes it has not yet applied.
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
        // Only local field 0, the title binding, is watched; any other id falls through, returns
        // false and schedules no rebind.
        return onChangeLayoutTitle((com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(CommonTitleLayoutBinding LayoutTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Field id 0 sets flag 0 (0x1) and returns true so a rebind follows; any other field
            // id returns false.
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
      // The flags are read and cleared together under the lock, so a change that arrives during
      // the pass sets new bits; the pass then runs the title binding's pending work through
      // executeBindingsOn.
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
