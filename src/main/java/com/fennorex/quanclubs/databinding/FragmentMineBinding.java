/*
 * Exposes the views of the fragment_mine layout as public final fields and offers static ways to
 * get a binding: inflate from a LayoutInflater, optionally into a parent, or bind to a view that
 * already holds that layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated Object-typed forms. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mine. The subclass supplies each view to the
 * protected constructor, which only stores them.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_mine. It has no variables; it only looks up its views.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeadImg;

  @NonNull
  public final ImageView ivAgent;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivNormalAgent;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlOrderAll;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final RelativeLayout rlRefund;

  @NonNull
  public final RelativeLayout rlShipments;

  @NonNull
  public final RecyclerView rvMine;

  /**
   * Holds the root view of the layout, since FragmentMineBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvPartnerSubhead;

  @NonNull
  public final TextView tvPaymentNum;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvShipmentsNum;

  /**
   * Arguments come in the order the fields are declared, which is alphabetical by name, not the
   * order of the views in the layout. A subclass must pass them in exactly this order: many share
   * a type, so a swap would still compile and silently bind the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHeadImg, ImageView ivAgent, ImageView ivLook, ImageView ivNormalAgent,
      ImageView ivPartner, LinearLayout llInvite, RelativeLayout rlEvaluate,
      RelativeLayout rlOrderAll, RelativeLayout rlPayment, RelativeLayout rlPersonalInfo,
      RelativeLayout rlReceive, RelativeLayout rlRefund, RelativeLayout rlShipments,
      RecyclerView rvMine, SmartRefreshLayout swipeRefresh, TextView tvCopy, TextView tvEvaluateNum,
      TextView tvName, TextView tvPartner, TextView tvPartnerSubhead, TextView tvPaymentNum,
      TextView tvReceiveNum, TextView tvRefundNum, TextView tvShipmentsNum) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentMineBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeadImg = civHeadImg;
    this.ivAgent = ivAgent;
    this.ivLook = ivLook;
    this.ivNormalAgent = ivNormalAgent;
    this.ivPartner = ivPartner;
    this.llInvite = llInvite;
    this.rlEvaluate = rlEvaluate;
    this.rlOrderAll = rlOrderAll;
    this.rlPayment = rlPayment;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlReceive = rlReceive;
    this.rlRefund = rlRefund;
    this.rlShipments = rlShipments;
    this.rvMine = rvMine;
    this.swipeRefresh = swipeRefresh;
    this.tvCopy = tvCopy;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvName = tvName;
    this.tvPartner = tvPartner;
    this.tvPartnerSubhead = tvPartnerSubhead;
    this.tvPaymentNum = tvPaymentNum;
    this.tvReceiveNum = tvReceiveNum;
    this.tvRefundNum = tvRefundNum;
    this.tvShipmentsNum = tvShipmentsNum;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding for its root, cast
    // to this type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * For a view tree that already exists; view should be the root of an inflated fragment_mine
   * layout.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the matching binding; the cast assumes the view
    // came from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
