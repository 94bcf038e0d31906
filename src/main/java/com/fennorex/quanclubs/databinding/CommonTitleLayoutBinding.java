/*
 * Exposes four views of the common_title_layout layout as public final fields: two RelativeLayouts
 * and two TextViews. The static inflate methods create the layout, and bind wraps a tree that has
 * already been inflated. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated Object-typed overloads, and those call ViewDataBinding with
 * R.layout.common_title_layout. A subclass locates the views and passes them in through the
 * protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Binding for the shared title bar: back button, title and an optional right-hand text button.
 */
public abstract class CommonTitleLayoutBinding extends ViewDataBinding {
  /**
   * Container that holds the back control.
   */
  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Container on the right-hand side of the bar, which holds tvRight.
   */
  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvRight;

  /**
   * Text view that holds the title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored in the order given. A subclass must pass them as rlBack, rlRight,
   * tvRight, tvTitle, and swapping the two TextViews would compile but bind the wrong views.
   */
  protected CommonTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, RelativeLayout rlRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_title_layout and returns the binding the library builds for it, typed as
    // this class.
    return ViewDataBinding.<CommonTitleLayoutBinding>inflateInternal(inflater, R.layout.common_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is detached, so the caller attaches getRoot() itself.
    return ViewDataBinding.<CommonTitleLayoutBinding>inflateInternal(inflater, R.layout.common_title_layout, null, false, component);
  }

  public static CommonTitleLayoutBinding bind(@NonNull View view) {
    // For a title bar that is already in a view tree, this binds to it instead of inflating a new
    // copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build around view, and the result is cast
    // to this type.
    return (CommonTitleLayoutBinding)bind(component, view, R.layout.common_title_layout);
  }
}
