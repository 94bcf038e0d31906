/*
 * Typed access to the activity_splash_times layout, exposing its ivGuide ImageView and tvSkip
 * TextView. The static inflate overloads build the view tree, and the bind overloads wrap an
 * existing one. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass R.layout.activity_splash_times to
 * ViewDataBinding, which creates the concrete binding.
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

public abstract class ActivitySplashTimesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvSkip;

  /**
   * Both views arrive already cast by the subclass, which finds them in the layout by id.
   */
  protected ActivitySplashTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivitySplashTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params for the new root view.
    return ViewDataBinding.<ActivitySplashTimesBinding>inflateInternal(inflater, R.layout.activity_splash_times, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ActivitySplashTimesBinding>inflateInternal(inflater, R.layout.activity_splash_times, null, false, component);
  }

  public static ActivitySplashTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_splash_times for the returned binding to have this type.
    return (ActivitySplashTimesBinding)bind(component, view, R.layout.activity_splash_times);
  }
}
