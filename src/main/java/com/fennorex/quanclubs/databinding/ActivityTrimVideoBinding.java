/*
 * Holds typed references to the views of the activity_trim_video layout. These are a GlVideoView
 * preview inside a surface container, a thumbnail list with a position icon and seek bar layout,
 * and trim and effect tabs with indicator views. There are also a horizontally scrolling effect
 * area, a tip text and the included title layout as its own binding. Activity code reaches these
 * through public final fields instead of looking them up by id. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the activity_trim_video resource, and the
 * forms without a component use DataBindingUtil.getDefaultComponent(). The title binding is
 * registered as contained in the constructor, so it is handled as a child of this binding.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.videoeffect.GlVideoView;

public abstract class ActivityTrimVideoBinding extends ViewDataBinding {
  /**
   * The preview view's type comes from the com.fennorex.videoeffect package, so that package must
   * be present for this class to load.
   */
  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  /**
   * The included title bar is held as its binding, so its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final LinearLayout llEffectTab;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final LinearLayout llTrimTab;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView videoShootTip;

  @NonNull
  public final RecyclerView videoThumbListview;

  @NonNull
  public final View viewEffectIndicator;

  @NonNull
  public final View viewTrimIndicator;

  /**
   * Sixteen views arrive by position in alphabetical field order, so a subclass must pass each one
   * in exactly the slot declared here.
   */
  protected ActivityTrimVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlVideoView glsurfaceview, HorizontalScrollView hsvEffect, LinearLayout idSeekBarLayout,
      LinearLayout layout, RelativeLayout layoutSurfaceView, CommonTitleLayoutBinding layoutTitle,
      LinearLayout llEffectContainer, LinearLayout llEffectTab, LinearLayout llTab,
      LinearLayout llTrimContainer, LinearLayout llTrimTab, ImageView positionIcon,
      TextView videoShootTip, RecyclerView videoThumbListview, View viewEffectIndicator,
      View viewTrimIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glsurfaceview = glsurfaceview;
    this.hsvEffect = hsvEffect;
    this.idSeekBarLayout = idSeekBarLayout;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.layoutTitle = layoutTitle;
    // Must follow the assignment above, because it registers the field just set; called earlier,
    // it would be handed null.
    setContainedBinding(this.layoutTitle);
    this.llEffectContainer = llEffectContainer;
    this.llEffectTab = llEffectTab;
    this.llTab = llTab;
    this.llTrimContainer = llTrimContainer;
    this.llTrimTab = llTrimTab;
    this.positionIcon = positionIcon;
    this.videoShootTip = videoShootTip;
    this.videoThumbListview = videoThumbListview;
    this.viewEffectIndicator = viewEffectIndicator;
    this.viewTrimIndicator = viewTrimIndicator;
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTrimVideoBinding>inflateInternal(inflater, R.layout.activity_trim_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree with no parent layout parameters, which the
    // caller then installs itself.
    return ViewDataBinding.<ActivityTrimVideoBinding>inflateInternal(inflater, R.layout.activity_trim_video, null, false, component);
  }

  public static ActivityTrimVideoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTrimVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the activity_trim_video resource.
    return (ActivityTrimVideoBinding)bind(component, view, R.layout.activity_trim_video);
  }
}
