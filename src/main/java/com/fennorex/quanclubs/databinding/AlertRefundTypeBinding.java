/*
 * Holds the ImageView ivClose, the RecyclerView rvRefundType and the TextView tvConfirm from the
 * alert_refund_type layout. Inflating through any inflate overload, or wrapping an existing view
 * with bind, goes through ViewDataBinding with R.layout.alert_refund_type and returns the concrete
 * subclass as this type. Overloads without a component look up DataBindingUtil's default
 * component, which may be null, and pass it on to the deprecated variants that take it as Object.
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

public abstract class AlertRefundTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRefundType;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Field order here is alphabetical; a subclass passing located views must follow it exactly.
   */
  protected AlertRefundTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvRefundType,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRefundType = rvRefundType;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static AlertRefundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertRefundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertRefundTypeBinding>inflateInternal(inflater, R.layout.alert_refund_type, root, attachToRoot, component);
  }

  @NonNull
  public static AlertRefundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertRefundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates the views without a parent and does not attach them, so the
    // caller adds getRoot() to a container itself.
    return ViewDataBinding.<AlertRefundTypeBinding>inflateInternal(inflater, R.layout.alert_refund_type, null, false, component);
  }

  public static AlertRefundTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertRefundTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from alert_refund_type; the layout id selects the binding class that
    // the cast relies on.
    return (AlertRefundTypeBinding)bind(component, view, R.layout.alert_refund_type);
  }
}
