/*
 * Concrete binding for the quan property layout: the constructor maps nine slots from the view
 * tree, passes the typed views to the base class, and marks all bindings dirty. The only observed
 * field is the included title binding, whose changes set a dirty bit; executeBindings then clears
 * the bits and runs the title binding's own pending bindings.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityQuanPropertyBindingImpl extends ActivityQuanPropertyBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, cast to SmartRefreshLayout, 1 a LinearLayout, 2 the included
    // title, and 3 to 8 the views listed in sViewsWithIds.
    sIncludes = new IncludedLayouts(9);
    // The include sits inside slot 1, the LinearLayout, not inside the root, which is why the
    // first argument is 1 here.
    sIncludes.setIncludes(1, 
        new String[] {"common_title_layout"},
        new int[] {2},
        new int[] {R.layout.common_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_background, 3);
    sViewsWithIds.put(R.id.iv_bg, 4);
    sViewsWithIds.put(R.id.tv_hint, 5);
    sViewsWithIds.put(R.id.tv_quan_property, 6);
    sViewsWithIds.put(R.id.tv_company, 7);
    sViewsWithIds.put(R.id.rv_quan_property_detail, 8);
  }

  /**
   * Slot 1 is not in sViewsWithIds and has no public field in the base class, so the subclass
   * keeps it privately in order to clear its tag.
   */
  @NonNull
  private final LinearLayout boundLayout;

  public ActivityQuanPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityQuanPropertyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (CommonTitleLayoutBinding) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[8]
        , (SmartRefreshLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.boundLayout = (LinearLayout) bindings[1];
    this.boundLayout.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) marks a full rebind; the included title is invalidated as well before
      // requestRebind schedules the pass.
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
    // Local field 0 is the title binding; any other id returns false, so no rebind is triggered.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((CommonTitleLayoutBinding) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeLayoutTitle(CommonTitleLayoutBinding object, int fieldId) {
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
    // Read and reset under the lock so that a title change arriving mid-pass sets a new bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layout_title
      flag 1 (0x2L): null
  flag mapping end*/
}
