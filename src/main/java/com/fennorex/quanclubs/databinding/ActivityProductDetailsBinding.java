/*
 * Holds typed references to the views of the activity_product_details layout. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.activity_product_details, and the
 * bind overloads attach a binding to a view that is already inflated. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. A
 * concrete subclass finds the views and passes them to the protected constructor, which copies
 * each one into a public final field. Every field is a plain view or widget rather than a nested
 * binding, so the constructor registers no contained bindings.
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
import com.fennorex.quanclubs.ui.widget.HalfRoundedImageView;
import com.fennorex.quanclubs.ui.widget.TagFlowLayout;

/**
 * The class declares no layout variables and no setters, so all content is set from code through
 * the fields, and callers obtain instances only through inflate or bind.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  /**
   * Typed as the app's own widget class, so callers can use that class's methods without a cast;
   * tflSalesPromotion works the same way.
   */
  @NonNull
  public final HalfRoundedImageView hrivThumbnail;

  /**
   * The three ic fields are typed as plain View, not as bindings, so views inside them must be
   * reached through the View API, such as findViewById, rather than through nested fields.
   */
  @NonNull
  public final View icBusinessStock;

  @NonNull
  public final View icGroupShare;

  @NonNull
  public final View icMingsStock;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivGoodsDetail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final ImageView ivSupplierLevel;

  /**
   * The LinearLayout and RelativeLayout fields are containers; visibility or click handling set on
   * one applies to the whole group of children inside it.
   */
  @NonNull
  public final LinearLayout llBuying;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llGroupBuying;

  @NonNull
  public final LinearLayout llReturnCash;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llShoppingCart;

  @NonNull
  public final LinearLayout llViewQuick;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBusiness;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlLaunchGroup;

  @NonNull
  public final RelativeLayout rlMyGroup;

  @NonNull
  public final RelativeLayout rlRealBar;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShoppingCart;

  @NonNull
  public final RelativeLayout rlVisualBar;

  /**
   * The binding sets no adapter or layout manager, so the caller must supply both before the list
   * can show any items.
   */
  @NonNull
  public final RecyclerView rvProductDetails;

  @NonNull
  public final TagFlowLayout tflSalesPromotion;

  /**
   * These TextViews carry no bound expressions, so any text they show comes from code that writes
   * to these fields.
   */
  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddShoppingCart;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsSales;

  @NonNull
  public final TextView tvImmediatePurchase;

  @NonNull
  public final TextView tvLaunchGroupBuying;

  @NonNull
  public final TextView tvMyGroupBuying;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvReturnCash;

  @NonNull
  public final TextView tvSaveMoney;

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

  /**
   * The v fields are typed only as View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View vDetail;

  @NonNull
  public final View vEvaluate;

  @NonNull
  public final View vGoods;

  @NonNull
  public final View vTag;

  /**
   * Parameters follow alphabetical field order. Many share a type (21 are TextView), so passing
   * two of them in swapped positions still compiles but wires each field to the wrong view.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HalfRoundedImageView hrivThumbnail, View icBusinessStock,
      View icGroupShare, View icMingsStock, ImageView ivBack, ImageView ivFavourite,
      ImageView ivGoodsDetail, ImageView ivShare, ImageView ivShoppingCart,
      ImageView ivSupplierLevel, LinearLayout llBuying, LinearLayout llCollection,
      LinearLayout llCustomerService, LinearLayout llGroupBuying, LinearLayout llReturnCash,
      LinearLayout llScore, LinearLayout llShoppingCart, LinearLayout llViewQuick,
      RelativeLayout rlBack, RelativeLayout rlBottom, RelativeLayout rlBusiness,
      RelativeLayout rlDetail, RelativeLayout rlEvaluate, RelativeLayout rlGoods,
      RelativeLayout rlLaunchGroup, RelativeLayout rlMyGroup, RelativeLayout rlRealBar,
      RelativeLayout rlRootView, RelativeLayout rlShare, RelativeLayout rlShoppingCart,
      RelativeLayout rlVisualBar, RecyclerView rvProductDetails, TagFlowLayout tflSalesPromotion,
      TextView tvActualPrice, TextView tvAddShoppingCart, TextView tvBonus, TextView tvBusiness,
      TextView tvCartCount, TextView tvDetail, TextView tvEvaluate, TextView tvGoods,
      TextView tvGoodsSales, TextView tvImmediatePurchase, TextView tvLaunchGroupBuying,
      TextView tvMyGroupBuying, TextView tvOriginalPrice, TextView tvRemove, TextView tvReturnCash,
      TextView tvSaveMoney, TextView tvScore, TextView tvSecondTitle, TextView tvTagHot,
      TextView tvTagNew, TextView tvTitle, View vDetail, View vEvaluate, View vGoods, View vTag) {
    // The superclass must be constructed first; after that, each field is assigned exactly once
    // and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored exactly as given, without a check; @NonNull documents what the
    // subclass is expected to pass.
    this.hrivThumbnail = hrivThumbnail;
    this.icBusinessStock = icBusinessStock;
    this.icGroupShare = icGroupShare;
    this.icMingsStock = icMingsStock;
    this.ivBack = ivBack;
    this.ivFavourite = ivFavourite;
    this.ivGoodsDetail = ivGoodsDetail;
    this.ivShare = ivShare;
    this.ivShoppingCart = ivShoppingCart;
    this.ivSupplierLevel = ivSupplierLevel;
    this.llBuying = llBuying;
    this.llCollection = llCollection;
    this.llCustomerService = llCustomerService;
    this.llGroupBuying = llGroupBuying;
    this.llReturnCash = llReturnCash;
    this.llScore = llScore;
    this.llShoppingCart = llShoppingCart;
    this.llViewQuick = llViewQuick;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlBusiness = rlBusiness;
    this.rlDetail = rlDetail;
    this.rlEvaluate = rlEvaluate;
    this.rlGoods = rlGoods;
    this.rlLaunchGroup = rlLaunchGroup;
    this.rlMyGroup = rlMyGroup;
    this.rlRealBar = rlRealBar;
    this.rlRootView = rlRootView;
    this.rlShare = rlShare;
    this.rlShoppingCart = rlShoppingCart;
    this.rlVisualBar = rlVisualBar;
    this.rvProductDetails = rvProductDetails;
    this.tflSalesPromotion = tflSalesPromotion;
    this.tvActualPrice = tvActualPrice;
    this.tvAddShoppingCart = tvAddShoppingCart;
    this.tvBonus = tvBonus;
    this.tvBusiness = tvBusiness;
    this.tvCartCount = tvCartCount;
    this.tvDetail = tvDetail;
    this.tvEvaluate = tvEvaluate;
    this.tvGoods = tvGoods;
    this.tvGoodsSales = tvGoodsSales;
    this.tvImmediatePurchase = tvImmediatePurchase;
    this.tvLaunchGroupBuying = tvLaunchGroupBuying;
    this.tvMyGroupBuying = tvMyGroupBuying;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRemove = tvRemove;
    this.tvReturnCash = tvReturnCash;
    this.tvSaveMoney = tvSaveMoney;
    this.tvScore = tvScore;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTagHot = tvTagHot;
    this.tvTagNew = tvTagNew;
    this.tvTitle = tvTitle;
    this.vDetail = vDetail;
    this.vEvaluate = vEvaluate;
    this.vGoods = vGoods;
    this.vTag = vTag;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; attachToRoot true adds the inflated view to the parent, while
    // false uses the parent only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path that takes a parent ends here, the only place it names the layout
    // resource.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root carries no layout params
    // from a parent.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general binding for R.layout.activity_product_details; this
    // cast narrows it to this type.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
