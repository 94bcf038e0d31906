/*
 * Exposes each named view of the edit-address layout as a non-null final field. These are three
 * EditText inputs, one ImageView, four LinearLayout rows, two RelativeLayouts, eight TextViews and
 * a nested binding for the shared title bar. Every inflate overload fills in the default component
 * where the caller gives none and ends in inflateInternal with the activity_edit_address layout
 * id. Both bind overloads cast the result of ViewDataBinding's bind. The concrete subclass builds
 * instances and supplies every field from one slot of its mapped view array.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Instances come only from the subclass constructor, which fills each field from a slot of the
 * mapped view array.
 */
public abstract class ActivityEditAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAddressDetails;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivDefault;
    /**
     * This field is a nested binding for the included title layout, not a plain view, and the
     * constructor registers it as contained.
     */
    @NonNull
    public final CommonTitleLayoutBinding layoutTitle;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llAddressDetails;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPhone;
    /**
     * Receives the layout's root view, which is slot 0 in the subclass's array.
     */
    @NonNull
    public final RelativeLayout rlBox;
    @NonNull
    public final RelativeLayout rlDefault;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressDetails;
    @NonNull
    public final TextView tvAddressHint;
    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvDefaultHint;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSave;

    /**
     * Parameters come in alphabetical order of field name, not in layout order. The subclass must
     * pass the matching slot at each position: a swapped slot either fails its cast or wires the
     * wrong view of the same type.
     */
    protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddressDetails, EditText etName, EditText etPhone, ImageView ivDefault, CommonTitleLayoutBinding layoutTitle, LinearLayout llAddress, LinearLayout llAddressDetails, LinearLayout llName, LinearLayout llPhone, RelativeLayout rlBox, RelativeLayout rlDefault, TextView tvAddress, TextView tvAddressDetails, TextView tvAddressHint, TextView tvDefault, TextView tvDefaultHint, TextView tvName, TextView tvPhone, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddressDetails = etAddressDetails;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivDefault = ivDefault;
        this.layoutTitle = layoutTitle;
        // Makes the title binding report to this one, so its rebind requests are handled through
        // this binding.
        this.setContainedBinding(this.layoutTitle);
        this.llAddress = llAddress;
        this.llAddressDetails = llAddressDetails;
        this.llName = llName;
        this.llPhone = llPhone;
        this.rlBox = rlBox;
        this.rlDefault = rlDefault;
        this.tvAddress = tvAddress;
        this.tvAddressDetails = tvAddressDetails;
        this.tvAddressHint = tvAddressHint;
        this.tvDefault = tvDefault;
        this.tvDefaultHint = tvDefaultHint;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; inflation then ends in inflateInternal with
        // activity_edit_address.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false means the inflated root is not attached anywhere; the caller
        // adds it.
        return inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
    }

    public static ActivityEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of ViewDataBinding's bind and expects the root of an inflated
        // activity_edit_address layout.
        return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
    }
}
