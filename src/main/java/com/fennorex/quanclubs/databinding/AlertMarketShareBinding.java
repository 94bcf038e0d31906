/*
 * Declares the typed handle for the market-share alert layout, holding three LinearLayouts named
 * llCircle, llFriends and llWechat plus a cancel TextView. The protected constructor assigns each
 * field once after the parent constructor. The inflate overloads build R.layout.alert_market_share
 * through ViewDataBinding.inflateInternal. The bind overloads cast the binding produced for an
 * existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AlertMarketShareBinding extends ViewDataBinding {
  /**
   * These three fields are LinearLayouts, so any click handling attaches to the whole container,
   * not to a child view.
   */
  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCancel;

  protected AlertMarketShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCircle,
      LinearLayout llFriends,
      LinearLayout llWechat,
      TextView tvCancel) {
    // Runs before any field is set; the parent class cannot read these fields while it is
    // constructing.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCircle = llCircle;
    this.llFriends = llFriends;
    this.llWechat = llWechat;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertMarketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMarketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertMarketShareBinding>inflateInternal(inflater, R.layout.alert_market_share, root, attachToRoot, component);
  }

  @NonNull
  public static AlertMarketShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMarketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and no parent layout parameters.
    return ViewDataBinding.<AlertMarketShareBinding>inflateInternal(inflater, R.layout.alert_market_share, null, false, component);
  }

  public static AlertMarketShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertMarketShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of alert_market_share.
    return (AlertMarketShareBinding)bind(component, view, R.layout.alert_market_share);
  }
}
