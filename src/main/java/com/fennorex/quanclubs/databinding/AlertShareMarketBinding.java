/*
 * Gives typed access to the sixteen views of the alert_share_market layout: icons, text fields, a
 * RelativeLayout and several LinearLayout rows. inflate creates a new tree from the layout, and
 * bind wraps a tree that is already inflated. The short overloads fill in DataBindingUtil's
 * default component and hand off to the deprecated Object variants. The concrete subclass finds
 * each view and passes all sixteen into the protected constructor, which stores them in the public
 * final fields.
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

public abstract class AlertShareMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSeller;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llBrokerage;

  @NonNull
  public final LinearLayout llFxq;

  @NonNull
  public final LinearLayout llHere;

  @NonNull
  public final LinearLayout llWxFriend;

  @NonNull
  public final LinearLayout llWxSpace;

  @NonNull
  public final RelativeLayout rlOriginal;

  @NonNull
  public final TextView tvBrokerage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPersons;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views by position, so parameter order is the only link to it. If two
   * parameters of the same type were swapped here, such as tvMoney and tvOriginal, the wrong views
   * would be bound silently.
   */
  protected AlertShareMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivImage,
      ImageView ivSeller,
      ImageView ivTag,
      LinearLayout llBrokerage,
      LinearLayout llFxq,
      LinearLayout llHere,
      LinearLayout llWxFriend,
      LinearLayout llWxSpace,
      RelativeLayout rlOriginal,
      TextView tvBrokerage,
      TextView tvMoney,
      TextView tvOriginal,
      TextView tvPersons,
      TextView tvSeller,
      TextView tvTitle) {
    // The local field count goes to ViewDataBinding before any field is set, because Java requires
    // the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivSeller = ivSeller;
    this.ivTag = ivTag;
    this.llBrokerage = llBrokerage;
    this.llFxq = llFxq;
    this.llHere = llHere;
    this.llWxFriend = llWxFriend;
    this.llWxSpace = llWxSpace;
    this.rlOriginal = rlOriginal;
    this.tvBrokerage = tvBrokerage;
    this.tvMoney = tvMoney;
    this.tvOriginal = tvOriginal;
    this.tvPersons = tvPersons;
    this.tvSeller = tvSeller;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertShareMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertShareMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.alert_share_market. When attachToRoot is true, the new root view is also
    // added to root.
    return ViewDataBinding.<AlertShareMarketBinding>inflateInternal(inflater, R.layout.alert_share_market, root, attachToRoot, component);
  }

  @NonNull
  public static AlertShareMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertShareMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back detached, with no parent to take layout
    // parameters from.
    return ViewDataBinding.<AlertShareMarketBinding>inflateInternal(inflater, R.layout.alert_share_market, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one, and fills in the default component here.
   */
  public static AlertShareMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertShareMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from alert_share_market.
    return (AlertShareMarketBinding)bind(component, view, R.layout.alert_share_market);
  }
}
