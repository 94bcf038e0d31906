/*
 * Typed holder for the views of the activity_shopping_setting layout: a text field, a list, two
 * image views, a row container, a confirm text view and the binding of an included common title
 * layout. The inflate overloads build the view tree from that layout, and the bind overloads wrap
 * a view already inflated from it. The forms without a component argument pass DataBindingUtil's
 * default component to the deprecated forms that accept one.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityShoppingSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etShop;

  /**
   * This field is the binding of the included title layout, not a plain view, so the title's own
   * views are reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivOwn;

  @NonNull
  public final RelativeLayout rlOwn;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvConfirm;

  protected ActivityShoppingSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etShop, CommonTitleLayoutBinding icTitle, ImageView ivDefault,
      ImageView ivOwn, RelativeLayout rlOwn, RecyclerView rvRecycler, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShop = etShop;
    this.icTitle = icTitle;
    // Registers this binding as the container of the title binding, so a rebind that the title
    // requests is routed through this binding.
    setContainedBinding(this.icTitle);
    this.ivDefault = ivDefault;
    this.ivOwn = ivOwn;
    this.rlOwn = rlOwn;
    this.rvRecycler = rvRecycler;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityShoppingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; root may be null, and then
    // the tree stands alone.
    return ViewDataBinding.<ActivityShoppingSettingBinding>inflateInternal(inflater, R.layout.activity_shopping_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached from any view group.
    return ViewDataBinding.<ActivityShoppingSettingBinding>inflateInternal(inflater, R.layout.activity_shopping_setting, null, false, component);
  }

  public static ActivityShoppingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so view must come from
    // activity_shopping_setting for the cast to succeed.
    return (ActivityShoppingSettingBinding)bind(component, view, R.layout.activity_shopping_setting);
  }
}
