/*
 * Exposes typed references to the views of the activity_coupon_use layout: two RelativeLayouts,
 * rlBack and rlTitle, and a RecyclerView named rvCommodity. The inflate overloads and bind
 * overloads all delegate to ViewDataBinding, and those without a component use DataBindingUtil's
 * default. This layout includes no nested binding, so the constructor only stores the three views
 * and makes no contained-binding call.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityCouponUseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCommodity;

  protected ActivityCouponUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, RelativeLayout rlTitle, RecyclerView rvCommodity) {
    // Stores the views that a subclass passes in, already cast; none of these fields is a binding,
    // so nothing is registered as a child.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rvCommodity = rvCommodity;
  }

  @NonNull
  public static ActivityCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, making this equal to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, as
    // LayoutInflater defines.
    return ViewDataBinding.<ActivityCouponUseBinding>inflateInternal(inflater, R.layout.activity_coupon_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityCouponUseBinding>inflateInternal(inflater, R.layout.activity_coupon_use, null, false, component);
  }

  public static ActivityCouponUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view and casts the binding for this layout id to
    // ActivityCouponUseBinding.
    return (ActivityCouponUseBinding)bind(component, view, R.layout.activity_coupon_use);
  }
}
