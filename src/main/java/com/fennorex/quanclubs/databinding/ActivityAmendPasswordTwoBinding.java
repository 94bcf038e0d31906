/*
 * Lists the public views of the second password-change screen layout: two EditTexts, an included
 * title binding, a confirm TextView and two plain Views paired with the fields. The factories
 * inflate or bind R.layout.activity_amend_password_two through ViewDataBinding. They return the
 * library's concrete binding for that layout, cast to this type.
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

public abstract class ActivityAmendPasswordTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAffirm;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final View vPassword;

  @NonNull
  public final View vPasswordAffirm;

  protected ActivityAmendPasswordTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, EditText etPasswordAffirm,
      CommonTitleLayoutBinding icTitle, TextView tvAffirm, View vPassword, View vPasswordAffirm) {
    // Binds to _root and reserves _localFieldCount observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordAffirm = etPasswordAffirm;
    this.icTitle = icTitle;
    // The title is registered as a child binding, so its changes reach this one.
    setContainedBinding(this.icTitle);
    this.tvAffirm = tvAffirm;
    this.vPassword = vPassword;
    // vPassword and vPasswordAffirm are typed as plain View, so callers get no widget-specific
    // methods on them.
    this.vPasswordAffirm = vPasswordAffirm;
  }

  @NonNull
  public static ActivityAmendPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the views are added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityAmendPasswordTwoBinding>inflateInternal(inflater, R.layout.activity_amend_password_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmendPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a standalone tree.
    return ViewDataBinding.<ActivityAmendPasswordTwoBinding>inflateInternal(inflater, R.layout.activity_amend_password_two, null, false, component);
  }

  public static ActivityAmendPasswordTwoBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmendPasswordTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an activity_amend_password_two layout.
    return (ActivityAmendPasswordTwoBinding)bind(component, view, R.layout.activity_amend_password_two);
  }
}
