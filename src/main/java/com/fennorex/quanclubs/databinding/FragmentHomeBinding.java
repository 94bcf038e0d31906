/*
 * Exposes typed references to fourteen views of the fragment_home layout: image views, relative
 * layouts, two RecyclerViews, a SmartRefreshLayout, two TextViews and the root
 * EnableRelativeLayout. The static inflate and bind methods resolve the layout id and a binding
 * component and delegate to ViewDataBinding. That creates the concrete subclass, which passes each
 * mapped view into the protected constructor. No variables are declared, so the fields hold views
 * only and the class spares callers from looking views up by id.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.EnableRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_home. It has no variables; it only looks up its views.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Root of the layout, unlike the other fields, which are children found through their ids; its
   * type is the app's own widget class.
   */
  @NonNull
  public final EnableRelativeLayout erlLayout;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivHomeColor;

  @NonNull
  public final ImageView ivRebate;

  @NonNull
  public final RelativeLayout rlJoin;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTopMargin;

  /**
   * Parameters follow field-name order, not layout order, and the subclass picks the matching slot
   * for each; a new view must be added here, as a field, and in the subclass call at the same
   * position.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnableRelativeLayout erlLayout, ImageView ivHomeBg, ImageView ivHomeColor, ImageView ivRebate,
      RelativeLayout rlJoin, RelativeLayout rlLogin, RelativeLayout rlMain, RelativeLayout rlSearch,
      RelativeLayout rlTop, RecyclerView rvMain, RecyclerView rvTab,
      SmartRefreshLayout swipeRefresh, TextView tvSearch, TextView tvTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erlLayout = erlLayout;
    this.ivHomeBg = ivHomeBg;
    this.ivHomeColor = ivHomeColor;
    this.ivRebate = ivRebate;
    this.rlJoin = rlJoin;
    this.rlLogin = rlLogin;
    this.rlMain = rlMain;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvMain = rvMain;
    this.rvTab = rvTab;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
    this.tvTopMargin = tvTopMargin;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, the parent used for layout params and the attach flag are all
    // forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout attributes from XML are not turned into layout
    // params here.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_home rather than inflating a new one.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
