/*
 * Holds the three LinearLayout rows of the alert_pop layout and offers inflate and bind factories
 * for it. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated Object-typed forms. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.alert_pop. A subclass locates the rows in the view tree and fills the fields
 * through the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertPopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCreateGroupChat;

  @NonNull
  public final LinearLayout llQrcodeInvitation;

  @NonNull
  public final LinearLayout llWechatInvitation;

  /**
   * Expects the rows in field-name order: create-group-chat, then qrcode, then wechat. Swapped
   * arguments compile, because all three are LinearLayout, but each field would then point at the
   * wrong row.
   */
  protected AlertPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCreateGroupChat,
      LinearLayout llQrcodeInvitation,
      LinearLayout llWechatInvitation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreateGroupChat = llCreateGroupChat;
    this.llQrcodeInvitation = llQrcodeInvitation;
    this.llWechatInvitation = llWechatInvitation;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise it is returned
   * unattached, with root used only for layout parameters.
   */
  @NonNull
  public static AlertPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertPopBinding>inflateInternal(inflater, R.layout.alert_pop, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent layout parameters are not applied.
    return ViewDataBinding.<AlertPopBinding>inflateInternal(inflater, R.layout.alert_pop, null, false, component);
  }

  /**
   * Wraps a view already inflated from alert_pop instead of inflating a new one.
   */
  public static AlertPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertPopBinding)bind(component, view, R.layout.alert_pop);
  }
}
