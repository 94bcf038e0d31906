/*
 * Exposes the views of fragment_shopping_cart, including CommonTitleLayoutBinding for an included
 * title layout, and provides static methods that inflate the layout or bind an existing tree.
 * Overloads without a component use DataBindingUtil's default component and forward to deprecated
 * Object-typed overloads. Those call ViewDataBinding with R.layout.fragment_shopping_cart. The
 * protected constructor stores each view and registers the included binding with this one.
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

/**
 * Binding for fragment_shopping_cart. It has no variables; it only looks up its views.
 */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;

  /**
   * A nested binding rather than a view; the constructor registers it as contained.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final TextView tvGoSettlement;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters match the field order; a subclass must pass the views in exactly this sequence.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectAll, CommonTitleLayoutBinding layoutTitle, LinearLayout llSelectAll,
      RelativeLayout rlBottom, RecyclerView rvShoppingCart, TextView tvGoSettlement,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.layoutTitle = layoutTitle;
    // Links the title binding to this one, so a rebind that the title binding requests is routed
    // through this binding. It reads this.layoutTitle, so it must come after that field is
    // assigned.
    setContainedBinding(this.layoutTitle);
    this.llSelectAll = llSelectAll;
    this.rlBottom = rlBottom;
    this.rvShoppingCart = rvShoppingCart;
    this.tvGoSettlement = tvGoSettlement;
    this.tvTotal = tvTotal;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching the result.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  /**
   * view must already hold an inflated fragment_shopping_cart tree.
   */
  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
