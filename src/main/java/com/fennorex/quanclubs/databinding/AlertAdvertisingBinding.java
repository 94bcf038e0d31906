/*
 * Gives typed access to the alert_advertising layout's ImageView ivImage and RelativeLayout
 * rlCancel. The static inflate and bind overloads without a component use DataBindingUtil's
 * default and forward to the variants that pass R.layout.alert_advertising to ViewDataBinding. The
 * constructor only stores the two views handed to it by a subclass.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Abstract, so inflate or bind hand back an instance of a concrete subclass.
 */
public abstract class AlertAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlCancel;

  protected AlertAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      RelativeLayout rlCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rlCancel = rlCancel;
  }

  @NonNull
  public static AlertAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertAdvertisingBinding>inflateInternal(inflater, R.layout.alert_advertising, root, attachToRoot, component);
  }

  @NonNull
  public static AlertAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<AlertAdvertisingBinding>inflateInternal(inflater, R.layout.alert_advertising, null, false, component);
  }

  public static AlertAdvertisingBinding bind(@NonNull View view) {
    // Binds a view already inflated from alert_advertising, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertAdvertisingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from alert_advertising.
    return (AlertAdvertisingBinding)bind(component, view, R.layout.alert_advertising);
  }
}
