/*
 * Gives typed access to 28 views of the head_integral layout and supplies static factories that
 * inflate that layout or bind a view already inflated from it. The fields form groups that share a
 * name stem, such as the exchange, continuous signin, promoted user and shop task views, and
 * HeadIntegralBindingImpl fills each group from adjacent slots of its lookup array. Factories
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward, so all paths
 * end in ViewDataBinding.inflateInternal or the base bind with R.layout.head_integral. Every view
 * is looked up once at construction and held in a final field.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class HeadIntegralBinding extends ViewDataBinding {
  /**
   * Each field's declared type must match the view's class in the layout, because the subclass
   * casts each looked-up view to exactly this type before passing it in.
   */
  @NonNull
  public final ImageView ivContinuousSignin;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivPromotedUser;

  @NonNull
  public final ImageView ivShopTask;

  @NonNull
  public final LinearLayout llCurrentLevelTask;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llMonthlyAssessmentTask;

  @NonNull
  public final LinearLayout llSignCount;

  /**
   * The subclass fills pbSign from slot 12 and pbUsersShopping from slot 25; both are plain
   * ProgressBar references, and their values are set by outside code rather than here.
   */
  @NonNull
  public final ProgressBar pbSign;

  @NonNull
  public final ProgressBar pbUsersShopping;

  @NonNull
  public final RelativeLayout rlContinuousSignin;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final RelativeLayout rlPromotedUser;

  @NonNull
  public final RelativeLayout rlShopTask;

  /**
   * The six exchange views come from slots 1 to 6: llExchange at 1, rlExchange at 2, ivExchange at
   * 3, tvExchangeFinish at 4, tvExchange at 5 and tvExchangeDescribe at 6.
   */
  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeDescribe;

  @NonNull
  public final TextView tvExchangeFinish;

  @NonNull
  public final TextView tvMultiplesTask;

  @NonNull
  public final TextView tvPromotUser;

  @NonNull
  public final TextView tvPromotedUser;

  @NonNull
  public final TextView tvPromotedUserFinish;

  @NonNull
  public final TextView tvShopTaskFinish;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignTotal;

  @NonNull
  public final TextView tvSupplementary;

  @NonNull
  public final TextView tvSupplementarySignin;

  @NonNull
  public final TextView tvUsersShopping;

  @NonNull
  public final TextView tvUsersShoppingAmount;

  /**
   * Parameters run in alphabetical order of the field names, grouped by type prefix, and the
   * subclass's super call must pass its casts in this same order; swapping two parameters of the
   * same type would compile but bind the wrong views.
   */
  protected HeadIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContinuousSignin, ImageView ivExchange, ImageView ivPromotedUser,
      ImageView ivShopTask, LinearLayout llCurrentLevelTask, LinearLayout llExchange,
      LinearLayout llMonthlyAssessmentTask, LinearLayout llSignCount, ProgressBar pbSign,
      ProgressBar pbUsersShopping, RelativeLayout rlContinuousSignin, RelativeLayout rlExchange,
      RelativeLayout rlPromotedUser, RelativeLayout rlShopTask, TextView tvExchange,
      TextView tvExchangeDescribe, TextView tvExchangeFinish, TextView tvMultiplesTask,
      TextView tvPromotUser, TextView tvPromotedUser, TextView tvPromotedUserFinish,
      TextView tvShopTaskFinish, TextView tvSignCount, TextView tvSignTotal, TextView tvSupplementary,
      TextView tvSupplementarySignin, TextView tvUsersShopping, TextView tvUsersShoppingAmount) {
    // _localFieldCount is 0 from the subclass, as the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContinuousSignin = ivContinuousSignin;
    this.ivExchange = ivExchange;
    this.ivPromotedUser = ivPromotedUser;
    this.ivShopTask = ivShopTask;
    this.llCurrentLevelTask = llCurrentLevelTask;
    this.llExchange = llExchange;
    this.llMonthlyAssessmentTask = llMonthlyAssessmentTask;
    this.llSignCount = llSignCount;
    this.pbSign = pbSign;
    this.pbUsersShopping = pbUsersShopping;
    this.rlContinuousSignin = rlContinuousSignin;
    this.rlExchange = rlExchange;
    this.rlPromotedUser = rlPromotedUser;
    this.rlShopTask = rlShopTask;
    this.tvExchange = tvExchange;
    this.tvExchangeDescribe = tvExchangeDescribe;
    this.tvExchangeFinish = tvExchangeFinish;
    this.tvMultiplesTask = tvMultiplesTask;
    this.tvPromotUser = tvPromotUser;
    this.tvPromotedUser = tvPromotedUser;
    this.tvPromotedUserFinish = tvPromotedUserFinish;
    this.tvShopTaskFinish = tvShopTaskFinish;
    this.tvSignCount = tvSignCount;
    this.tvSignTotal = tvSignTotal;
    this.tvSupplementary = tvSupplementary;
    this.tvSupplementarySignin = tvSupplementarySignin;
    this.tvUsersShopping = tvUsersShopping;
    this.tvUsersShoppingAmount = tvUsersShoppingAmount;
  }

  @NonNull
  public static HeadIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadIntegralBinding>inflateInternal(inflater, R.layout.head_integral, root, attachToRoot, component);
  }

  @NonNull
  public static HeadIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller receives a detached root and must attach it to a
    // container itself.
    return ViewDataBinding.<HeadIntegralBinding>inflateInternal(inflater, R.layout.head_integral, null, false, component);
  }

  public static HeadIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeadIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, so the view must come from
    // head_integral for this cast to hold.
    return (HeadIntegralBinding)bind(component, view, R.layout.head_integral);
  }
}
