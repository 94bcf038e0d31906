/*
 * Holds the two ImageViews and three TextViews of the alert_command layout as final public fields
 * and gives static ways to inflate that layout or bind a view that already exists. The plain
 * overloads add DataBindingUtil's default component and forward to the Object-typed ones. Those
 * pass R.layout.alert_command to ViewDataBinding and cast what comes back. Subclasses locate the
 * views; this class stores them in the order received.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertCommandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNickname;

  /**
   * Views are stored by position, so a subclass must pass them in exactly this parameter order or
   * a field gets the wrong widget.
   */
  protected AlertCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivImage,
      TextView tvCommand,
      TextView tvLook,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvCommand = tvCommand;
    this.tvLook = tvLook;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static AlertCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and keeps the caller's root and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views join root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AlertCommandBinding>inflateInternal(inflater, R.layout.alert_command, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached until the caller adds getRoot()
    // somewhere.
    return ViewDataBinding.<AlertCommandBinding>inflateInternal(inflater, R.layout.alert_command, null, false, component);
  }

  public static AlertCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertCommandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the cast assumes view
    // came from alert_command.
    return (AlertCommandBinding)bind(component, view, R.layout.alert_command);
  }
}
