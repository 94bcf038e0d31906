package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Holds two LinearLayouts and a cancel TextView from the alert_commodity_share layout as final
 * public fields, reached through static inflate and bind entry points. Calls that omit a component
 * take DataBindingUtil's default and forward to the Object-typed overloads. Those pass
 * R.layout.alert_commodity_share to ViewDataBinding, which inflates or binds the views, and the
 * result is cast to this type. A subclass locates the three views and supplies them in constructor
 * order.
 */
public abstract class AlertCommodityShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatMoments;

  @NonNull
  public final TextView tvCancel;

  /**
   * The three views are kept exactly as given, so a subclass swapping two LinearLayout arguments
   * would leave the fields mislabelled without any cast error.
   */
  protected AlertCommodityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWechat,
      LinearLayout llWechatMoments,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWechat = llWechat;
    this.llWechatMoments = llWechatMoments;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertCommodityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCommodityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters, and a null root gives neither.
    return ViewDataBinding.<AlertCommodityShareBinding>inflateInternal(inflater, R.layout.alert_commodity_share, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCommodityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCommodityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must place getRoot() into a container.
    return ViewDataBinding.<AlertCommodityShareBinding>inflateInternal(inflater, R.layout.alert_commodity_share, null, false, component);
  }

  public static AlertCommodityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertCommodityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an alert_commodity_share layout.
    return (AlertCommodityShareBinding)bind(component, view, R.layout.alert_commodity_share);
  }
}
