/*
 * Gives typed access to the five views with IDs in the activity_chat_share_list layout: a title, a
 * back area, a search field with its icon, and a RecyclerView. Callers either inflate the layout
 * through the static inflate overloads or wrap an existing tree with bind. Each overload without a
 * component argument fetches the default component and delegates to its deprecated twin, so all
 * paths end in inflateInternal or ViewDataBinding.bind with this layout's ID.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

/**
 * Declares no variables, so it only exposes views and never updates them itself.
 */
public abstract class ActivityChatShareListBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RecyclerView rvRecycler;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the alphabetical field order; a subclass must cast each mapped slot to the
     * matching parameter position.
     */
    protected ActivityChatShareListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , ImageView ivSearch
        , RelativeLayout rlBack
        , RecyclerView rvRecycler
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.rlBack = rlBack;
        this.rvRecycler = rvRecycler;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the new tree is
     * added to it.
     */
    @NonNull
    public static ActivityChatShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityChatShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID here and the cast type must stay paired, or the result will not match this
        // class.
        return ViewDataBinding.<ActivityChatShareListBinding>inflateInternal(inflater, R.layout.activity_chat_share_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and leaves the tree detached until the caller adds it.
     */
    @NonNull
    public static ActivityChatShareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityChatShareListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityChatShareListBinding>inflateInternal(inflater, R.layout.activity_chat_share_list, null, false, component);
    }

    /**
     * Wraps a tree already inflated from activity_chat_share_list, using the default component.
     */
    public static ActivityChatShareListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityChatShareListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID decides which binding is built, so the view must come from this layout.
        return (ActivityChatShareListBinding)bind(component, view, R.layout.activity_chat_share_list);
    }
}
