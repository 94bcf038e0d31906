/*
 * Abstract binding for item_specification_header that exposes an add ImageView, a reduce ImageView
 * and a buy-number TextView as public final fields. Static inflate overloads fill in
 * DataBindingUtil's default component or take one, and inflate this layout through
 * inflateInternal. bind wraps a view tree inflated elsewhere. A subclass finds the views and hands
 * them to the protected constructor.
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

/**
 * Binding for item_specification_header. It has no variables; it only looks up its views.
 */
public abstract class ItemSpecificationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddNumber;

  @NonNull
  public final ImageView ivReduceNumber;

  @NonNull
  public final TextView tvBuyNumber;

  /**
   * The three views arrive in field-name order. The two ImageViews share a type, so passing them
   * swapped would compile yet exchange add and reduce.
   */
  protected ItemSpecificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddNumber, ImageView ivReduceNumber, TextView tvBuyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddNumber = ivAddNumber;
    this.ivReduceNumber = ivReduceNumber;
    this.tvBuyNumber = tvBuyNumber;
  }

  @NonNull
  public static ItemSpecificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSpecificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header joins root; otherwise root, which may be null,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemSpecificationHeaderBinding>inflateInternal(inflater, R.layout.item_specification_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSpecificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemSpecificationHeaderBinding>inflateInternal(inflater, R.layout.item_specification_header, null, false, component);
  }

  public static ItemSpecificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSpecificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_specification_header for the cast to this type to hold.
    return (ItemSpecificationHeaderBinding)bind(component, view, R.layout.item_specification_header);
  }
}
