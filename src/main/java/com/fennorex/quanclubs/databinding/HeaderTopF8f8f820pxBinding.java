package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Binding for header_top_f8f8f8_20px. It has no variables; it only looks up its views.
 */
public abstract class HeaderTopF8f8f820pxBinding extends ViewDataBinding {
  protected HeaderTopF8f8f820pxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderTopF8f8f820pxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderTopF8f8f820pxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderTopF8f8f820pxBinding>inflateInternal(inflater, R.layout.header_top_f8f8f8_20px, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTopF8f8f820pxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderTopF8f8f820pxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderTopF8f8f820pxBinding>inflateInternal(inflater, R.layout.header_top_f8f8f8_20px, null, false, component);
  }

  public static HeaderTopF8f8f820pxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeaderTopF8f8f820pxBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderTopF8f8f820pxBinding)bind(component, view, R.layout.header_top_f8f8f8_20px);
  }
}
