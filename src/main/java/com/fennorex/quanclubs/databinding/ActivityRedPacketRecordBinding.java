/*
 * Declares the twenty-five typed view fields of the red packet record layout and the static entry
 * points that inflate or bind it. Concrete subclasses map the view tree and call the protected
 * constructor, which stores each view in its final field. No included layout is declared, so there
 * is no contained binding. Overloads without a component argument forward to their deprecated
 * counterparts using DataBindingUtil's default component.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityRedPacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llMidas;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPacket;

  @NonNull
  public final LinearLayout llPacketMidas;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlEarnings;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlMore;

  /**
   * The field name follows the layout's view id and is spelled rvRecycle here, while the receiving
   * layout's binding uses rvRecycler.
   */
  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvEarningsHint;

  @NonNull
  public final TextView tvMidas;

  @NonNull
  public final TextView tvMidasHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPacket;

  @NonNull
  public final TextView tvPacketHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-five view parameters follow the alphabetical order of the field names; with twelve
   * TextView parameters in a row, a subclass passing two of them in the wrong order would still
   * compile but show text in the wrong views.
   */
  protected ActivityRedPacketRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, ImageView ivTime, LinearLayout llMidas,
      LinearLayout llNumber, LinearLayout llPacket, LinearLayout llPacketMidas,
      LinearLayout llTime, LinearLayout llTitle, RelativeLayout rlBack, RelativeLayout rlEarnings,
      RelativeLayout rlMoney, RelativeLayout rlMore, RecyclerView rvRecycle, TextView tvEarnings,
      TextView tvEarningsHint, TextView tvMidas, TextView tvMidasHint, TextView tvMoney,
      TextView tvMoneyHint, TextView tvName, TextView tvNumber, TextView tvPacket,
      TextView tvPacketHint, TextView tvTime, TextView tvTitle) {
    // The base constructor runs before any field is assigned, so code it calls would see every
    // view field as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivTime = ivTime;
    this.llMidas = llMidas;
    this.llNumber = llNumber;
    this.llPacket = llPacket;
    this.llPacketMidas = llPacketMidas;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.rlEarnings = rlEarnings;
    this.rlMoney = rlMoney;
    this.rlMore = rlMore;
    this.rvRecycle = rvRecycle;
    this.tvEarnings = tvEarnings;
    this.tvEarningsHint = tvEarningsHint;
    this.tvMidas = tvMidas;
    this.tvMidasHint = tvMidasHint;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPacket = tvPacket;
    this.tvPacketHint = tvPacketHint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_red_packet_record under the given parent, honoring attachToRoot, and
    // returns the binding cast to this type by the generic call.
    return ViewDataBinding.<ActivityRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_red_packet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with the default component; it delegates to the two-argument overload
    // rather than the four-argument one, so it never attaches to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_red_packet_record, null, false, component);
  }

  public static ActivityRedPacketRecordBinding bind(@NonNull View view) {
    // Uses the default component; the view must be one inflated from activity_red_packet_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPacketRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id.
    return (ActivityRedPacketRecordBinding)bind(component, view, R.layout.activity_red_packet_record);
  }
}
