/*
 * Concrete binding for the red packet receiving layout with no variables, no included layouts and
 * no observed fields. The constructor maps seventeen slots, with slot 0 as the RelativeLayout root
 * and slots 1 to 16 as the views listed in sViewsWithIds. It passes them to the base class in its
 * parameter order and marks the binding dirty. A rebind only clears the dirty flag; no view is
 * updated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public class ActivityReceiveRedPacketBindingImpl extends ActivityReceiveRedPacketBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout includes no other layouts, which also means there is no child
    // binding to invalidate or run.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 1);
    sViewsWithIds.put(R.id.rl_back, 2);
    sViewsWithIds.put(R.id.rl_more, 3);
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.iv_spell, 6);
    sViewsWithIds.put(R.id.tv_wish, 7);
    sViewsWithIds.put(R.id.rl_money, 8);
    sViewsWithIds.put(R.id.tv_money, 9);
    sViewsWithIds.put(R.id.tv_money_hint, 10);
    sViewsWithIds.put(R.id.ll_hint, 11);
    sViewsWithIds.put(R.id.tv_hint, 12);
    sViewsWithIds.put(R.id.iv_hint, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
    sViewsWithIds.put(R.id.v_line, 15);
    sViewsWithIds.put(R.id.rv_recycler, 16);
  }

  @NonNull
  private final RelativeLayout boundLayout;

  public ActivityReceiveRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityReceiveRedPacketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[13]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[16]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (View) bindings[15]
        );
    this.boundLayout = (RelativeLayout) bindings[0];
    this.boundLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only flag is 0x1, so invalidateAll sets it and hasPendingBindings reports true until
      // executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags under the same lock used by invalidateAll; nothing else happens
    // in the pass.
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
