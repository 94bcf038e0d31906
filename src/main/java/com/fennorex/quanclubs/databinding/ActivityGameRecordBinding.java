/*
 * Declares the typed view fields of the game-record layout: an included title binding, a
 * RecyclerView and a SwipeRefreshLayout. It also offers static ways to get a binding for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_game_record, and bind wraps an already inflated view. A subclass supplies the
 * field values from its mapped view array.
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

public abstract class ActivityGameRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvGameRecord;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the views handed in by the subclass. setContainedBinding links the title include to
   * this binding, so the include's rebind requests pass through it.
   */
  protected ActivityGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding layoutTitle, RecyclerView rvGameRecord,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.rvGameRecord = rvGameRecord;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameRecordBinding>inflateInternal(inflater, R.layout.activity_game_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's XML layout parameters are not applied
    // until a caller adds it to a container.
    return ViewDataBinding.<ActivityGameRecordBinding>inflateInternal(inflater, R.layout.activity_game_record, null, false, component);
  }

  public static ActivityGameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_game_record; the result is cast
    // to this type.
    return (ActivityGameRecordBinding)bind(component, view, R.layout.activity_game_record);
  }
}
