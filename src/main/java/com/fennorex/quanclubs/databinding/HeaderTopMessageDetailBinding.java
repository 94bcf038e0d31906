/*
 * Abstract binding that exposes the two TextViews of header_top_message_detail and offers static
 * factories. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which inflate the layout through inflateInternal. bind wraps a view
 * that is already inflated. The concrete subclass supplies the found views through the protected
 * constructor.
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

/**
 * Binding for header_top_message_detail. It has no variables; it only looks up its views.
 */
public abstract class HeaderTopMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvText;

  /**
   * The subclass has already found these views. The fields are final, so they are set once here
   * and never replaced.
   */
  protected HeaderTopMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateTime, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvText = tvText;
  }

  @NonNull
  public static HeaderTopMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderTopMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<HeaderTopMessageDetailBinding>inflateInternal(inflater, R.layout.header_top_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTopMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderTopMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<HeaderTopMessageDetailBinding>inflateInternal(inflater, R.layout.header_top_message_detail, null, false, component);
  }

  public static HeaderTopMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeaderTopMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of header_top_message_detail. The layout id
    // tells the library which binding class to build.
    return (HeaderTopMessageDetailBinding)bind(component, view, R.layout.header_top_message_detail);
  }
}
