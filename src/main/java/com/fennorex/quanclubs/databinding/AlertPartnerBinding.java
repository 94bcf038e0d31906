/*
 * Exposes the seven views of the alert_partner layout as public final fields (two images and five
 * text views) and provides static factories that build the binding. Each inflate overload inflates
 * R.layout.alert_partner through ViewDataBinding.inflateInternal, and each bind overload wraps a
 * view tree that is already inflated. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the Object-typed ones. This abstract class only stores
 * views; a concrete subclass finds them in the tree and hands them to the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertPartnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubhead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes views already found in the inflated tree. The parameters follow field-name order, not
   * layout order, so a subclass must put each view in its matching slot or a field ends up holding
   * the wrong view. _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed
   * fields with it.
   */
  protected AlertPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGet,
      ImageView ivImage,
      TextView tvBonus,
      TextView tvNumber,
      TextView tvSubhead,
      TextView tvTitle,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGet = ivGet;
    this.ivImage = ivImage;
    this.tvBonus = tvBonus;
    this.tvNumber = tvNumber;
    this.tvSubhead = tvSubhead;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static AlertPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertPartnerBinding>inflateInternal(inflater, R.layout.alert_partner, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the tree stays detached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<AlertPartnerBinding>inflateInternal(inflater, R.layout.alert_partner, null, false, component);
  }

  public static AlertPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (AlertPartnerBinding)bind(component, view, R.layout.alert_partner);
  }
}
