/*
 * Typed holder for the views of the activity_shopping_settlement layout: the included common title
 * binding, a wallet payment row with its text view, a goods list, a submit text view and two total
 * text views. The inflate overloads build the view tree from that layout, and the bind overloads
 * wrap a view already inflated from it. The forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms that accept one.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityShoppingSettlementBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, through which the title's own views are reached.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RelativeLayout rlUseWalletPayment;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalDecimal;

  @NonNull
  public final TextView tvTotalInteger;

  @NonNull
  public final TextView tvUseWalletPayment;

  protected ActivityShoppingSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding icTitle, RelativeLayout rlUseWalletPayment,
      RecyclerView rvGoods, TextView tvSubmit, TextView tvTotalDecimal, TextView tvTotalInteger,
      TextView tvUseWalletPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Makes this binding the container of the title binding, so rebinds requested by the title go
    // through this binding.
    setContainedBinding(this.icTitle);
    this.rlUseWalletPayment = rlUseWalletPayment;
    this.rvGoods = rvGoods;
    this.tvSubmit = tvSubmit;
    this.tvTotalDecimal = tvTotalDecimal;
    this.tvTotalInteger = tvTotalInteger;
    this.tvUseWalletPayment = tvUseWalletPayment;
  }

  @NonNull
  public static ActivityShoppingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; with a null root the new
    // tree stays unattached.
    return ViewDataBinding.<ActivityShoppingSettlementBinding>inflateInternal(inflater, R.layout.activity_shopping_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root that belongs to no parent, ready to be set as content
    // or added later.
    return ViewDataBinding.<ActivityShoppingSettlementBinding>inflateInternal(inflater, R.layout.activity_shopping_settlement, null, false, component);
  }

  public static ActivityShoppingSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class from the layout id, so the cast holds only for a view inflated
    // from activity_shopping_settlement.
    return (ActivityShoppingSettlementBinding)bind(component, view, R.layout.activity_shopping_settlement);
  }
}
