/*
 * Entry point for binding the activity_video_camera layout, which exposes no views beyond the root
 * that ViewDataBinding holds. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind, both with R.layout.activity_video_camera.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityVideoCameraBinding extends ViewDataBinding {
  /**
   * Has nothing to store and only passes its arguments to ViewDataBinding.
   */
  protected ActivityVideoCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCameraBinding>inflateInternal(inflater, R.layout.activity_video_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a root that is not attached to
    // any view group.
    return ViewDataBinding.<ActivityVideoCameraBinding>inflateInternal(inflater, R.layout.activity_video_camera, null, false, component);
  }

  public static ActivityVideoCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_video_camera inflation.
    return (ActivityVideoCameraBinding)bind(component, view, R.layout.activity_video_camera);
  }
}
