/*
 * Holds typed references to the views of the activity_share_circle_image_text_release layout: a
 * text input, a RecyclerView and two text views. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The base class
 * then builds ActivityShareCircleImageTextReleaseBindingImpl, whose constructor fills these final
 * fields once. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityShareCircleImageTextReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvUploadImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareCircleRelease;

  /**
   * Takes views the subclass has already found. The fields are final, so they never change after
   * construction.
   */
  protected ActivityShareCircleImageTextReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, RecyclerView rvUploadImage, TextView tvCancel,
      TextView tvShareCircleRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rvUploadImage = rvUploadImage;
    this.tvCancel = tvCancel;
    this.tvShareCircleRelease = tvShareCircleRelease;
  }

  @NonNull
  public static ActivityShareCircleImageTextReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareCircleImageTextReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only lends its layout
    // parameters, and root may be null.
    return ViewDataBinding.<ActivityShareCircleImageTextReleaseBinding>inflateInternal(inflater, R.layout.activity_share_circle_image_text_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCircleImageTextReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareCircleImageTextReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout parameters until
    // something adds it to a parent.
    return ViewDataBinding.<ActivityShareCircleImageTextReleaseBinding>inflateInternal(inflater, R.layout.activity_share_circle_image_text_release, null, false, component);
  }

  public static ActivityShareCircleImageTextReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCircleImageTextReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (ActivityShareCircleImageTextReleaseBinding)bind(component, view, R.layout.activity_share_circle_image_text_release);
  }
}
