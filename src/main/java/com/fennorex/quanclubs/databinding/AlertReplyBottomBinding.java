/*
 * Binds the alert_reply_bottom layout's EditText etReply, RelativeLayout rlContainer, RecyclerView
 * rvRecycler and TextView tvReply to final fields. Every static entry point resolves to
 * ViewDataBinding with R.layout.alert_reply_bottom: inflate creates a new hierarchy, optionally
 * under a parent, while bind wraps views that already exist. Entry points without a component
 * fetch DataBindingUtil's default component before forwarding to the deprecated Object-typed
 * forms.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class AlertReplyBottomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReply;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvReply;

  /**
   * Expected argument order is alphabetical by field name; a subclass that passed them in layout
   * order would assign the wrong views.
   */
  protected AlertReplyBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReply,
      RelativeLayout rlContainer,
      RecyclerView rvRecycler,
      TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReply = etReply;
    this.rlContainer = rlContainer;
    this.rvRecycler = rvRecycler;
    this.tvReply = tvReply;
  }

  @NonNull
  public static AlertReplyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies LayoutParams for the new hierarchy; attachToRoot decides whether it is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertReplyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertReplyBottomBinding>inflateInternal(inflater, R.layout.alert_reply_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static AlertReplyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertReplyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a container.
    return ViewDataBinding.<AlertReplyBottomBinding>inflateInternal(inflater, R.layout.alert_reply_bottom, null, false, component);
  }

  public static AlertReplyBottomBinding bind(@NonNull View view) {
    // view must already hold a hierarchy inflated from alert_reply_bottom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertReplyBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertReplyBottomBinding)bind(component, view, R.layout.alert_reply_bottom);
  }
}
