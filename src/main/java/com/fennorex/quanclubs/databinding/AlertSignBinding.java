/*
 * Gives typed access to the single text view of the alert_sign layout, along with static factories
 * that inflate that layout or bind a view already inflated from it. Overloads without a component
 * argument use DataBindingUtil's default component and forward to the matching deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * alert_sign layout id.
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

public abstract class AlertSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSign;

  /**
   * The subclass passes tvSign after finding it in the tree. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected AlertSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSign = tvSign;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root, as LayoutInflater does; otherwise
   * root only provides layout parameters.
   */
  @NonNull
  public static AlertSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertSignBinding>inflateInternal(inflater, R.layout.alert_sign, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<AlertSignBinding>inflateInternal(inflater, R.layout.alert_sign, null, false, component);
  }

  public static AlertSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from alert_sign.
    return (AlertSignBinding)bind(component, view, R.layout.alert_sign);
  }
}
