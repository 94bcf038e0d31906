/*
 * Holds the two views of the alert_payment_pwd_input layout, a PayPsdInputView and a close
 * ImageView, and builds the binding from either a fresh inflation or an existing view. The inflate
 * and bind overloads without a component argument forward DataBindingUtil.getDefaultComponent() to
 * the Object-typed overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.alert_payment_pwd_input. A concrete subclass supplies the views found in the tree.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.PayPsdInputView;

public abstract class AlertPaymentPwdInputBinding extends ViewDataBinding {
  @NonNull
  public final PayPsdInputView etPassword;

  @NonNull
  public final ImageView ivClose;

  /**
   * The parameter order is etPassword then ivClose. A subclass passing the views the other way
   * round would fail the PayPsdInputView assignment at the cast it makes before calling.
   */
  protected AlertPaymentPwdInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PayPsdInputView etPassword,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivClose = ivClose;
  }

  /**
   * If attachToRoot is false, root is used only for layout parameters and the tree is returned
   * unattached.
   */
  @NonNull
  public static AlertPaymentPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertPaymentPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertPaymentPwdInputBinding>inflateInternal(inflater, R.layout.alert_payment_pwd_input, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPaymentPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertPaymentPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<AlertPaymentPwdInputBinding>inflateInternal(inflater, R.layout.alert_payment_pwd_input, null, false, component);
  }

  /**
   * For a view already inflated from alert_payment_pwd_input. The overload below casts the
   * library's general binding to this type.
   */
  public static AlertPaymentPwdInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertPaymentPwdInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertPaymentPwdInputBinding)bind(component, view, R.layout.alert_payment_pwd_input);
  }
}
