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
 * Binding for fragment_wait_advance. It has no variables; it only looks up its views.
 */
public abstract class FragmentWaitAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecycler;

  protected FragmentWaitAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecycler = rvRecycler;
  }

  @NonNull
  public static FragmentWaitAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWaitAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitAdvanceBinding>inflateInternal(inflater, R.layout.fragment_wait_advance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWaitAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitAdvanceBinding>inflateInternal(inflater, R.layout.fragment_wait_advance, null, false, component);
  }

  public static FragmentWaitAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWaitAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaitAdvanceBinding)bind(component, view, R.layout.fragment_wait_advance);
  }
}
