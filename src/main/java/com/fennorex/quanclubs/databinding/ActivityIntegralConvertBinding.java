/*
 * Gives typed access to the views of the activity_integral_convert layout, plus the included title
 * bar's own binding. These views are the add and minus image views, the integral, consume,
 * earnings, rule and convert texts, and their containers. A subclass passes the views into the
 * protected constructor, which stores them and adopts the title binding as a child. The static
 * inflate and bind overloads create instances, with the short forms supplying DataBindingUtil's
 * default component.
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

import com.fennorex.quanclubs.R;

public abstract class ActivityIntegralConvertBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralHint;

  @NonNull
  public final TextView tvRule;

  /**
   * Arguments are stored by matching name, so the order is a contract with the subclass. ivAdd and
   * ivMinus share a type, and swapping them would compile yet wire the wrong image views.
   */
  protected ActivityIntegralConvertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding icTitle, ImageView ivAdd, ImageView ivMinus,
      LinearLayout llIntegral, LinearLayout llOperate, RelativeLayout rlTop, TextView tvConsume,
      TextView tvConvert, TextView tvEarnings, TextView tvIntegral, TextView tvIntegralHint,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Adopting the include lets this binding drive its rebinds and report its pending state.
    setContainedBinding(this.icTitle);
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.llIntegral = llIntegral;
    this.llOperate = llOperate;
    this.rlTop = rlTop;
    this.tvConsume = tvConsume;
    this.tvConvert = tvConvert;
    this.tvEarnings = tvEarnings;
    this.tvIntegral = tvIntegral;
    this.tvIntegralHint = tvIntegralHint;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ActivityIntegralConvertBinding>inflateInternal(inflater, R.layout.activity_integral_convert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityIntegralConvertBinding>inflateInternal(inflater, R.layout.activity_integral_convert, null, false, component);
  }

  public static ActivityIntegralConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralConvertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the base result is cast to this type.
    return (ActivityIntegralConvertBinding)bind(component, view, R.layout.activity_integral_convert);
  }
}
