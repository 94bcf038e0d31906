/*
 * Holds typed references to the activity_task_center layout: two LinearLayouts, a RelativeLayout,
 * a SmartRefreshLayout, a TabLayout, a TextView and a ViewPager2. The protected constructor
 * assigns each final field once, from views the concrete subclass finds by slot. There are no
 * included bindings, so nothing is registered as contained. The inflate overloads create the
 * layout and bind wraps an existing view, falling back to DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fennorex.quanclubs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTaskCenterBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llCircleClubBg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * swipeRefresh is the layout's root view (slot 0 in the subclass), so it is the same view the
   * binding treats as its root.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tlOptions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by id vp_logistics. The binding sets no adapter on it or on tlOptions, so calling code
   * wires both.
   */
  @NonNull
  public final ViewPager2 vpLogistics;

  protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCircleClubBg, LinearLayout llTitle, RelativeLayout rlBack,
      SmartRefreshLayout swipeRefresh, TabLayout tlOptions, TextView tvTitle,
      ViewPager2 vpLogistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCircleClubBg = llCircleClubBg;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.swipeRefresh = swipeRefresh;
    this.tlOptions = tlOptions;
    this.tvTitle = tvTitle;
    this.vpLogistics = vpLogistics;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_task_center with the given parent and attach flag.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, null, false, component);
  }

  public static ActivityTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing activity_task_center view tree and casts the result to this type.
    return (ActivityTaskCenterBinding)bind(component, view, R.layout.activity_task_center);
  }
}
