/*
 * Declares the view fields of the cash-rank layout: an included title binding, a RecyclerView and
 * a title TextView. It also provides inflate and bind entry points for
 * R.layout.activity_get_cash_rank. The inflate overloads that take no component pass the default
 * one. A subclass maps the inflated views and supplies the field values through the protected
 * constructor.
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

import com.fennorex.quanclubs.R;

public abstract class ActivityGetCashRankBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvCashRankTitle;

  /**
   * Keeps the subclass's views. setContainedBinding links icTitle to this binding so its rebind
   * requests go through here.
   */
  protected ActivityGetCashRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, RecyclerView rvRecycler, TextView tvCashRankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    setContainedBinding(this.icTitle);
    this.rvRecycler = rvRecycler;
    this.tvCashRankTitle = tvCashRankTitle;
  }

  @NonNull
  public static ActivityGetCashRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCashRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true needs a non-null root to add the inflated view to.
    return ViewDataBinding.<ActivityGetCashRankBinding>inflateInternal(inflater, R.layout.activity_get_cash_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetCashRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCashRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's XML layout parameters are not applied yet.
    return ViewDataBinding.<ActivityGetCashRankBinding>inflateInternal(inflater, R.layout.activity_get_cash_rank, null, false, component);
  }

  public static ActivityGetCashRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetCashRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_get_cash_rank; the found binding is cast to
    // this type.
    return (ActivityGetCashRankBinding)bind(component, view, R.layout.activity_get_cash_rank);
  }
}
