/*
 * Declares the sixteen typed view fields of the red packet receiving layout and the static entry
 * points that inflate or bind it. No included layout is declared, so unlike the quan property
 * binding there is no contained binding to register. The overloads without a component argument
 * forward to their deprecated counterparts with DataBindingUtil's default component.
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

public abstract class ActivityReceiveRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivSpell;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWish;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters run in alphabetical order of field name; the subclass passes the matching slots of
   * its mapped array in this order, and swapping two views of the same type would compile yet bind
   * the wrong view.
   */
  protected ActivityReceiveRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, ImageView ivHint, ImageView ivSpell,
      LinearLayout llHint, LinearLayout llTitle, RelativeLayout rlBack, RelativeLayout rlMoney,
      RelativeLayout rlMore, RecyclerView rvRecycler, TextView tvHint, TextView tvMoney,
      TextView tvMoneyHint, TextView tvName, TextView tvTitle, TextView tvWish, View vLine) {
    // All views are assigned after the base constructor returns, so any code run from the base
    // constructor would still see these fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivHint = ivHint;
    this.ivSpell = ivSpell;
    this.llHint = llHint;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.rlMoney = rlMoney;
    this.rlMore = rlMore;
    this.rvRecycler = rvRecycler;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvWish = tvWish;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_receive_red_packet under the given parent, honoring attachToRoot, and
    // casts the result to this type through the generic call.
    return ViewDataBinding.<ActivityReceiveRedPacketBinding>inflateInternal(inflater, R.layout.activity_receive_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not yet part of
    // any hierarchy.
    return ViewDataBinding.<ActivityReceiveRedPacketBinding>inflateInternal(inflater, R.layout.activity_receive_red_packet, null, false, component);
  }

  public static ActivityReceiveRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_receive_red_packet; the cast relies on the
    // library returning a binding for that layout id.
    return (ActivityReceiveRedPacketBinding)bind(component, view, R.layout.activity_receive_red_packet);
  }
}
