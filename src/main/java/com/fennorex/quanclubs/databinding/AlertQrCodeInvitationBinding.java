/*
 * Exposes five views of the alert_qr_code_invitation layout as public final fields: a QR image,
 * its LinearLayout container and three text views (invitation code, copy, save to album). Static
 * factories inflate R.layout.alert_qr_code_invitation through ViewDataBinding.inflateInternal or
 * wrap an already inflated tree with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the Object-typed ones. A subclass finds the views and
 * fills the fields through the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertQrCodeInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvSaveAlbum;

  /**
   * Takes the views in field-name order: ivQrCode, llQrCode, tvCopy, tvInvitationCode,
   * tvSaveAlbum. The three TextView parameters share a type, so a slot mix-up would compile and
   * silently swap those fields.
   */
  protected AlertQrCodeInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode,
      LinearLayout llQrCode,
      TextView tvCopy,
      TextView tvInvitationCode,
      TextView tvSaveAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.llQrCode = llQrCode;
    this.tvCopy = tvCopy;
    this.tvInvitationCode = tvInvitationCode;
    this.tvSaveAlbum = tvSaveAlbum;
  }

  /**
   * When attachToRoot is true the new tree joins root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static AlertQrCodeInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertQrCodeInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertQrCodeInvitationBinding>inflateInternal(inflater, R.layout.alert_qr_code_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static AlertQrCodeInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertQrCodeInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<AlertQrCodeInvitationBinding>inflateInternal(inflater, R.layout.alert_qr_code_invitation, null, false, component);
  }

  /**
   * Wraps a view already inflated from alert_qr_code_invitation. The overload below casts the
   * library's result to this type.
   */
  public static AlertQrCodeInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertQrCodeInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertQrCodeInvitationBinding)bind(component, view, R.layout.alert_qr_code_invitation);
  }
}
