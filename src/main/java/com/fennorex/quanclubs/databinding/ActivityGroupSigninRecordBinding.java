/*
 * Gives typed, final access to the views of the activity_group_signin_record layout, plus static
 * ways to inflate it or attach to an existing view from it. Unlike the other screens with the same
 * include, the title binding is held in a field named layoutTitle. It is registered as a child
 * binding so rebinds of this object reach it. Inflate overloads without a component supply
 * DataBindingUtil's default one and delegate to those that hand the layout id to ViewDataBinding.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityGroupSigninRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreviousMonth;

  /**
   * A nested binding of the included title layout, not a view; its views are reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlNextMonth;

  @NonNull
  public final RelativeLayout rlPreviousMonth;

  @NonNull
  public final RecyclerView rvGroupSignInRecord;

  @NonNull
  public final TextView tvMonth;

  /**
   * Arguments follow the alphabetical order of the field names, not their position in the layout;
   * the subclass must pass them in exactly this order.
   */
  protected ActivityGroupSigninRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNextMonth, ImageView ivPreviousMonth,
      CommonTitleLayoutBinding layoutTitle, RelativeLayout rlNextMonth,
      RelativeLayout rlPreviousMonth, RecyclerView rvGroupSignInRecord, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.layoutTitle = layoutTitle;
    // Must follow the assignment above, since it registers the stored binding as this object's
    // child.
    setContainedBinding(this.layoutTitle);
    this.rlNextMonth = rlNextMonth;
    this.rlPreviousMonth = rlPreviousMonth;
    this.rvGroupSignInRecord = rvGroupSignInRecord;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static ActivityGroupSigninRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSigninRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSigninRecordBinding>inflateInternal(inflater, R.layout.activity_group_signin_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSigninRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSigninRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityGroupSigninRecordBinding>inflateInternal(inflater, R.layout.activity_group_signin_record, null, false, component);
  }

  public static ActivityGroupSigninRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSigninRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_group_signin_record; the binding found for that layout
    // id is cast to this type.
    return (ActivityGroupSigninRecordBinding)bind(component, view, R.layout.activity_group_signin_record);
  }
}
