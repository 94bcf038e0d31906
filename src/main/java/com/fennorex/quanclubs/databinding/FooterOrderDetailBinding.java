/*
 * Exposes typed references to the views of the footer_order_detail layout, along with the static
 * entry points that create them. Callers can inflate the layout through an inflate overload, which
 * always ends in ViewDataBinding.inflateInternal with R.layout.footer_order_detail. They can also
 * wrap an already inflated view through bind, which passes the same layout id to
 * ViewDataBinding.bind. Either path yields a subclass instance whose constructor fills every view
 * field once, so the fields can be read straight after creation. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() in its place.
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

import com.fennorex.quanclubs.R;

/**
 * Abstract so that only a subclass built from the inflated hierarchy can supply the view
 * references, such as the Impl class that maps view ids to slots; the static factories still
 * return it typed as this base class.
 */
public abstract class FooterOrderDetailBinding extends ViewDataBinding {
  /**
   * ImageView references from the layout; each is final and set only in the constructor, so it
   * points at the same view for the life of this binding.
   */
  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivCashCoupon;

  @NonNull
  public final ImageView ivCashCouponSelect;

  @NonNull
  public final ImageView ivCashCouponTip;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWalletSelect;

  @NonNull
  public final ImageView ivWxpay;

  @NonNull
  public final ImageView ivWxpaySelect;

  /**
   * LinearLayout references, typed as LinearLayout so callers can use its layout methods without a
   * cast.
   */
  @NonNull
  public final LinearLayout llThirdPayment;

  @NonNull
  public final LinearLayout llWalletPayment;

  /**
   * RelativeLayout references. If a view's type in the layout changes, it must also change here,
   * in the constructor signature and in the cast that feeds it; otherwise the cast throws
   * ClassCastException when the binding is built.
   */
  @NonNull
  public final RelativeLayout rlActualAmountPaid;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlCashCoupon;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlEventsGet;

  @NonNull
  public final RelativeLayout rlExpectedPoint;

  @NonNull
  public final RelativeLayout rlExpectedRebate;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RelativeLayout rlWxpay;

  /**
   * TextView references; whatever text a caller sets on them stays, because the subclass's
   * executeBindings updates no views.
   */
  @NonNull
  public final TextView tvAlipayTitle;

  @NonNull
  public final TextView tvCashCouponBalance;

  @NonNull
  public final TextView tvCashCouponPaymentTitle;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEventsGet;

  @NonNull
  public final TextView tvEventsGetTitle;

  @NonNull
  public final TextView tvExpectedPoint;

  @NonNull
  public final TextView tvExpectedPointTitle;

  @NonNull
  public final TextView tvExpectedRebate;

  @NonNull
  public final TextView tvExpectedRebateTitle;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrdersFreight;

  @NonNull
  public final TextView tvThirdPaymentDecimal;

  @NonNull
  public final TextView tvThirdPaymentInteger;

  @NonNull
  public final TextView tvThirdPaymentTitle;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletDeduction;

  @NonNull
  public final TextView tvWalletPaymentDecimal;

  @NonNull
  public final TextView tvWalletPaymentInteger;

  @NonNull
  public final TextView tvWalletPaymentTitle;

  @NonNull
  public final TextView tvWxpayTitle;

