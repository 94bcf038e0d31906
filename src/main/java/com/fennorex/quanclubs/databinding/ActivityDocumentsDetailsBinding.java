/*
 * Holds the views of the documents-details screen: a nested binding for the shared title bar and
 * an X5WebView. Every inflate overload ends in ViewDataBinding's inflateInternal with the
 * activity_documents_details layout id, and every bind overload ends in ViewDataBinding's bind
 * with that id. A concrete subclass fills both fields from the views it finds in the inflated
 * tree.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.X5WebView;

public abstract class ActivityDocumentsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleLayoutBinding icTitle;
    @NonNull
    public final X5WebView xwvLoad;

    /**
     * Only a subclass calls this, after the view tree has been mapped; _localFieldCount is how
     * many observed local fields that subclass tracks.
     */
    protected ActivityDocumentsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleLayoutBinding icTitle, X5WebView xwvLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icTitle = icTitle;
        // Links the title binding to this one, so rebind requests from the title binding are
        // handled through this binding.
        setContainedBinding(this.icTitle);
        this.xwvLoad = xwvLoad;
    }

    @NonNull
    public static ActivityDocumentsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; when attachToRoot is false, the root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDocumentsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_documents_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDocumentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDocumentsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_documents_details, null, false, component);
    }

    /**
     * Expects the root view of an inflated activity_documents_details layout.
     */
    public static ActivityDocumentsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDocumentsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDocumentsDetailsBinding)bind(component, view, R.layout.activity_documents_details);
    }
}
