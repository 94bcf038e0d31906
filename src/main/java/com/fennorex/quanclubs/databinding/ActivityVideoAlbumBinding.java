/*
 * Entry point for binding the activity_video_album layout, which exposes no views beyond the root
 * that ViewDataBinding already holds. Inflate overloads end in ViewDataBinding.inflateInternal and
 * bind overloads end in ViewDataBinding.bind, each with R.layout.activity_video_album. The forms
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityVideoAlbumBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class, since there are no view fields to set.
   */
  protected ActivityVideoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoAlbumBinding>inflateInternal(inflater, R.layout.activity_video_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root unattached.
    return ViewDataBinding.<ActivityVideoAlbumBinding>inflateInternal(inflater, R.layout.activity_video_album, null, false, component);
  }

  public static ActivityVideoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_video_album inflation.
    return (ActivityVideoAlbumBinding)bind(component, view, R.layout.activity_video_album);
  }
}
