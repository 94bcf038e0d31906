/*
 * Exposes the three views of the fragment_circle_quanclubs layout, two RelativeLayouts and a
 * RecyclerView, as final fields. Callers get an instance from the inflate overloads, which inflate
 * that layout, or from bind on a view already built from it. Each overload without a component
 * forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart. The views are
 * found by FragmentCircleQuanclubsBindingImpl and handed to the protected constructor, so every
 * field is set exactly once when the binding is created.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

/**
 * Binding for fragment_circle_quanclubs. It has no variables; it only looks up its views.
 */
public abstract class FragmentCircleQuanclubsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * Receives views already resolved by the subclass. The parent keeps _localFieldCount, which is 0
   * here because nothing is observed.
   */
  protected FragmentCircleQuanclubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, RelativeLayout rlTitle, RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rvRecycler = rvRecycler;
  }

  @NonNull
  public static FragmentCircleQuanclubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root at once. With false, root only shapes
    // the layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCircleQuanclubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used for every overload, so all paths yield this binding type.
    return ViewDataBinding.<FragmentCircleQuanclubsBinding>inflateInternal(inflater, R.layout.fragment_circle_quanclubs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleQuanclubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCircleQuanclubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view has no layout parameters until it is attached to a
    // container.
    return ViewDataBinding.<FragmentCircleQuanclubsBinding>inflateInternal(inflater, R.layout.fragment_circle_quanclubs, null, false, component);
  }

  public static FragmentCircleQuanclubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCircleQuanclubsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_circle_quanclubs; the layout id decides which
    // binding class the shared lookup creates.
    return (FragmentCircleQuanclubsBinding)bind(component, view, R.layout.fragment_circle_quanclubs);
  }
}
