/*
 * Typed, final references to the views of the activity_view_personal layout: the included common
 * title binding, a RoundAngleImageView, two ImageViews, two TextViews, seven RelativeLayout rows,
 * a RecyclerView and a plain View. Static factories inflate or bind that layout. They all end in
 * ViewDataBinding with R.layout.activity_view_personal and default to
 * DataBindingUtil.getDefaultComponent() when no component is passed. The protected constructor
 * only stores what a subclass found, so this class never looks views up itself.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;

public abstract class ActivityViewPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRealNameSystem;

  @NonNull
  public final ImageView ivUpInviter;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  /**
   * Declared with the project's RoundAngleImageView type, so the matching layout element must have
   * that type for the subclass's cast to succeed.
   */
  @NonNull
  public final RoundAngleImageView raivPersonalHeadpic;

  @NonNull
  public final RelativeLayout rlForbiddenWords;

  @NonNull
  public final RelativeLayout rlKickOffGroup;

  @NonNull
  public final RelativeLayout rlRelieveForbiddenWords;

  @NonNull
  public final RelativeLayout rlSendMessage;

  @NonNull
  public final RelativeLayout rlSetRemarkName;

  @NonNull
  public final RelativeLayout rlSignInRecord;

  @NonNull
  public final RelativeLayout rlTheirShareCircle;

  @NonNull
  public final RecyclerView rvTheirShareCircle;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvPersonalNickname;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vRemarkLine;

  /**
   * Parameters are in field order, which is alphabetical by name. A subclass must pass views in
   * exactly this order, because several share a type and a swap would still compile.
   */
  protected ActivityViewPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRealNameSystem, ImageView ivUpInviter, CommonTitleLayoutBinding layoutTitle,
      RoundAngleImageView raivPersonalHeadpic, RelativeLayout rlForbiddenWords,
      RelativeLayout rlKickOffGroup, RelativeLayout rlRelieveForbiddenWords,
      RelativeLayout rlSendMessage, RelativeLayout rlSetRemarkName, RelativeLayout rlSignInRecord,
      RelativeLayout rlTheirShareCircle, RecyclerView rvTheirShareCircle, TextView tvContactNumber,
      TextView tvPersonalNickname, View vRemarkLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRealNameSystem = ivRealNameSystem;
    this.ivUpInviter = ivUpInviter;
    this.layoutTitle = layoutTitle;
    // Makes the title a child of this binding so rebind requests from the title are routed here.
    // It reads the field assigned just above.
    setContainedBinding(this.layoutTitle);
    this.raivPersonalHeadpic = raivPersonalHeadpic;
    this.rlForbiddenWords = rlForbiddenWords;
    this.rlKickOffGroup = rlKickOffGroup;
    this.rlRelieveForbiddenWords = rlRelieveForbiddenWords;
    this.rlSendMessage = rlSendMessage;
    this.rlSetRemarkName = rlSetRemarkName;
    this.rlSignInRecord = rlSignInRecord;
    this.rlTheirShareCircle = rlTheirShareCircle;
    this.rvTheirShareCircle = rvTheirShareCircle;
    this.tvContactNumber = tvContactNumber;
    this.tvPersonalNickname = tvPersonalNickname;
    this.vRemarkLine = vRemarkLine;
  }

  @NonNull
  public static ActivityViewPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewPersonalBinding>inflateInternal(inflater, R.layout.activity_view_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached.
    return ViewDataBinding.<ActivityViewPersonalBinding>inflateInternal(inflater, R.layout.activity_view_personal, null, false, component);
  }

  public static ActivityViewPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_view_personal inflation.
    return (ActivityViewPersonalBinding)bind(component, view, R.layout.activity_view_personal);
  }
}
