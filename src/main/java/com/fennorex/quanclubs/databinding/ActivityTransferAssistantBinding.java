/*
 * Holds typed references to the views of the activity_transfer_assistant layout, which has a
 * MyRelativeLayout root. The title bar has back, cancel and group-members areas, the chat message
 * list sits in a SwipeRefreshLayout, and a bottom area carries collection, forward and delete
 * icons. Activity code reaches these through public final fields instead of looking them up by id.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * activity_transfer_assistant resource. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The layout has no included layouts, so no contained
 * binding is registered in the constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.MyRelativeLayout;

public abstract class ActivityTransferAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatCollection;

  @NonNull
  public final ImageView ivChatDelete;

  @NonNull
  public final ImageView ivChatForward;

  @NonNull
  public final ImageView ivGroupMembers;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The layout's root view; its type is the project's MyRelativeLayout, so code that casts the
   * root must use that class and not a plain RelativeLayout.
   */
  @NonNull
  public final MyRelativeLayout mrlRoot;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottomMore;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlGroupMembers;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvChatMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fifteen views arrive by position in alphabetical field order, so a subclass must pass each one
   * in exactly the slot declared here.
   */
  protected ActivityTransferAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChatCollection, ImageView ivChatDelete,
      ImageView ivChatForward, ImageView ivGroupMembers, LinearLayout llTitle,
      MyRelativeLayout mrlRoot, RelativeLayout rlBack, RelativeLayout rlBottomMore,
      RelativeLayout rlCancel, RelativeLayout rlGroupMembers, RelativeLayout rlLeft,
      RelativeLayout rlTitle, RecyclerView rvChatMessage, SwipeRefreshLayout swipeRefresh,
      TextView tvTitle) {
    // _localFieldCount is how many observable fields the subclass watches; it is passed straight
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatCollection = ivChatCollection;
    this.ivChatDelete = ivChatDelete;
    this.ivChatForward = ivChatForward;
    this.ivGroupMembers = ivGroupMembers;
    this.llTitle = llTitle;
    this.mrlRoot = mrlRoot;
    this.rlBack = rlBack;
    this.rlBottomMore = rlBottomMore;
    this.rlCancel = rlCancel;
    this.rlGroupMembers = rlGroupMembers;
    this.rlLeft = rlLeft;
    this.rlTitle = rlTitle;
    this.rvChatMessage = rvChatMessage;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTransferAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTransferAssistantBinding>inflateInternal(inflater, R.layout.activity_transfer_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree with no parent layout parameters, which the
    // caller installs itself.
    return ViewDataBinding.<ActivityTransferAssistantBinding>inflateInternal(inflater, R.layout.activity_transfer_assistant, null, false, component);
  }

  public static ActivityTransferAssistantBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTransferAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the activity_transfer_assistant resource.
    return (ActivityTransferAssistantBinding)bind(component, view, R.layout.activity_transfer_assistant);
  }
}
