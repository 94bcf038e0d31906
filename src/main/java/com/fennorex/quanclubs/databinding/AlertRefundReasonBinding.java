/*
 * Exposes the ImageView ivClose, the RecyclerView rvRefundReason and the TextView tvTitle of the
 * alert_refund_reason layout as final fields set once in the constructor. Callers get an instance
 * either by inflating that layout through a static inflate overload, with or without a parent, or
 * by wrapping an already inflated view with bind. The component-less overloads supply
 * DataBindingUtil's default component and forward to the deprecated Object-typed ones, which call
 * into ViewDataBinding with R.layout.alert_refund_reason.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class AlertRefundReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRefundReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order; a subclass must map its located views to these
   * positions itself.
   */
  protected AlertRefundReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvRefundReason,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRefundReason = rvRefundReason;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies LayoutParams for the inflated root; attachToRoot true also adds
    // the inflated views to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertRefundReasonBinding>inflateInternal(inflater, R.layout.alert_refund_reason, root, attachToRoot, component);
  }

  @NonNull
  public static AlertRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertRefundReasonBinding>inflateInternal(inflater, R.layout.alert_refund_reason, null, false, component);
  }

  public static AlertRefundReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertRefundReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is produced for view, and the cast
    // expects that class.
    return (AlertRefundReasonBinding)bind(component, view, R.layout.alert_refund_reason);
  }
}
