/*
 * Gives typed access to the alert_web_view layout: two text views and an X5WebView, held as public
 * final fields. inflate creates the layout and bind wraps an existing tree. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated Object-typed overloads,
 * which call ViewDataBinding with R.layout.alert_web_view. A subclass finds the views and fills
 * them in through the protected constructor.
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
import com.fennorex.quanclubs.ui.widget.X5WebView;

public abstract class AlertWebViewBinding extends ViewDataBinding {
  /**
   * Text view found under the id tv_left.
   */
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * The X5WebView from the app's widget package, found under x5_web.
   */
  @NonNull
  public final X5WebView x5Web;

  /**
   * Views are stored as passed; the fields are final, so they are set once here.
   */
  protected AlertWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft,
      TextView tvRight,
      X5WebView x5Web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.x5Web = x5Web;
  }

  @NonNull
  public static AlertWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates alert_web_view and returns the binding the library builds for it, typed as this
    // class.
    return ViewDataBinding.<AlertWebViewBinding>inflateInternal(inflater, R.layout.alert_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlertWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is detached, so the caller adds getRoot() to a view tree.
    return ViewDataBinding.<AlertWebViewBinding>inflateInternal(inflater, R.layout.alert_web_view, null, false, component);
  }

  public static AlertWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for alert_web_view around view, and it is cast to this type.
    return (AlertWebViewBinding)bind(component, view, R.layout.alert_web_view);
  }
}
