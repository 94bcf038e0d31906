/*
 * Typed handle for the alert_chat_share layout, exposing three LinearLayouts (llChat, llCircle and
 * llFriends) and a tvCancel TextView. The inflate overloads inflate R.layout.alert_chat_share
 * through ViewDataBinding.inflateInternal, and bind returns the binding for a view already
 * inflated from that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A concrete
 * subclass finds the four views and passes them to the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertChatShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views come in the order llChat, llCircle, llFriends, tvCancel, and a subclass must match this
   * order.
   */
  protected AlertChatShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChat,
      LinearLayout llCircle,
      LinearLayout llFriends,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChat = llChat;
    this.llCircle = llCircle;
    this.llFriends = llFriends;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertChatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, false only borrows root's layout params,
    // and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertChatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertChatShareBinding>inflateInternal(inflater, R.layout.alert_chat_share, root, attachToRoot, component);
  }

  @NonNull
  public static AlertChatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertChatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<AlertChatShareBinding>inflateInternal(inflater, R.layout.alert_chat_share, null, false, component);
  }

  public static AlertChatShareBinding bind(@NonNull View view) {
    // bind looks up the binding by R.layout.alert_chat_share, so the view must be the root of that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertChatShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertChatShareBinding)bind(component, view, R.layout.alert_chat_share);
  }
}
