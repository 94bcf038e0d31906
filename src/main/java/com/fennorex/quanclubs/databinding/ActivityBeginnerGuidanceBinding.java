/*
 * Gives typed access to the activity_beginner_guidance layout. It holds a title include, a text
 * input with two image views beside it, a swipe refresh layout wrapping a RecyclerView, and two
 * relative layouts plus an EnableRelativeLayout container. Each static inflate and bind helper
 * delegates to ViewDataBinding with that layout id, and the framework returns the concrete
 * subclass that fills these fields through the protected constructor. The title binding is
 * registered as contained, so its rebinds are driven from this binding.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.EnableRelativeLayout;

public abstract class ActivityBeginnerGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final EnableRelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  protected ActivityBeginnerGuidanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, CommonTitleLayoutBinding icTitle, ImageView ivDelete,
      ImageView ivSearch, EnableRelativeLayout rlContainer, RelativeLayout rlMore,
      RelativeLayout rlSearch, RecyclerView rvRecycler, SwipeRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.icTitle = icTitle;
    // Registering the title as contained means its rebind requests go through this binding instead
    // of scheduling their own pass.
    setContainedBinding(this.icTitle);
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.rlContainer = rlContainer;
    this.rlMore = rlMore;
    this.rlSearch = rlSearch;
    this.rvRecycler = rvRecycler;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static ActivityBeginnerGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeginnerGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout parameters; the caller must add the view to
    // a parent.
    return ViewDataBinding.<ActivityBeginnerGuidanceBinding>inflateInternal(inflater, R.layout.activity_beginner_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeginnerGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeginnerGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityBeginnerGuidanceBinding>inflateInternal(inflater, R.layout.activity_beginner_guidance, null, false, component);
  }

  public static ActivityBeginnerGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeginnerGuidanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by activity_beginner_guidance, so the cast holds only for a root view
    // inflated from that layout.
    return (ActivityBeginnerGuidanceBinding)bind(component, view, R.layout.activity_beginner_guidance);
  }
}
