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
 * Binding for fragment_welfare_publicity. It has no variables; it only looks up its views.
 */
public abstract class FragmentWelfarePublicityBinding extends ViewDataBinding {
  protected FragmentWelfarePublicityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWelfarePublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWelfarePublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelfarePublicityBinding>inflateInternal(inflater, R.layout.fragment_welfare_publicity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfarePublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWelfarePublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelfarePublicityBinding>inflateInternal(inflater, R.layout.fragment_welfare_publicity, null, false, component);
  }

  public static FragmentWelfarePublicityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWelfarePublicityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelfarePublicityBinding)bind(component, view, R.layout.fragment_welfare_publicity);
  }
}
