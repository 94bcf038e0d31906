/*
 * Declares the typed view holder for the activity_personal_info layout. It has one final field per
 * view that has an id, plus static factories that either inflate that layout or attach to a view
 * that is already inflated. The constructor takes every view reference in a fixed order and stores
 * it. It also registers the included title binding as a child, so that the child's rebinds follow
 * this binding's own. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin, which does the work
 * through ViewDataBinding. The class is abstract, and ActivityPersonalInfoBindingImpl supplies the
 * actual views.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  /**
   * This is the binding of the included common title layout, not a plain view. Its own views are
   * reached through it, and the constructor marks it as contained so its pending changes are
   * flushed together with this binding.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivBirthdayRight;

  @NonNull
  public final ImageView ivForgetPaymentPasswordRight;

  /**
   * ivHeadImage is the only field typed with a third-party widget, CircleImageView from the
   * hdodenhof library, so code that casts or replaces it must use that type.
   */
  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final ImageView ivHeadImageRight;

  @NonNull
  public final ImageView ivModificationRight;

  @NonNull
  public final ImageView ivModifyPaymentPasswordRight;

  @NonNull
  public final ImageView ivNickNameRight;

  @NonNull
  public final ImageView ivPaymentPasswordRight;

  @NonNull
  public final ImageView ivPhoneRight;

  @NonNull
  public final ImageView ivPrivacyPolicyRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlForgetPaymentPassword;

  @NonNull
  public final RelativeLayout rlHeadImage;

  @NonNull
  public final RelativeLayout rlModification;

  @NonNull
  public final RelativeLayout rlModifyPaymentPassword;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlPaymentPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayHint;

  @NonNull
  public final TextView tvCancellationExit;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvForgetPaymentPassword;

  @NonNull
  public final TextView tvForgetPaymentPasswordHint;

  @NonNull
  public final TextView tvHeadImageHint;

  @NonNull
  public final TextView tvModification;

  @NonNull
  public final TextView tvModificationHint;

  @NonNull
  public final TextView tvModifyPaymentPassword;

  @NonNull
  public final TextView tvModifyPaymentPasswordHint;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameHint;

  @NonNull
  public final TextView tvPaymentPassword;

  @NonNull
  public final TextView tvPaymentPasswordHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * vBirthday, vNickName and vPhone are typed only as View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View vBirthday;

  @NonNull
  public final View vNickName;

  @NonNull
  public final View vPhone;

  /**
   * Arguments arrive in alphabetical field order, and the subclass must pass them in exactly this
   * order. Many neighbouring parameters share a type, so swapping two ImageView or TextView
   * arguments would still compile but would wire the wrong views. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, ImageView ivBirthdayRight,
      ImageView ivForgetPaymentPasswordRight, CircleImageView ivHeadImage,
      ImageView ivHeadImageRight, ImageView ivModificationRight,
      ImageView ivModifyPaymentPasswordRight, ImageView ivNickNameRight,
      ImageView ivPaymentPasswordRight, ImageView ivPhoneRight, ImageView ivPrivacyPolicyRight,
      LinearLayout llContent, RelativeLayout rlBirthday, RelativeLayout rlForgetPaymentPassword,
      RelativeLayout rlHeadImage, RelativeLayout rlModification,
      RelativeLayout rlModifyPaymentPassword, RelativeLayout rlNickName,
      RelativeLayout rlPaymentPassword, RelativeLayout rlPhone, RelativeLayout rlPrivacyPolicy,
      SwipeRefreshLayout srlRefresh, TextView tvBirthday, TextView tvBirthdayHint,
      TextView tvCancellationExit, TextView tvExit, TextView tvForgetPaymentPassword,
      TextView tvForgetPaymentPasswordHint, TextView tvHeadImageHint, TextView tvModification,
      TextView tvModificationHint, TextView tvModifyPaymentPassword,
      TextView tvModifyPaymentPasswordHint, TextView tvNickName, TextView tvNickNameHint,
      TextView tvPaymentPassword, TextView tvPaymentPasswordHint, TextView tvPhone,
      TextView tvPhoneHint, TextView tvPrivacyPolicy, View vBirthday, View vNickName, View vPhone) {
    // The base constructor stores the binding component, the root view and the number of observed
    // local fields. The subclass passes one for that count, the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // setContainedBinding makes icTitle report to this binding, so rebind requests from the title
    // are routed through the parent instead of being scheduled on their own.
    setContainedBinding(this.icTitle);
    this.ivBirthdayRight = ivBirthdayRight;
    this.ivForgetPaymentPasswordRight = ivForgetPaymentPasswordRight;
    this.ivHeadImage = ivHeadImage;
    this.ivHeadImageRight = ivHeadImageRight;
    this.ivModificationRight = ivModificationRight;
    this.ivModifyPaymentPasswordRight = ivModifyPaymentPasswordRight;
    this.ivNickNameRight = ivNickNameRight;
    this.ivPaymentPasswordRight = ivPaymentPasswordRight;
    this.ivPhoneRight = ivPhoneRight;
    this.ivPrivacyPolicyRight = ivPrivacyPolicyRight;
    this.llContent = llContent;
    this.rlBirthday = rlBirthday;
    this.rlForgetPaymentPassword = rlForgetPaymentPassword;
    this.rlHeadImage = rlHeadImage;
    this.rlModification = rlModification;
    this.rlModifyPaymentPassword = rlModifyPaymentPassword;
    this.rlNickName = rlNickName;
    this.rlPaymentPassword = rlPaymentPassword;
    this.rlPhone = rlPhone;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.srlRefresh = srlRefresh;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayHint = tvBirthdayHint;
    this.tvCancellationExit = tvCancellationExit;
    this.tvExit = tvExit;
    this.tvForgetPaymentPassword = tvForgetPaymentPassword;
    this.tvForgetPaymentPasswordHint = tvForgetPaymentPasswordHint;
    this.tvHeadImageHint = tvHeadImageHint;
    this.tvModification = tvModification;
    this.tvModificationHint = tvModificationHint;
    this.tvModifyPaymentPassword = tvModifyPaymentPassword;
    this.tvModifyPaymentPasswordHint = tvModifyPaymentPasswordHint;
    this.tvNickName = tvNickName;
    this.tvNickNameHint = tvNickNameHint;
    this.tvPaymentPassword = tvPaymentPassword;
    this.tvPaymentPasswordHint = tvPaymentPasswordHint;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.vBirthday = vBirthday;
    this.vNickName = vNickName;
    this.vPhone = vPhone;
  }

  /**
   * The returned binding's root has no parent, so the caller must add it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout_ attributes on the layout's root are
    // not resolved against any container, and the tree comes back unattached.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. The returned binding still
   * refers to the inflated layout's views, not to root itself.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  /**
   * view must be the root of a tree inflated from activity_personal_info. The binding mapper
   * relies on that layout id when it builds the object that is cast here.
   */
  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build. The cast holds only
    // when view really came from this layout.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
