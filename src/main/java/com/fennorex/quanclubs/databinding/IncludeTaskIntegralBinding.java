/*
 * Abstract binding for include_task_integral that exposes its views as public final fields. These
 * are a title, a container and three task rows, each row having a layout, a TextView, a completion
 * TextView and a ProgressBar. Static inflate overloads fill in DataBindingUtil's default component
 * or take one, and each of them inflates this layout through inflateInternal. bind wraps an
 * already inflated view. A subclass supplies the found views through the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Binding for include_task_integral: the title and the promotion, direct and owner task rows of the task integral screen.
 */
public abstract class IncludeTaskIntegralBinding extends ViewDataBinding {
  /**
   * The three ProgressBars pair with the rows of the same name. pbDirect goes with rlDirect,
   * tvDirect and tvDirectComplete, and likewise for owner and promotion.
   */
  @NonNull
  public final ProgressBar pbDirect;

  @NonNull
  public final ProgressBar pbOwner;

  @NonNull
  public final ProgressBar pbPromotion;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlDirect;

  @NonNull
  public final RelativeLayout rlOwner;

  @NonNull
  public final RelativeLayout rlPromotion;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvDirectComplete;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvOwnerComplete;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvPromotionComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fourteen views come in alphabetical field order, so a subclass must pass its slots in
   * exactly this order. Swapping two parameters of the same type would still compile and bind the
   * wrong view.
   */
  protected IncludeTaskIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbDirect, ProgressBar pbOwner, ProgressBar pbPromotion,
      RelativeLayout rlContainer, RelativeLayout rlDirect, RelativeLayout rlOwner,
      RelativeLayout rlPromotion, TextView tvDirect, TextView tvDirectComplete, TextView tvOwner,
      TextView tvOwnerComplete, TextView tvPromotion, TextView tvPromotionComplete,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbDirect = pbDirect;
    this.pbOwner = pbOwner;
    this.pbPromotion = pbPromotion;
    this.rlContainer = rlContainer;
    this.rlDirect = rlDirect;
    this.rlOwner = rlOwner;
    this.rlPromotion = rlPromotion;
    this.tvDirect = tvDirect;
    this.tvDirectComplete = tvDirectComplete;
    this.tvOwner = tvOwner;
    this.tvOwnerComplete = tvOwnerComplete;
    this.tvPromotion = tvPromotion;
    this.tvPromotionComplete = tvPromotionComplete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeTaskIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeTaskIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; otherwise root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<IncludeTaskIntegralBinding>inflateInternal(inflater, R.layout.include_task_integral, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTaskIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeTaskIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and uses no parent layout
    // parameters.
    return ViewDataBinding.<IncludeTaskIntegralBinding>inflateInternal(inflater, R.layout.include_task_integral, null, false, component);
  }

  public static IncludeTaskIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeTaskIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The view must be this layout's root
    // for the cast to hold.
    return (IncludeTaskIntegralBinding)bind(component, view, R.layout.include_task_integral);
  }
}
