/*
 * Declares the left and right text views of the group alert and the static ways to obtain a
 * binding for the alert_group layout. The inflate overloads all reach inflateInternal, either
 * directly or after filling in DataBindingUtil's default component. The bind overloads reach the
 * library's bind the same way. The resulting object always has both fields set by the constructor.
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

import com.fennorex.quanclubs.R;

public abstract class AlertGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * The views come from the subclass's lookup of the inflated tree, and _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected AlertGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static AlertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    // Otherwise root only supplies layout params, or nothing when it is null.
    return ViewDataBinding.<AlertGroupBinding>inflateInternal(inflater, R.layout.alert_group, root, attachToRoot, component);
  }

  @NonNull
  public static AlertGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<AlertGroupBinding>inflateInternal(inflater, R.layout.alert_group, null, false, component);
  }

  public static AlertGroupBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from alert_group and casts the library's result to this type.
    return (AlertGroupBinding)bind(component, view, R.layout.alert_group);
  }
}
