/*
 * Holds typed, non-null references to the nine identified views of the coupon dialog layout, plus
 * the static entry points that produce a binding for it. Every inflate overload ends in
 * inflateInternal with alert_coupon_view. Both bind overloads cast the result of
 * ViewDataBinding.bind for that same layout, so the library picks the concrete instance by layout
 * id. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). Callers
 * then reach each view through these fields instead of calling findViewById.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class AlertCouponViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlUsefulCoupon;

  @NonNull
  public final RelativeLayout rlUselessCoupon;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUsefulCoupon;

  @NonNull
  public final TextView tvUselessCoupon;

  @NonNull
  public final View vUsefulCoupon;

  @NonNull
  public final View vUselessCoupon;

  /**
   * Subclasses pass each view already cast to its widget type. The fields are assigned once here
   * and never reassigned, so callers may keep them for the binding's lifetime.
   */
  protected AlertCouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RelativeLayout rlUsefulCoupon,
      RelativeLayout rlUselessCoupon,
      RecyclerView rvRecycler,
      TextView tvConfirm,
      TextView tvUsefulCoupon,
      TextView tvUselessCoupon,
      View vUsefulCoupon,
      View vUselessCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlUsefulCoupon = rlUsefulCoupon;
    this.rlUselessCoupon = rlUselessCoupon;
    this.rvRecycler = rvRecycler;
    this.tvConfirm = tvConfirm;
    this.tvUsefulCoupon = tvUsefulCoupon;
    this.tvUselessCoupon = tvUselessCoupon;
    this.vUsefulCoupon = vUsefulCoupon;
    this.vUselessCoupon = vUselessCoupon;
  }

  @NonNull
  public static AlertCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses the parent to resolve the
    // root's layout params but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, which ties this type to exactly one layout resource.
    return ViewDataBinding.<AlertCouponViewBinding>inflateInternal(inflater, R.layout.alert_coupon_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload rather than to the four-argument one, so this path
    // never sees a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes are not resolved against any container. The
    // caller must size the view wherever it is shown.
    return ViewDataBinding.<AlertCouponViewBinding>inflateInternal(inflater, R.layout.alert_coupon_view, null, false, component);
  }

  public static AlertCouponViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertCouponViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, and the cast narrows the result to
    // this type.
    return (AlertCouponViewBinding)bind(component, view, R.layout.alert_coupon_view);
  }
}
