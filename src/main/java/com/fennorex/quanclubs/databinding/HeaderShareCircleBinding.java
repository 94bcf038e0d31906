/*
 * Declares the typed handle for the share circle header layout: eleven public final view fields,
 * each set once by the constructor, plus static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.header_share_circle. Both bind
 * overloads end in ViewDataBinding.bind with the same layout id. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() as the binding component, then delegate to the
 * deprecated ones that take the component as an Object. Callers receive a subclass instance, such
 * as HeaderShareCircleBindingImpl, which fills the fields from the inflated views.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;

@SuppressWarnings("unchecked")
public abstract class HeaderShareCircleBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.fennorex.quanclubs.ui.widget.banner.BannerViewPager bvpShareCircle;
    @NonNull
    public final com.fennorex.quanclubs.ui.widget.CircleFrameLayout flAdvertising;
    @NonNull
    public final android.widget.FrameLayout flZjAdv;
    @NonNull
    public final com.fennorex.quanclubs.ui.widget.HalfRoundedImageView hrivAvatar;
    @NonNull
    public final android.widget.LinearLayout llIndicator;
    @NonNull
    public final android.widget.LinearLayout llShareMessage;
    @NonNull
    public final com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView raivHeadpic;
    @NonNull
    public final android.widget.RelativeLayout rlInfo;
    @NonNull
    public final android.widget.LinearLayout rlShareCircleIndicator;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvShareMessage;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as is. Each view arrives already cast by
     * the subclass and is stored without checks, so the fields are fixed for the life of the
     * binding.
     */
    protected HeaderShareCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fennorex.quanclubs.ui.widget.banner.BannerViewPager bvpShareCircle
        , com.fennorex.quanclubs.ui.widget.CircleFrameLayout flAdvertising
        , android.widget.FrameLayout flZjAdv
        , com.fennorex.quanclubs.ui.widget.HalfRoundedImageView hrivAvatar
        , android.widget.LinearLayout llIndicator
        , android.widget.LinearLayout llShareMessage
        , com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView raivHeadpic
        , android.widget.RelativeLayout rlInfo
        , android.widget.LinearLayout rlShareCircleIndicator
        , android.widget.TextView tvNickname
        , android.widget.TextView tvShareMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bvpShareCircle = bvpShareCircle;
        this.flAdvertising = flAdvertising;
        this.flZjAdv = flZjAdv;
        this.hrivAvatar = hrivAvatar;
        this.llIndicator = llIndicator;
        this.llShareMessage = llShareMessage;
        this.raivHeadpic = raivHeadpic;
        this.rlInfo = rlInfo;
        this.rlShareCircleIndicator = rlShareCircleIndicator;
        this.tvNickname = tvNickname;
        this.tvShareMessage = tvShareMessage;
    }

    @NonNull
    public static HeaderShareCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout parameters and the caller attaches the view later.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderShareCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is taken explicitly. Unlike the overload above, a null here is passed on
        // unchanged rather than replaced by the default component.
        return androidx.databinding.ViewDataBinding.<HeaderShareCircleBinding>inflateInternal(inflater, R.layout.header_share_circle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderShareCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached and gets no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderShareCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null as root and false for attachToRoot, which is what makes the single-argument
        // overload produce a detached view.
        return androidx.databinding.ViewDataBinding.<HeaderShareCircleBinding>inflateInternal(inflater, R.layout.header_share_circle, null, false, bindingComponent);
    }

    public static HeaderShareCircleBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from header_share_circle, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderShareCircleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for the view belongs to header_share_circle, the
        // layout id passed in.
        return (HeaderShareCircleBinding)bind(bindingComponent, view, R.layout.header_share_circle);
    }
}
