/*
 * Gives typed access to the views of the head_home_main layout, which here is a single
 * RecyclerView exposed as rvRecycler, and supplies static factories that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its counterpart, so every inflate
 * ends in ViewDataBinding.inflateInternal and every bind ends in the base bind, all keyed by
 * R.layout.head_home_main. A concrete subclass hands the looked-up views to the protected
 * constructor.
 */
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

public abstract class HeadHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecycler;

  protected HeadHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once in the constructor and final, so rvRecycler can be read as soon as inflate or
    // bind returns, before any binding pass has run.
    this.rvRecycler = rvRecycler;
  }

  @NonNull
  public static HeadHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent still supplies layout parameters to the inflated root
    // but the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadHomeMainBinding>inflateInternal(inflater, R.layout.head_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static HeadHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no parent layout parameters; the
    // caller must add it to a container itself.
    return ViewDataBinding.<HeadHomeMainBinding>inflateInternal(inflater, R.layout.head_home_main, null, false, component);
  }

  public static HeadHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeadHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view, so the view
    // must come from head_home_main for this cast to hold.
    return (HeadHomeMainBinding)bind(component, view, R.layout.head_home_main);
  }
}
