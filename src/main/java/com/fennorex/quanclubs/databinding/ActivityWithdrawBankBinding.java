/*
 * Abstract data-binding class for activity_withdraw_bank, a layout with two EditText inputs, one
 * included title binding, and many image, container and text views exposed as public final fields.
 * The constructor stores each view passed in by the concrete subclass and links the title binding
 * as a child. The static inflate and bind factories resolve through the library with this layout
 * id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityWithdrawBankBinding extends ViewDataBinding {
  /**
   * etWithdrawEdit and etWithdrawMoney are the only EditText fields; every other view here is an
   * image, container or TextView.
   */
  @NonNull
  public final EditText etWithdrawEdit;

  @NonNull
  public final EditText etWithdrawMoney;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWithdrawBank;

  @NonNull
  public final ImageView ivWithdrawEdit;

  @NonNull
  public final ImageView ivWithdrawWx;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAp;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardholder;

  @NonNull
  public final TextView tvRl;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSk;

  @NonNull
  public final TextView tvWithdrawAccount;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawCan;

  @NonNull
  public final TextView tvWithdrawCanMoney;

  @NonNull
  public final TextView tvWithdrawConfirm;

  @NonNull
  public final TextView tvWithdrawEditHint;

  @NonNull
  public final TextView tvWithdrawHint;

  @NonNull
  public final TextView tvWithdrawName;

  @NonNull
  public final TextView tvWithdrawTitle;

  /**
   * These four fields are typed as plain View, so a caller needing a more specific class must
   * cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vWithdrawEdit;

  @NonNull
  public final View vWithdrawMoney;

  @NonNull
  public final View vWithdrawName;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must pass its mapped views
   * in exactly this order; a slip would cast or store the wrong view.
   */
  protected ActivityWithdrawBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWithdrawEdit, EditText etWithdrawMoney, CommonTitleLayoutBinding icTitle,
      ImageView ivSelect, ImageView ivWithdrawBank, ImageView ivWithdrawEdit,
      ImageView ivWithdrawWx, LinearLayout llAgree, LinearLayout llAgreement,
      RelativeLayout rlAgree, TextView tvAgree, TextView tvAp, TextView tvCardNumber,
      TextView tvCardholder, TextView tvRl, TextView tvRmb, TextView tvSk,
      TextView tvWithdrawAccount, TextView tvWithdrawAll, TextView tvWithdrawCan,
      TextView tvWithdrawCanMoney, TextView tvWithdrawConfirm, TextView tvWithdrawEditHint,
      TextView tvWithdrawHint, TextView tvWithdrawName, TextView tvWithdrawTitle, View vLine,
      View vWithdrawEdit, View vWithdrawMoney, View vWithdrawName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWithdrawEdit = etWithdrawEdit;
    this.etWithdrawMoney = etWithdrawMoney;
    this.icTitle = icTitle;
    // Links icTitle to this binding so a rebind requested by the included title is routed through
    // this binding.
    setContainedBinding(this.icTitle);
    this.ivSelect = ivSelect;
    this.ivWithdrawBank = ivWithdrawBank;
    this.ivWithdrawEdit = ivWithdrawEdit;
    this.ivWithdrawWx = ivWithdrawWx;
    this.llAgree = llAgree;
    this.llAgreement = llAgreement;
    this.rlAgree = rlAgree;
    this.tvAgree = tvAgree;
    this.tvAp = tvAp;
    this.tvCardNumber = tvCardNumber;
    this.tvCardholder = tvCardholder;
    this.tvRl = tvRl;
    this.tvRmb = tvRmb;
    this.tvSk = tvSk;
    this.tvWithdrawAccount = tvWithdrawAccount;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawCan = tvWithdrawCan;
    this.tvWithdrawCanMoney = tvWithdrawCanMoney;
    this.tvWithdrawConfirm = tvWithdrawConfirm;
    this.tvWithdrawEditHint = tvWithdrawEditHint;
    this.tvWithdrawHint = tvWithdrawHint;
    this.tvWithdrawName = tvWithdrawName;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.vLine = vLine;
    this.vWithdrawEdit = vWithdrawEdit;
    this.vWithdrawMoney = vWithdrawMoney;
    this.vWithdrawName = vWithdrawName;
  }

  @NonNull
  public static ActivityWithdrawBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same
    // activity_withdraw_bank layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, if it is not null.
    return ViewDataBinding.<ActivityWithdrawBankBinding>inflateInternal(inflater, R.layout.activity_withdraw_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return ViewDataBinding.<ActivityWithdrawBankBinding>inflateInternal(inflater, R.layout.activity_withdraw_bank, null, false, component);
  }

  public static ActivityWithdrawBankBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an activity_withdraw_bank layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; a view from another layout yields
    // a different binding or none.
    return (ActivityWithdrawBankBinding)bind(component, view, R.layout.activity_withdraw_bank);
  }
}
