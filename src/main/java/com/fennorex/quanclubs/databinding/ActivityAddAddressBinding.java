/*
 * Data-binding class for the activity_add_address layout. It holds typed references to three input
 * fields, a default-toggle image, the included title bar, the container and two text views. Its
 * static inflate and bind factories all go through ViewDataBinding with the activity_add_address
 * layout id, and the forms without a component argument pass DataBindingUtil's default component.
 * ActivityAddAddressBindingImpl supplies the view mapping and the binding logic.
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

/**
 * Abstract: instances come from the factories below, which build the Impl subclass for this
 * layout.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressDetails;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSave;

  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddressDetails, EditText etName, EditText etPhone, ImageView ivDefault,
      CommonTitleLayoutBinding layoutTitle, RelativeLayout rlBox, TextView tvAddress,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDetails = etAddressDetails;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivDefault = ivDefault;
    this.layoutTitle = layoutTitle;
    // Marks the included title binding as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.layoutTitle);
    this.rlBox = rlBox;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_address under root, attaching it only when attachToRoot is true, and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    // Binds an already inflated activity_add_address view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the view; the
    // result is cast to this type.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
