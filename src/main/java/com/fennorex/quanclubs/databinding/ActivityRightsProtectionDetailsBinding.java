/*
 * Holds typed references to the id-bearing views of the refund and rights-protection detail
 * screen, so callers can fill in texts and change visibility without id lookups. Next to the
 * single text views it exposes the LinearLayout and RelativeLayout containers that carry ids, so a
 * caller can act on a whole group or on one value. Static inflate and bind methods pass the layout
 * id to the data-binding library, which creates the concrete subclass and calls the protected
 * constructor with the mapped views. That constructor stores them in final fields and registers
 * the included title's binding as a child.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * View references for the activity_rights_protection_details layout, one per view with an id; the
 * included title is held as its own binding.
 */
public abstract class ActivityRightsProtectionDetailsBinding extends ViewDataBinding {
  /**
   * The included title's own binding, not a View; its views are reached through it, and the
   * constructor registers it as a contained binding.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  /**
   * The four LinearLayout and five RelativeLayout fields are containers, so changing one
   * container's visibility acts on everything inside it in the layout as a unit.
   */
  @NonNull
  public final LinearLayout llMerchantConfirm;

  @NonNull
  public final LinearLayout llMerchantRefuse;

  @NonNull
  public final LinearLayout llRefundAmount;

  @NonNull
  public final LinearLayout llWaitProcess;

  @NonNull
  public final RelativeLayout rlAddressDetailInfo;

  @NonNull
  public final RelativeLayout rlBuyerLossAmount;

  @NonNull
  public final RelativeLayout rlCloseReason;

  @NonNull
  public final RelativeLayout rlRefundAmountColon;

  @NonNull
  public final RelativeLayout rlShouldRefundAmount;

  @NonNull
  public final TextView tvAddressDetailInfo;

  @NonNull
  public final TextView tvAddressDetailRemark;

  @NonNull
  public final TextView tvAdminRefuseReason;

  @NonNull
  public final TextView tvBuyerLossAmount;

  @NonNull
  public final TextView tvCancelRefundApply;

  @NonNull
  public final TextView tvCloseReason;

  @NonNull
  public final TextView tvInputReturnInfo;

  @NonNull
  public final TextView tvModifyRefundApply;

  @NonNull
  public final TextView tvModifyReturnInfo;

  @NonNull
  public final TextView tvRefundAddTime;

  /**
   * The value view, separate from tvRefundAmountColon, so the two texts are set independently.
   */
  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountColon;

  @NonNull
  public final TextView tvRefundAutoCloseTime;

  @NonNull
  public final TextView tvRefundCopy;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundSn;

  @NonNull
  public final TextView tvRefundStateFullname;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvShouldRefundAmount;

  @NonNull
  public final TextView tvViewNegotiationRecord;

  @NonNull
  public final TextView tvViewOrderDetail;

  /**
   * The arguments are positional in field-name order; the subclass passes its mapped views in
   * exactly this order.
   */
  protected ActivityRightsProtectionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, LinearLayout llMerchantConfirm,
      LinearLayout llMerchantRefuse, LinearLayout llRefundAmount, LinearLayout llWaitProcess,
      RelativeLayout rlAddressDetailInfo, RelativeLayout rlBuyerLossAmount,
      RelativeLayout rlCloseReason, RelativeLayout rlRefundAmountColon,
      RelativeLayout rlShouldRefundAmount, TextView tvAddressDetailInfo,
      TextView tvAddressDetailRemark, TextView tvAdminRefuseReason, TextView tvBuyerLossAmount,
      TextView tvCancelRefundApply, TextView tvCloseReason, TextView tvInputReturnInfo,
      TextView tvModifyRefundApply, TextView tvModifyReturnInfo, TextView tvRefundAddTime,
      TextView tvRefundAmount, TextView tvRefundAmountColon, TextView tvRefundAutoCloseTime,
      TextView tvRefundCopy, TextView tvRefundReason, TextView tvRefundSn,
      TextView tvRefundStateFullname, TextView tvRefundTime, TextView tvRefundType,
      TextView tvShouldRefundAmount, TextView tvViewNegotiationRecord, TextView tvViewOrderDetail) {
    // ActivityRightsProtectionDetailsBindingImpl passes 1 as the local field count; the single
    // observed field is the included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // This must follow the assignment, because it registers the stored title binding as a child so
    // that rebind requests from it reach this binding.
    setContainedBinding(this.layoutTitle);
    this.llMerchantConfirm = llMerchantConfirm;
    this.llMerchantRefuse = llMerchantRefuse;
    this.llRefundAmount = llRefundAmount;
    this.llWaitProcess = llWaitProcess;
    this.rlAddressDetailInfo = rlAddressDetailInfo;
    this.rlBuyerLossAmount = rlBuyerLossAmount;
    this.rlCloseReason = rlCloseReason;
    this.rlRefundAmountColon = rlRefundAmountColon;
    this.rlShouldRefundAmount = rlShouldRefundAmount;
    this.tvAddressDetailInfo = tvAddressDetailInfo;
    this.tvAddressDetailRemark = tvAddressDetailRemark;
    this.tvAdminRefuseReason = tvAdminRefuseReason;
    this.tvBuyerLossAmount = tvBuyerLossAmount;
    this.tvCancelRefundApply = tvCancelRefundApply;
    this.tvCloseReason = tvCloseReason;
    this.tvInputReturnInfo = tvInputReturnInfo;
    this.tvModifyRefundApply = tvModifyRefundApply;
    this.tvModifyReturnInfo = tvModifyReturnInfo;
    this.tvRefundAddTime = tvRefundAddTime;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountColon = tvRefundAmountColon;
    this.tvRefundAutoCloseTime = tvRefundAutoCloseTime;
    this.tvRefundCopy = tvRefundCopy;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundSn = tvRefundSn;
    this.tvRefundStateFullname = tvRefundStateFullname;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundType = tvRefundType;
    this.tvShouldRefundAmount = tvShouldRefundAmount;
    this.tvViewNegotiationRecord = tvViewNegotiationRecord;
    // All 32 references are final and set once here: the content of a view can change, but which
    // view a field points at cannot.
    this.tvViewOrderDetail = tvViewOrderDetail;
  }

  @NonNull
  public static ActivityRightsProtectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRightsProtectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is also added to it.
    return ViewDataBinding.<ActivityRightsProtectionDetailsBinding>inflateInternal(inflater, R.layout.activity_rights_protection_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRightsProtectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRightsProtectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityRightsProtectionDetailsBinding>inflateInternal(inflater, R.layout.activity_rights_protection_details, null, false, component);
  }

  public static ActivityRightsProtectionDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_rights_protection_details, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRightsProtectionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, because the library picks the subclass
    // by that layout id.
    return (ActivityRightsProtectionDetailsBinding)bind(component, view, R.layout.activity_rights_protection_details);
  }
}
