/*
 * Holds typed references to the views of the group-management layout
 * (R.layout.activity_group_manage) and provides static entry points that either inflate that
 * layout or wrap a view that has already been inflated. The overloads that take no component look
 * up DataBindingUtil.getDefaultComponent(). Each inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind path ends in
 * ViewDataBinding.bind with the same id. A concrete subclass collects the view instances and
 * passes them in through the protected constructor, which stores each one in a final field and
 * registers the included title binding as a child.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityGroupManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGroupNameArrow;

  @NonNull
  public final ImageView ivGroupShop;

  @NonNull
  public final ImageView ivGroupSignIn;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Unlike the other fields, this is a nested binding for the included title layout, not a plain
   * view, so the title's own views are reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llGroupMemberSearch;

  @NonNull
  public final RelativeLayout rlForbiddenWordMembers;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlGroupShop;

  @NonNull
  public final RelativeLayout rlGroupShopSet;

  @NonNull
  public final RelativeLayout rlGroupSignIn;

  @NonNull
  public final RelativeLayout rlGroupSignInRecord;

  @NonNull
  public final RelativeLayout rlSignInRecord;

  @NonNull
  public final RelativeLayout rlTopMessage;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvExitGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNameTitle;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vManageLine;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument is
   * assigned by position to the field of the same name; _localFieldCount is passed through to the
   * superclass unchanged.
   */
  protected ActivityGroupManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGroupNameArrow, ImageView ivGroupShop, ImageView ivGroupSignIn,
      ImageView ivSearch, CommonTitleLayoutBinding layoutTitle, LinearLayout llGroupMemberSearch,
      RelativeLayout rlForbiddenWordMembers, RelativeLayout rlGroupName, RelativeLayout rlGroupShop,
      RelativeLayout rlGroupShopSet, RelativeLayout rlGroupSignIn,
      RelativeLayout rlGroupSignInRecord, RelativeLayout rlSignInRecord,
      RelativeLayout rlTopMessage, RecyclerView rvMembers, TextView tvExitGroup,
      TextView tvGroupName, TextView tvGroupNameTitle, TextView tvSearchContent, View vLine,
      View vManageLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupNameArrow = ivGroupNameArrow;
    this.ivGroupShop = ivGroupShop;
    this.ivGroupSignIn = ivGroupSignIn;
    this.ivSearch = ivSearch;
    this.layoutTitle = layoutTitle;
    // Records this binding as the container of the title binding, so rebind requests raised by the
    // title are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.layoutTitle);
    this.llGroupMemberSearch = llGroupMemberSearch;
    this.rlForbiddenWordMembers = rlForbiddenWordMembers;
    this.rlGroupName = rlGroupName;
    this.rlGroupShop = rlGroupShop;
    this.rlGroupShopSet = rlGroupShopSet;
    this.rlGroupSignIn = rlGroupSignIn;
    this.rlGroupSignInRecord = rlGroupSignInRecord;
    this.rlSignInRecord = rlSignInRecord;
    this.rlTopMessage = rlTopMessage;
    this.rvMembers = rvMembers;
    this.tvExitGroup = tvExitGroup;
    this.tvGroupName = tvGroupName;
    this.tvGroupNameTitle = tvGroupNameTitle;
    this.tvSearchContent = tvSearchContent;
    this.vLine = vLine;
    this.vManageLine = vManageLine;
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with
    // attachToRoot false, root only supplies layout parameters for the top view.
    return inflateInternal(inflater, R.layout.activity_group_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_* attributes on the layout's top element have no
    // parent to apply them, and the returned tree is not attached anywhere.
    return inflateInternal(inflater, R.layout.activity_group_manage, null, false, component);
  }

  public static ActivityGroupManageBinding bind(@NonNull View view) {
    // Intended for a view that is already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_group_manage layout; the library result
    // is cast to this type.
    return (ActivityGroupManageBinding)bind(component, view, R.layout.activity_group_manage);
  }
}
