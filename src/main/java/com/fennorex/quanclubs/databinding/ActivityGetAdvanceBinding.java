/*
 * Declares the view fields of the advance-payment layout: an included title binding, a
 * SwipeRefreshLayout, a TabLayout, two TextViews and a ViewPager2. It also provides inflate and
 * bind entry points tied to R.layout.activity_get_advance. The inflate overloads differ only in
 * parent, attach flag and component, and all reach ViewDataBinding.inflateInternal. A subclass
 * builds the fields from its mapped views.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fennorex.quanclubs.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGetAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tlOptions;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewPager2 vpLogistics;

  /**
   * Assigns each view field from the subclass. setContainedBinding links icTitle to this binding
   * so its rebind requests pass through here.
   */
  protected ActivityGetAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, SwipeRefreshLayout srlRefresh, TabLayout tlOptions,
      TextView tvMonth, TextView tvTotal, ViewPager2 vpLogistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    setContainedBinding(this.icTitle);
    this.srlRefresh = srlRefresh;
    this.tlOptions = tlOptions;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
    this.vpLogistics = vpLogistics;
  }

  @NonNull
  public static ActivityGetAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated view can be added to it.
    return ViewDataBinding.<ActivityGetAdvanceBinding>inflateInternal(inflater, R.layout.activity_get_advance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters stay unapplied until a caller adds
    // the view somewhere.
    return ViewDataBinding.<ActivityGetAdvanceBinding>inflateInternal(inflater, R.layout.activity_get_advance, null, false, component);
  }

  public static ActivityGetAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from activity_get_advance and casts the looked-up
    // binding to this type.
    return (ActivityGetAdvanceBinding)bind(component, view, R.layout.activity_get_advance);
  }
}
