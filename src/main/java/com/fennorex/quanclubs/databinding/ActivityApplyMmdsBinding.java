/*
 * Typed access to the views of layout activity_apply_mmds: four text inputs, a select image, an
 * agreement row with its text, a RecyclerView, a submit text view and the binding of the included
 * title bar. Each inflate and bind overload reaches ViewDataBinding with
 * R.layout.activity_apply_mmds. ViewDataBinding constructs the concrete binding and passes every
 * view into the protected constructor, so the fields stay fixed for the life of the binding.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityApplyMmdsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters arrive in alphabetical field order, independent of where each view sits in the
   * layout.
   */
  protected ActivityApplyMmdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etContent, EditText etName, EditText etPhone,
      CommonTitleLayoutBinding icTitle, ImageView ivSelect, LinearLayout llAgreement,
      RecyclerView rvRecycler, TextView tvAgreement, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.icTitle = icTitle;
    // This is done right after icTitle is stored, so the title binding reports its rebind requests
    // to this binding as its container.
    setContainedBinding(this.icTitle);
    this.ivSelect = ivSelect;
    this.llAgreement = llAgreement;
    this.rvRecycler = rvRecycler;
    this.tvAgreement = tvAgreement;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Default-component form. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityApplyMmdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMmdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyMmdsBinding>inflateInternal(inflater, R.layout.activity_apply_mmds, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root is returned unattached and with no parent layout parameters.
   */
  @NonNull
  public static ActivityApplyMmdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMmdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyMmdsBinding>inflateInternal(inflater, R.layout.activity_apply_mmds, null, false, component);
  }

  /**
   * Binds an existing root view of this layout using the default component.
   */
  public static ActivityApplyMmdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyMmdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyMmdsBinding)bind(component, view, R.layout.activity_apply_mmds);
  }
}
