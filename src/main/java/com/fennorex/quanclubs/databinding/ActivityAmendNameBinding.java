/*
 * Declares the public view handles for the name-editing screen layout: an EditText, an included
 * title binding, a delete ImageView and a save TextView. The inflate and bind factories resolve
 * R.layout.activity_amend_name through ViewDataBinding. They return the concrete binding for that
 * layout, cast to this type.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityAmendNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvSave;

  protected ActivityAmendNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserName, CommonTitleLayoutBinding icTitle, ImageView ivDelete, TextView tvSave) {
    // Registers this binding on the root view and reserves space for _localFieldCount observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
    this.icTitle = icTitle;
    // The title is attached as a child binding right after being stored, so its change
    // notifications reach this object.
    setContainedBinding(this.icTitle);
    this.ivDelete = ivDelete;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAmendNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil; it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new views are added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityAmendNameBinding>inflateInternal(inflater, R.layout.activity_amend_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmendNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false produces a detached tree.
    return ViewDataBinding.<ActivityAmendNameBinding>inflateInternal(inflater, R.layout.activity_amend_name, null, false, component);
  }

  public static ActivityAmendNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmendNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless view is the root of an inflated activity_amend_name layout.
    return (ActivityAmendNameBinding)bind(component, view, R.layout.activity_amend_name);
  }
}
