/*
 * Gives typed access to the seven views of the fragment_classification layout. These are a head
 * ImageView, a LinearLayout, a NestedScrollView, a RelativeLayout, two RecyclerViews and a
 * TextView. Instances come from the inflate overloads, which inflate that layout, or from bind on
 * a view already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
 * FragmentClassificationBindingImpl resolves the views and passes them to the protected
 * constructor, so each final field is assigned once and then only read.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

/**
 * Binding for fragment_classification. It has no variables; it only looks up its views.
 */
public abstract class FragmentClassificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClassificationHeadImage;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final NestedScrollView nsvDetail;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvRecyclerList;

  /**
   * This is the second RecyclerView; the one in rvRecyclerList is a separate view with its own id.
   */
  @NonNull
  public final RecyclerView rvRecyclerNavigation;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters are in alphabetical field order. The subclass must pass views in this order,
   * whatever their slots in the bindings array are.
   */
  protected FragmentClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClassificationHeadImage, LinearLayout llContain, NestedScrollView nsvDetail,
      RelativeLayout rlSearch, RecyclerView rvRecyclerList, RecyclerView rvRecyclerNavigation,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClassificationHeadImage = ivClassificationHeadImage;
    this.llContain = llContain;
    this.nsvDetail = nsvDetail;
    this.rlSearch = rlSearch;
    this.rvRecyclerList = rvRecyclerList;
    this.rvRecyclerNavigation = rvRecyclerNavigation;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the caller attaches
    // the view itself, as a fragment does when it returns its view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view has no layout parameters until it
    // is added to a container.
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, null, false, component);
  }

  public static FragmentClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_classification, because the layout id picks which binding
    // class the lookup builds.
    return (FragmentClassificationBinding)bind(component, view, R.layout.fragment_classification);
  }
}
