/*
 * Typed holder for the views of the activity_small_game_round layout: the included common title
 * binding, a list and the swipe refresh container around it. The inflate overloads build the tree
 * from that layout, and the bind overloads wrap a view already inflated from it. Forms without a
 * component argument pass DataBindingUtil's default component to the deprecated forms that take
 * one.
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

public abstract class ActivitySmallGameRoundBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvSmallGame;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected ActivitySmallGameRoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvSmallGame,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes this binding the title binding's container, so the title's rebind requests go through
    // this binding.
    setContainedBinding(this.layoutTitle);
    this.rvSmallGame = rvSmallGame;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivitySmallGameRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallGameRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; with a null root the tree
    // stays unattached.
    return ViewDataBinding.<ActivitySmallGameRoundBinding>inflateInternal(inflater, R.layout.activity_small_game_round, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallGameRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallGameRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached from any view group.
    return ViewDataBinding.<ActivitySmallGameRoundBinding>inflateInternal(inflater, R.layout.activity_small_game_round, null, false, component);
  }

  public static ActivitySmallGameRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallGameRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view must come from activity_small_game_round for
    // the cast to hold.
    return (ActivitySmallGameRoundBinding)bind(component, view, R.layout.activity_small_game_round);
  }
}
