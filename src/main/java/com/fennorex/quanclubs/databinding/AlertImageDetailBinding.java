/*
 * Declares the image-detail alert's two views: bannerDetail, of the app's Banner type, and
 * tvPositonCount, a text view. It also declares the static methods that inflate alert_image_detail
 * or bind an existing view. Every path ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The overloads without a component first fill in DataBindingUtil's default component.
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
import com.fennorex.quanclubs.ui.widget.banner.Banner;

public abstract class AlertImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerDetail;

  @NonNull
  public final TextView tvPositonCount;

  /**
   * Stores the two views handed in by the subclass. Because the fields are final, they cannot be
   * changed after construction.
   */
  protected AlertImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerDetail,
      TextView tvPositonCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDetail = bannerDetail;
    this.tvPositonCount = tvPositonCount;
  }

  @NonNull
  public static AlertImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates alert_image_detail under root. The tree is attached to root only when root is
    // non-null and attachToRoot is true.
    return ViewDataBinding.<AlertImageDetailBinding>inflateInternal(inflater, R.layout.alert_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AlertImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller places the returned root itself.
    return ViewDataBinding.<AlertImageDetailBinding>inflateInternal(inflater, R.layout.alert_image_detail, null, false, component);
  }

  public static AlertImageDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from alert_image_detail; the library's binding is cast to this type.
    return (AlertImageDetailBinding)bind(component, view, R.layout.alert_image_detail);
  }
}
