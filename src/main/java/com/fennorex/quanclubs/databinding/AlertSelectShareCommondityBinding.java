/*
 * Exposes five views of the alert_select_share_commondity layout: the EditText etSearch, the
 * ImageView ivDelete, the RecyclerView rvCommodity and the TextViews tvCancel and tvSearch. A
 * binding comes from inflating that layout through an inflate overload or from wrapping an
 * existing hierarchy with bind; either way the call reaches ViewDataBinding with
 * R.layout.alert_select_share_commondity and the result is cast to this type. Overloads that omit
 * the component substitute DataBindingUtil's default one and forward to the deprecated variants,
 * whose component parameter is typed Object.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class AlertSelectShareCommondityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  /**
   * The two TextViews sit side by side in alphabetical order, tvCancel then tvSearch, so a
   * subclass that swaps them still compiles but points each field at the other view.
   */
  protected AlertSelectShareCommondityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivDelete,
      RecyclerView rvCommodity,
      TextView tvCancel,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.rvCommodity = rvCommodity;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static AlertSelectShareCommondityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies LayoutParams for the inflated root; with attachToRoot true the views are also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertSelectShareCommondityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertSelectShareCommondityBinding>inflateInternal(inflater, R.layout.alert_select_share_commondity, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSelectShareCommondityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertSelectShareCommondityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views with no parent and does not attach them; the caller places the result's
    // root itself.
    return ViewDataBinding.<AlertSelectShareCommondityBinding>inflateInternal(inflater, R.layout.alert_select_share_commondity, null, false, component);
  }

  public static AlertSelectShareCommondityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertSelectShareCommondityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here chooses the binding class, and the cast to this type relies on it.
    return (AlertSelectShareCommondityBinding)bind(component, view, R.layout.alert_select_share_commondity);
  }
}
