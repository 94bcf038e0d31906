/*
 * Exposes the popup_classification layout's RecyclerView and its confirm and reset TextViews as
 * final fields, together with factory methods. inflate creates the views from
 * R.layout.popup_classification, while bind attaches to a view hierarchy that already exists. Both
 * routes go through ViewDataBinding, and the overloads without a component use the default
 * component from DataBindingUtil.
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
 * Binding for popup_classification. It has no variables; it only looks up its views.
 */
public abstract class PopupClassificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final TextView tvClassificationConfirm;

  @NonNull
  public final TextView tvClassificationReset;

  /**
   * Fields are assigned in the order received. Both TextViews have the same type, so a subclass
   * passing them in the wrong order would swap confirm and reset without any error.
   */
  protected PopupClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClassification, TextView tvClassificationConfirm,
      TextView tvClassificationReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClassification = rvClassification;
    this.tvClassificationConfirm = tvClassificationConfirm;
    this.tvClassificationReset = tvClassificationReset;
  }

  @NonNull
  public static PopupClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to the given parent; with false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<PopupClassificationBinding>inflateInternal(inflater, R.layout.popup_classification, root, attachToRoot, component);
  }

  @NonNull
  public static PopupClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root starts detached from any parent.
    return ViewDataBinding.<PopupClassificationBinding>inflateInternal(inflater, R.layout.popup_classification, null, false, component);
  }

  public static PopupClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view from this layout id, and the returned ViewDataBinding is narrowed by a cast.
    return (PopupClassificationBinding)bind(component, view, R.layout.popup_classification);
  }
}
