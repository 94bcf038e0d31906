/*
 * Exposes typed references to the views of the activity_common_web layout: an included title
 * binding, two RelativeLayouts, two TextViews named tvFalse and tvTrue, and an X5WebView. Each
 * inflate overload and each bind overload ends in ViewDataBinding, and the ones without a
 * component pass DataBindingUtil's default. A subclass constructor receives the views already cast
 * and stores them in final fields. icTitle is the only nested binding, and it is registered as a
 * contained child.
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
import com.fennorex.quanclubs.ui.widget.X5WebView;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvFalse;

  @NonNull
  public final TextView tvTrue;

  @NonNull
  public final X5WebView xwvLoad;

  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, RelativeLayout rlAgreement, RelativeLayout rlLoading,
      TextView tvFalse, TextView tvTrue, X5WebView xwvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Has to come after icTitle is assigned, since it registers the field's current value as the
    // nested child.
    setContainedBinding(this.icTitle);
    this.rlAgreement = rlAgreement;
    this.rlLoading = rlLoading;
    this.tvFalse = tvFalse;
    this.tvTrue = tvTrue;
    this.xwvLoad = xwvLoad;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result matches the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    // Attaches to an existing view inflated from activity_common_web rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this layout id to ActivityCommonWebBinding.
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
