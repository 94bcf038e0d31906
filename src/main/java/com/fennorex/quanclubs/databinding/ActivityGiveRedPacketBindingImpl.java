/*
 * Concrete binding for activity_give_red_packet, which has no includes, observed fields or bound
 * expressions. Construction uses mapBindings to fill a fourteen-slot array from sViewsWithIds,
 * casts each slot into the parent's fields and schedules one pass. Every later pass only reads and
 * clears the single invalidate-all flag, and no view is changed during it.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class ActivityGiveRedPacketBindingImpl extends ActivityGiveRedPacketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes in this layout, so mapBindings only records the root and the id-mapped views
    // below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 13 here; slot 0 is the root view, which is kept in mboundView0.
    sViewsWithIds.put(R.id.rl_back, 1);
    sViewsWithIds.put(R.id.rl_number, 2);
    sViewsWithIds.put(R.id.et_number, 3);
    sViewsWithIds.put(R.id.tv_group, 4);
    sViewsWithIds.put(R.id.tv_money_hint, 5);
    sViewsWithIds.put(R.id.et_money, 6);
    sViewsWithIds.put(R.id.tv_money_unit, 7);
    sViewsWithIds.put(R.id.tv_hint, 8);
    sViewsWithIds.put(R.id.et_describe, 9);
    sViewsWithIds.put(R.id.tv_result_start, 10);
    sViewsWithIds.put(R.id.tv_result, 11);
    sViewsWithIds.put(R.id.tv_result_end, 12);
    sViewsWithIds.put(R.id.tv_confirm, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityGiveRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // For example et_describe is stored in bindings[9] and, being first in the parent's argument
    // list, becomes etDescribe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityGiveRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, the invalidate-all bit; requestRebind then schedules a pass that
        // just clears it.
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
    // No variables are declared, so every id is reported as accepted and nothing is stored.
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
      // Clearing under the lock lets hasPendingBindings report false once the pass has run.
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
