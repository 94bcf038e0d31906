/*
 * Holds typed references to the views of the activity_chat_remind layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * views are a search field and icon, an included title bar binding, a list, a side bar and a text
 * view. ActivityChatRemindBindingImpl maps these views out of the view tree and passes them up
 * through the protected constructor. Callers then reach each widget through these public final
 * fields instead of looking it up by id.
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

public abstract class ActivityChatRemindBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvRemind;

  @NonNull
  public final SideBarView sbvContact;

  @NonNull
  public final TextView tvBarShow;

  protected ActivityChatRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSearch, CommonTitleLayoutBinding layoutTitle,
      RecyclerView rvRemind, SideBarView sbvContact, TextView tvBarShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the title binding, so a rebind request raised by the
    // title is passed up through this binding; the field must be assigned before this call.
    setContainedBinding(this.layoutTitle);
    this.rvRemind = rvRemind;
    this.sbvContact = sbvContact;
    this.tvBarShow = tvBarShow;
  }

  @NonNull
  public static ActivityChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used; when attachToRoot is false, root only supplies layout
    // parameters for the new top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chat_remind and returns the binding made for it, passing component on to
    // any binding adapters.
    return ViewDataBinding.<ActivityChatRemindBinding>inflateInternal(inflater, R.layout.activity_chat_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached and without parent layout
    // parameters, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityChatRemindBinding>inflateInternal(inflater, R.layout.activity_chat_remind, null, false, component);
  }

  public static ActivityChatRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_chat_remind, because the lookup is
    // keyed by that layout id.
    return (ActivityChatRemindBinding)bind(component, view, R.layout.activity_chat_remind);
  }
}
