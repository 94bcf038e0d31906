/*
 * Abstract data-binding class for activity_welfare, exposing the included title binding, a
 * TabLayout and a ViewPager2. Each inflate and bind factory resolves through the library with this
 * layout id, the ones without a component using DataBindingUtil.getDefaultComponent(). The
 * constructor stores the views and links the title binding as a child.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennorex.quanclubs.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWelfareBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final TabLayout tlOptions;

  @NonNull
  public final ViewPager2 vpLogistics;

  /**
   * The concrete subclass passes 1 as _localFieldCount for the single observed included title.
   */
  protected ActivityWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, TabLayout tlOptions, ViewPager2 vpLogistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Links icTitle to this binding so a rebind request from the title is routed through this one.
    setContainedBinding(this.icTitle);
    this.tlOptions = tlOptions;
    this.vpLogistics = vpLogistics;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; both overloads inflate activity_welfare.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareBinding>inflateInternal(inflater, R.layout.activity_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller adds the root view
    // itself.
    return ViewDataBinding.<ActivityWelfareBinding>inflateInternal(inflater, R.layout.activity_welfare, null, false, component);
  }

  public static ActivityWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_welfare layout.
    return (ActivityWelfareBinding)bind(component, view, R.layout.activity_welfare);
  }
}
