/*
 * Gives typed, final access to the views of the activity_give_red_packet layout, plus static ways
 * to inflate that layout or attach to an existing view from it. The layout includes no other
 * binding, so every field is a plain view and nothing is registered as a child. Inflate overloads
 * without a component supply DataBindingUtil's default one and delegate. The component overloads
 * hand the layout id to ViewDataBinding, which builds the concrete subclass whose constructor
 * fills these fields.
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

import com.fennorex.quanclubs.R;

public abstract class ActivityGiveRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultEnd;

  @NonNull
  public final TextView tvResultStart;

  /**
   * Takes the views positionally in the order of the field names, so the subclass must pass them
   * in exactly this order; swapping two views of the same type would still compile but wire the
   * wrong view.
   */
  protected ActivityGiveRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDescribe, EditText etMoney, EditText etNumber,
      RelativeLayout rlBack, RelativeLayout rlNumber, TextView tvConfirm, TextView tvGroup,
      TextView tvHint, TextView tvMoneyHint, TextView tvMoneyUnit, TextView tvResult,
      TextView tvResultEnd, TextView tvResultStart) {
    // The parent constructor is given the component, the root view and the local field count
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescribe = etDescribe;
    this.etMoney = etMoney;
    this.etNumber = etNumber;
    this.rlBack = rlBack;
    this.rlNumber = rlNumber;
    this.tvConfirm = tvConfirm;
    this.tvGroup = tvGroup;
    this.tvHint = tvHint;
    this.tvMoneyHint = tvMoneyHint;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvResult = tvResult;
    this.tvResultEnd = tvResultEnd;
    this.tvResultStart = tvResultStart;
  }

  @NonNull
  public static ActivityGiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is whatever DataBindingUtil currently holds as its
    // default, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGiveRedPacketBinding>inflateInternal(inflater, R.layout.activity_give_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing getRoot()
    // in the view tree.
    return ViewDataBinding.<ActivityGiveRedPacketBinding>inflateInternal(inflater, R.layout.activity_give_red_packet, null, false, component);
  }

  public static ActivityGiveRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiveRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view inflated from activity_give_red_packet; the binding found
    // for that layout id is cast to this type.
    return (ActivityGiveRedPacketBinding)bind(component, view, R.layout.activity_give_red_packet);
  }
}
