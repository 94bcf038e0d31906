/*
 * Exposes the views of the alert_shopping_show layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument supplies DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. Those overloads pass the
 * alert_shopping_show layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass finds the views in the tree and hands them to the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class AlertShoppingShowBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelect;

  /**
   * Subclasses pass each view after locating it in the inflated tree. Because the fields are
   * final, a binding keeps the same views for its whole life. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected AlertShoppingShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivDelete,
      LinearLayout llTopLayout,
      RecyclerView rvRecycler,
      TextView tvCancel,
      TextView tvSearch,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llTopLayout = llTopLayout;
    this.rvRecycler = rvRecycler;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
  }

  /**
   * As with LayoutInflater, when attachToRoot is false the parent only supplies layout parameters,
   * and the caller must add the returned root view itself.
   */
  @NonNull
  public static AlertShoppingShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertShoppingShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertShoppingShowBinding>inflateInternal(inflater, R.layout.alert_shopping_show, root, attachToRoot, component);
  }

  @NonNull
  public static AlertShoppingShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertShoppingShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is left unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<AlertShoppingShowBinding>inflateInternal(inflater, R.layout.alert_shopping_show, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere, for example by an adapter or a dialog, and only
   * needs its binding.
   */
  public static AlertShoppingShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertShoppingShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to create or find. The cast relies on the
    // view having come from alert_shopping_show.
    return (AlertShoppingShowBinding)bind(component, view, R.layout.alert_shopping_show);
  }
}
