/*
 * Typed handle for the alert_bottom_common layout, exposing tvTop, tvCenter and tvCancel as public
 * TextView fields. Its static inflate methods go through ViewDataBinding.inflateInternal with
 * R.layout.alert_bottom_common. Its bind methods cast the binding the library returns for an
 * existing view of that layout. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so the deprecated versions that take a component make the
 * actual calls.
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

public abstract class AlertBottomCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvTop;

  /**
   * Called from a concrete subclass that has already found the three views; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected AlertBottomCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvCenter,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvTop = tvTop;
  }

  @NonNull
  public static AlertBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view takes root's layout params but is not added to
    // it; with true, it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertBottomCommonBinding>inflateInternal(inflater, R.layout.alert_bottom_common, root, attachToRoot, component);
  }

  @NonNull
  public static AlertBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertBottomCommonBinding>inflateInternal(inflater, R.layout.alert_bottom_common, null, false, component);
  }

  public static AlertBottomCommonBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated alert_bottom_common layout, because bind
    // looks up the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertBottomCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertBottomCommonBinding)bind(component, view, R.layout.alert_bottom_common);
  }
}
