/*
 * Holds the view references for the popup_brand layout, a RecyclerView and two TextViews. It
 * offers static ways to obtain them, either by inflating the layout or by binding a view that is
 * already inflated. The convenience overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take the component as Object. Those overloads call
 * into ViewDataBinding with R.layout.popup_brand.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

/**
 * Binding for popup_brand. It has no variables; it only looks up its views.
 */
public abstract class PopupBrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TextView tvBrandConfirm;

  @NonNull
  public final TextView tvBrandReset;

  /**
   * Only a subclass can construct this; it maps the inflated views and passes them here in the
   * order rvBrand, tvBrandConfirm, tvBrandReset.
   */
  protected PopupBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBrand, TextView tvBrandConfirm, TextView tvBrandReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBrand = rvBrand;
    this.tvBrandConfirm = tvBrandConfirm;
    this.tvBrandReset = tvBrandReset;
  }

  @NonNull
  public static PopupBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_brand and returns its binding; when attachToRoot is
    // true the new view is added to root.
    return ViewDataBinding.<PopupBrandBinding>inflateInternal(inflater, R.layout.popup_brand, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<PopupBrandBinding>inflateInternal(inflater, R.layout.popup_brand, null, false, component);
  }

  public static PopupBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from popup_brand, and the result is cast to this type.
    return (PopupBrandBinding)bind(component, view, R.layout.popup_brand);
  }
}
