package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

/**
 * Exposes the single RecyclerView of the alert_coupon_apply_view layout as a final public field,
 * with static entry points that inflate that layout or bind a view that already exists. Overloads
 * without a component add DataBindingUtil's default and hand off to the Object-typed versions.
 * Those pass R.layout.alert_coupon_apply_view to ViewDataBinding and cast the resulting binding to
 * this type. The RecyclerView is given by a subclass through the protected constructor.
 */
public abstract class AlertCouponApplyViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * The RecyclerView is stored as received, and _localFieldCount goes to the base class unchanged.
   */
  protected AlertCouponApplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecycler = rvRecycler;
  }

  @NonNull
  public static AlertCouponApplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, which may be null, and forwards the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCouponApplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<AlertCouponApplyViewBinding>inflateInternal(inflater, R.layout.alert_coupon_apply_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCouponApplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCouponApplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<AlertCouponApplyViewBinding>inflateInternal(inflater, R.layout.alert_coupon_apply_view, null, false, component);
  }

  public static AlertCouponApplyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertCouponApplyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view belongs to alert_coupon_apply_view, whose layout id is passed
    // so the base class builds the matching binding.
    return (AlertCouponApplyViewBinding)bind(component, view, R.layout.alert_coupon_apply_view);
  }
}
