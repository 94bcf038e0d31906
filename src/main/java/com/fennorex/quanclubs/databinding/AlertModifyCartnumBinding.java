/*
 * Declares the typed handle for the modify-cart-number alert layout: an EditText for the number
 * and cancel and confirm TextViews, assigned once through the protected constructor. The inflate
 * overloads build R.layout.alert_modify_cartnum through ViewDataBinding.inflateInternal. The bind
 * overloads cast the binding produced for an existing view. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class AlertModifyCartnumBinding extends ViewDataBinding {
  /**
   * Nothing here reads or checks the text in this field, so callers must parse and validate it
   * themselves.
   */
  @NonNull
  public final EditText etCartNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected AlertModifyCartnumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCartNum,
      TextView tvCancel,
      TextView tvConfirm) {
    // The three fields are set after the parent constructor and are final from then on.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCartNum = etCartNum;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static AlertModifyCartnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertModifyCartnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertModifyCartnumBinding>inflateInternal(inflater, R.layout.alert_modify_cartnum, root, attachToRoot, component);
  }

  @NonNull
  public static AlertModifyCartnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertModifyCartnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached and without parent layout parameters.
    return ViewDataBinding.<AlertModifyCartnumBinding>inflateInternal(inflater, R.layout.alert_modify_cartnum, null, false, component);
  }

  public static AlertModifyCartnumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertModifyCartnumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of alert_modify_cartnum.
    return (AlertModifyCartnumBinding)bind(component, view, R.layout.alert_modify_cartnum);
  }
}
