/*
 * Holds typed references to the title include and the four text views of the activity_withdrawing
 * layout. It provides static factories that inflate that layout or bind an existing view to it.
 * Overloads without a component supply DataBindingUtil's default component and delegate to the
 * ones that name R.layout.activity_withdrawing.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityWithdrawingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Receives the views already looked up by a subclass and only stores them.
   */
  protected ActivityWithdrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, TextView tvAccount, TextView tvComplete, TextView tvMoney,
      TextView tvSubmitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Makes this binding the include's container, so a rebind request of the include goes through
    // this binding.
    setContainedBinding(this.icTitle);
    this.tvAccount = tvAccount;
    this.tvComplete = tvComplete;
    this.tvMoney = tvMoney;
    this.tvSubmitTime = tvSubmitTime;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root for layout parameters only.
   */
  @NonNull
  public static ActivityWithdrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawingBinding>inflateInternal(inflater, R.layout.activity_withdrawing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<ActivityWithdrawingBinding>inflateInternal(inflater, R.layout.activity_withdrawing, null, false, component);
  }

  public static ActivityWithdrawingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to activity_withdrawing.
    return (ActivityWithdrawingBinding)bind(component, view, R.layout.activity_withdrawing);
  }
}
