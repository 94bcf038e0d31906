/*
 * Typed access to the views of layout activity_apply_refund: the goods image, name and spec; the
 * refund type and reason rows with their texts; a phone input; a refund instruction input; a
 * RecyclerView; a save text view; and the included title bar's binding, here named layoutTitle.
 * The inflate and bind overloads all give ViewDataBinding R.layout.activity_apply_refund. It
 * builds the concrete binding and hands each view to the protected constructor once.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;

public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etRefundInstruction;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  /**
   * A RoundAngleImageView from the app's own widget package. The layout must use that class for
   * this view, or the cast in the concrete binding fails.
   */
  @NonNull
  public final RoundAngleImageView raivGoodsImage;

  @NonNull
  public final RelativeLayout rlRefundReason;

  @NonNull
  public final RelativeLayout rlRefundType;

  @NonNull
  public final RecyclerView rvApplyRefund;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvProcessingMode;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments follow alphabetical field order, and the concrete binding maps each one to its
   * layout slot.
   */
  protected ActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneNumber, EditText etRefundInstruction, CommonTitleLayoutBinding layoutTitle,
      RoundAngleImageView raivGoodsImage, RelativeLayout rlRefundReason,
      RelativeLayout rlRefundType, RecyclerView rvApplyRefund, TextView tvGoodsName,
      TextView tvGoodsSpec, TextView tvProcessingMode, TextView tvRefundReason, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.etRefundInstruction = etRefundInstruction;
    this.layoutTitle = layoutTitle;
    // Registers layoutTitle as contained, so rebind requests from the title bar are forwarded
    // through this binding.
    setContainedBinding(this.layoutTitle);
    this.raivGoodsImage = raivGoodsImage;
    this.rlRefundReason = rlRefundReason;
    this.rlRefundType = rlRefundType;
    this.rvApplyRefund = rvApplyRefund;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvProcessingMode = tvProcessingMode;
    this.tvRefundReason = tvRefundReason;
    this.tvSave = tvSave;
  }

  /**
   * Default-component inflation. When attachToRoot is false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns the root detached.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, null, false, component);
  }

  /**
   * Creates the binding for a view already inflated from this layout.
   */
  public static ActivityApplyRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyRefundBinding)bind(component, view, R.layout.activity_apply_refund);
  }
}
