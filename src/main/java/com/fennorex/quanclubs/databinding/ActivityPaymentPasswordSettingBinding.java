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
import com.fennorex.quanclubs.ui.widget.PayPsdInputView;

/**
 * View references for the activity_payment_password_setting layout, one per view with an id; the
 * included title is held as its own binding.
 */
public abstract class ActivityPaymentPasswordSettingBinding extends ViewDataBinding {
  @NonNull
  public final PayPsdInputView etPassword;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final TextView tvPasswordSetTitle;

  /**
   * The arguments are positional in field-name order; the subclass passes its mapped views in
   * exactly this order.
   */
  protected ActivityPaymentPasswordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PayPsdInputView etPassword, CommonTitleLayoutBinding icTitle,
      TextView tvPasswordSetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.icTitle = icTitle;
    setContainedBinding(this.icTitle);
    this.tvPasswordSetTitle = tvPasswordSetTitle;
  }

  @NonNull
  public static ActivityPaymentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_payment_password_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_payment_password_setting, null, false, component);
  }

  public static ActivityPaymentPasswordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentPasswordSettingBinding)bind(component, view, R.layout.activity_payment_password_setting);
  }
}
