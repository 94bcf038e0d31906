/*
 * Holds the typed views of the authentication status screen: an included title-bar binding, a
 * SwipeRefreshLayout, and name and ID-card rows. Each row has a container, a hint text, a value
 * text and a plain View. All fields are final and assigned once by the protected constructor,
 * which a concrete subclass calls after finding the views. Each static inflate or bind overload
 * ends in ViewDataBinding with R.layout.activity_authentication. The overloads without a component
 * argument pass the default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  /**
   * This field holds a binding, not a view. Its child views are reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RelativeLayout rlIdCard;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdCardHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  /**
   * vIdCard, vName and vTitle are typed only as View, so getting widget-specific methods requires
   * a cast.
   */
  @NonNull
  public final View vIdCard;

  @NonNull
  public final View vName;

  @NonNull
  public final View vTitle;

  /**
   * The parameters follow the field order, not the order of the views in the layout, so callers
   * must match them by name.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding icTitle, RelativeLayout rlIdCard,
      RelativeLayout rlName, SwipeRefreshLayout srlRefresh, TextView tvIdCard,
      TextView tvIdCardHint, TextView tvName, TextView tvNameHint, View vIdCard, View vName,
      View vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Registers this binding as the title's container, so a rebind of the title passes through
    // this binding.
    setContainedBinding(this.icTitle);
    this.rlIdCard = rlIdCard;
    this.rlName = rlName;
    this.srlRefresh = srlRefresh;
    this.tvIdCard = tvIdCard;
    this.tvIdCardHint = tvIdCardHint;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.vIdCard = vIdCard;
    this.vName = vName;
    this.vTitle = vTitle;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to the parent; otherwise the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_authentication.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
