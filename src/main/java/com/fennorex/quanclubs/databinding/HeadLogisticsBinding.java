/*
 * Gives typed access to nine views of the head_logistics layout: an ImageView, a LinearLayout
 * named rlRefresh, a RecyclerView, five TextViews and a plain View, plus static factories that
 * inflate that layout or bind a view already inflated from it. The overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward to the ones that take one, so all
 * creation ends in ViewDataBinding.inflateInternal or the base bind with R.layout.head_logistics.
 * A concrete subclass looks up the views and passes them to the protected constructor, where each
 * is stored once in a final field.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class HeadLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefresh;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass of it for the subclass's cast to succeed.
   */
  @NonNull
  public final LinearLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateHint;

  /**
   * Declared as a plain View, so any widget class under this id can be bound without a cast error.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters follow alphabetical field order; the subclass must pass its looked-up views in this
   * order, and the two ImageView-free runs of same-typed TextViews would compile even if swapped,
   * binding the wrong text views.
   */
  protected HeadLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefresh, LinearLayout rlRefresh, RecyclerView rvRecycler, TextView tvCompany,
      TextView tvNumbers, TextView tvRefresh, TextView tvState, TextView tvStateHint, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
    this.tvCompany = tvCompany;
    this.tvNumbers = tvNumbers;
    this.tvRefresh = tvRefresh;
    this.tvState = tvState;
    this.tvStateHint = tvStateHint;
    this.vLine = vLine;
  }

  @NonNull
  public static HeadLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadLogisticsBinding>inflateInternal(inflater, R.layout.head_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static HeadLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixing the parent to null and attachToRoot to false returns a detached root that the caller
    // must add to a container, for example a list header, itself.
    return ViewDataBinding.<HeadLogisticsBinding>inflateInternal(inflater, R.layout.head_logistics, null, false, component);
  }

  public static HeadLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeadLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build, so the view must come from
    // head_logistics for this cast to hold.
    return (HeadLogisticsBinding)bind(component, view, R.layout.head_logistics);
  }
}
