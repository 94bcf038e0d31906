/*
 * Declares typed view fields for a layout holding a CircleImageView, a LinearLayout, a
 * RecyclerView and eleven TextViews, plus static factories that create the binding. The inflate
 * overloads fill in the default DataBindingComponent and end in ViewDataBinding.inflateInternal
 * with R.layout.head_publicity_details, which inflates the layout and returns the binding made for
 * it. bind instead wraps a view that is already inflated. The fields are final and set once by the
 * subclass constructor, so they keep pointing at the same views for the life of the binding.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for head_publicity_details. It has no variables; it only looks up its views.
 */
public abstract class HeadPublicityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit;

  /**
   * Called by the subclass with views already cast from its bindings array. _localFieldCount is
   * how many observable fields the binding watches, and HeadPublicityDetailsBindingImpl passes 0.
   */
  protected HeadPublicityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civImage, LinearLayout llDay, RecyclerView rvRecycler, TextView tvAddress,
      TextView tvApply, TextView tvCircle, TextView tvContent, TextView tvDay, TextView tvPhone,
      TextView tvResidue, TextView tvTime, TextView tvTitle, TextView tvTotal, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImage = civImage;
    this.llDay = llDay;
    this.rvRecycler = rvRecycler;
    this.tvAddress = tvAddress;
    this.tvApply = tvApply;
    this.tvCircle = tvCircle;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvPhone = tvPhone;
    this.tvResidue = tvResidue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static HeadPublicityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadPublicityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<HeadPublicityDetailsBinding>inflateInternal(inflater, R.layout.head_publicity_details, root, attachToRoot, component);
  }

  @NonNull
  public static HeadPublicityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadPublicityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout_ attributes on the root view are not turned into
    // layout parameters, because LayoutInflater needs a parent for that.
    return ViewDataBinding.<HeadPublicityDetailsBinding>inflateInternal(inflater, R.layout.head_publicity_details, null, false, component);
  }

  public static HeadPublicityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeadPublicityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the layout id to the library, which builds or returns the binding for
    // that layout, and casts the result to this type.
    return (HeadPublicityDetailsBinding)bind(component, view, R.layout.head_publicity_details);
  }
}
