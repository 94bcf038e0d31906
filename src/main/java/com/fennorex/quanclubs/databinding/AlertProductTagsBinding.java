/*
 * Holds the alert_product_tags layout's close ImageView and its LinearLayout llFlow, and builds
 * the binding by inflating that layout or wrapping an inflated tree. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the Object-typed ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.alert_product_tags. A subclass supplies
 * the views found in the tree through the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertProductTagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFlow;

  /**
   * Expects ivClose first and llFlow second. The parent class receives _localFieldCount to size
   * its tracking of observed fields.
   */
  protected AlertProductTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llFlow = llFlow;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static AlertProductTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertProductTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertProductTagsBinding>inflateInternal(inflater, R.layout.alert_product_tags, root, attachToRoot, component);
  }

  @NonNull
  public static AlertProductTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertProductTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<AlertProductTagsBinding>inflateInternal(inflater, R.layout.alert_product_tags, null, false, component);
  }

  /**
   * For a view already inflated from alert_product_tags. The Object-typed overload casts the
   * library's general binding to this type.
   */
  public static AlertProductTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertProductTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertProductTagsBinding)bind(component, view, R.layout.alert_product_tags);
  }
}
