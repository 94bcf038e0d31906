/*
 * Gives typed access to six views of the alert_red_packets layout: ivBg and ivHead, the
 * RelativeLayout rlOpen, and the TextViews tvCheck, tvDes and tvName. Each inflate overload and
 * each bind overload ends in a ViewDataBinding helper keyed by R.layout.alert_red_packets, which
 * builds the concrete subclass and returns it as this type. The overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated Object-typed variants, so
 * those variants do the real work. The view fields are assigned once in the constructor and never
 * change.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertRedPacketsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses must pass the views in this exact order, which is alphabetical by field name rather
   * than the order in the layout; swapping two arguments of the same type still compiles but
   * points the fields at the wrong views.
   */
  protected AlertRedPacketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivHead,
      RelativeLayout rlOpen,
      TextView tvCheck,
      TextView tvDes,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.rlOpen = rlOpen;
    this.tvCheck = tvCheck;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @NonNull
  public static AlertRedPacketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertRedPacketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertRedPacketsBinding>inflateInternal(inflater, R.layout.alert_red_packets, root, attachToRoot, component);
  }

  @NonNull
  public static AlertRedPacketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertRedPacketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot build LayoutParams for the inflated root, so the
    // layout_ attributes on that root are not applied and the caller's container supplies its own
    // when the view is added.
    return ViewDataBinding.<AlertRedPacketsBinding>inflateInternal(inflater, R.layout.alert_red_packets, null, false, component);
  }

  public static AlertRedPacketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertRedPacketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertRedPacketsBinding)bind(component, view, R.layout.alert_red_packets);
  }
}
