/*
 * Gives typed access to the activity_check_store layout: a search field, its container and label,
 * a submit label, a plain info-window view, and a nested binding for an included title layout. The
 * static inflate and bind overloads work the same way as in the other bindings: the ones without a
 * component fetch the default component and delegate to deprecated overloads that call
 * inflateInternal or ViewDataBinding.bind with this layout's ID. The constructor registers the
 * nested title binding with this one, so the two are rebound together.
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

import com.fennorex.quanclubs.R;

public abstract class ActivityCheckStoreBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    /**
     * Typed only as View, so callers must cast it themselves to reach anything more specific.
     */
    @NonNull
    public final View icInfoWindow;

    /**
     * Binding of the included title layout, reached through this field rather than as a raw view.
     */
    @NonNull
    public final CommonTitleLayoutBinding icTitle;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSubmit;

    protected ActivityCheckStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , View icInfoWindow
        , CommonTitleLayoutBinding icTitle
        , RelativeLayout rlSearch
        , TextView tvSearch
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.icInfoWindow = icInfoWindow;
        this.icTitle = icTitle;
        // Must run after icTitle is assigned; it links the included binding to this one, so
        // rebinding and lifecycle changes on this binding also reach the title binding.
        setContainedBinding(this.icTitle);
        this.rlSearch = rlSearch;
        this.tvSearch = tvSearch;
        this.tvSubmit = tvSubmit;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the new tree is
     * added to it.
     */
    @NonNull
    public static ActivityCheckStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityCheckStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckStoreBinding>inflateInternal(inflater, R.layout.activity_check_store, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCheckStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityCheckStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Leaves the new tree without a parent; the layout ID and the cast type must stay paired.
        return ViewDataBinding.<ActivityCheckStoreBinding>inflateInternal(inflater, R.layout.activity_check_store, null, false, component);
    }

    /**
     * Wraps a tree already inflated from activity_check_store, using the default component.
     */
    public static ActivityCheckStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityCheckStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCheckStoreBinding)bind(component, view, R.layout.activity_check_store);
    }
}
