/*
 * Typed access to the activity_top_message_detail layout: an included title layout held as a
 * CommonTitleLayoutBinding, and the RecyclerView rvTopMessageDetail. The constructor registers
 * layoutTitle as a contained binding so the two are linked. Static inflate overloads build the
 * tree and bind overloads wrap an existing root, all for R.layout.activity_top_message_detail.
 * Overloads without a component argument forward DataBindingUtil's default component.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityTopMessageDetailBinding extends ViewDataBinding {
  /**
   * Refers to the nested binding of the included title layout, through which its own views are
   * reached.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvTopMessageDetail;

  protected ActivityTopMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvTopMessageDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of layoutTitle, matching the subclass observing it as local
    // field 0.
    setContainedBinding(this.layoutTitle);
    this.rvTopMessageDetail = rvTopMessageDetail;
  }

  @NonNull
  public static ActivityTopMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; the caller attaches the
    // result.
    return ViewDataBinding.<ActivityTopMessageDetailBinding>inflateInternal(inflater, R.layout.activity_top_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<ActivityTopMessageDetailBinding>inflateInternal(inflater, R.layout.activity_top_message_detail, null, false, component);
  }

  public static ActivityTopMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_top_message_detail layout for the cast to hold.
    return (ActivityTopMessageDetailBinding)bind(component, view, R.layout.activity_top_message_detail);
  }
}
