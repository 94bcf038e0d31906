/*
 * Declares the typed handle for the documents layout, holding the included title binding, a
 * RecyclerView and a SwipeRefreshLayout. Its static factories inflate R.layout.activity_documents
 * or bind an existing view. The concrete subclass passes the looked-up views into the protected
 * constructor. Each factory without a component argument delegates to a deprecated overload using
 * the default component.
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

public abstract class ActivityDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  protected ActivityDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, RecyclerView rvRecycler, SwipeRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Registers this binding as the container of the included title so the subclass can forward
    // invalidation and binding passes to it.
    setContainedBinding(this.icTitle);
    this.rvRecycler = rvRecycler;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentsBinding>inflateInternal(inflater, R.layout.activity_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller is responsible for adding the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityDocumentsBinding>inflateInternal(inflater, R.layout.activity_documents, null, false, component);
  }

  public static ActivityDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_documents, cast to this type.
    return (ActivityDocumentsBinding)bind(component, view, R.layout.activity_documents);
  }
}
