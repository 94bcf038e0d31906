package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Gives typed access to the reply EditText and release TextView of alert_comment_reply through two
 * final public fields. The static methods either inflate that layout or bind an existing view. The
 * overloads without a component pick up DataBindingUtil's default and delegate to the Object-typed
 * versions, which hand R.layout.alert_comment_reply to ViewDataBinding and cast the returned
 * binding to this type. A subclass supplies the two views through the protected constructor.
 */
public abstract class AlertCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCommentReply;

  @NonNull
  public final TextView tvRelease;

  protected AlertCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCommentReply,
      TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommentReply = etCommentReply;
    this.tvRelease = tvRelease;
  }

  @NonNull
  public static AlertCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the work; this one only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views are added to root or root only shapes their
    // layout parameters.
    return ViewDataBinding.<AlertCommentReplyBinding>inflateInternal(inflater, R.layout.alert_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root stays detached until the caller attaches it.
    return ViewDataBinding.<AlertCommentReplyBinding>inflateInternal(inflater, R.layout.alert_comment_reply, null, false, component);
  }

  public static AlertCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the binding for view; the cast only holds when view
    // belongs to alert_comment_reply.
    return (AlertCommentReplyBinding)bind(component, view, R.layout.alert_comment_reply);
  }
}
