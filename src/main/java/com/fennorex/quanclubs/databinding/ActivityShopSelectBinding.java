/*
 * Holds typed references to the views of the activity_shop_select layout, including a
 * RecyclerView, several text views and an included title exposed as its own
 * CommonTitleLayoutBinding. The constructor calls setContainedBinding on that nested binding. This
 * links it to the outer binding, so ActivityShopSelectBindingImpl can invalidate, rebind and pass
 * the lifecycle owner to both. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind on the same layout id, and overloads without a component pass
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

public abstract class ActivityShopSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout icCurrentShop;

  /**
   * This is not a view but the binding of the included common_title_layout; its views are reached
   * through this object.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llContactShop;

  @NonNull
  public final RelativeLayout rlSelectAddress;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMapForShops;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvShopTitle2;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * _localFieldCount is 1 from the subclass, because the included title binding is watched as
   * local field 0.
   */
  protected ActivityShopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout icCurrentShop, CommonTitleLayoutBinding icTitle, ImageView ivShop,
      LinearLayout llContactShop, RelativeLayout rlSelectAddress, RecyclerView rvRecycler,
      TextView tvCity, TextView tvLocation, TextView tvMapForShops, TextView tvProvince,
      TextView tvShopTitle2, TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCurrentShop = icCurrentShop;
    this.icTitle = icTitle;
    // Runs after the assignment, so the nested binding is non-null when it is linked to this one
    // as its container.
    setContainedBinding(this.icTitle);
    this.ivShop = ivShop;
    this.llContactShop = llContactShop;
    this.rlSelectAddress = rlSelectAddress;
    this.rvRecycler = rvRecycler;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
    this.tvMapForShops = tvMapForShops;
    this.tvProvince = tvProvince;
    this.tvShopTitle2 = tvShopTitle2;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static ActivityShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new tree joins root.
    return ViewDataBinding.<ActivityShopSelectBinding>inflateInternal(inflater, R.layout.activity_shop_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityShopSelectBinding>inflateInternal(inflater, R.layout.activity_shop_select, null, false, component);
  }

  public static ActivityShopSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of inflating one.
    return (ActivityShopSelectBinding)bind(component, view, R.layout.activity_shop_select);
  }
}
