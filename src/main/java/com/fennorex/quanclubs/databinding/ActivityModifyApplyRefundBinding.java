/*
 * Holds typed references to the views of the activity_modify_apply_refund layout and offers static
 * factories to inflate that layout or bind an already inflated view. The views are two EditTexts,
 * an image, two RelativeLayout rows, a RecyclerView, a set of TextViews and the binding of an
 * included title layout. Overloads without a component forward to the ones that take one,
 * supplying DataBindingUtil.getDefaultComponent(). Those pass the layout id to ViewDataBinding,
 * which creates the concrete binding and feeds the views into the protected constructor in
 * parameter order.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;

public abstract class ActivityModifyApplyRefundBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final EditText etRefundInstruction;
    /**
     * Unlike the other fields this is a nested binding for an included layout rather than a View,
     * so it carries its own dirty state and its own bindings.
     */
    @NonNull
    public final CommonTitleLayoutBinding layoutTitle;
    @NonNull
    public final RoundAngleImageView raivGoodsImage;
    @NonNull
    public final RelativeLayout rlRefundReason;
    @NonNull
    public final RelativeLayout rlRefundType;
    @NonNull
    public final RecyclerView rvModifyApplyRefund;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsSpec;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvProcessingMode;
    @NonNull
    public final TextView tvProcessingModeTitle;
    @NonNull
    public final TextView tvRefundInstruction;
    @NonNull
    public final TextView tvRefundReason;
    @NonNull
    public final TextView tvRefundReasonTitle;
    @NonNull
    public final TextView tvSave;
    /**
     * Parameter order must match the order in which the concrete subclass passes its mapped views,
     * because each argument is assigned by position to the field of the same name.
     */
    protected ActivityModifyApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPhoneNumber
        , EditText etRefundInstruction
        , CommonTitleLayoutBinding layoutTitle
        , RoundAngleImageView raivGoodsImage
        , RelativeLayout rlRefundReason
        , RelativeLayout rlRefundType
        , RecyclerView rvModifyApplyRefund
        , TextView tvGoodsName
        , TextView tvGoodsSpec
        , TextView tvPhoneNumber
        , TextView tvProcessingMode
        , TextView tvProcessingModeTitle
        , TextView tvRefundInstruction
        , TextView tvRefundReason
        , TextView tvRefundReasonTitle
        , TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhoneNumber = etPhoneNumber;
        this.etRefundInstruction = etRefundInstruction;
        this.layoutTitle = layoutTitle;
        // Registering the included binding as contained makes its rebind requests go through this
        // binding, so both are bound in one pass.
        setContainedBinding(this.layoutTitle);
        this.raivGoodsImage = raivGoodsImage;
        this.rlRefundReason = rlRefundReason;
        this.rlRefundType = rlRefundType;
        this.rvModifyApplyRefund = rvModifyApplyRefund;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSpec = tvGoodsSpec;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvProcessingMode = tvProcessingMode;
        this.tvProcessingModeTitle = tvProcessingModeTitle;
        this.tvRefundInstruction = tvRefundInstruction;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundReasonTitle = tvRefundReasonTitle;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityModifyApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters and, with attachToRoot true, becomes the
        // parent of the inflated views.
        return ViewDataBinding.<ActivityModifyApplyRefundBinding>inflateInternal(inflater, R.layout.activity_modify_apply_refund, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModifyApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must attach getRoot() to a hierarchy itself.
        return ViewDataBinding.<ActivityModifyApplyRefundBinding>inflateInternal(inflater, R.layout.activity_modify_apply_refund, null, false, component);
    }

    public static ActivityModifyApplyRefundBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the top view of activity_modify_apply_refund; the library picks the
        // binding class by layout id and the cast narrows the result.
        return (ActivityModifyApplyRefundBinding)bind(component, view, R.layout.activity_modify_apply_refund);
    }
}
