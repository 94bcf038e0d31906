/*
 * Declares the circle main screen's binding, which exposes a FrameLayout container, a LinearLayout
 * tab row and four TextViews as public fields. It includes no nested binding, so the constructor
 * only stores views. The static inflate and bind overloads produce the concrete subclass for
 * activity_circle_main.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityCircleMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvCircleLive;

  @NonNull
  public final TextView tvCircleMessage;

  @NonNull
  public final TextView tvCircleQuanclubs;

  @NonNull
  public final TextView tvShareCircle;

  protected ActivityCircleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, LinearLayout llTab, TextView tvCircleLive, TextView tvCircleMessage,
      TextView tvCircleQuanclubs, TextView tvShareCircle) {
    // There is no contained binding, so only the view references are stored after the superclass
    // setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llTab = llTab;
    this.tvCircleLive = tvCircleLive;
    this.tvCircleMessage = tvCircleMessage;
    this.tvCircleQuanclubs = tvCircleQuanclubs;
    this.tvShareCircle = tvShareCircle;
  }

  @NonNull
  public static ActivityCircleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<ActivityCircleMainBinding>inflateInternal(inflater, R.layout.activity_circle_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed layout id makes the cast to this type valid.
    return ViewDataBinding.<ActivityCircleMainBinding>inflateInternal(inflater, R.layout.activity_circle_main, null, false, component);
  }

  public static ActivityCircleMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of activity_circle_main for the cast to succeed.
    return (ActivityCircleMainBinding)bind(component, view, R.layout.activity_circle_main);
  }
}
