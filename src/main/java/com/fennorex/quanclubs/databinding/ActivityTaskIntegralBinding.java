/*
 * Typed access to the activity_task_integral layout. It exposes the llTask LinearLayout, the
 * rlBack RelativeLayout and srlRefresh, a SmartRefreshLayout from the SmartRefresh library. Static
 * inflate overloads build the tree, and bind overloads wrap an existing root. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which resolve R.layout.activity_task_integral.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTaskIntegralBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout must declare that class for this view
   * or the subclass cast throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Fields are filled in declaration order from views the subclass has already cast.
   */
  protected ActivityTaskIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTask, RelativeLayout rlBack, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTask = llTask;
    this.rlBack = rlBack;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static ActivityTaskIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; the caller adds the
    // view.
    return ViewDataBinding.<ActivityTaskIntegralBinding>inflateInternal(inflater, R.layout.activity_task_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, returning a detached view.
    return ViewDataBinding.<ActivityTaskIntegralBinding>inflateInternal(inflater, R.layout.activity_task_integral, null, false, component);
  }

  public static ActivityTaskIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_task_integral layout for the cast to hold.
    return (ActivityTaskIntegralBinding)bind(component, view, R.layout.activity_task_integral);
  }
}
