/*
 * Exposes the two named views of the activity_market_web layout, a RelativeLayout and an
 * X5WebView, as final fields. It also provides static entry points that either inflate that layout
 * or attach to a view already inflated from it. Each inflate and bind overload without a component
 * argument forwards to its counterpart, supplying DataBindingUtil.getDefaultComponent(). Those
 * counterparts hand the layout id to ViewDataBinding, which builds the concrete binding and passes
 * the views into the constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.X5WebView;

public abstract class ActivityMarketWebBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlLoading;
    @NonNull
    public final X5WebView xwvLoad;
    protected ActivityMarketWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlLoading
        , X5WebView xwvLoad
    ) {
        // The local field count is passed through unchanged; it tells the base class how many
        // observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlLoading = rlLoading;
        this.xwvLoad = xwvLoad;
    }

    @NonNull
    public static ActivityMarketWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMarketWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters and, with attachToRoot true, becomes the
        // parent of the inflated views.
        return ViewDataBinding.<ActivityMarketWebBinding>inflateInternal(inflater, R.layout.activity_market_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMarketWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMarketWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the layout is inflated detached and the caller must add
        // getRoot() to a hierarchy itself.
        return ViewDataBinding.<ActivityMarketWebBinding>inflateInternal(inflater, R.layout.activity_market_web, null, false, component);
    }

    public static ActivityMarketWebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the top view of activity_market_web; the library resolves the binding
        // class from the layout id and the cast narrows it.
        return (ActivityMarketWebBinding)bind(component, view, R.layout.activity_market_web);
    }
}
