/*
 * Declares the typed view fields for the withdraw-method screen, with rows for bank, wx and zfb,
 * plus the static factories that create it. inflate and bind pass R.layout.activity_withdraw to
 * ViewDataBinding, which builds the concrete subclass. That subclass maps the views and calls the
 * protected constructor, which stores each view and links the included title binding. Factories
 * without a component argument use DataBindingUtil's default component.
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

import com.fennorex.quanclubs.R;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title layout rather than a view; it has its own bind pass,
   * which the subclass forwards to.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivSelectBank;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivSelectZfb;

  @NonNull
  public final ImageView ivWithdrawBank;

  @NonNull
  public final ImageView ivWithdrawWx;

  @NonNull
  public final ImageView ivWithdrawZfb;

  @NonNull
  public final RelativeLayout rlWithdrawBank;

  @NonNull
  public final RelativeLayout rlWithdrawWx;

  @NonNull
  public final RelativeLayout rlWithdrawZfb;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWallerTaxRateOne;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawBank;

  @NonNull
  public final TextView tvWithdrawWx;

  @NonNull
  public final TextView tvWithdrawZfb;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBank;

  @NonNull
  public final View vLineWx;

  @NonNull
  public final View vLineZfb;

  /**
   * Parameters arrive in alphabetical order of field name, so a subclass must pass its views in
   * exactly this order; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, ImageView ivSelectBank, ImageView ivSelectWx,
      ImageView ivSelectZfb, ImageView ivWithdrawBank, ImageView ivWithdrawWx,
      ImageView ivWithdrawZfb, RelativeLayout rlWithdrawBank, RelativeLayout rlWithdrawWx,
      RelativeLayout rlWithdrawZfb, TextView tvNext, TextView tvWallerTaxRateOne,
      TextView tvWithdraw, TextView tvWithdrawBank, TextView tvWithdrawWx,
      TextView tvWithdrawZfb, View vLine, View vLineBank, View vLineWx, View vLineZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Links the title binding to this one so its rebind requests and pending state go through this
    // binding.
    setContainedBinding(this.icTitle);
    this.ivSelectBank = ivSelectBank;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectZfb = ivSelectZfb;
    this.ivWithdrawBank = ivWithdrawBank;
    this.ivWithdrawWx = ivWithdrawWx;
    this.ivWithdrawZfb = ivWithdrawZfb;
    this.rlWithdrawBank = rlWithdrawBank;
    this.rlWithdrawWx = rlWithdrawWx;
    this.rlWithdrawZfb = rlWithdrawZfb;
    this.tvNext = tvNext;
    this.tvWallerTaxRateOne = tvWallerTaxRateOne;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawBank = tvWithdrawBank;
    this.tvWithdrawWx = tvWithdrawWx;
    this.tvWithdrawZfb = tvWithdrawZfb;
    this.vLine = vLine;
    this.vLineBank = vLineBank;
    this.vLineWx = vLineWx;
    this.vLineZfb = vLineZfb;
  }

  /**
   * Uses the default component; with attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_withdraw and returns the binding for it, cast to this
    // type.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view with this layout id; the cast assumes the
    // binding for this layout is this type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
