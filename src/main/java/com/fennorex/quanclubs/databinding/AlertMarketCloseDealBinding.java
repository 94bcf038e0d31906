/*
 * Exposes seventeen views of the alert_market_close_deal layout as public final fields. Five names
 * (describe, other, quality, size, wrong) each appear three times, as an ImageView, a
 * RelativeLayout and a TextView, and two more TextViews serve cancel and confirm. Static factories
 * inflate the layout or bind an existing view of it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated Object-typed overloads, which call
 * ViewDataBinding with R.layout.alert_market_close_deal. A subclass supplies all views through the
 * protected constructor.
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

public abstract class AlertMarketCloseDealBinding extends ViewDataBinding {
  /**
   * Image fields come first, one per name (describe, other, quality, size, wrong). Each name also
   * has a RelativeLayout and a TextView declared below.
   */
  @NonNull
  public final ImageView ivDescribe;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivQuality;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final ImageView ivWrong;

  /**
   * RelativeLayout containers, one per name, in the same name order as the image fields.
   */
  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlQuality;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final RelativeLayout rlWrong;

  /**
   * These two TextViews have no matching image or container field.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvWrong;

  /**
   * Takes seventeen views in a fixed order: five images, five containers, then the cancel, confirm
   * and five name TextViews. Swapping two views of the same type would compile but assign the
   * wrong view to a field.
   */
  protected AlertMarketCloseDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDescribe,
      ImageView ivOther,
      ImageView ivQuality,
      ImageView ivSize,
      ImageView ivWrong,
      RelativeLayout rlDescribe,
      RelativeLayout rlOther,
      RelativeLayout rlQuality,
      RelativeLayout rlSize,
      RelativeLayout rlWrong,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvDescribe,
      TextView tvOther,
      TextView tvQuality,
      TextView tvSize,
      TextView tvWrong) {
    // Field count and component go to ViewDataBinding first, then each view is stored exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDescribe = ivDescribe;
    this.ivOther = ivOther;
    this.ivQuality = ivQuality;
    this.ivSize = ivSize;
    this.ivWrong = ivWrong;
    this.rlDescribe = rlDescribe;
    this.rlOther = rlOther;
    this.rlQuality = rlQuality;
    this.rlSize = rlSize;
    this.rlWrong = rlWrong;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvOther = tvOther;
    this.tvQuality = tvQuality;
    this.tvSize = tvSize;
    this.tvWrong = tvWrong;
  }

  @NonNull
  public static AlertMarketCloseDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMarketCloseDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout parameters, and the view joins it only if attachToRoot is true.
    return ViewDataBinding.<AlertMarketCloseDealBinding>inflateInternal(inflater, R.layout.alert_market_close_deal, root, attachToRoot, component);
  }

  @NonNull
  public static AlertMarketCloseDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMarketCloseDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned view to its
    // container.
    return ViewDataBinding.<AlertMarketCloseDealBinding>inflateInternal(inflater, R.layout.alert_market_close_deal, null, false, component);
  }

  public static AlertMarketCloseDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertMarketCloseDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for a view already inflated from alert_market_close_deal and casts it
    // to this type.
    return (AlertMarketCloseDealBinding)bind(component, view, R.layout.alert_market_close_deal);
  }
}
