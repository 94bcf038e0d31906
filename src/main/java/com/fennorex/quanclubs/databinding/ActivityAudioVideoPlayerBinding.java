/*
 * Holds the typed views of the audio/video player screen: the binding of an included title bar and
 * a StandardGSYVideoPlayer, both set once in the protected constructor. Each static factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_audio_video_player. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds the views and hands them to the constructor.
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

public abstract class ActivityAudioVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final StandardGSYVideoPlayer sgpPlay;

  protected ActivityAudioVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, StandardGSYVideoPlayer sgpPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the title binding, so a rebind that the title requests
    // is routed through this binding instead of running on its own.
    setContainedBinding(this.layoutTitle);
    this.sgpPlay = sgpPlay;
  }

  @NonNull
  public static ActivityAudioVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, and the returned root
    // view is not yet added to it.
    return ViewDataBinding.<ActivityAudioVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view gets no parent layout parameters and the caller must attach
    // it.
    return ViewDataBinding.<ActivityAudioVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_video_player, null, false, component);
  }

  public static ActivityAudioVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_audio_video_player, because the cast assumes the
    // lookup resolved this layout's binding class.
    return (ActivityAudioVideoPlayerBinding)bind(component, view, R.layout.activity_audio_video_player);
  }
}
