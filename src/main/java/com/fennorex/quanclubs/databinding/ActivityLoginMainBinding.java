package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * View references for the activity_login_main layout, one per view with an id.
 */
public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  /**
   * The arguments are positional in field-name order; the subclass passes its mapped views in
   * exactly this order.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  public static ActivityLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }
}
