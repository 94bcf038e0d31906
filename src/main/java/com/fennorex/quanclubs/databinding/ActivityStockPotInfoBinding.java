/*
 * Exposes typed, non-null references to the views of the activity_stock_pot_info layout: an
 * included common title binding and a RecyclerView. The inflate overloads create the layout, and
 * bind wraps a view that is already inflated. Both paths end in a ViewDataBinding helper that
 * returns the concrete subclass, and that subclass fills these fields through the protected
 * constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityStockPotInfoBinding extends ViewDataBinding {

  /**
   * 公共标题
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * Registers the included title binding as contained in this one, so this binding can invalidate
   * it, hand it the lifecycle owner and run its bindings. The RecyclerView is a plain view and
   * needs no registration.
   */
  protected ActivityStockPotInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding icTitle, RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    setContainedBinding(this.icTitle);
    this.rvRecycler = rvRecycler;
  }

  @NonNull
  public static ActivityStockPotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockPotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockPotInfoBinding>inflateInternal(inflater, R.layout.activity_stock_pot_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockPotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockPotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached until the caller attaches it.
    return ViewDataBinding.<ActivityStockPotInfoBinding>inflateInternal(inflater, R.layout.activity_stock_pot_info, null, false, component);
  }

  public static ActivityStockPotInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockPotInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view tree against activity_stock_pot_info and casts the returned binding
    // to this type.
    return (ActivityStockPotInfoBinding)bind(component, view, R.layout.activity_stock_pot_info);
  }
}
