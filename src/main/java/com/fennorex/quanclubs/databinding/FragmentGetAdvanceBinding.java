/*
 * Gives typed access to the two views of the fragment_get_advance layout, a RecyclerView and a
 * TextView, for any screen that inflates or binds that layout. Callers get an instance through the
 * static inflate or bind methods. Each supplies the default binding component when none is passed
 * and hands the layout id to the ViewDataBinding machinery. The concrete subclass then fills the
 * two final fields from the mapped view tree.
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

/**
 * Binding for fragment_get_advance. It has no variables; it only looks up its views.
 */
public abstract class FragmentGetAdvanceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; holds the view whose id is rv_recycler.
   */
  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvSubmit;

  protected FragmentGetAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecycler, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecycler = rvRecycler;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentGetAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; with attachToRoot false the view
    // gets layout params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGetAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetAdvanceBinding>inflateInternal(inflater, R.layout.fragment_get_advance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGetAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view's layout attributes from XML are not turned into layout
    // params until something adds it to a container.
    return ViewDataBinding.<FragmentGetAdvanceBinding>inflateInternal(inflater, R.layout.fragment_get_advance, null, false, component);
  }

  public static FragmentGetAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGetAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated, instead of creating one; the cast assumes the
    // view came from fragment_get_advance.
    return (FragmentGetAdvanceBinding)bind(component, view, R.layout.fragment_get_advance);
  }
}
