/*
 * Typed access to the activity_splash_manis layout, whose only exposed view is the splashContainer
 * FrameLayout, plus static inflate and bind entry points that create or attach a binding for that
 * layout. The overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass R.layout.activity_splash_manis into
 * ViewDataBinding, so every entry point resolves the same layout id.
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

public abstract class ActivitySplashManisBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass picks out of the layout; callers can
   * read it without a null check.
   */
  @NonNull
  public final FrameLayout splashContainer;

  protected ActivitySplashManisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
  }

  @NonNull
  public static ActivitySplashManisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashManisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params for the
    // new view and the caller must add it to the hierarchy.
    return ViewDataBinding.<ActivitySplashManisBinding>inflateInternal(inflater, R.layout.activity_splash_manis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashManisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashManisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view comes back detached and without parent-derived
    // layout params.
    return ViewDataBinding.<ActivitySplashManisBinding>inflateInternal(inflater, R.layout.activity_splash_manis, null, false, component);
  }

  public static ActivitySplashManisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashManisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_splash_manis layout; the cast relies on
    // ViewDataBinding returning the binding for this layout id.
    return (ActivitySplashManisBinding)bind(component, view, R.layout.activity_splash_manis);
  }
}
