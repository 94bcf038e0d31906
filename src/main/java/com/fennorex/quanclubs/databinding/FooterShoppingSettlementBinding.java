/*
 * Holds typed, non-null references to the footer_shopping_settlement layout: five ImageViews, ten
 * RelativeLayouts and twelve TextViews. It also offers static methods that create or attach a
 * binding for that layout. Inflate overloads funnel into inflateInternal and bind overloads into
 * the base bind, so only the three deprecated overloads name R.layout.footer_shopping_settlement.
 * The concrete subclass looks up the views and passes them to the constructor, which stores each
 * in its final field, so the references never change afterward.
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

import com.fennorex.quanclubs.R;

/**
 * Binding for footer_shopping_settlement. It has no variables; it only looks up its views.
 */
public abstract class FooterShoppingSettlementBinding extends ViewDataBinding {
  /**
   * ivAlipaySelect receives slot 17 of the mapped array, where the subclass's table places
   * R.id.iv_alipay_select.
   */
  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivCashCouponSelect;

  @NonNull
  public final ImageView ivCashCouponTip;

  @NonNull
  public final ImageView ivWalletSelect;

  @NonNull
  public final ImageView ivWxpaySelect;

  /**
   * The RelativeLayout fields, in declaration order, are assigned from slots 16, 24, 3, 5, 7, 9,
   * 11, 15, 20 and 18.
   */
  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlCashCoupon;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCouponMoney;

  @NonNull
  public final RelativeLayout rlDiscountMoney;

  @NonNull
  public final RelativeLayout rlEventsGet;

  @NonNull
  public final RelativeLayout rlExpectedCashCoupon;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RelativeLayout rlWxpay;

  /**
   * The TextViews, in declaration order, take slots 25, 4, 6, 8, 10, 12, 13, 14, 2, 1, 21 and 22,
   * so tvShopMoney sits near the end here yet is slot 1.
   */
  @NonNull
  public final TextView tvCashCouponBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvEventsGet;

  @NonNull
  public final TextView tvExpectedCashCoupon;

  @NonNull
  public final TextView tvExpectedPoint;

  @NonNull
  public final TextView tvExpectedRebate;

  @NonNull
  public final TextView tvShipMoney;

  @NonNull
  public final TextView tvShopMoney;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletDeduction;

  /**
   * Parameters follow alphabetical field order within each view type, and the subclass passes
   * views by position. Inserting a view means changing this signature and the subclass's argument
   * list together. The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected FooterShoppingSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlipaySelect, ImageView ivCashCouponSelect, ImageView ivCashCouponTip,
      ImageView ivWalletSelect, ImageView ivWxpaySelect, RelativeLayout rlAlipay,
      RelativeLayout rlCashCoupon, RelativeLayout rlCoupon, RelativeLayout rlCouponMoney,
      RelativeLayout rlDiscountMoney, RelativeLayout rlEventsGet,
      RelativeLayout rlExpectedCashCoupon, RelativeLayout rlPayment, RelativeLayout rlWallet,
      RelativeLayout rlWxpay, TextView tvCashCouponBalance, TextView tvCoupon,
      TextView tvCouponMoney, TextView tvDiscountMoney, TextView tvEventsGet,
      TextView tvExpectedCashCoupon, TextView tvExpectedPoint, TextView tvExpectedRebate,
      TextView tvShipMoney, TextView tvShopMoney, TextView tvWalletBalance,
      TextView tvWalletDeduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivCashCouponSelect = ivCashCouponSelect;
    this.ivCashCouponTip = ivCashCouponTip;
    this.ivWalletSelect = ivWalletSelect;
    this.ivWxpaySelect = ivWxpaySelect;
    this.rlAlipay = rlAlipay;
    this.rlCashCoupon = rlCashCoupon;
    this.rlCoupon = rlCoupon;
    this.rlCouponMoney = rlCouponMoney;
    this.rlDiscountMoney = rlDiscountMoney;
    this.rlEventsGet = rlEventsGet;
    this.rlExpectedCashCoupon = rlExpectedCashCoupon;
    this.rlPayment = rlPayment;
    this.rlWallet = rlWallet;
    this.rlWxpay = rlWxpay;
    this.tvCashCouponBalance = tvCashCouponBalance;
    this.tvCoupon = tvCoupon;
    this.tvCouponMoney = tvCouponMoney;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvEventsGet = tvEventsGet;
    this.tvExpectedCashCoupon = tvExpectedCashCoupon;
    this.tvExpectedPoint = tvExpectedPoint;
    this.tvExpectedRebate = tvExpectedRebate;
    this.tvShipMoney = tvShipMoney;
    this.tvShopMoney = tvShopMoney;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletDeduction = tvWalletDeduction;
  }

  @NonNull
  public static FooterShoppingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FooterShoppingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterShoppingSettlementBinding>inflateInternal(inflater, R.layout.footer_shopping_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static FooterShoppingSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is unattached and gets no parent-based layout params;
    // the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FooterShoppingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterShoppingSettlementBinding>inflateInternal(inflater, R.layout.footer_shopping_settlement, null, false, component);
  }

  public static FooterShoppingSettlementBinding bind(@NonNull View view) {
    // Attaches to an already inflated view; the cast assumes the base class returns a binding made
    // for footer_shopping_settlement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FooterShoppingSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterShoppingSettlementBinding)bind(component, view, R.layout.footer_shopping_settlement);
  }
}
