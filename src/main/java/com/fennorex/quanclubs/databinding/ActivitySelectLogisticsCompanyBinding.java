/*
 * Exposes the activity_select_logistics_company layout's included title binding and its list. The
 * static inflate overloads create the tree and binding together. bind wraps a tree already
 * inflated from this layout. Both routes go through ViewDataBinding with a fixed layout id. The
 * constructor also links the title binding to this one.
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

import com.fennorex.quanclubs.R;

public abstract class ActivitySelectLogisticsCompanyBinding extends ViewDataBinding {
  /**
   * This is the binding of the included common_title_layout, not a view, so its own views and
   * flags live inside it.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvLogisticsCompany;

  protected ActivitySelectLogisticsCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvLogisticsCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers this binding as the title's container, so the title's rebind requests are routed
    // through this binding.
    setContainedBinding(this.layoutTitle);
    this.rvLogisticsCompany = rvLogisticsCompany;
  }

  @NonNull
  public static ActivitySelectLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to activity_select_logistics_company, whatever component is passed.
    return ViewDataBinding.<ActivitySelectLogisticsCompanyBinding>inflateInternal(inflater, R.layout.activity_select_logistics_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLogisticsCompanyBinding>inflateInternal(inflater, R.layout.activity_select_logistics_company, null, false, component);
  }

  /**
   * Attaches to an existing tree from this layout, using the default component.
   */
  public static ActivitySelectLogisticsCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLogisticsCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectLogisticsCompanyBinding)bind(component, view, R.layout.activity_select_logistics_company);
  }
}
