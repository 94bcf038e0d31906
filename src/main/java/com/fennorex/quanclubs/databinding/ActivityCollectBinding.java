/*
 * Holds typed references to the views of the activity_collect layout and offers factory methods
 * that either inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind overload ends in a ViewDataBinding call, and the overloads without a component pass the
 * default one from DataBindingUtil. A subclass constructor fills the fields from the inflated
 * tree, and the included title layout is exposed as its own binding, icTitle, which is registered
 * as a contained child.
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

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, RecyclerView rvRecycler, SwipeRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Registers the included title binding as a nested child of this one; it has to come after the
    // assignment because it reads the field, which is still null before it.
    setContainedBinding(this.icTitle);
    this.rvRecycler = rvRecycler;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this call gives the same result as the four-argument form
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, with
    // false root only supplies layout parameters.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists instead of inflating, and casts the base binding
    // returned for the activity_collect layout id to this type.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
