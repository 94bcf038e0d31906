/*
 * Typed handle for the alert_bottom_share layout, holding three LinearLayout rows (llWxFriend,
 * llWxSpace and llFxq) and a tvCancel TextView. The inflate overloads inflate
 * R.layout.alert_bottom_share through ViewDataBinding.inflateInternal. The bind overloads return
 * the binding for a view already inflated from that layout. Each overload without a component
 * argument delegates with DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies
 * the four views to the protected constructor.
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

public abstract class AlertBottomShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFxq;

  @NonNull
  public final LinearLayout llWxFriend;

  @NonNull
  public final LinearLayout llWxSpace;

  @NonNull
  public final TextView tvCancel;

  /**
   * Arguments arrive in the order llFxq, llWxFriend, llWxSpace, tvCancel, and a subclass must
   * match this order when it maps its slots.
   */
  protected AlertBottomShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFxq,
      LinearLayout llWxFriend,
      LinearLayout llWxSpace,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFxq = llFxq;
    this.llWxFriend = llWxFriend;
    this.llWxSpace = llWxSpace;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case there are no parent layout params and LayoutInflater ignores
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertBottomShareBinding>inflateInternal(inflater, R.layout.alert_bottom_share, root, attachToRoot, component);
  }

  @NonNull
  public static AlertBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<AlertBottomShareBinding>inflateInternal(inflater, R.layout.alert_bottom_share, null, false, component);
  }

  public static AlertBottomShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertBottomShareBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by R.layout.alert_bottom_share, so the view must be the root of that
    // layout.
    return (AlertBottomShareBinding)bind(component, view, R.layout.alert_bottom_share);
  }
}
