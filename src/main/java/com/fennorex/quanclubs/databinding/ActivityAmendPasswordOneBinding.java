/*
 * Collects the public views of the first password-change screen layout: a message EditText, an
 * included title binding and three TextViews for a hint, a get-message action and a next action.
 * Each inflate or bind overload ends in a ViewDataBinding call with
 * R.layout.activity_amend_password_one. That call yields the concrete binding for the layout, cast
 * to this type.
 */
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

public abstract class ActivityAmendPasswordOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final TextView tvAuthenticationHint;

  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final TextView tvNext;

  protected ActivityAmendPasswordOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMessage, CommonTitleLayoutBinding icTitle,
      TextView tvAuthenticationHint, TextView tvGetMessage, TextView tvNext) {
    // Attaches the binding to the root view and prepares _localFieldCount observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.icTitle = icTitle;
    // Makes the title a nested binding, so its invalidations propagate up here.
    setContainedBinding(this.icTitle);
    this.tvAuthenticationHint = tvAuthenticationHint;
    this.tvGetMessage = tvGetMessage;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityAmendPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the inflated views join root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAmendPasswordOneBinding>inflateInternal(inflater, R.layout.activity_amend_password_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmendPasswordOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that needs only an inflater, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is not attached anywhere.
    return ViewDataBinding.<ActivityAmendPasswordOneBinding>inflateInternal(inflater, R.layout.activity_amend_password_one, null, false, component);
  }

  public static ActivityAmendPasswordOneBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmendPasswordOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_amend_password_one, or the lookup or the cast fails.
    return (ActivityAmendPasswordOneBinding)bind(component, view, R.layout.activity_amend_password_one);
  }
}
