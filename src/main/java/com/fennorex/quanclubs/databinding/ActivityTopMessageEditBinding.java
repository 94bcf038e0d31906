/*
 * Gives typed, final references to three views of the activity_top_message_edit layout (two
 * RelativeLayout rows and a RecyclerView) and static factories that either inflate that layout or
 * attach to a tree already inflated from it. Each factory overload ends in a ViewDataBinding call
 * that carries R.layout.activity_top_message_edit. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityTopMessageEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAddTopMessage;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvTopMessage;

  /**
   * Protected, so instances come only from a subclass that has already found these views in the
   * tree. Each view is stored once and never reassigned.
   */
  protected ActivityTopMessageEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAddTopMessage, RelativeLayout rlBack,
      RecyclerView rvTopMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddTopMessage = rlAddTopMessage;
    this.rlBack = rlBack;
    this.rvTopMessage = rvTopMessage;
  }

  @NonNull
  public static ActivityTopMessageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopMessageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopMessageEditBinding>inflateInternal(inflater, R.layout.activity_top_message_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopMessageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopMessageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ActivityTopMessageEditBinding>inflateInternal(inflater, R.layout.activity_top_message_edit, null, false, component);
  }

  public static ActivityTopMessageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopMessageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_top_message_edit inflation, because
    // bind looks the binding up by that layout id.
    return (ActivityTopMessageEditBinding)bind(component, view, R.layout.activity_top_message_edit);
  }
}
