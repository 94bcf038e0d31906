/*
 * Exposes the views of the activity_authentication_two layout as typed final fields, so an
 * activity can reach them without looking each one up by id. Every static inflate and bind helper
 * ends in a ViewDataBinding call keyed by that layout id. The framework then returns the concrete
 * subclass, which fills these fields through the protected constructor. The included title layout
 * is held as its own binding and registered as contained, so its rebinds run as part of this
 * binding's pass.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityAuthenticationTwoBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivImageBottom;

  @NonNull
  public final ImageView ivImageTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubmitHint;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final View vLine;

  protected ActivityAuthenticationTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, ImageView ivImageBottom, ImageView ivImageTop,
      RelativeLayout rlTop, TextView tvConfirm, TextView tvSubmitHint, TextView tvSubmitTime,
      TextView tvToTime, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Registering the nested title binding as contained makes a rebind it requests go through this
    // binding, and lets this binding drive the title's pending work.
    setContainedBinding(this.icTitle);
    this.ivImageBottom = ivImageBottom;
    this.ivImageTop = ivImageTop;
    this.rlTop = rlTop;
    this.tvConfirm = tvConfirm;
    this.tvSubmitHint = tvSubmitHint;
    this.tvSubmitTime = tvSubmitTime;
    this.tvToTime = tvToTime;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityAuthenticationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which is null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ActivityAuthenticationTwoBinding>inflateInternal(inflater, R.layout.activity_authentication_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityAuthenticationTwoBinding>inflateInternal(inflater, R.layout.activity_authentication_two, null, false, component);
  }

  public static ActivityAuthenticationTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view must be the root of an inflated
    // activity_authentication_two layout for the cast to hold.
    return (ActivityAuthenticationTwoBinding)bind(component, view, R.layout.activity_authentication_two);
  }
}
