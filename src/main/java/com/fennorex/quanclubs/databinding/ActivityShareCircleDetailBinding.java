/*
 * Holds typed references to the views of the activity_share_circle_detail layout: a comment
 * RecyclerView inside a SmartRefreshLayout and the binding of the included common title layout.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The concrete subclass provides the views through the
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

import com.fennorex.quanclubs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShareCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvShareCircleComment;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  protected ActivityShareCircleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvShareCircleComment,
      SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers the included title binding as a child so rebinding, pending checks and lifecycle
    // owner changes on this binding reach it. The field must be set before this call uses it.
    setContainedBinding(this.layoutTitle);
    this.rvShareCircleComment = rvShareCircleComment;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityShareCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied. attachToRoot true adds the inflated tree to root, while
    // false takes only layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged. Overloads without it pass
    // DataBindingUtil.getDefaultComponent.
    return ViewDataBinding.<ActivityShareCircleDetailBinding>inflateInternal(inflater, R.layout.activity_share_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root still needs to be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ActivityShareCircleDetailBinding>inflateInternal(inflater, R.layout.activity_share_circle_detail, null, false, component);
  }

  public static ActivityShareCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_share_circle_detail layout, since the
    // result is cast to this type.
    return (ActivityShareCircleDetailBinding)bind(component, view, R.layout.activity_share_circle_detail);
  }
}
