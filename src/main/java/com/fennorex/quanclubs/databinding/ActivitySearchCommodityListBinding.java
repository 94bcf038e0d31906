/*
 * Holds public, final references to the views of the activity_search_commodity_list layout, so
 * callers reach them without looking up ids. The static inflate overloads create the view tree and
 * its binding in one step. bind attaches a binding to a tree that already exists. All of these
 * paths reach ViewDataBinding with the same layout resource, and the overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass looks the views up and
 * hands them to the protected constructor, which is the only place the fields are set.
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

public abstract class ActivitySearchCommodityListBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a reference taken
   * from the binding keeps pointing at the same view.
   */
  @NonNull
  public final ImageView ivBrandDown;

  @NonNull
  public final ImageView ivClassificationDown;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPriceDown;

  @NonNull
  public final ImageView ivPriceTop;

  @NonNull
  public final LinearLayout llMenu;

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
  public final RecyclerView rvCommodity;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearchContent;

  /**
   * Receives views the subclass has already found and cast, taken in alphabetical field order
   * rather than layout order. _localFieldCount tells the base class how many observable fields it
   * must track.
   */
  protected ActivitySearchCommodityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBrandDown, ImageView ivClassificationDown,
      ImageView ivDelete, ImageView ivPriceDown, ImageView ivPriceTop, LinearLayout llMenu,
      RelativeLayout rlBack, RelativeLayout rlBrand, RelativeLayout rlClassification,
      RelativeLayout rlPrice, RelativeLayout rlSearch, RecyclerView rvCommodity, TextView tvBrand,
      TextView tvClassification, TextView tvComprehensive, TextView tvPrice,
      TextView tvSearchContent) {
    // The base constructor runs first so the binding's root and component are in place before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandDown = ivBrandDown;
    this.ivClassificationDown = ivClassificationDown;
    this.ivDelete = ivDelete;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceTop = ivPriceTop;
    this.llMenu = llMenu;
    this.rlBack = rlBack;
    this.rlBrand = rlBrand;
    this.rlClassification = rlClassification;
    this.rlPrice = rlPrice;
    this.rlSearch = rlSearch;
    this.rvCommodity = rvCommodity;
    this.tvBrand = tvBrand;
    this.tvClassification = tvClassification;
    this.tvComprehensive = tvComprehensive;
    this.tvPrice = tvPrice;
    this.tvSearchContent = tvSearchContent;
  }

  /**
   * Inflates the layout and, when attachToRoot is true, adds it to root, using the default binding
   * component.
   */
  @NonNull
  public static ActivitySearchCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. Because the layout id is fixed here, the result is always built
   * from activity_search_commodity_list.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCommodityListBinding>inflateInternal(inflater, R.layout.activity_search_commodity_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not added to any
   * container.
   */
  @NonNull
  public static ActivitySearchCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with a caller-chosen component. It passes null and false for
   * the parent and attach arguments.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCommodityListBinding>inflateInternal(inflater, R.layout.activity_search_commodity_list, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static ActivitySearchCommodityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCommodityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id, and the cast narrows it to this type.
    return (ActivitySearchCommodityListBinding)bind(component, view, R.layout.activity_search_commodity_list);
  }
}