  /**
   * Takes the binding component, the root view and the count of observed local fields for
   * ViewDataBinding, then one view per field in declaration order. The order is positional, so
   * swapping two parameters of the same type would bind the wrong view without any error.
   */
  protected FooterOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlipay, ImageView ivAlipaySelect, ImageView ivCashCoupon,
      ImageView ivCashCouponSelect, ImageView ivCashCouponTip, ImageView ivWallet,
      ImageView ivWalletSelect, ImageView ivWxpay, ImageView ivWxpaySelect,
      LinearLayout llThirdPayment, LinearLayout llWalletPayment, RelativeLayout rlActualAmountPaid,
      RelativeLayout rlAlipay, RelativeLayout rlCashCoupon, RelativeLayout rlCoupon,
      RelativeLayout rlDiscount, RelativeLayout rlEventsGet, RelativeLayout rlExpectedPoint,
      RelativeLayout rlExpectedRebate, RelativeLayout rlPayment, RelativeLayout rlWallet,
      RelativeLayout rlWxpay, TextView tvAlipayTitle, TextView tvCashCouponBalance,
      TextView tvCashCouponPaymentTitle, TextView tvCoupon, TextView tvDiscount,
      TextView tvEventsGet, TextView tvEventsGetTitle, TextView tvExpectedPoint,
      TextView tvExpectedPointTitle, TextView tvExpectedRebate, TextView tvExpectedRebateTitle,
      TextView tvOrderAmount, TextView tvOrdersFreight, TextView tvThirdPaymentDecimal,
      TextView tvThirdPaymentInteger, TextView tvThirdPaymentTitle, TextView tvWalletBalance,
      TextView tvWalletDeduction, TextView tvWalletPaymentDecimal, TextView tvWalletPaymentInteger,
      TextView tvWalletPaymentTitle, TextView tvWxpayTitle) {
    // Java requires super first; it records the root view, component and local field count used by
    // the rebind machinery.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivCashCoupon = ivCashCoupon;
    this.ivCashCouponSelect = ivCashCouponSelect;
    this.ivCashCouponTip = ivCashCouponTip;
    this.ivWallet = ivWallet;
    this.ivWalletSelect = ivWalletSelect;
    this.ivWxpay = ivWxpay;
    this.ivWxpaySelect = ivWxpaySelect;
    this.llThirdPayment = llThirdPayment;
    this.llWalletPayment = llWalletPayment;
    this.rlActualAmountPaid = rlActualAmountPaid;
    this.rlAlipay = rlAlipay;
    this.rlCashCoupon = rlCashCoupon;
    this.rlCoupon = rlCoupon;
    this.rlDiscount = rlDiscount;
    this.rlEventsGet = rlEventsGet;
    this.rlExpectedPoint = rlExpectedPoint;
    this.rlExpectedRebate = rlExpectedRebate;
    this.rlPayment = rlPayment;
    this.rlWallet = rlWallet;
    this.rlWxpay = rlWxpay;
    this.tvAlipayTitle = tvAlipayTitle;
    this.tvCashCouponBalance = tvCashCouponBalance;
    this.tvCashCouponPaymentTitle = tvCashCouponPaymentTitle;
    this.tvCoupon = tvCoupon;
    this.tvDiscount = tvDiscount;
    this.tvEventsGet = tvEventsGet;
    this.tvEventsGetTitle = tvEventsGetTitle;
    this.tvExpectedPoint = tvExpectedPoint;
    this.tvExpectedPointTitle = tvExpectedPointTitle;
    this.tvExpectedRebate = tvExpectedRebate;
    this.tvExpectedRebateTitle = tvExpectedRebateTitle;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrdersFreight = tvOrdersFreight;
    this.tvThirdPaymentDecimal = tvThirdPaymentDecimal;
    this.tvThirdPaymentInteger = tvThirdPaymentInteger;
    this.tvThirdPaymentTitle = tvThirdPaymentTitle;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletDeduction = tvWalletDeduction;
    this.tvWalletPaymentDecimal = tvWalletPaymentDecimal;
    this.tvWalletPaymentInteger = tvWalletPaymentInteger;
    this.tvWalletPaymentTitle = tvWalletPaymentTitle;
    this.tvWxpayTitle = tvWxpayTitle;
  }

  /**
   * Inflates the layout, optionally under a parent, with the default binding component.
   */
  @NonNull
  public static FooterOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so inflation with a parent happens in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FooterOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.footer_order_detail and returns the binding created for
    // it. When attachToRoot is true the new hierarchy is added to root; when root is null, no
    // parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<FooterOrderDetailBinding>inflateInternal(inflater, R.layout.footer_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the view themselves.
   */
  @NonNull
  public static FooterOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FooterOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached hierarchy that takes no layout parameters from a
    // parent until it is added to a container.
    return ViewDataBinding.<FooterOrderDetailBinding>inflateInternal(inflater, R.layout.footer_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from footer_order_detail instead of inflating a new one, using
   * the default component.
   */
  public static FooterOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FooterOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view by the layout id; the cast to this type
    // holds only when view is the root of footer_order_detail.
    return (FooterOrderDetailBinding)bind(component, view, R.layout.footer_order_detail);
  }
}
