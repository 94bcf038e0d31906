/*
 * Gives typed access to the six identified views of the cross-border confirmation dialog: three
 * images and three text views. Each inflate overload resolves to inflateInternal with
 * alert_cross_border_ensure. The bind overloads cast what ViewDataBinding.bind returns for that
 * layout. Where no component is given, DataBindingUtil.getDefaultComponent() is used, so callers
 * normally use only the overloads without one.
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

public abstract class AlertCrossBorderEnsureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivSide;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it. The
   * concrete subclass passes 0.
   */
  protected AlertCrossBorderEnsureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit,
      ImageView ivFront,
      ImageView ivSide,
      TextView tvIdCard,
      TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivFront = ivFront;
    this.ivSide = ivSide;
    this.tvIdCard = tvIdCard;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static AlertCrossBorderEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCrossBorderEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root as part of this call.
    return ViewDataBinding.<AlertCrossBorderEnsureBinding>inflateInternal(inflater, R.layout.alert_cross_border_ensure, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCrossBorderEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCrossBorderEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached view, which a dialog can then set as
    // its content.
    return ViewDataBinding.<AlertCrossBorderEnsureBinding>inflateInternal(inflater, R.layout.alert_cross_border_ensure, null, false, component);
  }

  public static AlertCrossBorderEnsureBinding bind(@NonNull View view) {
    // view must be the root of an alert_cross_border_ensure hierarchy for the cast in the next
    // overload to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertCrossBorderEnsureBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class from the layout id passed here. The cast only narrows
    // its result.
    return (AlertCrossBorderEnsureBinding)bind(component, view, R.layout.alert_cross_border_ensure);
  }
}
