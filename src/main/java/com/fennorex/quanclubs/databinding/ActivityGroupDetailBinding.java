/*
 * Holds typed references to the views of the activity_group_detail layout, and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. The
 * inflate variants pass the layout id to ViewDataBinding.inflateInternal, and the bind variants
 * pass it to the base bind. The base class hands back the concrete binding for that id, such as
 * ActivityGroupDetailBindingImpl. That subclass finds each view and passes them all, in a fixed
 * positional order, into the protected constructor. The constructor stores the views in final
 * fields and links the included title binding as a child, so callers only read fields after one of
 * the factories returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and assigned exactly once in the constructor, so a field keeps the view
 * instance it was built with for the life of the binding. Fields appear in the same order as the
 * constructor parameters.
 */
public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundAngleImageView ivImage;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWalletSelect;

  @NonNull
  public final ImageView ivWxpay;

  @NonNull
  public final ImageView ivWxpaySelect;

  /**
   * This is the binding object of the included title layout, not a View. Reach its views through
   * its own fields or its getRoot().
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llPersons;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llStoreChange;

  @NonNull
  public final NestedScrollView nsList;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlDetail;

  /**
   * Despite the rl prefix, this field is declared as a LinearLayout, and the subclass casts its
   * slot to LinearLayout. Code that treats it as a RelativeLayout, for example when building
   * layout params, must follow the declared type.
   */
  @NonNull
  public final LinearLayout rlDetails;

  @NonNull
  public final RelativeLayout rlStillNeedPay;

  @NonNull
  public final RelativeLayout rlUseWalletPayment;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RelativeLayout rlWxpay;

  @NonNull
  public final TextView tvAlipayTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHeadCondition;

  @NonNull
  public final TextView tvHeadPersons;

  @NonNull
  public final TextView tvHeadTime;

  @NonNull
  public final TextView tvLimited;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderAppraise;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvOrderDelete;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrdersCreateTime;

  @NonNull
  public final TextView tvOrdersState;

  @NonNull
  public final TextView tvPersons;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvStillNeedPay;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreChange;

  @NonNull
  public final TextView tvStoreSubhead;

  @NonNull
  public final TextView tvStoreTime;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDecimal;

  @NonNull
  public final TextView tvTotalInteger;

  @NonNull
  public final TextView tvTotalUnit;

  @NonNull
  public final TextView tvUseWalletPayment;

  @NonNull
  public final TextView tvViewOrderAppraise;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletDeduction;

  @NonNull
  public final TextView tvWalletPaymentTitle;

  @NonNull
  public final TextView tvWxpayTitle;

  /**
   * Declared as a plain View rather than a widget subclass, so only View methods such as
   * visibility or background are available without a cast.
   */
  @NonNull
  public final View vNumber;

  /**
   * Parameters are positional and must line up one-to-one with the arguments the subclass passes
   * in. Two arguments of the same type in swapped order would still compile but would wire the
   * wrong views. _localFieldCount tells the base class how many observable local slots to track;
   * the subclass passes 1, for the included title binding.
   */
  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlipay, ImageView ivAlipaySelect, CircleImageView ivHead,
      RoundAngleImageView ivImage, ImageView ivLevel, ImageView ivOrderStatus,
      ImageView ivStoreImage, ImageView ivWallet, ImageView ivWalletSelect, ImageView ivWxpay,
      ImageView ivWxpaySelect, CommonTitleLayoutBinding layoutTitle, LinearLayout llBottom,
      LinearLayout llHead, LinearLayout llLevel, LinearLayout llPersons, LinearLayout llPhone,
      LinearLayout llStoreChange, NestedScrollView nsList, RelativeLayout rlAlipay,
      RelativeLayout rlDetail, LinearLayout rlDetails, RelativeLayout rlStillNeedPay,
      RelativeLayout rlUseWalletPayment, RelativeLayout rlWallet, RelativeLayout rlWxpay,
      TextView tvAlipayTitle, TextView tvAmount, TextView tvBooking, TextView tvDiscount,
      TextView tvFreight, TextView tvGroup, TextView tvHead, TextView tvHeadCondition,
      TextView tvHeadPersons, TextView tvHeadTime, TextView tvLimited, TextView tvMoney,
      TextView tvNickname, TextView tvNumber, TextView tvOrderAppraise, TextView tvOrderCancel,
      TextView tvOrderCopy, TextView tvOrderDelete, TextView tvOrderHint, TextView tvOrderPay,
      TextView tvOrderSn, TextView tvOrdersCreateTime, TextView tvOrdersState, TextView tvPersons,
      TextView tvRefund, TextView tvRemark, TextView tvSpecification, TextView tvStillNeedPay,
      TextView tvStoreAddress, TextView tvStoreChange, TextView tvStoreSubhead,
      TextView tvStoreTime, TextView tvStoreTitle, TextView tvTitle, TextView tvTotalDecimal,
      TextView tvTotalInteger, TextView tvTotalUnit, TextView tvUseWalletPayment,
      TextView tvViewOrderAppraise, TextView tvWalletBalance, TextView tvWalletDeduction,
      TextView tvWalletPaymentTitle, TextView tvWxpayTitle, View vNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.ivLevel = ivLevel;
    this.ivOrderStatus = ivOrderStatus;
    this.ivStoreImage = ivStoreImage;
    this.ivWallet = ivWallet;
    this.ivWalletSelect = ivWalletSelect;
    this.ivWxpay = ivWxpay;
    this.ivWxpaySelect = ivWxpaySelect;
    this.layoutTitle = layoutTitle;
    // Registers this binding as the container of the included title binding, so that rebind
    // requests raised by the title go through this binding's rebind and executeBindings pass
    // rather than being scheduled on their own. It must run after layoutTitle is assigned, because
    // it reads the field.
    setContainedBinding(this.layoutTitle);
    this.llBottom = llBottom;
    this.llHead = llHead;
    this.llLevel = llLevel;
    this.llPersons = llPersons;
    this.llPhone = llPhone;
    this.llStoreChange = llStoreChange;
    this.nsList = nsList;
    this.rlAlipay = rlAlipay;
    this.rlDetail = rlDetail;
    this.rlDetails = rlDetails;
    this.rlStillNeedPay = rlStillNeedPay;
    this.rlUseWalletPayment = rlUseWalletPayment;
    this.rlWallet = rlWallet;
    this.rlWxpay = rlWxpay;
    this.tvAlipayTitle = tvAlipayTitle;
    this.tvAmount = tvAmount;
    this.tvBooking = tvBooking;
    this.tvDiscount = tvDiscount;
    this.tvFreight = tvFreight;
    this.tvGroup = tvGroup;
    this.tvHead = tvHead;
    this.tvHeadCondition = tvHeadCondition;
    this.tvHeadPersons = tvHeadPersons;
    this.tvHeadTime = tvHeadTime;
    this.tvLimited = tvLimited;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvOrderAppraise = tvOrderAppraise;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderSn = tvOrderSn;
    this.tvOrdersCreateTime = tvOrdersCreateTime;
    this.tvOrdersState = tvOrdersState;
    this.tvPersons = tvPersons;
    this.tvRefund = tvRefund;
    this.tvRemark = tvRemark;
    this.tvSpecification = tvSpecification;
    this.tvStillNeedPay = tvStillNeedPay;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreChange = tvStoreChange;
    this.tvStoreSubhead = tvStoreSubhead;
    this.tvStoreTime = tvStoreTime;
    this.tvStoreTitle = tvStoreTitle;
    this.tvTitle = tvTitle;
    this.tvTotalDecimal = tvTotalDecimal;
    this.tvTotalInteger = tvTotalInteger;
    this.tvTotalUnit = tvTotalUnit;
    this.tvUseWalletPayment = tvUseWalletPayment;
    this.tvViewOrderAppraise = tvViewOrderAppraise;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletDeduction = tvWalletDeduction;
    this.tvWalletPaymentTitle = tvWalletPaymentTitle;
    this.tvWxpayTitle = tvWxpayTitle;
    this.vNumber = vNumber;
  }

  /**
   * Uses the default component set on DataBindingUtil. root and attachToRoot behave as in
   * LayoutInflater.inflate: with attachToRoot false, root only supplies layout params for the top
   * view.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component. The layout id lets inflateInternal choose
   * the binding class that matches this layout.
   */
  @Deprecated
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout params are not resolved against any
   * container until it is added to one.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached; the caller must add
    // it to a window or container, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component. The view should be the root of an
   * activity_group_detail layout, since the lookup is keyed by that layout id.
   */
  public static ActivityGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type. This relies on the lookup for
    // R.layout.activity_group_detail returning a binding of this class.
    return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
  }
}
