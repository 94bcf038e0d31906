/*
 * Exposes typed references to the views of the activity_common_voice layout: a
 * MusicCircleImageView cover, a play/pause ImageView, a SeekBar named ttsrProgress and the
 * included title binding. The inflate and bind overloads all delegate to ViewDataBinding, and the
 * ones without a component use DataBindingUtil's default. A subclass constructor supplies each
 * view already cast, and layoutTitle is registered as a contained child of this binding.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.MusicCircleImageView;

public abstract class ActivityCommonVoiceBinding extends ViewDataBinding {
  @NonNull
  public final MusicCircleImageView civCover;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final SeekBar ttsrProgress;

  protected ActivityCommonVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MusicCircleImageView civCover, ImageView ivPlayPause, CommonTitleLayoutBinding layoutTitle,
      SeekBar ttsrProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civCover = civCover;
    this.ivPlayPause = ivPlayPause;
    this.layoutTitle = layoutTitle;
    // Links the included title binding to this one as a nested child; it follows the assignment
    // because it reads the field.
    setContainedBinding(this.layoutTitle);
    this.ttsrProgress = ttsrProgress;
  }

  @NonNull
  public static ActivityCommonVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, as LayoutInflater defines.
    return ViewDataBinding.<ActivityCommonVoiceBinding>inflateInternal(inflater, R.layout.activity_common_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // attaches it.
    return ViewDataBinding.<ActivityCommonVoiceBinding>inflateInternal(inflater, R.layout.activity_common_voice, null, false, component);
  }

  public static ActivityCommonVoiceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_common_voice instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for this layout id to ActivityCommonVoiceBinding.
    return (ActivityCommonVoiceBinding)bind(component, view, R.layout.activity_common_voice);
  }
}
