/*
 * Exposes the two text views of the alert_load_contract layout as public final fields, and offers
 * static factories that either inflate that layout or attach to a view already built from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated Object-typed twin. That twin calls ViewDataBinding with R.layout.alert_load_contract.
 * The constructor is protected, so a subclass must look up and supply the views.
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

public abstract class AlertLoadContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLoadingPercentage;

  /**
   * Views arrive already looked up. They are stored as given, and the field count goes on to
   * ViewDataBinding for change tracking.
   */
  protected AlertLoadContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoading,
      TextView tvLoadingPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoading = tvLoading;
    this.tvLoadingPercentage = tvLoadingPercentage;
  }

  @NonNull
  public static AlertLoadContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertLoadContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. A non-null root supplies layout parameters, and the new view
    // is added to it only when attachToRoot is true.
    return ViewDataBinding.<AlertLoadContractBinding>inflateInternal(inflater, R.layout.alert_load_contract, root, attachToRoot, component);
  }

  @NonNull
  public static AlertLoadContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertLoadContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AlertLoadContractBinding>inflateInternal(inflater, R.layout.alert_load_contract, null, false, component);
  }

  public static AlertLoadContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertLoadContractBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from this layout, and the cast narrows the general
    // ViewDataBinding result to this type.
    return (AlertLoadContractBinding)bind(component, view, R.layout.alert_load_contract);
  }
}
