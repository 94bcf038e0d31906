/*
 * Holds the thirteen views of the alert_specification layout, covering images, two LinearLayouts,
 * a RecyclerView and text views, as typed final fields. It also provides static factories to
 * inflate the layout or bind a view already inflated from it. Each overload without a component
 * argument uses DataBindingUtil's default component and forwards to the deprecated overload. That
 * overload sends the alert_specification layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Views are set once in the protected constructor and cannot be replaced.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class AlertSpecificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llReturnCash;

  @NonNull
  public final LinearLayout llScore;

  /**
   * The binding only gives access to this list. Its adapter and layout manager must be set by the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvSpecification;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddShoppingCart;

  @NonNull
  public final TextView tvImmediatePurchase;

  @NonNull
  public final TextView tvReturnCash;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSelectSpecification;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name, which is not the slot order the subclass
   * reads from. Keep the two orders matched whenever a view is added or renamed, since a mismatch
   * can cast a view to the wrong type.
   */
  protected AlertSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivThumbnail,
      LinearLayout llReturnCash,
      LinearLayout llScore,
      RecyclerView rvSpecification,
      TextView tvActualPrice,
      TextView tvAddShoppingCart,
      TextView tvImmediatePurchase,
      TextView tvReturnCash,
      TextView tvScore,
      TextView tvSelectSpecification,
      TextView tvStorage,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivThumbnail = ivThumbnail;
    this.llReturnCash = llReturnCash;
    this.llScore = llScore;
    this.rvSpecification = rvSpecification;
    this.tvActualPrice = tvActualPrice;
    this.tvAddShoppingCart = tvAddShoppingCart;
    this.tvImmediatePurchase = tvImmediatePurchase;
    this.tvReturnCash = tvReturnCash;
    this.tvScore = tvScore;
    this.tvSelectSpecification = tvSelectSpecification;
    this.tvStorage = tvStorage;
    this.tvTitle = tvTitle;
  }

  /**
   * As with LayoutInflater, when attachToRoot is false root only supplies layout parameters and
   * the caller must add the view.
   */
  @NonNull
  public static AlertSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding type is returned.
    return ViewDataBinding.<AlertSpecificationBinding>inflateInternal(inflater, R.layout.alert_specification, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and no attachment, using the default component.
   */
  @NonNull
  public static AlertSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<AlertSpecificationBinding>inflateInternal(inflater, R.layout.alert_specification, null, false, component);
  }

  /**
   * For a view already inflated from alert_specification, such as the content of a dialog.
   */
  public static AlertSpecificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertSpecificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from alert_specification.
    return (AlertSpecificationBinding)bind(component, view, R.layout.alert_specification);
  }
}
