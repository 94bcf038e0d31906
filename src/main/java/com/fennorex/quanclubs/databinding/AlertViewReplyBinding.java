/*
 * Exposes six views of the alert_view_reply layout as public final fields: an edit box, a close
 * image, a relative layout, a RecyclerView inside a SmartRefreshLayout and a text view. The static
 * inflate and bind methods produce an instance. The overloads that take no component fall through
 * to the deprecated Object-typed ones with DataBindingUtil's default component, and those ask
 * ViewDataBinding for R.layout.alert_view_reply. A concrete subclass finds the views and hands
 * them to the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AlertViewReplyBinding extends ViewDataBinding {
  /**
   * Text field found under the id et_comment_reply.
   */
  @NonNull
  public final EditText etCommentReply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlReply;

  /**
   * List view found under rv_reply; it has no adapter or layout manager until the calling code
   * sets them.
   */
  @NonNull
  public final RecyclerView rvReply;

  /**
   * SmartRefreshLayout from the scwang library, found under srl_refresh.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvRelease;

  /**
   * Every view must be passed in this parameter order, which is alphabetical by field name and
   * differs from the slot order the subclass uses.
   */
  protected AlertViewReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCommentReply,
      ImageView ivClose,
      RelativeLayout rlReply,
      RecyclerView rvReply,
      SmartRefreshLayout srlRefresh,
      TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommentReply = etCommentReply;
    this.ivClose = ivClose;
    this.rlReply = rlReply;
    this.rvReply = rvReply;
    this.srlRefresh = srlRefresh;
    this.tvRelease = tvRelease;
  }

  @NonNull
  public static AlertViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates alert_view_reply and returns the matching binding, typed as this
    // class.
    return ViewDataBinding.<AlertViewReplyBinding>inflateInternal(inflater, R.layout.alert_view_reply, root, attachToRoot, component);
  }

  @NonNull
  public static AlertViewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller has to attach getRoot() to a view tree itself.
    return ViewDataBinding.<AlertViewReplyBinding>inflateInternal(inflater, R.layout.alert_view_reply, null, false, component);
  }

  public static AlertViewReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertViewReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for alert_view_reply around view, and the result is cast to
    // this type.
    return (AlertViewReplyBinding)bind(component, view, R.layout.alert_view_reply);
  }
}
