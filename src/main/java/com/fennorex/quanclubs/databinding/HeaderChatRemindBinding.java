package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Binding for header_chat_remind. It has no variables; it only looks up its views.
 */
public abstract class HeaderChatRemindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGroupAllMembers;

  @NonNull
  public final LinearLayout llRemindRoot;

  protected HeaderChatRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGroupAllMembers, LinearLayout llRemindRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroupAllMembers = llGroupAllMembers;
    this.llRemindRoot = llRemindRoot;
  }

  @NonNull
  public static HeaderChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderChatRemindBinding>inflateInternal(inflater, R.layout.header_chat_remind, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderChatRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderChatRemindBinding>inflateInternal(inflater, R.layout.header_chat_remind, null, false, component);
  }

  public static HeaderChatRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeaderChatRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderChatRemindBinding)bind(component, view, R.layout.header_chat_remind);
  }
}
