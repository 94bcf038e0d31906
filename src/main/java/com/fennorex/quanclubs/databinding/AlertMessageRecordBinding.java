/*
 * Declares the typed handle for the message-record alert layout: an ImageView avatar, a
 * NinePalaceImageView for the group avatar, a RelativeLayout container, and TextViews for name,
 * record text, cancel and send. The protected constructor stores each view once, after the parent
 * constructor returns. The inflate overloads build R.layout.alert_message_record with
 * ViewDataBinding.inflateInternal. The bind overloads cast the binding produced for an existing
 * view. Overloads that omit the component pass DataBindingUtil.getDefaultComponent().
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

import com.fennorex.quanclubs.R;
import com.nine.palace.headpic.NinePalaceImageView;

public abstract class AlertMessageRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * A NinePalaceImageView, so code that uses this field needs that class's API, not ImageView's.
   */
  @NonNull
  public final NinePalaceImageView nivGroupAvatar;

  @NonNull
  public final RelativeLayout rlMessageRecord;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessageRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  protected AlertMessageRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      NinePalaceImageView nivGroupAvatar,
      RelativeLayout rlMessageRecord,
      TextView tvCancel,
      TextView tvMessageRecord,
      TextView tvName,
      TextView tvSend) {
    // The parent constructor finishes before these seven final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.nivGroupAvatar = nivGroupAvatar;
    this.rlMessageRecord = rlMessageRecord;
    this.tvCancel = tvCancel;
    this.tvMessageRecord = tvMessageRecord;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @NonNull
  public static AlertMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters to the inflated view and, when attachToRoot is true, becomes
    // its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertMessageRecordBinding>inflateInternal(inflater, R.layout.alert_message_record, root, attachToRoot, component);
  }

  @NonNull
  public static AlertMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is built detached, with no parent layout parameters.
    return ViewDataBinding.<AlertMessageRecordBinding>inflateInternal(inflater, R.layout.alert_message_record, null, false, component);
  }

  public static AlertMessageRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertMessageRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of alert_message_record.
    return (AlertMessageRecordBinding)bind(component, view, R.layout.alert_message_record);
  }
}
