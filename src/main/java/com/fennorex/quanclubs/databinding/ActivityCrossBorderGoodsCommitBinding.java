/*
 * Declares the typed handle for the cross-border goods commit layout. It holds the ID card field,
 * the included title binding, the front and side image views with their containers, and the submit
 * text. Its static factories either inflate the layout or attach to an existing view, and every
 * one funnels into the library's inflateInternal or bind with
 * R.layout.activity_cross_border_goods_commit. The concrete subclass supplies the view references
 * through the protected constructor.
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

import com.fennorex.quanclubs.R;

public abstract class ActivityCrossBorderGoodsCommitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivSide;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final RelativeLayout rlSide;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The local field count passed here is the number of observable slots the subclass tracks; the
   * implementation passes 1 for the included title.
   */
  protected ActivityCrossBorderGoodsCommitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdCard, CommonTitleLayoutBinding icTitle, ImageView ivFront,
      ImageView ivSide, RelativeLayout rlFront, RelativeLayout rlSide, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.icTitle = icTitle;
    // Marks this binding as the container of the included title binding; the subclass then
    // forwards invalidation, pending checks and binding passes to it.
    setContainedBinding(this.icTitle);
    this.ivFront = ivFront;
    this.ivSide = ivSide;
    this.rlFront = rlFront;
    this.rlSide = rlSide;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityCrossBorderGoodsCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrossBorderGoodsCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityCrossBorderGoodsCommitBinding>inflateInternal(inflater, R.layout.activity_cross_border_goods_commit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrossBorderGoodsCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrossBorderGoodsCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityCrossBorderGoodsCommitBinding>inflateInternal(inflater, R.layout.activity_cross_border_goods_commit, null, false, component);
  }

  public static ActivityCrossBorderGoodsCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrossBorderGoodsCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (ActivityCrossBorderGoodsCommitBinding)bind(component, view, R.layout.activity_cross_border_goods_commit);
  }
}
