/*
 * Holds direct references to the six views of the fragment_circle_message layout: an EditText, two
 * RelativeLayouts, a SwipeRecyclerView inside a SmartRefreshLayout, and a TextView. With these a
 * screen can reach the views without calling findViewById. An instance comes from the static
 * inflate methods, which inflate that layout, or from bind on a view already inflated from it.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. FragmentCircleMessageBindingImpl looks the views up and passes them to the protected
 * constructor, so each final field is set once.
 */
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

import com.fennorex.quanclubs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for fragment_circle_message. It has no variables; it only looks up its views.
 */
public abstract class FragmentCircleMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMessagePlus;

  @NonNull
  public final SwipeRecyclerView srvMessage;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvOfflineMessageLoading;

  /**
   * Takes views the subclass has already found. _localFieldCount goes on to ViewDataBinding; the
   * subclass passes 0 because this layout observes no fields.
   */
  protected FragmentCircleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RelativeLayout rlBack, RelativeLayout rlMessagePlus,
      SwipeRecyclerView srvMessage, SmartRefreshLayout swipeRefresh,
      TextView tvOfflineMessageLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rlBack = rlBack;
    this.rlMessagePlus = rlMessagePlus;
    this.srvMessage = srvMessage;
    this.swipeRefresh = swipeRefresh;
    this.tvOfflineMessageLoading = tvOfflineMessageLoading;
  }

  @NonNull
  public static FragmentCircleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, which is the usual form inside a fragment's onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCircleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleMessageBinding>inflateInternal(inflater, R.layout.fragment_circle_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCircleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view gets no layout parameters until
    // a caller adds it to a container.
    return ViewDataBinding.<FragmentCircleMessageBinding>inflateInternal(inflater, R.layout.fragment_circle_message, null, false, component);
  }

  public static FragmentCircleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCircleMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_circle_message, because the
    // layout id selects which binding class is built.
    return (FragmentCircleMessageBinding)bind(component, view, R.layout.fragment_circle_message);
  }
}
