/*
 * Abstract data-binding class for the activity_view_video layout, exposing its one video player
 * view as sgpPlay. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and the library builds the concrete subclass
 * registered for that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityViewVideoBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer sgpPlay;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the concrete subclass passes
   * zero because this layout observes nothing.
   */
  protected ActivityViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer sgpPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sgpPlay = sgpPlay;
  }

  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path and the explicit-component path inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewVideoBinding>inflateInternal(inflater, R.layout.activity_view_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityViewVideoBinding>inflateInternal(inflater, R.layout.activity_view_video, null, false, component);
  }

  public static ActivityViewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_view_video layout; otherwise the
    // library yields a different binding type or none.
    return (ActivityViewVideoBinding)bind(component, view, R.layout.activity_view_video);
  }
}
