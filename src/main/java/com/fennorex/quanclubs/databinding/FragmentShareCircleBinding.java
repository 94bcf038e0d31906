/*
 * Exposes five views of fragment_share_circle, including a SmartRefreshLayout and a RecyclerView.
 * Static methods inflate the layout or bind an existing tree to a binding. The no-component
 * overloads pass DataBindingUtil's default component to the deprecated Object-typed overloads, and
 * those delegate to ViewDataBinding with R.layout.fragment_share_circle.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_share_circle. It has no variables; it only looks up its views.
 */
public abstract class FragmentShareCircleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitleBg;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlShareCircleRelease;

  @NonNull
  public final RecyclerView rvShareCircle;

  /**
   * Not the root here: FragmentShareCircleBindingImpl passes bindings[1] and keeps the root
   * RelativeLayout separately.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The parameters follow the field order, and the subclass passes slots 3, 4, 5, 2 and 1 in that
   * order. rlBack and rlShareCircleRelease share a type, so swapping them would still compile but
   * bind the wrong views.
   */
  protected FragmentShareCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitleBg, RelativeLayout rlBack, RelativeLayout rlShareCircleRelease,
      RecyclerView rvShareCircle, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleBg = llTitleBg;
    this.rlBack = rlBack;
    this.rlShareCircleRelease = rlShareCircleRelease;
    this.rvShareCircle = rvShareCircle;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static FragmentShareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentShareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareCircleBinding>inflateInternal(inflater, R.layout.fragment_share_circle, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentShareCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentShareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareCircleBinding>inflateInternal(inflater, R.layout.fragment_share_circle, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_share_circle.
   */
  public static FragmentShareCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentShareCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; the cast to this type relies on that id matching.
    return (FragmentShareCircleBinding)bind(component, view, R.layout.fragment_share_circle);
  }
}
