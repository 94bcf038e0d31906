package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View references for the activity_other_page layout, one per view with an id; the included title
 * is held as its own binding.
 */
public abstract class ActivityOtherPageBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivHomeColor;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The arguments are positional in field-name order; the subclass passes its mapped views in
   * exactly this order.
   */
  protected ActivityOtherPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, ImageView ivHomeBg, ImageView ivHomeColor,
      RecyclerView rvMain, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    setContainedBinding(this.icTitle);
    this.ivHomeBg = ivHomeBg;
    this.ivHomeColor = ivHomeColor;
    this.rvMain = rvMain;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityOtherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherPageBinding>inflateInternal(inflater, R.layout.activity_other_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherPageBinding>inflateInternal(inflater, R.layout.activity_other_page, null, false, component);
  }

  public static ActivityOtherPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOtherPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtherPageBinding)bind(component, view, R.layout.activity_other_page);
  }
}
