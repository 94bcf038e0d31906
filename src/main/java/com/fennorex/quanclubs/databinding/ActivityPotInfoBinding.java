/*
 * Exposes typed references to the views of the activity_pot_info layout, along with the static
 * entry points that create them. The inflate overloads turn the layout resource into a binding
 * through ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view that is
 * already inflated. Both paths end in a concrete subclass whose constructor fills the final
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated ones, so every creation path reaches one of the two calls that name
 * R.layout.activity_pot_info.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

/**
 * Abstract, so a subclass must find the views and pass them in; callers hold this type and reach
 * views only through the public final fields.
 */
public abstract class ActivityPotInfoBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is the binding of an included layout rather than a plain view.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llJackpot;

  @NonNull
  public final RelativeLayout rlBronze;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlSilver;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvBronze;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvJackpot;

  @NonNull
  public final TextView tvJackpotOwner;

  @NonNull
  public final TextView tvJackpotTitle;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSilver;

  @NonNull
  public final View vBronze;

  @NonNull
  public final View vGold;

  @NonNull
  public final View vRank;

  @NonNull
  public final View vSilver;

  /**
   * _localFieldCount tells the superclass how many observable slots to track; the subclass must
   * pass the views in exactly this parameter order.
   */
  protected ActivityPotInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, ImageView ivMore, RelativeLayout llJackpot,
      RelativeLayout rlBronze, RelativeLayout rlGold, RelativeLayout rlRank,
      RelativeLayout rlSilver, RecyclerView rvRecycler, TextView tvBronze, TextView tvGold,
      TextView tvJackpot, TextView tvJackpotOwner, TextView tvJackpotTitle, TextView tvRank,
      TextView tvSilver, View vBronze, View vGold, View vRank, View vSilver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Registers the included binding as contained, so the included binding routes its rebind
    // requests through this binding instead of scheduling them alone.
    setContainedBinding(this.icTitle);
    this.ivMore = ivMore;
    this.llJackpot = llJackpot;
    this.rlBronze = rlBronze;
    this.rlGold = rlGold;
    this.rlRank = rlRank;
    this.rlSilver = rlSilver;
    this.rvRecycler = rvRecycler;
    this.tvBronze = tvBronze;
    this.tvGold = tvGold;
    this.tvJackpot = tvJackpot;
    this.tvJackpotOwner = tvJackpotOwner;
    this.tvJackpotTitle = tvJackpotTitle;
    this.tvRank = tvRank;
    this.tvSilver = tvSilver;
    this.vBronze = vBronze;
    this.vGold = vGold;
    this.vRank = vRank;
    this.vSilver = vSilver;
  }

  @NonNull
  public static ActivityPotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root parent only supplies layout params; with true, the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPotInfoBinding>inflateInternal(inflater, R.layout.activity_pot_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPotInfoBinding>inflateInternal(inflater, R.layout.activity_pot_info, null, false, component);
  }

  public static ActivityPotInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPotInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for R.layout.activity_pot_info and returns a
    // general type; this cast narrows it.
    return (ActivityPotInfoBinding)bind(component, view, R.layout.activity_pot_info);
  }
}
