/*
 * Typed access to the activity_view_more_list layout: the binding of its included common title
 * layout and a RecyclerView of members, plus static factories that inflate or bind that layout.
 * Each overload ends in a ViewDataBinding call carrying R.layout.activity_view_more_list.
 * DataBindingUtil.getDefaultComponent() stands in when no component is passed.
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

public abstract class ActivityViewMoreListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvMembers;

  /**
   * Protected, so the title binding and list must come from a subclass that has already mapped
   * them.
   */
  protected ActivityViewMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding layoutTitle, RecyclerView rvMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes the title a child of this binding so rebind requests from the title are routed here.
    // It follows the assignment because it reads this.layoutTitle.
    setContainedBinding(this.layoutTitle);
    this.rvMembers = rvMembers;
  }

  @NonNull
  public static ActivityViewMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewMoreListBinding>inflateInternal(inflater, R.layout.activity_view_more_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root that is not attached to any view group.
    return ViewDataBinding.<ActivityViewMoreListBinding>inflateInternal(inflater, R.layout.activity_view_more_list, null, false, component);
  }

  public static ActivityViewMoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an activity_view_more_list inflation.
    return (ActivityViewMoreListBinding)bind(component, view, R.layout.activity_view_more_list);
  }
}
