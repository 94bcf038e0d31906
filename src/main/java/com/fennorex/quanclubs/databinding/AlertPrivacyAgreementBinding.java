/*
 * Exposes the alert_privacy_agreement layout's two text views and its X5WebView as public final
 * fields, with static factories that inflate the layout or bind to an existing tree. The factories
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the Object-typed
 * ones. Those hand R.layout.alert_privacy_agreement to ViewDataBinding.inflateInternal or bind. A
 * concrete subclass finds the views and passes them to the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.X5WebView;

public abstract class AlertPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArgee;

  @NonNull
  public final TextView tvNotAgree;

  @NonNull
  public final X5WebView xwbLoad;

  /**
   * The parameter order is tvArgee, tvNotAgree, xwbLoad. The two TextView slots share a type, so
   * mixing them up would compile yet swap the fields.
   */
  protected AlertPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArgee,
      TextView tvNotAgree,
      X5WebView xwbLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArgee = tvArgee;
    this.tvNotAgree = tvNotAgree;
    this.xwbLoad = xwbLoad;
  }

  /**
   * If attachToRoot is false, root only lends layout parameters and the tree is returned
   * unattached.
   */
  @NonNull
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertPrivacyAgreementBinding>inflateInternal(inflater, R.layout.alert_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the tree detached, with no parent layout
    // parameters.
    return ViewDataBinding.<AlertPrivacyAgreementBinding>inflateInternal(inflater, R.layout.alert_privacy_agreement, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from alert_privacy_agreement. The Object-typed overload narrows
   * the library's result with a cast.
   */
  public static AlertPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertPrivacyAgreementBinding)bind(component, view, R.layout.alert_privacy_agreement);
  }
}
