/*
 * Typed access to the views of layout activity_amend_phone_three: a message field, hint, confirm
 * and get-message text views, and the binding of the included title bar. All factory overloads
 * pass R.layout.activity_amend_phone_three to the ViewDataBinding helpers, which create the
 * concrete binding and feed each view to the protected constructor. The fields are final and set
 * exactly once.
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

public abstract class ActivityAmendPhoneThreeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final TextView tvAuthenticationHint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetMessage;

  protected ActivityAmendPhoneThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMessage, CommonTitleLayoutBinding icTitle,
      TextView tvAuthenticationHint, TextView tvConfirm, TextView tvGetMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.icTitle = icTitle;
    // The title binding gets this object as its container, so its rebind requests are routed
    // through this binding's schedule.
    setContainedBinding(this.icTitle);
    this.tvAuthenticationHint = tvAuthenticationHint;
    this.tvConfirm = tvConfirm;
    this.tvGetMessage = tvGetMessage;
  }

  /**
   * Default-component form. When root is given with attachToRoot false, it only contributes layout
   * parameters.
   */
  @NonNull
  public static ActivityAmendPhoneThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendPhoneThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmendPhoneThreeBinding>inflateInternal(inflater, R.layout.activity_amend_phone_three, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityAmendPhoneThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendPhoneThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAmendPhoneThreeBinding>inflateInternal(inflater, R.layout.activity_amend_phone_three, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityAmendPhoneThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmendPhoneThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAmendPhoneThreeBinding)bind(component, view, R.layout.activity_amend_phone_three);
  }
}
