/*
 * Gives typed access to the activity_zj_splash layout, whose root FrameLayout is exposed as
 * flContainer. Static factories either inflate the layout or bind an existing view. The overloads
 * without a component use DataBindingUtil's default and forward to the ones naming
 * R.layout.activity_zj_splash.
 */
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

public abstract class ActivityZjSplashBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass passes in from slot 0.
   */
  @NonNull
  public final FrameLayout flContainer;

  protected ActivityZjSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityZjSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view under root; false uses root for layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZjSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZjSplashBinding>inflateInternal(inflater, R.layout.activity_zj_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZjSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZjSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityZjSplashBinding>inflateInternal(inflater, R.layout.activity_zj_splash, null, false, component);
  }

  public static ActivityZjSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZjSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from activity_zj_splash.
    return (ActivityZjSplashBinding)bind(component, view, R.layout.activity_zj_splash);
  }
}
