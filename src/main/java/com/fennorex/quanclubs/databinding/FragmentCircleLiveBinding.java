/*
 * Exposes non-null references to five views of fragment_circle_live: one EditText, one ImageView,
 * two RelativeLayouts and one RecyclerView. It also provides static methods to inflate that layout
 * or attach to an existing inflation of it. Each inflate path reaches inflateInternal and the bind
 * path reaches the base bind, both carrying R.layout.fragment_circle_live. The concrete subclass
 * supplies the views to the constructor, which stores them.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

/**
 * Binding for fragment_circle_live. It has no variables; it only looks up its views.
 */
public abstract class FragmentCircleLiveBinding extends ViewDataBinding {
  /**
   * etSearch arrives from slot 2 of the subclass's mapped array, and rlBack from slot 1.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFennorexStudy;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMessagePlus;

  @NonNull
  public final RecyclerView rvLive;

  /**
   * The subclass passes views by position in this parameter order, so reordering parameters here
   * needs the matching change to its casts.
   */
  protected FragmentCircleLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivFennorexStudy, RelativeLayout rlBack,
      RelativeLayout rlMessagePlus, RecyclerView rvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivFennorexStudy = ivFennorexStudy;
    this.rlBack = rlBack;
    this.rlMessagePlus = rlMessagePlus;
    this.rvLive = rvLive;
  }

  @NonNull
  public static FragmentCircleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCircleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleLiveBinding>inflateInternal(inflater, R.layout.fragment_circle_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCircleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleLiveBinding>inflateInternal(inflater, R.layout.fragment_circle_live, null, false, component);
  }

  public static FragmentCircleLiveBinding bind(@NonNull View view) {
    // Only for views inflated from fragment_circle_live; the cast treats the base class's result
    // as that type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCircleLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCircleLiveBinding)bind(component, view, R.layout.fragment_circle_live);
  }
}
