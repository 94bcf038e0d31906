/*
 * Holds typed references to the five views of the activity_share_circle_commodity_release layout:
 * a content EditText, an ImageView and three TextViews for cancel, release and the title. Unlike
 * layouts with an included title, it has no child binding, so the constructor only stores the
 * views. The static inflate and bind overloads all reduce to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the concrete subclass supplies the views.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityShareCircleCommodityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareCircleRelease;

  @NonNull
  public final TextView tvTitle;

  protected ActivityShareCircleCommodityReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivImage, TextView tvCancel,
      TextView tvShareCircleRelease, TextView tvTitle) {
    // The subclass passes 0 as the local field count, so no observed fields are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvShareCircleRelease = tvShareCircleRelease;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityShareCircleCommodityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used. attachToRoot true adds the inflated tree to root, false takes
    // only layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareCircleCommodityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged. Shorter overloads substitute
    // DataBindingUtil.getDefaultComponent.
    return ViewDataBinding.<ActivityShareCircleCommodityReleaseBinding>inflateInternal(inflater, R.layout.activity_share_circle_commodity_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCircleCommodityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareCircleCommodityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must insert the returned root view into a hierarchy
    // itself.
    return ViewDataBinding.<ActivityShareCircleCommodityReleaseBinding>inflateInternal(inflater, R.layout.activity_share_circle_commodity_release, null, false, component);
  }

  public static ActivityShareCircleCommodityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCircleCommodityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_share_circle_commodity_release layout,
    // since the result is cast to this type.
    return (ActivityShareCircleCommodityReleaseBinding)bind(component, view, R.layout.activity_share_circle_commodity_release);
  }
}
