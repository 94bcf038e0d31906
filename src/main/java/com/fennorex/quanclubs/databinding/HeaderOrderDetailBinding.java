/*
 * Declares final, typed references to seventeen views of one layout: three ImageViews, a
 * LinearLayout, three RelativeLayouts, a RecyclerView and nine TextViews. It also provides the
 * static factories that create the binding. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which hand
 * R.layout.header_order_detail to the library. Inflation returns a binding for a new view tree,
 * while bind wraps a view that already exists.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

/**
 * Binding for header_order_detail: order state, number and times, logistics parcels and the delivery address.
 */
public abstract class HeaderOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressSelect;

  @NonNull
  public final ImageView ivExpressParcelArrow;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout llExpressParcel;

  @NonNull
  public final RelativeLayout rlAddressSelect;

  @NonNull
  public final RelativeLayout rlLogisticsInfo;

  @NonNull
  public final RelativeLayout rlPaymentTime;

  @NonNull
  public final RecyclerView rvExpressParcel;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressMobile;

  @NonNull
  public final TextView tvAddressRealname;

  @NonNull
  public final TextView tvExpressParcel;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrdersCreateTime;

  @NonNull
  public final TextView tvOrdersState;

  @NonNull
  public final TextView tvPaymentTime;

  /**
   * The subclass supplies each view already cast to its declared type, in this parameter order,
   * along with _localFieldCount for the number of observed fields. Each final field is assigned
   * once here.
   */
  protected HeaderOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddressSelect, ImageView ivExpressParcelArrow, ImageView ivOrderStatus,
      LinearLayout llExpressParcel, RelativeLayout rlAddressSelect, RelativeLayout rlLogisticsInfo,
      RelativeLayout rlPaymentTime, RecyclerView rvExpressParcel, TextView tvAddressDetails,
      TextView tvAddressMobile, TextView tvAddressRealname, TextView tvExpressParcel,
      TextView tvOrderCopy, TextView tvOrderSn, TextView tvOrdersCreateTime, TextView tvOrdersState,
      TextView tvPaymentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressSelect = ivAddressSelect;
    this.ivExpressParcelArrow = ivExpressParcelArrow;
    this.ivOrderStatus = ivOrderStatus;
    this.llExpressParcel = llExpressParcel;
    this.rlAddressSelect = rlAddressSelect;
    this.rlLogisticsInfo = rlLogisticsInfo;
    this.rlPaymentTime = rlPaymentTime;
    this.rvExpressParcel = rvExpressParcel;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressMobile = tvAddressMobile;
    this.tvAddressRealname = tvAddressRealname;
    this.tvExpressParcel = tvExpressParcel;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderSn = tvOrderSn;
    this.tvOrdersCreateTime = tvOrdersCreateTime;
    this.tvOrdersState = tvOrdersState;
    this.tvPaymentTime = tvPaymentTime;
  }

  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When false, root, if given, only
    // supplies layout parameters for the tree's root view.
    return ViewDataBinding.<HeaderOrderDetailBinding>inflateInternal(inflater, R.layout.header_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<HeaderOrderDetailBinding>inflateInternal(inflater, R.layout.header_order_detail, null, false, component);
  }

  public static HeaderOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeaderOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding that belongs to view under R.layout.header_order_detail and
    // casts the result to this type.
    return (HeaderOrderDetailBinding)bind(component, view, R.layout.header_order_detail);
  }
}
