/*
 * Holds typed references to a CircleImageView, an ImageView and four TextViews from one layout,
 * and supplies the static inflate and bind factories. Each overload with fewer arguments fills in
 * DataBindingUtil's default component and forwards, so all inflation ends in
 * ViewDataBinding.inflateInternal with R.layout.head_reply.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for head_reply. It has no variables; it only looks up its views.
 */
public abstract class HeadReplyBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected HeadReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civImage, ImageView ivBack, TextView tvDescribe, TextView tvName,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImage = civImage;
    this.ivBack = ivBack;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeadReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadReplyBinding>inflateInternal(inflater, R.layout.head_reply, root, attachToRoot, component);
  }

  @NonNull
  public static HeadReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, and the two-argument overload then inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view's layout_ attributes from the XML are not turned
    // into layout parameters, since LayoutInflater needs a parent for that.
    return ViewDataBinding.<HeadReplyBinding>inflateInternal(inflater, R.layout.head_reply, null, false, component);
  }

  public static HeadReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeadReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or returns the binding for an already inflated view of R.layout.head_reply and casts
    // it to this type.
    return (HeadReplyBinding)bind(component, view, R.layout.head_reply);
  }
}
