/*
 * Exposes two LinearLayouts and a TextView from the alert_market_bottom layout as public final
 * fields. Static factories either inflate that layout or bind to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * Object-typed overloads, which call ViewDataBinding with R.layout.alert_market_bottom. Views
 * reach the fields only through the protected constructor, which a subclass calls.
 */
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

public abstract class AlertMarketBottomBinding extends ViewDataBinding {
  /**
   * A container view, so callers can attach listeners or change visibility for the whole group.
   */
  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameters are llHelp, llHome and tvCancel, in that order. A subclass must keep this order
   * when it passes views in.
   */
  protected AlertMarketBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHelp,
      LinearLayout llHome,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHelp = llHelp;
    this.llHome = llHome;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertMarketBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMarketBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to a non-null root. Otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<AlertMarketBottomBinding>inflateInternal(inflater, R.layout.alert_market_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static AlertMarketBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMarketBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<AlertMarketBottomBinding>inflateInternal(inflater, R.layout.alert_market_bottom, null, false, component);
  }

  public static AlertMarketBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertMarketBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view of this layout and casts it to this type.
    return (AlertMarketBottomBinding)bind(component, view, R.layout.alert_market_bottom);
  }
}
