/*
 * Gives typed access to twelve views of the alert_set_font_size layout: six RelativeLayouts rlOne
 * through rlSix and six ImageViews ivOne through ivSix, named in matching pairs. Instances come
 * from inflating R.layout.alert_set_font_size with an inflate overload or from wrapping an
 * existing hierarchy with bind, all routed through ViewDataBinding and cast to this type. The
 * component-less overloads supply DataBindingUtil's default component to the deprecated
 * Object-typed ones. Each field is assigned once in the constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertSetFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout rlFive;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlSix;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * All six ImageViews come first, then all six RelativeLayouts, each group in alphabetical order
   * (Five, Four, One, Six, Three, Two) rather than numeric order; a subclass passing them in
   * numeric order would still compile but attach ivOne, for example, to the view meant for ivFive.
   */
  protected AlertSetFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFive,
      ImageView ivFour,
      ImageView ivOne,
      ImageView ivSix,
      ImageView ivThree,
      ImageView ivTwo,
      RelativeLayout rlFive,
      RelativeLayout rlFour,
      RelativeLayout rlOne,
      RelativeLayout rlSix,
      RelativeLayout rlThree,
      RelativeLayout rlTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivSix = ivSix;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.rlFive = rlFive;
    this.rlFour = rlFour;
    this.rlOne = rlOne;
    this.rlSix = rlSix;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
  }

  @NonNull
  public static AlertSetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertSetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertSetFontSizeBinding>inflateInternal(inflater, R.layout.alert_set_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSetFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertSetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: layout_ attributes on the layout's root are not applied, and the
    // caller adds the root to a container.
    return ViewDataBinding.<AlertSetFontSizeBinding>inflateInternal(inflater, R.layout.alert_set_font_size, null, false, component);
  }

  public static AlertSetFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertSetFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to hold a hierarchy from alert_set_font_size, since the layout id chooses the
    // binding class that the cast relies on.
    return (AlertSetFontSizeBinding)bind(component, view, R.layout.alert_set_font_size);
  }
}
