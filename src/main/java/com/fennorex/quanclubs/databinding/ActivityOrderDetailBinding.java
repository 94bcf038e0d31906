/*
 * Holds typed references to the views of a layout with an included title binding, two
 * RelativeLayouts, a recycler view and eleven TextViews, and offers static inflate and bind entry
 * points that produce them. The protected constructor stores each view the concrete subclass
 * passes and registers the title as a contained binding. The inflate overloads without a component
 * fill in DataBindingUtil's default component and delegate to inflateInternal with the layout id;
 * bind does the same for a view that already exists.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

/**
 * View references for the activity_order_detail layout, one per view with an id; the included title
 * is held as its own binding.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlStillNeedPay;

  @NonNull
  public final RelativeLayout rlUseWalletPayment;

  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final TextView tvOrderAgain;

  @NonNull
  public final TextView tvOrderAppraise;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderConfirm;

  @NonNull
  public final TextView tvOrderDelete;

  @NonNull
  public final TextView tvOrderLogistics;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvTotalDecimal;

  @NonNull
  public final TextView tvTotalInteger;

  @NonNull
  public final TextView tvUseWalletPayment;

  @NonNull
  public final TextView tvViewOrderAppraise;

  /**
   * The arguments are positional in field-name order; the subclass passes its mapped views in
   * exactly this order.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding layoutTitle, RelativeLayout rlStillNeedPay,
      RelativeLayout rlUseWalletPayment, RecyclerView rvOrderDetail, TextView tvOrderAgain,
      TextView tvOrderAppraise, TextView tvOrderCancel, TextView tvOrderConfirm,
      TextView tvOrderDelete, TextView tvOrderLogistics, TextView tvOrderPay,
      TextView tvTotalDecimal, TextView tvTotalInteger, TextView tvUseWalletPayment,
      TextView tvViewOrderAppraise) {
    // The count is passed up unchanged; the subclass gives 1, for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registering the included binding here ties it to this one, so a rebind of the title is run
    // through this binding rather than on its own.
    setContainedBinding(this.layoutTitle);
    this.rlStillNeedPay = rlStillNeedPay;
    this.rlUseWalletPayment = rlUseWalletPayment;
    this.rvOrderDetail = rvOrderDetail;
    this.tvOrderAgain = tvOrderAgain;
    this.tvOrderAppraise = tvOrderAppraise;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderConfirm = tvOrderConfirm;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderLogistics = tvOrderLogistics;
    this.tvOrderPay = tvOrderPay;
    this.tvTotalDecimal = tvTotalDecimal;
    this.tvTotalInteger = tvTotalInteger;
    this.tvUseWalletPayment = tvUseWalletPayment;
    this.tvViewOrderAppraise = tvViewOrderAppraise;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null if none was set.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
    // result is not added to root, which then only supplies layout parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and no parent supplies
    // layout parameters for its root.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the result is cast to
    // this type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
