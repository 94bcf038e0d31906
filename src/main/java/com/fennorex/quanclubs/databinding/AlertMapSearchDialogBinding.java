/*
 * Exposes the search field, list and cancel text of the alert_map_search_dialog layout as public
 * final fields: an EditText, a RecyclerView and a TextView. Static factories inflate that layout
 * or bind an existing view built from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated Object-typed overloads, which
 * call ViewDataBinding with R.layout.alert_map_search_dialog. The protected constructor takes
 * views that a subclass has already looked up.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class AlertMapSearchDialogBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so the text a user enters can be read from it directly.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvCancel;

  /**
   * The order is etSearch, rvRecycler, tvCancel. A subclass passes views in this order, whatever
   * their slots.
   */
  protected AlertMapSearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView rvRecycler,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvRecycler = rvRecycler;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertMapSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMapSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout parameters, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<AlertMapSearchDialogBinding>inflateInternal(inflater, R.layout.alert_map_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlertMapSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertMapSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, so the caller must attach the root view.
    return ViewDataBinding.<AlertMapSearchDialogBinding>inflateInternal(inflater, R.layout.alert_map_search_dialog, null, false, component);
  }

  public static AlertMapSearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertMapSearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (AlertMapSearchDialogBinding)bind(component, view, R.layout.alert_map_search_dialog);
  }
}
