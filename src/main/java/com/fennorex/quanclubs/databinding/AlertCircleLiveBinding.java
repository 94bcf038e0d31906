/*
 * Exposes the two LinearLayouts of the alert_circle_live layout as final public fields, with
 * static entry points that either inflate that layout or attach to a view that already exists.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * forwards to its Object-typed twin. That twin asks ViewDataBinding to inflate or bind
 * R.layout.alert_circle_live and casts the result to this type. Subclasses find the views and pass
 * them in; this class only stores them.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertCircleLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llEnter;

  /**
   * The fields are final, so the views handed in here stay fixed for the life of the binding;
   * _localFieldCount goes straight to the base class.
   */
  protected AlertCircleLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCreate,
      LinearLayout llEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreate = llCreate;
    this.llEnter = llEnter;
  }

  @NonNull
  public static AlertCircleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null; it is
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCircleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertCircleLiveBinding>inflateInternal(inflater, R.layout.alert_circle_live, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCircleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCircleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<AlertCircleLiveBinding>inflateInternal(inflater, R.layout.alert_circle_live, null, false, component);
  }

  public static AlertCircleLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertCircleLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes with view so the base class builds the binding for alert_circle_live; the
    // cast assumes view belongs to that layout.
    return (AlertCircleLiveBinding)bind(component, view, R.layout.alert_circle_live);
  }
}
