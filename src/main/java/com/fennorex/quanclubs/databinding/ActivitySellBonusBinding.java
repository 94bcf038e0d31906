/*
 * Holds typed references to the views of the activity_sell_bonus layout: an EditText for a number,
 * a TextView for the exchange action and the binding of the included common title layout. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that single layout id. The concrete subclass supplies the view objects through the
 * protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivitySellBonusBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final TextView tvExchange;

  protected ActivitySellBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, CommonTitleLayoutBinding icTitle, TextView tvExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.icTitle = icTitle;
    // Registers the included title binding as a child of this one, so rebinds and lifecycle
    // updates here also reach it. The field is assigned first because the call reads its value.
    setContainedBinding(this.icTitle);
    this.tvExchange = tvExchange;
  }

  @NonNull
  public static ActivitySellBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and null root means neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySellBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through unchanged. The one-argument-shorter overloads pass
    // DataBindingUtil.getDefaultComponent in its place.
    return ViewDataBinding.<ActivitySellBonusBinding>inflateInternal(inflater, R.layout.activity_sell_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySellBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return ViewDataBinding.<ActivitySellBonusBinding>inflateInternal(inflater, R.layout.activity_sell_bonus, null, false, component);
  }

  public static ActivitySellBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sell_bonus layout, because the result is
    // cast to this type.
    return (ActivitySellBonusBinding)bind(component, view, R.layout.activity_sell_bonus);
  }
}
