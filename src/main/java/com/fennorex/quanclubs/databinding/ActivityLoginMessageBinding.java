package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * View references for the activity_login_message layout, one per view with an id; the included
 * title is held as its own binding.
 */
public abstract class ActivityLoginMessageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAppRules;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final View vMessage;

  @NonNull
  public final View vUserPhone;

  /**
   * The arguments are positional in field-name order; the subclass passes its mapped views in
   * exactly this order.
   */
  protected ActivityLoginMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, EditText etMessage, EditText etUserPhone, CommonTitleLayoutBinding icTitle,
      ImageView ivDelete, TextView tvAppRules, TextView tvForget, TextView tvGetMessage,
      TextView tvLogin, TextView tvLoginPassword, View vMessage, View vUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etMessage = etMessage;
    this.etUserPhone = etUserPhone;
    this.icTitle = icTitle;
    setContainedBinding(this.icTitle);
    this.ivDelete = ivDelete;
    this.tvAppRules = tvAppRules;
    this.tvForget = tvForget;
    this.tvGetMessage = tvGetMessage;
    this.tvLogin = tvLogin;
    this.tvLoginPassword = tvLoginPassword;
    this.vMessage = vMessage;
    this.vUserPhone = vUserPhone;
  }

  @NonNull
  public static ActivityLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMessageBinding>inflateInternal(inflater, R.layout.activity_login_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMessageBinding>inflateInternal(inflater, R.layout.activity_login_message, null, false, component);
  }

  public static ActivityLoginMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginMessageBinding)bind(component, view, R.layout.activity_login_message);
  }
}
