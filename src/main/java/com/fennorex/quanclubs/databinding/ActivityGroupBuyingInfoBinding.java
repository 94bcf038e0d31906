/*
 * Declares the typed view handles for the group-buying info layout and the static factories that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_group_buying_info, while bind wraps a view that is already inflated. Either
 * way, the concrete subclass finds each view and passes it to the protected constructor, which
 * stores it in a public final field. The included title layout is held as its own binding and
 * registered as contained.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityGroupBuyingInfoBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final View icGroupShare;

  /**
   * A nested binding for the included title layout rather than a view; its widgets are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final ImageView ivGroupStatus;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivProductGoods;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopMore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llContactMaster;

  @NonNull
  public final LinearLayout llContactShop;

  @NonNull
  public final LinearLayoutCompat llContain;

  @NonNull
  public final LinearLayout llTimeRemaining;

  @NonNull
  public final ProgressBar pbGroupMember;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Only the list widget itself is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvChangeShop;

  @NonNull
  public final TextView tvCheckMap;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGroupStatus;

  @NonNull
  public final TextView tvGroupTypeDes;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLeftAction;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvMemberDes;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvMemberRemaining;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvShopTitle2;

  @NonNull
  public final TextView tvShopTitleOn;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAllMember;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount is the number of
   * observed fields the base class tracks; the shown subclass passes 1, for icTitle. This
   * parameter order is the order the subclass must follow when it casts its bindings slots.
   */
  protected ActivityGroupBuyingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icGroupShare, CommonTitleLayoutBinding icTitle, ImageView ivGroupStatus,
      ImageView ivHead, ImageView ivProductGoods, ImageView ivShop, ImageView ivShopMore,
      ImageView ivTag, LinearLayout llContactMaster, LinearLayout llContactShop,
      LinearLayoutCompat llContain, LinearLayout llTimeRemaining, ProgressBar pbGroupMember,
      RelativeLayout rlHead, RecyclerView rvMembers, TextView tvChangeShop, TextView tvCheckMap,
      TextView tvDay, TextView tvDes, TextView tvDetail, TextView tvDistance,
      TextView tvGroupStatus, TextView tvGroupTypeDes, TextView tvHour, TextView tvLeftAction,
      TextView tvLimit, TextView tvLocation, TextView tvMasterName, TextView tvMemberDes,
      TextView tvMemberNum, TextView tvMemberRemaining, TextView tvMinute, TextView tvPrice,
      TextView tvRemark, TextView tvRightAction, TextView tvScale, TextView tvSecond,
      TextView tvShopTitle2, TextView tvShopTitleOn, TextView tvSpec, TextView tvTitle,
      TextView tvViewAllMember, TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icGroupShare = icGroupShare;
    this.icTitle = icTitle;
    // Registers icTitle as contained by this binding so the title's rebind requests go through
    // this parent; it has to follow the field assignment.
    setContainedBinding(this.icTitle);
    this.ivGroupStatus = ivGroupStatus;
    this.ivHead = ivHead;
    this.ivProductGoods = ivProductGoods;
    this.ivShop = ivShop;
    this.ivShopMore = ivShopMore;
    this.ivTag = ivTag;
    this.llContactMaster = llContactMaster;
    this.llContactShop = llContactShop;
    this.llContain = llContain;
    this.llTimeRemaining = llTimeRemaining;
    this.pbGroupMember = pbGroupMember;
    this.rlHead = rlHead;
    this.rvMembers = rvMembers;
    this.tvChangeShop = tvChangeShop;
    this.tvCheckMap = tvCheckMap;
    this.tvDay = tvDay;
    this.tvDes = tvDes;
    this.tvDetail = tvDetail;
    this.tvDistance = tvDistance;
    this.tvGroupStatus = tvGroupStatus;
    this.tvGroupTypeDes = tvGroupTypeDes;
    this.tvHour = tvHour;
    this.tvLeftAction = tvLeftAction;
    this.tvLimit = tvLimit;
    this.tvLocation = tvLocation;
    this.tvMasterName = tvMasterName;
    this.tvMemberDes = tvMemberDes;
    this.tvMemberNum = tvMemberNum;
    this.tvMemberRemaining = tvMemberRemaining;
    this.tvMinute = tvMinute;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvRightAction = tvRightAction;
    this.tvScale = tvScale;
    this.tvSecond = tvSecond;
    this.tvShopTitle2 = tvShopTitle2;
    this.tvShopTitleOn = tvShopTitleOn;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
    this.tvViewAllMember = tvViewAllMember;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the new view is added to
   * root or root only supplies layout params.
   */
  @NonNull
  public static ActivityGroupBuyingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the parented inflate path ends here.
   */
  @Deprecated
  @NonNull
  public static ActivityGroupBuyingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBuyingInfoBinding>inflateInternal(inflater, R.layout.activity_group_buying_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityGroupBuyingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBuyingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBuyingInfoBinding>inflateInternal(inflater, R.layout.activity_group_buying_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_group_buying_info instead of inflating a new one.
   */
  public static ActivityGroupBuyingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityGroupBuyingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupBuyingInfoBinding)bind(component, view, R.layout.activity_group_buying_info);
  }
}
