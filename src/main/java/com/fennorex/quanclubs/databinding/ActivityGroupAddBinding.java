/*
 * Gives typed, final access to the views of the activity_group_add layout, plus static ways to
 * inflate that layout or attach to a view already inflated from it. The constructor receives every
 * view from a concrete subclass and stores each in its matching field. The title area comes from
 * an included layout and is held as its own binding in icTitle, registered as a child so rebinds
 * reach it. The inflate and bind methods forward to ViewDataBinding with this layout's id,
 * substituting DataBindingUtil's default component where none is passed.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityGroupAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPackageRemark;

  /**
   * A nested binding rather than a view: the title layout's own views are reached through this
   * object.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivCouponArrow;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWalletSelect;

  @NonNull
  public final ImageView ivWxpay;

  @NonNull
  public final ImageView ivWxpaySelect;

  @NonNull
  public final LinearLayout llContactMaster;

  @NonNull
  public final LinearLayout llContactShop;

  /**
   * Typed as LinearLayoutCompat, unlike the other ll fields, which are LinearLayout; code using it
   * must expect the compat type.
   */
  @NonNull
  public final LinearLayoutCompat llContain;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final LinearLayout llFreightInfo;

  @NonNull
  public final LinearLayout llGroupDiscountInfo;

  @NonNull
  public final LinearLayout llPriceInfo;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final RelativeLayout rlShopInfo;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RelativeLayout rlWxpay;

  @NonNull
  public final TextView tvAlipayTitle;

  @NonNull
  public final TextView tvChangeShop;

  @NonNull
  public final TextView tvCheckMap;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFreightAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGroupDiscountAmount;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOriginalAmount;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvScale2;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvShopTitle2;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletDeduction;

  @NonNull
  public final TextView tvWalletPaymentTitle;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWxpayTitle;

  /**
   * Views arrive positionally in the alphabetical order of the field names, so the subclass must
   * supply them in exactly this order. Many arguments share a type, TextView and ImageView above
   * all, so swapping two would still compile yet wire one field to the wrong view.
   */
  protected ActivityGroupAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPackageRemark, CommonTitleLayoutBinding icTitle, ImageView ivAlipay,
      ImageView ivAlipaySelect, ImageView ivCouponArrow, ImageView ivGoods, ImageView ivHead,
      ImageView ivLevel, ImageView ivShop, ImageView ivWallet, ImageView ivWalletSelect,
      ImageView ivWxpay, ImageView ivWxpaySelect, LinearLayout llContactMaster,
      LinearLayout llContactShop, LinearLayoutCompat llContain, LinearLayout llCouponInfo,
      LinearLayout llFreightInfo, LinearLayout llGroupDiscountInfo, LinearLayout llPriceInfo,
      RelativeLayout rlAlipay, RelativeLayout rlCoupon, RelativeLayout rlGoods,
      RelativeLayout rlHead, RelativeLayout rlPayment, RelativeLayout rlShopInfo,
      RelativeLayout rlWallet, RelativeLayout rlWxpay, TextView tvAlipayTitle,
      TextView tvChangeShop, TextView tvCheckMap, TextView tvCoupon, TextView tvCouponAmount,
      TextView tvDistance, TextView tvFreightAmount, TextView tvGoodsName,
      TextView tvGroupDiscountAmount, TextView tvLimit, TextView tvLocation, TextView tvMasterName,
      TextView tvNum, TextView tvOriginalAmount, TextView tvPayMoney, TextView tvPayTitle,
      TextView tvPrice, TextView tvRemark, TextView tvScale, TextView tvScale2,
      TextView tvShopName, TextView tvShopTitle, TextView tvShopTitle2, TextView tvSpec,
      TextView tvSubmit, TextView tvTimeRemaining, TextView tvWalletBalance,
      TextView tvWalletDeduction, TextView tvWalletPaymentTitle, TextView tvWorkTime,
      TextView tvWxpayTitle) {
    // The component, root view and local field count go to the parent before any field here is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPackageRemark = etPackageRemark;
    this.icTitle = icTitle;
    // Has to follow the icTitle assignment, since it registers the stored binding as this object's
    // child.
    setContainedBinding(this.icTitle);
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivCouponArrow = ivCouponArrow;
    this.ivGoods = ivGoods;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivShop = ivShop;
    this.ivWallet = ivWallet;
    this.ivWalletSelect = ivWalletSelect;
    this.ivWxpay = ivWxpay;
    this.ivWxpaySelect = ivWxpaySelect;
    this.llContactMaster = llContactMaster;
    this.llContactShop = llContactShop;
    this.llContain = llContain;
    this.llCouponInfo = llCouponInfo;
    this.llFreightInfo = llFreightInfo;
    this.llGroupDiscountInfo = llGroupDiscountInfo;
    this.llPriceInfo = llPriceInfo;
    this.rlAlipay = rlAlipay;
    this.rlCoupon = rlCoupon;
    this.rlGoods = rlGoods;
    this.rlHead = rlHead;
    this.rlPayment = rlPayment;
    this.rlShopInfo = rlShopInfo;
    this.rlWallet = rlWallet;
    this.rlWxpay = rlWxpay;
    this.tvAlipayTitle = tvAlipayTitle;
    this.tvChangeShop = tvChangeShop;
    this.tvCheckMap = tvCheckMap;
    this.tvCoupon = tvCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvDistance = tvDistance;
    this.tvFreightAmount = tvFreightAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvGroupDiscountAmount = tvGroupDiscountAmount;
    this.tvLimit = tvLimit;
    this.tvLocation = tvLocation;
    this.tvMasterName = tvMasterName;
    this.tvNum = tvNum;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTitle = tvPayTitle;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvScale = tvScale;
    this.tvScale2 = tvScale2;
    this.tvShopName = tvShopName;
    this.tvShopTitle = tvShopTitle;
    this.tvShopTitle2 = tvShopTitle2;
    this.tvSpec = tvSpec;
    this.tvSubmit = tvSubmit;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletDeduction = tvWalletDeduction;
    this.tvWalletPaymentTitle = tvWalletPaymentTitle;
    this.tvWorkTime = tvWorkTime;
    this.tvWxpayTitle = tvWxpayTitle;
  }

  @NonNull
  public static ActivityGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityGroupAddBinding>inflateInternal(inflater, R.layout.activity_group_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root are not resolved against
    // one; the caller places getRoot() in the view tree.
    return ViewDataBinding.<ActivityGroupAddBinding>inflateInternal(inflater, R.layout.activity_group_add, null, false, component);
  }

  public static ActivityGroupAddBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAddBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_group_add; the binding found for that layout id is cast to this
    // type.
    return (ActivityGroupAddBinding)bind(component, view, R.layout.activity_group_add);
  }
}
