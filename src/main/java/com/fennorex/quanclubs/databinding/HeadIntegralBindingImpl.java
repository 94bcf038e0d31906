/*
 * Concrete binding for head_integral. The public constructor has mapBindings walk the view tree
 * into a 29-slot array indexed by the id table below, and the private constructor casts each slot
 * and passes it to the base class, then keeps slot 0 as the root LinearLayout. With no variables
 * or observed fields, invalidateAll, hasPendingBindings and executeBindings only track and reset
 * the single dirty flag.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public class HeadIntegralBindingImpl extends HeadIntegralBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slots run from 1 to 28
    // and slot 0 is the root, which gives the count of 29 passed to mapBindings. For example,
    // R.id.iv_continuous_signin maps to 9, mapBindings stores that view at bindings[9], and the
    // first cast in the super call turns it into ivContinuousSignin. A new view needs a new slot
    // here, a larger count below and a cast at the matching place in the super call.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_exchange, 1);
    sViewsWithIds.put(R.id.rl_exchange, 2);
    sViewsWithIds.put(R.id.iv_exchange, 3);
    sViewsWithIds.put(R.id.tv_exchange_finish, 4);
    sViewsWithIds.put(R.id.tv_exchange, 5);
    sViewsWithIds.put(R.id.tv_exchange_describe, 6);
    sViewsWithIds.put(R.id.ll_monthly_assessment_task, 7);
    sViewsWithIds.put(R.id.rl_continuous_signin, 8);
    sViewsWithIds.put(R.id.iv_continuous_signin, 9);
    sViewsWithIds.put(R.id.tv_supplementary_signin, 10);
    sViewsWithIds.put(R.id.tv_supplementary, 11);
    sViewsWithIds.put(R.id.pb_sign, 12);
    sViewsWithIds.put(R.id.ll_sign_count, 13);
    sViewsWithIds.put(R.id.tv_sign_count, 14);
    sViewsWithIds.put(R.id.tv_sign_total, 15);
    sViewsWithIds.put(R.id.rl_promoted_user, 16);
    sViewsWithIds.put(R.id.iv_promoted_user, 17);
    sViewsWithIds.put(R.id.tv_promoted_user_finish, 18);
    sViewsWithIds.put(R.id.tv_promot_user, 19);
    sViewsWithIds.put(R.id.tv_promoted_user, 20);
    sViewsWithIds.put(R.id.rl_shop_task, 21);
    sViewsWithIds.put(R.id.iv_shop_task, 22);
    sViewsWithIds.put(R.id.tv_shop_task_finish, 23);
    sViewsWithIds.put(R.id.tv_users_shopping, 24);
    sViewsWithIds.put(R.id.pb_users_shopping, 25);
    sViewsWithIds.put(R.id.tv_users_shopping_amount, 26);
    sViewsWithIds.put(R.id.tv_multiples_task, 27);
    sViewsWithIds.put(R.id.ll_current_level_task, 28);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public HeadIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private HeadIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are ordered by the base constructor's parameters, not by slot number: the first
    // argument is bindings[9] for ivContinuousSignin and the sixth is bindings[1] for llExchange.
    // A view whose class no longer matches its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ProgressBar) bindings[25]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[26]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it, so DataBindingUtil
    // can later return this binding for the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; it replaces the initial all-ones value, and requestRebind then
        // schedules a pass that clears it.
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
      // No view depends on the flag, so the pass only resets it and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
