/*
 * Exposes the four text views of the customer-contact dialog and the static ways to obtain a
 * binding for it. All inflate overloads pass alert_customer to inflateInternal. Whether the view
 * is attached to a parent depends only on the root and attachToRoot arguments. bind looks up the
 * binding for an existing view by the same layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AlertCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Only subclasses call this. They supply the four text views already cast, and each is stored
   * once in a final field.
   */
  protected AlertCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvOnline,
      TextView tvPhone,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOnline = tvOnline;
    this.tvPhone = tvPhone;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static AlertCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path to a new binding for alert_customer passes through this call or its sibling
    // without a parent.
    return ViewDataBinding.<AlertCustomerBinding>inflateInternal(inflater, R.layout.alert_customer, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root view has no parent yet.
    return ViewDataBinding.<AlertCustomerBinding>inflateInternal(inflater, R.layout.alert_customer, null, false, component);
  }

  public static AlertCustomerBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build. The cast narrows the result to
    // this type.
    return (AlertCustomerBinding)bind(component, view, R.layout.alert_customer);
  }
}
