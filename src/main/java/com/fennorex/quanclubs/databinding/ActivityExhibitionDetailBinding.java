/*
 * Declares the typed view holder for the activity_exhibition_detail layout. It exposes 31 views as
 * public final fields: nine ImageViews, four LinearLayouts, six RelativeLayouts, one RecyclerView
 * and eleven TextViews. All of them are assigned only in the constructor. The layout declares no
 * included layouts, so no field is a nested binding and nothing is registered with
 * setContainedBinding. Instances come from the static inflate and bind methods. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones,
 * which name R.layout.activity_exhibition_detail when calling ViewDataBinding.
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

public abstract class ActivityExhibitionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBrandDown;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivClassificationDown;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPriceDown;

  @NonNull
  public final ImageView ivPriceTop;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llDetailPart;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlClassification;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearchContent;

  /**
   * Receives each view already located by the subclass and stores them positionally. Many
   * arguments share a type, so passing them in a different order would still compile but would
   * attach the wrong view to a field.
   */
  protected ActivityExhibitionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBrandDown, ImageView ivBrandLogo,
      ImageView ivClassificationDown, ImageView ivDelete, ImageView ivLevel, ImageView ivPriceDown,
      ImageView ivPriceTop, ImageView ivSearch, ImageView ivTopBg, LinearLayout llDetailPart,
      LinearLayout llMenu, LinearLayout llTime, LinearLayout llTopLayout, RelativeLayout rlBack,
      RelativeLayout rlBrand, RelativeLayout rlClassification, RelativeLayout rlPrice,
      RelativeLayout rlSearch, RelativeLayout rlTop, RecyclerView rvCommodity, TextView tvBrand,
      TextView tvBrandName, TextView tvClassification, TextView tvComprehensive, TextView tvDay,
      TextView tvHour, TextView tvIntroduce, TextView tvMinute, TextView tvNumber, TextView tvPrice,
      TextView tvSearchContent) {
    // _localFieldCount sizes the parent's table of observed objects; for this layout the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandDown = ivBrandDown;
    this.ivBrandLogo = ivBrandLogo;
    this.ivClassificationDown = ivClassificationDown;
    this.ivDelete = ivDelete;
    this.ivLevel = ivLevel;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceTop = ivPriceTop;
    this.ivSearch = ivSearch;
    this.ivTopBg = ivTopBg;
    this.llDetailPart = llDetailPart;
    this.llMenu = llMenu;
    this.llTime = llTime;
    this.llTopLayout = llTopLayout;
    this.rlBack = rlBack;
    this.rlBrand = rlBrand;
    this.rlClassification = rlClassification;
    this.rlPrice = rlPrice;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvCommodity = rvCommodity;
    this.tvBrand = tvBrand;
    this.tvBrandName = tvBrandName;
    this.tvClassification = tvClassification;
    this.tvComprehensive = tvComprehensive;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvIntroduce = tvIntroduce;
    this.tvMinute = tvMinute;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSearchContent = tvSearchContent;
  }

  @NonNull
  public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: the same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller must attach the returned view itself.
    return ViewDataBinding.<ActivityExhibitionDetailBinding>inflateInternal(inflater, R.layout.activity_exhibition_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view tree is returned unattached
    // and layout parameters on the layout's root element have no parent to resolve against.
    return ViewDataBinding.<ActivityExhibitionDetailBinding>inflateInternal(inflater, R.layout.activity_exhibition_detail, null, false, component);
  }

  public static ActivityExhibitionDetailBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what selects the binding class, so the cast assumes the view was inflated
    // from activity_exhibition_detail.
    return (ActivityExhibitionDetailBinding)bind(component, view, R.layout.activity_exhibition_detail);
  }
}
