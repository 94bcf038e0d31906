/*
 * Exposes the views of the activity_equity_other layout as final non-null fields. They include a
 * SwipeRefreshLayout, a RecyclerView, two images, two RelativeLayout areas, four TextViews and a
 * nested title-bar binding. Every inflate overload fills in the default component where the caller
 * gives none and ends in inflateInternal with that layout id. Both bind overloads cast the result
 * of ViewDataBinding's bind. The concrete subclass supplies each view from its mapped array.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

public abstract class ActivityEquityOtherBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleLayoutBinding icTitle;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivDocument;
    @NonNull
    public final RelativeLayout rlBackground;
    @NonNull
    public final RelativeLayout rlDocument;
    @NonNull
    public final RecyclerView rvRecycler;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPrice;

    /**
     * Parameters follow field-name order, so the subclass must pass the matching slot at each
     * position; for example, srlRefresh is passed bindings[2].
     */
    protected ActivityEquityOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleLayoutBinding icTitle, ImageView ivBg, ImageView ivDocument, RelativeLayout rlBackground, RelativeLayout rlDocument, RecyclerView rvRecycler, SwipeRefreshLayout srlRefresh, TextView tvCompany, TextView tvHint, TextView tvMoney, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icTitle = icTitle;
        // Links the title binding to this one, so its rebind requests go through this binding.
        this.setContainedBinding(this.icTitle);
        this.ivBg = ivBg;
        this.ivDocument = ivDocument;
        this.rlBackground = rlBackground;
        this.rlDocument = rlDocument;
        this.rvRecycler = rvRecycler;
        this.srlRefresh = srlRefresh;
        this.tvCompany = tvCompany;
        this.tvHint = tvHint;
        this.tvMoney = tvMoney;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ActivityEquityOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, then continues through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEquityOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_equity_other, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEquityOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEquityOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller must attach the returned root.
        return inflateInternal(inflater, R.layout.activity_equity_other, null, false, component);
    }

    public static ActivityEquityOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEquityOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated activity_equity_other layout; the generic result is
        // cast here.
        return (ActivityEquityOtherBinding)bind(component, view, R.layout.activity_equity_other);
    }
}
