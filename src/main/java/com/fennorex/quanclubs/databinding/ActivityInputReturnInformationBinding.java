/*
 * Holds typed references to the views of the activity_input_return_information layout, so callers
 * reach the express-number, phone and note input fields, the upload list and the submit text
 * without looking views up by id. A subclass supplies the views to the protected constructor,
 * which stores each one and registers the included title layout's binding as a child. The static
 * inflate and bind methods create instances. The short overloads fill in DataBindingUtil's default
 * component and fall through to the deprecated overloads, which hand the layout resource to
 * ViewDataBinding.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityInputReturnInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etExpressSn;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etRefundNote;

  /**
   * Nested binding for the included title bar; unlike the plain view fields it carries its own
   * views and pending-binding state.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlLogisticsCompany;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final TextView tvExpressSnTitle;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsCompanyTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRefundNote;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Each argument lands in the field of the same name, so a subclass must pass views in exactly
   * this order; swapping two EditText or TextView arguments would compile and bind the wrong
   * widget.
   */
  protected ActivityInputReturnInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etExpressSn, EditText etPhoneNumber, EditText etRefundNote,
      CommonTitleLayoutBinding layoutTitle, RelativeLayout rlLogisticsCompany,
      RecyclerView rvUpload, TextView tvExpressSnTitle, TextView tvLogisticsCompany,
      TextView tvLogisticsCompanyTitle, TextView tvPhoneNumber, TextView tvRefundNote,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExpressSn = etExpressSn;
    this.etPhoneNumber = etPhoneNumber;
    this.etRefundNote = etRefundNote;
    this.layoutTitle = layoutTitle;
    // Registering the include makes this binding its owner, so the title's rebinds are driven from
    // here rather than scheduled on their own.
    setContainedBinding(this.layoutTitle);
    this.rlLogisticsCompany = rlLogisticsCompany;
    this.rvUpload = rvUpload;
    this.tvExpressSnTitle = tvExpressSnTitle;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsCompanyTitle = tvLogisticsCompanyTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRefundNote = tvRefundNote;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityInputReturnInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputReturnInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout params and may be null.
    return ViewDataBinding.<ActivityInputReturnInformationBinding>inflateInternal(inflater, R.layout.activity_input_return_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputReturnInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputReturnInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityInputReturnInformationBinding>inflateInternal(inflater, R.layout.activity_input_return_information, null, false, component);
  }

  public static ActivityInputReturnInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputReturnInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the base bind's result is cast to this type.
    return (ActivityInputReturnInformationBinding)bind(component, view, R.layout.activity_input_return_information);
  }
}
