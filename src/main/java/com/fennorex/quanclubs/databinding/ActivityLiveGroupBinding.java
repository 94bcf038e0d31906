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

/**
 * View references for the activity_live_group layout, one per view with an id; the included title
 * is held as its own binding.
 */
public abstract class ActivityLiveGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTeacher;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlCondition;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvCreatePublicGroup;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvTime;

  /**
   * The arguments are positional in field-name order; the subclass passes its mapped views in
   * exactly this order.
   */
  protected ActivityLiveGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTeacher, EditText etTitle, CommonTitleLayoutBinding icTitle, ImageView ivCondition,
      ImageView ivImage, RelativeLayout rlCondition, RelativeLayout rlTime,
      TextView tvCreatePublicGroup, TextView tvInvite, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTeacher = etTeacher;
    this.etTitle = etTitle;
    this.icTitle = icTitle;
    setContainedBinding(this.icTitle);
    this.ivCondition = ivCondition;
    this.ivImage = ivImage;
    this.rlCondition = rlCondition;
    this.rlTime = rlTime;
    this.tvCreatePublicGroup = tvCreatePublicGroup;
    this.tvInvite = tvInvite;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveGroupBinding>inflateInternal(inflater, R.layout.activity_live_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveGroupBinding>inflateInternal(inflater, R.layout.activity_live_group, null, false, component);
  }

  public static ActivityLiveGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLiveGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveGroupBinding)bind(component, view, R.layout.activity_live_group);
  }
}
