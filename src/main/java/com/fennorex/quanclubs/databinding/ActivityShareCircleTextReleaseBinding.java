/*
 * Holds typed references to the views of the activity_share_circle_text_release layout: one text
 * input and two text views, with no image list. All factory methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * ActivityShareCircleTextReleaseBindingImpl supplies the views, and overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

import com.fennorex.quanclubs.R;

public abstract class ActivityShareCircleTextReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareCircleRelease;

  /**
   * The views arrive in the order etContent, tvCancel, tvShareCircleRelease. The subclass relies
   * on this order when it casts its array slots.
   */
  protected ActivityShareCircleTextReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, TextView tvCancel, TextView tvShareCircleRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvShareCircleRelease = tvShareCircleRelease;
  }

  @NonNull
  public static ActivityShareCircleTextReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareCircleTextReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the tree joins root or root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityShareCircleTextReleaseBinding>inflateInternal(inflater, R.layout.activity_share_circle_text_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCircleTextReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareCircleTextReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityShareCircleTextReleaseBinding>inflateInternal(inflater, R.layout.activity_share_circle_text_release, null, false, component);
  }

  public static ActivityShareCircleTextReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCircleTextReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout rather than inflating a new one.
    return (ActivityShareCircleTextReleaseBinding)bind(component, view, R.layout.activity_share_circle_text_release);
  }
}
