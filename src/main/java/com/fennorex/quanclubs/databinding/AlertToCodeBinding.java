/*
 * Exposes the four views of the alert_to_code layout, three ImageViews and one TextView, as typed
 * final fields. It also offers static factories that inflate the layout or bind an existing view.
 * Overloads without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated overload. That overload hands the alert_to_code layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertToCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLineCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvNumber;

  /**
   * Parameters run alphabetically by field name, which differs from slot order. For example,
   * ivLineCode comes second here but is read from slot 4 in the subclass.
   */
  protected AlertToCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel,
      ImageView ivLineCode,
      ImageView ivQrCode,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivLineCode = ivLineCode;
    this.ivQrCode = ivQrCode;
    this.tvNumber = tvNumber;
  }

  /**
   * As with LayoutInflater, attachToRoot controls whether the new tree is added to root or root
   * only provides layout parameters.
   */
  @NonNull
  public static AlertToCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertToCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertToCodeBinding>inflateInternal(inflater, R.layout.alert_to_code, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with no parent and no attachment, using the default component.
   */
  @NonNull
  public static AlertToCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertToCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the returned root without layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<AlertToCodeBinding>inflateInternal(inflater, R.layout.alert_to_code, null, false, component);
  }

  public static AlertToCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertToCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from alert_to_code.
    return (AlertToCodeBinding)bind(component, view, R.layout.alert_to_code);
  }
}
