/*
 * Holds typed references to the views of the group-member search layout
 * (R.layout.activity_group_member_search): two text inputs, a search icon, a list, a side bar and
 * a label, plus the included title binding. The inflate and bind factories route through the
 * default component to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. A concrete subclass supplies the views through the protected constructor, which assigns them
 * by position and links the title binding as a child.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.SideBarView;

public abstract class ActivityGroupMemberSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etSearchPhone;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding for the included title layout, not a plain view.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvGroupMember;

  @NonNull
  public final SideBarView sbvGroupMember;

  @NonNull
  public final TextView tvBarShow;

  /**
   * Arguments are assigned to the field of the same name by position, so subclasses must keep this
   * order.
   */
  protected ActivityGroupMemberSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, EditText etSearchPhone, ImageView ivSearch,
      CommonTitleLayoutBinding layoutTitle, RecyclerView rvGroupMember,
      SideBarView sbvGroupMember, TextView tvBarShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.etSearchPhone = etSearchPhone;
    this.ivSearch = ivSearch;
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the title binding, so rebind requests from the title are
    // routed through this binding.
    setContainedBinding(this.layoutTitle);
    this.rvGroupMember = rvGroupMember;
    this.sbvGroupMember = sbvGroupMember;
    this.tvBarShow = tvBarShow;
  }

  @NonNull
  public static ActivityGroupMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is true and root is non-null,
    // the new tree is added to root.
    return inflateInternal(inflater, R.layout.activity_group_member_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout_* attributes are not applied and nothing is
    // attached.
    return inflateInternal(inflater, R.layout.activity_group_member_search, null, false, component);
  }

  public static ActivityGroupMemberSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an activity_group_member_search layout; the result is
    // cast to this type.
    return (ActivityGroupMemberSearchBinding)bind(component, view, R.layout.activity_group_member_search);
  }
}
