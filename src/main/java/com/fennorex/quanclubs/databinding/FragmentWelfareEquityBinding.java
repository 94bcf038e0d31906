/*
 * Declares the typed view fields for the welfare-equity layout and the static ways to obtain a
 * binding for it. The inflate overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate R.layout.fragment_welfare_equity
 * through inflateInternal. The bind overloads follow the same chain for a view that already
 * exists. A subclass supplies the four views through the protected constructor.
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

/**
 * Binding for fragment_welfare_equity. It has no variables; it only looks up its views.
 */
public abstract class FragmentWelfareEquityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMmds;

  /**
   * The layout root itself, since the subclass passes slot 0 of its array here.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The four views are stored once as final fields; the subclass fills them from the array
   * produced by mapBindings.
   */
  protected FragmentWelfareEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMmds, SwipeRefreshLayout srlRefresh, TextView tvDetails, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMmds = rlMmds;
    this.srlRefresh = srlRefresh;
    this.tvDetails = tvDetails;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentWelfareEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWelfareEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<FragmentWelfareEquityBinding>inflateInternal(inflater, R.layout.fragment_welfare_equity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfareEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWelfareEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentWelfareEquityBinding>inflateInternal(inflater, R.layout.fragment_welfare_equity, null, false, component);
  }

  public static FragmentWelfareEquityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWelfareEquityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a root inflated from fragment_welfare_equity, since the result is cast to
    // this type.
    return (FragmentWelfareEquityBinding)bind(component, view, R.layout.fragment_welfare_equity);
  }
}
