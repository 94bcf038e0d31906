/*
 * Offers typed references to the delivery dialog's close image, tab strip, content text and pager,
 * together with the static inflate and bind entry points for alert_delivery. Every inflate path
 * ends in inflateInternal with that layout. Both bind overloads cast the library's lookup result
 * for it. Component-free overloads use DataBindingUtil.getDefaultComponent(). Nothing here
 * connects tlDelivery to vpDelivery, so the caller has to do that.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fennorex.quanclubs.R;
import com.google.android.material.tabs.TabLayout;

public abstract class AlertDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tlDelivery;

  @NonNull
  public final TextView tvDeliveryContent;

  @NonNull
  public final ViewPager2 vpDelivery;

  /**
   * Subclasses pass the four views already cast. TabLayout and ViewPager2 come from their own
   * libraries, so the layout must declare those exact types.
   */
  protected AlertDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TabLayout tlDelivery,
      TextView tvDeliveryContent,
      ViewPager2 vpDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tlDelivery = tlDelivery;
    this.tvDeliveryContent = tvDeliveryContent;
    this.vpDelivery = vpDelivery;
  }

  @NonNull
  public static AlertDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component and leaves parent handling to the caller's arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root view is added to root immediately.
    return ViewDataBinding.<AlertDeliveryBinding>inflateInternal(inflater, R.layout.alert_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root stays detached until the caller places it.
    return ViewDataBinding.<AlertDeliveryBinding>inflateInternal(inflater, R.layout.alert_delivery, null, false, component);
  }

  public static AlertDeliveryBinding bind(@NonNull View view) {
    // Applies the default component to an existing delivery view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to find which binding class to build, and the cast narrows
    // the result.
    return (AlertDeliveryBinding)bind(component, view, R.layout.alert_delivery);
  }
}
