/*
 * Holds typed references to the views of the activity_modify_group_name layout: a name EditText,
 * an ImageView, a submit TextView and the included title binding. It also provides static
 * factories that inflate that layout or bind an existing view from it. Overloads without a
 * component forward to the ones that take one, using DataBindingUtil.getDefaultComponent(). Those
 * hand the layout id to ViewDataBinding to create the concrete binding.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityModifyGroupNameBinding extends ViewDataBinding {

    @NonNull
    public final EditText etGroupName;
    @NonNull
    public final ImageView ivClean;
    @NonNull
    public final CommonTitleLayoutBinding layoutTitle;
    @NonNull
    public final TextView tvSubmit;
    protected ActivityModifyGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etGroupName
        , ImageView ivClean
        , CommonTitleLayoutBinding layoutTitle
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGroupName = etGroupName;
        this.ivClean = ivClean;
        this.layoutTitle = layoutTitle;
        // Registering the included title as a contained binding routes its rebind requests through
        // this binding, so both bind in one pass.
        setContainedBinding(this.layoutTitle);
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityModifyGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, if given, supplies layout parameters and, with attachToRoot true, becomes the
        // parent of the inflated views.
        return ViewDataBinding.<ActivityModifyGroupNameBinding>inflateInternal(inflater, R.layout.activity_modify_group_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModifyGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach getRoot() to a hierarchy itself.
        return ViewDataBinding.<ActivityModifyGroupNameBinding>inflateInternal(inflater, R.layout.activity_modify_group_name, null, false, component);
    }

    public static ActivityModifyGroupNameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the top view of activity_modify_group_name; the binding class is looked up by
        // layout id and narrowed by the cast.
        return (ActivityModifyGroupNameBinding)bind(component, view, R.layout.activity_modify_group_name);
    }
}
