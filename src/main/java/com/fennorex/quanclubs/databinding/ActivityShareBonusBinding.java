/*
 * Holds typed references to the views of the activity_share_bonus layout: a bonusMoney TextView, a
 * RecyclerView inside a SwipeRefreshLayout, and the binding of the included common title layout.
 * The static inflate and bind overloads all reduce to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete subclass supplies the views through the
 * protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

public abstract class ActivityShareBonusBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusMoney;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  protected ActivityShareBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusMoney, CommonTitleLayoutBinding icTitle, RecyclerView rvRecycler,
      SwipeRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusMoney = bonusMoney;
    this.icTitle = icTitle;
    // Makes the included title binding a child of this one, so invalidation and lifecycle owner
    // changes reach it too. The field must be set before this call reads it.
    setContainedBinding(this.icTitle);
    this.rvRecycler = rvRecycler;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static ActivityShareBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied. attachToRoot true appends the inflated tree to root,
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged. Overloads without it pass
    // DataBindingUtil.getDefaultComponent.
    return ViewDataBinding.<ActivityShareBonusBinding>inflateInternal(inflater, R.layout.activity_share_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller adds the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityShareBonusBinding>inflateInternal(inflater, R.layout.activity_share_bonus, null, false, component);
  }

  public static ActivityShareBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view needs to be the root of an inflated activity_share_bonus layout, since the result
    // is cast to this type.
    return (ActivityShareBonusBinding)bind(component, view, R.layout.activity_share_bonus);
  }
}
