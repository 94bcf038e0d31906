/*
 * Gives the find-password screen typed, non-null references to the views of
 * R.layout.activity_find_password, plus the binding of its included title layout. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The object they return is a concrete subclass, which casts the mapped views and hands them to
 * the protected constructor, where each is stored once in a final field.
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

import com.fennorex.quanclubs.R;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAffirm;

  @NonNull
  public final EditText etUserPhone;

  /**
   * Unlike the other fields, this is a nested binding, not a view; its views are reached through
   * its own fields or getRoot().
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlGetMessage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final TextView tvRegisterHint;

  @NonNull
  public final View vMessage;

  @NonNull
  public final View vPassword;

  @NonNull
  public final View vPasswordAffirm;

  @NonNull
  public final View vUserPhone;

  /**
   * Arguments are positional, so a subclass that passes two views of the same type in swapped
   * order still compiles and silently wires the wrong views. _localFieldCount is the number of
   * observed slots the base class reserves.
   */
  protected ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage, EditText etPassword, EditText etPasswordAffirm, EditText etUserPhone,
      CommonTitleLayoutBinding icTitle, ImageView ivDelete, RelativeLayout rlDelete,
      RelativeLayout rlGetMessage, TextView tvConfirm, TextView tvGetMessage,
      TextView tvRegisterHint, View vMessage, View vPassword, View vPasswordAffirm,
      View vUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.etPassword = etPassword;
    this.etPasswordAffirm = etPasswordAffirm;
    this.etUserPhone = etUserPhone;
    this.icTitle = icTitle;
    // Registering the title as a contained binding makes this binding its parent, so rebinds of
    // the title are coordinated through this one.
    setContainedBinding(this.icTitle);
    this.ivDelete = ivDelete;
    this.rlDelete = rlDelete;
    this.rlGetMessage = rlGetMessage;
    this.tvConfirm = tvConfirm;
    this.tvGetMessage = tvGetMessage;
    this.tvRegisterHint = tvRegisterHint;
    this.vMessage = vMessage;
    this.vPassword = vPassword;
    this.vPasswordAffirm = vPasswordAffirm;
    this.vUserPhone = vUserPhone;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; when it is not attached, root can
    // still supply layout parameters.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters, which the
    // caller must attach itself, for example through setContentView.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class is built, so the view should be the
    // root inflated from activity_find_password; the cast relies on that.
    return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
  }
}
