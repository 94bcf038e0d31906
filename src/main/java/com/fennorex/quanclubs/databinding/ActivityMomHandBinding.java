/*
 * Holds typed references to the views of the activity_mom_hand layout and offers static factories
 * that inflate that layout or bind an existing view from it. The views are the included title
 * binding icTitle plus two parallel sets, each made of an ImageView, a RelativeLayout, a TextView
 * and a plain View. Overloads without a component forward to the ones that take one, supplying
 * DataBindingUtil.getDefaultComponent(). Those hand the layout id to ViewDataBinding to build the
 * concrete binding.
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
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityMomHandBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleLayoutBinding icTitle;
    @NonNull
    public final ImageView ivHand;
    @NonNull
    public final ImageView ivWelfare;
    @NonNull
    public final RelativeLayout rlHand;
    @NonNull
    public final RelativeLayout rlWelfare;
    @NonNull
    public final TextView tvHand;
    @NonNull
    public final TextView tvWelfare;
    /**
     * Typed only as View, so callers get the base View API unless they cast.
     */
    @NonNull
    public final View vHand;
    @NonNull
    public final View vWelfare;
    protected ActivityMomHandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleLayoutBinding icTitle
        , ImageView ivHand
        , ImageView ivWelfare
        , RelativeLayout rlHand
        , RelativeLayout rlWelfare
        , TextView tvHand
        , TextView tvWelfare
        , View vHand
        , View vWelfare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icTitle = icTitle;
        // Marks icTitle as a contained binding so its rebind requests go through this binding and
        // both are bound together.
        setContainedBinding(this.icTitle);
        this.ivHand = ivHand;
        this.ivWelfare = ivWelfare;
        this.rlHand = rlHand;
        this.rlWelfare = rlWelfare;
        this.tvHand = tvHand;
        this.tvWelfare = tvWelfare;
        this.vHand = vHand;
        this.vWelfare = vWelfare;
    }

    @NonNull
    public static ActivityMomHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMomHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, if given, supplies layout parameters and, with attachToRoot true, becomes the
        // parent of the inflated views.
        return ViewDataBinding.<ActivityMomHandBinding>inflateInternal(inflater, R.layout.activity_mom_hand, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMomHandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMomHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent; the caller must attach getRoot() to a hierarchy itself.
        return ViewDataBinding.<ActivityMomHandBinding>inflateInternal(inflater, R.layout.activity_mom_hand, null, false, component);
    }

    public static ActivityMomHandBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMomHandBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the top view of activity_mom_hand; the binding class is chosen by layout id and
        // narrowed by the cast.
        return (ActivityMomHandBinding)bind(component, view, R.layout.activity_mom_hand);
    }
}
