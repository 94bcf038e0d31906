/*
 * Holds typed references to the views of the activity_withdraw_zfb layout and offers static ways
 * to obtain them, either by inflating the layout or by binding an already inflated view. Each
 * overload without a component passes DataBindingUtil's default component to its counterpart,
 * which hands R.layout.activity_withdraw_zfb to ViewDataBinding. The constructor only stores the
 * views it is given and registers the included title binding.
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

public abstract class ActivityWithdrawZfbBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWithdrawEdit;

  @NonNull
  public final EditText etWithdrawMoney;

  /**
   * The included title bar as its own binding object, with its own views and pending bindings.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tvAp;

  @NonNull
  public final TextView tvRl;

  @NonNull
  public final TextView tvSk;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawCanMoney;

  @NonNull
  public final TextView tvWithdrawConfirm;

  protected ActivityWithdrawZfbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWithdrawEdit, EditText etWithdrawMoney, CommonTitleLayoutBinding icTitle,
      ImageView ivSelect, RelativeLayout rlAgree, TextView tvAp, TextView tvRl, TextView tvSk,
      TextView tvWithdrawAll, TextView tvWithdrawCanMoney, TextView tvWithdrawConfirm) {
    // _localFieldCount sizes the table of observed fields, one of which the included title binding
    // uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.etWithdrawEdit = etWithdrawEdit;
    this.etWithdrawMoney = etWithdrawMoney;
    this.icTitle = icTitle;
    // Makes this binding the include's container, so rebind requests of the include go through
    // this binding.
    setContainedBinding(this.icTitle);
    this.ivSelect = ivSelect;
    this.rlAgree = rlAgree;
    this.tvAp = tvAp;
    this.tvRl = tvRl;
    this.tvSk = tvSk;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawCanMoney = tvWithdrawCanMoney;
    this.tvWithdrawConfirm = tvWithdrawConfirm;
  }

  /**
   * With attachToRoot true the new view is added under root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityWithdrawZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawZfbBinding>inflateInternal(inflater, R.layout.activity_withdraw_zfb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from one.
    return ViewDataBinding.<ActivityWithdrawZfbBinding>inflateInternal(inflater, R.layout.activity_withdraw_zfb, null, false, component);
  }

  public static ActivityWithdrawZfbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawZfbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (ActivityWithdrawZfbBinding)bind(component, view, R.layout.activity_withdraw_zfb);
  }
}
