/*
 * Declares the typed handle for the market-order alert layout, holding top and bottom TextViews
 * and a divider typed only as View. A subclass fills these fields once through the protected
 * constructor. The inflate overloads use R.layout.alert_market_order through
 * ViewDataBinding.inflateInternal. The bind overloads cast whatever binding is produced for an
 * existing view. Overloads without a component argument pass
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

public abstract class AlertMarketOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  /**
   * Typed as plain View, so callers get only View methods for the line.
   */
  @NonNull
  public final View vLine;

  protected AlertMarketOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBottom,
      TextView tvTop,
      View vLine) {
    // The fields are assigned after the parent constructor returns and cannot be changed
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
    this.vLine = vLine;
  }

  @NonNull
  public static AlertMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertMarketOrderBinding>inflateInternal(inflater, R.layout.alert_market_order, root, attachToRoot, component);
  }

  @NonNull
  public static AlertMarketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached and without parent layout parameters.
    return ViewDataBinding.<AlertMarketOrderBinding>inflateInternal(inflater, R.layout.alert_market_order, null, false, component);
  }

  public static AlertMarketOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertMarketOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of alert_market_order.
    return (AlertMarketOrderBinding)bind(component, view, R.layout.alert_market_order);
  }
}
