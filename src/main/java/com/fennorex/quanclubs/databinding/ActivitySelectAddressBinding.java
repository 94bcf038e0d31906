/*
 * Exposes the views of the activity_select_address layout: an included title binding, a list and a
 * text view. The static inflate and bind overloads create or attach the binding for this layout
 * through ViewDataBinding. The concrete subclass supplies the found views to the constructor. The
 * constructor also ties the title binding to this one.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  /**
   * This is the binding of the included common_title_layout rather than a plain view, so its views
   * are reached through its own fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvAddressAdd;

  protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding layoutTitle, RecyclerView rvRecycler, TextView tvAddressAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the title binding, so the title's rebinds are run
    // through this binding's passes.
    setContainedBinding(this.layoutTitle);
    this.rvRecycler = rvRecycler;
    this.tvAddressAdd = tvAddressAdd;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every overload here builds activity_select_address.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  /**
   * Attaches to an existing tree inflated from this layout, using the default component.
   */
  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectAddressBinding)bind(component, view, R.layout.activity_select_address);
  }
}
