/*
 * Abstract binding for include_market_title that exposes its back container, more container and
 * title TextView as public final fields. Static inflate overloads either fill in DataBindingUtil's
 * default component or take one, and all inflation goes through inflateInternal with this layout's
 * id. bind attaches a binding to an already inflated view. The concrete subclass finds the views
 * and passes them through the protected constructor.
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

/**
 * Binding for the market chat title bar: back button, title and a more button.
 */
public abstract class IncludeMarketTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * rlBack, rlMore and tvTitle arrive in name order, so the subclass passes slots 1, 3, 2 rather
   * than layout order.
   */
  protected IncludeMarketTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, RelativeLayout rlMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.rlMore = rlMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeMarketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeMarketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated bar is added to root; otherwise root, which may be null,
    // only lends layout parameters.
    return ViewDataBinding.<IncludeMarketTitleBinding>inflateInternal(inflater, R.layout.include_market_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMarketTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeMarketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<IncludeMarketTitleBinding>inflateInternal(inflater, R.layout.include_market_title, null, false, component);
  }

  public static IncludeMarketTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeMarketTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of include_market_title for the cast to this type to hold.
    return (IncludeMarketTitleBinding)bind(component, view, R.layout.include_market_title);
  }
}
