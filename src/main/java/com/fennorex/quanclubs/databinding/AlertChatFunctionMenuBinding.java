/*
 * Typed handle for the alert_chat_function_menu layout. It holds six TextViews (tvCopy,
 * tvWithdraw, tvShare, tvForward, tvMultipleSelect and tvDelete) plus five plain Views (vCopy,
 * vWithdraw, vShare, vForward and vDelete). Static inflate overloads inflate
 * R.layout.alert_chat_function_menu via ViewDataBinding.inflateInternal, and bind returns the
 * binding for an already inflated view of that layout. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work. A concrete
 * subclass passes all eleven views through the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertChatFunctionMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvMultipleSelect;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View vCopy;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vForward;

  @NonNull
  public final View vShare;

  @NonNull
  public final View vWithdraw;

  /**
   * The eleven arguments come in alphabetical order of field name, TextViews first and then Views,
   * and a subclass must supply its slots in this same order.
   */
  protected AlertChatFunctionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy,
      TextView tvDelete,
      TextView tvForward,
      TextView tvMultipleSelect,
      TextView tvShare,
      TextView tvWithdraw,
      View vCopy,
      View vDelete,
      View vForward,
      View vShare,
      View vWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvForward = tvForward;
    this.tvMultipleSelect = tvMultipleSelect;
    this.tvShare = tvShare;
    this.tvWithdraw = tvWithdraw;
    this.vCopy = vCopy;
    this.vDelete = vDelete;
    this.vForward = vForward;
    this.vShare = vShare;
    this.vWithdraw = vWithdraw;
  }

  @NonNull
  public static AlertChatFunctionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated menu is added to root; if it is false, root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertChatFunctionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertChatFunctionMenuBinding>inflateInternal(inflater, R.layout.alert_chat_function_menu, root, attachToRoot, component);
  }

  @NonNull
  public static AlertChatFunctionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertChatFunctionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertChatFunctionMenuBinding>inflateInternal(inflater, R.layout.alert_chat_function_menu, null, false, component);
  }

  public static AlertChatFunctionMenuBinding bind(@NonNull View view) {
    // The view must be the root of an inflated alert_chat_function_menu layout, as bind finds the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertChatFunctionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertChatFunctionMenuBinding)bind(component, view, R.layout.alert_chat_function_menu);
  }
}
