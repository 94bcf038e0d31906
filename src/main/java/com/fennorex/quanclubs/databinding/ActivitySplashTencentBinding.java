/*
 * Typed access to the activity_splash_tencent layout, exposing its flContainer FrameLayout,
 * ivGuide ImageView and tvSkip TextView as final fields set by the constructor. Callers create an
 * instance through the static inflate overloads, or wrap an already inflated view with bind. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones. All of them resolve R.layout.activity_splash_tencent.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivitySplashTencentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvSkip;

  /**
   * The subclass supplies the three views already cast to these types, ordered as the fields are
   * declared rather than as they sit in the layout.
   */
  protected ActivitySplashTencentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivGuide, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivGuide = ivGuide;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivitySplashTencentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashTencentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout params; the returned root view
    // still has to be added by the caller.
    return ViewDataBinding.<ActivitySplashTencentBinding>inflateInternal(inflater, R.layout.activity_splash_tencent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashTencentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashTencentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivitySplashTencentBinding>inflateInternal(inflater, R.layout.activity_splash_tencent, null, false, component);
  }

  public static ActivitySplashTencentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashTencentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_splash_tencent yields this type, since the cast depends
    // on the layout id passed here.
    return (ActivitySplashTencentBinding)bind(component, view, R.layout.activity_splash_tencent);
  }
}
