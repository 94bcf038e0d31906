/*
 * Typed access to the activity_to_code layout: an included title layout held as its own
 * CommonTitleLayoutBinding, the two ImageViews ivLineCode and ivQrCode, and the TextView tvNumber.
 * The constructor registers icTitle as a contained binding, which links the two bindings. The
 * static inflate and bind overloads create or attach an instance for R.layout.activity_to_code,
 * forwarding DataBindingUtil's default component when none is given.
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

public abstract class ActivityToCodeBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of the included layout, not a plain view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivLineCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvNumber;

  protected ActivityToCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, ImageView ivLineCode, ImageView ivQrCode,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Makes this binding the container of icTitle, which the subclass relies on when it observes
    // icTitle as local field 0.
    setContainedBinding(this.icTitle);
    this.ivLineCode = ivLineCode;
    this.ivQrCode = ivQrCode;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActivityToCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; the caller adds the
    // view.
    return ViewDataBinding.<ActivityToCodeBinding>inflateInternal(inflater, R.layout.activity_to_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<ActivityToCodeBinding>inflateInternal(inflater, R.layout.activity_to_code, null, false, component);
  }

  public static ActivityToCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_to_code layout for the returned binding to have
    // this type.
    return (ActivityToCodeBinding)bind(component, view, R.layout.activity_to_code);
  }
}
