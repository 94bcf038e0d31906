/*
 * Declares the cashback-record screen's binding: the included title binding, a RecyclerView and a
 * SwipeRefreshLayout as public handles. The static factories inflate activity_cashback_record or
 * bind an existing view and hand back the concrete subclass, which fills these fields through the
 * protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

public abstract class ActivityCashbackRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  protected ActivityCashbackRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding icTitle, RecyclerView rvRecycler,
      SwipeRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Registering the title as contained ties it to this binding, so it is treated as a child of
    // this one.
    setContainedBinding(this.icTitle);
    this.rvRecycler = rvRecycler;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static ActivityCashbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type only holds because the layout id is fixed to activity_cashback_record.
    return ViewDataBinding.<ActivityCashbackRecordBinding>inflateInternal(inflater, R.layout.activity_cashback_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashbackRecordBinding>inflateInternal(inflater, R.layout.activity_cashback_record, null, false, component);
  }

  public static ActivityCashbackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashbackRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_cashback_record, or the cast fails.
    return (ActivityCashbackRecordBinding)bind(component, view, R.layout.activity_cashback_record);
  }
}
