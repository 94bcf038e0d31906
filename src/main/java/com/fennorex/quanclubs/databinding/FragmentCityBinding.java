package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

/**
 * Binding for fragment_city. It has no variables; it only looks up its views.
 */
public abstract class FragmentCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  protected FragmentCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, null, false, component);
  }

  public static FragmentCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCityBinding)bind(component, view, R.layout.fragment_city);
  }
}
