/*
 * Holds typed references to the views of the alert_share_commodity layout: a search field, its
 * delete icon, search and cancel texts, a TabLayout and a ViewPager2. Callers get an instance from
 * inflate, which builds the view tree from the layout, or from bind, which wraps a tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated Object variants, which do the work. The subclass supplies the concrete views
 * through the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennorex.quanclubs.R;
import com.google.android.material.tabs.TabLayout;

public abstract class AlertShareCommodityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TabLayout tlOptions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vpLogistics;

  protected AlertShareCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivDelete,
      TabLayout tlOptions,
      TextView tvCancel,
      TextView tvSearch,
      ViewPager2 vpLogistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.tlOptions = tlOptions;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.vpLogistics = vpLogistics;
  }

  @NonNull
  public static AlertShareCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertShareCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets the return type. When attachToRoot is true, the new root
    // view is also added to root.
    return ViewDataBinding.<AlertShareCommodityBinding>inflateInternal(inflater, R.layout.alert_share_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static AlertShareCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertShareCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertShareCommodityBinding>inflateInternal(inflater, R.layout.alert_share_commodity, null, false, component);
  }

  public static AlertShareCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertShareCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast relies on the view having been
    // inflated from alert_share_commodity.
    return (AlertShareCommodityBinding)bind(component, view, R.layout.alert_share_commodity);
  }
}
