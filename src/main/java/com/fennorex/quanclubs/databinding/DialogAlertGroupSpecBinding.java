/*
 * Declares typed, non-null handles to the twelve views of the dialog_alert_group_spec layout, plus
 * static entry points that produce a binding for it. Every inflate overload ends in
 * inflateInternal with that layout id, and each bind overload ends in the base class's bind with
 * the same id. Callers therefore get a binding either by inflating fresh views or by attaching to
 * views already inflated from this layout. The concrete subclass resolves the views and passes
 * them to the constructor, which only stores them.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Binding for dialog_alert_group_spec. It has no variables; it only looks up its views.
 */
public abstract class DialogAlertGroupSpecBinding extends ViewDataBinding {
  /**
   * Each public field is assigned once in the constructor; for example ivAddNumber arrives as slot
   * 11 of the mapped array, the slot the subclass's table gives R.id.iv_add_number.
   */
  @NonNull
  public final ImageView ivAddNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReduceNumber;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvImmediatePurchase;

  @NonNull
  public final TextView tvSelectSpecification;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecTitle;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 0 because there are no variables. Parameters are in alphabetical field order, and the
   * subclass's positional casts must match them one for one.
   */
  protected DialogAlertGroupSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddNumber, ImageView ivClose, ImageView ivReduceNumber, ImageView ivThumbnail,
      TextView tvActualPrice, TextView tvBuyNumber, TextView tvImmediatePurchase,
      TextView tvSelectSpecification, TextView tvSpec, TextView tvSpecTitle, TextView tvStorage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddNumber = ivAddNumber;
    this.ivClose = ivClose;
    this.ivReduceNumber = ivReduceNumber;
    this.ivThumbnail = ivThumbnail;
    this.tvActualPrice = tvActualPrice;
    this.tvBuyNumber = tvBuyNumber;
    this.tvImmediatePurchase = tvImmediatePurchase;
    this.tvSelectSpecification = tvSelectSpecification;
    this.tvSpec = tvSpec;
    this.tvSpecTitle = tvSpecTitle;
    this.tvStorage = tvStorage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAlertGroupSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogAlertGroupSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertGroupSpecBinding>inflateInternal(inflater, R.layout.dialog_alert_group_spec, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertGroupSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and no parent-derived layout params are
    // applied; the caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogAlertGroupSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAlertGroupSpecBinding>inflateInternal(inflater, R.layout.dialog_alert_group_spec, null, false, component);
  }

  public static DialogAlertGroupSpecBinding bind(@NonNull View view) {
    // Meant for a view already inflated from dialog_alert_group_spec; the cast at the end assumes
    // the base class returns a binding for that same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAlertGroupSpecBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlertGroupSpecBinding)bind(component, view, R.layout.dialog_alert_group_spec);
  }
}
