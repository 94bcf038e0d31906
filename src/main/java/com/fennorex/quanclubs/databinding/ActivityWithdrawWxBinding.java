/*
 * Declares typed fields for the withdraw-to-wx screen: an amount entry, the included title
 * binding, agreement and account rows, plus the factories that create it. inflate and bind hand
 * R.layout.activity_withdraw_wx to ViewDataBinding, which builds the concrete subclass. That
 * subclass maps the views and calls the protected constructor, which only stores them and links
 * the title binding. Factories without a component argument use DataBindingUtil's default
 * component, and the deprecated ones accept any component object.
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

public abstract class ActivityWithdrawWxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWithdrawMoney;

  /**
   * Binding of the included title layout rather than a view; once linked in the constructor, its
   * bind passes run through this binding.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivSelect;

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

  @NonNull
  public final View vLine;

  @NonNull
  public final View vWithdrawMoney;

  @NonNull
  public final View vWithdrawName;

  /**
   * Views must arrive in this order, alphabetical by field name, and a subclass has to follow it
   * exactly; _localFieldCount goes to the base to size its table of observed fields.
   */
  protected ActivityWithdrawWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWithdrawMoney, CommonTitleLayoutBinding icTitle, ImageView ivSelect,
      ImageView ivWithdrawWx, LinearLayout llAgree, LinearLayout llAgreement,
      RelativeLayout rlAgree, TextView tvAgree, TextView tvAp, TextView tvRl, TextView tvRmb,
      TextView tvSk, TextView tvWithdrawAccount, TextView tvWithdrawAll, TextView tvWithdrawCan,
      TextView tvWithdrawCanMoney, TextView tvWithdrawConfirm, TextView tvWithdrawEditHint,
      TextView tvWithdrawHint, TextView tvWithdrawName, TextView tvWithdrawTitle, View vLine,
      View vWithdrawMoney, View vWithdrawName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWithdrawMoney = etWithdrawMoney;
    this.icTitle = icTitle;
    // Links the title binding to this one, so rebind requests from the title go to this binding.
    setContainedBinding(this.icTitle);
    this.ivSelect = ivSelect;
    this.ivWithdrawWx = ivWithdrawWx;
    this.llAgree = llAgree;
    this.llAgreement = llAgreement;
    this.rlAgree = rlAgree;
    this.tvAgree = tvAgree;
    this.tvAp = tvAp;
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
    this.vWithdrawMoney = vWithdrawMoney;
    this.vWithdrawName = vWithdrawName;
  }

  /**
   * Default-component form; with attachToRoot false, the parent only supplies layout parameters
   * and the view stays detached.
   */
  @NonNull
  public static ActivityWithdrawWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_withdraw_wx, attaching it to the parent when asked, and
    // returns its binding cast to this type.
    return ViewDataBinding.<ActivityWithdrawWxBinding>inflateInternal(inflater, R.layout.activity_withdraw_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached, with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityWithdrawWxBinding>inflateInternal(inflater, R.layout.activity_withdraw_wx, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityWithdrawWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_withdraw_wx, whose binding is this
    // type.
    return (ActivityWithdrawWxBinding)bind(component, view, R.layout.activity_withdraw_wx);
  }
}
