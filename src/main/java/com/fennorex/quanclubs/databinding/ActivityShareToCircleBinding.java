/*
 * Holds typed references to the twenty views of the activity_share_to_circle layout. These are a
 * text input, a GifImageView, five ImageViews, six RelativeLayouts and seven TextViews, with names
 * for image, video, commodity, file, audio and market content. The fields are final and set once
 * from the views ActivityShareToCircleBindingImpl finds. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent().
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
import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityShareToCircleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * This field comes from the pl.droidsonroids.gif library rather than being a plain ImageView.
   * The view at R.id.giv_gif must be of this class, or the subclass's cast throws
   * ClassCastException.
   */
  @NonNull
  public final GifImageView givGif;

  @NonNull
  public final ImageView ivCommodityImage;

  @NonNull
  public final ImageView ivFileLogo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlCommodityImageTitle;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlMarket;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileDisplayName;

  @NonNull
  public final TextView tvFileLength;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final TextView tvShareCircleRelease;

  /**
   * Takes twenty views plus the three base-class arguments. Parameters are in alphabetical order
   * of field name, so the subclass's array slots appear out of sequence: rlAudio receives slot 17
   * before rlCommodityImageTitle receives slot 10.
   */
  protected ActivityShareToCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, GifImageView givGif, ImageView ivCommodityImage, ImageView ivFileLogo,
      ImageView ivImage, ImageView ivMarket, ImageView ivVideo, RelativeLayout rlAudio,
      RelativeLayout rlCommodityImageTitle, RelativeLayout rlFile, RelativeLayout rlImage,
      RelativeLayout rlMarket, RelativeLayout rlVideo, TextView tvCancel, TextView tvCommodityTitle,
      TextView tvDuration, TextView tvFileDisplayName, TextView tvFileLength,
      TextView tvMarketTitle, TextView tvShareCircleRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.givGif = givGif;
    this.ivCommodityImage = ivCommodityImage;
    this.ivFileLogo = ivFileLogo;
    this.ivImage = ivImage;
    this.ivMarket = ivMarket;
    this.ivVideo = ivVideo;
    this.rlAudio = rlAudio;
    this.rlCommodityImageTitle = rlCommodityImageTitle;
    this.rlFile = rlFile;
    this.rlImage = rlImage;
    this.rlMarket = rlMarket;
    this.rlVideo = rlVideo;
    this.tvCancel = tvCancel;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvDuration = tvDuration;
    this.tvFileDisplayName = tvFileDisplayName;
    this.tvFileLength = tvFileLength;
    this.tvMarketTitle = tvMarketTitle;
    this.tvShareCircleRelease = tvShareCircleRelease;
  }

  @NonNull
  public static ActivityShareToCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareToCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot chooses between adding the tree to root and only borrowing
    // its layout parameters.
    return ViewDataBinding.<ActivityShareToCircleBinding>inflateInternal(inflater, R.layout.activity_share_to_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareToCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareToCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityShareToCircleBinding>inflateInternal(inflater, R.layout.activity_share_to_circle, null, false, component);
  }

  public static ActivityShareToCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareToCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated tree of this layout. The resource id lets the base class pick the
    // matching binding class.
    return (ActivityShareToCircleBinding)bind(component, view, R.layout.activity_share_to_circle);
  }
}
