/*
 * Holds typed references to the views of activity_personal_share_circle: the included title
 * binding, a RecyclerView and a SmartRefreshLayout. It also offers inflate and bind factories for
 * that layout. Overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated variants, which inflate or bind through ViewDataBinding.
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

import com.fennorex.quanclubs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPersonalShareCircleBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvMyShareCircle;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The subclass must pass the views in this parameter order. layoutTitle is registered as a
   * contained binding, so rebind requests from it go through this binding.
   */
  protected ActivityPersonalShareCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvMyShareCircle,
      SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.rvMyShareCircle = rvMyShareCircle;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityPersonalShareCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalShareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // the screen itself.
    return ViewDataBinding.<ActivityPersonalShareCircleBinding>inflateInternal(inflater, R.layout.activity_personal_share_circle, null, false, component);
  }

  @NonNull
  public static ActivityPersonalShareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalShareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, but the returned fields still point at
    // the inflated layout's views.
    return ViewDataBinding.<ActivityPersonalShareCircleBinding>inflateInternal(inflater, R.layout.activity_personal_share_circle, root, attachToRoot, component);
  }

  /**
   * view must be the root of a tree inflated from activity_personal_share_circle for the cast in
   * the two-argument overload to hold.
   */
  public static ActivityPersonalShareCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalShareCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalShareCircleBinding)bind(component, view, R.layout.activity_personal_share_circle);
  }
}
