/*
 * Gives typed access to the alert_update_app layout: two image views and an X5WebView, held as
 * public final fields. The static inflate methods create the layout and bind attaches to an
 * existing tree. Both end in the deprecated overloads, which take the component as an Object and
 * go through ViewDataBinding with R.layout.alert_update_app. The overloads without a component
 * supply DataBindingUtil's default one. A concrete subclass locates the views and passes them to
 * the constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.X5WebView;

public abstract class AlertUpdateAppBinding extends ViewDataBinding {
  /**
   * View found under the id iv_close in the layout.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUpdateNow;

  /**
   * The X5WebView from the app's widget package, found under the id xwv_message_content.
   */
  @NonNull
  public final X5WebView xwvMessageContent;

  /**
   * Each view is stored exactly as the subclass passes it; the fields are final, so they never
   * change after construction.
   */
  protected AlertUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivUpdateNow,
      X5WebView xwvMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivUpdateNow = ivUpdateNow;
    this.xwvMessageContent = xwvMessageContent;
  }

  @NonNull
  public static AlertUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates alert_update_app and returns the binding the library builds for it, typed as this
    // class.
    return ViewDataBinding.<AlertUpdateAppBinding>inflateInternal(inflater, R.layout.alert_update_app, root, attachToRoot, component);
  }

  @NonNull
  public static AlertUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new layout is detached, and the caller has to add getRoot() to a view
    // tree.
    return ViewDataBinding.<AlertUpdateAppBinding>inflateInternal(inflater, R.layout.alert_update_app, null, false, component);
  }

  public static AlertUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for alert_update_app around view, and it is cast
    // to this type.
    return (AlertUpdateAppBinding)bind(component, view, R.layout.alert_update_app);
  }
}
