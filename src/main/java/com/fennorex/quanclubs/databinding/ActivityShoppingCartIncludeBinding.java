/*
 * Gives typed access to the views of the activity_shopping_cart_include layout, which here is a
 * single FrameLayout. The inflate overloads build a new view tree from that layout and return its
 * binding. The bind overloads wrap a view that was already inflated from that layout. The forms
 * without a component argument pass DataBindingUtil's default component to the deprecated forms
 * that take one.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityShoppingCartIncludeBinding extends ViewDataBinding {
  /**
   * Container view from the layout, assigned once by the constructor and marked non-null.
   */
  @NonNull
  public final FrameLayout flFragment;

  protected ActivityShoppingCartIncludeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
  }

  @NonNull
  public static ActivityShoppingCartIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingCartIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for the new tree.
    return ViewDataBinding.<ActivityShoppingCartIncludeBinding>inflateInternal(inflater, R.layout.activity_shopping_cart_include, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingCartIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingCartIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<ActivityShoppingCartIncludeBinding>inflateInternal(inflater, R.layout.activity_shopping_cart_include, null, false, component);
  }

  public static ActivityShoppingCartIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id, so view must have been inflated from
    // activity_shopping_cart_include for this cast to hold.
    return (ActivityShoppingCartIncludeBinding)bind(component, view, R.layout.activity_shopping_cart_include);
  }
}
