/*
 * Holds typed references to the activity_supplier layout: 22 views and one included common title
 * binding. Every field is final and is set once by the protected constructor, which the concrete
 * subclass calls with views taken from its slot array. No binding expression writes to any of
 * these views, so images, text and visibility are all set by calling code. The inflate overloads
 * create the layout and bind wraps an already inflated view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySupplierBinding extends ViewDataBinding {

  /**
   * 品牌海报
   */
  @NonNull
  public final ImageView ivBrandBannerUrl;

  /**
   * Found by id iv_classification_down. Like the other icon fields, its image is never set by the
   * binding itself.
   */
  @NonNull
  public final ImageView ivClassificationDown;

  /**
   * 级别
   */
  @NonNull
  public final ImageView ivLevel;

  /**
   * ivPriceDown, ivPriceTop, ivTimeDown and ivTimeTop are each found by their own id. Any state
   * change on them has to come from calling code.
   */
  @NonNull
  public final ImageView ivPriceDown;

  @NonNull
  public final ImageView ivPriceTop;

  /**
   * 头像
   */
  @NonNull
  public final ImageView ivSupplierPic;

  @NonNull
  public final ImageView ivTimeDown;

  @NonNull
  public final ImageView ivTimeTop;

  /**
   * 头部
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  /**
   * 切换
   */
  @NonNull
  public final LinearLayout llMenu;

  /**
   * 备货
   */
  @NonNull
  public final LinearLayout llStockMessage;

  /**
   * 分类
   */
  @NonNull
  public final RelativeLayout rlClassification;

  /**
   * 价格
   */
  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * 时间
   */
  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Found by id rv_supplier, the last slot (23) in the subclass's table. The binding assigns it no
   * adapter.
   */
  @NonNull
  public final RecyclerView rvSupplier;

  /**
   * 品牌总数
   */
  @NonNull
  public final TextView tvBrandTotal;

  /**
   * 分类
   */
  @NonNull
  public final TextView tvClassification;

  /**
   * 综合排序
   */
  @NonNull
  public final TextView tvComprehensive;

  /**
   * 商品总数
   */
  @NonNull
  public final TextView tvGoodsTotal;

  /**
   * 价格
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * 备货商品
   */
  @NonNull
  public final TextView tvStockMessage;

  /**
   * 供货商
   */
  @NonNull
  public final TextView tvSupplierName;

  /**
   * 上新
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow field names alphabetically rather than layout order, so the subclass maps
   * slots to them one by one. For example, ivBrandBannerUrl receives slot 2 while layoutTitle
   * receives slot 1.
   */
  protected ActivitySupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBrandBannerUrl, ImageView ivClassificationDown, ImageView ivLevel,
      ImageView ivPriceDown, ImageView ivPriceTop, ImageView ivSupplierPic, ImageView ivTimeDown,
      ImageView ivTimeTop, CommonTitleLayoutBinding layoutTitle, LinearLayout llMenu,
      LinearLayout llStockMessage, RelativeLayout rlClassification, RelativeLayout rlPrice,
      RelativeLayout rlTime, RecyclerView rvSupplier, TextView tvBrandTotal,
      TextView tvClassification, TextView tvComprehensive, TextView tvGoodsTotal, TextView tvPrice,
      TextView tvStockMessage, TextView tvSupplierName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandBannerUrl = ivBrandBannerUrl;
    this.ivClassificationDown = ivClassificationDown;
    this.ivLevel = ivLevel;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceTop = ivPriceTop;
    this.ivSupplierPic = ivSupplierPic;
    this.ivTimeDown = ivTimeDown;
    this.ivTimeTop = ivTimeTop;
    this.layoutTitle = layoutTitle;
    // Only layoutTitle is registered as contained, since it is the single included binding. This
    // lets the parent invalidate it and pass it the lifecycle owner.
    setContainedBinding(this.layoutTitle);
    this.llMenu = llMenu;
    this.llStockMessage = llStockMessage;
    this.rlClassification = rlClassification;
    this.rlPrice = rlPrice;
    this.rlTime = rlTime;
    this.rvSupplier = rvSupplier;
    this.tvBrandTotal = tvBrandTotal;
    this.tvClassification = tvClassification;
    this.tvComprehensive = tvComprehensive;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvPrice = tvPrice;
    this.tvStockMessage = tvStockMessage;
    this.tvSupplierName = tvSupplierName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivitySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_supplier with the given parent and attach flag and returns the concrete
    // binding.
    return ViewDataBinding.<ActivitySupplierBinding>inflateInternal(inflater, R.layout.activity_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return ViewDataBinding.<ActivitySupplierBinding>inflateInternal(inflater, R.layout.activity_supplier, null, false, component);
  }

  public static ActivitySupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing activity_supplier view tree and casts the result to this type.
    return (ActivitySupplierBinding)bind(component, view, R.layout.activity_supplier);
  }
}
