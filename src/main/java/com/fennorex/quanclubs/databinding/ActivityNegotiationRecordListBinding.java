/*
 * Gives typed access to the views of the activity_negotiation_record_list layout: an included
 * title layout, held as its own binding, and a RecyclerView. The static inflate overloads build
 * the views from that layout and return this binding. The bind overloads attach it to a view tree
 * that already exists. Overloads without a component argument forward to the deprecated ones,
 * passing the default binding component.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityNegotiationRecordListBinding extends ViewDataBinding {
  /**
   * This holds the included title layout's binding rather than a plain view, so the title keeps
   * its own pending bindings and lifecycle owner.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvNegotiationRecord;

  protected ActivityNegotiationRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle,
      RecyclerView rvNegotiationRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registering the include ties it to this binding, so a rebind of this layout also runs the
    // title's bindings.
    setContainedBinding(this.layoutTitle);
    this.rvNegotiationRecord = rvNegotiationRecord;
  }

  @NonNull
  public static ActivityNegotiationRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNegotiationRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding for its new root; with attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityNegotiationRecordListBinding>inflateInternal(inflater, R.layout.activity_negotiation_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNegotiationRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNegotiationRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityNegotiationRecordListBinding>inflateInternal(inflater, R.layout.activity_negotiation_record_list, null, false, component);
  }

  public static ActivityNegotiationRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNegotiationRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id goes with the view so the binding found or created for it belongs to this
    // layout; the cast depends on that match.
    return (ActivityNegotiationRecordListBinding)bind(component, view, R.layout.activity_negotiation_record_list);
  }
}
