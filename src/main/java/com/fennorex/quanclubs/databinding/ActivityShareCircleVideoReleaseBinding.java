/*
 * Holds typed references to the views of the activity_share_circle_video_release layout: a text
 * input, a video ImageView, a RelativeLayout and two text views. All factories finish in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so
 * ActivityShareCircleVideoReleaseBindingImpl does the view lookup. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityShareCircleVideoReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareCircleRelease;

  /**
   * Parameters follow the field names alphabetically, not layout order. The subclass passes slot 5
   * for ivVideo and slot 4 for rlVideo.
   */
  protected ActivityShareCircleVideoReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivVideo, RelativeLayout rlVideo,
      TextView tvCancel, TextView tvShareCircleRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivVideo = ivVideo;
    this.rlVideo = rlVideo;
    this.tvCancel = tvCancel;
    this.tvShareCircleRelease = tvShareCircleRelease;
  }

  @NonNull
  public static ActivityShareCircleVideoReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareCircleVideoReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityShareCircleVideoReleaseBinding>inflateInternal(inflater, R.layout.activity_share_circle_video_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCircleVideoReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareCircleVideoReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityShareCircleVideoReleaseBinding>inflateInternal(inflater, R.layout.activity_share_circle_video_release, null, false, component);
  }

  public static ActivityShareCircleVideoReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCircleVideoReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout rather than creating new ones.
    return (ActivityShareCircleVideoReleaseBinding)bind(component, view, R.layout.activity_share_circle_video_release);
  }
}
