/*
 * Gives a typed binding for the activity_zj_ad_reward_video layout, which exposes no view
 * references, only the root view held by ViewDataBinding. The static inflate and bind overloads
 * differ in whether a parent and a component are given. Those without a component use
 * DataBindingUtil's default and delegate to the variants that pass the layout id.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityZjAdRewardVideoBinding extends ViewDataBinding {
  protected ActivityZjAdRewardVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only passes its arguments on, since there are no fields to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityZjAdRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view under root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZjAdRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZjAdRewardVideoBinding>inflateInternal(inflater, R.layout.activity_zj_ad_reward_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZjAdRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZjAdRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityZjAdRewardVideoBinding>inflateInternal(inflater, R.layout.activity_zj_ad_reward_video, null, false, component);
  }

  public static ActivityZjAdRewardVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZjAdRewardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZjAdRewardVideoBinding)bind(component, view, R.layout.activity_zj_ad_reward_video);
  }
}
