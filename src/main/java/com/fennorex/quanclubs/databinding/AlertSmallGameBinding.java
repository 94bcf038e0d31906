/*
 * Exposes the seven views of the alert_small_game layout as typed final fields: two LinearLayouts
 * and five TextViews. It also provides static factories that inflate the layout or bind an
 * existing view. Overloads without a component argument use DataBindingUtil's default component
 * and delegate to the deprecated overload. That overload passes the alert_small_game layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The views are supplied once through the
 * protected constructor and never reassigned.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertSmallGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFourPeopleGame;

  @NonNull
  public final LinearLayout llTwoPeopleGame;

  @NonNull
  public final TextView tvGameRecord;

  @NonNull
  public final TextView tvOneHundredTwentyPoints;

  @NonNull
  public final TextView tvSixPoints;

  @NonNull
  public final TextView tvStartGame;

  @NonNull
  public final TextView tvThirtyPoints;

  /**
   * Parameters run alphabetically by field name, which differs from the slot order the subclass
   * uses. A subclass must match each argument to the right slot, or the casts will fail or the
   * views will be swapped.
   */
  protected AlertSmallGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFourPeopleGame,
      LinearLayout llTwoPeopleGame,
      TextView tvGameRecord,
      TextView tvOneHundredTwentyPoints,
      TextView tvSixPoints,
      TextView tvStartGame,
      TextView tvThirtyPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFourPeopleGame = llFourPeopleGame;
    this.llTwoPeopleGame = llTwoPeopleGame;
    this.tvGameRecord = tvGameRecord;
    this.tvOneHundredTwentyPoints = tvOneHundredTwentyPoints;
    this.tvSixPoints = tvSixPoints;
    this.tvStartGame = tvStartGame;
    this.tvThirtyPoints = tvThirtyPoints;
  }

  /**
   * As with LayoutInflater, attachToRoot decides whether the new tree is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  public static AlertSmallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertSmallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertSmallGameBinding>inflateInternal(inflater, R.layout.alert_small_game, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, using the default component.
   */
  @NonNull
  public static AlertSmallGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertSmallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned root has no layout parameters until the caller adds it to
    // a container.
    return ViewDataBinding.<AlertSmallGameBinding>inflateInternal(inflater, R.layout.alert_small_game, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view that was already inflated from alert_small_game.
   */
  public static AlertSmallGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertSmallGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from alert_small_game.
    return (AlertSmallGameBinding)bind(component, view, R.layout.alert_small_game);
  }
}
