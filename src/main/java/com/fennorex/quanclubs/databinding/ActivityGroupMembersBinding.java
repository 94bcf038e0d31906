/*
 * Holds typed references to the group-members list layout (R.layout.activity_group_members): an
 * included title binding and one RecyclerView. The static factories send inflate and bind calls to
 * ViewDataBinding with this layout id and the default component. The constructor stores both
 * references and registers the title binding as a child of this one.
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

public abstract class ActivityGroupMembersBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title layout; its views are reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  protected ActivityGroupMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Links the title binding to this container so rebind requests from the title go through this
    // binding.
    setContainedBinding(this.icTitle);
    this.rvRecycler = rvRecycler;
  }

  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root.
    return inflateInternal(inflater, R.layout.activity_group_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top element's layout_* attributes are not applied.
    return inflateInternal(inflater, R.layout.activity_group_members, null, false, component);
  }

  public static ActivityGroupMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an activity_group_members layout; the result is cast
    // to this type.
    return (ActivityGroupMembersBinding)bind(component, view, R.layout.activity_group_members);
  }
}
