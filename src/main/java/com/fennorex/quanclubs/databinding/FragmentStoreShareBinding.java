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
 * Binding for fragment_store_share. It has no variables; it only looks up its views.
 */
public abstract class FragmentStoreShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecycle;

  protected FragmentStoreShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecycle = rvRecycle;
  }

  @NonNull
  public static FragmentStoreShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreShareBinding>inflateInternal(inflater, R.layout.fragment_store_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreShareBinding>inflateInternal(inflater, R.layout.fragment_store_share, null, false, component);
  }

  public static FragmentStoreShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStoreShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreShareBinding)bind(component, view, R.layout.fragment_store_share);
  }
}
