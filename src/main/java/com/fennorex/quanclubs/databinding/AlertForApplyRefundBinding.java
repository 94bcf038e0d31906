/*
 * Provides typed access to the content text and the left and right text views of the apply-refund
 * dialog, plus the static entry points for alert_for_apply_refund. All inflate overloads end in
 * inflateInternal with that layout. bind casts the library's lookup result for an existing view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class AlertForApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Called by subclasses with the three text views already cast. Each is stored once and never
   * reassigned.
   */
  protected AlertForApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static AlertForApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertForApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root is added to root during this call, and root must not be
    // null.
    return ViewDataBinding.<AlertForApplyRefundBinding>inflateInternal(inflater, R.layout.alert_for_apply_refund, root, attachToRoot, component);
  }

  @NonNull
  public static AlertForApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertForApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller receives a detached root view to place
    // itself.
    return ViewDataBinding.<AlertForApplyRefundBinding>inflateInternal(inflater, R.layout.alert_for_apply_refund, null, false, component);
  }

  public static AlertForApplyRefundBinding bind(@NonNull View view) {
    // Applies the default component to a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertForApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library builds, and the cast narrows the result
    // to this type.
    return (AlertForApplyRefundBinding)bind(component, view, R.layout.alert_for_apply_refund);
  }
}
