package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.MyRelativeLayout;

/**
 * View references for the activity_publicity_details layout, one per view with an id; the included
 * title is held as its own binding.
 */
public abstract class ActivityPublicityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRelease;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final MyRelativeLayout mrlContainer;

  @NonNull
  public final RelativeLayout rlRelease;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvRelease;

  /**
   * The arguments are positional in field-name order; the subclass passes its mapped views in
   * exactly this order.
   */
  protected ActivityPublicityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRelease, CommonTitleLayoutBinding icTitle,
      MyRelativeLayout mrlContainer, RelativeLayout rlRelease, RecyclerView rvRecycler,
      SwipeRefreshLayout srlRefresh, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRelease = etRelease;
    this.icTitle = icTitle;
    setContainedBinding(this.icTitle);
    this.mrlContainer = mrlContainer;
    this.rlRelease = rlRelease;
    this.rvRecycler = rvRecycler;
    this.srlRefresh = srlRefresh;
    this.tvRelease = tvRelease;
  }

  @NonNull
  public static ActivityPublicityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPublicityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicityDetailsBinding>inflateInternal(inflater, R.layout.activity_publicity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPublicityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicityDetailsBinding>inflateInternal(inflater, R.layout.activity_publicity_details, null, false, component);
  }

  public static ActivityPublicityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPublicityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublicityDetailsBinding)bind(component, view, R.layout.activity_publicity_details);
  }
}
