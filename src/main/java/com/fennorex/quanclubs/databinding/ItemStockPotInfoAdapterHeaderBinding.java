/*
 * Declares typed view handles for the item_stock_pot_info_adapter_header layout and the static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies the three
 * views through the protected constructor, which stores them in final fields.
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
 * Binding for item_stock_pot_info_adapter_header. It has no variables; it only looks up its views.
 */
public abstract class ItemStockPotInfoAdapterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvJackpot;

  @NonNull
  public final TextView tvJackpotLastWeek;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * the base class. The three views are stored as given, so the caller decides which mapped view
   * goes to which field.
   */
  protected ItemStockPotInfoAdapterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, TextView tvJackpot, TextView tvJackpotLastWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvJackpot = tvJackpot;
    this.tvJackpotLastWeek = tvJackpotLastWeek;
  }

  @NonNull
  public static ItemStockPotInfoAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemStockPotInfoAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to root.
    return ViewDataBinding.<ItemStockPotInfoAdapterHeaderBinding>inflateInternal(inflater, R.layout.item_stock_pot_info_adapter_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockPotInfoAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemStockPotInfoAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemStockPotInfoAdapterHeaderBinding>inflateInternal(inflater, R.layout.item_stock_pot_info_adapter_header, null, false, component);
  }

  public static ItemStockPotInfoAdapterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStockPotInfoAdapterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (ItemStockPotInfoAdapterHeaderBinding)bind(component, view, R.layout.item_stock_pot_info_adapter_header);
  }
}
