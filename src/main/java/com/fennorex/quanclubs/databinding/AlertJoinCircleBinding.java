/*
 * Declares the join-circle alert's invite-code field, its cancel, confirm and content text views,
 * and the static entry points for the alert_join_circle layout. The inflate overloads fill in
 * DataBindingUtil's default component when none is given and then call inflateInternal. The bind
 * overloads do the same before calling the library's bind. The fields run in name order, with the
 * EditText first and then the three text views.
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

public abstract class AlertJoinCircleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * A subclass must pass the views in this order: invite code, cancel, confirm, content. The three
   * text views share a type, so swapping two of them would not be caught at compile time.
   */
  protected AlertJoinCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInviteCode,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInviteCode = etInviteCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static AlertJoinCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertJoinCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when root is non-null and attachToRoot is true. Otherwise
    // the root is returned unattached.
    return ViewDataBinding.<AlertJoinCircleBinding>inflateInternal(inflater, R.layout.alert_join_circle, root, attachToRoot, component);
  }

  @NonNull
  public static AlertJoinCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertJoinCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller adds the returned root to its container.
    return ViewDataBinding.<AlertJoinCircleBinding>inflateInternal(inflater, R.layout.alert_join_circle, null, false, component);
  }

  public static AlertJoinCircleBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertJoinCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from alert_join_circle and casts the binding to this type.
    return (AlertJoinCircleBinding)bind(component, view, R.layout.alert_join_circle);
  }
}
