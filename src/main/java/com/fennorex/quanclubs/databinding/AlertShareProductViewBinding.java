/*
 * Holds typed references to the twenty-two views of the alert_share_product_view layout, among
 * them a HalfRoundedImageView, three fields typed only as View, two ImageViews, several
 * LinearLayout rows and many TextViews. Instances come from inflate, which builds the view tree
 * from the layout, or from bind, which wraps a tree that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated Object variants,
 * which do the work. The subclass finds each view and passes it to the protected constructor,
 * which stores each one once in a public final field.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.HalfRoundedImageView;

public abstract class AlertShareProductViewBinding extends ViewDataBinding {
  @NonNull
  public final HalfRoundedImageView hrivThumbnail;

  /**
   * This field is typed only as View, so code using it gets no widget methods without a cast.
   */
  @NonNull
  public final View icBusinessStock;

  @NonNull
  public final View icMingsStock;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSupplierLevel;

  @NonNull
  public final LinearLayout llCommand;

  @NonNull
  public final LinearLayout llFxq;

  @NonNull
  public final LinearLayout llHere;

  @NonNull
  public final LinearLayout llReturnCash;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llWxFriend;

  @NonNull
  public final LinearLayout llWxSpace;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvGoodsSales;

  @NonNull
  public final TextView tvReturnCash;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTagHot;

  @NonNull
  public final TextView tvTagNew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTag;

  /**
   * Views arrive by position, and many share a type; for example, nine TextViews are passed in a
   * row. A reordering here that the subclass does not match binds the wrong view with no error.
   */
  protected AlertShareProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HalfRoundedImageView hrivThumbnail,
      View icBusinessStock,
      View icMingsStock,
      ImageView ivClose,
      ImageView ivSupplierLevel,
      LinearLayout llCommand,
      LinearLayout llFxq,
      LinearLayout llHere,
      LinearLayout llReturnCash,
      LinearLayout llScore,
      LinearLayout llWxFriend,
      LinearLayout llWxSpace,
      TextView tvActualPrice,
      TextView tvBusiness,
      TextView tvGoodsSales,
      TextView tvReturnCash,
      TextView tvScore,
      TextView tvSecondTitle,
      TextView tvTagHot,
      TextView tvTagNew,
      TextView tvTitle,
      View vTag) {
    // The super call must come first. After it, each argument is stored as it is.
    super(_bindingComponent, _root, _localFieldCount);
    this.hrivThumbnail = hrivThumbnail;
    this.icBusinessStock = icBusinessStock;
    this.icMingsStock = icMingsStock;
    this.ivClose = ivClose;
    this.ivSupplierLevel = ivSupplierLevel;
    this.llCommand = llCommand;
    this.llFxq = llFxq;
    this.llHere = llHere;
    this.llReturnCash = llReturnCash;
    this.llScore = llScore;
    this.llWxFriend = llWxFriend;
    this.llWxSpace = llWxSpace;
    this.tvActualPrice = tvActualPrice;
    this.tvBusiness = tvBusiness;
    this.tvGoodsSales = tvGoodsSales;
    this.tvReturnCash = tvReturnCash;
    this.tvScore = tvScore;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTagHot = tvTagHot;
    this.tvTagNew = tvTagNew;
    this.tvTitle = tvTitle;
    this.vTag = vTag;
  }

  /**
   * This is the shortest path for callers that hold a parent: the default component is added, and
   * the deprecated variant does the inflating.
   */
  @NonNull
  public static AlertShareProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertShareProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.alert_share_product_view under root, and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AlertShareProductViewBinding>inflateInternal(inflater, R.layout.alert_share_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlertShareProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertShareProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertShareProductViewBinding>inflateInternal(inflater, R.layout.alert_share_product_view, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static AlertShareProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertShareProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from alert_share_product_view.
    return (AlertShareProductViewBinding)bind(component, view, R.layout.alert_share_product_view);
  }
}
