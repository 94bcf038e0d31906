/*
 * Exposes the alert_top_notice layout's logo image, its LinearLayout and its title and content
 * text views as typed final fields. It also provides static factories to inflate that layout or
 * bind a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overload. That overload passes
 * the alert_top_notice layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertTopNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  /**
   * A LinearLayout reached by its own id, kept as a field separate from the binding's root view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order by field name. A subclass must pass each view in that
   * order, whatever slot it was found in.
   */
  protected AlertTopNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      LinearLayout llRoot,
      TextView tvContent,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observed fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * As with LayoutInflater, when attachToRoot is false root only supplies layout parameters and
   * the caller adds the returned view.
   */
  @NonNull
  public static AlertTopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertTopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertTopNoticeBinding>inflateInternal(inflater, R.layout.alert_top_notice, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and no attachment, using the default component.
   */
  @NonNull
  public static AlertTopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertTopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root has no layout parameters until it is
    // placed in a container.
    return ViewDataBinding.<AlertTopNoticeBinding>inflateInternal(inflater, R.layout.alert_top_notice, null, false, component);
  }

  /**
   * Use this for a view already inflated from alert_top_notice, for example inside a popup or a
   * notice container.
   */
  public static AlertTopNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertTopNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from alert_top_notice.
    return (AlertTopNoticeBinding)bind(component, view, R.layout.alert_top_notice);
  }
}
