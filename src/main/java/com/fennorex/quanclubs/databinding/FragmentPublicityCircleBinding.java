/*
 * Holds the two views of fragment_publicity_circle, a RecyclerView and a SwipeRefreshLayout.
 * Static entry points inflate that layout or bind an existing view tree. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to an Object-typed form,
 * which calls ViewDataBinding with R.layout.fragment_publicity_circle.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

/**
 * Binding for fragment_publicity_circle. It has no variables; it only looks up its views.
 */
public abstract class FragmentPublicityCircleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * In FragmentPublicityCircleBindingImpl this receives bindings[0], the root of the layout.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * The two views must arrive in this order; the subclass passes slot 1, then slot 0.
   */
  protected FragmentPublicityCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecycler, SwipeRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecycler = rvRecycler;
    this.srlRefresh = srlRefresh;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentPublicityCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPublicityCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicityCircleBinding>inflateInternal(inflater, R.layout.fragment_publicity_circle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentPublicityCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPublicityCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicityCircleBinding>inflateInternal(inflater, R.layout.fragment_publicity_circle, null, false, component);
  }

  /**
   * view should be the root of an already inflated fragment_publicity_circle tree.
   */
  public static FragmentPublicityCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPublicityCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentPublicityCircleBinding.
    return (FragmentPublicityCircleBinding)bind(component, view, R.layout.fragment_publicity_circle);
  }
}
