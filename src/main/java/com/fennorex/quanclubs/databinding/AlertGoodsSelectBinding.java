/*
 * Declares the store and market linear layouts of the goods-select alert and the static entry
 * points that build its binding. Every inflate overload ends in inflateInternal with the
 * alert_goods_select layout id, and every bind overload ends in the library's bind with the same
 * id. The overloads without a component supply DataBindingUtil's default component, so callers
 * normally use inflate(inflater), inflate(inflater, parent, attach) or bind(view).
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertGoodsSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llStore;

  /**
   * Subclasses pass in the views they found in the inflated tree. The fields are final, so each is
   * set once here and never replaced.
   */
  protected AlertGoodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMarket,
      LinearLayout llStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMarket = llMarket;
    this.llStore = llStore;
  }

  @NonNull
  public static AlertGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping this overload free of the untyped component
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null; in that case the new tree is returned without being attached,
    // whatever attachToRoot says.
    return ViewDataBinding.<AlertGoodsSelectBinding>inflateInternal(inflater, R.layout.alert_goods_select, root, attachToRoot, component);
  }

  @NonNull
  public static AlertGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back unattached, with no layout params taken
    // from a parent.
    return ViewDataBinding.<AlertGoodsSelectBinding>inflateInternal(inflater, R.layout.alert_goods_select, null, false, component);
  }

  public static AlertGoodsSelectBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertGoodsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an alert_goods_select tree. The library's result is cast to
    // this type.
    return (AlertGoodsSelectBinding)bind(component, view, R.layout.alert_goods_select);
  }
}
