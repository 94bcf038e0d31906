/*
 * Exposes typed references to the views of the activity_coupon layout: a FrameLayout container, an
 * included title binding, and three parallel groups, each made of a RelativeLayout, a TextView and
 * a plain View, for the can-use, already-use and disabled entries. The inflate and bind overloads
 * all end in ViewDataBinding, and the overloads without a component pass DataBindingUtil's
 * default. A subclass constructor supplies all eleven references already cast. icTitle is the one
 * nested binding, and it is registered as a contained child.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RelativeLayout rlAlreadyUse;

  @NonNull
  public final RelativeLayout rlCanUse;

  @NonNull
  public final RelativeLayout rlDisabled;

  @NonNull
  public final TextView tvAlreadyUse;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvDisabled;

  @NonNull
  public final View vAlreadyUse;

  @NonNull
  public final View vCanUse;

  @NonNull
  public final View vDisabled;

  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, CommonTitleLayoutBinding icTitle, RelativeLayout rlAlreadyUse,
      RelativeLayout rlCanUse, RelativeLayout rlDisabled, TextView tvAlreadyUse, TextView tvCanUse,
      TextView tvDisabled, View vAlreadyUse, View vCanUse, View vDisabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.icTitle = icTitle;
    // Registers icTitle as a nested child; placed after the assignment because it reads the field.
    setContainedBinding(this.icTitle);
    this.rlAlreadyUse = rlAlreadyUse;
    this.rlCanUse = rlCanUse;
    this.rlDisabled = rlDisabled;
    this.tvAlreadyUse = tvAlreadyUse;
    this.tvCanUse = tvCanUse;
    this.tvDisabled = tvDisabled;
    this.vAlreadyUse = vAlreadyUse;
    this.vCanUse = vCanUse;
    this.vDisabled = vDisabled;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false root only provides layout
    // parameters, as LayoutInflater defines.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root view stays detached until the caller
    // attaches it.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_coupon instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this layout id to ActivityCouponBinding.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
