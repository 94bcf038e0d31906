/*
 * Gives typed access to the head_home_space layout through one field, rlSpace, and supplies static
 * factories that inflate that layout or bind a view already inflated from it. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent() and forward to the ones that do,
 * so all creation ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.head_home_space. A concrete subclass supplies the view through the protected
 * constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class HeadHomeSpaceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSpace;

  protected HeadHomeSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    // HeadHomeSpaceBindingImpl passes the root view from slot 0 here, so rlSpace is the same
    // object as the binding's root view.
    this.rlSpace = rlSpace;
  }

  @NonNull
  public static HeadHomeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadHomeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only lends
    // layout parameters.
    return ViewDataBinding.<HeadHomeSpaceBinding>inflateInternal(inflater, R.layout.head_home_space, root, attachToRoot, component);
  }

  @NonNull
  public static HeadHomeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadHomeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the null parent and false are fixed here, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<HeadHomeSpaceBinding>inflateInternal(inflater, R.layout.head_home_space, null, false, component);
  }

  public static HeadHomeSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeadHomeSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to pick the binding class, so the view must be the root of
    // a head_home_space inflation for the cast to succeed.
    return (HeadHomeSpaceBinding)bind(component, view, R.layout.head_home_space);
  }
}
