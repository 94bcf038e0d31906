/*
 * Typed access to the views of layout activity_amend_phone_two: a new-phone input, a next text
 * view and the binding of the included title bar. The inflate and bind overloads differ only in
 * parent, attachment and binding component. All of them pass R.layout.activity_amend_phone_two to
 * ViewDataBinding, which builds the concrete binding that fills these final fields.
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

public abstract class ActivityAmendPhoneTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final TextView tvNext;

  protected ActivityAmendPhoneTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNewPhone, CommonTitleLayoutBinding icTitle,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPhone = etNewPhone;
    this.icTitle = icTitle;
    // Making the title binding contained here lets its rebind requests travel up to this binding.
    setContainedBinding(this.icTitle);
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityAmendPhoneTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through to inflateInternal along with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityAmendPhoneTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmendPhoneTwoBinding>inflateInternal(inflater, R.layout.activity_amend_phone_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmendPhoneTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAmendPhoneTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAmendPhoneTwoBinding>inflateInternal(inflater, R.layout.activity_amend_phone_two, null, false, component);
  }

  public static ActivityAmendPhoneTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmendPhoneTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view from this layout's id and casts the result to this type.
    return (ActivityAmendPhoneTwoBinding)bind(component, view, R.layout.activity_amend_phone_two);
  }
}
