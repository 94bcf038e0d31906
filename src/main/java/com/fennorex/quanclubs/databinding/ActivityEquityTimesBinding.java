/*
 * Declares the typed view holder for the activity_equity_times layout. Each public final field
 * holds one view of that layout and is set once by the constructor. The static inflate and bind
 * methods turn a LayoutInflater or an existing View into an instance. The non-deprecated overloads
 * add DataBindingUtil.getDefaultComponent() and hand off to deprecated overloads, which name
 * R.layout.activity_equity_times when calling ViewDataBinding. icTitle differs from the other
 * fields: it is the nested binding of an included title layout, not a plain view.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

public abstract class ActivityEquityTimesBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlDocument;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  protected ActivityEquityTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, ImageView ivBg, ImageView ivDocument,
      RelativeLayout rlBackground, RelativeLayout rlDocument, RecyclerView rvRecycler,
      SwipeRefreshLayout srlRefresh, TextView tvCompany, TextView tvHint, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Registering icTitle as a contained binding links the title layout's binding to this one, so
    // rebind requests from the title go through this binding; assigning the field alone would not
    // make that link.
    setContainedBinding(this.icTitle);
    this.ivBg = ivBg;
    this.ivDocument = ivDocument;
    this.rlBackground = rlBackground;
    this.rlDocument = rlDocument;
    this.rvRecycler = rvRecycler;
    this.srlRefresh = srlRefresh;
    this.tvCompany = tvCompany;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivityEquityTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquityTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller must attach the view.
    return ViewDataBinding.<ActivityEquityTimesBinding>inflateInternal(inflater, R.layout.activity_equity_times, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquityTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquityTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree comes back unattached and
    // the caller is responsible for placing getRoot().
    return ViewDataBinding.<ActivityEquityTimesBinding>inflateInternal(inflater, R.layout.activity_equity_times, null, false, component);
  }

  public static ActivityEquityTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquityTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create. The cast therefore
    // assumes the view was inflated from activity_equity_times.
    return (ActivityEquityTimesBinding)bind(component, view, R.layout.activity_equity_times);
  }
}
