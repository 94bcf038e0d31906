/*
 * Holds direct references to every id-bearing view of the registration screen layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory hands the layout id to the data-binding library, which creates the concrete
 * subclass and calls the protected constructor with the mapped views. The constructor stores them
 * in final fields, so callers reach widgets without id lookups, and it registers the included
 * title's own binding as a child of this one.
 */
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
 * View references for the activity_register layout, one per view with an id; the included title is
 * held as its own binding.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAffirm;

  @NonNull
  public final EditText etUserPhone;

  /**
   * Binding of the included title layout rather than a plain View, so its views are reached
   * through it; the constructor registers it as a contained binding right after storing it.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAppRules;

  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View vMessage;

  @NonNull
  public final View vPassword;

  @NonNull
  public final View vPasswordAffirm;

  @NonNull
  public final View vUserPhone;

  /**
   * The arguments are positional in field-name order; the subclass passes its mapped views in
   * exactly this order.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, EditText etMessage, EditText etPassword, EditText etPasswordAffirm,
      EditText etUserPhone, CommonTitleLayoutBinding icTitle, ImageView ivDelete,
      TextView tvAppRules, TextView tvGetMessage, TextView tvRegister, View vMessage,
      View vPassword, View vPasswordAffirm, View vUserPhone) {
    // The subclass chooses the local field count; ActivityRegisterBindingImpl passes 1, the one
    // observed field being the included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etMessage = etMessage;
    this.etPassword = etPassword;
    this.etPasswordAffirm = etPasswordAffirm;
    this.etUserPhone = etUserPhone;
    this.icTitle = icTitle;
    // This has to follow the assignment, because it registers the stored title binding as a child
    // so that rebind requests from the title are forwarded to this binding.
    setContainedBinding(this.icTitle);
    this.ivDelete = ivDelete;
    this.tvAppRules = tvAppRules;
    this.tvGetMessage = tvGetMessage;
    this.tvRegister = tvRegister;
    this.vMessage = vMessage;
    this.vPassword = vPassword;
    this.vPasswordAffirm = vPasswordAffirm;
    this.vUserPhone = vUserPhone;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is added to it.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root to a window
    // or view, for example through setContentView.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_register, because the library picks
    // the subclass by that layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
