/*
 * Declares the six views of the group share dialog (two images and four text views) together with
 * the inflate and bind entry points for alert_group_share_dialog. The overloads without a
 * component forward to the deprecated ones, adding DataBindingUtil's default component. Those in
 * turn call inflateInternal or the library's bind with the layout id and cast the result to this
 * type. The constructor parameters, and the fields they fill, run in name order rather than in the
 * layout's order.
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

public abstract class AlertGroupShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order here is ivBg, ivClose, tvContent, tvJoin, tvSecondTitle, tvTitle. A subclass must
   * pass its views in exactly this order, because mismatched text views of the same type would not
   * cause an error.
   */
  protected AlertGroupShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivClose,
      TextView tvContent,
      TextView tvJoin,
      TextView tvSecondTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertGroupShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertGroupShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the tree unattached. With a root and attachToRoot true, the tree is added
    // to that root before the binding is returned.
    return ViewDataBinding.<AlertGroupShareDialogBinding>inflateInternal(inflater, R.layout.alert_group_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlertGroupShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertGroupShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params until the caller adds
    // it to a container.
    return ViewDataBinding.<AlertGroupShareDialogBinding>inflateInternal(inflater, R.layout.alert_group_share_dialog, null, false, component);
  }

  public static AlertGroupShareDialogBinding bind(@NonNull View view) {
    // Uses the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertGroupShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view whose layout is alert_group_share_dialog, cast to
    // this type.
    return (AlertGroupShareDialogBinding)bind(component, view, R.layout.alert_group_share_dialog);
  }
}
